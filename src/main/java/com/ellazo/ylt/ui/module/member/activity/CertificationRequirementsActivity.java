/*
 * Screen that shows certification requirements in a CustomWebView and closes when the confirm
 * button is tapped. onCreate only sets the layout. Content appears when showWebviewUrl is called
 * with a URL, and that call also records the passed flag in isShowMark.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.member.presenter.CertificationRequirementsContract;
import com.ellazo.ylt.ui.module.member.presenter.CertificationRequirementsPresenter;
import com.ellazo.ylt.ui.widget.CustomWebView;

import javax.inject.Inject;

public class CertificationRequirementsActivity extends FrameActivity implements CertificationRequirementsContract.View{

    public static final String INTENT_ARGS_SHOW_MARK = "show_marks";

    @Inject
    @Presenter
    CertificationRequirementsPresenter certificationRequirementsPresenter;

    @BindView(R.id.webview_show_certification_content)
    CustomWebView mShowContent;

    private boolean isShowMark;

    /**
     * Packs the flag as a boolean extra under INTENT_ARGS_SHOW_MARK.
     */
    public static Intent navigateToCertificationRequirements(Context context,boolean isShowMark){
        Intent intent = new Intent(context,CertificationRequirementsActivity.class);
        intent.putExtra(INTENT_ARGS_SHOW_MARK,isShowMark);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_requirements);
    }

    @Override
    public void showWebviewUrl(String webVideUrl,boolean peopleOrFirm) {
        // Each call overwrites isShowMark with the second argument, and the new URL replaces the
        // page that is loaded.
        this.isShowMark = peopleOrFirm;
        mShowContent.loadUrl(webVideUrl);
    }

    //我知道了按钮组件
    @OnClick(R.id.btn_know)
    void clickButtonMeKonw(){
        finish();
    }
}
