/*
 * Holds one caption line as a list of timed phrases with a transform id, plus on-screen state (an
 * active flag and animation info) that is marked transient and ignored by serialization, so
 * decoding leaves that state at its defaults. The decoding constructor rebuilds a line from only
 * the phrases and transform id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.clip.entity.project

import com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase
import kotlinx.serialization.Transient
import com.squareup.moshi.JsonClass
import unnamed.AnimationInfo
import unnamed.ElementMeta
import kotlinx.serialization.Serializable
import unnamed.TrimmableLineSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@JsonClass(generateAdapter = true)
@Serializable(with = TrimmableLineSerializer::class)
data class TrimmableLine(
    @JvmField
    val trimmablePhrases: List<TrimmablePhrase>,
    @JvmField
    val transformId: Int = 0,
    @ElementMeta(ignore = true) @Transient val active: Boolean = false,
    @ElementMeta(ignore = true) @Transient val animationInfo: AnimationInfo = AnimationInfo(),
) {
    /**
     * The pts of the first phrase; an empty phrase list gives -1, which TrimmableCaption avoids by
     * looking only at non-empty lines.
     */
    fun firstPhraseStart(): Long = trimmablePhrases.firstOrNull()?.pts ?: -1L

    /**
     * Constructor of TrimmableLineSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        trimmablePhrases: List<TrimmablePhrase>?,
        seen0: Int,
        transformId: Int,
    ) : this(
        trimmablePhrases = trimmablePhrases.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, TrimmableLineSerializer.INSTANCE.descriptor) }!!,
        transformId = if ((seen0 and 0x2) != 0) transformId else 0,
    )

    /**
     * Only slot 0, the phrase list, needs a looked-up serializer, and it is created lazily on
     * first use.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TrimmablePhrase>>() },
            null,
        )
    }
}
