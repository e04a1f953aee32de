/*
 * Base for filter dialogs anchored to the bottom of the screen. They gather chosen filters in
 * mFilters and publish them through mFilterSubject. The constructor styles the window, sets the
 * subclass's layout and binds its views, so a subclass can use its bound views as soon as super
 * returns. The map helpers keep one rule: a key is present only while it holds a real value, and
 * every write first removes the old entry.
 */
package com.ellazo.ylt.ui.module.customer.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.customer.adapter.FilterChoiceAdapter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * A list's more-filters dialog at the bottom of the screen: the filters chosen so far (keys as the
 * server's list takes them), and the choices and typed bounds that set them. The dialog emits them
 * on getFilterSubject().
 */
public abstract class SelectMoreFilterDialog extends Dialog {
    /**
     * A PublishSubject reaches only the subscribers present when it emits, so callers have to
     * subscribe before the user confirms.
     */
    protected final PublishSubject<Map<String, Object>> mFilterSubject = PublishSubject.create();
    /**
     * Values are Integer, String or Boolean, depending on the key.
     */
    protected final Map<String, Object> mFilters = new HashMap<>();

    protected SelectMoreFilterDialog(@NonNull Context context, @LayoutRes int layout) {
        super(context, R.style.Theme_DefaultDialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        setContentView(layout);
        // Binding follows setContentView so the layout's views exist. Subclass fields bound here
        // must have no initializers, or those would overwrite the views after this constructor
        // returns.
        ButterKnife.bind(this);
    }

    public PublishSubject<Map<String, Object>> getFilterSubject() {
        return mFilterSubject;
    }

    protected FilterChoiceAdapter choices(RecyclerView recyclerView, String[] choices, FilterChoiceAdapter.OnChoiceListener listener) {
        FilterChoiceAdapter adapter = new FilterChoiceAdapter(choices, listener);
        // Choices are laid out in a grid four columns wide.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * A typed bound replaces the chosen range: the range's choice is cleared and its label says
     * "自定义".
     */
    protected void customRange(FilterChoiceAdapter adapter, TextView label, String key, Editable text) {
        // An emptied edit removes only its own bound and leaves the preset choice as it was.
        if (TextUtils.isEmpty(text)) {
            mFilters.remove(key);
            return;
        }
        if (adapter.getChosen() > 0) {
            // A preset fills both bounds, so when one was chosen its other bound is dropped. With
            // 100-200万 chosen, typing 150 as the low bound removes priceHigh and sets priceLow to
            // 150.
            String other = key.endsWith("Low") ? key.replace("Low", "High") : key.replace("High", "Low");
            mFilters.remove(other);
        }
        // -1 marks that no preset is chosen. A second typed bound therefore keeps the first one.
        adapter.setChosen(-1);
        label.setText("自定义");
        putNumber(key, text);
    }

    protected void putNumber(String key, CharSequence text) {
        mFilters.remove(key);
        if (!TextUtils.isEmpty(text)) {
            mFilters.put(key, Integer.parseInt(text.toString()));
        }
    }

    protected void putOrRemove(String key, int value) {
        mFilters.remove(key);
        // Zero or below means 不限, so the key is left out rather than sent as 0.
        if (value > 0) {
            mFilters.put(key, value);
        }
    }

    protected void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    protected void choose(String title, String[] items, FilterChoiceAdapter.OnChoiceListener listener) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.onChoice(which))
                .show();
    }
}
