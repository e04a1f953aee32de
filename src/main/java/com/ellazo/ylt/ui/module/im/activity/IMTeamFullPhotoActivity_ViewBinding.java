// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the full-photo screen's pager and its view-original label; there are no listeners, so
 * unbind only clears fields.
 */
public class IMTeamFullPhotoActivity_ViewBinding implements Unbinder {
  private IMTeamFullPhotoActivity target;

  /**
   * Looks views up in the decor view, so setContentView must have run first.
   */
  @UiThread
  public IMTeamFullPhotoActivity_ViewBinding(IMTeamFullPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMTeamFullPhotoActivity_ViewBinding(IMTeamFullPhotoActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id throws and names the field in its message.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_full_photo, "field 'mViewpager'", ViewPager.class);
    target.mTvLookOriginal = Utils.findRequiredViewAsType(source, R.id.tv_look_original, "field 'mTvLookOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target here means the bindings were already cleared, and a second call throws.
    IMTeamFullPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTvLookOriginal = null;
  }
}
