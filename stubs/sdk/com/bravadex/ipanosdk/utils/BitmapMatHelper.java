/*
 * Stand-in for the camera SDK's native stitching engine, which can't be had: a plain engine that
 * lets the SDK's code run. It keeps the maps the SDK asks for as files, joins the two lenses'
 * photos side by side into the panorama, and cuts a panorama into six views.
 */
package com.bravadex.ipanosdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class BitmapMatHelper {
    /**
     * Map mode 1 calculates the base map into mapPath. Otherwise the photos Image1.jpg and
     * Image2.jpg in imagePath become imagePath/out_pant.jpg, at full size for combine type 1 and
     * half size for 0; map mode 2 (a new camera) first makes the camera's own map in singleMapPath
     * from its calibration files in calibrationPath.
     */
    public void doCombine2pano(String singleMapPath, String imagePath, String calibrationPath, String mapPath,
                               int combineType, int mapMode) {
        try {
            if (mapMode == 1) {
                File common = new File(mapPath, "common.xml");
                Files.write(new File(mapPath, "base.map").toPath(),
                        common.exists() ? Files.readAllBytes(common.toPath()) : new byte[]{1});
                return;
            }
            if (mapMode == 2) {
                try (OutputStream out = new FileOutputStream(new File(singleMapPath, "single.map"))) {
                    out.write(Files.readAllBytes(new File(calibrationPath, "calibration_2cam.xml").toPath()));
                    out.write(Files.readAllBytes(new File(calibrationPath, "camera.xml").toPath()));
                }
            }
            Bitmap left = BitmapFactory.decodeFile(new File(imagePath, "Image1.jpg").getPath());
            Bitmap right = BitmapFactory.decodeFile(new File(imagePath, "Image2.jpg").getPath());
            if (left == null || right == null) {
                return;
            }
            int scale = combineType == 1 ? 1 : 2;
            int height = Math.max(left.getHeight(), right.getHeight()) / scale;
            Bitmap pano = Bitmap.createBitmap((left.getWidth() + right.getWidth()) / scale, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pano);
            canvas.drawBitmap(left, null, new Rect(0, 0, left.getWidth() / scale, height), null);
            canvas.drawBitmap(right, null, new Rect(left.getWidth() / scale, 0, pano.getWidth(), height), null);
            save(pano, new File(imagePath, "out_pant.jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts path/out_pant.jpg into six views, six_0.jpg to six_5.jpg in path.
     */
    public void doBmapPano2Six(String path) throws IOException {
        Bitmap pano = BitmapFactory.decodeFile(new File(path, "out_pant.jpg").getPath());
        if (pano == null) {
            throw new IOException("no panorama in " + path);
        }
        int width = Math.max(1, pano.getWidth() / 6);
        for (int i = 0; i < 6; i++) {
            save(Bitmap.createBitmap(pano, Math.min(i * width, pano.getWidth() - width), 0, width, pano.getHeight()),
                    new File(path, "six_" + i + ".jpg"));
        }
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
