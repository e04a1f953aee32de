/*
 * Declares, for each listed fragment class, a Dagger subcomponent that injects it; Dagger gathers
 * them into the injector map behind the dispatching fragment injectors that FrameActivity hands
 * out. A fragment is looked up by its exact runtime class, so every class that asks to be injected
 * needs its own entry, and a subclass does not inherit its parent's. None of these subcomponents
 * adds modules, so each fragment draws its fields from the bindings of AppComponent's modules.
 * Only HouseDetailIntroFragment's subcomponent carries a scope.
 */
package com.ellazo.ylt.di;

import com.ellazo.ylt.ui.module.common.fragment.SharePhotoFragment;
import com.ellazo.ylt.ui.module.common.fragment.VideoRecorderFragment;
import com.ellazo.ylt.ui.module.rent.fragment.HouseRentListFragment;
import com.ellazo.ylt.ui.module.rent.fragment.OwnerAuthFragment;
import com.ellazo.ylt.ui.module.rent.fragment.OwnerScanCodeFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInfoEditFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerCoreInformationFragment;
import com.ellazo.ylt.ui.module.attendance.fragment.DailyStatisticalFragment;
import com.ellazo.ylt.ui.module.attendance.fragment.MonthStatisticalFragment;
import com.ellazo.ylt.ui.module.attendance.fragment.PersonSportFragment;
import com.ellazo.ylt.ui.module.attendance.fragment.StatisticsGatherFragment;
import com.ellazo.ylt.ui.module.buildingrule.fragment.BuildingStatusTopFragment;
import com.ellazo.ylt.ui.module.buildingrule.fragment.BuildingUnitFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerListFragment;
import com.ellazo.ylt.ui.module.fafun.fragment.HandleLogsFragment;
import com.ellazo.ylt.ui.module.fafun.fragment.HouseFafunListFragment;
import com.ellazo.ylt.ui.module.fafun.fragment.WebsiteSettingFragment;
import com.ellazo.ylt.ui.module.house.fragment.BuildingDetailIntroFragment;
import com.ellazo.ylt.ui.module.house.fragment.BuildingDetailMatingFragment;
import com.ellazo.ylt.ui.module.house.fragment.BuildingLocationFragment;
import com.ellazo.ylt.ui.module.house.fragment.ComplainInfoFragment;
import com.ellazo.ylt.ui.module.house.fragment.HandingFragment;
import com.ellazo.ylt.ui.module.house.fragment.ExpireHouseFragment;
import com.ellazo.ylt.ui.module.house.fragment.ExpireCustomerFragment;
import com.ellazo.ylt.ui.module.house.fragment.NewHouseTaxFragment;
import com.ellazo.ylt.ui.module.house.fragment.ReservedFundsLoandFragment;
import com.ellazo.ylt.ui.module.house.fragment.GroupLoadFragment;
import com.ellazo.ylt.ui.module.house.fragment.HiddenCallPhoneFragment;
import com.ellazo.ylt.ui.module.house.fragment.ExpertVillageFragment;
import com.ellazo.ylt.ui.module.house.fragment.NewDishConsultantFragment;
import com.ellazo.ylt.ui.module.house.fragment.PropertyCheckBuildFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseListFragment;
import com.ellazo.ylt.ui.module.house.fragment.ChooseHouseListFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseDetailIntroFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseDetailInformationFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseDetailInformationForFafaFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseKeyFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseIntroEditFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseCoreInformationEditFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseRegistrationFragment;
import com.ellazo.ylt.ui.module.customer.fragment.CustomerPurchaseIntentionEditeFragment;
import com.ellazo.ylt.ui.module.entrust.fragment.CustomerEntrustFinishFragment;
import com.ellazo.ylt.ui.module.entrust.fragment.CustomerExclusiveEntrustFragment;
import com.ellazo.ylt.ui.module.entrust.fragment.OrderRecHouseFragment;
import com.ellazo.ylt.ui.module.im.fragment.AddressBookFrameworkFragment;
import com.ellazo.ylt.ui.module.im.fragment.AiCustomerButtonFragment;
import com.ellazo.ylt.ui.module.im.fragment.FrequentContactsFragment;
import com.ellazo.ylt.ui.module.im.fragment.OrganizationTreeFragment;
import com.ellazo.ylt.ui.module.member.fragment.AssessConfigurationFragment;
import com.ellazo.ylt.ui.module.member.fragment.AssessConfigurationWeekFragment;
import com.ellazo.ylt.ui.module.member.fragment.MemberFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactListFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactDetailInfoFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactFinanceFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactWarrantFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.PerformanceFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.PerformanceCompanyFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.PerformanceEmployeeFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.TaxInformationBuyFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.TaxInformationSellFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.ContractInformationFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CostBreakdownFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactAddSaleFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CompactAddRentFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.RoleManageLevelFragment;
import com.ellazo.ylt.ui.module.workbench.fragment.CommonChooseOrgFragment;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewHouseDetailAlbumFragment;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewHouseListFragment;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewProjectInfoFragment;
import com.ellazo.ylt.ui.module.smallstore.fragment.ShareMakeCustFragment;
import com.ellazo.ylt.ui.module.smallstore.fragment.SmallStoreListFragment;
import com.ellazo.ylt.ui.module.smallstore.fragment.SmallStoreNewBuildFragment;
import com.ellazo.ylt.ui.module.soso.fragment.HouseSoSoListFragment;
import com.ellazo.ylt.ui.module.soso.fragment.HouseSoSoOtherFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.LeaderboardFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.RankFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.HouseAddFragment;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.KeyFragment;
import com.ellazo.ylt.ui.module.united_sell.fragment.UnitedSellFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per fragment, grouped by module.
 */
