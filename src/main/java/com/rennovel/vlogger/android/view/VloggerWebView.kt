/*
 * Configures the bridge web view's settings once at construction: UTF-8 default encoding, DOM
 * storage, wide viewport with overview mode, and file and content URL access.
 */
package com.rennovel.vlogger.android.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.github.lzyzsd.jsbridge.BridgeWebView

class VloggerWebView(context: Context, attrs: AttributeSet?) : BridgeWebView(context, attrs) {
    init {
        settings.defaultTextEncodingName = "utf-8"
        // Appends the marker to the existing agent string instead of replacing it.
        settings.userAgentString = settings.userAgentString + " APP Android"
        settings.domStorageEnabled = true

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // 启用或禁用 WEBVIEW 访问文件资源
        settings.allowFileAccess = true
        // 启用或禁用 WEBVIEW 访问内容 URL
        settings.allowContentAccess = true

        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                },
                200
            )
    }

    companion object {
        const val defaultValue = 0;
    }
}
