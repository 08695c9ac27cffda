/*
 * Serializable BaseUserInfo record naming a clicked button, with equality based only on that name.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class ButtonClick : BaseUserInfo() {

    lateinit var button: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonClick) return false
        if (button != other.button) return false
        return true
    }

    /**
     * This stays consistent with equals because both use only button, and button must be assigned
     * before either is called.
     */
    override fun hashCode(): Int = button.hashCode()

    override fun toString(): String = "ButtonClick(button=$button)"
}
