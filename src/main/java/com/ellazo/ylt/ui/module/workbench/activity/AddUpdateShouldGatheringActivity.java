/*
 * Screen for adding or editing a "should gathering" finance record; it acts as the view in a
 * contract with the injected AddUpdateShouldGatheringPresenter. User actions (picking a payment
 * item, choosing a date, submitting, deleting) are passed to the presenter. The presenter calls
 * back through methods such as showFinancInfo, showTime, noEditeDeal, showCancelBtn and success to
 * fill or lock the form. Callers build the launch Intent with navigateToAddUpdateShouldGathering,
 * which stores the record, deal id and finance type under the three extra keys.
 */
package com.ellazo.ylt.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.ui.module.house.widget.MoneyTextWatcher;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.ui.module.workbench.presenter.AddUpdateShouldGatheringContract;
import com.ellazo.ylt.ui.module.workbench.presenter.AddUpdateShouldGatheringPresenter;
import com.ellazo.ylt.ui.widget.BottomMenuChoiceFragment;
import com.ellazo.ylt.ui.widget.pickerview.TimePickerView;
import com.ellazo.ylt.utils.DateTimeHelper;
import com.ellazo.ylt.utils.NumberHelper;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AddUpdateShouldGatheringActivity extends FrameActivity  implements  AddUpdateShouldGatheringContract.View {
    @BindView(R.id.tv_results)
    TextView mTvResults;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_label_customer_name)
    TextView mTvLabelCustomerName;
    @BindView(R.id.rbtn_customer)
    RadioButton mRbtnCustomer;
    @BindView(R.id.rbtn_woner)
    RadioButton mRbtnWoner;
    @BindView(R.id.radio_sex)
    RadioGroup mRadioSex;
    @BindView(R.id.edite_gathering_price)
    EditText mEditeGatheringPrice;
    @BindView(R.id.tv_gathering_time)
    TextView mTvGatheringTime;
    @BindView(R.id.edite_inventory)
    EditText mEditeInventory;
    @BindView(R.id.bn_sure)
    Button mBnSure;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    public static final String INTENT_PARAMS_FINANCE_MODEL = "INTENT_PARAMS_FINANCE_MODEL";
    public static final String INTENT_PARAMS_FINANCE_DEAL_ID = "INTENT_PARAMS_FINANCE_DEAL_ID";
    public static final String INTENT_PARAMS_FINANCE_DEAL_TYPE = "INTENT_PARAMS_FINANCE_DEAL_TYPE";

    /**
     * Created lazily on the first date tap and reused afterwards, so later opens keep the
     * previously shown state.
     */
    private TimePickerView pvTime;
    @Inject
    @Presenter
    AddUpdateShouldGatheringPresenter mGatheringPresenter;
    /**
     * Stays null until onCreateOptionsMenu runs. showCancelBtn dereferences it, so it fails if
     * called before the menu exists.
     */
    private Menu mMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_update_should_gathering);
        getActionBarToolbar();
        mEditeGatheringPrice.addTextChangedListener(new MoneyTextWatcher(mEditeGatheringPrice,7,2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        mMenu = menu;
        // The cancel action starts hidden; it appears only when showCancelBtn(true) is called.
        mMenu.findItem(R.id.action_cancel).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_cancel) {
            // Deleting is left to the presenter. The event still goes to super, so base-class menu
            // handling such as home navigation keeps working.
            mGatheringPresenter.delete();
        }
        return super.onOptionsItemSelected(item);
    }
    @OnClick(R.id.bn_sure)
    public void submit() {
        // Verify returns true to block submission. It receives the raw field text and whether the
        // customer radio is checked. submit itself takes no form values.
        if (mGatheringPresenter.Verify(mTvCommission.getText().toString(), mTvResults.getText().toString(),
                mRbtnCustomer.isChecked(), mEditeGatheringPrice.getText().toString(),
                mTvGatheringTime.getText().toString(), mEditeInventory.getText().toString())) {
            return;

        }
        mGatheringPresenter.submit();
    }

    @OnClick(R.id.tv_commission)
    public void commussion(View view) {
        List<BottomMenuModel> list = mGatheringPresenter.getFinancePayment();
        // A null list means there is nothing to choose from, so no menu is shown.
        if (list==null) return;
        new BottomMenuChoiceFragment.Builder(getSupportFragmentManager())
                .setMenuItem(list)
                .setSelectedItem(mTvCommission.getText().toString())
                .setSelectItemListener(( item) -> {
                    // The presenter learns the choice before the two labels change; the item's
                    // sub-text becomes the results label.
                    mGatheringPresenter.commussion(item);
                    mTvCommission.setText(item.getText());
                    mTvResults.setText(item.getSubText());
                }).show();
    }

    @OnTextChanged(R.id.edite_inventory)
    public void remarkNumber(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            // Shows the current length against a limit of 200, for example 37 characters gives
            // "37/200". Empty or null text gives "0/200".
            mTvNumber.setText(s.length() + "/" + 200);

        } else {
            mTvNumber.setText("0/" + 200);

        }
    }

    @OnClick(R.id.tv_gathering_time)
    public void checkTime() {
        initailDaykPicker();
    }



    private void initailDaykPicker() {
        if (pvTime == null) {
            // Year range runs from 2017 to the current year. The picker does not wrap around and
            // starts at today's date.
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
            pvTime.setCyclic(false);
            pvTime.setTime(new Date());
            pvTime.setOnTimeSelectListener(date -> {
                // The chosen date is not written to the label here. The label changes only when
                // the presenter calls showTime.
                mGatheringPresenter.setTlementDeal(date);
            });
        }
        pvTime.show();
    }
    @Override
    public void showTime(String s){
        mTvGatheringTime.setText(s);
    }


    /**
     * Read-only mode: it hides submit, turns off clicks and the indicator drawables, and TYPE_NULL
     * stops keyboard input in both edit fields.
     */
    @Override
    public void noEditeDeal() {
        mBnSure.setVisibility(View.GONE);
        mTvCommission.setClickable(false);
        mTvCommission.setCompoundDrawables(null, null, null, null);
        mRbtnCustomer.setClickable(false);
        mRbtnWoner.setClickable(false);
        mEditeGatheringPrice.setInputType(EditorInfo.TYPE_NULL);
        mTvGatheringTime.setClickable(false);
        mTvGatheringTime.setCompoundDrawables(null, null, null, null);

        mEditeInventory.setInputType(EditorInfo.TYPE_NULL);
    }

    @Override
    public void showSubmitBtn(boolean show) {
        mBnSure.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void setTitleName(String name) {
        setTitle(name);
    }

    @Override
    public void showCancelBtn(boolean flag) {
        mMenu.findItem(R.id.action_cancel).setVisible(flag);
    }

    @Override
    public void showFinancInfo(ProFianclistModel proFianclistModel) {
        mTvCommission.setText(proFianclistModel.getPaymentName());
        mTvResults.setText(proFianclistModel.getPerformanceTypeCn());
        // A payer value of "1" checks the customer radio. Any other value, including null, checks
        // the owner radio.
        if ("1".equals(proFianclistModel.getPfPayer())) {
            mRbtnCustomer.setChecked(true);
        } else {
            mRbtnWoner.setChecked(true);
        }
        mEditeGatheringPrice.setText(NumberHelper.formatNumber(proFianclistModel.getPayAmount(), "##0.##"));
        mTvGatheringTime.setText(getTime(proFianclistModel.getPfTime()));
        mEditeInventory.setText(proFianclistModel.getPfDesc());
    }


    @Override
    public void success() {
        // RESULT_OK tells a caller that started this screen for a result that the record changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into just its "yyyy-MM-dd" part. Empty or null input
     * returns "". Text that fails to parse also returns "" after the stack trace is printed.
     */
    public String getTime(String time){
        if(!TextUtils.isEmpty(time)){
            try {
               String date=
                       DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time,"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd");
               return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return "";
    }
    /**
     * success() sets a result, so callers that need it should start this Intent with
     * startActivityForResult.
     */
    public static Intent navigateToAddUpdateShouldGathering(Context context,ProFianclistModel model,String bargainDealId,String financeType){
        Intent intent = new Intent(context,AddUpdateShouldGatheringActivity.class);
        intent.putExtra(INTENT_PARAMS_FINANCE_MODEL,model);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_ID,bargainDealId);
        intent.putExtra(INTENT_PARAMS_FINANCE_DEAL_TYPE,financeType);
        return intent;

    }
}
