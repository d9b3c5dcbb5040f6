/*
 * Callback for the outcome of a download: success, an Exception, or another Throwable.
 */
package com.welvovio.api.darknovels.listener;

public interface OnDownloadProgressListener {
    void onError(Exception exception);

    void onFailure(Throwable throwable);

    void onSuccess();
}
