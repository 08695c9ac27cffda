/*
 * Two kinds of background media, written as "Image" or "Video".
 */
package com.rennovel.vlogger.teditcam.aiAvatar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Whether a custom AI avatar background is a still image or a video. Its names in stored data do
 * not appear in the app, so each is written under its constant's name.
 */
@Serializable
enum class AiAvatarBackgroundMediaType {
    Image,
    Video;

    /**
     * The generated serializer is built on the first read of cachedSerializer; under PUBLICATION,
     * concurrent first reads all get the value stored first.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<AiAvatarBackgroundMediaType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
