/*
 * Connects a CreateRidgepoleActivity to the views in its layout and sends clicks on five of those
 * views to one handler, then undoes both on unbind. The constructor looks up each view by id under
 * a root view and stores it in the activity's field. For each clickable view it also keeps a
 * private reference, so that unbind can remove the listener later. It must be built on the UI
 * thread after the layout is in place, and unbind may run only once.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CreateRidgepoleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and is null afterwards; unbind uses that null to detect a
   * second call.
   */
  private CreateRidgepoleActivity target;

  /**
   * This field and the four like it hold the views that were given click listeners, so that unbind
   * can remove each listener.
   */
  private View view2131301539;

  private View view2131301784;

  private View view2131302178;

  private View view2131302179;

  private View view2131296821;

  @UiThread
  public CreateRidgepoleActivity_ViewBinding(CreateRidgepoleActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found, provided setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRidgepoleActivity_ViewBinding(final CreateRidgepoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type; the
    // quoted text names the field in that error.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    // The view is looked up once and used twice, cast into the field and given a click listener,
    // because the same id backs both a field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName' and method 'onViewClicked'");
    target.mTvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    view2131301539 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked(View), so the activity has to tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mEtEndUnit = Utils.findRequiredViewAsType(source, R.id.tv_end_unit, "field 'mEtEndUnit'", EditText.class);
    target.mEtStartUnit = Utils.findRequiredViewAsType(source, R.id.tv_start_unit, "field 'mEtStartUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    view2131301784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mEtStart'", EditText.class);
    target.mEtAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'mEtAllCount'", EditText.class);
    target.mTvNodataTip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'mTvNodataTip'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit' and method 'onViewClicked'");
    target.mTvUnit = Utils.castView(view, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    view2131302178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit1, "field 'mTvUnit1' and method 'onViewClicked'");
    target.mTvUnit1 = Utils.castView(view, R.id.tv_unit1, "field 'mTvUnit1'", TextView.class);
    view2131302179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'mClNext' and method 'onViewClicked'");
    // The next-step container is stored as a plain View with no cast, since its field needs no
    // narrower type.
    target.mClNext = view;
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateRidgepoleActivity target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views once the bindings end.
    target.mTvBuildName = null;
    target.mTvPersonName = null;
    target.mEtEndUnit = null;
    target.mEtStartUnit = null;
    target.mTvRule = null;
    target.mEtStart = null;
    target.mEtAllCount = null;
    target.mTvNodataTip = null;
    target.mRecycler = null;
    target.mTvUnit = null;
    target.mTvUnit1 = null;
    target.mClNext = null;

    // Removing each listener first drops the anonymous listener, which captures target, before the
    // reference to its view is cleared.
    view2131301539.setOnClickListener(null);
    view2131301539 = null;
    view2131301784.setOnClickListener(null);
    view2131301784 = null;
    view2131302178.setOnClickListener(null);
    view2131302178 = null;
    view2131302179.setOnClickListener(null);
    view2131302179 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}
