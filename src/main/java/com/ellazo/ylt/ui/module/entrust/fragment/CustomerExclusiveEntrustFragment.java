/*
 * Shows a form where a customer picks a house location, a type-and-fitment pair and a budget, then
 * submits it as an exclusive entrust. Clicks are forwarded to the injected presenter, which calls
 * back into the show methods to fill in text or open pickers. Each picker writes the chosen value
 * to its label and hands it to the presenter through a setter. Pickers and the section dialog are
 * created on first use and kept for later openings. navigateToEntrustDetail opens the detail
 * screen for the given id and finishes the host activity.
 */
package com.ellazo.ylt.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CustomerExclusEntrustInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
import com.ellazo.ylt.ui.module.entrust.presenter.CustomerExclusiveEntrustInfoContract;
import com.ellazo.ylt.ui.module.entrust.presenter.CustomerExclusiveEntrustInfoPresenter;
import com.ellazo.ylt.ui.module.entrust.widget.ChooseSectionsDialog;
import com.ellazo.ylt.ui.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerExclusiveEntrustFragment extends FrameFragment implements CustomerExclusiveEntrustInfoContract.View {
    /**
     * Bundle key for the model passed to newInstance. The push log id is stored under the literal
     * key "push_log_id".
     */
    public static final String ARGS_ENTRUST_INFO = "args_entrust_info";
    /**
     * Must be injected before any click handler or picker callback runs, because they all call it
     * without a null check.
     */
    @Inject
    @Presenter
    CustomerExclusiveEntrustInfoPresenter mPresenter;
    @BindView(R.id.tv_house_location)
    TextView mTvHouseLocation;
    @BindView(R.id.tv_house_type_and_fitment)
    TextView mTvHouseTypeAndFitment;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private OptionsPickerView regionOptions;
    private int regionPostion = 0;
    private int sectionPostion = 0;

    private OptionsPickerView houseTypeAndFitmentOptions;
    /**
     * Indexes last chosen in the type-and-fitment picker. They become the picker's initial
     * selection the next time it opens and are passed to the presenter as the type and fitment
     * ids.
     */
    private int houseTypePostion = 0;
    private int houseFitmentPostion = 0;

    private OptionsPickerView housePriceOptions;
    /**
     * Index within the budget row last chosen. It is reused as the initial selection whichever
     * budget row is shown next.
     */
    private int housePricePosition = 0;

    /**
     * Created on the first showChooseSection call and reused afterwards.
     */
    private ChooseSectionsDialog chooseSectionsDialog;

    /**
     * Arguments are packed into a Bundle so they survive when the system re-creates the fragment.
     */
    public static CustomerExclusiveEntrustFragment newInstance(CustomerExclusEntrustInfoModel model, int pushLogId) {
        Bundle bundle = new Bundle();
        CustomerExclusiveEntrustFragment customerExclusiveEntrustFragment = new CustomerExclusiveEntrustFragment();
        bundle.putParcelable(ARGS_ENTRUST_INFO, model);
        bundle.putInt("push_log_id", pushLogId);
        customerExclusiveEntrustFragment.setArguments(bundle);
        return customerExclusiveEntrustFragment;
    }

    @OnClick(R.id.tv_house_location)
    void clickHouseLocaton() {
        mPresenter.onClickHouseLocation();
    }

    @OnClick(R.id.tv_house_type_and_fitment)
    void clickHouseTypeAndFitment() {
        mPresenter.onClickHouseTypeAndFitment();
    }

    @OnClick(R.id.tv_house_price)
    void clickHousePrice() {
        mPresenter.onClickHousePrice();
    }

    @OnClick(R.id.btn_submit)
    void clickSubmitBtn() {
        mPresenter.onClickSubmitBtn();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_exclusive_entrust, container, false);
    }

    @Override
    public void showHousePriceHint(String hint) {
        mTvHousePrice.setHint(hint);
    }

    @Override
    public void showHouseLocation(String str) {
        mTvHouseLocation.setText(str);
    }

    @Override
    public void showHouseTypeAndFitment(String str) {
        mTvHouseTypeAndFitment.setText(str);
    }

    @Override
    public void showHousePrice(String str) {
        mTvHousePrice.setText(str);
    }

    @Override
    public void showSelectHouseTypeAndFitment(ArrayList<String> houseType, ArrayList<ArrayList<String>> houseFitment) {
        // A null list leaves nothing to pick, so the method returns without opening the picker.
        if (houseType == null || houseFitment == null) {
            return;
        }
        if (houseTypeAndFitmentOptions == null) {
            houseTypeAndFitmentOptions = new OptionsPickerView(getActivity());
        }
        houseTypeAndFitmentOptions.setPicker(houseType, houseFitment, false);
        houseTypeAndFitmentOptions.setTitle("选择户型与装修");
        houseTypeAndFitmentOptions.setCyclic(false, false, false);
        // Restores the previous choice. Both indexes start at 0, so the first opening shows the
        // first type and the first fitment.
        houseTypeAndFitmentOptions.setSelectOptions(houseTypePostion, houseFitmentPostion);
        houseTypeAndFitmentOptions.show();
        // The listener is registered after show and replaced on every call, so it captures only
        // the latest lists. Positions are zero-based indexes, and options3 is ignored because the
        // picker has two columns.
        houseTypeAndFitmentOptions.setOnoptionsSelectListener((options1, option2, options3) -> {

            houseTypePostion = options1;
            houseFitmentPostion = option2;
            // Fitment text is always taken from the first inner list, whichever type is chosen.
            // For example, type "A" at index 1 and fitment "B" at index 0 give the label "A B".
            showHouseTypeAndFitment(houseType.get(houseTypePostion) + " " + houseFitment.get(0).get(houseFitmentPostion));
            mPresenter.setHouseTypeId(houseTypePostion);
            mPresenter.setHouseFitmentId(houseFitmentPostion);
            // Clears the shown price text after each type or fitment choice.
            mTvHousePrice.setText(null);
        });
    }

    @Override
    public void showSelectHousePrice(ArrayList<ArrayList<String>> houseBudgetList, String budgetGroupId) {
        if (houseBudgetList == null) {
            return;
        }
        if (housePriceOptions == null) {
            housePriceOptions = new OptionsPickerView(getActivity());
        }
        // Integer.valueOf throws NumberFormatException if budgetGroupId is not numeric. Group ids
        // are one-based row numbers, with 6 folded onto 5. For example, "3" picks row index 2,
        // while "5" and "6" both pick index 4. Any other value outside 1 to the list size throws
        // IndexOutOfBoundsException at the get below.
        int i = Integer.valueOf(budgetGroupId);
        if (i == 6) {
            i = 5;
        } else {
            i = Integer.valueOf(budgetGroupId);
        }
        int itemIndex = i;
        housePriceOptions.setPicker(houseBudgetList.get(itemIndex - 1));
        housePriceOptions.setTitle("请选择预算");
        housePriceOptions.setCyclic(false, false, false);
        housePriceOptions.setSelectOptions(housePricePosition);
        housePriceOptions.show();
        // The lambda captures itemIndex, so the stored string comes from the same row the picker
        // was filled with.
        housePriceOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
            housePricePosition = options1;
            String priceStr = houseBudgetList.get(itemIndex - 1).get(housePricePosition);
            showHousePrice(priceStr);
            mPresenter.setHousePrice(priceStr);
        });
    }

    @Override
    public void setSubmitBtnStatus(boolean clickable) {
        // A disabled button receives no clicks, so clickSubmitBtn is not reached while submission
        // is switched off.
        mBtnSubmit.setEnabled(clickable);
    }

    @Override
    public void navigateToEntrustDetail(int entrustId) {
        // Starts the detail screen first, then finishes the host activity so that back navigation
        // does not return to this form.
        startActivity(EntrustDetailActivity.navigateToEntrustDetail(getActivity(), entrustId));
        getActivity().finish();
    }

    @Override
    public void showChooseSection(List<RegionModel> regionSectionData) {
        // The dialog and its single subscription are built only once. Later calls just show the
        // dialog again and ignore the regionSectionData passed in.
        if (chooseSectionsDialog == null) {
            chooseSectionsDialog = new ChooseSectionsDialog(getActivity(), regionSectionData, new ArrayList<>(), true);
            chooseSectionsDialog.show();
            chooseSectionsDialog.setTitle("选择商圈");
            chooseSectionsDialog.getPublishSubject().subscribe(items -> {
                // Only the first selected section is used. A section named "全部" (all) stands for
                // the whole region, so only the region name is shown. For example, region R alone
                // gives "R附近", while region R with section S gives "R-S附近".
                SectionModel sectionModel = items.get(0);
                if (!"全部".equals(sectionModel.getSectionName())) {
                    showHouseLocation(sectionModel.getRegionName() + '-' + sectionModel.getSectionName() + "附近");
                } else {
                    showHouseLocation(sectionModel.getRegionName() + "附近");
                }
                mPresenter.setHouseLocationInfo(sectionModel);
            });
        } else {
            chooseSectionsDialog.show();
        }
    }

    @Override
    public void showSelectLocation(ArrayList<String> regionname, ArrayList<ArrayList<String>> sectionName) {
    }

}
