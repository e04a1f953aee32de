/*
 * Runs the property office's key desk. Company params loaded at start decide whether block and
 * floor are shown. A room is picked in PropertyBuildCheckWindow, whose callback fills the four
 * inputs and loads that room's keys. Tapping a key held at the office selects it, and typing a
 * name queries agents into a drop-down whose choice sets mUser. The confirm button needs both a
 * selected key and a chosen agent, lends the key, then reloads. A lent key opens a menu leading to
 * PropertyGoldDialog, whose callbacks also reload the list. The selected index, mUser and
 * mCoreInformationType are the state these steps share.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.PropertyHouseKeyModel;
import com.ellazo.ylt.model.entity.PropertySearchUserModel;
import com.ellazo.ylt.model.entity.SysParamInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.adapter.TextListAdapter;
import com.ellazo.ylt.ui.module.house.widget.PropertyBuildCheckWindow;
import com.ellazo.ylt.ui.module.house.widget.PropertyGoldDialog;
import com.ellazo.ylt.ui.module.house.widget.PropertySearchUserWindow;
import com.ellazo.ylt.utils.PropertyCheckBuildUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The property office's key desk (物业查房): picks a room of the building by block, unit, floor and
 * number, lists the keys the office keeps of it, lends a key to an agent found by name or mobile
 * against a deposit, and takes a lent key back (its deposit returned) or keeps the deposit.
 */
