/*
 * Binds mTvGoBack on AddressBookFrameworkActivity and wires debounced clicks: the back view calls
 * onClickGoBack and the search view calls onClickSearch. Both views are kept so unbind can clear
 * their listeners. unbind also nulls the field and throws if called twice.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddressBookFrameworkActivity_ViewBinding implements Unbinder {
  private AddressBookFrameworkActivity target;

  private View goBackView;

  private View searchView;

  @UiThread
  public AddressBookFrameworkActivity_ViewBinding(AddressBookFrameworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookFrameworkActivity_ViewBinding(final AddressBookFrameworkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_back, "field 'mTvGoBack' and method 'onClickGoBack'");
    target.mTvGoBack = Utils.castView(view, R.id.tv_go_back, "field 'mTvGoBack'", TextView.class);
    goBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onClickGoBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    // The search view has no field on the activity. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_click_search, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoBack = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
