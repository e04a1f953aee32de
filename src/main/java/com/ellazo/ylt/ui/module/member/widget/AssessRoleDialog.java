/*
 * Shows a list of company roles in a side panel on the end edge and reports the role the user
 * taps. onCreate hands the role list given at construction to an AssessRoleAdapter. Taps emitted
 * by the adapter's subject go to the registered OnCheckValueListener, and then the panel closes.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.ui.module.house.adapter.AssessRoleAdapter;

import java.util.List;

public class AssessRoleDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Held by reference from construction and read only when the dialog is first created.
     */
    private List<CompanyRoleModel> companyRoleModelList;
    private AssessRoleAdapter assessRoleAdapter;
    private OnCheckValueListener onCheckValueListener;

    public AssessRoleDialog(@NonNull Context context, List<CompanyRoleModel> companyRoleModelList) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.companyRoleModelList = companyRoleModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_role_scope_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The panel is 85 percent of the screen width at full height; for example, a
            // 1080-pixel-wide screen gives (int)(1080 * 8.5 / 10.0) = 918 pixels.
            window.setLayout((int) (metrics.widthPixels * 8.5 / 10.0), ViewGroup.LayoutParams.MATCH_PARENT);
            //弹出框靠右
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        // The layout manager is set before the adapter and its data.
        initRecylerView();
        setScopeValue();
    }

    private void setScopeValue() {
        assessRoleAdapter = new AssessRoleAdapter();
        // A tap with no registered listener is ignored and the panel stays open; with a listener,
        // the role is passed on and the panel is dismissed.
        assessRoleAdapter.getOnClickSubject().subscribe(model -> {
            if (null != onCheckValueListener) {
                onCheckValueListener.onCheckValue(model);
                this.dismiss();
            }
        });
        mRecyclerView.setAdapter(assessRoleAdapter);
        assessRoleAdapter.setData(companyRoleModelList);
    }

    /**
     * 初始化结构
     */
    private void initRecylerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.dismiss();
    }

    /**
     * The listener is read at tap time, so it can be set before or after the dialog is shown.
     */
    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    /**
     * Receives the role model the adapter emits for a tapped row.
     */
    public interface OnCheckValueListener {
        void onCheckValue(CompanyRoleModel value);
    }
}
