package com.rennovel.vlogger.android.bi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Enumerates the login entry methods tracked by login-stage BI events. */
@Serializable
enum class LoginMethod {
	/**
	 * Serial names are the sent values; renaming constants leaves payloads unchanged.
	 */
	@SerialName("one_key")
	OneKey,

	@SerialName("text_code")
	TextCode,

	@SerialName("wechat")
	Wechat,
}
