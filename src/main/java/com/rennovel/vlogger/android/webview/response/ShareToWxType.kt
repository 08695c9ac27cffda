/*
 * Serialized by constant name, so a page sends WX_SCENE_SESSION or WX_SCENE_TIMELINE exactly as
 * spelled.
 */
package com.rennovel.vlogger.android.webview.response

import kotlinx.serialization.Serializable

/** WeChat scene a web page asks to share to: a chat session or the moments timeline. */
@Serializable
enum class ShareToWxType {
    WX_SCENE_SESSION,
    WX_SCENE_TIMELINE,
}
