/*
 * Serializable record of the permission names the user granted and denied.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserGrantedPermissions(
    var grantedPermissions: Set<String>? = null,
    var deniedPermissions: Set<String>? = null
) : BaseUserInfo() {
    /**
     * lateinit, so id must be assigned before it is read, or reading it throws.
     */
    @Transient
    override lateinit var id: String
}
