/*
 * Registers activities with dagger-android so their @Inject fields can be filled. For each
 * abstract method marked @ContributesAndroidInjector, the annotation processor generates at
 * compile time a subcomponent and an injector factory for the returned activity class, and binds
 * that factory into a map keyed by the class. When an activity asks for injection, its factory is
 * looked up by class; the factory builds the subcomponent, which fills the fields from the parent
 * component's bindings, such as the @Singleton repositories whose constructors take Retrofit. The
 * methods have no bodies, only return types and annotations matter, and order and grouping
 * comments change nothing.
 */
package com.ellazo.ylt.di;

import com.ellazo.ylt.ui.module.discount.activity.DiscountCreateOrEditActivity;
import com.ellazo.ylt.ui.module.didicar.activity.FreeCarActivity;
import com.ellazo.ylt.ui.module.taskreview.activity.SearchActivity;
import com.ellazo.ylt.ui.module.taskreview.activity.TaskDetailActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownAskTitleActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownSubmitQuestionActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownQuestionActivity;
import com.ellazo.ylt.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.ellazo.ylt.ui.module.rent.activity.IndentListActivity;
import com.ellazo.ylt.ui.module.rent.activity.ScanCodeAuthActivity;
import com.ellazo.ylt.ui.module.common.activity.HiddenCallActivity;
import com.ellazo.ylt.ui.module.assessment.activity.AssessmentHouseActivity;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceMapActivity;
import com.ellazo.ylt.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateBuildingRoomActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateRidgepoleActivity;
import com.ellazo.ylt.ui.module.buildingrule.activity.RuleHouseListActivity;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.customer.activity.CustomersRegisterActivity;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustListActivity;
import com.ellazo.ylt.ui.module.home.activity.MainActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditShopActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditTeamActivity;
import com.ellazo.ylt.ui.module.im.activity.AddAndEditZoneActivity;
import com.ellazo.ylt.ui.module.im.activity.AddressBookFrameworkActivity;
import com.ellazo.ylt.ui.module.im.activity.AiCustomerQuestionListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMAVChatActivity;
import com.ellazo.ylt.ui.module.im.activity.IMSearchListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMShareListActivity;
import com.ellazo.ylt.ui.module.im.activity.IMTeamFullPhotoActivity;
import com.ellazo.ylt.ui.module.im.activity.IMTeamSettingActivity;
import com.ellazo.ylt.ui.module.im.activity.ImHelperSettingActivity;
import com.ellazo.ylt.ui.module.im.activity.OrganizationSelectUserActivity;
import com.ellazo.ylt.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.ylt.ui.module.im.activity.SelectOrgDialogActivity;
import com.ellazo.ylt.ui.module.member.activity.RegisteredActivity;
import com.ellazo.ylt.ui.module.member.activity.RegisteredNextActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalCenterActivity;
import com.ellazo.ylt.ui.module.member.activity.PersonalInformationInterfaceActivity;
import com.ellazo.ylt.ui.module.member.activity.ModifyNicknameActivity;
import com.ellazo.ylt.ui.module.member.activity.ModifySignatureActivity;
import com.ellazo.ylt.ui.module.member.activity.SettingActivity;
import com.ellazo.ylt.ui.module.member.activity.CashRechargeActivity;
import com.ellazo.ylt.ui.module.member.activity.CoinRechargeActivity;
import com.ellazo.ylt.ui.module.member.activity.DistributionPayActivity;
import com.ellazo.ylt.ui.module.member.activity.CertificationRequirementsActivity;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.ellazo.ylt.ui.module.member.activity.AssessConfigurationActivity;
import com.ellazo.ylt.ui.module.member.activity.FundAccountModifyActivity;
import com.ellazo.ylt.ui.module.member.activity.ShareVoucherActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingSearchActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingAroundMatingActivity;
import com.ellazo.ylt.ui.module.house.activity.ComplainHandlingActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationListActivity;
import com.ellazo.ylt.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.ellazo.ylt.ui.module.house.activity.TaxCalculationResultActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseToolActivity;
import com.ellazo.ylt.ui.module.house.activity.ChooseRegionSectionActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseListActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseIntroEditActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseInfoEditActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseRegistrationActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseMatchActivity;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.ellazo.ylt.ui.module.house.activity.CooperationDetailsActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseCooperationDetailActivity;
import com.ellazo.ylt.ui.module.common.WebActivity;
import com.ellazo.ylt.ui.module.common.activity.PromotoWebActivity;
import com.ellazo.ylt.ui.module.common.activity.SearchBuildAttentionActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoEditActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoPlayActivity;
import com.ellazo.ylt.ui.module.common.activity.VideoRecorderActivity;
import com.ellazo.ylt.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.fafun.activity.HouseFafunEditActivity;
import com.ellazo.ylt.ui.module.fafun.activity.HouseFafunListActivity;
import com.ellazo.ylt.ui.module.fafun.activity.MobileFaFaActivity;
import com.ellazo.ylt.ui.module.fafun.activity.WebsiteLoginActivity;
import com.ellazo.ylt.ui.module.member.activity.LoginActivity;
import com.ellazo.ylt.ui.module.member.activity.LoginCheckActivity;
import com.ellazo.ylt.ui.module.panorama.activity.PanoramaCaptureActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CompactAddActivity;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateShouldGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateActualGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.activity.RoleManageActivity;
import com.ellazo.ylt.ui.module.workbench.activity.RoleDetailSettingActivity;
import com.ellazo.ylt.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.ellazo.ylt.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.ellazo.ylt.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity;
import com.ellazo.ylt.ui.module.sign.activity.SignCommitActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity, grouped by module.
 */
