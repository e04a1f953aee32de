/*
 * Connects SettingActivity's layout to the activity. The constructor looks up each view by id,
 * stores the ones the activity keeps into its fields, and attaches debouncing click listeners that
 * call the matching activity method. unbind undoes all of this by nulling every activity field and
 * detaching every listener, and it can run only once per instance. The constructor must run after
 * the activity's content view is set, because every lookup is required and a missing id fails
 * binding. Three handlers are each reached from two views, so a row and its switch trigger the
 * same action.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private SettingActivity target;

  /**
   * Each m...View field keeps a view that was given a click listener, only so unbind can detach
   * that listener later. The fifteen fields match the fifteen setOnClickListener calls.
   */
  private View mSwitchReceiveNotifyView;

  private View mSwitchNoDisturbingView;

  private View mBtnShowUnknownContentView;

  private View mBtnKnowNewFeatureView;

  private View mFramCheckLoginView;

  private View mBtnLoginOutView;

  private View mBtnAboutUsView;

  private View mBtnAccountSettingView;

  private View mButtonClearCacheView;

  private View mButtonOfficialAccountsView;

  private View mRelaCheckUpdateView;

  private View mBtnReceiveNotifyView;

  private View mBtnNoDisturbingView;

  private View mBtnCheckLoginView;

  private View mBtnRecoverVideoView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window. Calling this before setContentView makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error. The same view is then cast to CheckBox, so a layout with a different widget
    // type under this id also fails here.
    view = Utils.findRequiredView(source, R.id.switch_receive_notify, "field 'mSwitchReceiveNotify' and method 'onSwitchReceiveNotifyClicked'");
    target.mSwitchReceiveNotify = Utils.castView(view, R.id.switch_receive_notify, "field 'mSwitchReceiveNotify'", CheckBox.class);
    mSwitchReceiveNotifyView = view;
    // Debouncing listeners share one flag. After a click, further clicks on any of these views are
    // ignored until the main thread runs the posted re-enable, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchReceiveNotifyClicked();
      }
    });
    // A lookup for a field only gets no listener, and therefore no entry among the m...View
    // fields.
    target.mFramReceiveNotify = Utils.findRequiredViewAsType(source, R.id.fram_receive_notify, "field 'mFramReceiveNotify'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_no_disturbing, "field 'mSwitchNoDisturbing' and method 'onSwitchEnabledNoDisturbing'");
    target.mSwitchNoDisturbing = Utils.castView(view, R.id.switch_no_disturbing, "field 'mSwitchNoDisturbing'", CheckBox.class);
    mSwitchNoDisturbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchEnabledNoDisturbing();
      }
    });
    target.mTvShowBindState = Utils.findRequiredViewAsType(source, R.id.tv_show_bind_state, "field 'mTvShowBindState'", TextView.class);
    target.mLinearRecover = Utils.findRequiredViewAsType(source, R.id.linear_recover, "field 'mLinearRecover'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_show_unknown_content, "field 'mShowUnkoneConten' and method 'clickUnknowContent'");
    target.mShowUnkoneConten = Utils.castView(view, R.id.btn_show_unknown_content, "field 'mShowUnkoneConten'", Button.class);
    mBtnShowUnknownContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnknowContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_know_new_feature, "field 'mBtnKnowNewFeature' and method 'clickKnowNewFeature'");
    target.mBtnKnowNewFeature = Utils.castView(view, R.id.btn_know_new_feature, "field 'mBtnKnowNewFeature'", Button.class);
    mBtnKnowNewFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKnowNewFeature();
      }
    });
    target.mTvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mTvCheckUpdate'", TextView.class);
    target.mImgRedPoint = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'mImgRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fram_check_login, "field 'mFramCheckLogin' and method 'onSwitchCheckFrame'");
    target.mFramCheckLogin = Utils.castView(view, R.id.fram_check_login, "field 'mFramCheckLogin'", FrameLayout.class);
    mFramCheckLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCheckFrame();
      }
    });
    // mSwitchCheckLogin has no listener of its own. Taps on fram_check_login and btn_check_login
    // both go to onSwitchCheckFrame.
    target.mSwitchCheckLogin = Utils.findRequiredViewAsType(source, R.id.switch_check_login, "field 'mSwitchCheckLogin'", CheckBox.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    // From here on, views are bound only for a click and have no activity field. The view is still
    // kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'clickLoginOut'");
    mBtnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLoginOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_us, "method 'navigateToAboutUs'");
    mBtnAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_setting, "method 'navigateToAccountSetting'");
    mBtnAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToAccountSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_clear_cache, "method 'clickButtonClearCache'");
    mButtonClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_official_accounts, "method 'clickOfficialAccount'");
    mButtonOfficialAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOfficialAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_check_update, "method 'checkUpdate'");
    mRelaCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    // btn_receive_notify reaches the same handler as the switch_receive_notify checkbox. The next
    // two bindings pair btn_no_disturbing and btn_check_login with their switch and frame in the
    // same way.
    view = Utils.findRequiredView(source, R.id.btn_receive_notify, "method 'onSwitchReceiveNotifyClicked'");
    mBtnReceiveNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchReceiveNotifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_disturbing, "method 'onSwitchEnabledNoDisturbing'");
    mBtnNoDisturbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchEnabledNoDisturbing();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_login, "method 'onSwitchCheckFrame'");
    mBtnCheckLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCheckFrame();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recover_video, "method 'recoverVideo'");
    mBtnRecoverVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    SettingActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the instance counts as unbound from this point.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the view tree after unbinding.
    target.mSwitchReceiveNotify = null;
    target.mFramReceiveNotify = null;
    target.mSwitchNoDisturbing = null;
    target.mTvShowBindState = null;
    target.mLinearRecover = null;
    target.mShowUnkoneConten = null;
    target.mBtnKnowNewFeature = null;
    target.mTvCheckUpdate = null;
    target.mImgRedPoint = null;
    target.mFramCheckLogin = null;
    target.mSwitchCheckLogin = null;
    target.mTvText = null;

    // Each listener captures the activity, so it is removed. Leaving it would let a later click
    // call into an unbound activity and keep the activity reachable through the views.
    mSwitchReceiveNotifyView.setOnClickListener(null);
    mSwitchReceiveNotifyView = null;
    mSwitchNoDisturbingView.setOnClickListener(null);
    mSwitchNoDisturbingView = null;
    mBtnShowUnknownContentView.setOnClickListener(null);
    mBtnShowUnknownContentView = null;
    mBtnKnowNewFeatureView.setOnClickListener(null);
    mBtnKnowNewFeatureView = null;
    mFramCheckLoginView.setOnClickListener(null);
    mFramCheckLoginView = null;
    mBtnLoginOutView.setOnClickListener(null);
    mBtnLoginOutView = null;
    mBtnAboutUsView.setOnClickListener(null);
    mBtnAboutUsView = null;
    mBtnAccountSettingView.setOnClickListener(null);
    mBtnAccountSettingView = null;
    mButtonClearCacheView.setOnClickListener(null);
    mButtonClearCacheView = null;
    mButtonOfficialAccountsView.setOnClickListener(null);
    mButtonOfficialAccountsView = null;
    mRelaCheckUpdateView.setOnClickListener(null);
    mRelaCheckUpdateView = null;
    mBtnReceiveNotifyView.setOnClickListener(null);
    mBtnReceiveNotifyView = null;
    mBtnNoDisturbingView.setOnClickListener(null);
    mBtnNoDisturbingView = null;
    mBtnCheckLoginView.setOnClickListener(null);
    mBtnCheckLoginView = null;
    mBtnRecoverVideoView.setOnClickListener(null);
    mBtnRecoverVideoView = null;
  }
}
