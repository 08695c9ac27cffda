/*
 * Names the states a sales-video task can report.
 */
package com.rennovel.foundation.network.response.salesvideo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of a server-side task as the task-status responses report it, with the serial names
 * "succeeded", "processing" and "failed".
 */
@Serializable
enum class Status {
    @SerialName("succeeded")
    Succeeded,

    @SerialName("processing")
    Processing,

    @SerialName("failed")
    Failed;

    /**
     * PUBLICATION mode takes no lock: racing threads may each build a serializer, but all of them
     * get the first value stored.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<Status>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
