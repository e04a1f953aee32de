/*
 * Builds a black ViewPager in code, with one ImageView for each picture address from the intent,
 * and opens it at the passed position; tapping any image closes the screen.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellazo.ylt.frame.FrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures at full size, one page each, opened at the one that was tapped; a tap closes them.
 */
public class LookBigPictureActivity extends FrameActivity {
    private static final String INTENT_PARAMS_URLS = "intent_params_urls";
    private static final String INTENT_PARAMS_POSITION = "intent_params_position";

    /**
     * isNetwork: the pictures are web addresses rather than files; Glide loads either.
     */
    public static Intent navigateToLookBigPictureActivity(Context context, boolean isNetwork, List<String> urls, int position) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        intent.putStringArrayListExtra(INTENT_PARAMS_URLS, new ArrayList<>(urls));
        intent.putExtra(INTENT_PARAMS_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(INTENT_PARAMS_URLS);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing list counts as zero pages.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its ImageView itself, which instantiateItem returns and
                // destroyItem removes.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> finish());
                // Glide loads each picture only when the pager builds its page, not all of them up
                // front.
                Glide.with(image).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // The position is set after the adapter is attached, since setCurrentItem relies on the
        // adapter's count; ViewPager clamps a position beyond the last page.
        pager.setCurrentItem(getIntent().getIntExtra(INTENT_PARAMS_POSITION, 0));
    }
}
