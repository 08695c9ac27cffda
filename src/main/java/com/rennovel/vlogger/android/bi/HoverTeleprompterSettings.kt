/*
 * Serializable record of the settings and playback actions in one teleprompter session. It also
 * exposes its extra text through the TextValue2 text property.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import unnamed.TextValue2

/**
 * 用户进入到界面之后的操作行为
 */
@Serializable
data class HoverTeleprompterSettings(

    // 使用过程中的唯一id
    var sessionId: String,

    var mode: String,

    var projectId: String,

    var scriptTitle: String,

    var orientation: Int,

    var pauseCount: Int,

    var restartClick: Boolean,

    // 脚本播放的时长
    var duration: Int,

    var endPattern: String,

    var setMatchStartCount: Int,

    // 表演模式
    var performanceMode: String?,

    var language: String,

):BaseUserInfo(), TextValue2 {

    /**
     * Has no backing field, so reads and writes go straight to extra. Because extra is declared in
     * the class body, the data class equals, hashCode, toString and copy leave it out.
     */
    override var text: String?
        get() = extra
        set(value) {extra = value }

    // 追加的相关信息
    var extra: String? = null
}
