/*
 * Describes a sale-anchor creation poll result. Every field has a default, so a missing key falls
 * back to it. For example, {"sale_anchor_id":"a1","status":"usable"} decodes with imageUrl null
 * and errorCode "0", and an empty object reads as Processing.
 */
package com.rennovel.foundation.network.response.saleanchor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's answer to a query on a sale-anchor creation: still processing, usable (with the
 * created image) or failed (with an error code).
 */
@Serializable
class SaleAnchorQueryCreationStateResponse(
    @SerialName("sale_anchor_id")
    val saleAnchorId: String = "",
    @SerialName("status")
    val status: Status = Status.Processing,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("error_code")
    val errorCode: String = "0",
) {
    /**
     * The serial names are "failed", "processing" and "usable"; the order of the entries has no
     * effect on the wire.
     */
    @Serializable
    enum class Status {
        @SerialName("failed")
        Failed,

        @SerialName("processing")
        Processing,

        @SerialName("usable")
        Usable;

        /**
         * PUBLICATION mode takes no lock; the first serializer stored wins.
         */
        companion object {
            /**
             * The serializer, made on first use.
             */
            @JvmField
            val cachedSerializer: Lazy<KSerializer<Status>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
        }
    }
}
