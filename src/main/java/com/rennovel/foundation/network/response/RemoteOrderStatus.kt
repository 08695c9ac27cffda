/*
 * Names the states a payment order goes through on the server, each read from its lower-case
 * serial name.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a payment order on the server.
 */
@Serializable
enum class RemoteOrderStatus {
    @SerialName("paying")
    Paying,

    @SerialName("pending")
    Pending,

    @SerialName("finished")
    Finished,

    @SerialName("paid")
    Paid,

    @SerialName("closed")
    Closed;

    /**
     * PUBLICATION mode takes no lock; the first serializer stored wins.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<RemoteOrderStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
