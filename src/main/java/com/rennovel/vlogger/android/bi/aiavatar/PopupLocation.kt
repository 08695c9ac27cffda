/*
 * Fixed set of popup placements that the click record in this package can report.
 */
package com.rennovel.vlogger.android.bi.aiavatar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PopupLocation {
    /**
     * SerialName sets the serialized text, so Home is written as home and renaming a constant
     * leaves the output unchanged.
     */
    @SerialName("home")
    Home,

    @SerialName("avatar_custom")
    AvatarCustom,

    @SerialName("avatar_video_generation")
    AvatarVideoGeneration,

    @SerialName("avatar_home")
    AvatarHome,
}
