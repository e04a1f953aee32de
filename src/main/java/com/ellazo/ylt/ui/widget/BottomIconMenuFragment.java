/*
 * Bottom sheet menu built in code. The Builder writes items, listener and the cancel flag straight
 * into its fragment and shows it under the class name as tag. onCreateView lays out a white
 * vertical list with one centred text line per item, the item's icon at its left, and a cancel
 * line when enabled; picking an item calls the listener, if any, and closes. Everything lives only
 * in memory.
 */
package com.ellazo.ylt.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.IconMenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that slides up from the bottom, one line with an icon per item and a cancel line.
 * Picking an item reports it and closes the menu.
 */
public class BottomIconMenuFragment extends BottomSheetDialogFragment {
    private boolean mEnabledCancel;
    /**
     * Starts empty, so a menu without items shows only the cancel line, if enabled.
     */
    private List<IconMenuModel> mItems = new ArrayList<>();
    private OnSelectItemListener mListener;

    public interface OnSelectItemListener {
        void onSelectItem(IconMenuModel item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Items, title and listener are held only in memory, so a recreated menu closes.
            dismissAllowingStateLoss();
            return null;
        }
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        for (IconMenuModel item : mItems) {
            TextView line = line(item.getMenuName());
            // The icon sits at the left at its own size; 0 leaves the other sides empty.
            line.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            line.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSelectItem(item);
                }
                // Closing with state loss allowed keeps a click after the state was saved from
                // throwing.
                dismissAllowingStateLoss();
            });
            menu.addView(line);
        }
        if (mEnabledCancel) {
            TextView cancel = line("取消");
            cancel.setOnClickListener(v -> dismissAllowingStateLoss());
            menu.addView(cancel);
        }
        return menu;
    }

    private TextView line(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setGravity(Gravity.CENTER);
        // The size is in sp, while the padding below is in pixels.
        line.setTextSize(16);
        line.setPadding(32, 32, 32, 32);
        return line;
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        private final BottomIconMenuFragment mFragment = new BottomIconMenuFragment();

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            mFragment.mEnabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuItem(List<IconMenuModel> items) {
            // The list is kept as given, not copied.
            mFragment.mItems = items;
            return this;
        }

        public Builder setSelectItemListener(OnSelectItemListener listener) {
            mFragment.mListener = listener;
            return this;
        }

        public void show() {
            // The class name serves as the fragment tag.
            mFragment.show(mFragmentManager, BottomIconMenuFragment.class.getName());
        }
    }
}
