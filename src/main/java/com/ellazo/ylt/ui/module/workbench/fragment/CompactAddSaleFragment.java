/*
 * Shows only the compact_add_sale_fragment layout and has no arguments, state or event handling of
 * its own.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;

public class CompactAddSaleFragment extends FrameFragment {

  public static CompactAddSaleFragment newInstance() {
    Bundle args = new Bundle();
    CompactAddSaleFragment fragment = new CompactAddSaleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.compact_add_sale_fragment, container, false);
  }
}
