/*
 * Second registration step. navigateToRegisteredNext builds the launch intent carrying phone
 * number, password and check code. The screen collects name, gender, social name, city, service
 * region and company name. Choosing a city runs ChooseCityDialog, and the city it emits goes to
 * the presenter. Choosing a region asks the presenter for the chosen city's regions; the presenter
 * answers through showChooseSectionDialog and setRegionSection. Submit sends the trimmed fields to
 * the presenter. registeredSuccess returns the phone number with RESULT_OK and closes the screen.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.ui.module.entrust.widget.ChooseCityDialog;
import com.ellazo.ylt.ui.module.entrust.widget.ChooseSectionsDialog;
import com.ellazo.ylt.ui.module.member.presenter.RegisteredNextContract;
import com.ellazo.ylt.ui.module.member.presenter.RegisteredNextPresenter;
import com.ellazo.ylt.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 注册第二步界面
 */

public class RegisteredNextActivity extends FrameActivity implements RegisteredNextContract.View {

    /**
     * These view fields are filled by RegisteredNextActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.edit_user_name)
    EditText mEditUserName;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.edit_social_name)
    EditText mEditSocialName;
    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;
    @BindView(R.id.tv_select_sevice_region)
    TextView mTvSelectSeviceRegion;
    @BindView(R.id.edit_company_name)
    EditText mEditCompanyName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Extra key for the launch intent; registeredSuccess also uses it as the key for the phone
     * number in the result intent.
     */
    public static final String INTENT_PARAMS_PHONE_NUMBER = "intent_params_phone_number";
    public static final String INTENT_PARAMS_PASS_WORD = "intent_params_pass_word";
    public static final String INTENT_PARAMS_CHECK_CODE = "intent_params_check_code";

    /**
     * Filled in by RegisteredNextActivity_MembersInjector.
     */
    @Inject
    @Presenter
    RegisteredNextPresenter mPresenter;

    /**
     * Only builds the intent; the caller still has to start it, for a result if it wants the phone
     * number back.
     */
    public static Intent navigateToRegisteredNext(@Nonnull Context context,
                                                  String phoneNumber,
                                                  String password,
                                                  String checkCode) {
        Intent intent = new Intent(context, RegisteredNextActivity.class);
        intent.putExtra(INTENT_PARAMS_PHONE_NUMBER, phoneNumber);
        intent.putExtra(INTENT_PARAMS_PASS_WORD, password);
        intent.putExtra(INTENT_PARAMS_CHECK_CODE, checkCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that the view binding looks up, since each of those
        // lookups is required.
        setContentView(R.layout.activity_registered_next);
    }


    @OnClick({R.id.tv_select_city, R.id.tv_select_sevice_region})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_city://选择城市的dialog
                showChooseCityDialog();
                break;
            case R.id.tv_select_sevice_region://选择地区的dialog
                // Uses the city the presenter already holds from an earlier city choice rather
                // than reading it from the text view.
                mPresenter.getCityRegionInfo(mPresenter.getChooseCityBean());
                break;
        }
    }

    /**
     * Only the sections text is shown; the region argument is not displayed.
     */
    @Override
    public void setRegionSection(String region, String sections) {
        mTvSelectSeviceRegion.setText(sections);
    }

    @OnClick(R.id.btn_submit)
    void clickBtnSubmit() {
        // Returns without submitting when PhoneCompat.isFastDoubleClick(2000L) reports true.
        if (PhoneCompat.isFastDoubleClick(2000L)) {
            return;
        }
        // Gender is encoded from the woman button alone. Woman checked gives "0"; man checked, or
        // neither checked, gives "1".
        mPresenter.clickBtnSubmit(mEditUserName.getText().toString().trim(), mEditSocialName.getText().toString().trim(), mEditCompanyName.getText().toString().trim(), mRbtnWoman.isChecked() ? "0" : "1");
    }

    @Override
    public void registeredSuccess(String phoneNumber) {
        //注册成功后返回手机号并关闭界面
        Intent extra = new Intent();
        // The result intent is set before onBackPressed so the caller receives the phone number
        // when this screen closes.
        extra.putExtra(RegisteredNextActivity.INTENT_PARAMS_PHONE_NUMBER, phoneNumber);
        setResult(RESULT_OK, extra);
        onBackPressed();
    }

    /**
     * Each call creates a new dialog and a new subscription to it.
     */
    private void showChooseCityDialog() {
        ChooseCityDialog cityDialog = new ChooseCityDialog(this);
        cityDialog.show();
        cityDialog.getPublishSubject().subscribe(provinceCityModel -> {
            // The presenter is given the emitted model even when it is null, while the city text
            // changes only for a non-null model.
            mPresenter.getCityRegionInfo(provinceCityModel);
            if (provinceCityModel != null) {
                mTvSelectCity.setText(provinceCityModel.getCityName());
            }
            // The region text is cleared on every emission, because a region picked for the
            // earlier city no longer applies.
            mTvSelectSeviceRegion.setText(null);
        });
    }

    @Override
    public void showChooseSectionDialog(List<RegionModel> chooseRegions) {
        // The chosen regions are passed in along with an empty list as the preselection.
        ChooseSectionsDialog chooseSectionDialog = new ChooseSectionsDialog(this, chooseRegions, new ArrayList<>(), false);
        chooseSectionDialog.show();
        chooseSectionDialog.getPublishSubject().subscribe(sectionsModels -> {
            // Hands back the emitted sections together with the region list they were chosen from,
            // and the presenter then reports the text through setRegionSection.
            mPresenter.setChooseSections(sectionsModels, chooseRegions);
        });
    }
}
