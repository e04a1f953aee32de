package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.os.Bundle;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * What the houses-registered and keys-submitted screens are handed (their fragment arguments):
 * whose work, over which time, how much of it, and whether it is the agent's own.
 */
final class OperateCenterParams {
    final String startTime;
    final String endTime;
    final int deptId;
    final int lookType;
    final String lookTypeId;
    final int saleNum;
    final int rentNum;
    final int totalNumber;
    final boolean onlySelf;

    OperateCenterParams(Bundle arguments) {
        String month = arguments.getString("intent_params_operate_center_assessment_month");
        // The month variant gives one month (yyyy-MM) in place of a range.
        startTime = month != null ? month + "-01" : arguments.getString("intent_params_operate_center_start_time");
        endTime = month != null ? lastDayOf(month) : arguments.getString("intent_params_operate_center_end_time");
        deptId = arguments.getInt("intent_params_operate_center_dept_id");
        lookType = arguments.getInt("intent_params_operate_center_look_type");
        lookTypeId = arguments.getString("intent_params_operate_center_look_type_id");
        saleNum = arguments.getInt("argus_params_sale_num");
        rentNum = arguments.getInt("argus_params_rent_num");
        totalNumber = arguments.getInt("intent_params_operate_center_total_number", saleNum + rentNum);
        onlySelf = arguments.getBoolean("argus_params_onely_self");
    }

    /**
     * The request of one page of the list of the case type.
     */
    Map<String, Object> page(int caseType, int pageOffset, int pageRows) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("deptId", deptId);
        params.put("lookType", lookType);
        params.put("lookTypeId", lookTypeId);
        params.put("caseType", caseType);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", pageRows);
        return params;
    }

    /**
     * The numbers for sale and for rent, the chosen case type's in colour, e.g.
     * "出售 <font color='#FF7043'>3</font> 套 / 出租 1 套".
     */
    String numText(int caseType, String unit) {
        return part("出售", saleNum, unit, caseType == 1) + " / " + part("出租", rentNum, unit, caseType == 2);
    }

    private static String lastDayOf(String month) {
        String[] ym = month.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
        return month + "-" + calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String part(String name, int num, String unit, boolean chosen) {
        return name + " " + (chosen ? "<font color='#FF7043'>" + num + "</font>" : String.valueOf(num)) + " " + unit;
    }
}
