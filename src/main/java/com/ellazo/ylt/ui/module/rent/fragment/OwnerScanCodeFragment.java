/*
 * Shows a QR code built from a server setting followed by the encoded scan parameters. newInstance
 * packs the parameters and a RenterScanCodeResponse into the arguments. onViewCreated reads them
 * back, sets three notice texts, starts the host's ownerPoll when the host is a
 * ScanCodeAuthActivity, and calls setData. setData fetches the admin system parameters and joins
 * the RENTSTAGE_QRCODE_OWNER value with AESHelper.encode of the parameters as JSON.
 * generateQrCodeImage then writes that content as a PNG in the disk cache and shows it. Both
 * RxJava subscriptions share mDisposables, which onDestroyView clears.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.ui.module.rent.activity.ScanCodeAuthActivity;
import com.ellazo.ylt.ui.module.rent.model.InstalmentOwnerScanParam;
import com.ellazo.ylt.ui.module.rent.model.RenterScanCodeResponse;
import com.ellazo.ylt.utils.AESHelper;
import com.ellazo.ylt.utils.DensityUtil;
import com.ellazo.ylt.utils.PhoneCompat;
import com.ellazo.ylt.utils.QRCodeUtil;
import com.ellazo.ylt.utils.SimpleDataStorage;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OwnerScanCodeFragment extends FrameFragment {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_notice_one)
    TextView tvNoticeOne;
    @BindView(R.id.tv_notice_two)
    TextView tvNoticeTwo;
    @BindView(R.id.tv_notice_three)
    TextView tvNoticeThree;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Read from the arguments in onViewCreated. onClick changes three of its fields and hands it
     * on, so it has to be set before tv_change_bank is clicked.
     */
    private RenterScanCodeResponse mRentResponse;

    /**
     * Bundle key for the serialized InstalmentOwnerScanParam. Only this key is public; the
     * response key is private.
     */
    public static final String PARAM_INSTALMENT_OWNER = "param_rent_stage_id";
    private static final String RENT_PUSH = "rent_push";
    /**
     * Last QR content built by setData, replaced on each fetch that finds the parameter.
     */
    private String codeUrl;

    /**
     * Holds both subscriptions so that clearing it in onDestroyView stops callbacks that would
     * write to ivCode after the view is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static OwnerScanCodeFragment newInstance(InstalmentOwnerScanParam param, RenterScanCodeResponse response) {
        Bundle arguments = new Bundle();
        // param goes in as Serializable and response as Parcelable, matching getSerializable and
        // getParcelable in onViewCreated.
        arguments.putSerializable(PARAM_INSTALMENT_OWNER, param);
        arguments.putParcelable(RENT_PUSH, response);
        OwnerScanCodeFragment fragment = new OwnerScanCodeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @OnClick(R.id.tv_change_bank)
    public void onClick(View v) {
        PhoneCompat.hideKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.tv_change_bank:
                // The host must be a ScanCodeAuthActivity here, since setFragment is called on it.
                ScanCodeAuthActivity scanCodeAuthActivity = (ScanCodeAuthActivity) getActivity();
                // Three fields are cleared on the response object before it goes to setFragment
                // with index 2. mRentResponse still points to the same object, so the cleared
                // values are seen here too.
                mRentResponse.setZhimaCreditDesc(null);
                mRentResponse.setZhimaCredit(null);
                mRentResponse.setShowAliPayAcc(null);
                scanCodeAuthActivity.setFragment(2, mRentResponse);
                break;
            default:
                break;
        }
    }

    public void setData(InstalmentOwnerScanParam instalmentRenterScanParam) {
        // The whole parameter object becomes JSON through Gson's default field mapping, and that
        // JSON is what AESHelper.encode receives.
        String json = new Gson().toJson(instalmentRenterScanParam);
        mDisposables.add(mCommonRepository
                .getAdminSysParams()
                .subscribe(
                        sysParamInname -> {
                            // Plain concatenation with nothing in between: a parameter value "X"
                            // and an encoded part "Y" give "XY".
                            // If the parameter is missing, no code is built and the image stays
                            // empty.
                            if (sysParamInname.get("RENTSTAGE_QRCODE_OWNER") != null) {
                                codeUrl =
                                        sysParamInname.get("RENTSTAGE_QRCODE_OWNER").getParamValue()
                                                + AESHelper.encode(json);
                                if (!TextUtils.isEmpty(codeUrl)) {
                                    generateQrCodeImage(codeUrl);
                                }
                            }
                        },
                        throwable -> {}));
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_renter_scan_code, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is fragment_renter_scan_code, and these three fixed texts set its notices for
        // this page.
        tvNoticeOne.setText("请房东使用支付宝扫码授权身份认证");
        tvNoticeTwo.setText("认证通过后该支付宝账户将作为房东的收款账户");
        tvNoticeThree.setText("请房东使用支付宝扫码");

        // ownerPoll starts only when the host is a ScanCodeAuthActivity. In any other host the QR
        // code is still built, but no polling starts here.
        if (getActivity() instanceof ScanCodeAuthActivity) {
            ScanCodeAuthActivity scanCodeAuthActivity = (ScanCodeAuthActivity) getActivity();
            scanCodeAuthActivity.ownerPoll();
        }
        InstalmentOwnerScanParam instalmentRenterScanParam =
                (InstalmentOwnerScanParam) getArguments().getSerializable(PARAM_INSTALMENT_OWNER);
        mRentResponse = getArguments().getParcelable(RENT_PUSH);
        // Runs on every view creation, so coming back to this fragment fetches the parameters and
        // builds the code again.
        setData(instalmentRenterScanParam);
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so mDisposables still accepts new subscriptions if the view is
        // created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * 创建二维码图片
     */
    private void generateQrCodeImage(String qrcodeInfo) {
        // The logo is decoded here and drawn into the QR image, which is 140 dp on each side after
        // DensityUtil conversion.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ali_pay_code);
        // The file path is the cache dir path, the archive id and ".png" joined with no separator,
        // so a path P and archive id 7 give "P7.png".
        mDisposables.add(mMemberRepository
                .getLoginArchive()
                .flatMap(
                        archive ->
                                Maybe.just(
                                        SimpleDataStorage.getDiskCacheDir(getActivity(), ".qr").getPath()
                                                + archive.getArchiveId()
                                                + ".png"))
                .doOnSuccess(
                        imagePath ->
                                QRCodeUtil.createQRImage(
                                        qrcodeInfo,
                                        DensityUtil.dip2px(getActivity(), 140),
                                        DensityUtil.dip2px(getActivity(), 140),
                                        logo,
                                        imagePath))
                .subscribe(
                        imagePath -> {
                            // Runs only after doOnSuccess has written the file, so decodeFile
                            // reads the new image. If getLoginArchive completes empty, neither
                            // step runs and the image stays as it was.
                            Bitmap bm = BitmapFactory.decodeFile(imagePath);
                            ivCode.setImageBitmap(bm);
                        }));
    }
}
