// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ClearEditText;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches the activity's views and listeners from a root view and releases them again in unbind.
 * Each view that gets a listener is also kept in a field of its own, so that unbind can detach
 * that listener.
 */
public class SearchBuildAttentionActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and a second unbind detects this and
   * throws.
   */
  private SearchBuildAttentionActivity target;

  /**
   * Holds the view found for R.id.imag_go_back, so that unbind can clear its click listener.
   */
  private View view2131297054;

  private View view2131297055;

  /**
   * Holds the same watcher instance that was added to the search field, because
   * removeTextChangedListener only removes the exact object that was added.
   */
  private TextWatcher view2131297055TextWatcher;

  private View view2131296943;

  @UiThread
  public SearchBuildAttentionActivity_ViewBinding(SearchBuildAttentionActivity target) {
    // Uses the window's decor view as the root, so every required id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBuildAttentionActivity_ViewBinding(final SearchBuildAttentionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The text passed with it names the
    // field and method, for the error message.
    view = Utils.findRequiredView(source, R.id.imag_go_back, "field 'mImagGoBack' and method 'onClick'");
    target.mImagGoBack = Utils.castView(view, R.id.imag_go_back, "field 'mImagGoBack'", ImageView.class);
    view2131297054 = view;
    // Forwards clicks to target.onClick through Butter Knife's debouncing listener, which drops a
    // repeat click that comes right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    view2131297055 = view;
    // Only onTextChanged is forwarded, and it passes just the new text. The start, before and
    // count values are dropped, and the other two callbacks do nothing.
    view2131297055TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297055TextWatcher);
    // The cancel text shares onClick with the back image, so the target has to tell the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, title and empty-data views are only assigned and get no listeners, so unbind only
    // clears their fields.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
    target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBuildAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call fails at the check above.
    this.target = null;

    target.mImagGoBack = null;
    target.mEditSearch = null;
    target.mTvCancel = null;
    target.mRecycleView = null;
    target.mTvSearchTitle = null;
    target.mTvEmptyData = null;

    // Listeners are detached from the views so that the views no longer reach the activity through
    // them once the binding is released.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    ((TextView) view2131297055).removeTextChangedListener(view2131297055TextWatcher);
    view2131297055TextWatcher = null;
    view2131297055 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
  }
}
