/*
 * Serializable record of an oaid lookup result, its error text and the OS version.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class IdfaInformation(
    var oaid: String?,
    var error: String?,
    var osVersion: String
) : BaseUserInfo() {

    /**
     * Overrides the inherited id with a mutable property that is initialised here.
     */
    override var id: String = ""
}