@Module
public abstract class FragmentBuildersModule {

    // attendance
    @ContributesAndroidInjector
    abstract DailyStatisticalFragment dailyStatisticalFragment();

    /**
     * Dagger never calls these abstract methods; it reads only the return type, so the method name
     * matters only to the generated class names.
     */
    @ContributesAndroidInjector
    abstract MonthStatisticalFragment monthStatisticalFragment();

    /**
     * Listing the same fragment class twice would give one map key two injectors, which Dagger
     * rejects when it builds the component.
     */
    @ContributesAndroidInjector
    abstract StatisticsGatherFragment statisticsGatherFragment();

    /**
     * Dropping an entry still compiles, but injecting that fragment then fails at run time with an
     * IllegalArgumentException, because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract PersonSportFragment personSportFragment();

    // buildingrule
    @ContributesAndroidInjector
    abstract BuildingStatusTopFragment buildingStatusTopFragment();

    @ContributesAndroidInjector
    abstract BuildingUnitFragment buildingUnitFragment();

    // customer
    @ContributesAndroidInjector
    abstract CustomerListFragment customerListFragment();

    /**
     * The subcomponent is a child of AppComponent, so this fragment can receive AppModule's
     * Context, Gson and Retrofit without a module of its own.
     */
    @ContributesAndroidInjector
    abstract CustomerPurchaseIntentionEditeFragment customerPurchaseIntentionEditeFragment();

    /**
     * An entry only makes injection possible; the fragment's fields are filled only when the
     * fragment itself asks its injector.
     */
    @ContributesAndroidInjector
    abstract CustomerCoreInformationFragment customerCoreInformationFragment();

    /**
     * Fields the fragment wants injected must be non-private, since Dagger's generated members
     * injector sets them directly.
     */
    @ContributesAndroidInjector
    abstract CustomerCoreInfoEditFragment customerCoreInfoEditFragment();

    // house
    @ContributesAndroidInjector
    abstract HouseListFragment houseListFragment();

    @ContributesAndroidInjector
    abstract ChooseHouseListFragment chooseHouseListFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HouseDetailIntroFragment houseDetailIntroFragment();

    /**
     * Grouping by feature is for reading only; the order of entries has no effect on the generated
     * map.
     */
    @ContributesAndroidInjector
    abstract HouseDetailInformationFragment houseDetailInformationFragment();

