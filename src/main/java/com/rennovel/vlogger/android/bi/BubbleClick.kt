/*
 * Serializable BaseUserInfo record of a bubble click, holding four lateinit strings, with
 * hand-written equality, hashing and text built from them.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class BubbleClick : BaseUserInfo() {

    lateinit var url: String

    lateinit var eventName: String

    lateinit var eventId: String

    lateinit var biType: String

    /**
     * Two instances are equal only when all four strings match. Reading an unassigned lateinit
     * field throws UninitializedPropertyAccessException, so equals, hashCode and toString all need
     * every field set first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleClick) return false
        if (url != other.url) return false
        if (eventName != other.eventName) return false
        if (eventId != other.eventId) return false
        if (biType != other.biType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = result * 31 + eventName.hashCode()
        result = result * 31 + eventId.hashCode()
        return result * 31 + biType.hashCode()
    }

    override fun toString(): String =
        "BubbleClick(url=$url, eventName=$eventName, eventId=$eventId, biType=$biType)"
}
