// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// Where the SDK's log lines go.
package com.xingin.xhssharesdk.log;

public interface IShareLogger {
    void d(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message, Throwable throwable);

    void e(String tag, String message, Throwable throwable);
}
