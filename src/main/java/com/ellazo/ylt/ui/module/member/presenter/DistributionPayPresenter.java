/*
 * Pays a distribution order for the screen. On create it reads two intent extras and shows the
 * agent's balances. payWay and payment both go through pay, which sends the view's current total
 * and mCityId to MemberRepository. payWay uses the chosen pay mode and payment uses PAY_BY_OTHERS,
 * and each gives the view its own success callback. encodeAsBitmap turns text into a square QR
 * bitmap for the screen.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.DistributionPayModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.member.activity.DistributionPayActivity.INTENT_DISTRIBUTION_ID;
import static com.ellazo.ylt.ui.module.member.activity.DistributionPayActivity.INTENT_DISTRIBUTION_MONTH_NUM;

public class DistributionPayPresenter extends BasePresenter<DistributionContract.DistributionView> implements DistributionContract.Presenter {
    /** A QR code or a friend's link instead of a pay mode of the agent's own. */
    private static final int PAY_BY_OTHERS = 0;
    /**
     * Side length of the QR bitmap in pixels, so each code has 480 × 480 = 230400 pixels.
     */
    private static final int QR_CODE_SIZE = 480;

    private final MemberRepository mMemberRepository;
    /**
     * Both fields are set from the intent in onCreate. They are null until then, and stay null if
     * the extra is absent; mCityId comes from the extra named INTENT_DISTRIBUTION_MONTH_NUM.
     */
    private String mArchiveId;
    private String mCityId;

    @Inject
    public DistributionPayPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    /**
     * Reads the order's agent and city, and shows what the agent's balances hold.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mArchiveId = getView().getIntent().getStringExtra(INTENT_DISTRIBUTION_ID);
        mCityId = getView().getIntent().getStringExtra(INTENT_DISTRIBUTION_MONTH_NUM);
        mMemberRepository.getAccountInfo()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel account) {
                        getView().userAccountInfo(account.getBalance(), account.getPromoteCashBackBalance());
                    }
                });
    }

    @Override
    public void payWay(String payWay, int payMode) {
        getView().showProgressBar("正在支付....", false);
        pay(payWay, payMode, new DefaultDisposableSingleObserver<DistributionPayModel>() {
            @Override
            public void onSuccess(DistributionPayModel model) {
                getView().dismissProgressBar();
                getView().paySuccess(payWay, model);
            }
        });
    }

    @Override
    public void payment(String payWay) {
        getView().showProgressBar("请稍候....", false);
        pay(payWay, PAY_BY_OTHERS, new DefaultDisposableSingleObserver<DistributionPayModel>() {
            @Override
            public void onSuccess(DistributionPayModel model) {
                getView().paymentSuccess(payWay, model, model.getTel());
            }
        });
    }

    /**
     * The total is read from the view at call time, so a change made on screen before paying is
     * picked up. doOnError closes the progress bar on failure before the observer's own error
     * handling, since neither caller's observer closes it on error.
     */
    private void pay(String payWay, int payMode, DefaultDisposableSingleObserver<DistributionPayModel> observer) {
        mMemberRepository.distributionPay(payWay, payMode, getView().getTotalFree(), mCityId)
                .doOnError(throwable -> getView().dismissProgressBar())
                .compose(getLifecycleProvider().<DistributionPayModel>bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * A QR code of the content, black on white.
     */
    @Override
    public Bitmap encodeAsBitmap(String content) {
        try {
            // Throws WriterException for content the encoder cannot take; otherwise the matrix has
            // the requested size.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
            // Pixels are stored row by row: the pixel at x = 2, y = 1 lands at index 1 × 480 + 2 =
            // 482.
            int[] pixels = new int[QR_CODE_SIZE * QR_CODE_SIZE];
            for (int y = 0; y < QR_CODE_SIZE; y++) {
                for (int x = 0; x < QR_CODE_SIZE; x++) {
                    pixels[y * QR_CODE_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_CODE_SIZE, QR_CODE_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Callers get null instead of a bitmap when encoding fails, so they must check for it.
            return null;
        }
    }

    @Override
    public String getArchiveId() {
        return mArchiveId;
    }

    @Override
    public String getCityId() {
        return mCityId;
    }
}
