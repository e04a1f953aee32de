/*
 * Runs the first login step. It sends the mobile and password to the server and, if the server
 * accepts them, hands both to the view for the verification code screen; the reply itself is not
 * used.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private final MemberRepository mMemberRepository;

    @Inject
    public LoginPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public void login(String mobile, String password) {
        getView().showProgressBar("正在登录....", false);
        mMemberRepository.login(mobile, password)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().dismissProgressBar();
                        getView().navigateToLoginCheck(mobile, password);
                    }

                    // The progress bar is closed on both outcomes; on failure this happens before
                    // the default error handling runs.
                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