@Module
public abstract class ActivityBuildersModule {

    // home
    @ContributesAndroidInjector
    abstract MainActivity mainActivity();

    // assessment
    @ContributesAndroidInjector
    abstract AssessmentHouseActivity assessmentHouseActivity();

    // attendance
    @ContributesAndroidInjector
    abstract AttendanceStatisticsActivity attendanceStatisticsActivity();

    /**
     * A missing entry is not caught at compile time. An activity that asks for injection without
     * one fails at run time because no factory is bound for its class, so every new injectable
     * activity needs a method like this.
     */
    @ContributesAndroidInjector
    abstract AttendanceMapActivity attendanceMapActivity();

    // buildingrule
    @ContributesAndroidInjector
    abstract RuleHouseListActivity ruleHouseListActivity();

    /**
     * The annotation lists no modules, so the generated subcomponent adds no bindings of its own.
     * Anything the activity injects must already be provided by the parent component that installs
     * this module, or the build fails.
     */
    @ContributesAndroidInjector
    abstract CreateNewBuildingRuleActivity createNewBuildingRuleActivity();

    @ContributesAndroidInjector
    abstract CreateRidgepoleActivity createRidgepoleActivity();

    /**
     * Each activity class may be returned by only one such method among the modules feeding the
     * same component; a second entry for the same class is a duplicate map key and stops the
     * build.
     */
    @ContributesAndroidInjector
    abstract CreateBuildingRoomActivity createBuildingRoomActivity();

    /**
     * The method name is free but must be unique in the class, since the generated subcomponent's
     * type name is derived from the module and method names; renaming a method changes those
     * generated names, not the behavior.
     */
    @ContributesAndroidInjector
    abstract BuildingStatusActivity buildingStatusActivity();

    // customer
    @ContributesAndroidInjector
    abstract CustomerDetailActivity customerDetailActivity();

    /**
     * The return type must be the concrete activity class, because the factory is found by the
     * exact runtime class of the instance being injected, not by any of its supertypes.
     */
    @ContributesAndroidInjector
    abstract CustomersRegisterActivity customersRegisterActivity();

    // entrust
    @ContributesAndroidInjector
    abstract EntrustListActivity entrustListActivity();

    /**
     * Because of that exact-class lookup, a subclass of EntrustDetailActivity would not be covered
     * by this entry and would need a method of its own.
     */
    @ContributesAndroidInjector
    abstract EntrustDetailActivity entrustDetailActivity();

    // panorama
    @ContributesAndroidInjector
    abstract PanoramaCaptureActivity panoramaCaptureActivity();

    // im
    @ContributesAndroidInjector
    abstract AddAndEditShopActivity addAndEditShopActivity();

    /**
     * The im entries are registered like the rest; the grouping never reaches the generated code,
     * so moving a method between groups changes nothing.
     */
    @ContributesAndroidInjector
    abstract AddAndEditTeamActivity addAndEditTeamActivity();

    @ContributesAndroidInjector
    abstract AddAndEditZoneActivity addAndEditZoneActivity();

    @ContributesAndroidInjector
    abstract AddressBookFrameworkActivity addressBookFrameworkActivity();

    @ContributesAndroidInjector
    abstract AiCustomerQuestionListActivity aiCustomerQuestionListActivity();

