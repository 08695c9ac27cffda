/*
 * Lists the two ways an anchor presents the product, which go out on the wire as "wearing" and
 * "holding".
 */
package com.rennovel.foundation.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the anchor shows the product in a sales video: wearing it or holding it.
 */
@Serializable
enum class DisplayMode {
    @SerialName("wearing")
    Wearing,

    @SerialName("holding")
    Holding;

    /**
     * PUBLICATION mode takes no lock: racing threads may each build a serializer, but all of them
     * get the first value stored.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<DisplayMode>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
