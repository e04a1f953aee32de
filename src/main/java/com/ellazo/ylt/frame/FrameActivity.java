package com.ellazo.ylt.frame;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.exception.BadRequestException;
import com.ellazo.ylt.data.exception.ResultFailException;
import com.ellazo.ylt.data.exception.ServiceHintException;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.model.event.NetworkThrowableEvent;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;
import retrofit2.HttpException;

/**
 * Base of every screen: injects it, binds its views after setContentView, joins its presenters,
 * and reports failed requests (NetworkThrowableEvent) as a toast while it is started.
 */
public class FrameActivity extends RxAppCompatActivity implements HasSupportFragmentInjector, HasFragmentInjector, BaseView {
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    @Inject
    protected MemberRepository mMemberRepository;
    @Inject
    protected CommonRepository mCommonRepository;
    @Inject
    protected PrefManager mPrefManager;
    @Inject
    protected Gson mGson;
    @Inject
    protected ShareUtils mShareUtils;
    @Inject
    protected CompanyParameterUtils mCompanyParameterUtils;

    private ProgressDialog mProgressDialog;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        PresenterBinder.bind(this, this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        if (mToolbar != null) {
            // The window's title goes onto the action bar now: a title the screen set on its toolbar stays.
            setTitle(mToolbar.getTitle());
        }
        super.onPostCreate(savedInstanceState);
        PresenterBinder.observe(this, getLifecycle());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dismissProgressBar();
        super.onDestroy();
    }

    /**
     * The toolbar of the screen's layout (id toolbar_actionbar), set as its action bar; its
     * navigation button goes back.
     */
    public Toolbar getActionBarToolbar() {
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.toolbar_actionbar);
            if (mToolbar != null) {
                setSupportActionBar(mToolbar);
                mToolbar.setNavigationOnClickListener(v -> onBackPressed());
            }
        }
        return mToolbar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkThrowable(NetworkThrowableEvent event) {
        toast(analysisExceptionMessage(event.getThrowable()));
    }

    /**
     * The words shown for a failed request: the server's own message where it sent one.
     */
    public String analysisExceptionMessage(Throwable throwable) {
        if (throwable instanceof ResultFailException || throwable instanceof ServiceHintException) {
            return throwable.getMessage();
        } else if (throwable instanceof BadRequestException) {
            return "错误请求";
        } else if (throwable instanceof JsonParseException) {
            return "数据异常";
        } else if (throwable instanceof HttpException) {
            return "服务器异常(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof IOException) {
            return "网络异常";
        }
        return "未知异常";
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar(String message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(String message, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The shared server calls, for the dialogs a screen opens that load their own choices.
     */
    public CommonRepository getCommonRepository() {
        return mCommonRepository;
    }

    /**
     * WeChat reported an order of this screen paid.
     */
    public void onWeiXinPaySuccess() {
        toast("支付成功");
    }

    /**
     * Colours the status bar; immersive lets the screen's content reach under it.
     */
    public void setImmersiveStatusBar(boolean immersive, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
            if (immersive) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * The view of the screen's layout (id view_status_bar_place) that keeps its content clear of
     * the status bar when the content reaches under it: as tall as the status bar.
     */
    public View getStatusBarPlaceView() {
        View place = findViewById(R.id.view_status_bar_place);
        int heightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        place.getLayoutParams().height = heightId == 0 ? 0 : getResources().getDimensionPixelSize(heightId);
        place.requestLayout();
        return place;
    }

    @Override
    public LifecycleProvider<?> getLifecycleProvider() {
        return this;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }
}
