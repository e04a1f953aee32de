/*
 * Binds the four views of the cooperation dialog layout to CooperationDialog with ButterKnife and
 * routes their clicks to reduce, add, push and close. Views with handlers are kept in fields so
 * unbind can detach the listeners. unbind also nulls the dialog's view fields, and calling it
 * twice throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CooperationDialog_ViewBinding implements Unbinder {
  private CooperationDialog target;

  private View imgReduceView;

  private View imgAddView;

  private View btnPublishView;

  private View imgCloseView;

  @UiThread
  public CooperationDialog_ViewBinding(CooperationDialog target) {
    // Searching from the window's decor view requires the dialog's content view to be set first,
    // which CooperationDialog does in onCreate before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDialog_ViewBinding(final CooperationDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException carrying this description, and a view of another
    // type fails in the cast.
    view = Utils.findRequiredView(source, R.id.img_reduce, "field 'mImgReduce' and method 'reduce'");
    target.mImgReduce = Utils.castView(view, R.id.img_reduce, "field 'mImgReduce'", ImageView.class);
    imgReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduce();
      }
    });
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'add'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'push'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.push();
      }
    });
    // The close icon has no field in the dialog, only a handler, so the view is looked up without
    // a cast and only its listener is attached.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated call hit the check above and throw.
    this.target = null;

    target.mImgReduce = null;
    target.mTvProportion = null;
    target.mImgAdd = null;
    target.mBtnPublish = null;

    // Removing the listeners drops their captured reference to the dialog.
    imgReduceView.setOnClickListener(null);
    imgReduceView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
