/*
 * Shows the page named by the url extra in a CustomWebView with JavaScript enabled. The page can
 * open an AiCustomerButtonFragment dialog by calling customerQuestionDetail on the object exposed
 * as "zshft". Each page title the WebView reports becomes the activity title. Both
 * shouldOverrideUrlLoading overloads return true, so only the page given to loadUrl is shown.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.im.fragment.AiCustomerButtonFragment;
import com.ellazo.ylt.ui.widget.CustomWebView;

public class AiCustomerQuestionListActivity extends FrameActivity{
    public static final String URL = "url";
    private String url;
    @BindView(R.id.web_view)
    CustomWebView mWebview;

    /**
     * Returns the intent without starting it. A null url reaches loadUrl as null.
     */
    public static Intent navigateToAiCustomerQuestionListActivit(Context context, String url) {
        Intent intent = new Intent(context, AiCustomerQuestionListActivity.class);
        intent.putExtra(URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_customer_question_list);
        url = getIntent().getStringExtra(URL);
        configWebView();
    }

    @OnClick(R.id.go_back)
    public void click(){
        finish();
    }

    @SuppressLint("JavascriptInterface")
    private void configWebView() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Navigation inside the page is blocked
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            // The String overload is the older variant of the callback and gives the same answer.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Called each time the WebView reports a title, so the screen title follows the
                // page.
                setTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // The page calls zshft.customerQuestionDetail(orderId). Only methods marked
        // @JavascriptInterface can be reached from script.
        mWebview.addJavascriptInterface(this,"zshft");
        WebSettings webSettings = mWebview.getSettings();
        // JavaScript is turned on before loadUrl so the first page's scripts run and can use the
        // bridge.
        webSettings.setJavaScriptEnabled(true);
        mWebview.loadUrl(url);
    }
    @JavascriptInterface
    public void customerQuestionDetail(String orderId){
        // The dialog is tagged with the fragment's simple class name, so it can be found by that
        // tag in the support fragment manager.
        AiCustomerButtonFragment.newInstance(orderId).show(getSupportFragmentManager(),AiCustomerButtonFragment.class.getSimpleName());
    }
}
