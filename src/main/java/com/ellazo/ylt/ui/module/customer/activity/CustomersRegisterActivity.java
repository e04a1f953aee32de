/*
 * Registers a customer as the view side of a presenter contract. onCreate wires the usage grid and
 * the building grid to injected adapters and forwards usage picks to the presenter. The presenter
 * pushes the title, usages, range scales and chosen area back through the show methods. Phone and
 * certificate types live in two fields chosen from pick lists, and picking a contact fills the
 * name and phone. submit gathers every input into a flat map for the presenter, which then calls
 * navigateToCustomerDetail to replace this screen with the new record.
 */
package com.ellazo.ylt.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CertificateTypeEnum;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.ui.module.customer.adapter.CustomerIntentionAdater;
import com.ellazo.ylt.ui.module.customer.adapter.HousePurposeAdapter;
import com.ellazo.ylt.ui.module.customer.presenter.CustomersRegisterContract;
import com.ellazo.ylt.ui.module.customer.presenter.CustomersRegisterPresenter;
import com.ellazo.ylt.ui.module.customer.widget.RangeSelectView;
import com.ellazo.ylt.ui.module.entrust.widget.ChooseSectionsDialog;
import com.ellazo.ylt.ui.widget.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 客户登记: who the customer is (name, gender, papers, phone, or taken from the contacts) and
 * what they want (usage, area, buildings, budget, size, rooms, floor, remark).
 */
public class CustomersRegisterActivity extends FrameActivity implements CustomersRegisterContract.View {
    /**
     * Extra under which navigateToCustomersRegister stores the case type.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    /**
     * Request code matched in onActivityResult to tell the contact pick apart from other results.
     */
    private static final int REQUEST_CODE_CONTACT = 1;
    /**
     * Index 0 is mobile and 1 is landline; the submitted phoneType is the index plus one.
     */
    private static final String[] PHONE_TYPES = {"手机", "座机"};