    @ContributesAndroidInjector
    abstract HouseDetailInformationForFafaFragment houseDetailInformationForFafaFragment();

    @ContributesAndroidInjector
    abstract HouseKeyFragment houseKeyFragment();

    @ContributesAndroidInjector
    abstract HouseIntroEditFragment houseIntroEditFragment();

    @ContributesAndroidInjector
    abstract HouseCoreInformationEditFragment houseCoreInformationEditFragment();

    /**
     * A fragment here that injects BasePayPresenter gets its own instance, because that class's
     * constructor carries no scope.
     */
    @ContributesAndroidInjector
    abstract HouseRegistrationFragment houseRegistrationFragment();

    @ContributesAndroidInjector
    abstract BuildingDetailIntroFragment buildingDetailIntroFragment();

    @ContributesAndroidInjector
    abstract BuildingDetailMatingFragment buildingDetailMatingFragment();

    @ContributesAndroidInjector
    abstract BuildingLocationFragment buildingLocationFragment();

    @ContributesAndroidInjector
    abstract ComplainInfoFragment complainInfoFragment();

    @ContributesAndroidInjector
    abstract HandingFragment handingFragment();

    @ContributesAndroidInjector
    abstract ExpireHouseFragment expireHouseFragment();

    @ContributesAndroidInjector
    abstract ExpireCustomerFragment expireCustomerFragment();

    /**
     * Adding a new injectable fragment means adding one abstract method here returning its class;
     * nothing else in this module changes.
     */
    @ContributesAndroidInjector
    abstract NewHouseTaxFragment newHouseTaxFragment();

    @ContributesAndroidInjector
    abstract ReservedFundsLoandFragment reservedFundsLoandFragment();

    @ContributesAndroidInjector
    abstract GroupLoadFragment groupLoadFragment();

    @ContributesAndroidInjector
    abstract HiddenCallPhoneFragment hiddenCallPhoneFragment();

    @ContributesAndroidInjector
    abstract ExpertVillageFragment expertVillageFragment();

    @ContributesAndroidInjector
    abstract NewDishConsultantFragment newDishConsultantFragment();

    @ContributesAndroidInjector
    abstract PropertyCheckBuildFragment propertyCheckBuildFragment();

    // entrust
    @ContributesAndroidInjector
    abstract CustomerExclusiveEntrustFragment customerExclusiveEntrustFragment();

    /**
     * A fragment nested inside another is resolved by walking up its parent fragments, then its
     * activity, then the application, until one supplies an injector.
     */
    @ContributesAndroidInjector
    abstract OrderRecHouseFragment orderRecHouseFragment();

    @ContributesAndroidInjector
    abstract CustomerEntrustFinishFragment customerEntrustFinishFragment();
    // im
    @ContributesAndroidInjector
    abstract AddressBookFrameworkFragment addressBookFrameworkFragment();

    /**
     * FrameActivity implements both the support and the framework fragment injector interfaces, so
     * it can serve either kind of fragment.
     */
    @ContributesAndroidInjector
    abstract AiCustomerButtonFragment aiCustomerButtonFragment();

    @ContributesAndroidInjector
    abstract FrequentContactsFragment frequentContactsFragment();

    @ContributesAndroidInjector
    abstract OrganizationTreeFragment organizationTreeFragment();

    // member
    @ContributesAndroidInjector
    abstract MemberFragment memberFragment();

    @ContributesAndroidInjector
    abstract AssessConfigurationFragment assessConfigurationFragment();

    @ContributesAndroidInjector
    abstract AssessConfigurationWeekFragment assessConfigurationWeekFragment();

    // workbench
    @ContributesAndroidInjector
    abstract CompactListFragment compactListFragment();

    /**
     * Renaming a method renames its generated subcomponent but changes no behaviour; changing the
     * return type changes which fragment is injected.
     */
    @ContributesAndroidInjector
    abstract CompactDetailInfoFragment compactDetailInfoFragment();

    @ContributesAndroidInjector
    abstract CompactFinanceFragment compactFinanceFragment();

