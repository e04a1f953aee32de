/*
 * Shows one line built from the deal (building name, deal price, price unit and broker rate) and
 * asks for the commission amount and the payee. The payee name and account are prefilled from the
 * broker money info. Submit checks the three fields and pushes a body that also carries the
 * recommendation and push-log ids from the customer info. Nothing here dismisses the dialog after
 * a submit, so closing it is up to the subscriber.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.body.GatheringInfoBody;
import com.ellazo.ylt.model.entity.BrokerMoneyModel;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.utils.DialogCompat;
import com.ellazo.ylt.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 设置收款: the broker's money for a recommended house's deal and the account it is paid to;
 * submit emits them once all are given.
 */
public class GatheringInfoDialog extends Dialog {
    private final PublishSubject<GatheringInfoBody> mSubmitGatherInfoSubject = PublishSubject.create();

    /**
     * info supplies the deal figures and the current payee; bean supplies the ids sent with the
     * submission.
     */
    public GatheringInfoDialog(@NonNull Context context, BrokerMoneyModel.BrokerMoneyInfo info, EntrustCustomerInfoModel bean) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_gathering_info);
        ((TextView) findViewById(R.id.tv_content)).setText(context.getString(R.string.entrust_gathering_deal,
                bean.getBuildName(), info.getDealPrice(), info.getPriceUnitCn(), info.getBrokerRate()));
        EditText editMoney = findViewById(R.id.edit_broker_money);
        EditText editPayee = findViewById(R.id.edit_payee_name);
        EditText editAccount = findViewById(R.id.edit_payee_account);
        editPayee.setText(info.getPayeeName());
        editAccount.setText(info.getPayeeAccount());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String money = editMoney.getText().toString().trim();
            String payee = editPayee.getText().toString().trim();
            String account = editAccount.getText().toString().trim();
            // Rejects an empty amount, an amount that parseNumberOrZero turns into zero or less
            // such as "0", and an empty payee name or account. Whitespace-only input counts as
            // empty because every field was trimmed.
            if (TextUtils.isEmpty(money) || StringUtil.parseNumberOrZero(money) <= 0 || payee.isEmpty() || account.isEmpty()) {
                Toast.makeText(context, "请填写佣金金额和收款账户", Toast.LENGTH_SHORT).show();
                return;
            }
            // The amount is parsed again as a double, so "1500" is sent as 1500.0.
            mSubmitGatherInfoSubject.onNext(new GatheringInfoBody(bean.getRecomInfoId(), bean.getPushLogId(),
                    Double.parseDouble(money), payee, account));
        });
    }

    public PublishSubject<GatheringInfoBody> getSubmitGatherInfoSubject() {
        return mSubmitGatherInfoSubject;
    }
}
