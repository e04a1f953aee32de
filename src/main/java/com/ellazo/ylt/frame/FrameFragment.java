/*
 * Base fragment whose lifecycle events come from RxFragment, which also serves as the
 * LifecycleProvider handed to presenters. The order matters: injection in onAttach fills the
 * @Presenter fields, onCreate then joins them to this screen through PresenterBinder, and
 * ButterKnife binds views between onViewCreated and onDestroyView.
 */
package com.ellazo.ylt.frame;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base of every fragment screen: injected on attach, views bound once the view is created, and
 * its presenters joined to it. Progress dialogs are shown by the hosting FrameActivity.
 */
public class FrameFragment extends RxFragment implements HasFragmentInjector, BaseView {
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> childFragmentInjector;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        // Must run before super.onAttach and onCreate, so the fields PresenterBinder reads in
        // onCreate are already set.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PresenterBinder.bind(this, this);
        // Presenters that are LifecycleObservers are brought up to the fragment's current state as
        // soon as they are added.
        PresenterBinder.observe(this, getLifecycle());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // The null check and the nulling keep a repeated onDestroyView, or one with no bound view,
        // from unbinding again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void toast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar(String message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(String message, boolean cancelable) {
        // The host activity draws the progress. If it is not a BaseView, or the fragment is
        // detached, nothing is shown.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showProgressBar(message, cancelable);
        }
    }

    @Override
    public void dismissProgressBar() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissProgressBar();
        }
    }

    @Override
    public LifecycleProvider<?> getLifecycleProvider() {
        // RxFragment is itself a LifecycleProvider<FragmentEvent>, so presenter requests follow
        // this fragment's events.
        return this;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return childFragmentInjector;
    }
}
