/*
 * Builds the menu in code each time the view is created, from fields that Builder set before show.
 * It shows the title, one line per item, marked selected when its text equals mSelectedItem, and
 * an optional cancel line. Tapping an item reports it to the listener, if one is set, and then
 * dismisses; cancel only dismisses. Builder writes straight into its one fragment instance, so
 * setters take effect only if called before show.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.DicDefinitionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom menu of dictionary entries: a title, one line per entry (the selected one marked) and,
 * where enabled, a cancel line. Picking an entry reports it and closes the menu.
 */
public class BottomMenuForDicDefinitionFragment extends BottomSheetDialogFragment {

    public interface OnSelectItemListener {
        void onSelectItem(DicDefinitionModel item);
    }

    private String mTitle;
    /**
     * Matched against each item's text, not an id, so null marks no line.
     */
    private String mSelectedItem;
    private boolean mEnabledCancel = true;
    /**
     * Starts empty, so a menu given no items shows only the title and cancel; the builder replaces
     * it with the caller's list itself, not a copy.
     */
    private List<DicDefinitionModel> mMenuItems = new ArrayList<>();
    private OnSelectItemListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout menu = (LinearLayout) inflater.inflate(R.layout.fragment_bottom_menu, container, false);
        ((TextView) menu.findViewById(R.id.tv_menu_title)).setText(mTitle);
        for (DicDefinitionModel item : mMenuItems) {
            TextView line = (TextView) inflater.inflate(R.layout.item_bottom_menu, menu, false);
            line.setText(item.getDicCnMsg());
            // equals is called on the item's text, so that text must not be null.
            line.setSelected(item.getDicCnMsg().equals(mSelectedItem));
            line.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSelectItem(item);
                }
                // Dismissed whether or not a listener was set.
                dismiss();
            });
            menu.addView(line);
        }
        if (mEnabledCancel) {
            TextView cancel = (TextView) inflater.inflate(R.layout.item_bottom_menu, menu, false);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            menu.addView(cancel);
        }
        return menu;
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        /**
         * Each Builder owns one fragment, which every setter changes directly.
         */
        private final BottomMenuForDicDefinitionFragment mFragment = new BottomMenuForDicDefinitionFragment();

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            mFragment.mEnabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuItem(List<DicDefinitionModel> menuItems) {
            mFragment.mMenuItems = menuItems;
            return this;
        }

        public Builder setMenuTitle(String title) {
            mFragment.mTitle = title;
            return this;
        }

        public Builder setSelectedItem(String selectedItem) {
            mFragment.mSelectedItem = selectedItem;
            return this;
        }

        public Builder setSelectItem(OnSelectItemListener listener) {
            mFragment.mListener = listener;
            return this;
        }

        public BottomMenuForDicDefinitionFragment show() {
            // The class name serves as the fragment tag.
            mFragment.show(mFragmentManager, BottomMenuForDicDefinitionFragment.class.getName());
            return mFragment;
        }
    }
}
