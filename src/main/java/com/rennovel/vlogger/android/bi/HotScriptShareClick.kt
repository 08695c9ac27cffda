/*
 * Serializable share-click record whose type comes from the event, with equality and hashing based
 * only on share scene and event.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class HotScriptShareClick(
    var event: Event?,
    var shareScene: String
) : BaseUserInfo() {

    /**
     * Set once at construction, so reassigning event later leaves type unchanged. A null event
     * falls back to the class name.
     */
    override var type: String = event?.toString() ?: "HotScriptShareClick"
        set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotScriptShareClick) return false
        if (shareScene != other.shareScene) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        var result = shareScene.hashCode()
        // A null event hashes to 0, which matches equals treating two null events as equal.
        result = 31 * result + event.hashCode()
        return result
    }

    override fun toString(): String {
        return "HotScriptShareClick(shareScene=$shareScene, event=$event)"
    }
}
