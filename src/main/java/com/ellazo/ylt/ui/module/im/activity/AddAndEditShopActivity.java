/*
 * Screen for adding or editing a store, where an injected presenter holds the form state and does
 * all loading and saving. Taps on zone, block and commit go to the presenter, which calls back
 * through the AddAndEditShopContract.View methods to fill fields, open pickers and show or hide
 * sections. Description text is pushed to the presenter on every edit, so the presenter already
 * has it when commit calls editStore. Store and project-manager choices come back through
 * onActivityResult, keyed by the two request-code constants.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.ShopInfo;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.im.presenter.AddAndEditShopContract;
import com.ellazo.ylt.ui.module.im.presenter.AddAndEditShopPresenter;
import com.ellazo.ylt.ui.widget.OrganizationBottomMenuFragment;
import com.ellazo.ylt.utils.html.Html;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAndEditShopActivity extends FrameActivity implements AddAndEditShopContract.View {
    public static final String INTENT_PARAMS_MODEL = "model";
    public static final String INTENT_PARAMS_EDIT = "IS_EDIT";
    public static final String INTENT_PARAMS_LEVEL = "level";
    public static final String RESULT_SHOP_MODEL = "RESULT_SHOP_MODEL";
    public static final String INTENT_PARAMS_INDICATORLIST = "intent_params_indicatorlist";
    public static final int INTENT_PARAMS_SELECTE = 1;
    public static final int INTENT_PARAMS_SELECTE_PROJECT_MANAGMER = 2;
    public static final String RESULT_SHOP_STATU = "RESULT_SHOP_RESULT";
    @Inject
    @Presenter
    AddAndEditShopPresenter presenter;
    @BindView(R.id.shop_describe_tip)
    TextView mShopDescribeTip;
    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.zone_selector)
    TextView mZoneSelector;
    @BindView(R.id.block_selector)
    EditText mBlockSelector;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.zone_tip)
    LinearLayout mZoneTip;
    @BindView(R.id.linear_region)
    LinearLayout mLinearRegion;
    @BindView(R.id.tv_service_build)
    TextView mTvServiceBuild;
    @BindView(R.id.edit_manager_selector)
    EditText mEditManagerSelector;
    @BindView(R.id.layout_project_manager)
    LinearLayout mLayoutProjectManager;
    @BindView(R.id.layout_service_build)
    LinearLayout mLayoutServiceBuild;

    /**
     * The four values go under the INTENT_PARAMS_* keys, so any reader of this intent must use the
     * same constants; this class never reads them back itself.
     */
    public static Intent getJumpIntent(Context context, AddressBookListModel model, boolean isEdit, int level, ArrayList<AddressBookListModel> indicatorList) {
        Intent intent = new Intent(context, AddAndEditShopActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_EDIT, isEdit);
        intent.putExtra(INTENT_PARAMS_LEVEL, level);
        intent.putExtra(INTENT_PARAMS_INDICATORLIST, indicatorList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_and_edit_shop);
        mShopDescribeTip.setText(new Html().fromHtml(getString(R.string.shop_describe_tip), 63));
        mImgBack.setOnClickListener(v -> onBackPressed());
        mCommit.setOnClickListener(v -> commitInfo());
        mZoneSelector.setOnClickListener(v -> presenter.getZoneSelector());
        mBlockSelector.setOnClickListener(v -> presenter.getBlockSelector());
        // The picker's result returns under INTENT_PARAMS_SELECTE_PROJECT_MANAGMER, which routes
        // it to the manager branch of onActivityResult.
        mEditManagerSelector.setOnClickListener(v -> {
            //选择项目负责人
            startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(
                    this, "设置项目管理员", "项目管理员主要负责房源对外合作，钥匙外借等服务", true, 4, true), INTENT_PARAMS_SELECTE_PROJECT_MANAGMER);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent is dropped before the result code is checked, so neither branch
        // below handles null data; cancelled results are ignored the same way.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 1 comes from navigateToSelectOrgDialogActivity and hands the whole intent to the
        // presenter; code 2 comes from the picker started in onCreate.
        switch (requestCode) {
            case INTENT_PARAMS_SELECTE: // 选择的门店回调
                presenter.selectStore(data);
                break;
            case INTENT_PARAMS_SELECTE_PROJECT_MANAGMER: //选择的项目管理员的回调
                UsersListModel usersListModel = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                // An absent RESULT_MEMBER_MODEL changes nothing; otherwise the presenter is told
                // first and the field then shows the same user's name.
                if (usersListModel != null) {
                    presenter.onSelectedProjectManager(usersListModel);
                    setProjectManagerName(usersListModel.getUserName());
                }
                break;
        }
    }

    /**
     * Every keystroke, and every setText such as in displayInfo, sends the full current text. For
     * example, typing 'ab' calls setDesc("a") and then setDesc("ab").
     */
    @OnTextChanged(R.id.describe)
    public void descrebe(Editable editable) {
        presenter.setDesc(editable.toString());
    }

    /**
     * Setting mDescribe here also fires descrebe, so the presenter gets info.getDescribe() back as
     * the current description.
     */
    @Override
    public void displayInfo(ShopInfo info) {
        mZoneSelector.setText(info.getZone());
        mDescribe.setText(info.getDescribe());
        mTvTitle.setText(info.getDeptName());
    }

    @Override
    public void commitSuccess() {
        onBackPressed();
    }

    @Override
    public void controlZoneSelector(boolean visbity) {
        mZoneTip.setVisibility(visbity ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call builds a new picker. A tap goes to presenter.onSelectedZone, and the zone field
     * changes only through showSelectedZone.
     */
    @Override
    public void showChoiceDialog(List<AddressBookListModel> models, String title) {
        OrganizationBottomMenuFragment.Builder builder = new OrganizationBottomMenuFragment.Builder(getSupportFragmentManager());
        builder.setEnabledCancel(true)//是否显示底端的取消item
                .setMenuItem(models)
                .setMenuTitle(title)
                .setSelectItemListener(model -> presenter.onSelectedZone(model))
                .show();
    }

    @Override
    public void showSelectedZone(String zone) {
        mZoneSelector.setText(zone);
    }

    @Override
    public void shewBlockDialog(List<AddressBookListModel> regions, String title) {
        OrganizationBottomMenuFragment.Builder builder =
                new OrganizationBottomMenuFragment.Builder(getSupportFragmentManager());
        builder.setEnabledCancel(true)//是否显示底端的取消item
                .setMenuItem(regions)
                .setMenuTitle(title)
                .setSelectItemListener(model -> presenter.onSelectedBlock(model))
                .show();
    }

    @Override
    public void showSelectedBlock(String block) {
        mBlockSelector.setText(block);
    }

    /**
     * setClickable(false) after onCreate's setOnClickListener stops taps from opening the picker,
     * but a later setOnClickListener call would make the view clickable again.
     */
    @Override
    public void jurisAreaView(String zoneName) {
        mZoneSelector.setText(zoneName);
        mZoneSelector.setClickable(false);
    }

    /**
     * Only disables taps. The block text is set separately through setRegionView or
     * showSelectedBlock.
     */
    @Override
    public void jurisRegionView(String blockName) {
        mBlockSelector.setClickable(false);
    }

    @Override
    public void setRegionView(String blockName) {
        mBlockSelector.setText(blockName);
    }

    /**
     * A null or empty contact string keeps the old text while visibility is still applied. For
     * example, (true, "") shows the section with its previous text.
     */
    @Override
    public void showServiceInfo(boolean isShow, String contactInfoStr) {
        if (!TextUtils.isEmpty(contactInfoStr)) {
            mTvServiceBuild.setText(contactInfoStr);
        }
        mLayoutServiceBuild.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProjectManager(boolean showProjectManager) {
        mLayoutProjectManager.setVisibility(showProjectManager ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProjectManagerName(String userName) {
        mEditManagerSelector.setText(userName);
    }

    /**
     * controlZoneSelector can show the tip again, but nothing in this class makes mLinearRegion
     * visible again.
     */
    @Override
    public void hiddenArea() {
        mLinearRegion.setVisibility(View.GONE);
        mZoneTip.setVisibility(View.GONE);
    }

    /**
     * The result returns under INTENT_PARAMS_SELECTE and reaches presenter.selectStore. The fixed
     * 4 and permissionLevel are passed straight to the picker's intent builder.
     */
    @Override
    public void navigateToSelectOrgDialogActivity(int permissionLevel, boolean singleSelect, ArrayList<AddressBookListModel> indicatorInfos, ArrayList<AddressBookListModel> finalSelectInfos, String title) {
        startActivityForResult(SelectOrgDialogActivity.navigateSelectOrgDialogActivity(this, 4, permissionLevel, indicatorInfos, finalSelectInfos, singleSelect, title), INTENT_PARAMS_SELECTE);
    }

    private void commitInfo() {
        presenter.editStore();
    }

}
