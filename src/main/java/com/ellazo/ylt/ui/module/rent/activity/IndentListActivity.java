/*
 * Lists the agent's rent instalment orders a page at a time, with pull-to-refresh and load-more
 * both going through loadPage. Orders the owner has not authorised, and every newly created order,
 * open ScanCodeAuthActivity for a result. A successful result reloads page 0, as a new order does.
 * The service phone number is fetched from the admin system parameters on each tap and opened in
 * the dialer.
 */
package com.ellazo.ylt.ui.module.rent.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.data.repository.RentInstalmentRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.SysParamInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.rent.adapter.IndentListAdapter;
import com.ellazo.ylt.ui.module.rent.model.IndentModel;
import com.ellazo.ylt.ui.widget.loadmore.LoadMoreListViewContainer;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.FaceDiscernHelper;
import com.ellazo.ylt.utils.StringUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 租金分期订单: the rent instalment orders the agent opened; a new order goes on to its owner's
 * authorisation, and so does a tap on an order the owner has not authorised yet.
 */
public class IndentListActivity extends FrameActivity {
    /**
     * A page of exactly this size means more orders may follow.
     */
    private static final int PAGE_ROWS = 20;
    private static final int REQUEST_OWNER_AUTH = 1;
    /**
     * Key under which the admin system parameters hold the service phone number.
     */
    private static final String SERVICE_TEL = "RENTSTAGE_SERVICE_TEL";

    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    FaceDiscernHelper faceDiscernHelper;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.lin_data_empty)
    LinearLayout mLinDataEmpty;
    @BindView(R.id.rela_err)
    RelativeLayout mRelaErr;

    /**
     * The second argument of setOrders is true only for page 0.
     */
    private final IndentListAdapter mAdapter = new IndentListAdapter();
    /**
     * Offset of the last page that loaded. Errors leave it unchanged, so a failed load-more asks
     * for the same offset again.
     */
    private int mPageOffset;

    /**
     * The intent carries no extras; the list needs nothing from its caller.
     */
    public static Intent navigateToIndentList(Context context) {
        return new Intent(context, IndentListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_list);
        getActionBarToolbar();
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener((parent, view, position, id) -> {
            IndentModel order = mAdapter.getItem(position);
            // A tap on an order the owner has already authorised does nothing.
            if (!order.isOwnerAuthed()) {
                toOwnerAuth(order.getRentStageId());
            }
        });
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPage(0);
            }
        });
        // Load-more asks for the page after the last one that loaded, while pull-to-refresh
        // reloads page 0.
        mLoadMoreContainer.setLoadMoreHandler(container -> loadPage(mPageOffset + 1));
        loadPage(0);
    }

    private void loadPage(int pageOffset) {
        mRentInstalmentRepository.getOrderList(pageOffset, PAGE_ROWS)
                .compose(getLifecycleProvider().<List<IndentModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<IndentModel>>() {
                    @Override
                    public void onSuccess(List<IndentModel> orders) {
                        // The adapter is filled before the empty view and the load-more state are
                        // decided, so both look at the whole list and not only at this page.
                        mPageOffset = pageOffset;
                        mPtrFrame.refreshComplete();
                        mRelaErr.setVisibility(View.GONE);
                        mAdapter.setOrders(orders, pageOffset == 0);
                        mLinDataEmpty.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                        // loadMoreFinish receives whether the list is empty and whether the page
                        // was full: 20 orders allow more, and 7 end the list.
                        mLoadMoreContainer.loadMoreFinish(mAdapter.isEmpty(), orders.size() == PAGE_ROWS);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mPtrFrame.refreshComplete();
                        // hasMore stays true after an error so that load-more can be tried again.
                        // The error view appears only when page 0 failed, so a list already shown
                        // stays in place.
                        mLoadMoreContainer.loadMoreFinish(mAdapter.isEmpty(), true);
                        if (pageOffset == 0) {
                            mRelaErr.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The error view: nothing could be loaded, so the tap leaves the screen.
     */
    void back(View view) {
        // Called from the error view; leaves the screen through the normal back handling.
        onBackPressed();
    }

    /**
     * Opens an order for a house: its address and monthly rent, then the owner's authorisation.
     */
    void createOrder() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText editAddress = new EditText(this);
        editAddress.setId(R.id.edit_rent_house_address);
        editAddress.setHint("房屋地址");
        EditText editRent = new EditText(this);
        editRent.setId(R.id.edit_rent_month_rent);
        editRent.setHint("月租金（元）");
        // Numbers with a decimal point only; this input type allows no sign.
        editRent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        form.addView(editAddress);
        form.addView(editRent);
        // The positive button gets a null listener here, which would close the dialog. Its real
        // listener is set after show(), because getButton returns the button only once the dialog
        // is shown.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("新建订单")
                .setView(form)
                .setPositiveButton("下一步", null)
                .setNegativeButton("取消", null)
                .show();
        // The dialog stays open until what was typed can make an order.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String address = editAddress.getText().toString().trim();
            String rent = editRent.getText().toString().trim();
            double monthRent = StringUtil.parseNumberOrZero(rent);
            // An order needs an address, a non-empty rent and a parsed rent above zero; a rent of
            // "0" is refused.
            if (TextUtils.isEmpty(address) || TextUtils.isEmpty(rent) || monthRent <= 0) {
                toast("请填写房屋地址和月租金");
                return;
            }
            // The dialog closes as soon as the input passes, before the order is created.
            dialog.dismiss();
            mRentInstalmentRepository.createOrder(address, monthRent)
                    .compose(getLifecycleProvider().<IndentModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<IndentModel>() {
                        @Override
                        public void onSuccess(IndentModel order) {
                            // Reloads page 0 so the new order is in the list, then opens the
                            // owner's authorisation for it.
                            loadPage(0);
                            toOwnerAuth(order.getRentStageId());
                        }
                    });
        });
    }

    private void toOwnerAuth(int rentStageId) {
        // The result comes back to onActivityResult under REQUEST_OWNER_AUTH.
        startActivityForResult(ScanCodeAuthActivity.navigateToScanCodeAuth(this, rentStageId), REQUEST_OWNER_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful authorisation reloads the list; cancelling leaves it as it is.
        if (requestCode == REQUEST_OWNER_AUTH && resultCode == RESULT_OK) {
            loadPage(0);
        }
    }

    /**
     * Calls the rent instalment service's customer line.
     */
    void onCustomerClick() {
        // The parameters are fetched again on each tap, not kept.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> params) {
                        SysParamInfoModel tel = params.get(SERVICE_TEL);
                        // A missing parameter or an empty value shows a toast instead of opening
                        // the dialer.
                        if (tel == null || TextUtils.isEmpty(tel.getParamValue())) {
                            toast("暂无客服电话");
                            return;
                        }
                        // ACTION_DIAL opens the dialer with the number filled in; the agent still
                        // places the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.getParamValue())));
                    }
                });
    }
}
