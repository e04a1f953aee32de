/*
 * Hosts a view pager of ShareFragment pages built from share data handed to onShareLoded, one page
 * per inner list, chosen by the type stored in the arguments (1 uses templates, 2 uses photos).
 * newInstance packs type, default image and select type into the arguments, and onViewCreated
 * reads type and attaches the adapter. lazyLoad asks the host activity, through
 * OnFragmentInteractionListener, to load data once the view exists and the fragment is visible.
 * Page changes from the pager are forwarded to the same listener.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.ui.module.common.OnShareLoadedListener;
import com.ellazo.ylt.ui.module.common.adapter.SharePageAdapter;
import com.ellazo.ylt.ui.module.common.model.SharePhotoModel;
import com.ellazo.ylt.ui.module.common.model.ShareTemplateModel;
import com.ellazo.ylt.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoFragment extends FrameFragment implements OnShareLoadedListener {

    /**
     * Keys shared by newInstance, onViewCreated and onShareLoded; the default image is passed on
     * only to type 1 pages.
     */
    public static final String ARGS_TYPE = "ARGS_TYPE";
    public static final String ARGS_DEFUALT_IMG = "ARGS_DEFUALT_IMG";
    public static final String ARGS_SELECT_TYPE = "ARGS_SELECT_TYPE";
    /**
     * The same list object is cleared, refilled and handed to the adapter on every load, and
     * jsNeedChangePhoto reads its first entry.
     */
    private List<Fragment> mShareFragmentList = new ArrayList<>();
    private List<ArrayList<SharePhotoModel>> photoInfoModels;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    private SharePageAdapter mSharePageAdapter;
    private OnFragmentInteractionListener mListener;

    /**
     * Both flags must be true for lazyLoad to fire, and both are reset after it fires.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    /**
     * Read in onViewCreated, so onShareLoded arriving before that sees 0, hits the default branch
     * and shows no pages.
     */
    private int type;

    public static SharePhotoFragment newInstance(int type, String defaultImg, int selectType) {
        SharePhotoFragment fragment = new SharePhotoFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type);
        args.putString(ARGS_DEFUALT_IMG, defaultImg);
        args.putInt(ARGS_SELECT_TYPE, selectType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must come from newInstance; a fragment built another way has null arguments
        // and fails here.
        type = getArguments().getInt(ARGS_TYPE);
        mSharePageAdapter = new SharePageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSharePageAdapter);
        mViewPager.setScanScroll(false);
        // The flag is set before lazyLoad because the visible hint may already have arrived before
        // the view existed.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement the interface leaves mListener null, so load
        // requests and page changes are silently dropped.
        if (getActivity() instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Reached through the binding's onPageSelected, so it runs only for a newly selected page, not
     * during scrolling.
     */
    @OnPageChange(R.id.view_pager)
    public void onPageChange(int position) {
        if (mListener != null) {
            mListener.onFragmentPageChange(position);
        }
    }

    @Override
    public void onShareLoded(List<ArrayList<ShareTemplateModel>> shareTemplateModels,
            List<ArrayList<SharePhotoModel>> photoInfoModels) {
        // Pages in mShareFragmentList are swapped in, so each call replaces any pages already
        // present.
        this.photoInfoModels = photoInfoModels;
        mShareFragmentList.clear();
        // With type 1, three template lists give three pages; with type 2, photo lists are used
        // and the default image is passed as null.
        switch (type) {
            // templates
            case 1:
                if (shareTemplateModels != null) {
                    for (ArrayList<ShareTemplateModel> shareTemplateModels1 : shareTemplateModels) {
                        ShareFragment shareFragment = ShareFragment
                                .newInstance(shareTemplateModels1,
                                        null,
                                        type,
                                        getArguments().getString(ARGS_DEFUALT_IMG),
                                        getArguments().getInt(ARGS_SELECT_TYPE));
                        mShareFragmentList.add(shareFragment);
                    }
                }
                break;
            // photos
            case 2:
                if (photoInfoModels != null) {
                    for (ArrayList<SharePhotoModel> list : photoInfoModels) {
                        ShareFragment shareFragment = ShareFragment
                                .newInstance(null, list, type, null,
                                        getArguments().getInt(ARGS_SELECT_TYPE));
                        mShareFragmentList.add(shareFragment);
                    }
                }
                break;
            // Any other type leaves the list empty, so the adapter is flushed with no pages.
            default:
                break;
        }
        mSharePageAdapter.flushData(mShareFragmentList);
        // Keeping as many offscreen pages as there are pages keeps every page alive; for 0 pages
        // the framework raises the limit to its minimum of 1.
        mViewPager.setOffscreenPageLimit(mShareFragmentList.size());
        // Selecting page 0 only when pages exist avoids a move on an empty pager.
        if (mShareFragmentList.size() > 0) {
            setViewPagerCurrentItem(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can come before or after onViewCreated, so both paths call lazyLoad and the
        // flags decide.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * Example: a visible hint arrives first (isUIVisible true), then onViewCreated sets
     * isViewCreated and fires the request; a later visible hint cannot fire again until a new view
     * sets isViewCreated.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            if (mListener != null) {
                mListener.onFragmentInteraction(type);
            }
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * Only the first page receives the new photo; with no pages the call does nothing.
     */
    public void jsNeedChangePhoto(String photo) {
        if (mShareFragmentList.size() <= 0) return;
        if (mShareFragmentList.get(0) instanceof ShareFragment) {
            ((ShareFragment) mShareFragmentList.get(0)).jsNeedChangePhoto(photo);
        }
    }

    /**
     * Needs the bound view, so it can be used only between binding and unbind.
     */
    public void setViewPagerCurrentItem(int page) {
        mViewPager.setCurrentItem(page);
    }

    /**
     * Implemented by the host activity to receive load requests carrying the type and the selected
     * page index.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(int type);

        void onFragmentPageChange(int page);
    }
}
