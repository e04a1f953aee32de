/*
 * LinearLayoutManager whose constructors pass straight to the superclass and whose layout pass
 * catches IndexOutOfBoundsException, printing the trace instead of letting it end the app.
 */
package com.ellazo.ylt.ui.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomerLinearLayoutManager extends LinearLayoutManager {

    public CustomerLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomerLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // If the adapter's item count and the RecyclerView's state disagree, the superclass layout
        // can throw here; the exception is caught and printed, and that layout pass simply stops
        // early.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

    }
}
