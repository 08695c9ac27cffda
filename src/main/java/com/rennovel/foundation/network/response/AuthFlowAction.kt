/*
 * Lists the choices an auth flow offers the user next, each sent as its snake_case serial name.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The next step a user may take in an auth flow; Unknown stands for one the app does not know.
 */
@Serializable
enum class AuthFlowAction {
    @SerialName("bind_identity")
    BindIdentity,

    @SerialName("skip")
    Skip,

    @SerialName("login_as")
    LoginAs,

    @SerialName("retry_with_another_identity")
    RetryWithAnotherIdentity,

    @SerialName("confirm_bind")
    ConfirmBind,

    @SerialName("confirm_target_account")
    ConfirmTargetAccount,

    @SerialName("cancel")
    Cancel,

    /**
     * The generated serializer decodes only the literal "__unknown__" to this value; any other
     * unrecognised string does not become Unknown by itself.
     */
    @SerialName("__unknown__")
    Unknown;

    /**
     * PUBLICATION mode takes no lock; the first serializer stored wins.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<AuthFlowAction>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }

        /**
         * This is the full entries list, so it also contains Unknown.
         */
        @JvmField
        val knownValues: List<AuthFlowAction> = entries
    }
}
