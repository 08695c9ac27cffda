// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// The result of registering the app with the share service.
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage, Exception exception);
}
