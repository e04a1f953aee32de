/*
 * Screen for creating or editing a team group, where an injected presenter holds the form. The
 * isEdit extra decides the title and whether the delete action is shown. Name, number, manager and
 * description changes are each pushed to the presenter as they happen, and displayInfo fills the
 * fields from loaded data. Commit, member and manager selection are delegated to the presenter,
 * and picker results come back through onActivityResult.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.FunDeptsgroupListBean;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.im.presenter.AddAndEditTeamContract;
import com.ellazo.ylt.ui.module.im.presenter.AddAndEditTeamPresenter;
import com.ellazo.ylt.utils.html.Html;

import javax.inject.Inject;

public class AddAndEditTeamActivity extends FrameActivity implements AddAndEditTeamContract.View {

    public static final String INTENT_PARAM_MODEL = "model";
    public static final String INTENT_PARAM_IS_EDIT = "isEdit";
    public static final String RESULT_TEAM_MODEL = "RESULT_TEAM_MODEL";
    public static final String RESULT_TEAM_STATUS = "RESULT_TEAM_STATUS";
    public static final String INTENT_PARAMS_SHOIP_MODEL = "SHOP";
    /**
     * Created on the first delete tap and then reused, so its click stream is subscribed only
     * once.
     */
    private ConfirmAndCancelDialog confirmDelete;

    /**
     * Stores the edit flag, the team model and the parent store model under their constants. Only
     * the isEdit flag is read back in this class, in onCreate.
     */
    public static Intent getJumpIntent(Context context, AddressBookListModel shopData, AddressBookListModel teamData, boolean isEdit) {
        Intent intent = new Intent(context, AddAndEditTeamActivity.class);
        intent.putExtra(INTENT_PARAM_IS_EDIT, isEdit);
        intent.putExtra(INTENT_PARAM_MODEL, teamData);
        intent.putExtra(INTENT_PARAMS_SHOIP_MODEL, shopData);
        return intent;
    }

    @Inject
    @Presenter
    AddAndEditTeamPresenter presenter;
    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.num)
    EditText mNum;
    @BindView(R.id.shop_manager)
    TextView mShopManager;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.team_describe_tip)
    TextView mTeamDescribeTip;
    @BindView(R.id.member_selector)
    TextView mMemberSelector;
    @BindView(R.id.team_member_tip)
    TextView mTeamMemberTip;
    @BindView(R.id.serialTip)
    TextView mSerialTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_and_edit_team);
        mSerialTip.setText(new Html().fromHtml(getString(R.string.serial_tip), 63));
        mTeamMemberTip.setText(new Html().fromHtml(getString(R.string.team_member_tip), 63));
        mTeamDescribeTip.setText(new Html().fromHtml(getString(R.string.team_describe_tip), 63));
        mImgBack.setOnClickListener(v -> onBackPressed());
        mTvRight.setOnClickListener(v -> deleteTeam());
        // A missing flag defaults to false and counts as creating, so the delete action is hidden
        // and the create title is used.
        mTvRight.setVisibility(getIntent().getBooleanExtra(INTENT_PARAM_IS_EDIT, false)
                ? View.VISIBLE : View.GONE);
        mTvTitle.setText(getIntent().getBooleanExtra(INTENT_PARAM_IS_EDIT, false) ? "编辑分组" : "新增分组");
        mCommit.setOnClickListener(v -> presenter.updateOrCreateInfo());
        mMemberSelector.setOnClickListener(v -> presenter.showMeberSelector());
        mShopManager.setOnClickListener(v -> presenter.showManagerSelector());
    }

    @OnTextChanged(R.id.describe)
    public void setDescrib(Editable editable) {
        presenter.setDescribe(editable.toString());
    }

    /**
     * Bound to mShopManager, which is a TextView. It still fires when showSelecManager writes the
     * picked managers, so the presenter receives that text back.
     */
    @OnTextChanged(R.id.shop_manager)
    public void setShopManager(Editable editable) {
        presenter.setShopManager(editable.toString());
    }
    @OnTextChanged(R.id.num)
    public void setNum(Editable editable) {
        presenter.setNum(editable.toString());
    }
    @OnTextChanged(R.id.name)
    public void setName(Editable editable) {
        presenter.setName(editable.toString());
    }


    /**
     * Each setText below except mMemberSelector's triggers a text watcher, so the presenter's
     * name, number, manager and description are refreshed from info. A null or empty seqNo becomes
     * an empty number field.
     */
    @Override
    public void displayInfo(FunDeptsgroupListBean info) {
        mName.setText(info.getGrName());
        mNum.setText(TextUtils.isEmpty(info.getSeqNo()) ? "" : info.getSeqNo());
        mShopManager.setText(info.getGrContact());
        mMemberSelector.setText(info.getGrMemberName());
        mDescribe.setText(info.getGrDesc());
    }

    @Override
    public void showSelecMember(String string) {
        mMemberSelector.setText(string);
    }

    @Override
    public void showSelecManager(StringBuilder result) {
        mShopManager.setText(result);
    }

    private void deleteTeam() {
        // Building and subscribing only on the first call keeps a single subscriber; subscribing
        // on every tap would run presenter.deleteTeam several times per confirm. bindToLifecycle
        // ends the subscription with the activity's lifecycle.
        if (confirmDelete == null) {
            confirmDelete = new ConfirmAndCancelDialog(this)
                    .setSubTitle("是否确认删除")
                    .setCancelText("取消");
            confirmDelete
                    .getClickSubject()
                    .compose(getLifecycleProvider().<Object>bindToLifecycle())
                    .subscribe(clickResult -> {
                        presenter.deleteTeam();
                    });
        }
        confirmDelete.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped. Request code 3 goes to dealResultData and code 2 to
        // dealManagerResultData; the two are checked independently and any other code is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 3) {
            presenter.dealResultData(data);
        }
        if (requestCode == 2) {
            // 选择群管理员
            presenter.dealManagerResultData(data);
        }
    }


}
