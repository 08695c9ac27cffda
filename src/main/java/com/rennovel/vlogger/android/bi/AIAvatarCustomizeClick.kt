/*
 * A serializable analytics event for a customize click whose single own field, sourcePage, is
 * fixed at "AIAvatarVideoPage" when built in code; toString, equals and hashCode use only that
 * field.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class AIAvatarCustomizeClick : BaseUserInfo() {
    // Must be present when deserializing, even though it has a default
    @Required
    val sourcePage: String = "AIAvatarVideoPage"

    override fun toString(): String {
        return "AIAvatarCustomizeClick(sourcePage=$sourcePage)"
    }
    /**
     * Only sourcePage is compared, so nothing from BaseUserInfo affects equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIAvatarCustomizeClick) return false

        if (sourcePage != other.sourcePage) return false

        return true
    }

    override fun hashCode(): Int {
        return sourcePage.hashCode()
    }
}
