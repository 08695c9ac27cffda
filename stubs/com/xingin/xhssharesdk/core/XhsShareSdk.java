// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// The SDK's entry point. Registration needs Xiaohongshu's service and sharing needs the
// Xiaohongshu app; neither is on this device, so registration fails and every share ends with
// the share callback's error.
package com.xingin.xhssharesdk.core;

import android.content.Context;
import android.util.Log;

import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

public final class XhsShareSdk {
    public static final int ERROR_CODE_NOT_AVAILABLE = -1;
    private static final String TAG = "XhsShare_Sdk";
    private static final String NOT_INSTALLED = "Xiaohongshu is not installed";

    /** The user id of the current share (the R8 name the SDK's internals read). */
    public static String b;

    private static volatile XhsShareCallback shareCallback;
    private static volatile XhsShareGlobalConfig globalConfig = new XhsShareGlobalConfig();

    private XhsShareSdk() {
    }

    public static void registerApp(Context context, String appKey, XhsShareGlobalConfig config,
                                   XhsShareRegisterCallback callback) {
        if (config != null) {
            globalConfig = config;
        }
        if (callback != null) {
            callback.onError(ERROR_CODE_NOT_AVAILABLE, "Xiaohongshu share service is not available", null);
        }
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    /** Starts sharing the note and returns its session id; the result goes to the share callback. */
    public static String shareNote(Context context, XhsNote note) {
        String sessionId = XhsShareSdkTools.generateSessionId(note);
        c(TAG, "[" + sessionId + "] " + NOT_INSTALLED, null);
        XhsShareCallback callback = shareCallback;
        if (callback != null) {
            callback.onError2(sessionId, ERROR_CODE_NOT_AVAILABLE, ERROR_CODE_NOT_AVAILABLE, NOT_INSTALLED, null);
        }
        return sessionId;
    }

    /** Logs an error line through the configured logger (the R8 name the SDK's internals call). */
    public static void c(String tag, String message, Throwable throwable) {
        XhsShareGlobalConfig config = globalConfig;
        if (config.isEnableLog()) {
            config.getShareLogger().e(tag, message, throwable);
        } else {
            Log.e(tag, message, throwable);
        }
    }
}
