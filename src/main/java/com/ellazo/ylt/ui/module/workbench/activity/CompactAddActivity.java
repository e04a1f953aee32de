package com.ellazo.ylt.ui.module.workbench.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactAddRentFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactAddSaleFragment;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactAddContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactAddPresenter;
import com.ellazo.ylt.ui.module.workbench.widget.AddLeadingItem;
import com.ellazo.ylt.ui.widget.pickerview.TimePickerView;
import com.ellazo.ylt.utils.DateTimeHelper;

import org.joda.time.DateTime;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新增合同: the sale form or the rent form, one AddLeadingItem per field (its tag names the field);
 * a tapped item asks for its value. The contract added opens in its detail.
 */
public class CompactAddActivity extends FrameActivity implements CompactAddContract.View {
    private TabLayout mTabLayout;

    @Inject
    @Presenter
    CompactAddPresenter mPresenter;

    private final Fragment[] mForms = {CompactAddSaleFragment.newInstance(), CompactAddRentFragment.newInstance()};

    public static Intent navigateToCompactAdd(Context context) {
        return new Intent(context, CompactAddActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_add);
        getActionBarToolbar();
        setTitle("新增合同");
        mTabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_content, mForms[0], "sale")
                    .add(R.id.frame_content, mForms[1], "rent")
                    .hide(mForms[1])
                    .commitNow();
        } else {
            mForms[0] = getSupportFragmentManager().findFragmentByTag("sale");
            mForms[1] = getSupportFragmentManager().findFragmentByTag("rent");
            getSupportFragmentManager().beginTransaction()
                    .show(mForms[0])
                    .hide(mForms[1])
                    .commitNow();
        }
        mTabLayout.addTab(mTabLayout.newTab().setText("买卖合同"));
        mTabLayout.addTab(mTabLayout.newTab().setText("租赁合同"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction()
                        .show(mForms[tab.getPosition()])
                        .hide(mForms[1 - tab.getPosition()])
                        .commitNow();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (Fragment form : mForms) {
            forEachItem(form.getView(), item -> item.setOnClickListener(v -> askValue(item)));
        }
    }

    private interface ItemAction {
        void run(AddLeadingItem item);
    }

    private static void forEachItem(View view, ItemAction action) {
        if (view instanceof AddLeadingItem) {
            action.run((AddLeadingItem) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forEachItem(((ViewGroup) view).getChildAt(i), action);
            }
        }
    }

    /** The sign date from a date picker, any other field typed in. */
    private void askValue(AddLeadingItem item) {
        if ("signTime".equals(item.getTag())) {
            TimePickerView picker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
            picker.setTime(new Date());
            picker.setOnTimeSelectListener(date -> item.setValue(DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd")));
            picker.show();
            return;
        }
        EditText editText = new EditText(this);
        editText.setText(item.getValue());
        new AlertDialog.Builder(this)
                .setTitle(((android.widget.TextView) item.findViewById(R.id.tv_add_leading_key)).getText())
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> item.setValue(editText.getText().toString().trim()))
                .show();
    }

    private void submit() {
        int position = mTabLayout.getSelectedTabPosition();
        Map<String, Object> fields = new HashMap<>();
        forEachItem(mForms[position].getView(), item -> fields.put((String) item.getTag(), item.getValue()));
        mPresenter.addCompact(position == 0 ? CompactDetailInfoModel.DEAL_TYPE_SALE : CompactDetailInfoModel.DEAL_TYPE_RENT, fields);
    }

    @Override
    public void onCompactAdded(CompactDetailInfoModel model) {
        toast("合同已添加");
        startActivity(CompactDetailActivity.navigateToCompactDetail(this, model.getDealId()));
        finish();
    }
}
