/*
 * Sets up bottom-sheet dialog screens the way FrameFragment does, but keeps its own RxLifecycle
 * event stream. Dagger injects the fragment in onAttach, PresenterBinder joins the @Presenter
 * fields in onCreate, ButterKnife binds views in onViewCreated, and onStart picks up the sheet's
 * BottomSheetBehavior. Each lifecycle callback pushes its FragmentEvent into one BehaviorSubject,
 * which the three LifecycleProvider methods read.
 */
package com.ellazo.ylt.frame;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the bottom-sheet screens: injected on attach, views bound once created, presenters
 * joined, and its own lifecycle offered to requests as a LifecycleProvider.
 */
public class FrameBottomSheetFragment extends BottomSheetDialogFragment
        implements HasFragmentInjector, BaseView, LifecycleProvider<FragmentEvent> {
    /**
     * Filled by AndroidSupportInjection in onAttach and handed out by fragmentInjector(), so
     * framework fragments nested in this one can be injected.
     */
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> childFragmentInjector;

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a transformer made
     * mid-life still starts from the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    /** The sheet's behaviour, from the dialog's start on. */
    protected BottomSheetBehavior mBehavior;

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach and so before onCreate, which means the @Presenter fields are
        // set by the time PresenterBinder reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PresenterBinder.bind(this, this);
        PresenterBinder.observe(this, getLifecycle());
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The design_bottom_sheet view is part of the dialog's content, which is in place by
        // onStart. With no dialog or no such view, mBehavior keeps its earlier value, which is
        // null at first.
        View sheet = getDialog() == null ? null : getDialog().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            mBehavior = BottomSheetBehavior.from(sheet);
        }
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Ending events are sent before super and starting events after it. Work bound to PAUSE,
        // STOP, DESTROY_VIEW, DESTROY or DETACH therefore stops while the fragment is still in its
        // earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted before unbinding, so subscribers ended by DESTROY_VIEW stop before the bound
        // views are released.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    @NonNull
    @CheckResult
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Requests composed with the result complete once the subject emits the given event. For
        // example, bindUntilEvent(PAUSE) made in onResume ends at the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid pairs the latest event with its opposite. A request bound after START
        // ends at STOP, and one bound after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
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
        // Progress is shown only by an activity that is a BaseView. Under any other host, or with
        // no activity, the call does nothing.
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
        return this;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return childFragmentInjector;
    }
}
