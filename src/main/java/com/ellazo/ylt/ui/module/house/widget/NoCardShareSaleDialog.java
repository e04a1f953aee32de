/*
 * Shows a share-sale prompt dialog with a share button and a close icon. Clicking share publishes
 * the dialog through a PublishSubject and then dismisses it; the close icon only dismisses.
 * Callers get the subject from getBtnSubject and must subscribe before the click, because a
 * PublishSubject does not replay earlier events.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class NoCardShareSaleDialog extends Dialog {

	private PublishSubject<NoCardShareSaleDialog> btnSubject = PublishSubject.create();

	protected NoCardShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		// setContentView has to come before ButterKnife.bind, because binding a Dialog looks up
		// its click targets in the window decor view.
		super(context, R.style.Theme_DefaultDialog);
		DialogCompat.makeDialogWindow(this);
		setContentView(R.layout.dialog_no_card_share_sale);
		ButterKnife.bind(this);
	}

	public NoCardShareSaleDialog(@NonNull Context context) {
		this(context, 0);
	}

	public NoCardShareSaleDialog(@NonNull Context context, int themeResId) {
		this(context, false, null);
	}

	@OnClick({R.id.tv_btn_share_sale, R.id.igv_close_no_contact})
	public void click(View view) {
		switch (view.getId()) {
			case R.id.tv_btn_share_sale:
				// The dialog is emitted before dismiss, so subscribers receive it while it is
				// still showing.
				btnSubject.onNext(this);
				dismiss();
				break;
			case R.id.igv_close_no_contact:
				dismiss();
				break;
			default:
				break;

		}
	}
	public PublishSubject<NoCardShareSaleDialog> getBtnSubject() {
		return btnSubject;
	}
}
