package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Stand-in for XUpdate (not served here): download callbacks, on the main thread. onCompleted
 * returns true to let XUpdate install the file itself.
 */
public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
