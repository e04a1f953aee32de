package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * Shows the QR code of an order for the payer to scan, with the payer's and the service's phone.
 */
public class QrCodePayDialog extends android.app.Dialog {

    public QrCodePayDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        setContentView(R.layout.dialog_qr_code_pay);
        DialogCompat.makeDialogWindow(this);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the code and the two phones.
     */
    public void setData(String payerTel, String serviceTel, Bitmap qrCode) {
        ((ImageView) findViewById(R.id.img_qr_code)).setImageBitmap(qrCode);
        ((TextView) findViewById(R.id.tv_payer_tel)).setText("付款手机：" + payerTel);
        ((TextView) findViewById(R.id.tv_service_tel)).setText("客服电话：" + serviceTel);
        show();
    }
}
