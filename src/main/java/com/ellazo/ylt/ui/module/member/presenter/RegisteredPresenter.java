/*
 * Runs the first registration step against MemberRepository. It sends the SMS code after a length
 * check, then checks the code with the server before handing the mobile, password and code to the
 * second step. Each request is bound to the screen's lifecycle, and the flow moves on only on
 * success; failures are left to DefaultDisposableSingleObserver's onError.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class RegisteredPresenter extends BasePresenter<RegisteredContract.View> implements RegisteredContract.Presenter {
    private final MemberRepository mMemberRepository;

    @Inject
    public RegisteredPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public void sendCheckCode(String phoneNumber) {
        // Only the length is checked, exactly 11 characters; a null phoneNumber throws here.
        if (phoneNumber.length() != 11) {
            getView().toast("请输入正确的手机号");
            return;
        }
        mMemberRepository.sendRegisterCode(phoneNumber)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().toast("验证码已发送");
                        getView().startCheckCodeCountDown();
                    }
                });
    }

    /**
     * The server checks the code before the second step.
     */
    @Override
    public void clickBtnNext(String phoneNumber, String password, String checkCode) {
        // Only the password is checked locally, at least 6 characters; the mobile and code are
        // left to the server's check.
        if (password.length() < 6) {
            getView().toast("密码至少6位");
            return;
        }
        mMemberRepository.checkRegisterCode(phoneNumber, checkCode)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().navigateToRegisteredNext(phoneNumber, password, checkCode);
                    }
                });
    }
}
