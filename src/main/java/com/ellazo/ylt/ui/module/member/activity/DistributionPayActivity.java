/*
 * Lets the user pay a fixed total from an account balance, a promotion cash-back balance, Alipay
 * or WeChat, alone or in certain mixes, or send a friend-pay share link. Once the presenter
 * reports both balances through userAccountInfo, affirmChoiceRule installs row click rules that
 * depend on which balances cover totalFree, and setButtonStatus keeps the pay button enabled only
 * for usable selections. The pay button turns the selected rows into a channel code and method
 * constant for payWay. The presenter answers through paySuccess, which finishes balance payments
 * directly or hands off to BasePayPresenter. The Alipay, WeChat and friend rows request QR codes
 * or share links that come back through paymentSuccess.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.BasePayContract;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.DistributionPayModel;
import com.ellazo.ylt.model.entity.SocialShareMediaEnum;
import com.ellazo.ylt.model.event.DistributionEvent;
import com.ellazo.ylt.ui.module.common.WebActivity;
import com.ellazo.ylt.ui.module.common.widget.QrCodePayDialog;
import com.ellazo.ylt.ui.module.member.presenter.DistributionContract;
import com.ellazo.ylt.ui.module.member.presenter.DistributionPayPresenter;
import com.ellazo.ylt.ui.module.member.widget.PayItemView;
import com.ellazo.ylt.ui.widget.SocialShareDialog;
import com.ellazo.ylt.utils.AliPayShareUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionPayActivity extends FrameActivity implements DistributionContract.DistributionView, BasePayContract.View {

    /**
     * Method codes passed as the second argument of payWay; onButtonPayClicked picks one from the
     * selected rows, for example balance plus Alipay gives BALANCE_AND_PAY (4) with channel code
     * "2".
     */
    public static final int BALANCE_PAY = 1;
    public static final int CASH_PAY = 2;
    public static final int BALANCE_CASH_PAY = 3;
    public static final int BALANCE_AND_PAY = 4;
    public static final int CASH_AND_PAY = 5;
    public static final int BALANCE_CASH_AND_PAY = 6;
    public static final int ALIPAY_PAY = 7;
    public static final int WECHAT_PAY = 8;

    /**
     * Extra keys written by navigateToAccountRecharge; onCreate reads back only
     * INTENT_ARGS_PAYMETHOD (the total) and INTENT_DISTRIBUTION_TEL.
     */
    public static final String INTENT_ARGS_PAYMETHOD = "paymethod_args";
    public static final String INTENT_DISTRIBUTION_ID = "intent_distribution_id";
    public static final String INTENT_DISTRIBUTION_MONTH_NUM = "intent_distribution_month_num";
    public static final String INTENT_DISTRIBUTION_TEL = "intent_distribution_tel";

    public static final String INTENT_IS_DISTRIBUTION = "intent_is_distribution";

    @BindView(R.id.balanceView)
    PayItemView balanceView;
    @BindView(R.id.cashView)
    PayItemView cashView;
    @BindView(R.id.aliPayView)
    PayItemView aliPayView;
    @BindView(R.id.weChatPayView)
    PayItemView weChatPayView;
    @BindView(R.id.buttonPay)
    Button buttonPay;

    @Presenter
    @Inject
    DistributionPayPresenter distributionPayPresenter;

    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;
    private final int SINGLE = 0;
    private int CHOICE_TYPE = SINGLE;
    /**
     * Holds the four row checkboxes in the order initData adds them; setSingleChoice walks this
     * list so that at most one stays checked.
     */
    private ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Filled by userAccountInfo; they stay 0 until the presenter reports, so any check made before
     * then compares totalFree against 0.
     */
    private double balance;
    private double promoteCashBackBalance;
    private double totalFree;
    private String tel;
    /**
     * Created on the first QR response and reused by later ones; showPaySuccess and the event
     * handler dismiss it if it is showing.
     */
    private QrCodePayDialog qrCodePayDialog;
    /**
     * Set in the share dialog listener before payment("3") is requested, so that paymentSuccess
     * can choose the Alipay or WeChat share route when the link arrives.
     */
    private SHARE_MEDIA media;

    /**
     * Builds the launch intent; the city id is stored under the month-number key, and the
     * distribution flag is always true.
     */
    public static Intent navigateToAccountRecharge(Context context, double totalFree, String archiveId, String cityId, String tel) {

        Intent intent = new Intent(context, DistributionPayActivity.class);
        intent.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        intent.putExtra(INTENT_DISTRIBUTION_ID, archiveId);
        intent.putExtra(INTENT_DISTRIBUTION_MONTH_NUM, cityId);
        intent.putExtra(INTENT_DISTRIBUTION_TEL, tel);
        intent.putExtra(INTENT_IS_DISTRIBUTION, true);

        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_pay);

        ButterKnife.bind(this);

        // Defaults to 0 when the extra is missing, which makes every balance check pass.
        totalFree = getIntent().getDoubleExtra(INTENT_ARGS_PAYMETHOD, 0);
        tel = getIntent().getStringExtra(INTENT_DISTRIBUTION_TEL);
        initData();
    }

    private void initData() {
        balanceView.setImage(R.drawable.icon_balance_paid);
        balanceView.setTitle("现金支付");
        cashView.setImage(R.drawable.icon_promote_cash_back);
        cashView.setTitle("推广返现");
        aliPayView.setImage(R.drawable.icon_zhifubao_pay);
        aliPayView.setTitle("支付宝");
        weChatPayView.setImage(R.drawable.icon_wei_xin_pay);
        weChatPayView.setTitle("微信");
        checkBoxes.add(balanceView.getCheckbox());
        checkBoxes.add(cashView.getCheckbox());
        checkBoxes.add(aliPayView.getCheckbox());
        checkBoxes.add(weChatPayView.getCheckbox());

        // %s formats the double through Double.toString, so a total of 100 shows as "100.0".
        buttonPay.setText(String.format(Locale.getDefault(), "立即支付 ¥%s", totalFree));
    }

    /**
     * Maps the current selection to a channel code ("4" for balance-only payments, "2" Alipay, "1"
     * WeChat) and a method constant; only the pure-balance cases check funds here.
     */
    @OnClick(R.id.buttonPay)
    public void onButtonPayClicked() {
        if (balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            // Example: totalFree 100 with balance 80 toasts and stops; with balance 120 it pays by
            // BALANCE_PAY.
            if (balance < totalFree) {
                toast("余额不足");
                return;
            }
            distributionPayPresenter.payWay("4", BALANCE_PAY);
        } else if (!balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if (promoteCashBackBalance < totalFree) {
                toast("余额不足");
                return;
            }
            distributionPayPresenter.payWay("4", CASH_PAY);
        } else if (balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            // Example: balance 60 plus cash-back 50 is 110, which covers a total of 100, so
            // BALANCE_CASH_PAY is sent.
            if ((balance + promoteCashBackBalance) < totalFree) {
                toast("余额不足");
                return;
            }
            distributionPayPresenter.payWay("4", BALANCE_CASH_PAY);
        } else if (balanceView.isSelect() && !cashView.isSelect() && (aliPayView.isSelect() || weChatPayView.isSelect())) {
            distributionPayPresenter.payWay(aliPayView.isSelect() ? "2" : "1", BALANCE_AND_PAY);
        } else if (!balanceView.isSelect() && cashView.isSelect() && (aliPayView.isSelect() || weChatPayView.isSelect())) {
            distributionPayPresenter.payWay(aliPayView.isSelect() ? "2" : "1", CASH_AND_PAY);
        } else if (balanceView.isSelect() && cashView.isSelect() && (aliPayView.isSelect() || weChatPayView.isSelect())) {
            distributionPayPresenter.payWay(aliPayView.isSelect() ? "2" : "1", BALANCE_CASH_AND_PAY);
        } else if (!balanceView.isSelect() && !cashView.isSelect() && aliPayView.isSelect() && !weChatPayView.isSelect()) {
            distributionPayPresenter.payWay("2", ALIPAY_PAY);
        } else if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && weChatPayView.isSelect()) {
            distributionPayPresenter.payWay("1", WECHAT_PAY);
        } else if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            toast("请选择支付方式");
        }
    }

    /**
     * Installs row click listeners by comparing totalFree with each balance, which decides whether
     * a balance row may stand alone or must be combined with another source. It is called from
     * userAccountInfo with the same values it has just stored in the fields.
     */
    private void affirmChoiceRule(double balance, double promoteCashBackBalance) {
        // Either balance covers the total, so every row becomes a plain single choice among the
        // four.
        if (totalFree <= balance && totalFree <= promoteCashBackBalance) {
            aliPayView.setOnClickListener(v -> setSingleChoice(aliPayView.getCheckbox()));
            weChatPayView.setOnClickListener(v -> setSingleChoice(weChatPayView.getCheckbox()));
            balanceView.setOnClickListener(v -> setSingleChoice(balanceView.getCheckbox()));
            cashView.setOnClickListener(v -> setSingleChoice(cashView.getCheckbox()));
        } else if (totalFree <= balance && totalFree > promoteCashBackBalance) {
            balanceView.setOnClickListener(v -> {
                balanceView.setSelect(!balanceView.isSelect());
                aliPayView.setSelect(false);
                weChatPayView.setSelect(false);
                cashView.setSelect(false);
                setButtonStatus();
            });
            cashView.setOnClickListener(v -> {
                cashView.setSelect(!cashView.isSelect());
                if (cashView.isSelect()) {
                    balanceView.setSelect(false);
                }
                setButtonStatus();
            });
            aliPayView.setOnClickListener(v -> {
                weChatPayView.setSelect(false);
                aliPayView.setSelect(!aliPayView.isSelect());
                if (aliPayView.isSelect()) {
                    balanceView.setSelect(false);
                }
                setButtonStatus();
            });
            weChatPayView.setOnClickListener(v -> {
                aliPayView.setSelect(false);
                weChatPayView.setSelect(!weChatPayView.isSelect());
                if (weChatPayView.isSelect()) {
                    balanceView.setSelect(false);
                }
                setButtonStatus();
            });
        } else if (totalFree > balance && totalFree <= promoteCashBackBalance) {
            cashView.setOnClickListener(v -> {
                balanceView.setSelect(false);
                aliPayView.setSelect(false);
                weChatPayView.setSelect(false);
                cashView.setSelect(true);
                setButtonStatus();
            });
            aliPayView.setOnClickListener(v -> {
                weChatPayView.setSelect(false);
                aliPayView.setSelect(!aliPayView.isSelect());
                if (aliPayView.isSelect()) {
                    cashView.setSelect(false);
                }
                setButtonStatus();
            });
            weChatPayView.setOnClickListener(v -> {
                aliPayView.setSelect(false);
                weChatPayView.setSelect(!weChatPayView.isSelect());
                if (weChatPayView.isSelect()) {
                    cashView.setSelect(false);
                }
                setButtonStatus();
            });
            balanceView.setOnClickListener(
                    v -> {
                        balanceView.setSelect(!balanceView.isSelect());
                        cashView.setSelect(false);
                        setButtonStatus();
                    }
            );
        } else {
            aliPayView.setOnClickListener(v -> {
                aliPayView.setSelect(!aliPayView.isSelect());
                weChatPayView.setSelect(false);
                setButtonStatus();
            });
            weChatPayView.setOnClickListener(v -> {
                weChatPayView.setSelect(!weChatPayView.isSelect());
                aliPayView.setSelect(false);
                setButtonStatus();
            });
            balanceView.setOnClickListener(v -> {
                balanceView.setSelect(!balanceView.isSelect());
                setMixChoice(balanceView.getCheckbox());
            });
            cashView.setOnClickListener(v -> {
                cashView.setSelect(!cashView.isSelect());
                setMixChoice(cashView.getCheckbox());
            });
        }
    }

    /**
     * 设置单选
     */
    private void setSingleChoice(CheckBox checkBox) {
        // Only the tapped box can end up checked, and only if it was unchecked, so a second tap on
        // the same row clears every row and disables the button.
        for (CheckBox next : checkBoxes) {
            next.setChecked(next == checkBox && !next.isChecked());
        }
        if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            buttonPay.setEnabled(false);
        } else {
            buttonPay.setEnabled(true);
        }

    }

    /**
     * 设置多选规则
     */
    private void setMixChoice(CheckBox checkBox) {
        // When one balance alone covers the total, both balances together clear the third-party
        // rows; otherwise the other balance row is cleared. From affirmChoiceRule's last branch,
        // where totalFree exceeds both balances, this test is false and only the button refresh
        // runs.
        if (totalFree <= balance || totalFree <= promoteCashBackBalance) {
            if ((promoteCashBackBalance + balance) >= totalFree) {
                if (balanceView.isSelect() && cashView.isSelect()) {
                    aliPayView.setSelect(false);
                    weChatPayView.setSelect(false);
                }
            } else {
                PayItemView itemView = checkBox == balanceView.getCheckbox() ? cashView : balanceView;
                itemView.setSelect(false);
            }
        }
        setButtonStatus();
    }

    /**
     * Disables the button when nothing is selected, or when balance rows alone are selected and
     * cannot cover totalFree. Any selection that includes Alipay or WeChat enables it, for example
     * balance 80 alone against 100 disables it, and balance 80 plus WeChat enables it.
     */
    private void setButtonStatus() {
        if (balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if (balance < totalFree) {
                buttonPay.setEnabled(false);
            } else {
                buttonPay.setEnabled(true);
            }
        } else if (!balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if (promoteCashBackBalance < totalFree) {
                buttonPay.setEnabled(false);
            } else {
                buttonPay.setEnabled(true);
            }
        } else if (balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if ((balance + promoteCashBackBalance) < totalFree) {
                buttonPay.setEnabled(false);
            } else {
                buttonPay.setEnabled(true);
            }
        } else if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            buttonPay.setEnabled(false);
        } else {
            buttonPay.setEnabled(true);
        }
    }

    /**
     * Requests an Alipay QR payment ("2"), answered through paymentSuccess.
     */
    @OnClick(R.id.aliPayView)
    public void onAliPayLayoutClicked() {
        distributionPayPresenter.payment("2");
    }

    /**
     * Same as the Alipay row but with the WeChat channel code "1".
     */
    @OnClick(R.id.weChatPayView)
    public void onWeChatPayLayoutClicked() {
        distributionPayPresenter.payment("1");
    }

    /**
     * Friend pay first asks for a target platform; the link request is made from the dialog
     * listener.
     */
    @OnClick(R.id.friendPayView)
    public void onFriendPayLayoutClicked() {
        createShareDialog();
    }

    /**
     * "2" and "1" both show a QR code for the returned URL, reusing one dialog. tel comes from the
     * launching intent, and serviceTel comes from the presenter. "3" is friend pay, routed by the
     * media chosen in createShareDialog.
     */
    @Override
    public void paymentSuccess(String payWay, DistributionPayModel distributionPayModel, String serviceTel) {
        switch (payWay) {
            case "2":
                if (qrCodePayDialog == null) {
                    qrCodePayDialog = new QrCodePayDialog(this);
                }
                Bitmap bitmap = distributionPayPresenter.encodeAsBitmap(distributionPayModel.getQrCodeUrl());
                qrCodePayDialog.setData(tel, serviceTel, bitmap);
                break;
            case "1":
                if (qrCodePayDialog == null) {
                    qrCodePayDialog = new QrCodePayDialog(this);
                }
                Bitmap bitmap1 = distributionPayPresenter.encodeAsBitmap(distributionPayModel.getQrCodeUrl());
                qrCodePayDialog.setData(tel, serviceTel, bitmap1);
                break;
            case "3":
                if (media == SHARE_MEDIA.ALIPAY) {
                    AliPayShareUtil.aliPayShare(this, distributionPayModel.getTitle(),
                            distributionPayModel.getLink(), distributionPayModel.getDesc(),
                            distributionPayModel.getPicUrl());
                } else if (media == SHARE_MEDIA.WEIXIN) {
                    sharePayLink(distributionPayModel.getLink(), distributionPayModel.getTitle(),
                            distributionPayModel.getDesc(), distributionPayModel.getPicUrl());
                }
                break;
        }
        // Runs after every branch, including an unrecognised code or a "3" response whose media
        // matches neither platform.
        dismissProgressBar();
    }

    /**
     * Offers Alipay and WeChat. The chosen media is stored before payment("3") is called, because
     * paymentSuccess reads it when the response returns.
     */
    private void createShareDialog() {
        SocialShareDialog dialog = new SocialShareDialog(this);
        dialog.setPlatform(SocialShareMediaEnum.ALIPLAY, SocialShareMediaEnum.WIXIN)
                .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    media = socialShareMediaEnum.getMedia();
                    distributionPayPresenter.payment("3");
                    dialog.dismiss();
                }).show();
    }

    /**
     * Shares the link as a web card with a title, description and thumbnail to WeChat through the
     * UMeng ShareAction. Each outcome except start toasts and dismisses the progress bar.
     */
    private void sharePayLink(String url, String title, String content, String imageUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(new UMImage(this, imageUrl));
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                toast("分享成功");
                dismissProgressBar();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                toast("分享失败");
                dismissProgressBar();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                toast("分享取消");
                dismissProgressBar();
            }
        }).share();
    }

    /**
     * Handles the payWay response: "4" means the balances covered everything and completes at
     * once. "2" passes the returned sign to the Alipay flow, and "1" passes the whole model to the
     * WeChat flow.
     */
    @Override
    public void paySuccess(String payWay, DistributionPayModel distributionPayModel) {
        switch (payWay) {
            case "4":// 余额支付
                paySuccess();
                break;
            case "2":// 支付宝
                mBasePayPresenter.onSelectAliPay(this, distributionPayModel.getSign());
                break;
            case "1":// 微信
                mBasePayPresenter.onSelectWeiXin(distributionPayModel);
                break;
        }
    }

    /**
     * The presenter's balance report; the click rules depend on these values, so affirmChoiceRule
     * runs only after both fields are stored.
     */
    @Override
    public void userAccountInfo(double balance, double promoteCashBackBalance) {
        this.promoteCashBackBalance = promoteCashBackBalance;
        this.balance = balance;

        // Exact comparison: a balance of 0.0 disables the row, but any positive amount, however
        // small, leaves it enabled.
        if (balance == 0) {
            balanceView.setEnabled(false);
        }
        if (promoteCashBackBalance == 0) {
            cashView.setEnabled(false);
        }
        balanceView.setTvTips(balance);
        cashView.setTvTips(promoteCashBackBalance);
        affirmChoiceRule(balance, promoteCashBackBalance);
    }

    @Override
    public double getTotalFree() {
        return totalFree;
    }

    @Override
    public void showPayDialog() {
        // DO NOTHING
    }

    /**
     * Closes any open QR dialog before completing. The private paySuccess already finishes the
     * activity, so the following finish is a second request.
     */
    @Override
    public void showPaySuccess() {
        if (qrCodePayDialog != null && qrCodePayDialog.isShowing()) {
            qrCodePayDialog.dismiss();
        }
        paySuccess();
        finish();
    }

    /**
     * EventBus delivers this on the main thread, so touching the dialog and starting the finish is
     * allowed here; it completes the same way as a direct success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(DistributionEvent event) {
        if (qrCodePayDialog != null && qrCodePayDialog.isShowing()) {
            qrCodePayDialog.dismiss();
        }
        paySuccess();
    }

    @Override
    public void onWeiXinPaySuccess() {
        paySuccess();
    }

    /**
     * Common completion path: toasts success and returns result code 5 with the archive id, paid
     * total and city id taken from the presenter, then finishes.
     */
    private void paySuccess() {
        toast("支付成功");
        Intent intent = new Intent(DistributionPayActivity.this, WebActivity.class);
        intent.putExtra("key_account_id", distributionPayPresenter.getArchiveId());
        intent.putExtra("key_pay_money", totalFree);
        intent.putExtra("key_pay_cityId",distributionPayPresenter.getCityId());
        setResult(5, intent);
        finish();
    }
}
