/*
 * Builds the poster screen: a web view that draws the chosen template, a background image for the
 * chosen photo, and a ViewPager with a template page and a photo page kept in step with the bottom
 * navigation. The fragments ask for materials through onFragmentInteraction, and showMaterials
 * hands the loaded ones back and rebuilds the page-indicator radio buttons. A template tap goes
 * through the presenter and comes back as showTemplate. Sharing draws the poster container into a
 * PNG in the cache and passes the file to the presenter, and sharePoster(String) shares a picture
 * address through mShareUtils.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.SocialShareMediaEnum;
import com.ellazo.ylt.ui.module.common.adapter.SharePageAdapter;
import com.ellazo.ylt.ui.module.common.fragment.ShareFragment;
import com.ellazo.ylt.ui.module.common.fragment.SharePhotoFragment;
import com.ellazo.ylt.ui.module.common.model.SharePhotoModel;
import com.ellazo.ylt.ui.module.common.model.ShareTemplateModel;
import com.ellazo.ylt.ui.module.common.presenter.PromotoWebContract;
import com.ellazo.ylt.ui.module.common.presenter.PromotoWebPresenter;
import com.ellazo.ylt.ui.widget.CustomWebView;
import com.ellazo.ylt.ui.widget.ScrollWidget;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 推广海报: a poster drawn by a template's web page over a chosen photo; the templates and photos
 * are chosen from pages below it, and the poster is shared as a picture.
 */
