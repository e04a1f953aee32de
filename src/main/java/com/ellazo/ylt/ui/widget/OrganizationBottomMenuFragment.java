/*
 * Offers AddressBookListModel nodes in a bottom sheet built inline in onCreateView: an optional
 * grey title, one centred line per node labelled by getItemName(), and an optional cancel line.
 * The Builder writes straight into one fragment instance and show() adds it with the class name as
 * tag. Because the settings exist only in fields, they must be set before show(), and a view
 * recreated from saved state closes at once.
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

import com.ellazo.ylt.model.entity.AddressBookListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of organisation nodes that slides up from the bottom: a title, one line per node and a
 * cancel line. Picking a node reports it and closes the menu.
 */
public class OrganizationBottomMenuFragment extends BottomSheetDialogFragment {
    /**
     * Off unless the builder enables it.
     */
    private boolean mEnabledCancel;
    /**
     * Null means no title line.
     */
    private String mTitle;
    /**
     * The builder's list is stored as given; each line shows the node's getItemName().
     */
    private List<AddressBookListModel> mItems = new ArrayList<>();
    /**
     * May be null; a tap then only closes the menu.
     */
    private OnSelectItemListener mListener;

    public interface OnSelectItemListener {
        void onSelectItem(AddressBookListModel item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Items, title and listener are held only in memory, so a recreated menu closes.
            dismissAllowingStateLoss();
            return null;
        }
        // Unlike the string menu, there are no dividers and no selected-item marking here.
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        if (mTitle != null) {
            TextView title = line(mTitle);
            title.setTextColor(Color.GRAY);
            menu.addView(title);
        }
        for (AddressBookListModel item : mItems) {
            TextView line = line(item.getItemName());
            // The lambda captures the node object, so the listener receives the model itself
            // rather than its displayed name.
            line.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSelectItem(item);
                }
                // Runs after the listener, and also when no listener is set.
                dismissAllowingStateLoss();
            });
            menu.addView(line);
        }
        if (mEnabledCancel) {
            TextView cancel = line("取消");
            // Cancel closes without telling the listener.
            cancel.setOnClickListener(v -> dismissAllowingStateLoss());
            menu.addView(cancel);
        }
        return menu;
    }

    /**
     * Centred 16 sp text with 32 px padding above and below; it uses getContext(), so it only
     * works while the fragment is attached.
     */
    private TextView line(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setGravity(Gravity.CENTER);
        line.setTextSize(16);
        line.setPadding(0, 32, 0, 32);
        return line;
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        /**
         * A builder always shows this same instance.
         */
        private final OrganizationBottomMenuFragment mFragment = new OrganizationBottomMenuFragment();

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            mFragment.mEnabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuItem(List<AddressBookListModel> items) {
            mFragment.mItems = items;
            return this;
        }

        public Builder setMenuTitle(String title) {
            mFragment.mTitle = title;
            return this;
        }

        public Builder setSelectItemListener(OnSelectItemListener listener) {
            mFragment.mListener = listener;
            return this;
        }

        public void show() {
            // Tagged with the class name for the fragment manager.
            mFragment.show(mFragmentManager, OrganizationBottomMenuFragment.class.getName());
        }
    }
}
