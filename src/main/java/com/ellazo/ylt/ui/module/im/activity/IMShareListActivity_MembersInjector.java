/*
 * Fills an IMShareListActivity's injected fields from ten providers. The constructor and create()
 * only store the providers, and nothing is fetched until injectMembers calls get() on each one.
 * That method first hands eight values to the static helpers of FrameActivity_MembersInjector for
 * the base class's fields. It then sets the activity's own presenter and adapter, so the base
 * fields are in place before the subclass fields.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.im.adapter.IMShareAdapter;
import com.ellazo.ylt.ui.module.im.presenter.IMSharePresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject many activities. Each injectMembers call asks the providers again, so
 * whether two activities share a value depends on how each provider is scoped.
 */
public final class IMShareListActivity_MembersInjector implements MembersInjector<IMShareListActivity> {

    /**
     * Every provider field is final and set once in the constructor, so the set of providers
     * cannot change after creation.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<IMSharePresenter> presenterProvider;
    private final Provider<IMShareAdapter> adapterProvider;

    /**
     * Only stores the providers; no dependency is created or fetched at construction time.
     */
    public IMShareListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<IMSharePresenter> presenterProvider,
            Provider<IMShareAdapter> adapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order.
     */
    public static MembersInjector<IMShareListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<IMSharePresenter> presenterProvider,
            Provider<IMShareAdapter> adapterProvider) {
        return new IMShareListActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                presenterProvider,
                adapterProvider);
    }

    @Override
    public void injectMembers(IMShareListActivity instance) {
        // Base-class fields come first: each helper writes one FrameActivity field from a value
        // fetched right now.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(
                instance, mCompanyParameterUtilsProvider.get());
        // Own fields come last. onCreate uses both of them to set up the list and route row
        // clicks, so injection must finish before onCreate runs.
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, which works only because presenter is package-private and this
     * class is in the same package; making the field private would break this assignment.
     */
    public static void injectPresenter(
            IMShareListActivity instance, IMSharePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct write as injectPresenter, for the package-private adapter field. It is public
     * and static, so a caller can set the adapter without building an injector.
     */
    public static void injectAdapter(IMShareListActivity instance, IMShareAdapter adapter) {
        instance.adapter = adapter;
    }
}
