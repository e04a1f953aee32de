/*
 * Runs the second login step. On create it takes the mobile passed in by the login screen and
 * shows it masked. getvertifyCode asks the server to send a code to that mobile. loginWithKey
 * sends the mobile, the code, and the password and location carried in the same intent. mPhone is
 * set only in onCreate, so the other calls rely on it having run first.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity.INTENT_PARAMS_LOCATION_ADDRESS;
import static com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity.INTENT_PARAMS_LOCATION_LAT;
import static com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity.INTENT_PARAMS_LOCATION_LNG;
import static com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity.INTENT_PARAM_LOGIN_MOBILE;
import static com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity.INTENT_PARAM_LOGIN_PASSWORD;

public class LoginCheckPresenter extends BasePresenter<LoginCheckContract.View> implements LoginCheckContract.Presenter {
    private final MemberRepository mMemberRepository;
    private String mPhone;

    @Inject
    public LoginCheckPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    /**
     * Shows where the code goes: the mobile given by the login screen, its middle digits hidden.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mPhone = getView().getIntent().getStringExtra(INTENT_PARAM_LOGIN_MOBILE);
        // Only an 11-digit mobile is masked: 12345678901 shows as 123****8901, keeping the first
        // three and last four digits. A mobile of any other length is shown as given.
        String shown = mPhone != null && mPhone.length() == 11
                ? mPhone.substring(0, 3) + "****" + mPhone.substring(7) : mPhone;
        getView().setRemindText("验证码将发送至 " + shown);
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public void getvertifyCode() {
        mMemberRepository.sendVerifyCode(mPhone)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().toast("验证码已发送");
                    }
                });
    }

    @Override
    public void loginWithKey(String code) {
        Intent intent = getView().getIntent();
        // Longitude and latitude read as 0 when the login screen did not put them in the intent.
        mMemberRepository.loginWithCode(mPhone, intent.getStringExtra(INTENT_PARAM_LOGIN_PASSWORD), code,
                intent.getDoubleExtra(INTENT_PARAMS_LOCATION_LNG, 0), intent.getDoubleExtra(INTENT_PARAMS_LOCATION_LAT, 0),
                intent.getStringExtra(INTENT_PARAMS_LOCATION_ADDRESS))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        // The home screen gets the data Uri this screen was started with, which is
                        // null if there was none.
                        getView().navigateToHome(intent.getData());
                    }

                    // Closes any progress bar the view may be showing, then hands the error to the
                    // default handling.
                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
