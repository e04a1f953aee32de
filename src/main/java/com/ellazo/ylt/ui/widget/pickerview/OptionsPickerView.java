/*
 * Builds one NumberPicker wheel for the first list and, when a second level is set, a second wheel
 * listing the sublist at the first wheel's position, and shows them side by side in an
 * AlertDialog. The setters only store lists, start positions, title and wrapping, so they take
 * effect at the next show. Confirming writes the wheels' positions back into mSelected1 and
 * mSelected2 and passes them to the listener.
 */
package com.ellazo.ylt.ui.widget.pickerview;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ellazo.ylt.R;

import java.util.ArrayList;

/**
 * Picks one option of a list, or one of a list and one of the list that goes with it, in a
 * dialog; confirming reports the positions picked.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context mContext;
    private ArrayList<String> mOptions1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2;
    private String mTitle;
    private boolean mCyclic;
    private int mSelected1;
    private int mSelected2;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        mContext = context;
    }

    public void setPicker(ArrayList<String> options1) {
        mOptions1 = options1;
        // Clearing the second level makes show build a single wheel.
        mOptions2 = null;
    }

    /**
     * The second list shown is the one at the first list's picked position.
     */
    public void setPicker(ArrayList<String> options1, ArrayList<ArrayList<String>> options2, boolean linkage) {
        mOptions1 = options1;
        mOptions2 = options2;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic = cyclic1;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mSelected1 = option1;
        mSelected2 = option2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        NumberPicker picker1 = wheel(wheels, R.id.picker_options1, mOptions1, mSelected1);
        // The second wheel opens on the sublist at the saved first position: with mSelected1 at 2
        // it lists mOptions2.get(2).
        NumberPicker picker2 = mOptions2 == null ? null : wheel(wheels, R.id.picker_options2, mOptions2.get(mSelected1), mSelected2);
        if (picker2 != null) {
            picker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
                // The value is reset and the old labels dropped before the range changes, so the
                // wheel never holds labels for a range of another length, such as 5 labels while
                // moving to a range of 8.
                picker2.setValue(0);
                picker2.setDisplayedValues(null);
                picker2.setMaxValue(mOptions2.get(newVal).size() - 1);
                picker2.setDisplayedValues(mOptions2.get(newVal).toArray(new String[0]));
            });
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    mSelected1 = picker1.getValue();
                    // With a single wheel the second position reported is 0.
                    mSelected2 = picker2 == null ? 0 : picker2.getValue();
                    if (mListener != null) {
                        mListener.onOptionsSelect(mSelected1, mSelected2, 0);
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout wheels, int id, ArrayList<String> options, int selected) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setId(id);
        picker.setMinValue(0);
        picker.setMaxValue(options.size() - 1);
        picker.setDisplayedValues(options.toArray(new String[0]));
        // A saved position past the end of this list is pulled back to the list's last entry.
        picker.setValue(Math.min(selected, options.size() - 1));
        picker.setWrapSelectorWheel(mCyclic);
        // Zero width with weight 1 shares the dialog's width equally between the wheels.
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
