/*
 * Names the one-click verification vendor; the wire value is "jverification", or empty for none.
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The vendor that verified a mobile number for one-click login; empty for none.
 */
@Serializable
enum class MobileVerificationVendor {
    /**
     * None serializes as the empty string, so a JSON "" decodes to None and does not fail.
     */
    @SerialName("")
    None,

    @SerialName("jverification")
    JVerification;

    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<MobileVerificationVendor>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
