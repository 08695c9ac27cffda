/*
 * A serializable analytics event for a preview page visit that carries the caller-supplied
 * sourcePage; toString, equals and hashCode are written by hand over that single field.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class AIAvatarPreviewPageVisit(
    val sourcePage: String
) : BaseUserInfo() {

    override fun toString(): String {
        return "AIAvatarPreviewPageVisit(sourcePage=$sourcePage)"
    }
    /**
     * Nothing from BaseUserInfo takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIAvatarPreviewPageVisit) return false

        if (sourcePage != other.sourcePage) return false

        return true
    }

    override fun hashCode(): Int {
        return sourcePage.hashCode()
    }
}