public class PropertyCheckBuildFragment extends FrameFragment implements PropertyBuildCheckWindow.SelectBuildListener,
        PropertySearchUserWindow.ChooseUserLisener, PropertyGoldDialog.GoldStatusChangeListner {
    /**
     * Indexed by a key's status, so the status must lie from 0 to 3; index 0 shows nothing.
     */
    private static final String[] KEY_STATUS = {"", "在物业", "已借出", "押金已扣留"};

    @BindView(R.id.et_ridgepole)
    EditText mEtRidgepole;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_ridgepole)
    TextView mTvRidgepole;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_borrow_tip)
    TextView mTVBorrowTip;

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Stays "0" until the company params arrive. It is passed to the room window and the name
     * builder, so a pick made before then uses "0".
     */
    private String mCoreInformationType = "0";
    private EditText mEtSearchUser;
    private PropertySearchUserWindow mSearchUserWindow;
    /**
     * Set only by picking from the search window, and cleared once the search text becomes
     * anything else.
     */
    private PropertySearchUserModel mUser;
    private final TextListAdapter<PropertyHouseKeyModel> mKeyAdapter = new TextListAdapter<PropertyHouseKeyModel>() {
        @Override
        protected CharSequence text(PropertyHouseKeyModel key) {
            // A lent key gets a second line with the borrower and the current deposit; every other
            // status shows one line.
            return name(key) + "  " + KEY_STATUS[key.getKeyStatus()]
                    + (key.getKeyStatus() == PropertyHouseKeyModel.KEY_LENT ? "\n借用人：" + key.getBorrowUserName() + "  押金¥" + key.getCurrentDeposit() : "");
        }
    };

    public static PropertyCheckBuildFragment newInstance() {
        return new PropertyCheckBuildFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property_check_build, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mKeyAdapter);
        // Row taps go to onClickKey for as long as the fragment's lifecycle lasts.
        mKeyAdapter.getOnItemClick().compose(bindToLifecycle()).subscribe(this::onClickKey);
        mSearchUserWindow = new PropertySearchUserWindow(getContext(), this);
        mEtSearchUser = view.findViewById(R.id.et_search_user);
        mEtSearchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the setText in onChooseUser; searchUser returns
                // early for that case.
                searchUser(s.toString().trim());
            }
        });
        mCommonRepository.getCompSysParams()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> params) {
                        // If the param is absent, the "0" default is kept.
                        if (params.get("CORE_INFO_TYPE") != null) {
                            mCoreInformationType = params.get("CORE_INFO_TYPE").getParamValue();
                        }
                        // Type "2" hides the block and floor inputs and relabels unit as 号 and
                        // number as 室; any other type shows all four parts.
                        boolean unitOnly = "2".equals(mCoreInformationType);
                        for (View part : new View[]{mEtRidgepole, mTvRidgepole, mEtFloor, mTvFloor}) {
                            part.setVisibility(unitOnly ? View.GONE : View.VISIBLE);
                        }
                        mTvUnit.setText(unitOnly ? "号" : "单元");
                        mTvNum.setText(unitOnly ? "室" : "号");
                    }
                });
    }

    /**
     * The inputs are filled from the window that picks the room.
     */
    @OnClick({R.id.et_ridgepole, R.id.et_unit, R.id.et_floor, R.id.et_num})
    void onClicked(View view) {
        // A new window is built for each tap and anchored to the tapped input. It is given the
        // current info type.
        new PropertyBuildCheckWindow(getContext(), mCoreInformationType, mHouseRepository, this).showAsDropDown(view);
    }

    @Override
    public void onSelectBuild(String ridgepole, String unit, String floor, String num) {
        // All four inputs are filled before the load, since loadKeys reads them back as text.
        mEtRidgepole.setText(ridgepole);
        mEtUnit.setText(unit);
        mEtFloor.setText(floor);
        mEtNum.setText(num);
        loadKeys();
    }

    @Override
    public void onClearSelectBuild() {
        // Reuses onSelectBuild with blanks, which also starts a load with empty inputs;
        // setData(null) empties the list immediately.
        onSelectBuild("", "", "", "");
        mKeyAdapter.setData(null);
    }

    private void loadKeys() {
        mHouseRepository.getPropertyKeys(mEtRidgepole.getText().toString(), mEtUnit.getText().toString(),
                mEtFloor.getText().toString(), mEtNum.getText().toString())
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<PropertyHouseKeyModel>>() {
                    @Override
                    public void onSuccess(List<PropertyHouseKeyModel> keys) {
                        mKeyAdapter.setData(keys);
                        // The selection is reset because indices refer to the previous list;
                        // otherwise confirm could lend a different key.
                        mKeyAdapter.setSelectedIndex(-1);
                        mTVBorrowTip.setText(keys.isEmpty() ? "物业暂无该房间的钥匙" : "点选在物业的钥匙借出，借出需交押金，归还后原路退回");
                    }
                });
    }

    private String name(PropertyHouseKeyModel key) {
        // Usages 1, 2 and 4 build the name from block, unit, floor and number under the current
        // info type; any other usage shows the trade address followed by the number.
        return key.getUseage() == 1 || key.getUseage() == 2 || key.getUseage() == 4
                ? PropertyCheckBuildUtils.getPropertyBuildName(key.getBuildBuilding(), key.getBuildUnit(), key.getBuildFloor(),
                key.getBuildNum(), mCoreInformationType)
                : key.getTradeAddr() + " " + key.getBuildNum();
    }

    /**
     * A key at the office is picked for lending; a lent key is taken back or its deposit kept.
     */
    private void onClickKey(PropertyHouseKeyModel key) {
        if (key.getKeyStatus() == PropertyHouseKeyModel.KEY_AT_OFFICE) {
            // indexOf finds the key by equality in the adapter's data, and the index is stored in
            // the adapter where confirm reads it.
            mKeyAdapter.setSelectedIndex(mKeyAdapter.getData().indexOf(key));
        } else if (key.getKeyStatus() == PropertyHouseKeyModel.KEY_LENT) {
            new AlertDialog.Builder(getContext())
                    .setItems(new String[]{"归还钥匙", "扣留押金"}, (menu, which) -> {
                        PropertyGoldDialog dialog = new PropertyGoldDialog(getContext(), mCommonRepository, mHouseRepository, key, which == 0 ? 2 : 1);
                        dialog.setStatusChangeListner(this);
                        dialog.show();
                    })
                    .show();
        }
    }

    private void searchUser(String keyword) {
        // When the text is exactly the chosen agent's name, set by onChooseUser, nothing is
        // searched and the choice is kept.
        if (mUser != null && keyword.equals(mUser.getUserName())) {
            return;
        }
        // Any other text drops the chosen agent, so confirm needs a fresh pick.
        mUser = null;
        // Empty text clears the window's list without making a request.
        if (TextUtils.isEmpty(keyword)) {
            mSearchUserWindow.clearData();
            return;
        }
        mHouseRepository.searchPropertyUser(keyword)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<PropertySearchUserModel>>() {
                    @Override
                    public void onSuccess(List<PropertySearchUserModel> users) {
                        // The window is opened only when it is hidden and results exist. flushData
                        // always runs, so an empty result empties a window that is already
                        // showing.
                        if (!mSearchUserWindow.isShowing() && !users.isEmpty()) {
                            mSearchUserWindow.showAsDropDown(mEtSearchUser);
                        }
                        mSearchUserWindow.flushData(users);
                    }
                });
    }

    @Override
    public void onChooseUser(PropertySearchUserModel user) {
        mUser = user;
        // This setText triggers afterTextChanged, and searchUser returns early because the text
        // matches the chosen name.
        mEtSearchUser.setText(user.getUserName());
    }

    /**
     * Lends the picked key to the agent found.
     */
    @OnClick(R.id.csb_sure)
    void onViewClicked() {
        // Stays -1 after each load until a key held at the office is tapped.
        int picked = mKeyAdapter.getSelectedIndex();
        if (picked < 0) {
            toast("请选择要借出的钥匙");
            return;
        }
        if (mUser == null) {
            toast("请选择借用人");
            return;
        }
        // Lends the selected key to the chosen agent's archive id. The reload on success resets
        // the selection, but the chosen agent is kept.
        mHouseRepository.borrowPropertyKey(mKeyAdapter.getData().get(picked).getFunKeyId(), mUser.getArchiveId())
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertyHouseKeyModel>() {
                    @Override
                    public void onSuccess(PropertyHouseKeyModel key) {
                        toast("钥匙已借出，押金¥" + key.getCurrentDeposit());
                        loadKeys();
                    }
                });
    }

    @Override
    public void onDetainDeposit(PropertyHouseKeyModel model) {
        // Both dialog callbacks reload the list so the key's new status and deposit are shown.
        toast("押金已扣留");
        loadKeys();
    }

    @Override
    public void onBackKey(PropertyHouseKeyModel model) {
        loadKeys();
    }
}
