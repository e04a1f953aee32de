/*
 * Serves a list of fragments to a view pager by position. flushData replaces the whole list and
 * tells the pager that the data changed.
 */
package com.ellazo.ylt.ui.module.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of poster templates or photos.
 */
public class SharePageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mPages = new ArrayList<>();

    public SharePageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The caller's fragments are copied into this adapter's own list, so later changes to the
     * caller's list only show after another flushData.
     */
    public void flushData(List<Fragment> pages) {
        mPages.clear();
        mPages.addAll(pages);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions run from 0 to getCount() − 1.
        return mPages.get(position);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }
}
