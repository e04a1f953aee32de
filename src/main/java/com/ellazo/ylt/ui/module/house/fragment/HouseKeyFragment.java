/*
 * Shows the key state of one house, taken from the HouseDetailModel in the arguments, and sends
 * each key action to the injected presenter. onViewCreated hands the detail to the presenter first
 * and then renders its key through showHouseKey. The presenter can call showHouseKey again after a
 * change, and showLendUsers to offer people to lend to. The last key shown is kept in mHouseKey,
 * which the remark dialog and the dial taps read. Status 0, or no key at all, shows the empty
 * layout; statuses 1 and 2 show the key layout with different actions.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseKeyModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.house.presenter.HouseKeyContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseKeyPresenter;
import com.ellazo.ylt.ui.module.house.widget.CauseInputDialog;
import com.ellazo.ylt.ui.module.house.widget.HouseListEmployeeDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * The house's key on its detail: none yet (hand one in), or in the store (lend, remove) or lent
 * out (take back), who handed it in and who has it, and its remark.
 */
public class HouseKeyFragment extends FrameFragment implements HouseKeyContract.View {
    /**
     * Bundle key under which newInstance stores the detail and onViewCreated reads it back.
     */
    private static final String ARGS_HOUSE_DETAIL = "args_house_detail";

