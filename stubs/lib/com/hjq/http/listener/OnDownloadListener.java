package com.hjq.http.listener;

import java.io.File;

/**
 * Stand-in for EasyHttp's download callback. Runs on the main thread: onDownloadStart, then progress
 * changes, then onDownloadSuccess or onDownloadFail.
 */
public interface OnDownloadListener {

    default void onDownloadStart(File file) {
    }

    /**
     * @param progress percent written, 0 to 100; 100 comes once the whole file is written
     */
    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable throwable);
}
