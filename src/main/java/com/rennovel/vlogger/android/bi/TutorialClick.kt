/*
 * Serializable record of a tutorial click that keeps the URL and title; the click type stays in
 * memory and becomes the record's type.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.TutorialBubble

@Serializable
data class TutorialClick(
    val tutorialUrl: String,
    val title: String,
    @Transient val tutorialType: TutorialClickType = TutorialClickType.Unknown,
) : BaseUserInfo() {
    /**
     * Set from the enum's name, so RegularTutorialClick gives "RegularTutorialClick".
     */
    @Transient
    override var type: String = tutorialType.toString()

    // URL comes from the bubble's tutorial player, title from the bubble itself.
    constructor(
        bubble: TutorialBubble,
        tutorialType: TutorialClickType,
    ) : this(bubble.player.value.url, bubble.title, tutorialType)
}
