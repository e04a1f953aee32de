/*
 * Bottom menu of BottomMenuModel choices built on BottomMenuFragment. Its view comes from the
 * parent's newMenu with the parent's title, and then one item per choice is added with its text
 * and sub text, the one matching the selected item marked, and a click action that reports the
 * choice. The Builder writes the choices, the selected text and the listener into its fragment and
 * shows it under the class name as tag.
 */
package com.ellazo.ylt.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellazo.ylt.model.entity.BottomMenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom menu whose items have a line under their words (BottomMenuModel); picking one reports
 * it and closes the menu.
 */
public class BottomMenuChoiceFragment extends BottomMenuFragment {
    /**
     * Starts empty, so without choices only what newMenu builds is shown.
     */
    private List<BottomMenuModel> mChoices = new ArrayList<>();
    private OnSelectItemListener<BottomMenuModel> mChoiceListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Items, title and listener are held only in memory, so a recreated menu closes.
            dismissAllowingStateLoss();
            return null;
        }
        LinearLayout menu = newMenu(getContext(), mTitle);
        for (BottomMenuModel choice : mChoices) {
            // A choice is marked when its text equals the selected item; with no selected item or
            // no match, none is marked.
            addItem(menu, choice.getText(), choice.getSubText(), choice.getText().equals(mSelectedItem), () -> {
                // Without a listener, picking a choice reports nothing.
                if (mChoiceListener != null) {
                    mChoiceListener.onSelectItem(choice);
                }
            });
        }
        return menu;
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        private final BottomMenuChoiceFragment mFragment = new BottomMenuChoiceFragment();

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setMenuItem(List<BottomMenuModel> choices) {
            // The list is kept as given, not copied.
            mFragment.mChoices = choices;
            return this;
        }

        public Builder setSelectedItem(String selectedItem) {
            mFragment.mSelectedItem = selectedItem;
            return this;
        }

        public Builder setSelectItemListener(OnSelectItemListener<BottomMenuModel> listener) {
            mFragment.mChoiceListener = listener;
            return this;
        }

        public void show() {
            mFragment.show(mFragmentManager, BottomMenuChoiceFragment.class.getName());
        }
    }
}
