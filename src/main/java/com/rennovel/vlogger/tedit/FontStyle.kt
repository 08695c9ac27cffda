/*
 * Two font styles, serialized as "Normal" or "Italic".
 */
package com.rennovel.vlogger.tedit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Font style of the text engine's font configs; serialized by constant name.
 */
@Serializable
enum class FontStyle {
    Normal,
    Italic;

    /**
     * The lazy builds the generated serializer once; under PUBLICATION, racing threads may each
     * build one, but all of them read the first value stored.
     */
    companion object {
        /** The enum's serializer, built on first use. */
        @JvmField
        val serializerLazy: Lazy<KSerializer<FontStyle>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
