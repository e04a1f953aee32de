// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the team form's views into AddAndEditTeamActivity's fields and hooks four text fields, so
 * every text change calls the matching setter on the activity; unbind undoes both the fields and
 * the listeners.
 */
public class AddAndEditTeamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the binding as cleared, so a second unbind
   * throws instead of silently doing nothing.
   */
  private AddAndEditTeamActivity target;

  /**
   * Each watched view is kept with its own TextWatcher, so unbind can remove exactly the listener
   * that was added to that view.
   */
  private View view2131296715;

  private TextWatcher view2131296715TextWatcher;

  private View view2131296716;

  private TextWatcher view2131296716TextWatcher;

  private View view2131296718;

  private TextWatcher view2131296718TextWatcher;

  private View view2131296708;

  private TextWatcher view2131296708TextWatcher;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has
   * called setContentView; before that, the required lookups find nothing and throw.
   */
  @UiThread
  public AddAndEditTeamActivity_ViewBinding(AddAndEditTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditTeamActivity_ViewBinding(final AddAndEditTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The view is fetched once and then cast, because the same instance must become the field and
    // also carry the text listener.
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'setName'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", EditText.class);
    view2131296715 = view;
    view2131296715TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, so the setter sees the text as it is during each
        // change; castParam throws if the CharSequence is not an Editable, which an EditText's
        // text is.
        target.setName(Utils.castParam(p0, "onTextChanged", 0, "setName", 0, Editable.class));
      }

      // Left empty because the activity binds only the on-change callback; the same holds for
      // afterTextChanged below.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296715TextWatcher);
    view = Utils.findRequiredView(source, R.id.num, "field 'mNum' and method 'setNum'");
    target.mNum = Utils.castView(view, R.id.num, "field 'mNum'", EditText.class);
    view2131296716 = view;
    view2131296716TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setNum(Utils.castParam(p0, "onTextChanged", 0, "setNum", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296716TextWatcher);
    // The shop manager field is a TextView rather than an EditText. The user cannot type into it,
    // so setShopManager runs only when code calls setText on it, and the cast to Editable must
    // still succeed then.
    view = Utils.findRequiredView(source, R.id.shop_manager, "field 'mShopManager' and method 'setShopManager'");
    target.mShopManager = Utils.castView(view, R.id.shop_manager, "field 'mShopManager'", TextView.class);
    view2131296718 = view;
    view2131296718TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setShopManager(Utils.castParam(p0, "onTextChanged", 0, "setShopManager", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296718TextWatcher);
    view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'setDescrib'");
    target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
    view2131296708 = view;
    view2131296708TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setDescrib(Utils.castParam(p0, "onTextChanged", 0, "setDescrib", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296708TextWatcher);
    // The tip labels and the member selector are bound as fields only, with no listeners, so
    // unbind just clears them.
    target.mTeamDescribeTip = Utils.findRequiredViewAsType(source, R.id.team_describe_tip, "field 'mTeamDescribeTip'", TextView.class);
    target.mMemberSelector = Utils.findRequiredViewAsType(source, R.id.member_selector, "field 'mMemberSelector'", TextView.class);
    target.mTeamMemberTip = Utils.findRequiredViewAsType(source, R.id.team_member_tip, "field 'mTeamMemberTip'", TextView.class);
    target.mSerialTip = Utils.findRequiredViewAsType(source, R.id.serialTip, "field 'mSerialTip'", TextView.class);
  }

  /**
   * Must run once, on the UI thread; subclasses that override it have to call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAndEditTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind fails fast even if clearing the fields
    // below throws.
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mCommit = null;
    target.mTvRight = null;
    target.mName = null;
    target.mNum = null;
    target.mShopManager = null;
    target.mDescribe = null;
    target.mTeamDescribeTip = null;
    target.mMemberSelector = null;
    target.mTeamMemberTip = null;
    target.mSerialTip = null;

    ((TextView) view2131296715).removeTextChangedListener(view2131296715TextWatcher);
    // Each anonymous watcher captures the final target. Dropping the watcher and view references
    // after removal stops this binding from keeping the activity alive.
    view2131296715TextWatcher = null;
    view2131296715 = null;
    ((TextView) view2131296716).removeTextChangedListener(view2131296716TextWatcher);
    view2131296716TextWatcher = null;
    view2131296716 = null;
    ((TextView) view2131296718).removeTextChangedListener(view2131296718TextWatcher);
    view2131296718TextWatcher = null;
    view2131296718 = null;
    ((TextView) view2131296708).removeTextChangedListener(view2131296708TextWatcher);
    view2131296708TextWatcher = null;
    view2131296708 = null;
  }
}
