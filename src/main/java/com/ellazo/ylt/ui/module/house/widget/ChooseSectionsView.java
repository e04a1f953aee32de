/*
 * Builds a vertical list inside a scroll view: a bold title for each region, followed by a check
 * box per section. The boxes and their sections are kept in two lists of the same order, so the
 * chosen sections are read back by index.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions of a city, each with its business sections to tick; one section at a time when
 * single.
 */
public class ChooseSectionsView extends ScrollView {
    private final LinearLayout mContent;
    /**
     * mBoxes and mSections grow together, one entry per box, so index i of one list matches index
     * i of the other.
     */
    private final List<CheckBox> mBoxes = new ArrayList<>();
    private final List<SectionModel> mSections = new ArrayList<>();
    private boolean mSingle;

    public ChooseSectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        addView(mContent);
    }

    public void setSingle(boolean single) {
        mSingle = single;
    }

    /**
     * Rebuilds from scratch, dropping earlier boxes and ticks; a null id list leaves every box
     * unticked.
     */
    public void setRegionData(List<RegionModel> regions, List<Integer> chooseSectionIds) {
        mContent.removeAllViews();
        mBoxes.clear();
        mSections.clear();
        for (RegionModel region : regions) {
            TextView title = new TextView(getContext());
            title.setText(region.getRegionName());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            mContent.addView(title);
            for (SectionModel section : region.getSections()) {
                CheckBox box = new CheckBox(getContext());
                box.setText(section.getSectionName());
                box.setChecked(chooseSectionIds != null && chooseSectionIds.contains(section.getSectionId()));
                // In single mode, ticking a box unticks all the others, while unticking leaves
                // none ticked. The flag is read at each click, so calling setSingle after building
                // still takes effect.
                box.setOnClickListener(v -> {
                    if (mSingle && box.isChecked()) {
                        for (CheckBox other : mBoxes) {
                            other.setChecked(other == box);
                        }
                    }
                });
                mBoxes.add(box);
                mSections.add(section);
                mContent.addView(box);
            }
        }
    }

    public List<SectionModel> getChooseSectionModelList() {
        List<SectionModel> chosen = new ArrayList<>();
        for (int i = 0; i < mBoxes.size(); i++) {
            if (mBoxes.get(i).isChecked()) {
                chosen.add(mSections.get(i));
            }
        }
        return chosen;
    }
}
