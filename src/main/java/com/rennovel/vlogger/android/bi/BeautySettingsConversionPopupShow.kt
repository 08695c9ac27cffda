/*
 * Carries one reasons string that alone decides equality, hash and text; since reasons is
 * lateinit, hashCode, toString and equals between two distinct instances throw if it was never
 * assigned.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.x2c

@x2c
class BeautySettingsConversionPopupShow: BaseUserInfo() {
    lateinit var reasons: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeautySettingsConversionPopupShow) return false
        return reasons == other.reasons
    }

    override fun hashCode(): Int = reasons.hashCode()

    override fun toString(): String = "BeautySettingsConversionPopupShow(reasons=$reasons)"
}
