/*
 * Injects an ImHelperSettingActivity with Dagger, holding one Provider per dependency. In
 * injectMembers it first fills the FrameActivity fields through the static helpers of
 * FrameActivity_MembersInjector. It then sets mPrefManager, the field this activity declares
 * itself. Providers are queried on each injectMembers call rather than at construction, so every
 * injection takes whatever instances the providers hand out at that moment.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImHelperSettingActivity_MembersInjector implements MembersInjector<ImHelperSettingActivity> {

    /**
     * The provider fields match the constructor parameters one to one; the first two supply
     * injectors for support-library and platform fragments respectively.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    /**
     * Read twice in injectMembers: once for the base-class field and once for the field declared
     * on this activity.
     */
    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Parameters are positional, so callers must keep this exact order; all eight providers are
     * stored as given, with no checks.
     */
    public ImHelperSettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>>
                                                           supportFragmentInjectorProvider,
                                                   Provider<DispatchingAndroidInjector<android.app.Fragment>>
                                                           frameworkFragmentInjectorProvider,
                                                   Provider<MemberRepository>
                                                           mMemberRepositoryProvider,
                                                   Provider<CommonRepository>
                                                           mCommonRepositoryProvider,
                                                   Provider<PrefManager> mPrefManagerProvider,
                                                   Provider<Gson> mGsonProvider,
                                                   Provider<ShareUtils> mShareUtilsProvider,
                                                   Provider<CompanyParameterUtils>
                                                           mCompanyParameterUtilsProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor in the same order.
     */
    public static MembersInjector<ImHelperSettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>>
                                                                              supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>>
                                                                              frameworkFragmentInjectorProvider, Provider<MemberRepository>
                                                                              mMemberRepositoryProvider, Provider<CommonRepository>
                                                                              mCommonRepositoryProvider, Provider<PrefManager>
                                                                              mPrefManagerProvider, Provider<Gson> mGsonProvider,
                                                                      Provider<ShareUtils> mShareUtilsProvider,
                                                                      Provider<CompanyParameterUtils>
                                                                              mCompanyParameterUtilsProvider) {
        return new ImHelperSettingActivity_MembersInjector(supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider, mMemberRepositoryProvider,
                mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider,
                mCompanyParameterUtilsProvider);
    }

    /**
     * Must run before the activity uses any injected member, since onCreate reads mPrefManager to
     * restore the checkbox states.
     */
    @Override

    public void injectMembers(ImHelperSettingActivity instance) {

        // Base-class fields are set first, each from a fresh get() on its provider, in the same
        // order as the constructor parameters.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());

        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());

        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());

        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());

        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());

        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());

        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());

        // Calls get() again instead of reusing the value passed above, so whether both fields
        // share one instance depends on how that provider is scoped.
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    /**
     * Public and static, so it can set this one field without an injector instance; a null from
     * the provider is stored as is.
     */
    public static void injectMPrefManager(ImHelperSettingActivity instance, PrefManager
            mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}
