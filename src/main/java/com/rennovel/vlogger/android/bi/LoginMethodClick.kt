package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * Payload for login 方式点击.
 *
 * @property loginMethod The login method the user tapped.
 * @property loginPageState Which page state the tap came from.
 */
@Serializable
data class LoginMethodClick(
	val loginMethod: LoginMethod,
	val loginPageState: LoginPageState = LoginPageState.Fresh,
) : BaseUserInfo()
