/*
 * Shows a user's profile (avatar, name, signature, firm or department, region) and sends each edit
 * action either to another screen or to a presenter. The methods from AuthenticationResultContract
 * and CameraContract receive profile data and navigation requests from the injected presenters. A
 * new avatar comes from the camera or the album, chosen in PhotoModeSelectDialog after a runtime
 * permission request. Both paths end in authenticationResultPresenter.onSelectPhotoFromAlbum with
 * a list of image Uris, and onActivityResult tells them apart by the request codes below.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.ui.module.common.presenter.CameraContract;
import com.ellazo.ylt.ui.module.common.presenter.CameraPresenter;
import com.ellazo.ylt.ui.module.common.presenter.OnCameraResultListener;
import com.ellazo.ylt.ui.module.common.widget.PermissionDialog;
import com.ellazo.ylt.ui.module.common.widget.PhotoModeSelectDialog;
import com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity;
import com.ellazo.ylt.ui.module.member.presenter.AuthenticationResultContract;
import com.ellazo.ylt.ui.module.member.presenter.AuthenticationResultPresenter;
import com.ellazo.ylt.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;

import javax.inject.Inject;

public class PersonalInformationInterfaceActivity extends FrameActivity implements AuthenticationResultContract.View,
        CameraContract.View {

    /**
     * Shared by navigateToSystemCamera, navigateToSystemAlbum and onActivityResult; the two values
     * must stay distinct, or album results would be handed to the camera presenter.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    @Presenter
    @Inject
    AuthenticationResultPresenter authenticationResultPresenter;
    @BindView(R.id.img_work_image)
    ImageView mImageWorkImage;
    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_business_name)
    TextView mTvBussinesName;
    @BindView(R.id.tv_signature_name)
    TextView mTvSignatureNmae;
    @BindView(R.id.tv_firm_name)
    TextView mTvFirmName;
    @BindView(R.id.fl_modify_nickname)
    Button mButtonModityNicName;
    @BindView(R.id.button_modify_firm_name)
    Button mButtonModifyFirmName;
    /**
     * The last profile passed to showArchiveModel, or null before the first call; clickSignature
     * reads it to prefill the signature screen.
     */
    private ArchiveModel archiveModel;

    /**
     * Only builds the Intent, with no extras; the caller starts it.
     */
    public static Intent navigateToPersonalInformationInterface(Context context) {
        return new Intent(context, PersonalInformationInterfaceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information_interface);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_pay_close);
        // The captured file is wrapped as a single file Uri and fed into the album handler, so
        // both avatar sources share one upload path; a failure is ignored and leaves the avatar
        // unchanged.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File file) {
                authenticationResultPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(file)));
            }

            @Override
            public void onPhotoResultFail(Throwable e) {
            }
        });
    }

    @Override
    public void showArchiveModel(ArchiveModel archiveModel, boolean isModifyNick) {
        this.archiveModel = archiveModel;
        if (archiveModel != null) {
            if (!TextUtils.isEmpty(archiveModel.getUserPhoto())) {
                // A remote photo uses the default image both while loading and on error; an empty
                // URL skips the request and loads the default drawable directly.
                Glide.with(this).load(Uri.parse(archiveModel.getUserPhoto()))
                        .apply(new RequestOptions()
                                .error(R.drawable.icon_default_user_photo)
                                .placeholder(R.drawable.icon_default_user_photo))
                        .into(mImageWorkImage);
            } else {
                Glide.with(this).load(R.drawable.icon_default_user_photo).into(mImageWorkImage);
            }
            mTvBrokerName.setText(archiveModel.getUserName());
            mTvSignatureNmae.setText(archiveModel.getProfessionSub());
            // Only when getUserEdition() is 2 does the firm row show the company name. There the
            // button stays tappable unless isUserHonest() is true, which adds the badge and locks
            // it. Example: edition 2, not honest, empty company gives empty text, no icon and a
            // clickable button. Any other edition shows the department name with the badge, and
            // the button is locked.
            if (2 == archiveModel.getUserEdition()) {
                if (!archiveModel.isUserHonest()) {
                    showNameWithBadge(mTvFirmName, TextUtils.isEmpty(archiveModel.getCompName()) ? "" :
                            archiveModel.getCompName(), 0);
                    mButtonModifyFirmName.setClickable(true);
                } else {
                    showNameWithBadge(mTvFirmName, TextUtils.isEmpty(archiveModel.getCompName()) ? "" :
                            archiveModel.getCompName(), R.drawable.icon_firm_is_editable);
                    mButtonModifyFirmName.setClickable(false);
                }
            } else {

                showNameWithBadge(mTvFirmName, TextUtils.isEmpty(archiveModel.getDeptName()) ? "" : archiveModel
                                .getDeptName(),
                        R.drawable.icon_firm_is_editable);
                mButtonModifyFirmName.setClickable(false);
            }
        }
        if (archiveModel == null) {
            return;
        }
        // Same rule for the nickname: a rights value of 1 shows the badge and locks the nickname
        // button, while any other value clears the icon and lets it be tapped; whenever a badge is
        // shown, its button is unclickable.
        if (archiveModel.getUserRight() == 1) {
            showNameWithBadge(mTvBrokerName, TextUtils.isEmpty(archiveModel.getUserName()) ? "" : archiveModel
                            .getUserName(),
                    R.drawable.icon_firm_is_editable);
            mButtonModityNicName.setClickable(false);
        } else {
            showNameWithBadge(mTvBrokerName, TextUtils.isEmpty(archiveModel.getUserName()) ? "" : archiveModel
                    .getUserName(), 0);
            mButtonModityNicName.setClickable(true);
        }

    }

    @Override
    public void setRegionSection(String regionSection) {
        mTvBussinesName.setText(regionSection);
    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> chooseSectionList) {
        //选择区板块界面
        Intent intent = new Intent(this, ChooseRegionSectionActivity.class);
        // The extra key must match what ChooseRegionSectionActivity reads, and the list is passed
        // through as received.
        intent.putIntegerArrayListExtra("chooseSectionList", chooseSectionList);
        startActivity(intent);
    }

    @OnClick(R.id.fl_upload_head_portrait)
    void showUploadHeadPortraitDialog() {
        showPhotoAlbum();
    }

    @OnClick(R.id.bt_signature)
    void clickSignature() {
        // Passes the current signature, or "" when no profile has arrived yet or it has no
        // signature, so the edit screen never receives null.
        startActivity(ModifySignatureActivity.navigateToModifySignature(this, archiveModel != null
                && !TextUtils.isEmpty(archiveModel.getProfessionSub()) ? archiveModel.getProfessionSub() : ""));
    }

    @OnClick(R.id.button_modify_firm_name)
    void clickModifyFirmName() {
        // Firm name and nickname open the same ModifyNicknameActivity and differ only in the
        // second argument: 2 here, 1 in clickModifyNickNmae.
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 2));
    }

    @OnClick(R.id.fl_modify_nickname)
    void clickModifyNickNmae() {
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 1));
    }

    @OnClick(R.id.btn_region)
    void clickChangeRegion() {
        //跳转区板块选择界面
        authenticationResultPresenter.onChangeRegionSection();
    }

    /**
     * 是否为认证经纪人,或者是经纪人，都显示不同的图标
     *
     * @param textView     textView
     * @param userName     名字
     * @param userCertName drawable
     */
    private void showNameWithBadge(TextView textView, String userName, int userCertName) {
        // An icon id of 0 means no badge and clears all compound drawables, so a TextView shown
        // again loses an earlier badge. setBounds is required because setCompoundDrawables draws
        // with the drawable's current bounds, which are empty until set. The badge goes at the
        // right of the text.
        textView.setText(userName);
        if (userCertName != 0) {
            Drawable drawable = getResources().getDrawable(userCertName);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void showPhotoAlbum() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // Each dialog has its own subject. The choice starts a permission request and then
        // dismisses the dialog right away, without waiting for the permission answer.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                .subscribe(photoModeEnum -> {
                    switch (photoModeEnum) {
                        case CAMERA:
                            // The grant result, true or false, is forwarded as it is, so a denial
                            // is reported to CameraPresenter as well.
                            new RxPermissions(this).request(
                                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(grant -> cameraPresenter.onRequestCameraPermission(grant));
                            break;
                        case ALBUM:
                            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(grant -> {
                                if (grant) {
                                    authenticationResultPresenter.onChoosePhotoFromAlbum();
                                }
                            });
                            break;
                    }
                    photoModeSelectDialog.dismiss();
                });
        photoModeSelectDialog.show();

    }

    @Override
    public void showHeadPortrait(UploadFileModel uploadFileModel) {
        // Shows the uploaded avatar from its URL cropped to a circle, with a different default
        // image than showArchiveModel uses.
        Glide.with(this).load(uploadFileModel.getUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(mImageWorkImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results go to the presenter whatever the result code, because the photo is
        // written to the Uri passed in navigateToSystemCamera rather than returned in data. Album
        // results are read only on RESULT_OK; a cancelled album pick, like any unknown code, falls
        // through to super.
        if (requestCode == REQUEST_CODE_CAMERA) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            authenticationResultPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToSystemAlbum() {
        // Lets the user pick at most one image in any orientation, with thumbnails at 0.85 scale;
        // the selection returns through onActivityResult under REQUEST_CODE_ALBUM.
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.IMAGE))
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Override
    public void navigateToSystemCamera(Uri outPutUri) {
        // EXTRA_OUTPUT makes the camera app write the full-size photo to outPutUri, which is why
        // onActivityResult needs only the result code for this request.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }
}
