/*
 * Connects SearchActivity's views and event methods to its layout and undoes that on unbind. The
 * constructor looks up each required view by id, stores three of them on the target, and wires
 * text changes to searchChanged, row clicks to selectItem and two button clicks to goBack and
 * searchOrCancel. It keeps the views and the text watcher in its own fields so unbind can detach
 * exactly those listeners. unbind works once; a second call throws.
 */
package com.ellazo.ylt.ui.module.taskreview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the search box and, below, its watcher, because unbind needs the same watcher instance
   * to remove it.
   */
  private View view2131297170;

  private TextWatcher view2131297170TextWatcher;

  private View view2131298700;

  private View view2131297574;

  private View view2131301813;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a layout missing any of these ids fails here during binding instead of
    // leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'searchChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    view2131297170 = view;
    view2131297170TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the before and after callbacks are left empty.
        target.searchChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297170TextWatcher);
    view = Utils.findRequiredView(source, R.id.listview, "field 'mListview' and method 'selectItem'");
    target.mListview = Utils.castView(view, R.id.listview, "field 'mListview'", ListView.class);
    view2131298700 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the clicked view and row id are dropped.
        target.selectItem(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'goBack'");
    view2131297574 = view;
    // The debouncing listener ignores a click that comes too soon after one it already handled, so
    // a quick double tap runs goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_or_cancel, "method 'searchOrCancel'");
    view2131301813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOrCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEditSearch = null;
    target.mListview = null;

    ((TextView) view2131297170).removeTextChangedListener(view2131297170TextWatcher);
    // The watcher is removed before these fields are nulled, since removal needs both the view and
    // the exact watcher instance.
    view2131297170TextWatcher = null;
    view2131297170 = null;

    ((AdapterView<?>) view2131298700).setOnItemClickListener(null);
    view2131298700 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131301813.setOnClickListener(null);
    view2131301813 = null;
  }
}
