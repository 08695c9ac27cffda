/*
 * Holds an avatar's settings in a data class whose constructor fields all have defaults, so any
 * subset can be passed by name. extraData is declared in the body, so the generated equals,
 * hashCode, toString and componentN ignore it, and copy() leaves it null on the new instance.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import unnamed.AvatarSpeakerInfo
import unnamed.x2c

@x2c
data class AvatarSettings(
    var avatarId: String = "none",
    var avatarName: String = "none",
    var sessionId: String = "",
    var size: Float = 0f,
    var position: Pair<Int, Int> = Pair(0, 0),
    var rotation: Triple<Int, Int, Int> = Triple(0, 0, 0),
    var trackingEnable: Boolean = false,
    var isDefaultProject: Boolean = false,
    var isDefaultSpeaker: Boolean = false,
    var ttsEmotionStyle: String = "none",
    var ttsStyleDegree: String = "2.0",
    var ttsPlatform: String = "none",

    var cloudCached: Boolean = false,
    var avatarSpeaker: AvatarSpeaker = AvatarSpeaker(),
) : BaseUserInfo() {
    var extraData: AvatarSpeakerInfo? = null

}
