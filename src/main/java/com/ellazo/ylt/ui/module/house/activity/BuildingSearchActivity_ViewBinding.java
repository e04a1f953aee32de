/*
 * Looks up the views of a BuildingSearchActivity layout, stores them on the activity's fields and
 * wires their listeners, then undoes both in unbind. The two-argument constructor does the work
 * against any source view; the one-argument form uses the activity window's decor view as that
 * source. The search box, cancel text, back image and submit text are also kept here so their
 * listeners can be detached later. unbind may run only once.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ClearEditText;

public class BuildingSearchActivity_ViewBinding implements Unbinder {
  private BuildingSearchActivity target;

  /**
   * Views that carry listeners are kept so unbind can reach them after the target's fields are
   * cleared; the text watcher is kept too because it can only be removed by the same instance.
   */
  private View view2131297170;

  private TextWatcher view2131297170TextWatcher;

  private View view2131300461;

  private View view2131297645;

  private View view2131302023;

  @UiThread
  public BuildingSearchActivity_ViewBinding(BuildingSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingSearchActivity_ViewBinding(final BuildingSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, putting the description string in
    // the message; castView throws likewise if the view is not a ClearEditText.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    view2131297170 = view;
    // Only onTextChanged is forwarded, and only its text argument; start, before and count are
    // dropped, and the other two callbacks do nothing.
    view2131297170TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297170TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131300461 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Views without handlers are only looked up and typed; this class keeps no reference of its
    // own to them.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imag_go_back, "field 'mImagGoBack' and method 'gobackCommunityExpert'");
    target.mImagGoBack = Utils.castView(view, R.id.imag_go_back, "field 'mImagGoBack'", ImageView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobackCommunityExpert();
      }
    });
    target.mRlNoProperty = Utils.findRequiredViewAsType(source, R.id.rl_no_property, "field 'mRlNoProperty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_property, "field 'mTvSubmitProperty' and method 'onViewClicked'");
    target.mTvSubmitProperty = Utils.castView(view, R.id.tv_submit_property, "field 'mTvSubmitProperty'", TextView.class);
    view2131302023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mTvCancel = null;
    target.mRecycleView = null;
    target.mTvSearchTitle = null;
    target.mTvEmptyData = null;
    target.mImagGoBack = null;
    target.mRlNoProperty = null;
    target.mTvSubmitProperty = null;

    ((TextView) view2131297170).removeTextChangedListener(view2131297170TextWatcher);
    view2131297170TextWatcher = null;
    view2131297170 = null;
    view2131300461.setOnClickListener(null);
    view2131300461 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131302023.setOnClickListener(null);
    view2131302023 = null;
  }
}
