/*
 * Shows a dialog that slides in from the right edge at 85% of the screen width and lists users for
 * picking. It fills the list from a copy of the list given to the constructor, or leaves it empty
 * with the search-key constructor. It hands the stored index to the adapter and scrolls to that
 * position unless the index is -1. Typing filters the stored users by name. Tapping a user passes
 * it to the OnCheckValueListener and dismisses, but only when a listener is set. The back image
 * also dismisses.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.house.adapter.HouseListSelectEmployeeAdapter;
import com.ellazo.ylt.utils.Lists;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HouseListEmployeeDialog extends Dialog {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.edit_search_employee)
    EditText mEditSearchEmployee;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    private String searchKey;
    private Context mContext;
    private List<UsersListModel> usersListModels = new ArrayList<>();
    private int index = -1;
    private HouseListSelectEmployeeAdapter houseListSelectEmployeeAdapter;

    public HouseListEmployeeDialog(@NonNull Context context, String searchKey) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.searchKey = searchKey;
    }

    /**
     * Copies the caller's users into the dialog's own list, so later changes to the caller's list
     * don't reach it. When Lists.notEmpty rejects the argument, the list stays empty.
     */
    public HouseListEmployeeDialog(@NonNull Context context, List<UsersListModel> usersListModel, int index) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.usersListModels.clear();
        if (Lists.notEmpty(usersListModel)) {
            this.usersListModels.addAll(usersListModel);
        }
        this.index = index;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and the layout manager must be set
        // before setEmployeeValue attaches the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_employee_select_dialog);
        ButterKnife.bind(this);

        Window window = getWindow();
        //设置弹窗宽度
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a screen 1080 pixels wide gives 918.0, which is cast to 918 pixels.
            double d = dm.widthPixels * 8.5 / 10;//得到屏幕8.5/10宽度
            window.setLayout((int) d, ViewGroup.LayoutParams.MATCH_PARENT);//高度填满
            window.setGravity(Gravity.END);//右侧弹出
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);//设置弹出动画
        }
        //创建recylerview 初始化
        initRecylerView();

        setEmployeeValue();
    }

    private void setEmployeeValue() {
        houseListSelectEmployeeAdapter = new HouseListSelectEmployeeAdapter();
        // If no listener is set, a tap does nothing, not even dismiss.
        houseListSelectEmployeeAdapter.getOnClickSubject().subscribe(model -> {
            if (onCheckValueListener != null) {
                onCheckValueListener.onCheckValue(model);
                dismiss();
            }
        });
        mRecyclerView.setAdapter(houseListSelectEmployeeAdapter);
        // The full list and the stored index go to the adapter together; -1 is also the value that
        // skips the scroll below.
        houseListSelectEmployeeAdapter.setData(usersListModels, index);
        if (!(index == -1)) {
            // Posting delays the scroll until the RecyclerView has been laid out with its new
            // data.
            mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(index));
        }
    }

    private void initRecylerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @OnTextChanged(value = R.id.edit_search_employee, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable editable) {
        // Always filters the full stored list with a case-sensitive String.contains on
        // getUserName(). An empty query matches every user.
        Observable.fromIterable(usersListModels)
                .filter(houseSourceBaseModel -> houseSourceBaseModel.getUserName().contains(editable.toString()))
                .toList()
                .subscribe(this::setSearchData);
    }

    /**
     * When there are matches, the adapter gets them with index -1 in place of the stored index,
     * and the content view is shown. When nothing matches, only the empty state is shown, and the
     * adapter keeps its previous rows behind it.
     */
    private void setSearchData(List<UsersListModel> usersListModelList) {
        if (houseListSelectEmployeeAdapter != null) {
            if (Lists.notEmpty(usersListModelList)) {
                houseListSelectEmployeeAdapter.setData(usersListModelList, -1);
                mLayoutStatus.showContent();
            } else {
                mLayoutStatus.showEmpty();
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        dismiss();
    }


    //点击返回的回调接口
    private OnCheckValueListener onCheckValueListener;

    /**
     * Receives the tapped user just before the dialog dismisses itself.
     */
    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    public interface OnCheckValueListener {
        void onCheckValue(UsersListModel usersListModel);
    }
}
