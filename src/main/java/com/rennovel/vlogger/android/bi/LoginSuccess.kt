/*
 * Serializable login event carrying the LoginMethod used and an optional OneKeyVendor that
 * defaults to null.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class LoginSuccess(
    val loginMethod: LoginMethod,
    val oneKeyVendor: OneKeyVendor? = null
) : BaseUserInfo()
