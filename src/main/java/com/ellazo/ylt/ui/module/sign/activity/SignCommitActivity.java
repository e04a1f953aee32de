/*
 * Runs the sign-in commit screen for one place passed in as a PoiInfo extra: the user can attach a
 * single photo and a remark of up to 100 characters, then submit them through SignCommitPresenter.
 * onCreate fills the time and address from the PoiInfo and loads the login archive in the
 * background. A photo path returned by the watermark camera reaches the presenter through
 * onActivityResult. The contract callbacks then drive the progress overlay, the delete icon and
 * the thumbnail. commitSucess ends the screen with RESULT_OK.
 */
package com.ellazo.ylt.ui.module.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.UploadProgressInfo;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.ui.module.attendance.activity.WatermarkCameraActivity;
import com.ellazo.ylt.ui.module.attendance.widget.ShowDialog;
import com.ellazo.ylt.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.ylt.ui.module.sign.presenter.SignCommitContract;
import com.ellazo.ylt.ui.module.sign.presenter.SignCommitPresenter;
import com.ellazo.ylt.ui.widget.RoundProgressBar;
import com.ellazo.ylt.utils.PhoneCompat;
import com.ellazo.ylt.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignCommitActivity extends FrameActivity implements SignCommitContract.View {
    /**
     * Key for the PoiInfo extra; newInstance writes it and onCreate reads it back.
     */
    private static final String EXTRA_INFO = "extra_info";
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    /**
     * Extra key for the photo path string that onActivityResult reads from a returned result
     * Intent.
     */
    public static final String PHOTO_URI = "photo_uri";
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    @Presenter
    SignCommitPresenter signCommitPresenter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddreass;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_progress_status)
    FrameLayout mLayoutProgressStatus;
    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvEnsure;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_sign_evaluate)
    View signEvaluate;
    @BindView(R.id.img_delete_picture)
    ImageView imgDelete;
    @BindView(R.id.img_house_evaluate)
    ImageView mImgHouseEvaluate;
    private PoiInfo poiInfo;
    private String remarkPhotoUri;

    /**
     * Remark limit enforced by showInputLength and quoted in its toast.
     */
    private final int mMaxLengh = 100;

    /**
     * Set asynchronously by the subscription in onCreate and passed to the watermark camera; it
     * stays null until that subscription emits.
     */
    private ArchiveModel mArchiveModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_sign);
        // Assumes the Intent was built by newInstance, so that the extras exist and hold a PoiInfo
        // under EXTRA_INFO.
        poiInfo = (PoiInfo) getIntent().getExtras().get(EXTRA_INFO);
        // Shows the second whitespace-separated token of uid, so uid must contain at least one
        // whitespace; for example, "x 09:30:00" displays "09:30:00".
        tvTime.setText(poiInfo.uid.split("\\s")[1]);
        // Joins the place name and address with a full-width comma.
        tvAddreass.setText(poiInfo.name + "，" + poiInfo.address);
        tvTitle.setText("签到");
        tvEnsure.setVisibility(View.VISIBLE);

        // The lambda parameter shadows the field, so "this." is what makes the assignment reach
        // the field.
        mMemberRepository.getLoginArchive().subscribe(mArchiveModel -> this.mArchiveModel = mArchiveModel);
    }

    /**
     * Builds the only Intent that onCreate can read, carrying the PoiInfo under EXTRA_INFO.
     */
    public static Intent newInstance(PoiInfo poiInfo, Context context) {
        Intent intent = new Intent(context, SignCommitActivity.class);
        intent.putExtra(EXTRA_INFO, poiInfo);
        return intent;
    }

    @Override
    public void navigateToSystemAlbum(int maxCount) {

    }

    @Override
    public void navigateToSystemCamera(Uri photoUri) {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(i, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void commitSucess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void showInputLength(Editable editable) {
        if (editable.length() > mMaxLengh) {
            ToastUtils.showToast(this, "备注信息最多" + mMaxLengh + "字");
            String str = String.valueOf(editable);
            etRemark.setText(str.substring(0, mMaxLengh));
        }
    }

    @OnClick({R.id.img_delete_picture, R.id.tv_right, R.id.img_back, R.id.layout_sign_evaluate, R.id.tv_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                break;
            case R.id.tv_right:
                //防止多次点击
                if (PhoneCompat.isFastDoubleClick(1500)) {
                    return;
                }
                toast("提交中");
                // Sends the trimmed remark, the uid and the whole PoiInfo; the trim means a remark
                // of only spaces arrives as an empty string.
                signCommitPresenter.commitSign(etRemark.getText().toString().trim(), poiInfo.uid, poiInfo);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.layout_sign_evaluate:
                // Ignores taps while an upload is in progress, so a second photo cannot be started
                // mid-upload.
                if (mLayoutProgressStatus.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Once the presenter holds an uploaded photo, a tap opens it full-size as a
                // one-item list starting at index 0 instead of taking a new picture.
                if (signCommitPresenter.uploadPhotoInfo != null) {
                    List<String> list = new ArrayList<>();
                    list.add(signCommitPresenter.uploadPhotoInfo.getUrl());
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this
                            , false
                            , list
                            , 0));
                } else {
                    // Otherwise requests camera and storage permissions, then opens the watermark
                    // camera with the place name and the archive under request code 101.
                    // onActivityResult checks only resultCode, not the request code.
                    new RxPermissions(this).request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> startActivityForResult(WatermarkCameraActivity.getCallToWatermarkCamera(
                                    this, poiInfo.name, mArchiveModel)
                                    , 101));
                }
                break;
            case R.id.img_delete_picture:
                // Asks for confirmation first. Only the positive button clears the presenter's
                // photo, hides the delete icon and blanks the thumbnail; resource 0 sets no image.
                ShowDialog showDialog = new ShowDialog(SignCommitActivity.this);
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                    signCommitPresenter.onClickdeletePhote();
                    imgDelete.setVisibility(View.GONE);
                    mImgHouseEvaluate.setImageResource(0);
                    showDialog.dismiss();
                }, false).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only if it is RESULT_OK, carries data and has a non-empty PHOTO_URI
        // string; any other result is dropped silently.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            remarkPhotoUri = data.getStringExtra(PHOTO_URI);
            if (TextUtils.isEmpty(remarkPhotoUri)) {
                return;
            }
            signCommitPresenter.onSelectPhotoFromAlbum(remarkPhotoUri);
        }
    }

    @Override
    public void hideUploadProgress() {
        // Called when an upload ends: the delete icon appears and the overlay hides, which also
        // re-enables the tap on the photo area.
        imgDelete.setVisibility(View.VISIBLE);
        mLayoutProgressStatus.setVisibility(View.GONE);
    }

    @Override
    public void showSelectedPhoto(String photoPath) {
        // Loads the path centre-cropped into the thumbnail view.
        Glide.with(this)
                .load(photoPath)
                .apply(RequestOptions.centerCropTransform())
                .into(mImgHouseEvaluate);
    }

    @Override
    public void showPhotoUploadProgress(UploadProgressInfo progressInfo) {
        // Shows the overlay on the first progress update and leaves it shown on later ones.
        if (mLayoutProgressStatus.getVisibility() == View.GONE) {
            mLayoutProgressStatus.setVisibility(View.VISIBLE);
        }
        // Sets the max before the progress so that the progress is read against the current total;
        // for example, total 2048 and current 512 show 512 of 2048.
        mProgressBar.setMax(progressInfo.total);
        mProgressBar.setProgress(progressInfo.current);
    }
}
