/*
 * Drives giving away part of a training voucher. On create it reads the voucher from the screen's
 * intent. shareTrainMoney asks the server to split an amount off and keeps the returned share,
 * which both share steps read, so shareTrainVoucher and sharehouseToChat must come after a
 * successful shareTrainMoney. A share goes to WeChat, or, for AGENT, to a chat picker whose result
 * comes back to sharehouseToChat, which sends it through the NIM message service.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.SocialShareMediaEnum;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.ellazo.ylt.ui.module.member.activity.ShareVoucherActivity;
import com.ellazo.ylt.ui.module.member.model.ShareTrainVouchersModel;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

public class ShareVoucherPresenter extends BasePresenter<ShareVoucherContract.View> implements ShareVoucherContract.Presenter {
    private final MemberRepository mMemberRepository;
    /**
     * Set in onCreate; submitTotalMoney and shareTrainMoney read it.
     */
    private TrainingVouchersModel mVoucher;
    /**
     * Null until shareTrainMoney succeeds.
     */
    private ShareTrainVouchersModel mShare;

    @Inject
    public ShareVoucherPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    /**
     * Runs on the ON_CREATE event when the presenter observes the screen's lifecycle; the voucher
     * must be read here before the other methods use it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mVoucher = (TrainingVouchersModel) getView().getIntent().getSerializableExtra(ShareVoucherActivity.TRAIN_VOUCHERS_MODEL);
        getView().showView(mVoucher);
    }

    @Override
    public void submitTotalMoney() {
        // Offers the whole balance; intValue drops the fraction, so a balance of 150.75 gives 150.
        getView().setMoney(mVoucher.getBalanceAmount().intValue());
    }

    @Override
    public void shareTrainMoney(int amount) {
        mMemberRepository.shareTrainVoucher(mVoucher.getVoucherId(), amount)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareTrainVouchersModel>() {
                    @Override
                    public void onSuccess(ShareTrainVouchersModel share) {
                        mShare = share;
                        getView().shareMoneyDialog();
                    }
                });
    }

    @Override
    public void shareTrainVoucher(SocialShareMediaEnum media) {
        // AGENT goes to the chat picker and leaves the screen open for its result; any other media
        // shares to WeChat and closes the screen at once.
        if (media == SocialShareMediaEnum.AGENT) {
            getView().navigateToShareActivity(mShare.getShareImage());
            return;
        }
        getView().shareToWeichat(mShare);
        getView().finishActivity();
    }

    /**
     * Sends the share picture (and the note written in the share dialog) to the chat picked.
     */
    @Override
    public void sharehouseToChat(Intent data) {
        // account and sessionType name the conversation picked in IMShareListActivity.
        String account = data.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID);
        SessionTypeEnum sessionType = (SessionTypeEnum) data.getSerializableExtra(IMShareListActivity.REQUEST_RESULT_DATA_TYPE);
        String note = data.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT);
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The picture goes first, and the note follows as its own text message only when it is
        // non-empty; the toast and finish follow at once, without waiting for the send results.
        msgService.sendMessage(MessageBuilder.createCustomMessage(account, sessionType, "[图片]",
                new ImageAttachment(mShare.getShareImage())), false);
        if (!TextUtils.isEmpty(note)) {
            msgService.sendMessage(MessageBuilder.createTextMessage(account, sessionType, note), false);
        }
        getView().toast("已分享");
        getView().finishActivity();
    }
}
