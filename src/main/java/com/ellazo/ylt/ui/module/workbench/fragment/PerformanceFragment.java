/*
 * Hosts two child pages, a company view and an employee view of the same contract detail, and
 * switches between them inside R.id.frame_content. Children are created on first selection, kept
 * in the fragments array and added under their page index as tag, so after recreation
 * onViewCreated can find them again in the child fragment manager. Each switch hides the last
 * shown child and shows the chosen one in one committed transaction, while the two tab TextViews
 * mirror the selection. When the contract detail loads, it posts one event for each page on the
 * default EventBus.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.event.PerformanceCompanyEvent;
import com.ellazo.ylt.model.event.PerformanceEmployeeEvent;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.widget.OnCompactDetailLoadedListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 业绩详情fragment
 */
public class PerformanceFragment extends FrameFragment implements OnCompactDetailLoadedListener {

    public static final String ARGUS_PARAMS_DEAL_ID = "intent_result_params_deal_id";
    /**
     * Bundle key shared by newInstance, which stores the contract detail model, and onViewCreated,
     * which reads it back.
     */
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";
    /**
     * Page indices are also slots in the fragments array and, through String.valueOf, the tags the
     * children are added under, so company is tag "0" and employee is tag "1".
     */
    public static final int PAGE_SELECTED_COMPANY = 0;
    /**
     * Sizes the fragments array and bounds the restore loop, so the valid positions are 0 and 1.
     */
    private static final int MAX_TAB_SIZE = 2;
    public static final int PAGE_SELECTED_EMPLOYEE = 1;
    
    @BindView(R.id.tv_company_performance)
    TextView mTvBuyer;
    @BindView(R.id.tv_employee_performance)
    TextView mTvSeller;
    
    private FrameFragment currentFragment;
    /**
     * One slot per page; a null slot means that page has not been created or restored yet.
     */
    private FrameFragment[] fragments = new FrameFragment[MAX_TAB_SIZE];
    /**
     * Child currently shown and the one the next switch hides; null before the first switch when
     * nothing was restored.
     */
    private Fragment mLastFragment;
    
    private CompactDetailInfoModel compactDetailInfoModel;
    
    /**
     * Puts the model in the arguments so it survives fragment recreation; a null model is stored
     * as is and later handed to the children.
     */
    public static PerformanceFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        PerformanceFragment performanceFragment = new PerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        performanceFragment.setArguments(bundle);
        return performanceFragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance, container,
                false);
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model must be read before the first selection below, because newFragment passes it
        // to each child it creates.
        Bundle bundle = getArguments();
        if (bundle != null) {
            compactDetailInfoModel = bundle.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }
        // After recreation the child manager still holds children tagged "0" and "1"; reusing them
        // avoids adding duplicates, and the one not hidden becomes mLastFragment so the next
        // switch hides it.
        for (int i = 0; i < MAX_TAB_SIZE; i++) {
            fragments[i] = (FrameFragment) getChildFragmentManager().findFragmentByTag(String.valueOf(i));
            if (fragments[i] != null && !fragments[i].isHidden()) {
                mLastFragment = fragments[i];
            }
        }
        // Opens on the employee page by default.
        onClickEmployee();
    }

    @OnClick(R.id.tv_company_performance)
    void onClickCompany() {
        onSelectedPage(PAGE_SELECTED_COMPANY);
    }

    @OnClick(R.id.tv_employee_performance)
    void onClickEmployee() {
        onSelectedPage(PAGE_SELECTED_EMPLOYEE);
    }

    /**
     * 根据点击tag选择页面
     */
    public synchronized void onSelectedPage(int position) {
        // position must be 0 or 1; any other value fails on this array read with
        // ArrayIndexOutOfBoundsException.
        currentFragment = fragments[position];
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // First visit creates, stores and adds the child. Example: the first onSelectedPage(0)
        // adds PerformanceCompanyFragment as "0"; later calls with 0 only show it again.
        if (currentFragment == null) {
            currentFragment = newFragment(position);
            fragments[position] = currentFragment;
            transaction.add(R.id.frame_content, currentFragment, String.valueOf(position));
        }
        // showFragment commits this transaction, including the add above.
        showFragment(transaction, currentFragment);
        switch (position) {
            case PAGE_SELECTED_COMPANY:
                mTvBuyer.setSelected(true);
                mTvSeller.setSelected(false);
                break;
            case PAGE_SELECTED_EMPLOYEE:
                mTvSeller.setSelected(true);
                mTvBuyer.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * Hiding mLastFragment before showing keeps one child visible; if both are the same fragment,
     * the later show leaves it visible.
     */
    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        if (mLastFragment != null) {
            transaction.hide(mLastFragment);
        }
        transaction.show(fragment);
        transaction.commit();
        // Set after the commit so the next switch hides this child.
        mLastFragment = fragment;
    }

    /**
     * Builds the child for a page with the current model; a position of MAX_TAB_SIZE or more
     * throws IllegalArgumentException.
     */
    private FrameFragment newFragment(int position) {
        if (position >= MAX_TAB_SIZE) {
            throw new IllegalArgumentException("The page id must less than " + MAX_TAB_SIZE);
        }
        switch (position) {
            case PAGE_SELECTED_COMPANY:
                return PerformanceCompanyFragment.newInstance(compactDetailInfoModel);
            case PAGE_SELECTED_EMPLOYEE:
                return PerformanceEmployeeFragment.newInstance(compactDetailInfoModel);
            default:
                return null;
        }
    }

    /**
     * The passed model is not used; both posted events are empty and go to whatever subscribers
     * are registered for them.
     */
    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel) {
        EventBus.getDefault().post(new PerformanceCompanyEvent());
        EventBus.getDefault().post(new PerformanceEmployeeEvent());
    }
}
