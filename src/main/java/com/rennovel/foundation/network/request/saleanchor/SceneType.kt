/*
 * Names the scene kind of a sale anchor video, which goes out on the wire as "no_fusion", "fusion"
 * or "multi_images".
 */
package com.rennovel.foundation.network.request.saleanchor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The scene of a sale anchor video: without fusion, with fusion, or from several images.
 */
@Serializable
enum class SceneType {
    /**
     * The wire value is "no_fusion", not a form of the constant's name; only the serial name has
     * to match the server.
     */
    @SerialName("no_fusion")
    NonFusion,

    @SerialName("fusion")
    Fusion,

    @SerialName("multi_images")
    MultiImages;

    /**
     * PUBLICATION mode takes no lock; the first serializer stored wins.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<SceneType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
