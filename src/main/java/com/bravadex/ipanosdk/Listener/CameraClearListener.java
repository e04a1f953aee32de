package com.bravadex.ipanosdk.Listener;

/**
 * The end of Ipano3Manager.deleteCameraSD(): the camera's photos are deleted, or why not.
 */
public interface CameraClearListener {
    void OnComplete();

    void OnError(String error);
}
