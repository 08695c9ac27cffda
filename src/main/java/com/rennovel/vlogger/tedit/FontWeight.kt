/*
 * Two font weights, serialized as "Normal" or "Bold".
 */
package com.rennovel.vlogger.tedit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Font weight of the text engine's font configs; serialized by constant name.
 */
@Serializable
enum class FontWeight {
    Normal,
    Bold;

    /**
     * The lazy builds the generated serializer once; under PUBLICATION, racing threads may each
     * build one, but all of them read the first value stored.
     */
    companion object {
        /** The enum's serializer, built on first use. */
        @JvmField
        val serializerLazy: Lazy<KSerializer<FontWeight>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
