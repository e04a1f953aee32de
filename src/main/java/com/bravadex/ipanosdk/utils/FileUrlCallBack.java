package com.bravadex.ipanosdk.utils;

/**
 * The end of a FileDownloadUtils download: where the file was saved, or the transport error.
 */
public interface FileUrlCallBack {
    void result(String file_path);

    void error(String error);
}
