// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the call screen's name and state labels and routes taps on the hang-up view to hangUp,
 * which finishes the activity.
 */
public class IMAVChatActivity_ViewBinding implements Unbinder {
  private IMAVChatActivity target;

  private View view2131296779;

  /**
   * Resolves views from the decor view, so it must be created after the layout is set; a missing
   * required id throws with the quoted field or method name.
   */
  @UiThread
  public IMAVChatActivity_ViewBinding(IMAVChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMAVChatActivity_ViewBinding(final IMAVChatActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // The hang-up view is kept only so its click listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_hang_up, "method 'hangUp'");
    view2131296779 = view;
    // Debounced, so repeated fast taps call hangUp once per handled tap rather than finishing the
    // activity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran; throwing here stops the binding from being cleared
    // twice.
    IMAVChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvState = null;

    // Removing the listener releases its reference to the activity.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
