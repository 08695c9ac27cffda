@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.clip.entity.asr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.SentenceSerializer

/**
 * Moshi reads the JSON key "phrases" into trimmablePhrases; all four properties are required and
 * have no defaults.
 */
@JsonClass(generateAdapter = true)
@Serializable(with = SentenceSerializer::class)
data class Sentence(
    @JvmField val displayText: String,
    @Json(name = "phrases")
    @JvmField val trimmablePhrases: List<TrimmablePhrase>,
    @JvmField val pts: Long,
    @JvmField val duration: Long
) {

    /**
     * Constructor of SentenceSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        displayText: String?,
        trimmablePhrases: List<TrimmablePhrase>?,
        pts: Long,
        duration: Long,
    ) : this(
        displayText = displayText.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, SentenceSerializer.INSTANCE.descriptor) }!!,
        trimmablePhrases = trimmablePhrases!!,
        pts = pts,
        duration = duration,
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TrimmablePhrase>>() },
            null, null,
        )
    }
}
