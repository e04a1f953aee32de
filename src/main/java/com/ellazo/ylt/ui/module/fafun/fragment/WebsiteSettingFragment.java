/*
 * Shows the site list from FafunRepository.getWebSiteList in a pull-to-refresh ListView, grouped
 * into bound and unbound sections, each headed by a title row. On the first view creation, an
 * automatic pull-to-refresh starts after 100 ms and its refresh callback calls getData. Later
 * reloads, onResume and a type-1 broadcast call getData directly. getData drives
 * hideOrShowEmptyLayout, which switches among the list, an empty view and a network-error view,
 * and on success refills mSitesList. Tapping a site opens WebsiteLoginActivity for it. The
 * broadcast receiver is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.ellazo.ylt.ui.module.fafun.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.exception.BadRequestException;
import com.ellazo.ylt.data.exception.ResultFailException;
import com.ellazo.ylt.data.exception.ServiceHintException;
import com.ellazo.ylt.data.repository.FafunRepository;
import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.event.NetworkThrowableEvent;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.fafun.activity.WebsiteLoginActivity;
import com.ellazo.ylt.ui.module.fafun.adapter.WebsiteSettingAdapter;
import com.ellazo.ylt.ui.module.fafun.model.FaFaIMMessageModel;
import com.ellazo.ylt.ui.module.fafun.model.WebSiteListModel;
import com.ellazo.ylt.ui.module.fafun.model.WebsiteModel;
import com.ellazo.ylt.utils.NewHouseProjectUtils;
import com.ellazo.ylt.utils.PhoneCompat;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class WebsiteSettingFragment extends FrameFragment implements BaseView {

    /**
     * Both must be injected before getData or a site tap runs, since those paths call them without
     * null checks.
     */
    @Inject
    FafunRepository mFafunRepository;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    @BindView(R.id.listview_sites)
    ListView mListviewSites;
    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;


    private WebsiteSettingAdapter mSitesAdapter;
    /**
     * Cleared and refilled in place by getData rather than reassigned. Its size also decides, in
     * getData's error path, whether the observer's default handling runs or the network-error view
     * is shown.
     */
    private List<WebsiteModel> mSitesList = new ArrayList<>();
    /**
     * Because the instance is retained, this stays false when the view is recreated, so a rebuilt
     * view loads through getData instead of the auto-refresh.
     */
    private boolean isFirstTime = true;//首次重新加载数据

    public WebsiteSettingFragment(){
        // Retaining the instance keeps mSitesList and isFirstTime across configuration changes
        // while the view is rebuilt.
        setRetainInstance(true);
    }


    public static WebsiteSettingFragment newInstance() {
        return new WebsiteSettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_website_setting, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The receiver is registered after loading starts; registerFafaIMReceiver's isRegister
        // guard stops a second registration while one is active.
        loadData();
        registerFafaIMReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so on first display the list is requested
        // both here and through the delayed auto-refresh.
        getData();
    }

    /**
     * IM消息
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra makes fromJson return null, which the null check below handles;
            // malformed JSON ends the method early with no reload.
            String tempData = intent.getStringExtra("param_fafa_data");
            FaFaIMMessageModel faFaIMMessageModel;
            try {
                faFaIMMessageModel = new Gson().fromJson(tempData, FaFaIMMessageModel.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            // Only message type 1 triggers a reload; every other type is ignored.
            if (faFaIMMessageModel != null && faFaIMMessageModel.getMsgType() == 1){
                getData();//刷新
            }
        }
    };

    private boolean isRegister = false;
    /**
     * 注册IM接受消息广播
     */
    private void registerFafaIMReceiver (){
        // isRegister prevents double registration and tells onDestroyView whether there is
        // anything to unregister.
        if (!isRegister){
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.ellazo.ylt.fafaim_site");
            // The maximum priority puts this receiver first when the broadcast is sent as an
            // ordered broadcast.
            intentFilter.setPriority(Integer.MAX_VALUE);
            // Registered on the activity, so onDestroyView must unregister it from that same
            // activity.
            getActivity().registerReceiver(mFafaReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroyView() {
        // Any exception from unregistering is swallowed so super.onDestroyView still runs;
        // isRegister is reset only after a successful unregister.
        try {
            if (isRegister){
                getActivity().unregisterReceiver(mFafaReceiver);
                isRegister = false;
            }
        }catch (Exception e){}
        super.onDestroyView();
    }

    @OnClick(R.id.tv_reload)
    public void click(){
        loadData();
    }

    private void loadData(){
        if (isFirstTime){//首次加载
            isFirstTime = false;
            // The null check is repeated inside the runnable because the view may be destroyed
            // during the 100 ms delay.
            if (mPtrFrame != null){
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mPtrFrame != null){
                            // autoRefresh shows the header and fires onRefreshBegin, which calls
                            // getData after a further 100 ms.
                            mPtrFrame.autoRefresh(true);//自动刷新
                        }
                    }
                }, 100);
            }
        }else {
            getData();
        }
    }

    /**
     * 初始化页面布局
     */
    private void initView(){
        initPtrFrame();
        mSitesAdapter = new WebsiteSettingAdapter(mSitesList, getActivity());
        mSitesAdapter.setOnItemTypeClickListener(new WebsiteSettingAdapter.onItemTypeClickListener() {
            @Override
            public void openListener(WebsiteModel webSiteAccount) {
                // When judgeNewProject returns true the site is not opened; switchListener skips
                // this check.
                if (mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) return;
                startActivity(WebsiteLoginActivity.getIntentBySite(getActivity(), webSiteAccount));
                getActivity().overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
            }

            @Override
            public void switchListener(WebsiteModel webSiteAccount) {
                startActivity(WebsiteLoginActivity.getIntentBySite(getActivity(), webSiteAccount));
                getActivity().overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
            }
        });
        mListviewSites.setAdapter(mSitesAdapter);
    }

    /**
     * 下拉刷新初始化
     */
    private void initPtrFrame() {
        final MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header takes the full width and only
        // the height it needs.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // 15 dp of top and bottom padding, converted to pixels for the current screen density.
        header.setPadding(0, PhoneCompat.dp2px(getActivity(), 15), 0, PhoneCompat.dp2px(getActivity(), 15));
        mPtrFrame.setHeaderView(header);
        // Registered as a UI handler so the header animates with the pull and refresh states.
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when mListviewSites is scrolled to the top;
                // mid-list, the pull scrolls the list.
                return checkContentCanBePulledDown(frame, mListviewSites, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // getData calls refreshComplete in both onSuccess and onError, so the header
                // closes whichever way the request ends.
                frame.postDelayed(() -> WebsiteSettingFragment.this.getData(), 100);
            }
        });
    }


    /**
     * 获取网站列表
     */
    private void getData() {
        // bindToLifecycle disposes the request when the bound lifecycle ends, so later callbacks
        // are not delivered.
        mFafunRepository.getWebSiteList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WebSiteListModel>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (mPtrFrame != null) {
                            mPtrFrame.refreshComplete();
                        }
                        // When rows are already shown, the base observer handles the error and the
                        // list stays visible; only an empty list is replaced by the error view.
                        if (mSitesList != null && mSitesList.size() > 0) {
                            super.onError(throwable);
                        } else {
                            hideOrShowEmptyLayout("status_network_anomaly");
                            String message = WebsiteSettingFragment.this.getMessage(new NetworkThrowableEvent(throwable));
                            // getMessage returns null for HttpException, which leaves the previous
                            // error text in place.
                            if (!TextUtils.isEmpty(message)) {
                                mTvError.setText(message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(WebSiteListModel webSiteListModel) {
                        super.onSuccess(webSiteListModel);
                        if (mPtrFrame != null) {
                            mPtrFrame.refreshComplete();
                        }
                        // A null or empty list shows the empty view and returns before mSitesList
                        // is touched, so the old rows stay in the list while it is hidden.
                        if(webSiteListModel.getWebSiteList() == null
                                || webSiteListModel.getWebSiteList().size() <= 0){//空数据
                            hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        hideOrShowEmptyLayout("status_normal");
                        mSitesList.clear();
                        //可用的排列在前头（已绑定 -> 未绑定）
                        mSitesList.addAll(orderData(webSiteListModel.getWebSiteList()));
                        mSitesAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 根据报错展示错误信息
     */
    private String getMessage(NetworkThrowableEvent throwable) {
        String errorMsg;
        // The checks run in order, so a throwable that matches several branches gets the message
        // of the first one.
        if (throwable.getThrowable() instanceof JsonSyntaxException) {
            errorMsg = "数据异常";
        }else if(throwable.getThrowable() instanceof HttpException){
            errorMsg = null;//不做处理
        } else if (throwable.getThrowable() instanceof UnknownHostException
                || throwable.getThrowable() instanceof ConnectException
                || throwable.getThrowable() instanceof SocketTimeoutException
                || throwable.getThrowable() instanceof NoRouteToHostException) {
            errorMsg = "网络异常";
        } else if (throwable.getThrowable() instanceof ResultFailException
                || throwable.getThrowable() instanceof ServiceHintException) {
            // The exception's own message is used unchanged and may be null; the caller then keeps
            // the old error text.
            errorMsg = throwable.getThrowable().getMessage();
        } else if (throwable.getThrowable() instanceof BadRequestException) {
            errorMsg = "错误请求";
        } else {
            errorMsg = "未知异常";
        }
        return errorMsg;
    }

    /**
     * 根据state判断是否显示网络异常、空数据界面
     */
    private void hideOrShowEmptyLayout(String state) {
        // Returns early if any of the three views is null, so a response that arrives without
        // bound views changes nothing.
        if(mListviewSites == null || mLayoutNetWorkAnomaly == null || mLayoutEmpty == null){
            return;
        }
        // Any state other than the two named ones, such as "status_normal", shows the list and
        // hides both other views.
        switch (state){
            case "status_empty_data"://空数据
                mListviewSites.setVisibility(View.GONE);
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);
                break;
            case "status_network_anomaly"://网络异常
                mListviewSites.setVisibility(View.GONE);
                mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            default:
                mListviewSites.setVisibility(View.VISIBLE);
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 可用的排列在前头（已绑定 -> 未绑定），每组前加一个标题项
     */
    private List<WebsiteModel> orderData(List<WebsiteModel> websiteModels) {
        // For example, input A (canUse "1"), B (no account), C (canUse "1") becomes [title
        // "已绑定的端口", A, C, title "未绑定的端口", B]. Each group keeps its input order, and a group with
        // no sites gets no title row.
        List<WebsiteModel> usable = new ArrayList<>();
        List<WebsiteModel> unusable = new ArrayList<>();
        List<WebsiteModel> ordered = new ArrayList<>();
        for (WebsiteModel site : websiteModels) {
            // A missing account, or any canUse other than "1" (null included), puts the site in
            // the unusable group.
            if (site.getWebSiteAccount() != null
                    && "1".equals(site.getWebSiteAccount().getCanUse())) {//可用
                // Input models are changed in place: entries get setTitleRow(false) and "1" or "0",
                // while header items get setTitleRow(true) and their title text.
                site.setTitleRow(false);
                site.setFlag("1");
                usable.add(site);
            } else {//不可用
                site.setTitleRow(false);
                site.setFlag("0");
                unusable.add(site);
            }
        }
        if (usable.size() > 0) {
            WebsiteModel websiteModel = new WebsiteModel();
            websiteModel.setTitleRow(true);
            websiteModel.setFlag("已绑定的端口");
            ordered.add(websiteModel);
            ordered.addAll(usable);
        }
        if (unusable.size() > 0) {
            WebsiteModel websiteModel = new WebsiteModel();
            websiteModel.setTitleRow(true);
            websiteModel.setFlag("未绑定的端口");
            ordered.add(websiteModel);
            ordered.addAll(unusable);
        }
        // An empty input returns an empty list with no title rows.
        return ordered;
    }


}
