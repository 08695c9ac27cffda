/*
 * Lists the two ways a number can be verified, which go out on the wire as "one_click" and "sms".
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a mobile number is verified: one-click login or an SMS code.
 */
@Serializable
enum class MobileVerificationMethod {
    @SerialName("one_click")
    OneClick,

    @SerialName("sms")
    Sms;

    /**
     * PUBLICATION mode takes no lock: racing threads may each build a serializer, but all of them
     * get the first value stored.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<MobileVerificationMethod>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
