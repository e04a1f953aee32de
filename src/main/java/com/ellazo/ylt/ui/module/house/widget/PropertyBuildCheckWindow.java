/*
 * Pops up a panel below an anchor view, where the user types building, unit, floor and room
 * values, and reports the result through SelectBuildListener. The constructor inflates the layout,
 * binds views with ButterKnife, attaches text watchers to the four inputs, and then adjusts the
 * panel for the core-information type. showAsDropDown places the panel and starts its enter
 * animations, and onViewClicked handles taps on the background, confirm and reset. Confirm
 * delivers the trimmed text and dismisses; reset only empties the inputs.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.ellazo.ylt.ui.module.house.listener.MyTextFloorWatcher;
import com.ellazo.ylt.utils.ToastUtils;

/**
 * @功能描述:物业选楼弹窗
 */

public class PropertyBuildCheckWindow extends PopupWindow {
    @BindView(R.id.view_bg)
    View        mViewBg;
    @BindView(R.id.et_ridgepole)
    EditText    mEtRidgepole;
    @BindView(R.id.tv_ridgepole)
    TextView    mTvRidgepole;
    @BindView(R.id.et_unit)
    EditText    mEtUnit;
    @BindView(R.id.tv_unit)
    TextView    mTvUnit;
    @BindView(R.id.et_floor)
    EditText    mEtFloor;
    @BindView(R.id.et_num)
    EditText    mEtNum;
    @BindView(R.id.linear_content)
    View        mLinearContent;
    @BindView(R.id.tv_floor)
    TextView    mTvFloor;
    @BindView(R.id.tv_num)
    TextView    mTvNum;
    private Context            mContext;
    private HouseRepository    mHouseRepository;
    /**
     * This listener is called on confirm without a null check, so callers must pass a non-null
     * listener.
     */
    private SelectBuildListener mSelectBuildListener;
    private String             mCoreInformationType;//核心房源信息类型，"2"时只显示单元和房号
    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyRidgepoleTextWatcher mNumberWatcher;
    private MyTextFloorWatcher mFloorWatcher;

    public PropertyBuildCheckWindow(Context context, String coreInformationType,
                                    HouseRepository houseRepository, SelectBuildListener
                                            selectBuildListener) {
        mContext = context;
        mCoreInformationType = coreInformationType;
        mHouseRepository = houseRepository;
        mSelectBuildListener = selectBuildListener;
        View mContentView = LayoutInflater.from(context).inflate(R.layout
                .layout_property_build_check_window, null);
        setContentView(mContentView);
        // Binding must come before the watcher setup below, because the EditText fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, mContentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(false);
        // The popup is focusable so its EditTexts can take keyboard input. Outside touches are not
        // used to dismiss it, which leaves dismissal to the background view's click handler and to
        // confirm.
        this.setFocusable(true);
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEtRidgepole, 5, 10);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEtUnit, 4, 10);
        mNumberWatcher = new MyRidgepoleTextWatcher(mEtNum, 5, 10);
        mFloorWatcher = new MyTextFloorWatcher(mEtFloor, 2, 3);
        mEtRidgepole.addTextChangedListener(mRidgepoleWatcher);
        mEtUnit.addTextChangedListener(mUnitWatcher);
        mEtNum.addTextChangedListener(mNumberWatcher);
        mEtFloor.addTextChangedListener(mFloorWatcher);
        // initData runs last because it changes the visibility and labels of views that must
        // already be bound.
        initData();
    }

    private void initData() {
        // With the building and floor inputs and their labels hidden, focus must jump from unit
        // straight to number instead of into the hidden floor field. The unit and number suffix
        // labels are also replaced to suit the two-field form.
        if ("2".equals(mCoreInformationType)) {
            mEtRidgepole.setVisibility(View.GONE);
            mEtFloor.setVisibility(View.GONE);
            mTvRidgepole.setVisibility(View.GONE);
            mTvFloor.setVisibility(View.GONE);
            mEtUnit.setNextFocusForwardId(R.id.et_num);
            mTvUnit.setText("号");
            mTvNum.setText("室");
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 exactly, the popup is placed at an absolute window position instead: x
        // is 0, and y is the anchor's top in the window plus the anchor's height. For example, an
        // anchor whose top is at 300 px and whose height is 120 px puts the popup's top at 420 px,
        // directly below it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        // setAnimation is applied after the popup is shown, so the animations run when the views
        // are next drawn. The background fades in while the content panel plays its own enter
        // animation.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim
                .house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.house_list_select_popupwinow_enter_anim));//加载动画
    }

    @OnClick({R.id.view_bg, R.id.csb_sure, R.id.csb_reset, R.id.linear_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                this.dismiss();
                break;
            // Clicks on the content panel do nothing. Registering a listener makes the panel
            // clickable, so it consumes the tap.
            case R.id.linear_content:
                break;
            case R.id.csb_sure:
                String ridgepole = mEtRidgepole.getText().toString().trim();
                String unit = mEtUnit.getText().toString().trim();
                String floor = mEtFloor.getText().toString().trim();
                String num = mEtNum.getText().toString().trim();
                // Emptiness is judged after trimming, so input made only of whitespace counts as
                // empty. If all four fields are empty, the listener is told to clear the
                // selection; otherwise all four strings are passed, some possibly empty. For
                // example, unit "3" and room "201" with the rest blank calls onSelectBuild("",
                // "3", "", "201").
                if (TextUtils.isEmpty(ridgepole) && TextUtils.isEmpty(unit)
                        && TextUtils.isEmpty(floor) && TextUtils.isEmpty(num)) {
                    mSelectBuildListener.onClearSelectBuild();
                } else {
                    mSelectBuildListener.onSelectBuild(ridgepole, unit, floor, num);
                }
                this.dismiss();
                break;
            case R.id.csb_reset:
                // Reset only empties the inputs. It neither notifies the listener nor dismisses,
                // so the earlier selection stays in effect until confirm is pressed.
                mEtFloor.setText("");
                mEtRidgepole.setText("");
                mEtUnit.setText("");
                mEtNum.setText("");
                break;
            default:
                break;
        }
    }

    private boolean checkBuildNull(String content, String toast) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(mContext, toast);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Receives the outcome of the confirm button. The arguments arrive trimmed and in building,
     * unit, floor, room order.
     */
    public interface SelectBuildListener {

        void onSelectBuild(String ridgepole, String unit, String floor, String num);
        void onClearSelectBuild();
    }

}
