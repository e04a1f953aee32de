/*
 * Sets up a screen with two pages: a website settings fragment and a handling log fragment. They
 * are held in a ViewPager with matching tab titles, and a tab layout is tied to the same pager so
 * the tabs and pages move together.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.ui.module.fafun.fragment.HandleLogsFragment;
import com.ellazo.ylt.ui.module.fafun.fragment.WebsiteSettingFragment;
import com.ellazo.ylt.ui.module.house.adapter.TabLayoutAdapter;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;

import java.util.Arrays;

/**
 * 发房设置: the agent's website accounts, and the log of what the publishing did.
 */
public class MobileFaFaActivity extends FrameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_fafa);
        getActionBarToolbar().setTitle("发房设置");
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        // Fragments and titles are paired by index, so page 0 is titled 网站设置 and page 1 处理日志. A
        // new page needs its title at the same position in the second list.
        adapter.setDataList(Arrays.<Fragment>asList(WebsiteSettingFragment.newInstance(), HandleLogsFragment.newInstance()),
                Arrays.asList("网站设置", "处理日志"));
        viewPager.setAdapter(adapter);
        ExtensionTabLayout tabLayout = findViewById(R.id.tab_layout);
        // This is called after the pager has its adapter, so the tab layout is linked to a pager
        // that already holds both pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
