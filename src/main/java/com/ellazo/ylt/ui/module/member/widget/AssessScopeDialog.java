/*
 * Shows the organisational structure entries in a side panel on the end edge and reports the entry
 * the user taps. onCreate hands the entry list given at construction to an AssessScopeAdapter.
 * Taps emitted by the adapter's subject go to the registered OnCheckValueListener, and then the
 * panel closes. The layout and window setup match the role dialog; only the layout resource and
 * the entry type differ.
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
import com.ellazo.ylt.model.entity.OrganizationalStructureBean;
import com.ellazo.ylt.ui.module.house.adapter.AssessScopeAdapter;

import java.util.List;

public class AssessScopeDialog extends Dialog {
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
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    private AssessScopeAdapter assessScopeAdapter;
    private OnCheckValueListener onCheckValueListener;

    public AssessScopeDialog(@NonNull Context context, List<OrganizationalStructureBean> organizationalStructureBeanList) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.organizationalStructureBeanList = organizationalStructureBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_assess_scope_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The panel is 85 percent of the screen width at full height; for example, a
            // 720-pixel-wide screen gives (int)(720 * 8.5 / 10.0) = 612 pixels.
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
        assessScopeAdapter = new AssessScopeAdapter();
        // A tap with no registered listener is ignored and the panel stays open; with a listener,
        // the entry is passed on and the panel is dismissed.
        assessScopeAdapter.getOnClickSubject().subscribe(bean -> {
            if (null != onCheckValueListener) {
                onCheckValueListener.onCheckValue(bean);
                this.dismiss();
            }
        });
        mRecyclerView.setAdapter(assessScopeAdapter);
        assessScopeAdapter.setData(organizationalStructureBeanList);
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
     * Receives the structure entry the adapter emits for a tapped row.
     */
    public interface OnCheckValueListener {
        void onCheckValue(OrganizationalStructureBean value);
    }
}
