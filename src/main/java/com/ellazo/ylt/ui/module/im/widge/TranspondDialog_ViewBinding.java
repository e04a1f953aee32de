// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the dialog's view fields from its layout and wires the cancel click; unbind reverses both.
 */
public class TranspondDialog_ViewBinding implements Unbinder {
  private TranspondDialog target;

  /**
   * Kept only so unbind can detach the click listener set on the cancel view; it is null after
   * unbind.
   */
  private View view2131296786;

  @UiThread
  public TranspondDialog_ViewBinding(TranspondDialog target) {
    // With no source view given, lookups run against the dialog window's decor view, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranspondDialog_ViewBinding(final TranspondDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", HeadImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'mLine1'", LinearLayout.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mViewH = Utils.findRequiredView(source, R.id.view_h, "field 'mViewH'");
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131296786 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranspondDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails fast. The fields are then nulled so
    // the dialog no longer holds its views.
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mLine1 = null;
    target.mEditContent = null;
    target.mViewH = null;
    target.mTvCancel = null;
    target.mTvOk = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
  }
}
