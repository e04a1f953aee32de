/*
 * Dialog that lists text choices, one centred line each, and reports the tapped line's index to a
 * listener. setListData rebuilds the lines. The listener may be set before or after it, since each
 * tap reads the listener at that moment.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * A list of choices, one line each; a tap reports the line's index.
 */
public class ChoiceDialog extends Dialog {
    private final LinearLayout mList;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public ChoiceDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        mList.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        setContentView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setListData(String[] items) {
        mList.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // Copies the loop index so each line's click reports its own position, starting at 0
            // for the first line.
            int index = i;
            TextView line = new TextView(getContext());
            line.setText(items[i]);
            line.setGravity(Gravity.CENTER);
            line.setTextSize(16);
            // The padding is in pixels, while the text size of 16 set above is in scaled points.
            line.setPadding(0, 36, 0, 36);
            line.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(index);
                }
            });
            mList.addView(line);
        }
    }
}
