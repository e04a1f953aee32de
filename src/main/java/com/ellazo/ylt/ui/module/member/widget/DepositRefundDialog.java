/*
 * A full-screen bottom sheet that lists deposit entries in a RecyclerView and lets the user
 * confirm one for refund. The adapter publishes each tapped entry through its subject, and the
 * dialog remembers the latest one in currentSelectModel. Confirm passes that entry to the
 * DepositRefundListener and closes the sheet, but only if an entry was chosen and still reports
 * isSelect(); otherwise a toast asks the user to pick a type. showDeposit replaces the list
 * contents.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.ui.module.member.adapter.DepositRefundAdapter;

import java.util.List;

public class DepositRefundDialog extends BottomSheetDialog {

    @BindView(R.id.layout_deposit_type)
    RecyclerView mLayoutDepositType;

    private DepositRefundAdapter depositRefundAdapter;

    /**
     * This holds the last entry the adapter emitted, or null until the user taps one. It is never
     * reset, so it survives later calls to showDeposit.
     */
    private DepositInfoModel currentSelectModel;

    private DepositRefundListener depositRefundListener;

    public DepositRefundDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            getWindow().setLayout(-1, -1);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_deposit_refund, null, false);
        setContentView(view);
        // Binds against the inflated view rather than the window, since the bottom sheet's content
        // was just supplied as this view.
        ButterKnife.bind(this, view);
        depositRefundAdapter = new DepositRefundAdapter();
        mLayoutDepositType.setLayoutManager(new LinearLayoutManager(getContext()));
        mLayoutDepositType.setAdapter(depositRefundAdapter);
        // The subscription lasts as long as the adapter's subject. Each emission simply overwrites
        // the stored selection with the newest entry.
        depositRefundAdapter.getPublishSubject()
                .subscribe(depositInfoModel -> currentSelectModel = depositInfoModel);
    }

    /**
     * Passes the list straight to the adapter's flushData. It does not clear the current
     * selection.
     */
    public void showDeposit(List<DepositInfoModel> datas) {
        depositRefundAdapter.flushData(datas);
    }

    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        cancel();
    }

    @OnClick(R.id.tv_confirm)
    void clickConfirm() {
        // Confirm has two rejection paths that show the same toast: no entry chosen yet, or the
        // last emitted entry no longer reports itself as selected. For example, an entry tapped
        // twice may have been toggled off in the adapter.
        if (currentSelectModel == null) {
            Toast.makeText(getContext(), "请选择退押金类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentSelectModel.isSelect()) {
            // The listener is called before cancel(), so it sees the chosen model while the dialog
            // is still showing. It must be set beforehand.
            depositRefundListener.onSelectDepositRefundListener(currentSelectModel);
            cancel();
        } else {
            Toast.makeText(getContext(), "请选择退押金类型", Toast.LENGTH_SHORT).show();
        }
    }

    public void setDepositRefundListener(DepositRefundListener depositRefundListener) {
        this.depositRefundListener = depositRefundListener;
    }

    public interface DepositRefundListener {
        void onSelectDepositRefundListener(DepositInfoModel depositInfoModel);
    }
}
