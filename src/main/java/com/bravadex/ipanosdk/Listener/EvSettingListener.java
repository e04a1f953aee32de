package com.bravadex.ipanosdk.Listener;

/**
 * The end of Ipano3Manager.settingEV(): the camera took the exposure value, or why not.
 */
public interface EvSettingListener {
    void OnComplete();

    void OnError(String error);
}
