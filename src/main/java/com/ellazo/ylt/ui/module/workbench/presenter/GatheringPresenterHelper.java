package com.ellazo.ylt.ui.module.workbench.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateShouldGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * What the receivable and the received screens share: the entry they were opened with, and the
 * check and body of the entry they send.
 */
final class GatheringPresenterHelper {
    final ProFianclistModel model;
    final String dealId;
    final String dealType;

    GatheringPresenterHelper(Intent intent) {
        model = intent.getParcelableExtra(AddUpdateShouldGatheringActivity.INTENT_PARAMS_FINANCE_MODEL);
        dealId = intent.getStringExtra(AddUpdateShouldGatheringActivity.INTENT_PARAMS_FINANCE_DEAL_ID);
        dealType = intent.getStringExtra(AddUpdateShouldGatheringActivity.INTENT_PARAMS_FINANCE_DEAL_TYPE);
    }

    /** True, with the reason shown, when a field the entry needs is empty or the amount is not above 0. */
    static boolean refuse(BaseView view, String commission, String price, String time) {
        String reason = null;
        if (TextUtils.isEmpty(commission)) {
            reason = "请选择款项";
        } else if (TextUtils.isEmpty(price) || StringUtil.parseNumberOrZero(price) <= 0) {
            reason = "请输入大于0的金额";
        } else if (TextUtils.isEmpty(time)) {
            reason = "请选择日期";
        }
        if (reason != null) {
            view.toast(reason);
        }
        return reason != null;
    }

    Map<String, Object> body(String financeType, String payment, String performanceType, boolean customer, String price, String time, String remark) {
        Map<String, Object> body = new HashMap<>();
        if (model != null) {
            body.put("pfId", model.getPfId());
        }
        body.put("dealId", dealId);
        body.put("financeType", financeType);
        body.put("paymentName", payment);
        body.put("performanceTypeCn", performanceType);
        body.put("pfPayer", customer ? "1" : "2");
        body.put("payAmount", Double.parseDouble(price));
        body.put("pfTime", time + " 00:00:00");
        body.put("pfDesc", remark);
        return body;
    }
}
