/*
 * Edits what a house listing shows: orientation, fitment, floors, area, price, title, description,
 * and two photo grids for indoor photos and floor plans. The collected fields are handed to
 * HouseFafunEditPresenter to save and publish. That presenter fills the form through showHouse,
 * showTitle, showDescription and addPhoto. Photos come from the camera via CameraPresenter or from
 * the album via Matisse, and both paths end in uploadPhoto. The shared flag mAddingUnitPhoto is
 * set when an add tile is tapped and read when a photo comes back, and it decides which grid the
 * upload belongs to.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.common.presenter.CameraContract;
import com.ellazo.ylt.ui.module.common.presenter.CameraPresenter;
import com.ellazo.ylt.ui.module.common.presenter.OnCameraResultListener;
import com.ellazo.ylt.ui.module.common.widget.PermissionDialog;
import com.ellazo.ylt.ui.module.common.widget.PhotoModeSelectDialog;
import com.ellazo.ylt.ui.module.fafun.adapter.HouseFafunIndoorAdapter;
import com.ellazo.ylt.ui.module.fafun.adapter.HouseFafunUnitAdapter;
import com.ellazo.ylt.ui.module.fafun.model.FafunHouseModel;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunEditContract;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunEditPresenter;
import com.ellazo.ylt.ui.widget.UnitEditText;
import com.ellazo.ylt.utils.NumberUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 编辑发布房源: the words, numbers and photos the websites get for a house; saving publishes it to
 * the agent's websites.
 */
public class HouseFafunEditActivity extends FrameActivity implements HouseFafunEditContract.View, CameraContract.View {
    public static final String INTENT_PARAMS_CASE_TYPE = "INTENT_PARAMS_CASE_TYPE";
    public static final String INTENT_PARAMS_HOUSE_ID = "INTENT_PARAMS_HOUSE_ID";
    /**
     * Request codes that route results in onActivityResult: camera results go to CameraPresenter,
     * album results go straight to the upload.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;

    @Inject
    @Presenter
    CameraPresenter cameraPresenter;
    @Inject
    @Presenter
    HouseFafunEditPresenter houseFafunEditPresenter;
    @Inject
    HouseFafunUnitAdapter houseFafunUnitAdapter;
    @Inject
    HouseFafunIndoorAdapter houseFafunIndoorAdapter;

    @BindView(R.id.tv_house_indoor)
    TextView mTvHouseIndoor;
    @BindView(R.id.tv_house_unit)
    TextView mTvHouseUnit;
    @BindView(R.id.tv_label_house_price)
    TextView mTvLabelHousePrice;
    @BindView(R.id.tv_house_price_unit)
    TextView mTvHousePriceUnit;
    @BindView(R.id.tv_left_direct)
    TextView mTvLeftDirect;
    @BindView(R.id.tv_left_fitment)
    TextView mTvLeftFitment;
    @BindView(R.id.tv_left_current_floor)
    TextView mTvLeftCurrentFloor;
    @BindView(R.id.tv_left_area)
    TextView mTvLeftArea;
    @BindView(R.id.tv_left_title)
    TextView mTvLeftTitle;
    @BindView(R.id.tv_left_desc)
    TextView mTvLeftDesc;
    @BindView(R.id.tv_left_price)
    TextView mTvLeftPrice;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_house_direct)
    TextView mTvHouseDirect;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.edit_house_current_floor)
    UnitEditText mEditCurrentFloor;
    @BindView(R.id.edit_house_current_floors)
    UnitEditText mEditHouseFloors;
    @BindView(R.id.edit_house_area)
    EditText mEitHouseArea;
    @BindView(R.id.edit_house_price)
    EditText mEditHousePrice;
    @BindView(R.id.edit_house_title)
    EditText mEditHouseTitle;
    @BindView(R.id.layout_indoor)
    View mLayoutIndoor;
    @BindView(R.id.layout_unit)
    View mLayoutUnit;
    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;
    @BindView(R.id.recycler_house_indoor)
    RecyclerView mRecyclerHouseIndoor;
    @BindView(R.id.edit_house_desc)
    EditText mEditHouseDesc;

    /**
     * Whether the photo being added is a floor plan (else an indoor photo).
     */
    private boolean mAddingUnitPhoto;