    /**
     * This activity's injected fields stay null until it hands itself to its injector, so code
     * reading them has to run after that call, whichever lifecycle point the activity chooses for
     * it.
     */
    @ContributesAndroidInjector
    abstract IMAVChatActivity iMAVChatActivity();

    @ContributesAndroidInjector
    abstract IMSearchListActivity iMSearchListActivity();

    @ContributesAndroidInjector
    abstract IMShareListActivity iMShareListActivity();

    @ContributesAndroidInjector
    abstract IMTeamFullPhotoActivity iMTeamFullPhotoActivity();

    @ContributesAndroidInjector
    abstract IMTeamSettingActivity iMTeamSettingActivity();

    @ContributesAndroidInjector
    abstract ImHelperSettingActivity imHelperSettingActivity();

    @ContributesAndroidInjector
    abstract OrganizationSelectUserActivity organizationSelectUserActivity();

    @ContributesAndroidInjector
    abstract P2PMessageActivity p2PMessageActivity();

    @ContributesAndroidInjector
    abstract SelectOrgDialogActivity selectOrgDialogActivity();

    // member
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    /**
     * Each method must be abstract and take no parameters, or the annotation processor rejects it;
     * this is also why the class itself is abstract and never instantiated.
     */
    @ContributesAndroidInjector
    abstract LoginCheckActivity loginCheckActivity();

    @ContributesAndroidInjector
    abstract RegisteredActivity registeredActivity();

    @ContributesAndroidInjector
    abstract RegisteredNextActivity registeredNextActivity();

    @ContributesAndroidInjector
    abstract PersonalCenterActivity personalCenterActivity();

    @ContributesAndroidInjector
    abstract PersonalInformationInterfaceActivity personalInformationInterfaceActivity();

    @ContributesAndroidInjector
    abstract ModifyNicknameActivity modifyNicknameActivity();

    @ContributesAndroidInjector
    abstract ModifySignatureActivity modifySignatureActivity();

    @ContributesAndroidInjector
    abstract SettingActivity settingActivity();

    @ContributesAndroidInjector
    abstract CashRechargeActivity cashRechargeActivity();

    @ContributesAndroidInjector
    abstract CoinRechargeActivity coinRechargeActivity();

    @ContributesAndroidInjector
    abstract DistributionPayActivity distributionPayActivity();

    @ContributesAndroidInjector
    abstract CertificationRequirementsActivity certificationRequirementsActivity();

    @ContributesAndroidInjector
    abstract AutonymApproveActivity autonymApproveActivity();

    @ContributesAndroidInjector
    abstract AssessConfigurationActivity assessConfigurationActivity();

    @ContributesAndroidInjector
    abstract FundAccountModifyActivity fundAccountModifyActivity();

    @ContributesAndroidInjector
    abstract ShareVoucherActivity shareVoucherActivity();

    // house
    @ContributesAndroidInjector
    abstract ChooseRegionSectionActivity chooseRegionSectionActivity();

    @ContributesAndroidInjector
    abstract HouseListActivity houseListActivity();

    @ContributesAndroidInjector
    abstract HouseDetailActivity houseDetailActivity();

    @ContributesAndroidInjector
    abstract HouseIntroEditActivity houseIntroEditActivity();

    /**
     * This class is imported from the house.fragment package. The key is the class itself, so its
     * package does not affect injection, and moving the class needs only the import changed.
     */
    @ContributesAndroidInjector
    abstract HouseInfoEditActivity houseInfoEditActivity();

    @ContributesAndroidInjector
    abstract HouseRegistrationActivity houseRegistrationActivity();

    @ContributesAndroidInjector
    abstract HouseMatchActivity houseMatchActivity();

    /**
     * This class is also imported from house.fragment, and it is keyed and looked up exactly like
     * the classes from house.activity.
     */
    @ContributesAndroidInjector
    abstract HouseSeekCustomerActivity houseSeekCustomerActivity();

    @ContributesAndroidInjector
    abstract CooperationDetailsActivity cooperationDetailsActivity();

    @ContributesAndroidInjector
    abstract HouseCooperationDetailActivity houseCooperationDetailActivity();

    @ContributesAndroidInjector
    abstract BuildingSearchActivity buildingSearchActivity();

    @ContributesAndroidInjector
    abstract BuildingDetailActivity buildingDetailActivity();

    @ContributesAndroidInjector
    abstract BuildingAroundMatingActivity buildingAroundMatingActivity();

    @ContributesAndroidInjector
    abstract ComplainHandlingActivity complainHandlingActivity();

    @ContributesAndroidInjector
    abstract HouseCooperationListActivity houseCooperationListActivity();

