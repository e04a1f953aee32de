/*
 * Adds even spacing between the cells of a RecyclerView grid with a fixed column count. For each
 * item, getItemOffsets derives the column from the adapter position and splits the spacing so
 * every column gets the same total width. It adds either a border around the whole grid
 * (includeEdge) or gaps only between cells. The split uses integer arithmetic on spanCount,
 * spacing and the column index.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;


    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Assumes items fill the grid row by row, one cell each, so the column is position modulo
        // spanCount. spanCount must not be zero.
        int column = pos % spanCount; // item column

        if (includeEdge) {
            // Products are taken before dividing, with integer rounding. For example, with
            // spanCount 3 and spacing 30, the columns get (left, right) of (30,10), (20,20) and
            // (10,30). Each inner gap is 10+20=30, and each outer edge is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row receives a top offset. Every row receives a bottom one, so the
            // vertical gaps equal the spacing and the grid has top and bottom borders.
            if (pos < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the same case gives (0,20), (10,10) and (20,0). Inner gaps are still
            // 30 and outer edges are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Here the first row has no top offset and no row has a bottom offset, so spacing
            // appears only between rows.
            if (pos >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
