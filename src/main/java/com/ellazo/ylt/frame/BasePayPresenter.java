/*
 * Starts an Alipay or WeChat payment for an order and reports the outcome to the view the frame
 * set. Alipay's blocking call runs off the main thread, and its result status decides success or
 * an unfinished-payment toast; for WeChat only the request is sent here.
 */
package com.ellazo.ylt.frame;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands an order to the pay channel the agent chose and tells the screen when it was paid.
 */
public class BasePayPresenter extends BasePresenter<BasePayContract.View> implements BasePayContract.Presenter {
    /**
     * Only this resultStatus counts as paid; any other value, or none at all, gives the unfinished
     * toast.
     */
    private static final String ALIPAY_PAID = "9000";

    private final Context mContext;

    @Inject
    public BasePayPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onSelectAliPay(Activity activity, String sign) {
        // payV2 blocks until the Alipay screen closes, hence the io thread; bindToLifecycle drops
        // the result once the screen ends.
        Single.fromCallable(() -> new PayTask(activity).payV2(sign, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<Map<String, String>>bindToLifecycle())
                .subscribe(result -> {
                    if (ALIPAY_PAID.equals(result.get("resultStatus"))) {
                        getView().showPaySuccess();
                    } else {
                        getView().toast("支付未完成");
                    }
                }, throwable -> getView().toast("支付未完成"));
    }

    @Override
    public void onSelectWeiXin(PayOrderResult payOrderResult) {
        // Each field comes straight from the server's order; none is altered here.
        PayReq req = new PayReq();
        req.appId = payOrderResult.getAppId();
        req.partnerId = payOrderResult.getPartnerId();
        req.prepayId = payOrderResult.getPrepayId();
        req.nonceStr = payOrderResult.getNonceStr();
        req.timeStamp = payOrderResult.getTimeStamp();
        req.packageValue = payOrderResult.getPackageValue();
        req.sign = payOrderResult.getPaySign();
        // WeChat answers asynchronously, through the screen's onWeiXinPaySuccess.
        if (!WXAPIFactory.createWXAPI(mContext, req.appId).sendReq(req)) {
            // A false return means the request never reached WeChat, so the agent is told at once.
            getView().toast("支付未完成");
        }
    }
}
