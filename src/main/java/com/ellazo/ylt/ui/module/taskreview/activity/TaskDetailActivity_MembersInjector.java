/*
 * Fills every injectable field of a TaskDetailActivity from eleven providers held since
 * construction. The constructor and create take the providers in one fixed order and only store
 * them. injectMembers asks each provider for a value once per call. The first eight values go
 * through FrameActivity_MembersInjector to the inherited fields, and then the presenter, the
 * TaskRepository and the SessionHelper are written to the activity's own fields in that order. The
 * static setters at the end can also be called on their own to set a single field.
 */
package com.ellazo.ylt.ui.module.taskreview.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.data.repository.TaskRepository;
import com.ellazo.ylt.frame.FrameActivity_MembersInjector;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.taskreview.presenter.TaskDetailActivityPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  /**
   * The first eight providers match those in SearchActivity_MembersInjector and feed the same
   * base-class setters.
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

  /**
   * The last three providers feed fields declared on TaskDetailActivity itself, each through its
   * own static setter below.
   */
  private final Provider<TaskDetailActivityPresenter> taskDetailActivityPresenterProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Only stores the providers; no get() is called, so no dependency is created until injectMembers
   * runs.
   */
  public TaskDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaskDetailActivityPresenter> taskDetailActivityPresenterProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.taskDetailActivityPresenterProvider = taskDetailActivityPresenterProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Equivalent to the constructor with the same eleven providers in the same order.
   */
  public static MembersInjector<TaskDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaskDetailActivityPresenter> taskDetailActivityPresenterProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new TaskDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        taskDetailActivityPresenterProvider,
        taskRepositoryProvider,
        sessionHelperProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    // Inherited fields first, one base setter per provider, so all eight are set before any field
    // of the activity itself.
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
    // Then the three activity fields, presenter, repository, session helper; each setter is one
    // plain field write, with a fresh get() from its provider.
    injectTaskDetailActivityPresenter(instance, taskDetailActivityPresenterProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Static so one field can be set on an instance without an injector object; the direct write
   * only compiles while taskDetailActivityPresenter in TaskDetailActivity is not private.
   */
  public static void injectTaskDetailActivityPresenter(TaskDetailActivity instance,
      TaskDetailActivityPresenter taskDetailActivityPresenter) {
    instance.taskDetailActivityPresenter = taskDetailActivityPresenter;
  }

  /**
   * Same pattern for the repository field, which therefore also has to stay reachable from this
   * package.
   */
  public static void injectTaskRepository(TaskDetailActivity instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }

  /**
   * Same pattern for the session helper field; it is the last value written during injectMembers.
   */
  public static void injectSessionHelper(TaskDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
