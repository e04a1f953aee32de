package com.bravadex.ipanosdk.Listener;

/**
 * The end of Ipano3Manager.init(): the base map has been calculated, or why not.
 */
public interface CalcListener {
    void OnComplete();

    void OnError(String error);
}
