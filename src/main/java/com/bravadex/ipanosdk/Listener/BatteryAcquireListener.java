package com.bravadex.ipanosdk.Listener;

/**
 * The answer to Ipano3Manager.getBattery(): the camera's battery level, or why it could not be read.
 */
public interface BatteryAcquireListener {
    void OnComplete(int value);

    void OnError(String error);
}
