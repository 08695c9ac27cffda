// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// SDK-wide settings; without a logger of the app's own, log lines go to android.util.Log.
package com.xingin.xhssharesdk.model.config;

import android.util.Log;

import com.xingin.xhssharesdk.log.IShareLogger;

public class XhsShareGlobalConfig {
    private boolean enableLog;
    private boolean clearCacheWhenShareComplete;
    private IShareLogger shareLogger = new IShareLogger() {
        @Override public void d(String tag, String message) { Log.d(tag, message); }
        @Override public void i(String tag, String message) { Log.i(tag, message); }
        @Override public void v(String tag, String message) { Log.v(tag, message); }
        @Override public void w(String tag, String message, Throwable throwable) { Log.w(tag, message, throwable); }
        @Override public void e(String tag, String message, Throwable throwable) { Log.e(tag, message, throwable); }
    };

    public XhsShareGlobalConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public XhsShareGlobalConfig setClearCacheWhenShareComplete(boolean clear) {
        this.clearCacheWhenShareComplete = clear;
        return this;
    }

    public IShareLogger getShareLogger() {
        return shareLogger;
    }
}
