/*
 * Tells the auth endpoints, as "login" or "bind", whether a flow signs in or adds an identity.
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What an auth flow is started for: to log in or to bind another identity.
 */
@Serializable
enum class AuthFlowIntent {
    @SerialName("login")
    Login,

    @SerialName("bind")
    Bind,
}
