/*
 * Shows a form that creates or edits one organisation zone. The intent chooses the zone level and
 * the add or edit mode. Each text field forwards every change to the presenter, which keeps the
 * form state and does the saving. The manager is picked in a separate screen whose result is
 * passed to the presenter. When data arrives, the presenter calls displayInfo to fill the fields.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.entity.ZoneInfoModel;
import com.ellazo.ylt.ui.module.im.presenter.AddAndEditZoneContract;
import com.ellazo.ylt.ui.module.im.presenter.AddAndEditZonePresenter;
import com.ellazo.ylt.utils.html.Html;

import javax.inject.Inject;

/**
 * Add a big region ("areaId") or region ("regId") below a node, or edit one: name, order number,
 * manager, contact phone and description.
 */
public class AddAndEditZoneActivity extends FrameActivity implements AddAndEditZoneContract.View {
    /**
     * Intent extra keys that getJumpIntent writes and onCreate reads; callers should build the
     * intent through getJumpIntent so the keys match.
     */
    public static final String INTENT_PARAMS_MODEL = "model";
    public static final String INTENT_PARAMS_ITEM_TYPE = "item_type";
    public static final String INTENT_PARAMS_EDIT = "IS_EDIT";
    /**
     * Request code that ties the manager picker's result in onActivityResult back to the launch in
     * onCreate.
     */
    private static final int REQUEST_CODE_MANAGER = 1;

    @Inject
    @Presenter
    AddAndEditZonePresenter presenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.serialTip)
    TextView mSerialTip;
    @BindView(R.id.zone_manager_tip)
    TextView mZoneManagerTip;
    @BindView(R.id.contact_phone_tip)
    TextView mContactPhoneTip;
    @BindView(R.id.describe_tip)
    TextView mDescribeTip;
    @BindView(R.id.img_back)
    TextView mImgBack;
    @BindView(R.id.zone_name)
    EditText mZoneName;
    @BindView(R.id.num)
    EditText mNum;
    @BindView(R.id.manager_selector)
    TextView mManagerSelector;
    @BindView(R.id.mobile_phone)
    EditText mMobilePhone;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * isEdit: model is the node to edit; otherwise the parent of the new one.
     */
    public static Intent getJumpIntent(Context context, AddressBookListModel model, String itemType, boolean isEdit) {
        Intent intent = new Intent(context, AddAndEditZoneActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_ITEM_TYPE, itemType);
        intent.putExtra(INTENT_PARAMS_EDIT, isEdit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_and_edit_zone);
        // The same label is reused in the title and in the picker's hint, so both always name the
        // same zone level.
        String zone = "areaId".equals(getIntent().getStringExtra(INTENT_PARAMS_ITEM_TYPE)) ? "大区" : "片区";
        // A missing edit flag defaults to false, so the title then reads as adding a new zone.
        mTvTitle.setText((getIntent().getBooleanExtra(INTENT_PARAMS_EDIT, false) ? "编辑" : "新增") + zone);
        Html html = new Html();
        // The tip resources contain markup, so each one goes through the Html helper before
        // display rather than being set as plain text.
        mSerialTip.setText(html.fromHtml(getString(R.string.serial_tip), 63));
        mZoneManagerTip.setText(html.fromHtml(getString(R.string.zone_manager_tip), 63));
        mContactPhoneTip.setText(html.fromHtml(getString(R.string.contact_phone_tip), 63));
        mDescribeTip.setText(html.fromHtml(getString(R.string.describe_tip), 63));
        mImgBack.setOnClickListener(v -> onBackPressed());
        // Save only asks the presenter to save; validation and submission happen there, using the
        // values the text watchers below have already pushed.
        commit.setOnClickListener(v -> presenter.save());
        mManagerSelector.setOnClickListener(v -> startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(
                this, "设置负责人", zone + "负责人管理" + zone + "内的门店", true, 0, true), REQUEST_CODE_MANAGER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results from other requests. A null intent is also skipped,
        // because the chosen user is read from its extras.
        if (requestCode == REQUEST_CODE_MANAGER && resultCode == RESULT_OK && data != null) {
            UsersListModel manager = data.getParcelableExtra(OrganizationSelectUserActivity.RESULT_MEMBER_MODEL);
            // The presenter is told first, then the label is updated, so the shown name always
            // matches a manager the presenter has already received.
            presenter.onSelectedManager(manager);
            mManagerSelector.setText(manager.getUserName());
        }
    }

    /**
     * Each handler forwards the field's full current text on every change, not just the typed
     * difference; the presenter always holds the latest value.
     */
    @OnTextChanged(R.id.zone_name)
    void setZoneName(Editable editable) {
        presenter.setZoneName(editable.toString());
    }

    @OnTextChanged(R.id.num)
    void setNum(Editable editable) {
        presenter.setNum(editable.toString());
    }

    @OnTextChanged(R.id.mobile_phone)
    void setMobilePhone(Editable editable) {
        presenter.setMobilePhone(editable.toString());
    }

    @OnTextChanged(R.id.describe)
    void setAreaDesc(Editable editable) {
        presenter.setAreaDesc(editable.toString());
    }

    @Override
    public void displayInfo(ZoneInfoModel info) {
        mZoneName.setText(info.getItemName());
        mNum.setText(info.getSeqNo());
        mManagerSelector.setText(info.getManagerName());
        mMobilePhone.setText(info.getPhone());
        mDescribe.setText(info.getDesc());
    }
}