public class PromotoWebActivity extends FrameActivity implements PromotoWebContract.View,
        SharePhotoFragment.OnFragmentInteractionListener, ShareFragment.OnShareItemClickListener {
    /**
     * Type codes given to the two fragments and returned through onFragmentInteraction and
     * showMaterials; they choose which fragment receives loaded materials.
     */
    private static final int TYPE_TEMPLATE = 1;
    private static final int TYPE_PHOTO = 2;

    @Inject
    @Presenter
    PromotoWebPresenter mPresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.radio_check_list)
    RadioGroup mRadioCheckList;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx mBottomNavigation;
    @BindView(R.id.scroll_widget)
    ScrollWidget mScrollWidget;
    @BindView(R.id.linear_need_update)
    View mLinearNeedUpdate;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_restore)
    TextView mTvRestore;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.ll_plus)
    View mLlPlus;

    /**
     * Both page fragments are kept so that materials, page changes and photo changes from the web
     * page reach the right one.
     */
    private CustomWebView mWebView;
    private SharePhotoFragment mTemplatePages;
    private SharePhotoFragment mPhotoPages;

    public static Intent navigateToPromotoWeb(Context context) {
        return new Intent(context, PromotoWebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoto_web);
        mWebView = findViewById(R.id.web_view);
        // The page's script reaches needChangePhoto through the object named ylt.
        mWebView.addJavascriptInterface(new PosterBridge(), "ylt");
        mTemplatePages = SharePhotoFragment.newInstance(TYPE_TEMPLATE, null, 1);
        mPhotoPages = SharePhotoFragment.newInstance(TYPE_PHOTO, null, 1);
        SharePageAdapter adapter = new SharePageAdapter(getSupportFragmentManager());
        adapter.flushData(Arrays.<Fragment>asList(mTemplatePages, mPhotoPages));
        mViewPager.setAdapter(adapter);
        mBottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // The menu and the pager are linked both ways: the photo item selects page 1 and any
            // other item selects page 0, while onPageChange checks the menu item at the new
            // position, so menu order must match page order.
            mViewPager.setCurrentItem(item.getItemId() == R.id.menu_share_photo ? 1 : 0);
            return true;
        });
    }

    @OnPageChange(R.id.view_pager)
    void onPageChange(int position) {
        mBottomNavigation.getMenu().getItem(position).setChecked(true);
    }

    @OnClick({R.id.tv_reset, R.id.tv_restore, R.id.tv_share, R.id.img_back, R.id.webview_container, R.id.iv_screenshot, R.id.tv_goto_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_reset:
                // Reset hides the plus hint before asking the presenter to reset the template.
                mLlPlus.setVisibility(View.GONE);
                mPresenter.resetTemplate();
                break;
            case R.id.tv_restore:
                // Restore clears the background photo and tells the photo page that no photo is
                // chosen.
                mIvBg.setImageDrawable(null);
                mPhotoPages.jsNeedChangePhoto(null);
                break;
            case R.id.tv_share:
                sharePoster();
                break;
            case R.id.webview_container:
                // Tapping the poster toggles the material pages.
                mViewPager.setVisibility(mViewPager.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_screenshot:
                // Tapping the screenshot preview hides it again.
                view.setVisibility(View.GONE);
                break;
            case R.id.tv_goto_plus:
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, mCompanyParameterUtils.getmPlusUrl(), true));
                break;
            default:
                break;
        }
    }

    /**
     * Draws the poster into a picture, shows it, and has it put on the server to be shared.
     */
    private void sharePoster() {
        View poster = findViewById(R.id.webview_container);
        // The bitmap is at least 1×1, since createBitmap rejects zero sizes; a container not yet
        // laid out, 0×0, gives a 1×1 blank picture.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, poster.getWidth()), Math.max(1, poster.getHeight()), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(picture));
        ImageView screenshot = findViewById(R.id.iv_screenshot);
        // The preview stays over the screen until it is tapped.
        screenshot.setImageBitmap(picture);
        screenshot.setVisibility(View.VISIBLE);
        // A time-stamped name puts each share in its own cache file.
        File file = new File(getCacheDir(), "poster_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the preview stays visible but nothing is uploaded.
            toast("海报生成失败");
            return;
        }
        mPresenter.uploadPoster(file);
    }

    @Override
    public void onFragmentInteraction(int type) {
        mPresenter.loadMaterials(type);
    }

    @Override
    public void onFragmentPageChange(int page) {
        // The page index is checked against the indicator count, because the indicators match only
        // the last loaded type and may be fewer than the other fragment's pages.
        if (page < mRadioCheckList.getChildCount()) {
            ((RadioButton) mRadioCheckList.getChildAt(page)).setChecked(true);
        }
    }

    @Override
    public void showMaterials(int type, List<ArrayList<ShareTemplateModel>> templates, List<ArrayList<SharePhotoModel>> photos) {
        (type == TYPE_TEMPLATE ? mTemplatePages : mPhotoPages).onShareLoded(templates, photos);
        // One radio button is built for each page of the loaded type, replacing any earlier ones,
        // and the first is checked; for example, three template pages give three buttons.
        int pages = type == TYPE_TEMPLATE ? templates.size() : photos.size();
        mRadioCheckList.removeAllViews();
        for (int i = 0; i < pages; i++) {
            mRadioCheckList.addView(new RadioButton(this));
        }
        onFragmentPageChange(0);
    }

    @Override
    public void onTemplateClick(ShareTemplateModel template) {
        mPresenter.chooseTemplate(template);
    }

    @Override
    public void onPhotoClick(SharePhotoModel photo) {
        // A photo tap only changes the background here; unlike a template tap, it does not go
        // through the presenter.
        Glide.with(this).load(photo.getPhotoUrl()).into(mIvBg);
    }

    @Override
    public void showTemplate(ShareTemplateModel template) {
        // Showing a template hides the plus hint that showPlusTips may have shown.
        mLlPlus.setVisibility(View.GONE);
        mWebView.loadUrl(template.getTemplateUrl());
    }

    @Override
    public void showPlusTips() {
        mLlPlus.setVisibility(View.VISIBLE);
    }

    @Override
    public void sharePoster(String pictureUrl) {
        mShareUtils.sharePictrueNet(this, SocialShareMediaEnum.WIXIN, pictureUrl);
    }

    /**
     * What the poster's page may ask of the app.
     */
    private class PosterBridge {
        /**
         * The page put another photo on the poster.
         */
        @JavascriptInterface
        public void needChangePhoto(String photo) {
            // JavaScript interface calls arrive off the main thread, so the view changes are
            // posted to it.
            runOnUiThread(() -> {
                Glide.with(PromotoWebActivity.this).load(photo).into(mIvBg);
                mPhotoPages.jsNeedChangePhoto(photo);
            });
        }
    }
}
