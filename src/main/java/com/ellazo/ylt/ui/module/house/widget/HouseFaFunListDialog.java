/*
 * Shows a bottom sheet with a publish button and a not-publish button, each tied to a callback
 * supplied through setClickFunctions. A tap runs that callback, makes the tapped button the only
 * selected one and closes the sheet. The initially selected button can be given by view id in the
 * constructor or set later with selectPublish or selectNotPublish. onCreate stretches the window
 * to fill the screen with a 15 dp inset and makes the sheet background transparent.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class HouseFaFunListDialog extends BottomSheetDialog {
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.btn_not_publish)
    Button mBtnNotPublish;

    private Fun clickPublish;
    private Fun clickNotPublish;

    public void setClickFunctions(Fun clickPublish, Fun clickNotPublish) {
        this.clickPublish = clickPublish;
        this.clickNotPublish = clickNotPublish;
    }

    public void selectPublish() {
        mBtnPublish.setSelected(true);
    }

    public void selectNotPublish() {
        mBtnNotPublish.setSelected(true);
    }


    /**
     * A view id of 0 or below means no default selection; an id that isn't found in the content
     * also selects nothing.
     */
    public HouseFaFunListDialog(@NonNull Context context, @IdRes int selectViewId) {
        super(context);
        View view = View.inflate(getContext(), R.layout.dialog_house_fafun, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        //设置默认选中状态
        if (selectViewId > 0) {
            View selectView = findViewById(selectViewId);
            if (selectView != null) {
                selectView.setSelected(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置窗体大小,设置padding
        Window mwindow = getWindow();
        // Converts 15 dp to pixels for the decor view padding, e.g. 45 px at density 3.
        int mpadding = ScreenUtil.dip2px(15);
        mwindow.getDecorView().setPadding(mpadding, mpadding, mpadding, mpadding);

        //设置Attributes
        WindowManager.LayoutParams mLayoutParams = mwindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The changed attributes only take effect once they are written back with setAttributes.
        mwindow.setAttributes(mLayoutParams);

        //设置背景透明
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Clears both buttons so that the next selection leaves exactly one of them marked.
     */
    public void resetState() {
        mBtnPublish.setSelected(false);
        mBtnNotPublish.setSelected(false);
    }

    /**
     * With no publish callback, the click is ignored completely: the selection stays as it was and
     * the sheet stays open. Otherwise the callback runs before the selection changes and before
     * the sheet is dismissed.
     */
    @OnClick(R.id.btn_publish)
    void clickAll(View view) {
        if (clickPublish == null) {
            return;
        }
        clickPublish.fun();
        resetState();
        view.setSelected(true);
        dismiss();
    }

    /**
     * Same order as clickAll, using the not-publish callback and button.
     */
    @OnClick(R.id.btn_not_publish)
    void clickContract(View view) {
        if (clickNotPublish == null) {
            return;
        }
        clickNotPublish.fun();
        resetState();
        view.setSelected(true);
        dismiss();
    }

    /**
     * A callback with no arguments, run when its button is tapped.
     */
    public interface Fun {
        void fun();
    }
}
