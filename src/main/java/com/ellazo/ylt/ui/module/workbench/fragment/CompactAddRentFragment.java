/*
 * Shows only the compact_add_rent_fragment layout and has no arguments, state or event handling of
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

public class CompactAddRentFragment extends FrameFragment {

    public static CompactAddRentFragment newInstance() {
        Bundle args = new Bundle();
        CompactAddRentFragment fragment = new CompactAddRentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to viewGroup
        // itself.
        return inflater.inflate(R.layout.compact_add_rent_fragment,viewGroup,false);
    }
}
