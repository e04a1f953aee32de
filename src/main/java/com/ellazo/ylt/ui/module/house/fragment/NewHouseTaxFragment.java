/*
 * Screen for the new-house tax estimate. It collects area, price, a first-purchase flag and a
 * house type, hands them to TaxCalculationPresenter, and opens the result activity when the
 * presenter reports back through changeView. House-type options are cached in businessRates. The
 * first pick asks the presenter to build them, and showNativeData, called back through the view
 * contract, caches them and opens TaxCalculatorDialog. The dialog reports a choice through
 * clickItemTaxType, which updates the label, houseTYpe and the selection flags. onViewCreated must
 * run before any click or callback, because it creates the dialog they use.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.model.entity.TaxHouseRequestModel;
import com.ellazo.ylt.model.entity.TaxHouseResultModel;
import com.ellazo.ylt.ui.module.house.activity.TaxCalculationResultActivity;
import com.ellazo.ylt.ui.module.house.presenter.TaxCalculationContract;
import com.ellazo.ylt.ui.module.house.presenter.TaxCalculationPresenter;
import com.ellazo.ylt.ui.module.house.widget.MoneyTextWatcher;
import com.ellazo.ylt.ui.module.house.widget.TaxCalculatorDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewHouseTaxFragment extends FrameFragment implements TaxCalculationContract.View,TaxCalculatorDialog.TaxCalculatorDialogInterface{

    @Presenter
    @Inject
    TaxCalculationPresenter taxCalculationPresenter;
    @BindView(R.id.new_house_area)
    EditText newHouseAreaView;
    @BindView(R.id.new_house_price)
    EditText newHousePriceView;
    @BindView(R.id.show_first_buy_house)
    ImageView showFirstBuyHouse;
    @BindView(R.id.show_no_first_buy_house)
    ImageView shoNoFirstBuyHouse;
    @BindView(R.id.show_house_type_view)
    TextView showHouseTypeView;

    private TaxCalculatorDialog taxCalculatorDialog;
    private int houseTYpe = 0;  //房龄
    /**
     * The purchase flag defaults to first purchase until one of the two toggles is clicked.
     */
    private boolean isFirstBuyHouse = true;
    /**
     * Cache of house-type options. clickItemTaxType treats index i as the option whose year is i +
     * 1.
     */
    private List<SelectDataTypeModel> businessRates = new ArrayList<>();

    public static NewHouseTaxFragment newInstance() {
        NewHouseTaxFragment fragment = new NewHouseTaxFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_new_house_tax_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The fragment registers itself as the dialog's listener, so a pick comes back to
        // clickItemTaxType.
        taxCalculatorDialog = new TaxCalculatorDialog(getContext());
        taxCalculatorDialog.setBusinessLoanDialogInterface(this);
        // Both fields use the phone input class, which brings up a digit keypad.
        newHouseAreaView.setInputType(InputType.TYPE_CLASS_PHONE);
        newHousePriceView.setInputType(InputType.TYPE_CLASS_PHONE);
        newHouseAreaView.addTextChangedListener(new MoneyTextWatcher(newHouseAreaView,3,2));
        newHousePriceView.addTextChangedListener(new MoneyTextWatcher(newHousePriceView,6,2));
    }

    @Override
    public void changeView(TaxHouseResultModel taxHouseResultModel) {
        startActivity(TaxCalculationResultActivity.navigateToTaxCalculatorResult(getContext(), taxHouseResultModel));
    }

    @Override
    public void errorMessagePrompt(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNativeData(int type, List<SelectDataTypeModel> selectDataTypeModels) {
        // New options are appended rather than replacing the list; selectHouseType asks for data
        // only while the list is empty.
        this.businessRates.addAll(selectDataTypeModels);
        taxCalculatorDialog.flushTaxSelectType(1, businessRates);
        taxCalculatorDialog.show();
    }

    @OnClick(R.id.qucik_tax_calculation)
    void startCalculate() {
        // The text is trimmed but not checked here; the presenter receives area and price as
        // strings, with action code 1.
        TaxHouseRequestModel taxHouseRequestModel = new TaxHouseRequestModel();
        taxHouseRequestModel.setHouseArea(newHouseAreaView.getText().toString().trim());
        taxHouseRequestModel.setHousePrice(newHousePriceView.getText().toString().trim());
        taxHouseRequestModel.setFirstBuy(isFirstBuyHouse);
        taxHouseRequestModel.setHouseType(houseTYpe);
        taxCalculationPresenter.doAction(1, taxHouseRequestModel);
    }

    @OnClick(R.id.select_latest_tax_type)
    void selectHouseType() {
        // If the cache is still empty, the fragment asks the presenter to build the options and
        // returns. Otherwise it reuses the cache and opens the dialog directly.
        if (businessRates.size() == 0) {
            taxCalculationPresenter.capsulationNativeData(1);
            return;
        }
        taxCalculatorDialog.flushTaxSelectType(1, businessRates);
        taxCalculatorDialog.show();
    }

    @OnClick(R.id.new_is_first_buy_house)
    void firstBuyHouse() {
        isFirstBuyHouse = true;
        // The two image views work as a radio pair: the chosen one shows the selected drawable and
        // the other shows the unselected one.
        showFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
        shoNoFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
    }

    @OnClick(R.id.new_no_first_buy_house)
    void noFirstBuyHouse() {
        isFirstBuyHouse = false;
        showFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.no_select_house_type));
        shoNoFirstBuyHouse.setImageDrawable(getResources().getDrawable(R.drawable.select_house_type));
    }

    @Override
    public void clickItemTaxType(int code, MortgageResultModel mortgageResultModel) {
        showHouseTypeView.setText(mortgageResultModel.getYearName());
        // Years are 1-based. A pick with year 3 gives houseTYpe 2, which is sent as the house type
        // and indexes the third cached option.
        houseTYpe = mortgageResultModel.getYear() -1;
        // All flags are cleared first, so after the next line exactly the picked option is
        // selected.
        for (SelectDataTypeModel item : businessRates) {
            if (item.isSelect()) {
                item.setSelect(false);
            }
        }
        businessRates.get(houseTYpe).setSelect(true);
    }
}