    @ContributesAndroidInjector
    abstract CompactWarrantFragment compactWarrantFragment();

    @ContributesAndroidInjector
    abstract PerformanceFragment performanceFragment();

    @ContributesAndroidInjector
    abstract PerformanceCompanyFragment performanceCompanyFragment();

    @ContributesAndroidInjector
    abstract PerformanceEmployeeFragment performanceEmployeeFragment();

    @ContributesAndroidInjector
    abstract TaxInformationBuyFragment taxInformationBuyFragment();

    @ContributesAndroidInjector
    abstract TaxInformationSellFragment taxInformationSellFragment();

    /**
     * As with the other entries, the fragment's own injectable members decide what this
     * subcomponent provides; this module adds nothing beyond AppComponent's bindings.
     */
    @ContributesAndroidInjector
    abstract ContractInformationFragment contractInformationFragment();

    @ContributesAndroidInjector
    abstract CostBreakdownFragment costBreakdownFragment();

    @ContributesAndroidInjector
    abstract CompactAddSaleFragment compactAddSaleFragment();

    @ContributesAndroidInjector
    abstract CompactAddRentFragment compactAddRentFragment();

    @ContributesAndroidInjector
    abstract RoleManageLevelFragment roleManageLevelFragment();

    @ContributesAndroidInjector
    abstract CommonChooseOrgFragment commonChooseOrgFragment();

    // newhouse
    @ContributesAndroidInjector
    abstract NewHouseListFragment newHouseListFragment();

    /**
     * Each entry here adds one factory to the map; fragments of unrelated features never see each
     * other's instances.
     */
    @ContributesAndroidInjector
    abstract NewHouseDetailAlbumFragment newHouseDetailAlbumFragment();

    @ContributesAndroidInjector
    abstract NewProjectInfoFragment newProjectInfoFragment();

    // smallstore
    @ContributesAndroidInjector
    abstract ShareMakeCustFragment shareMakeCustFragment();

    @ContributesAndroidInjector
    abstract SmallStoreListFragment smallStoreListFragment();

    @ContributesAndroidInjector
    abstract SmallStoreNewBuildFragment smallStoreNewBuildFragment();

    // rent
    @ContributesAndroidInjector
    abstract HouseRentListFragment houseRentListFragment();

    /**
     * Removing a fragment class from the project also requires removing its entry, or this module
     * stops compiling.
     */
    @ContributesAndroidInjector
    abstract OwnerScanCodeFragment ownerScanCodeFragment();

    @ContributesAndroidInjector
    abstract OwnerAuthFragment ownerAuthFragment();

    // soso
    @ContributesAndroidInjector
    abstract HouseSoSoListFragment houseSoSoListFragment();

    @ContributesAndroidInjector
    abstract HouseSoSoOtherFragment houseSoSoOtherFragment();

    // fafun
    @ContributesAndroidInjector
    abstract WebsiteSettingFragment websiteSettingFragment();

    /**
     * Fields these fragments inject resolve against AppComponent's bindings; a type bound nowhere
     * fails the whole component at compile time, not just this entry.
     */
    @ContributesAndroidInjector
    abstract HandleLogsFragment handleLogsFragment();

    @ContributesAndroidInjector
    abstract HouseFafunListFragment houseFafunListFragment();

    // common
    @ContributesAndroidInjector
    abstract VideoRecorderFragment videoRecorderFragment();

    @ContributesAndroidInjector
    abstract SharePhotoFragment sharePhotoFragment();

    // workloadstatistics
    @ContributesAndroidInjector
    abstract LeaderboardFragment leaderboardFragment();

    @ContributesAndroidInjector
    abstract RankFragment rankFragment();

    @ContributesAndroidInjector
    abstract HouseAddFragment houseAddFragment();

    /**
     * The last entry of its group; the following group follows the same rules as every entry
     * above.
     */
    @ContributesAndroidInjector
    abstract KeyFragment keyFragment();

    // united_sell
    @ContributesAndroidInjector
    abstract UnitedSellFragment unitedSellFragment();
}
