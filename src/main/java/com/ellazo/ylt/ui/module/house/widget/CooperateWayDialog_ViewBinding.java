/*
 * Binds the views of a CooperateWayDialog layout to the dialog's fields with ButterKnife, attaches
 * their click and checked-change handlers, and undoes both in unbind. The constructor looks up
 * each view under a root view and casts it to the field's type. It also keeps the five views that
 * carry listeners in its own fields so unbind can detach them later. unbind may run only once;
 * afterwards the dialog's view fields are null and no handler refers to the dialog.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CooperateWayDialog_ViewBinding implements Unbinder {
  private CooperateWayDialog target;

  /**
   * Views that carry listeners are kept here so unbind can remove them; views without handlers
   * need no reference in this class.
   */
  private View radioPublicView;

  private View radioShareView;

  private View btnPublishView;

  private View imgReduceView;

  private View imgAddView;

  @UiThread
  public CooperateWayDialog_ViewBinding(CooperateWayDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperateWayDialog_ViewBinding(final CooperateWayDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field from the given description,
    // when the id is absent. A view of the wrong type fails in the cast, so a layout change
    // surfaces here at bind time.
    target.mRadioCooperateLeft = Utils.findRequiredViewAsType(source, R.id.radio_cooperate_left, "field 'mRadioCooperateLeft'", RadioButton.class);
    target.mTvCooperateTitle = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_title, "field 'mTvCooperateTitle'", TextView.class);
    // This checkbox gets two handlers. Ticking it through setChecked calls only radioPublic, while
    // a tap toggles it first, firing radioPublic, and then calls onClick.
    view = Utils.findRequiredView(source, R.id.radio_public, "field 'mRadioPublic', method 'radioPublic', and method 'onClick'");
    target.mRadioPublic = Utils.castView(view, R.id.radio_public, "field 'mRadioPublic'", CheckBox.class);
    radioPublicView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.radioPublic(p0, p1);
      }
    });
    // The debouncing listener makes ButterKnife ignore a second tap that arrives in quick
    // succession, so one press does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioShareLeft = Utils.findRequiredViewAsType(source, R.id.radio_share_left, "field 'mRadioShareLeft'", RadioButton.class);
    target.mTvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'mTvShareTitle'", TextView.class);
    target.mTvShareSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_share_subtitle, "field 'mTvShareSubtitle'", TextView.class);
    // Same pairing as the public checkbox, with radioSharep as the checked-change handler. onClick
    // is shared by this box, the public box and the publish button, and it receives the tapped
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.radio_share, "field 'mRadioShare', method 'radioSharep', and method 'onClick'");
    target.mRadioShare = Utils.castView(view, R.id.radio_share, "field 'mRadioShare'", CheckBox.class);
    radioShareView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.radioSharep(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onClick'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelShare = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'mRelShare'", RelativeLayout.class);
    target.mRelFreeShare = Utils.findRequiredViewAsType(source, R.id.rel_free_share, "field 'mRelFreeShare'", RelativeLayout.class);
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", TextView.class);
    target.mTvpercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'mTvpercentage'", TextView.class);
    // The step buttons call reduce and add without passing the tapped view.
    view = Utils.findRequiredView(source, R.id.img_reduce, "field 'mImgReduce' and method 'reduce'");
    target.mImgReduce = Utils.castView(view, R.id.img_reduce, "field 'mImgReduce'", ImageView.class);
    imgReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'add'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // Bound as a plain View, so no cast is done.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'mIconLayout'", LinearLayout.class);
    target.mRelaProportion = Utils.findRequiredViewAsType(source, R.id.rela_proportion, "field 'mRelaProportion'", RelativeLayout.class);
    target.mImgC = Utils.findRequiredViewAsType(source, R.id.img_c, "field 'mImgC'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind hit the check above and throw
    // instead of touching the dialog again.
    CooperateWayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the dialog's references to its views once they are unbound.
    target.mRadioCooperateLeft = null;
    target.mTvCooperateTitle = null;
    target.mRadioPublic = null;
    target.mRadioShareLeft = null;
    target.mTvShareTitle = null;
    target.mTvShareSubtitle = null;
    target.mRadioShare = null;
    target.mBtnPublish = null;
    target.mRelShare = null;
    target.mRelFreeShare = null;
    target.mTvProportion = null;
    target.mTvpercentage = null;
    target.mImgReduce = null;
    target.mImgAdd = null;
    target.mViewLine = null;
    target.mIconLayout = null;
    target.mRelaProportion = null;
    target.mImgC = null;

    ((CompoundButton) radioPublicView).setOnCheckedChangeListener(null);
    // The checkboxes lose both of their listeners. The cast on the line above is needed because
    // setOnCheckedChangeListener exists only on CompoundButton. Removing the anonymous listeners
    // also drops their captured reference to target.
    radioPublicView.setOnClickListener(null);
    radioPublicView = null;
    ((CompoundButton) radioShareView).setOnCheckedChangeListener(null);
    radioShareView.setOnClickListener(null);
    radioShareView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    imgReduceView.setOnClickListener(null);
    imgReduceView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
