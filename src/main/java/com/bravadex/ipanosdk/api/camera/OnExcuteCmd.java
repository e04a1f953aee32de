package com.bravadex.ipanosdk.api.camera;

/**
 * The answer to one of Ipano3Api's camera commands: the camera's reply, or the transport error.
 */
public interface OnExcuteCmd {
    void getResmsg(String result);

    void getError(String error);
}
