/*
 * Two background orientations, written as "Portrait" or "Landscape".
 */
package com.rennovel.vlogger.teditcam.aiAvatar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Orientation of a custom AI avatar background; the background grid picks its columns and cell
 * ratio by it. Stored under the constants' names.
 */
@Serializable
enum class AiAvatarBackgroundOrientation {
    Portrait,
    Landscape;

    /**
     * The generated serializer is built on the first read of serializerDelegate; under
     * PUBLICATION, concurrent first reads all get the value stored first.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<AiAvatarBackgroundOrientation>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
