/*
 * A serializable analytics event for a record preview page visit whose only own field is
 * sourcePage, which the constructor requires and which alone drives toString, equals and hashCode.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AIAvatarRecordPreviewPageVisit(
    val sourcePage: String
) : BaseUserInfo() {

    override fun toString(): String {
        return "AIAvatarRecordPreviewPageVisit(sourcePage=$sourcePage)"
    }
    /**
     * Equality ignores BaseUserInfo and looks at sourcePage alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIAvatarRecordPreviewPageVisit) return false

        if (sourcePage != other.sourcePage) return false

        return true
    }

    override fun hashCode(): Int {
        return sourcePage.hashCode()
    }
}
