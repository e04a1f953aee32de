/*
 * Binds the views of an EntrustDetailActivity layout to its fields and wires click handlers,
 * fulfilling Butter Knife's Unbinder contract. The constructor looks up each view by resource id
 * inside a source view, casting it to the field's type. For six clickable views it attaches a
 * DebouncingOnClickListener that forwards to one of the activity's handler methods. Those six
 * views are kept in private fields so that unbind can detach their listeners. unbind clears every
 * bound field and listener and may succeed only once per binding.
 */
package com.ellazo.ylt.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.entrust.widget.StatusBar;

public class EntrustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  private EntrustDetailActivity target;

  /**
   * This and the next five fields each keep a clickable view so its listener can be removed,
   * including frame_im, which has no field on the activity.
   */
  private View rlRecommendView;

  private View rlShareView;

  private View framSendMessageView;

  private View tvVoicePhoneView;

  private View tvSendMessageView;

  private View frameImView;

  @UiThread
  public EntrustDetailActivity_ViewBinding(EntrustDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustDetailActivity_ViewBinding(final EntrustDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mLayoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mLayoutEmptyView'", FrameLayout.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvEntrustType = Utils.findRequiredViewAsType(source, R.id.tv_entrust_type, "field 'mTvEntrustType'", TextView.class);
    target.mTvEntrustInfo = Utils.findRequiredViewAsType(source, R.id.tv_entrust_info, "field 'mTvEntrustInfo'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mTvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    // A view that also gets a handler is fetched once, cast into the activity field, remembered
    // privately, and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'mRlRecommentd' and method 'onClick'");
    target.mRlRecommentd = Utils.castView(view, R.id.rl_recommend, "field 'mRlRecommentd'", RelativeLayout.class);
    rlRecommendView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls the
    // handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'setShare'");
    target.mRlShare = Utils.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShare();
      }
    });
    // castView requires the view at fram_send_message to be a RelativeLayout; any other type makes
    // construction throw.
    view = Utils.findRequiredView(source, R.id.fram_send_message, "field 'mFlSendMessage' and method 'clickMessage'");
    target.mFlSendMessage = Utils.castView(view, R.id.fram_send_message, "field 'mFlSendMessage'", RelativeLayout.class);
    framSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessage();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
    target.mTvImMessageNew = Utils.findRequiredViewAsType(source, R.id.tv_im_message_new, "field 'mTvImMessageNew'", TextView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mImgImNews = Utils.findRequiredViewAsType(source, R.id.img_im_news, "field 'mImgImNews'", ImageView.class);
    // Both call-related views route through the activity: this one to clickVoicePhone and the next
    // to clickSendMessAge.
    view = Utils.findRequiredView(source, R.id.tv_voice_phone, "field 'mTvVoicePhone' and method 'clickVoicePhone'");
    target.mTvVoicePhone = Utils.castView(view, R.id.tv_voice_phone, "field 'mTvVoicePhone'", TextView.class);
    tvVoicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVoicePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'mTvSendMessage' and method 'clickSendMessAge'");
    target.mTvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
    tvSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMessAge();
      }
    });
    target.mTvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'mTvDemand'", TextView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mRlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'mRlRemark'", RelativeLayout.class);
    // frame_im is bound only for its click handler. No activity field is set, so frameImView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.frame_im, "method 'toIm'");
    frameImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that any later call fails the check above.
    this.target = null;

    // Nulling the view fields lets the views be collected even if the activity object outlives its
    // layout.
    target.mLayoutEmptyView = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvEntrustType = null;
    target.mTvEntrustInfo = null;
    target.mStatusBar = null;
    target.mTvRed = null;
    target.mTvPushTime = null;
    target.mTvPrice = null;
    target.mTvUnit = null;
    target.mLlPrice = null;
    target.mRlRecommentd = null;
    target.mRlShare = null;
    target.mFlSendMessage = null;
    target.mLlBottom = null;
    target.mFramNoNet = null;
    target.mTvImMessageNew = null;
    target.mTvRedNum = null;
    target.mImgImNews = null;
    target.mTvVoicePhone = null;
    target.mTvSendMessage = null;
    target.mTvDemand = null;
    target.mTvSubject = null;
    target.mRlRemark = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views stop forwarding clicks to it after unbinding.
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    framSendMessageView.setOnClickListener(null);
    framSendMessageView = null;
    tvVoicePhoneView.setOnClickListener(null);
    tvVoicePhoneView = null;
    tvSendMessageView.setOnClickListener(null);
    tvSendMessageView = null;
    frameImView.setOnClickListener(null);
    frameImView = null;
  }
}