    @BindView(R.id.tv_commit_house_key)
    TextView mTvCommitHouseKey;
    @BindView(R.id.tv_add_remark)
    TextView mTvAddRemark;
    @BindView(R.id.tv_remark_info)
    TextView mTvRemarkInfo;
    @BindView(R.id.tv_rent_house_key)
    TextView mTvRentHouseKey;
    @BindView(R.id.tv_remove_house_key)
    TextView mTvRemoveHouseKey;
    @BindView(R.id.tv_back_house_key)
    TextView mTvBackHouseKey;
    @BindView(R.id.tv_house_key)
    TextView mTvHouseKey;
    @BindView(R.id.tv_house_key_status)
    TextView mTvHouseKeyStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.linear_dept)
    LinearLayout mLinearDept;
    @BindView(R.id.tv_rent_name)
    TextView mTvRentName;
    @BindView(R.id.linear_rent)
    LinearLayout mLinearRent;
    @BindView(R.id.tv_mark_info)
    TextView mTvMarkInfo;
    @BindView(R.id.layout_house_detail_no_house_key)
    View mLayoutHouseDetailNoHouseKey;
    @BindView(R.id.layout_house_detail_house_key)
    View mLayoutHouseDetailHouseKey;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.linear_status)
    View mLinearStatus;
    @BindView(R.id.linear_commit)
    View mLinearCommit;
    @BindView(R.id.linear3)
    View mLinear3;

    /**
     * Injected before onViewCreated runs, because that method calls setHouseDetail on it at once.
     */
    @Inject
    @Presenter
    HouseKeyPresenter mHouseKeyPresenter;

    /**
     * Last key passed to showHouseKey, null when the house has none; the remark and name taps read
     * their values from it.
     */
    private HouseKeyModel mHouseKey;

    public static HouseKeyFragment newInstance(HouseDetailModel houseDetail) {
        HouseKeyFragment fragment = new HouseKeyFragment();
        Bundle args = new Bundle();
        // The detail goes in as a Parcelable in the arguments, so a recreated fragment still finds
        // it in onViewCreated.
        args.putParcelable(ARGS_HOUSE_DETAIL, houseDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_key, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are assumed to be set, as newInstance does; a fragment built any other way
        // has none to read here.
        HouseDetailModel houseDetail = getArguments().getParcelable(ARGS_HOUSE_DETAIL);
        mHouseKeyPresenter.setHouseDetail(houseDetail);
        showHouseKey(houseDetail.getHouseKey());
    }

    @Override
    public void showHouseKey(HouseKeyModel houseKey) {
        mHouseKey = houseKey;
        // A null key is treated as status 0, so the early return below keeps every later line from
        // dereferencing it.
        int status = houseKey == null ? 0 : houseKey.getKeyStatus();
        mLayoutHouseDetailNoHouseKey.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mLayoutHouseDetailHouseKey.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        // With no key, only the layouts are switched and the texts of the key layout are left as
        // they were.
        if (status == 0) {
            return;
        }
        mTvHouseKey.setText("钥匙编号：" + houseKey.getKeyNo());
        // Any status other than 1 gets the second label. For example, status 3 shows that label
        // but hides the lend, remove and back actions and the renter row, because those test for
        // exactly 1 or 2.
        mTvHouseKeyStatus.setText(status == 1 ? "在店" : "借出");
        mTvName.setText(houseKey.getUserName());
        mTvDept.setText(houseKey.getDeptName());
        // Status 2 shows who holds the key and offers take-back; status 1 offers lend and remove
        // instead.
        mLinearRent.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mTvRentName.setText(houseKey.getRentUserName());
        mTvRentHouseKey.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mTvRemoveHouseKey.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mTvBackHouseKey.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // With a remark, its text and the edit entry are shown; with none, only the add entry is
        // shown.
        boolean remark = !TextUtils.isEmpty(houseKey.getRemark());
        mTvMarkInfo.setVisibility(remark ? View.VISIBLE : View.GONE);
        // The text is set even while hidden, so an empty remark never shows its prefix.
        mTvMarkInfo.setText("备注：" + houseKey.getRemark());
        mTvRemarkInfo.setVisibility(remark ? View.VISIBLE : View.GONE);
        mTvAddRemark.setVisibility(remark ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_commit_house_key, R.id.tv_add_remark, R.id.tv_remark_info, R.id.tv_rent_house_key,
            R.id.tv_remove_house_key, R.id.tv_back_house_key, R.id.tv_name, R.id.tv_rent_name})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_house_key:
                // The dialog's subject emits the entered key number, which goes straight to
                // submitKey.
                CauseInputDialog submit = new CauseInputDialog(getActivity()).setTitle("提交钥匙").setHint("请输入钥匙编号");
                submit.getSubmitSubject().subscribe(mHouseKeyPresenter::submitKey);
                submit.show();
                break;
            case R.id.tv_add_remark:
            case R.id.tv_remark_info:
                // Both remark entries open the same dialog, prefilled with the current remark so
                // an edit starts from it.
                CauseInputDialog remark = new CauseInputDialog(getActivity()).setTitle("钥匙备注").setHint("请输入备注")
                        .setText(mHouseKey.getRemark());
                remark.getSubmitSubject().subscribe(mHouseKeyPresenter::remarkKey);
                remark.show();
                break;
            case R.id.tv_rent_house_key:
                // Lending first asks the presenter, which answers through showLendUsers with the
                // people to choose from.
                mHouseKeyPresenter.onClickLend();
                break;
            case R.id.tv_back_house_key:
                mHouseKeyPresenter.backKey();
                break;
            case R.id.tv_remove_house_key:
                ConfirmAndCancelDialog confirm = new ConfirmAndCancelDialog(getActivity()).setSubTitle("确定删除该钥匙？");
                // The key is removed only after the confirm button; the emitted value is ignored.
                confirm.getClickSubject().subscribe(clicked -> mHouseKeyPresenter.removeKey());
                confirm.show();
                break;
            case R.id.tv_name:
                // Tapping either name dials that person's phone as stored on the key.
                dial(mHouseKey.getUserPhone());
                break;
            case R.id.tv_rent_name:
                dial(mHouseKey.getRentUserPhone());
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; an empty or
     * null phone does nothing.
     */
    private void dial(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    @Override
    public void showLendUsers(List<UsersListModel> users) {
        HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(getActivity(), users, -1);
        // The person checked in the list is passed to lendKey.
        dialog.setOnCheckValueListener(mHouseKeyPresenter::lendKey);
        dialog.show();
    }
}
