package com.bravadex.ipanosdk.Listener;

/**
 * The steps of Ipano3Manager.capture(): the camera has shot, the panorama is combined, or the step
 * that failed (its code) and why.
 */
public interface CaptureListener {
    void OnCaptureOk();

    void OnCombineOk();

    void OnError(int err, String error);
}
