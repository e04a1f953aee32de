/*
 * Builds a bottom-sheet menu in code instead of from a layout. The Builder writes the title,
 * items, selection, divider and cancel flags and the listener straight into one fragment instance,
 * and show() then adds that instance. When the sheet creates its view, onCreateView calls newMenu,
 * then addItem once per item, then addCancel, so children are stacked as title, items and cancel.
 * The settings live only in fields, so they must be set before show().
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that slides up from the bottom: a title, one line per item (the selected one marked) and
 * a cancel line. Picking an item reports it and closes the menu.
 */
public class BottomMenuFragment extends BottomSheetDialogFragment {
    /**
     * Null means the menu has no title line.
     */
    String mTitle;
    /**
     * False unless the builder sets it, so by default there is no cancel line.
     */
    boolean mEnabledCancel;
    /**
     * When true, addItem puts a one-pixel line before an item whenever the menu already has a
     * child.
     */
    boolean mShowDivider;
    /**
     * Compared with equals against each item, so every item equal to it is marked, including
     * duplicates; null marks none.
     */
    String mSelectedItem;
    /**
     * The builder stores the caller's list itself, so changes made to that list before the view is
     * built still appear; a null element would throw at item.equals.
     */
    private List<String> mItems = new ArrayList<>();
    /**
     * May stay null: a tap then only closes the menu.
     */
    private OnSelectItemListener<String> mListener;

    public interface OnSelectItemListener<T> {
        void onSelectItem(T item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Items, title and listener are held only in memory, so a recreated menu closes.
            dismissAllowingStateLoss();
            return null;
        }
        // Each lambda captures its own item, so a line reports exactly the string it shows; no
        // item passes sub-text.
        LinearLayout menu = newMenu(getContext(), mTitle);
        for (String item : mItems) {
            addItem(menu, item, null, item.equals(mSelectedItem), () -> {
                if (mListener != null) {
                    mListener.onSelectItem(item);
                }
            });
        }
        // Added last, so cancel sits below every item.
        addCancel(menu);
        return menu;
    }

    /**
     * Creates the white vertical container and, for a non-null title, a grey title line as its
     * first child, which then counts for the divider check in addItem.
     */
    static LinearLayout newMenu(Context context, String title) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = line(context, title);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999));
            menu.addView(titleView);
        }
        return menu;
    }

    void addItem(LinearLayout menu, String text, String subText, boolean selected, Runnable onPick) {
        // Example with a title and two items: title, divider, item1, divider, item2; without a
        // title: item1, divider, item2. A sub-text line also counts as a child.
        if (mShowDivider && menu.getChildCount() > 0) {
            View divider = new View(getContext());
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_split_line_cccccc));
            menu.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView line = line(getContext(), text);
        // Marked items use the primary colour; the others use dark grey.
        line.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.color_black_333333));
        // The callback runs before the dismiss, so the listener sees the pick while the fragment
        // is still attached.
        line.setOnClickListener(v -> {
            onPick.run();
            dismissAllowingStateLoss();
        });
        menu.addView(line);
        // The optional sub-text is a smaller grey line with 16 px bottom padding that is not
        // clickable.
        if (subText != null) {
            TextView sub = line(getContext(), subText);
            sub.setTextSize(12);
            sub.setPadding(0, 0, 0, 16);
            sub.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey_999999));
            menu.addView(sub);
        }
    }

    void addCancel(LinearLayout menu) {
        if (mEnabledCancel) {
            TextView cancel = line(getContext(), "取消");
            // Cancel only closes; the listener is not told.
            cancel.setOnClickListener(v -> dismissAllowingStateLoss());
            menu.addView(cancel);
        }
    }

    /**
     * Shared style for every line: centred 16 sp text with 32 px padding above and below.
     */
    private static TextView line(Context context, String text) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setGravity(Gravity.CENTER);
        line.setTextSize(16);
        line.setPadding(0, 32, 0, 32);
        return line;
    }

    /**
     * Each setter returns the builder for chaining and writes into the one fragment made with it.
     */
    public static class Builder {
        private final FragmentManager mFragmentManager;
        private final BottomMenuFragment mFragment = new BottomMenuFragment();

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            mFragment.mEnabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuItem(List<String> items) {
            // The list is stored as given, not copied.
            mFragment.mItems = items;
            return this;
        }

        public Builder setMenuTitle(String title) {
            mFragment.mTitle = title;
            return this;
        }

        public Builder showDivider() {
            mFragment.mShowDivider = true;
            return this;
        }

        public Builder setSelectedItem(String selectedItem) {
            mFragment.mSelectedItem = selectedItem;
            return this;
        }

        public Builder setSelectItemListener(OnSelectItemListener<String> listener) {
            mFragment.mListener = listener;
            return this;
        }

        /** Shows the menu; a builder shown again shows its menu again. */
        public void show() {
            // Without the isAdded check, adding the same fragment while it is shown would make the
            // fragment manager throw.
            if (!mFragment.isAdded()) {
                mFragment.show(mFragmentManager, BottomMenuFragment.class.getName());
            }
        }
    }
}