    @ContributesAndroidInjector
    abstract MortgageCalculatorResultActivity mortgageCalculatorResultActivity();

    @ContributesAndroidInjector
    abstract TaxCalculationResultActivity taxCalculationResultActivity();

    @ContributesAndroidInjector
    abstract HouseToolActivity houseToolActivity();

    // common
    @ContributesAndroidInjector
    abstract LookBigPictureActivity lookBigPictureActivity();

    /**
     * WebActivity comes from the common package rather than common.activity; only the imported
     * type decides which class this entry serves.
     */
    @ContributesAndroidInjector
    abstract WebActivity webActivity();

    @ContributesAndroidInjector
    abstract WebFullTransparentActivity webFullTransparentActivity();

    @ContributesAndroidInjector
    abstract VideoPlayActivity videoPlayActivity();

    @ContributesAndroidInjector
    abstract VideoEditActivity videoEditActivity();

    @ContributesAndroidInjector
    abstract VideoRecorderActivity videoRecorderActivity();

    @ContributesAndroidInjector
    abstract PromotoWebActivity promotoWebActivity();

    @ContributesAndroidInjector
    abstract SearchBuildAttentionActivity searchBuildAttentionActivity();

    @ContributesAndroidInjector
    abstract HiddenCallActivity hiddenCallActivity();

    // workbench
    @ContributesAndroidInjector
    abstract CompactDetailActivity compactDetailActivity();

    @ContributesAndroidInjector
    abstract CompactAddActivity compactAddActivity();

    @ContributesAndroidInjector
    abstract AddUpdateShouldGatheringActivity addUpdateShouldGatheringActivity();

    @ContributesAndroidInjector
    abstract AddUpdateActualGatheringActivity addUpdateActualGatheringActivity();

    @ContributesAndroidInjector
    abstract RoleManageActivity roleManageActivity();

    @ContributesAndroidInjector
    abstract RoleDetailSettingActivity roleDetailSettingActivity();

    @ContributesAndroidInjector
    abstract CommonChooseOrgActivity commonChooseOrgActivity();

    // newhouse
    @ContributesAndroidInjector
    abstract NewHouseDetailActivity newHouseDetailActivity();

    // smallstore
    @ContributesAndroidInjector
    abstract SmallStoreDetailActivity smallStoreDetailActivity();

    // rent
    @ContributesAndroidInjector
    abstract IndentListActivity indentListActivity();

    @ContributesAndroidInjector
    abstract ScanCodeAuthActivity scanCodeAuthActivity();

    // iknown
    @ContributesAndroidInjector
    abstract IKnownAskTitleActivity iKnownAskTitleActivity();

    @ContributesAndroidInjector
    abstract IKnownSubmitQuestionActivity iKnownSubmitQuestionActivity();

    @ContributesAndroidInjector
    abstract IKnownQuestionActivity iKnownQuestionActivity();

    @ContributesAndroidInjector
    abstract IKnownAnswerDetailActivity iKnownAnswerDetailActivity();

    // taskreview
    @ContributesAndroidInjector
    abstract SearchActivity searchActivity();

    /**
     * SearchActivity above is the one imported from the taskreview package. A same-named activity
     * from another package would be a separate map key, but it would need a differently named
     * method and would have to be written with its fully qualified name.
     */
    @ContributesAndroidInjector
    abstract TaskDetailActivity taskDetailActivity();

    // soso
    @ContributesAndroidInjector
    abstract HouseSoSoDetailActivity houseSoSoDetailActivity();

    // didicar
    @ContributesAndroidInjector
    abstract FreeCarActivity freeCarActivity();

    // discount
    @ContributesAndroidInjector
    abstract DiscountCreateOrEditActivity discountCreateOrEditActivity();

    // fafun
    @ContributesAndroidInjector
    abstract MobileFaFaActivity mobileFaFaActivity();

    /**
     * Bindings meant for a single activity would go in the annotation's modules list. They would
     * then live only in that activity's subcomponent and could not be seen by any other entry
     * here.
     */
    @ContributesAndroidInjector
    abstract WebsiteLoginActivity websiteLoginActivity();

    @ContributesAndroidInjector
    abstract HouseFafunListActivity houseFafunListActivity();

    /**
     * An entry here covers injection only; the activity must still be declared in the Android
     * manifest before it can be started.
     */
    @ContributesAndroidInjector
    abstract HouseFafunEditActivity houseFafunEditActivity();

    // workloadstatistics
    @ContributesAndroidInjector
    abstract OperationActivity operationActivity();

    // sign
    @ContributesAndroidInjector
    abstract SignCommitActivity signCommitActivity();
}
