/*
 * Three noise reduction levels whose serializer is built once by LazyValueProvider2(4) and kept in
 * the companion's lazy.
 */
package com.rennovel.vlogger.tedit

import kotlinx.serialization.KSerializer
import unnamed.LazyValueProvider2

/**
 * Noise reduction the editor applies to a project's audio. Serial names "off", "medium" and
 * "strong" follow the declaration order (LazyValueProvider2 kind 4 builds the serializer).
 */
enum class DenoiseStrength {
    OFF,
    MEDIUM,
    STRONG;

    companion object {
        @JvmField
        val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueProvider2(4))

        /**
         * The lazy holds Any?, so serializer() casts its value to this enum's serializer type.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<DenoiseStrength> = cachedSerializer.value as KSerializer<DenoiseStrength>
    }
}
