/*
 * Shows a dialog with replaceable text and two buttons. Close dismisses it. The other button emits
 * the dialog through a PublishSubject so the caller can react.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class RealHouseDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * Each click on the action button emits this dialog. The dialog does not dismiss itself, so a
     * subscriber must do so if needed, and only subscribers present at click time see the event.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    public RealHouseDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_real_house);
        ButterKnife.bind(this);
    }

    /**
     * A null or empty content keeps the layout's text. The method returns this so calls can be
     * chained.
     */
    public RealHouseDialog setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        return this;
    }

    public PublishSubject<Object> getmOnClickSubject() {
        return mOnClickSubject;
    }


    /**
     * Only the close button dismisses. The other button just emits, so the dialog stays open.
     */
    @OnClick({R.id.ibn_close, R.id.tv_change_true_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibn_close:
                dismiss();
                break;
            case R.id.tv_change_true_house:
                mOnClickSubject.onNext(this);
                break;
        }
    }
}
