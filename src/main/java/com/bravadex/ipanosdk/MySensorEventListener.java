package com.bravadex.ipanosdk;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.bravadex.ipanosdk.manager.ScanManager;

/**
 * Follows the phone's heading (orientation sensor). When the camera reports its scan done
 * (ScanManager.isTime_sensor), the heading at that moment plus the camera's own angle
 * (setCfovParams) becomes the panorama's cfov, its start direction in degrees.
 */
public class MySensorEventListener implements SensorEventListener {
    private float mAzimuth;
    private int mCfovParams;
    private float mCfov;

    @Override
    public void onSensorChanged(SensorEvent event) {
        mAzimuth = event.values[0];
        if (ScanManager.isTime_sensor) {
            ScanManager.isTime_sensor = false;
            mCfov = (mAzimuth + mCfovParams) % 360;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setCfovParams(int cfovParams) {
        mCfovParams = cfovParams;
    }

    public float getCfov() {
        return mCfov;
    }
}