    @Inject
    @Presenter
    CustomersRegisterPresenter customersRegisterPresenter;
    @Inject
    HousePurposeAdapter housePurposeAdapter;
    @Inject
    CustomerIntentionAdater customerIntentionAdater;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recycle_customer_purpose)
    RecyclerView mRecycleCustomerPurpose;
    @BindView(R.id.tv_label_customer_info)
    TextView mTvLabelCustomerInfo;
    @BindView(R.id.frame_select_contract)
    FrameLayout mFrameSelectContract;
    @BindView(R.id.tv_label_customer_name)
    TextView mTvLabelCustomerName;
    @BindView(R.id.tv_requisite_name)
    TextView mTvRequisiteName;
    @BindView(R.id.edit_customer_name)
    EditText mEditCustomerName;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.layout_gender)
    RadioGroup mRadioSex;
    @BindView(R.id.tv_lable_id_card)
    TextView mTvLableIdCard;
    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;
    @BindView(R.id.tv_label_customer_phone)
    TextView mTvLabelCustomerPhone;
    @BindView(R.id.tv_requisite_phone)
    TextView mTvRequisitePhone;
    @BindView(R.id.tv_customer_phone_type)
    TextView mTvCustomerPhoneType;
    @BindView(R.id.edit_customer_phone)
    EditText mEditCustomerPhone;
    @BindView(R.id.tv_intention_area_name)
    TextView mTvIntentionAreaName;
    @BindView(R.id.tv_intention_build_name)
    TextView mTvIntentionBuildName;
    @BindView(R.id.tv_intention_build_required)
    TextView mTvIntentionBuildRequired;
    @BindView(R.id.recycle_intention_build)
    RecyclerView mRecycleIntentBuild;
    @BindView(R.id.tv_intention_area)
    TextView mTvIntentionArea;
    @BindView(R.id.tv_customer_card_type)
    TextView mTvCustomerCardType;
    @BindView(R.id.tv_owner_intention)
    TextView mTvOwnerIntention;
    @BindView(R.id.rsv_range_budget)
    RangeSelectView mRsvRangeBudget;
    @BindView(R.id.rsv_range_area)
    RangeSelectView mRsvRangeArea;
    @BindView(R.id.rsv_range_customer_room)
    RangeSelectView mRsvRangeCustomerRoom;
    @BindView(R.id.rsv_range_customer_floor)
    RangeSelectView mRsvRangeCustomerFloor;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Phone type code sent on submit: 1 for mobile (the default label set in onCreate), 2 for
     * landline.
     */
    private int mPhoneType = 1;
    /**
     * Certificate type code sent on submit; it starts as the ID card, matching the label set in
     * onCreate.
     */
    private int mCardType = CertificateTypeEnum.ID_CARD.getType();

    public static Intent navigateToCustomersRegister(Context context, int caseType) {
        return new Intent(context, CustomersRegisterActivity.class).putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers_register);
        getActionBarToolbar();
        setTitle(null);
        // Usage options sit in four columns and building names in three.
        mRecycleCustomerPurpose.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycleCustomerPurpose.addItemDecoration(new SpaceItemDecoration(10));
        mRecycleCustomerPurpose.setAdapter(housePurposeAdapter);
        // Each usage the adapter publishes goes straight to the presenter.
        housePurposeAdapter.getPublishSubject().subscribe(customersRegisterPresenter::selectedUseAge);
        mRecycleIntentBuild.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleIntentBuild.setAdapter(customerIntentionAdater);
        // These labels match the defaults held in mCardType and mPhoneType.
        mTvCustomerCardType.setText(CertificateTypeEnum.ID_CARD.getName());
        mTvCustomerPhoneType.setText(PHONE_TYPES[0]);
    }

    @Override
    public void showTitle(String title) {
        mToolbarTitle.setText(title);
    }

    @Override
    public void showUseAge(List<DicDefinitionModel> usages) {
        housePurposeAdapter.setData(usages);
    }

    @Override
    public void showRanges(int[] budget, int[] area, int[] room, int[] floor, boolean rent) {
        showRange(mRsvRangeBudget, budget, false);
        // Only the budget view gets the rent flag, and only the room range is drawn as a house
        // type.
        mRsvRangeBudget.setRentRangeBudget(rent);
        showRange(mRsvRangeArea, area, false);
        showRange(mRsvRangeCustomerRoom, room, true);
        showRange(mRsvRangeCustomerFloor, floor, false);
    }

    private void showRange(RangeSelectView view, int[] graduations, boolean isHouseType) {
        view.setGraduations(graduations, isHouseType);
        // Selects the full span: graduations {0, 50, 100, 200} give the initial selection "0,200",
        // the first and last marks. The array needs at least one mark or the indexing fails.
        view.setBuiltSelectedNum(graduations[0] + "," + graduations[graduations.length - 1]);
    }

    /**
     * Takes the customer's name and phone from a contact the agent picks.
     */
    @OnClick(R.id.frame_select_contract)
    void selectContract() {
        // Picking from the phone data rows returns the URI of one phone entry, which
        // onActivityResult queries for name and number.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick or a result without a URI leaves the form unchanged.
        if (requestCode != REQUEST_CODE_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the cursor whatever happens; only the first row is read.
        try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mEditCustomerName.setText(cursor.getString(0));
                // Every non-digit is removed, so "+86 138-0000" becomes "861380000".
                mEditCustomerPhone.setText(cursor.getString(1).replaceAll("[^0-9]", ""));
            }
        }
    }

    @OnClick(R.id.tv_customer_phone_type)
    void selectPhone() {
        new AlertDialog.Builder(this).setItems(PHONE_TYPES, (dialog, which) -> {
            // Dialog positions start at zero, while the stored code starts at 1.
            mPhoneType = which + 1;
            mTvCustomerPhoneType.setText(PHONE_TYPES[which]);
        }).show();
    }

    @OnClick(R.id.tv_customer_card_type)
    void selectCardType() {
        // The pick-list names follow the enum's declaration order, so the tapped index maps back
        // to the same constant.
        CertificateTypeEnum[] types = CertificateTypeEnum.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            mCardType = types[which].getType();
            mTvCustomerCardType.setText(names[which]);
        }).show();
    }

    @OnTextChanged(R.id.edit_remark)
    void onTextChanged(CharSequence text) {
        // Refreshes the counter on every edit, filling the resource string with the current
        // length.
        mTvIndicator.setText(getString(R.string.customer_remark_indicator, text.length()));
    }

    @OnClick(R.id.relat_intention_build)
    void selectIntentionBuild() {
        // The dialog's input box is built in code and is read only when 添加 (add) is pressed.
        EditText editBuild = new EditText(this);
        editBuild.setId(R.id.edit_search_keyword);
        new AlertDialog.Builder(this)
                .setTitle("添加意向楼盘")
                .setView(editBuild)
                .setPositiveButton("添加", (dialog, which) -> {
                    String buildName = editBuild.getText().toString().trim();
                    // Entries that are blank after trimming are dropped.
                    if (!buildName.isEmpty()) {
                        customerIntentionAdater.addBuildName(buildName);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick(R.id.rela_section)
    void selectRegion() {
        // The presenter supplies the regions and the current choice through showChooseSection.
        customersRegisterPresenter.onClickSelectRegion();
    }

    @Override
    public void showChooseSection(List<RegionModel> regions, List<Integer> chosenSectionIds) {
        ChooseSectionsDialog dialog = new ChooseSectionsDialog(this, regions, chosenSectionIds, true);
        // Sections chosen in the dialog reach the presenter's setSections through its subject.
        dialog.show();
        dialog.setTitle("选择意向区域");
        dialog.getPublishSubject().subscribe(customersRegisterPresenter::setSections);
    }

    @Override
    public void showIntentionArea(String area) {
        mTvIntentionArea.setText(area);
    }

    @OnClick(R.id.btn_save)
    void submit() {
        // Every value is read at click time and text fields are trimmed; nothing is checked here,
        // so empty strings pass to the presenter.
        Map<String, Object> form = new HashMap<>();
        form.put("customerName", mEditCustomerName.getText().toString().trim());
        // Gender code is 2 when the woman button is checked and 1 otherwise, including when
        // neither is checked.
        form.put("gender", mRbtnWoman.isChecked() ? 2 : 1);
        form.put("idCardType", mCardType);
        form.put("idCard", mEditIdCard.getText().toString().trim());
        form.put("phoneType", mPhoneType);
        form.put("phone", mEditCustomerPhone.getText().toString().trim());
        // Building names are joined with commas, so two names give "A,B" and none gives an empty
        // string.
        form.put("buildingNames", android.text.TextUtils.join(",", customerIntentionAdater.getBuildNames()));
        form.put("totalPriceLow", mRsvRangeBudget.getLowNum());
        form.put("totalPriceHigh", mRsvRangeBudget.getHightNum());
        form.put("houseAreaLow", mRsvRangeArea.getLowNum());
        form.put("houseAreaHigh", mRsvRangeArea.getHightNum());
        // The room range goes out as houseRoom for its low end and houseRoom1 for its high end.
        form.put("houseRoom", mRsvRangeCustomerRoom.getLowNum());
        form.put("houseRoom1", mRsvRangeCustomerRoom.getHightNum());
        form.put("houseFloorLow", mRsvRangeCustomerFloor.getLowNum());
        form.put("houseFloorHigh", mRsvRangeCustomerFloor.getHightNum());
        form.put("custMemo", mEditRemark.getText().toString().trim());
        customersRegisterPresenter.submit(form);
    }

    @Override
    public void navigateToCustomerDetail(CustomerInfoModel customer) {
        // Opens the new customer's detail and finishes this screen, so back does not return to the
        // filled form.
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(this, customer.getCaseType(), customer.getCustomerId()));
        finish();
    }
}
