/*
 * Names the identity provider of a flow step, each matched by its serial name.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The identity provider of an auth flow step; Unknown stands for one the app does not know.
 */
@Serializable
enum class AuthFlowProvider {
    @SerialName("wechat")
    WeChat,

    @SerialName("mobile")
    Mobile,

    /**
     * Only the literal "__unknown__" decodes to this value under the generated serializer.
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
        val cachedSerializer: Lazy<KSerializer<AuthFlowProvider>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }

        /**
         * This is the full entries list, Unknown included, so a screen that lists providers from
         * it would also show Unknown.
         */
        @JvmField
        val entryList: List<AuthFlowProvider> = entries
    }
}
