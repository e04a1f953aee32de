/*
 * Shows a full-width drop-down popup that lists user search results for a caller that keeps
 * typing. The caller pushes results with flushData or empties the list with clearData. Tapping a
 * result sends it to the ChooseUserLisener and closes the popup. The popup does not take focus and
 * allows input-method mode, so the field under it keeps receiving input while the list is open.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.PropertySearchUserModel;
import com.ellazo.ylt.ui.module.house.adapter.PropertySearchUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class PropertySearchUserWindow extends PopupWindow {

    public static final String INTENT_PARAMS_SEARCH_MODEL = "INTENT_PARAMS_SEARCH_MODEL";
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private Context mContext;
    private ChooseUserLisener mChooseUserLisener;
    private PropertySearchUserAdapter mPropertySearchUserAdapter;

    public PropertySearchUserWindow(Context context, ChooseUserLisener chooseUserLisener) {
        mContext = context;
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        View view = LayoutInflater.from(context).inflate(R.layout.window_property_search_user, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside touch so that touches outside the
        // popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(false);
        mChooseUserLisener = chooseUserLisener;
        initData();
    }

    private void initData() {
        mPropertySearchUserAdapter = new PropertySearchUserAdapter(2);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mPropertySearchUserAdapter);
        // The listener is told about the chosen model before the popup is dismissed.
        mPropertySearchUserAdapter.getOnItemClick().subscribe(model -> {
            finishData(model);
            dismiss();
        });
    }

    /**
     * Closes the popup without reporting any choice.
     */
    @OnClick(R.id.view)
    void close() {
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 7.0 系统需要手动适配
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void finishData(PropertySearchUserModel model) {
        if (mChooseUserLisener != null) {
            mChooseUserLisener.onChooseUser(model);
        }
    }

    /**
     * Ignored while the popup is hidden. result must not be null. An empty list is passed to the
     * adapter and then closes the popup.
     */
    public void flushData(List<PropertySearchUserModel> result) {
        if (!isShowing()) {
            return;
        }
        if (mPropertySearchUserAdapter == null) {
            return;
        }
        mPropertySearchUserAdapter.flushData(result);
        if (result.isEmpty()) {
            dismiss();
        }
    }

    /**
     * Unlike an empty flushData, this empties the list but leaves the popup open.
     */
    public void clearData() {
        if (!isShowing()) {
            return;
        }
        if (mPropertySearchUserAdapter == null) {
            return;
        }
        mPropertySearchUserAdapter.flushData(new ArrayList<>());
    }

    public interface ChooseUserLisener {
        void onChooseUser(PropertySearchUserModel model);
    }

}
