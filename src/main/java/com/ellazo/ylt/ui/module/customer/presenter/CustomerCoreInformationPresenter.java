/*
 * Shows a customer's core information and places calls to the customer. The customer and core info
 * come from the view's arguments on the first start. Each call button asks the server for a call
 * way for the main or the other phone, and the answer picks the route: an IP call, a hidden call,
 * a dialog with a middle number, a choice of the agent's own numbers, or the system dialer for
 * anything else. Picking a number from that choice sends the call request through cellPhone.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.CustomerRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.model.entity.CallWayModel;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInformationFragment.ARGS_CUSTOMER_CORE_INFO;
import static com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInformationFragment.ARGS_CUSTOMER_DETAIL;

public class CustomerCoreInformationPresenter extends BasePresenter<CustomerCoreInformationContract.View>
        implements CustomerCoreInformationContract.Presenter {
    private final CustomerRepository mCustomerRepository;
    private final CommonRepository mCommonRepository;
    private final MemberRepository mMemberRepository;
    private CustomerInfoModel mCustomer;

    @Inject
    public CustomerCoreInformationPresenter(CustomerRepository customerRepository, CommonRepository commonRepository,
                                            MemberRepository memberRepository) {
        mCustomerRepository = customerRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Shows the core information the sheet was given; its owner may edit it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        // Only the first start reads the arguments and fills the view.
        if (mCustomer != null) {
            return;
        }
        mCustomer = getView().getArguments().getParcelable(ARGS_CUSTOMER_DETAIL);
        CustomerCoreInfoDetailModel coreInfo = getView().getArguments().getParcelable(ARGS_CUSTOMER_CORE_INFO);
        // Editing is allowed only when the logged-in archive id equals the customer's archive id;
        // blockingGet waits for the login archive on the calling thread.
        getView().showCoreInfo(coreInfo, mMemberRepository.getLoginArchive().blockingGet().getArchiveId() == mCustomer.getArchiveId());
        getView().showCorePhone(coreInfo.getPhone(), coreInfo.getOtherPhone());
    }

    @Override
    public void onClickCallCustomerPhone() {
        // "1" selects the main phone; the other button uses "2".
        call("1");
    }

    @Override
    public void onClickCallCustomerOtherPhone() {
        call("2");
    }

    private void call(String calleeType) {
        // The request carries case type, customer id and callee type; its reply is bound to the
        // view's lifecycle.
        mCustomerRepository.getCallWay(mCustomer.getCaseType(), mCustomer.getCustomerId(), calleeType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallWayModel>() {
                    @Override
                    public void onSuccess(CallWayModel callWay) {
                        switch (callWay.getCallWay()) {
                            case CallWayModel.IP:
                                // calleeType is parsed back to an int here, so it must stay a
                                // numeric string.
                                getView().navigateToIpCall(mCustomer.getCaseType(), Integer.parseInt(calleeType), mCustomer.getCustomerId());
                                break;
                            case CallWayModel.HIDDEN:
                                getView().navigateToHiddenCall();
                                break;
                            case CallWayModel.AXB:
                                getView().showAxbDialog(callWay.getMiddlePhone());
                                break;
                            case CallWayModel.CHOICE:
                                // One menu row per caller number; the row's text is the number
                                // itself, which cellPhone later sends as the caller.
                                List<BottomMenuModel> menu = new ArrayList<>();
                                for (String callerPhone : callWay.getCallerPhones()) {
                                    menu.add(new BottomMenuModel(callerPhone, "用此号码呼叫"));
                                }
                                getView().showChoicePhone(menu, mMemberRepository.getLoginArchive().blockingGet().getArchiveId(), calleeType);
                                break;
                            default:
                                // Any unmatched way falls back to the system dialer with the
                                // number the server returned.
                                getView().navigateToSystemCall(callWay.getPhone(), mCustomer.getCaseType());
                                break;
                        }
                    }
                });
    }

    @Override
    public void cellPhone(BottomMenuModel bottomMenuModel, int callerId, String calleeType) {
        // The caller number is the text of the picked row; case type, callee type and customer id
        // name who is called.
        mCommonRepository.ipCall(mCustomer.getCaseType(), Integer.parseInt(calleeType), mCustomer.getCustomerId(), bottomMenuModel.getText())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The toast names the number the call goes out from.
                        getView().toast("正在用 " + bottomMenuModel.getText() + " 为您接通，请注意接听来电");
                    }
                });
    }
}
