/*
 * Serialized by constant name, so a page must send these exact spellings.
 */
package com.rennovel.vlogger.android.webview.response

import kotlinx.serialization.Serializable

/** Kind of WeChat share a web page asks for. */
@Serializable
enum class ShareToWxShareType {
    Link,
    MiniProgram,
    Image,
    Text,
}
