package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * Payload for login failures.
 *
 * @property loginMethod The login method that failed.
 * @property errorCode Error code of the failure.
 * @property reason Short failure reason.
 * @property detail Failure detail.
 */
@Serializable
data class LoginFailure(
	val loginMethod: LoginMethod,
	val errorCode: Int,
	val reason: String,
	val detail: String,
) : BaseUserInfo()
