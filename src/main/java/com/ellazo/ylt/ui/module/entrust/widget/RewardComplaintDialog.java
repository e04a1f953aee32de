/*
 * A bottom-anchored complaint dialog holds a grid of checkable options, a free-text message with a
 * length counter, a title and two buttons whose handlers are supplied by the caller. Window
 * placement is set in the constructor, but views are bound only in onCreate, which runs on the
 * first show or create call, so every setter and getter that touches a view needs that to have
 * happened first. Callers read the result through getCheckedItem, getCheckedItemString and
 * getInputText.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.entrust.adapter.CheckBoxAndEditAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏的投诉
 */
public class RewardComplaintDialog extends Dialog {


    @BindView(R.id.btn_determine)
    ImageButton mBtnDetermine;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.grid)
    GridView mGridView;
    @BindView(R.id.txt_length)
    TextView mTxtLength;
    @BindView(R.id.edit_other)
    EditText mEditMessageBoard;
    @BindView(R.id.tv_second_title)
    TextView mtvSecondTitle;
    private CheckBoxAndEditAdapter adapter;


    /**
     * Passed to the option adapter only when the adapter is first created, so it must be set
     * before the first setCheckArray call.
     */
    private boolean single;


    public RewardComplaintDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * The delegated constructor sets up the window first, and then single is stored, well before
     * setCheckArray reads it.
     */
    public RewardComplaintDialog(Context context, boolean single) {
        this(context, R.style.DefaultDialog);
        this.single = single;
    }

    public RewardComplaintDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // Bottom gravity with a MATCH_PARENT width and no decor padding makes the dialog span the
        // full screen width along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dialog_bottom_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_complaint_dialog_pay);
        ButterKnife.bind(this);
        // The counter starts at 0 of 100, and both numbers are passed as arguments into the
        // message_input_filter string.
        mTxtLength.setText(getContext().getString(R.string.message_input_filter,
                0,
                100));
    }

    public void setSecondTitle() {
        mtvSecondTitle.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(View.OnClickListener listener) {
        mBtnDetermine.setOnClickListener(listener);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        mBtnOk.setText(text);
        mBtnOk.setOnClickListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTxtTitle.setText(title);
    }

    public void setCheckArray(List<String> item) {
        // The adapter is built once on the first call and reused after that. Later calls only
        // replace its list, so single only takes effect at creation.
        if (adapter == null) {

            adapter = new CheckBoxAndEditAdapter(getContext(), R.layout.item_check_box_and_edit, single);
            mGridView.setAdapter(adapter);
        }
        adapter.setList(item);
    }

    /**
     * Returns null, not an empty list, when setCheckArray has never been called.
     */
    public ArrayList<Integer> getCheckedItem() {
        return adapter != null ? adapter.getCheckedItem() : null;
    }

    public ArrayList<String> getCheckedItemString() {
        return adapter != null ? adapter.getCheckedItemString() : null;
    }


    /**
     * Runs after every edit. With 12 characters typed, the counter is formatted with 12 and 100.
     */
    @OnTextChanged(value = R.id.edit_other, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onMessageChanged() {
        mTxtLength.setText(getContext().getString(R.string.message_input_filter,
                mEditMessageBoard.getText().length(),
                100));
    }

    /**
     * Returns an empty string when nothing has been typed.
     */
    public String getInputText() {
        return mEditMessageBoard.getText().toString();
    }
}
