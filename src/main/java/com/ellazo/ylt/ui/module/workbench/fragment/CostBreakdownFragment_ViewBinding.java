// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Held until unbind; once it is null, a second unbind throws.
 */
public class CostBreakdownFragment_ViewBinding implements Unbinder {
  private CostBreakdownFragment target;

  /**
   * Keeps the lin_fee_info view so that unbind can remove its click listener.
   */
  private View view2131296949;

  @UiThread
  public CostBreakdownFragment_ViewBinding(final CostBreakdownFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when the layout lacks the id or the view has another
    // type, so these fields are set whenever binding succeeds.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgBoult = Utils.findRequiredViewAsType(source, R.id.img_boult, "field 'mImgBoult'", ImageView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_fee_info, "method 'onClickInfo'");
    view2131296949 = view;
    // A debouncing listener drops rapid repeat clicks, so a quick double tap calls onClickInfo
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CostBreakdownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a repeated unbind stops at the check above instead of
    // running twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mImgBoult = null;
    target.mLinContent = null;

    // The listener captures target, so it is removed to drop that reference.
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
  }
}
