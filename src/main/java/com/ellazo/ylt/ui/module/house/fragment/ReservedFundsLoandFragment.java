/*
 * Drives the provident fund loan calculator screen by collecting the amount, years and rate and
 * handing them to CommercialLoanPresenter with loan type 2. Tapping the rate row either asks the
 * presenter for rate options, which come back through showRateData, or reuses the cached list and
 * opens BusinessLoanDialog. The dialog reports the pick through clickItemBusinessRate, which sets
 * rateType and stores the bare rate in the hint of showLoanRateView. The start button later reads
 * that hint as the rate. Results arrive through changView, which opens the result screen, and
 * errors arrive through errorMessagePrompt. The dialog is created in onViewCreated, so rate
 * callbacks must come after the view exists.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.MortgageRequestModel;
import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.ellazo.ylt.ui.module.house.presenter.CommercialLoanPresenter;
import com.ellazo.ylt.ui.module.house.presenter.MortgageCalculatorContract;
import com.ellazo.ylt.ui.module.house.widget.BusinessLoanDialog;
import com.ellazo.ylt.ui.module.house.widget.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservedFundsLoandFragment extends FrameFragment implements
        MortgageCalculatorContract.View, BusinessLoanDialog.BusinessLoanDialogInterface {

    /**
     * Filled by ReservedFundsLoandFragment_MembersInjector before the fragment is used.
     */
    @Inject
    @Presenter
    CommercialLoanPresenter commercialLoanPresenter;
    //贷款金额总数
    @BindView(R.id.loan_total_editext)
    EditText loanTotalEditext;
    //贷款年份
    @BindView(R.id.loan_year_edittext)
    EditText loanYearEdittext;
    //公积金贷款利率
    @BindView(R.id.tv_show_loan_rate_view)
    TextView showLoanRateView;

    //当前选择利率类型
    private int rateType = 0;


    //计算的贷款年份
    private int loanYear;

    /**
     * Created in onViewCreated and null before that, and it is shared by showRateData and
     * clickGetReserverFundRate.
     */
    private BusinessLoanDialog businessLoanDialog;

    //公积金贷款利率
    private String bussinessRate;

    //公积金利率数据源
    private List<SelectDataTypeModel> businessRates = new ArrayList<>();

    /**
     * No arguments bundle is set, so the fragment starts with the defaults of its fields.
     */
    public static ReservedFundsLoandFragment newInstance() {
        ReservedFundsLoandFragment fragment = new ReservedFundsLoandFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reserved_funds_loans_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        businessLoanDialog = new BusinessLoanDialog(getContext());
        businessLoanDialog.setBusinessLoanDialogInterface(this);
        // A phone keypad still allows characters other than digits, which is why changeYears and
        // loanYears both guard their integer parsing.
        loanTotalEditext.setInputType(InputType.TYPE_CLASS_PHONE);
        loanYearEdittext.setInputType(InputType.TYPE_CLASS_PHONE);
        loanTotalEditext.addTextChangedListener(new MoneyTextWatcher(loanTotalEditext, 3, 2));
    }

    //开始计算
    @OnClick(R.id.bt_show_loan_rate_view)
    void clickStartCalculate() {
        // loanYear is re-read here so the request uses the years as currently typed, not as they
        // were at the last rate pick.
        loanYear = loanYears();
        MortgageRequestModel requestModel = new MortgageRequestModel();
        requestModel.setReservedTotalLoan(loanTotalEditext.getText().toString().trim());
        requestModel.setFundsRateType(rateType);
        // The rate comes from the hint, where clickItemBusinessRate stores the plain number such
        // as "3.90", while the visible text holds the labelled form.
        requestModel.setReservedRate(showLoanRateView.getHint().toString());
        requestModel.setMortgageYears(loanYear);
        // Loan type 2 is used for every presenter and dialog call in this fragment.
        commercialLoanPresenter
                .calculatorAction(2, requestModel);
    }

    //初始化公积金贷款利率
    private void initRate(int year) {
        // A term of 5 years or less gets 2.75 and a longer term gets 3.25, and an empty years
        // field (0) also falls under 2.75.
        if (year <= 5) {
            bussinessRate = "2.75";
        }

        if (year > 5) {
            bussinessRate = "3.25";
        }
    }

    /**
     * The loan years typed; an empty field, or text that is no whole number, counts as 0.
     */
    private int loanYears() {
        String loanyear = loanYearEdittext.getText().toString().trim();
        try {
            // The try block catches text such as "1.5" or a value too large for an int.
            return Integer.parseInt(TextUtils.isEmpty(loanyear) ? "0" : loanyear);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //年份计算限制
    @SuppressWarnings("ConstantConditions")
    @OnTextChanged(value = R.id.loan_year_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeYears(Editable editable) {
        // Blank text is allowed so the field can be cleared, and it raises no toast.
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            if (editable.toString().trim().endsWith(".")) {
                toast("输入格式不正确！");
                return;
            }
            try {
                if (Integer.parseInt(editable.toString().trim()) > 30) {
                    // For example, "45" is replaced by "30". That change runs this watcher again,
                    // "30" passes the check and nothing further happens.
                    loanYearEdittext.setText("30");
                }
            } catch (NumberFormatException e) {
                // This catch handles "1.5" or numbers beyond the int range, and the text stays as
                // typed.
                toast("输入格式不正确！");
            }
        }
    }

    @Override
    public void changView(MortgageResultModel businessLoanModel,
            MortgageResultModel reservedLoanModel) {
        Intent intent = MortgageCalculatorResultActivity.navigateToCalculatorResult(getContext(),
                businessLoanModel, reservedLoanModel);
        // The presenter supplies both loan results, and they are passed on unchanged to the result
        // activity.
        startActivity(intent);
    }

    @Override
    public void errorMessagePrompt(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRateData(int loanType, List<SelectDataTypeModel> options) {
        // The list is cached so that later taps on the rate row reuse it without asking the
        // presenter again.
        businessRates = options;
        businessLoanDialog.flushRateDatas(2, businessRates);
        businessLoanDialog.show();
    }

    @OnClick(R.id.reserved_funds_rate_view)
    void clickGetReserverFundRate() {
        //获取公积金贷款利率数据
        if (businessRates.size() == 0) {
            commercialLoanPresenter.capsulationRateData(2);
        } else {
            businessLoanDialog.flushRateDatas(2, businessRates);
            businessLoanDialog.show();
        }
    }

    @Override
    public void clickItemBusinessRate(int loanType, MortgageResultModel mortgageResultModel) {
        // A year of -1 marks a custom rate, and any other value is a 1-based position in
        // businessRates.
        int i = mortgageResultModel.getYear();
        //自定义利率
        if (i == -1) {
            rateType = i;
            // For a custom rate, the rate itself is shown with two decimals and is also passed to
            // the presenter, and initRate is not used.
            commercialLoanPresenter.setInputReservedFundRate(mortgageResultModel.getRate());
            //贷款的年份
            loanYear = loanYears();
            bussinessRate = String.format("%.2f", mortgageResultModel.getRate());
            showLoanRateView.setText("公积金基准利率（" + bussinessRate + "%）");
            showLoanRateView.setHint(bussinessRate);
        } else {
            // Clearing every flag first keeps at most one option marked as selected.
            for (SelectDataTypeModel selectDataTypeModel : businessRates) {
                if (selectDataTypeModel.isSelect()) {
                    selectDataTypeModel.setSelect(false);
                }
            }
            // Year 1 selects the first entry, so the index is year minus one.
            businessRates.get(mortgageResultModel.getYear() - 1).setSelect(true);
            rateType = i - 1;
            loanYear = loanYears();
            // The item's rate acts as a multiplier on the base rate for the typed term. For
            // example, 10 years gives 3.25, and an item rate of 1.2 gives "3.90".
            initRate(loanYear);
            String rate = String.format("%.2f",
                    Double.valueOf(bussinessRate) * mortgageResultModel.getRate());
            showLoanRateView.setText("公积金基准利率（" + rate + "%）");
            showLoanRateView.setHint(rate);
        }
    }
}
