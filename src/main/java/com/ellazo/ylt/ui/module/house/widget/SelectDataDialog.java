/*
 * Shows a list of named values in a dialog. When an item is tapped, or a custom rate is typed and
 * confirmed, the dialog dismisses itself and passes the result to the subclass's onPick, together
 * with the code from the last setData call. Callers fill the dialog with setData before showing
 * it, and the adapter marks the item whose isSelect flag is set.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.ui.module.house.adapter.TextListAdapter;
import com.ellazo.ylt.utils.DialogCompat;
import com.ellazo.ylt.utils.StringUtil;

import java.util.List;

/**
 * A calculator's picker: its choices, the picked one marked; a picked choice is handed on as its
 * place from 1 with its name and value, and, where typing is allowed, a typed value as -1.
 */
abstract class SelectDataDialog extends Dialog {
    /**
     * Shows each item's name. Its click stream drives the pick path set up in the constructor.
     */
    private final TextListAdapter<SelectDataTypeModel> mAdapter = new TextListAdapter<SelectDataTypeModel>() {
        @Override
        protected CharSequence text(SelectDataTypeModel item) {
            return item.getName();
        }
    };
    /**
     * Code from the last setData call, handed back untouched with each pick. It stays 0 until
     * setData runs.
     */
    private int mCode;

    SelectDataDialog(Context context, boolean typed) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_select_data);
        RecyclerView list = findViewById(R.id.recycler_select_data);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter);
        mAdapter.getOnItemClick().subscribe(item -> {
            // Places count from 1, so tapping the third item sends place 3. An item not in the
            // list would get indexOf -1, which gives place 0.
            int place = mAdapter.getData().indexOf(item) + 1;
            // The dialog is dismissed before onPick runs.
            dismiss();
            onPick(mCode, new MortgageResultModel(place, item.getName(), item.getValue()));
        });
        // typed decides whether the custom rate row is offered at all.
        findViewById(R.id.ll_custom_rate).setVisibility(typed ? View.VISIBLE : View.GONE);
        EditText custom = findViewById(R.id.edit_custom_rate);
        findViewById(R.id.tv_custom_sure).setOnClickListener(v -> {
            String rate = custom.getText().toString().trim();
            double value = StringUtil.parseNumberOrZero(rate);
            // Empty text, or a value at or below zero, puts an error on the field and leaves the
            // dialog open.
            if (TextUtils.isEmpty(rate) || value <= 0) {
                custom.setError("请输入利率");
                return;
            }
            dismiss();
            // A typed rate carries place -1, which tells it apart from list picks, which count
            // from 1.
            onPick(mCode, new MortgageResultModel(-1, "自定义利率", value));
        });
    }

    abstract void onPick(int code, MortgageResultModel picked);

    void setData(int code, List<SelectDataTypeModel> items) {
        mCode = code;
        mAdapter.setData(items);
        // If several items are flagged, the last one wins: flags false, true, true give index 2.
        // With none flagged the index stays -1.
        int selected = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                selected = i;
            }
        }
        mAdapter.setSelectedIndex(selected);
    }
}