    /**
     * Builds the launch intent. A caseType of 1 opens the page in sale mode; any other value opens
     * it in rent mode.
     */
    public static Intent navigateToHouseFafunEdit(Context context, int caseType, int houseId) {
        return new Intent(context, HouseFafunEditActivity.class)
                .putExtra(INTENT_PARAMS_CASE_TYPE, caseType)
                .putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_fafun_edit);
        getActionBarToolbar().setTitle("编辑发布房源");
        // A missing case type defaults to 1, which means sale: the price is labelled 售价 in 万. Any
        // other value gives 租金 in 元/月.
        boolean sale = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1) == 1;
        mTvLabelHousePrice.setText(sale ? "售价" : "租金");
        mTvHousePriceUnit.setText(sale ? "万" : "元/月");
        photos(mRecyclerHouseIndoor, houseFafunIndoorAdapter, false);
        // The unit adapter is passed where a HouseFafunIndoorAdapter is declared, so both grids
        // get the same layout, count updates and add handling. Only the flag differs.
        photos(mRecyclerHouseUnit, houseFafunUnitAdapter, true);
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File file) {
                // Camera photos reach the upload here. The grid they go to is decided by the add
                // tile tapped last.
                houseFafunEditPresenter.uploadPhoto(mAddingUnitPhoto, Uri.fromFile(file));
            }

            @Override
            public void onPhotoResultFail(Throwable e) {
                toast(e.getMessage());
            }
        });
    }

    private void photos(RecyclerView recyclerView, HouseFafunIndoorAdapter adapter, boolean unit) {
        // Four photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        // Only onChanged is overridden, so the counts update on notifyDataSetChanged but not on
        // item-range notifications, whose observer methods do nothing by default.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showPhotoCounts();
            }
        });
        adapter.getOnAddClick().subscribe(view -> {
            // Recorded before the chooser opens and read only when a photo comes back. If the
            // other grid's add tile is tapped before then, the photo goes to that grid.
            mAddingUnitPhoto = unit;
            choosePhoto();
        });
    }

    private void showPhotoCounts() {
        // Each grid shows its current photo count over the adapter's maximum; for example, 3
        // indoor photos with a maximum of 9 read 室内图（3/9）.
        mTvHouseIndoor.setText(String.format("室内图（%d/%d）", houseFafunIndoorAdapter.getPhotos().size(), houseFafunIndoorAdapter.getMaxCount()));
        mTvHouseUnit.setText(String.format("户型图（%d/%d）", houseFafunUnitAdapter.getPhotos().size(), houseFafunUnitAdapter.getMaxCount()));
    }

    private void choosePhoto() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
        dialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
            if (mode == PhotoModeSelectDialog.PhotoModeEnum.CAMERA) {
                // RxPermissions emits one boolean, true only if both the camera and the storage
                // permission are granted, and that boolean is passed to CameraPresenter.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(grant -> cameraPresenter.onRequestCameraPermission(grant));
            } else {
                // The album picker allows one image; its result returns under REQUEST_CODE_ALBUM.
                Matisse.from(this).choose(EnumSet.of(MimeType.IMAGE)).maxSelectable(1).forResult(REQUEST_CODE_ALBUM);
            }
            // The mode dialog closes once either path has started.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Camera results are forwarded whatever their result code, so cancelled captures are
            // also left to CameraPresenter.
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            // Only an OK album result reaches here; a cancelled pick falls through to super. Only
            // the first URI is uploaded, which matches maxSelectable(1).
            List<Uri> picked = Matisse.obtainResult(data);
            if (!picked.isEmpty()) {
                houseFafunEditPresenter.uploadPhoto(mAddingUnitPhoto, picked.get(0));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToSystemCamera(Uri outPutUri) {
        // The system camera writes the image to outPutUri, which comes from CameraPresenter, and
        // returns under REQUEST_CODE_CAMERA.
        startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outPutUri), REQUEST_CODE_CAMERA);
    }

    @Override
    public void showPermissionDialog() {
        new PermissionDialog(this, PermissionDialog.TYPE_CAMERA).show();
    }

    @OnClick(R.id.tv_house_direct)
    void onClickHouseDirect() {
        choose("朝向", getResources().getStringArray(R.array.fafun_orientations), mTvHouseDirect);
    }

    @OnClick(R.id.tv_house_fitment)
    void onClickHouseFitment() {
        choose("装修", getResources().getStringArray(R.array.fafun_fitments), mTvHouseFitment);
    }

    /**
     * The chosen item's text goes straight into the target view, and that text is what the save
     * check and the saved fields read.
     */
    private void choose(String title, String[] items, TextView target) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(items, (dialog, which) -> target.setText(items[which]))
                .show();
    }

    @OnClick({R.id.tv_get_title_info, R.id.tv_get_desc_info})
    public void onViewClicked(View view) {
        // The presenter builds the text. It comes back through showTitle or showDescription and
        // replaces whatever the user had typed.
        if (view.getId() == R.id.tv_get_title_info) {
            houseFafunEditPresenter.makeTitle();
        } else {
            houseFafunEditPresenter.makeDescription();
        }
    }

    /**
     * Checks that nothing the websites need is missing (its label turns red and the page scrolls
     * to it), then saves and publishes.
     */
    @OnClick(R.id.btn_save)
    void onClickHouseEditSave() {
        // Labels and values are parallel arrays, so index i of values decides the colour of
        // labels[i].
        TextView[] labels = {mTvLeftDirect, mTvLeftFitment, mTvLeftCurrentFloor, mTvLeftArea, mTvLeftPrice, mTvLeftTitle, mTvLeftDesc};
        // The two floor fields count as one field: the value is null if either current or total
        // floor is empty, otherwise a non-empty placeholder, because only its emptiness is tested.
        CharSequence[] values = {mTvHouseDirect.getText(), mTvHouseFitment.getText(),
                TextUtils.isEmpty(mEditCurrentFloor.getText()) || TextUtils.isEmpty(mEditHouseFloors.getText()) ? null : "1",
                mEitHouseArea.getText(), mEditHousePrice.getText(), mEditHouseTitle.getText(), mEditHouseDesc.getText()};
        TextView missing = null;
        for (int i = 0; i < labels.length; i++) {
            boolean empty = TextUtils.isEmpty(values[i]);
            // Every label is recoloured on each attempt, so a field filled in since the last try
            // loses its red.
            labels[i].setTextColor(ContextCompat.getColor(this, empty ? R.color.colorAccent : R.color.tipsTextColor));
            // Only the first empty field is kept; with both fitment and title empty, for example,
            // the page scrolls to fitment and the toast names fitment.
            if (empty && missing == null) {
                missing = labels[i];
            }
        }
        if (missing != null) {
            // getTop is measured within the row's own parent, so this lands on the row only when
            // the row sits directly in the scroll view's content.
            mNestedScrollView.smoothScrollTo(0, ((View) missing.getParent()).getTop());
            toast("请填写" + missing.getText());
            return;
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("houseOrientation", mTvHouseDirect.getText().toString());
        fields.put("houseFitment", mTvHouseFitment.getText().toString());
        try {
            // Floors must be whole numbers, and area and price must be decimals. "12.5" as a floor
            // or "abc" in any of these fields stops the save with a toast, and nothing is sent.
            fields.put("currentFloor", Integer.parseInt(mEditCurrentFloor.getText().toString()));
            fields.put("totalFloors", Integer.parseInt(mEditHouseFloors.getText().toString()));
            fields.put("houseAcreage", Double.parseDouble(mEitHouseArea.getText().toString()));
            fields.put("price", Double.parseDouble(mEditHousePrice.getText().toString()));
        } catch (NumberFormatException e) {
            toast("请输入正确的数字");
            return;
        }
        fields.put("houseTitle", mEditHouseTitle.getText().toString().trim());
        fields.put("houseDescribe", mEditHouseDesc.getText().toString().trim());
        // Photo lists are sent as the adapters hold them; no minimum count is checked before
        // publishing.
        fields.put("indoorPhotos", houseFafunIndoorAdapter.getPhotos());
        fields.put("unitPhotos", houseFafunUnitAdapter.getPhotos());
        houseFafunEditPresenter.saveAndPublish(fields);
    }

    @Override
    public void showHouse(FafunHouseModel house) {
        mTvHouseDirect.setText(house.getHouseOrientation());
        mTvHouseFitment.setText(house.getHouseFitment());
        // Zero or negative numbers leave the field empty, so the save check then asks for them. An
        // area of 0 from the server, for example, shows a blank area field.
        mEditCurrentFloor.setText(house.getCurrentFloor() > 0 ? String.valueOf(house.getCurrentFloor()) : null);
        mEditHouseFloors.setText(house.getTotalFloors() > 0 ? String.valueOf(house.getTotalFloors()) : null);
        mEitHouseArea.setText(house.getHouseAcreage() > 0 ? NumberUtil.formatData(house.getHouseAcreage()) : null);
        mEditHousePrice.setText(house.getPrice() > 0 ? NumberUtil.formatData(house.getPrice()) : null);
        mEditHouseTitle.setText(house.getHouseTitle());
        mEditHouseDesc.setText(house.getHouseDescribe());
        houseFafunIndoorAdapter.setPhotos(house.getIndoorPhotos());
        houseFafunUnitAdapter.setPhotos(house.getUnitPhotos());
    }

    @Override
    public void showTitle(String title) {
        mEditHouseTitle.setText(title);
    }

    @Override
    public void showDescription(String description) {
        mEditHouseDesc.setText(description);
    }

    @Override
    public void addPhoto(boolean unit, String url) {
        (unit ? houseFafunUnitAdapter : houseFafunIndoorAdapter).addPhoto(url);
    }

    @Override
    public void onPublished() {
        // Returns RESULT_OK so the page that started this one knows the house was published, then
        // closes.
        setResult(RESULT_OK);
        finish();
    }
}
