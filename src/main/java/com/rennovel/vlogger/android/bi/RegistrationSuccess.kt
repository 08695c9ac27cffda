/*
 * Records a completed registration as a serializable event whose equality, hash and text form use
 * only the login method and optional oaid.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class RegistrationSuccess : BaseUserInfo() {
    /**
     * Must be assigned before equals, hashCode or toString runs, since reading an unset lateinit
     * throws.
     */
    lateinit var loginMethod: String
    var oaid: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationSuccess) return false

        if (loginMethod != other.loginMethod) return false
        if (oaid != other.oaid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loginMethod.hashCode()
        result = 31 * result + (oaid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegistrationSuccess(loginMethod=$loginMethod, oaid=$oaid)"
    }


}
