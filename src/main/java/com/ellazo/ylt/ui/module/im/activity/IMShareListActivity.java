/*
 * Screen where the user picks a chat to share or forward into; it returns that choice to the
 * caller as an activity result. The presenter fills the list through setAdapterData and reacts to
 * row clicks and to the contacts link. From there it either calls showShareDialg to confirm a
 * choice or opens the address book for a result. Both paths end in setAfterResult, which packs the
 * account, session type and content under the REQUEST_RESULT_DATA_* keys, sets RESULT_OK and
 * finishes.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.ui.module.im.adapter.IMShareAdapter;
import com.ellazo.ylt.ui.module.im.presenter.IMShareContract;
import com.ellazo.ylt.ui.module.im.presenter.IMSharePresenter;
import com.ellazo.ylt.ui.module.im.widge.TranspondDialog;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import javax.inject.Inject;

public class IMShareListActivity extends FrameActivity implements IMShareContract.View, IMShareAdapter.OnItemClickListener {

    @Inject
    IMShareAdapter adapter;
    @BindView(R.id.recycle_view)
    RecyclerView   mRecycleView;
    @BindView(R.id.tv_contacts)
    TextView       mTvContact;
    @Inject
    @Presenter
    IMSharePresenter presenter;

    /**
     * 开始转发
     */
    private static final int REQUEST_CODE_FORWARD_P2P = 0x01;

    /**
     * Keys for the result intent. onActivityResult reads the ID and CONTENT keys back from the
     * address book's reply, so that screen must use the same keys.
     */
    public static final String REQUEST_RESULT_DATA_ID      = "request_result_data_id";
    public static final String REQUEST_RESULT_DATA_TYPE    = "request_result_data_type";
    public static final String REQUEST_RESULT_DATA_CONTENT = "request_result_data_content";
    public static final String NTENT_PARAMS_IS_SHARE       = "ntent_params_is_share";
    public static final String NTENT_PARAMS_TRANSPOND_TEXT = "ntent_params_transpond_text";

    public static Intent navigateToIMShareList(Context context, boolean isShare, String transpondText) {
        Intent intent = new Intent(context, IMShareListActivity.class);
        intent.putExtra(NTENT_PARAMS_IS_SHARE, isShare);
        intent.putExtra(NTENT_PARAMS_TRANSPOND_TEXT, transpondText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imshare);
        // Needs mRecycleView bound by the time setContentView returns, and adapter injected before
        // onCreate; if either is missing, these lines throw NullPointerException.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        // Row clicks come back through OnItemClick, which passes the model on to the presenter.
        adapter.setItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child result leaves this screen open and unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Extras are read with this class's own keys; if the child did not set them, null is
        // passed on as the account or the content.
        String accound      = data.getStringExtra(REQUEST_RESULT_DATA_ID);
        String transpond_id = data.getStringExtra(REQUEST_RESULT_DATA_CONTENT);
        switch (requestCode) {
            case REQUEST_CODE_FORWARD_P2P:
                // An address-book pick is returned at once as a P2P result, without the
                // confirmation dialog used for list rows.
                setAfterResult(accound, transpond_id, SessionTypeEnum.P2P);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_contacts)
    public void AddressBook() {
        presenter.onClickStartAddressBook();
    }

    @Override
    public void setAdapterData(List<IMShareListModel> item, boolean isShare) {
        adapter.setData(item, isShare);
    }

    @Override
    public void OnItemClick(IMShareListModel model) {
        presenter.setOnItemClick(model);
    }

    @Override
    public void showShareDialg(String account, SessionTypeEnum sessionTypeEnum, String transpond) {
        TranspondDialog dialog = new TranspondDialog(this);
        dialog.show();
        dialog.setHead(account, sessionTypeEnum);
        if (!TextUtils.isEmpty(transpond)) {
            dialog.setContent(transpond);
        }
        String titleName = UserInfoHelper.getUserTitleName(account, sessionTypeEnum);
        dialog.setNickName(titleName);
        // The content is read when the button is pressed, so it holds whatever the dialog shows at
        // that moment. presenter.setResult() runs before setAfterResult finishes the activity.
        dialog.setPositiveButton("确定", v -> {
            String  content = dialog.getContent();
            presenter.setResult();
            setAfterResult(account, content, sessionTypeEnum);
        });
    }

    @Override
    public void navigateToAddressBook(String mPostId) {
        // The request code ties the reply to the P2P branch in onActivityResult.
        startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(this,
                "compId", 0, mPostId), REQUEST_CODE_FORWARD_P2P);
    }

    @Override
    public void showContract() {
        mTvContact.setVisibility(View.VISIBLE);
    }

    /**
     * The session type is stored as an enum, which is Serializable, so the caller must read it
     * back with getSerializableExtra.
     */
    private void setAfterResult(String accound, String content, SessionTypeEnum sessionTypeEnum) {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESULT_DATA_ID, accound);
        intent.putExtra(REQUEST_RESULT_DATA_TYPE, sessionTypeEnum);
        intent.putExtra(REQUEST_RESULT_DATA_CONTENT, content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
