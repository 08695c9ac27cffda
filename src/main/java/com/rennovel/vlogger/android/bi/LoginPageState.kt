/*
 * Login-page entry states, serialized by their SerialName strings rather than constant names.
 */
package com.rennovel.vlogger.android.bi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Login-page entry state.
 */
@Serializable
enum class LoginPageState {
	/**
	 * LoginMethodClick uses this as its default page state.
	 */
	@SerialName("fresh") Fresh,

	@SerialName("last_wechat") LastWechat,

	@SerialName("last_phone") LastPhone,

	@SerialName("last_apple") LastApple,
}
