// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// The result of one share.
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);

    void onError2(String sessionId, int newErrorCode, int oldErrorCode, String errorMessage, Throwable throwable);
}
