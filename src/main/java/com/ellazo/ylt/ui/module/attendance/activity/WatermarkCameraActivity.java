package com.ellazo.ylt.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.ui.module.sign.activity.SignCommitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 水印相机: takes a photo with the system's camera and writes on it where and when it was taken
 * and by whom. The photo's file comes back under SignCommitActivity.PHOTO_URI.
 */
public class WatermarkCameraActivity extends AppCompatActivity {
    private static final String EXTRA_PLACE = "extra_place";
    private static final String EXTRA_USER_NAME = "extra_user_name";
    private static final int REQUEST_CODE_CAMERA = 1;

    public static Intent getCallToWatermarkCamera(Context context, String placeName, ArchiveModel archiveModel) {
        Intent intent = new Intent(context, WatermarkCameraActivity.class);
        intent.putExtra(EXTRA_PLACE, placeName);
        intent.putExtra(EXTRA_USER_NAME, archiveModel == null ? null : archiveModel.getUserName());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            finish();
            return;
        }
        Bitmap marked = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(1, 1, 1, Color.BLACK);
        paint.setTextSize(Math.max(marked.getWidth() / 20f, 8));
        String[] lines = {new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()),
                getIntent().getStringExtra(EXTRA_PLACE), getIntent().getStringExtra(EXTRA_USER_NAME)};
        float y = marked.getHeight() - paint.getTextSize() * lines.length;
        for (String line : lines) {
            if (line != null) {
                canvas.drawText(line, paint.getTextSize() / 2, y, paint);
            }
            y += paint.getTextSize() * 1.2f;
        }
        File file = new File(getCacheDir(), "watermark_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            marked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(SignCommitActivity.PHOTO_URI, file.getAbsolutePath()));
        finish();
    }
}
