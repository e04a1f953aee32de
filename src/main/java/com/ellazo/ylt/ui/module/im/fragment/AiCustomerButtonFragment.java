/*
 * Shows an AI customer-service answer in a bottom sheet that holds a WebView. newInstance stores a
 * question id in the arguments. Once the activity is created, the fragment sets up the WebView and
 * asks the presenter for data. The presenter calls showInfo to load the page URL, set the title
 * and restore an earlier helpful or not-helpful vote. Two checkboxes act as a pair of exclusive
 * vote buttons that report "1" or "2" to the presenter. Page script can call back through a
 * JavaScript bridge to open a full-screen image viewer.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameBottomSheetFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AiQuestionIdModel;
import com.ellazo.ylt.model.entity.AiServicePictureModel;
import com.ellazo.ylt.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.ylt.ui.module.im.presenter.AiCustomerButtonFragmentConstract;
import com.ellazo.ylt.ui.module.im.presenter.AiCustomerButtonFragmentPresenter;
import com.ellazo.ylt.ui.widget.CustomWebView;

import javax.inject.Inject;

public class AiCustomerButtonFragment extends FrameBottomSheetFragment implements AiCustomerButtonFragmentConstract.View {

    @Inject
    @Presenter
    AiCustomerButtonFragmentPresenter presenter;
    @BindView(R.id.custom_webview)
    CustomWebView mWebview;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.check_hase_helper)
    CheckBox mCheckHaseHelper;
    @BindView(R.id.check_no_helper)
    CheckBox mCheckNoHelper;
    @BindView(R.id.linear_detail)
    LinearLayout mLinearDetail;
    private String url;
    /**
     * Bundle key that newInstance uses to store the question id.
     */
    public static final String QUESTION_ID = "questionId";


    /**
     * Only the question id goes into the arguments. Everything else the sheet shows comes later
     * through showInfo.
     */
    public static AiCustomerButtonFragment newInstance(String questionId) {
        Bundle bundle = new Bundle();
        bundle.putString(QUESTION_ID, questionId);
        AiCustomerButtonFragment ai = new AiCustomerButtonFragment();
        ai.setArguments(bundle);
        return ai;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ai_customer_button_fragmen_web, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * configWebView runs before queryInfo, so the WebView already has its clients and JavaScript
     * bridge when showInfo loads the URL.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configWebView();
        presenter.queryInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is set again on every resume. mBehavior comes from the superclass.
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A drag is turned straight back into the expanded state, so the user cannot pull
                // the sheet down. The sheet closes through the close icon.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    @OnClick({R.id.img_close})
    public void close() {
        dismiss();
    }

    /**
     * A single handler serves both checkboxes and branches on the id of the box that changed.
     */
    @OnCheckedChanged({R.id.check_hase_helper, R.id.check_no_helper})

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_hase_helper:
                // Unchecking the other box calls this method again with isChecked false, and that
                // call does nothing. Making the checked box unclickable means the user can only
                // change the vote by tapping the other box.
                if (isChecked) {
                    mCheckNoHelper.setChecked(false);
                    mCheckNoHelper.setClickable(true);
                    mCheckHaseHelper.setClickable(false);
                    presenter.checked("1");
                }
                break;
            case R.id.check_no_helper:
                if (isChecked) {
                    mCheckHaseHelper.setChecked(false);
                    mCheckHaseHelper.setClickable(true);
                    mCheckNoHelper.setClickable(false);
                    presenter.checked("2");
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void configWebView() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the host handled the link, so taps on links
                // inside the page do not navigate away. The same holds for the older String
                // overload below.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the file-chooser request. The callback is never invoked
                // here.
                return true;
            }
        });

        // Returning false leaves long presses to the WebView's default handling.
        mWebview.setOnLongClickListener(view -> false);
        mWebview.setOnClickListener(view -> {

        });
        // Page script reaches this fragment as the object "zshft". Only methods marked
        // @JavascriptInterface can be called from the page, and they run on a thread owned by the
        // WebView.
        mWebview.addJavascriptInterface(this, "zshft");
        mWebview.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Expects params as JSON that maps to AiServicePictureModel. The JSON supplies the image URL
     * list and the starting position for the big-picture viewer. Empty or null params return early
     * and open nothing.
     */
    @JavascriptInterface
    public void OnJsLookBigPictrueWithParamAndCallback(String params, String callbackId) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        Gson gson = new Gson();
        AiServicePictureModel aiServicePictureModel = gson.fromJson(params, AiServicePictureModel.class);
        getActivity().startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, aiServicePictureModel.getUrlList(), aiServicePictureModel.getPosition()));
    }


    /**
     * Restoring the flag with setChecked fires onCheckedChanged. That call locks the box and also
     * passes the same value to presenter.checked. Any flag other than "1" or "2" leaves both boxes
     * unchecked.
     */
    @Override
    public void showInfo(AiQuestionIdModel aiQuestionIdModel) {
        mWebview.loadUrl(aiQuestionIdModel.getUrl());
        mTvTitle.setText(aiQuestionIdModel.getNlgSubject());
        if ("1".equals(aiQuestionIdModel.getLikesFlag())) {
            mCheckHaseHelper.setChecked(true);
        } else if ("2".equals(aiQuestionIdModel.getLikesFlag())) {
            mCheckNoHelper.setChecked(true);
        }
    }


}
