/*
 * Represents a caption as ordered lines of timed phrases plus style, transform and tilt, and
 * derives its time span from those lines. startTime and endTime are computed from the lines at
 * construction, and the decoding constructor overwrites either one that was present in the input.
 * Both are body properties, so equals, hashCode, toString and copy ignore them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.clip.entity.project

import kotlinx.serialization.Transient
import com.squareup.moshi.JsonClass
import unnamed.ElementMeta
import kotlinx.serialization.Serializable
import unnamed.TrimmableCaptionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The randomRotation default picks an integer from -6 to 6 and doubles it, so it is one of -12,
 * -10, through 12, drawn anew on each construction that omits it.
 */
@Serializable(with = TrimmableCaptionSerializer::class)
@JsonClass(generateAdapter = true)
data class TrimmableCaption(
    val trimmableLines: List<TrimmableLine>,
    @JvmField
    val styleId: Int = -1,
    @JvmField
    val transformId: Int = 0,
    @JvmField
    val randomRotation: Float = (-6..6).random() * 2f,
    @ElementMeta(ignore = true) @Transient val displayText: String = "",
    @ElementMeta(ignore = true) @Transient val isDirty: Boolean = false,
) {
    @JvmField
    var startTime = firstLineStart()

    @JvmField
    var endTime = lastLineEnd()

    fun firstLineStart(): Long {
        val firstNonEmptyLine = trimmableLines.firstOrNull { it.trimmablePhrases.isNotEmpty() }
        return firstNonEmptyLine?.firstPhraseStart() ?: -1L
    }

    /**
     * Example: lines [empty, first phrase at pts 200, last phrase pts 900 duration 300] give start
     * 200 and end 1200; with no non-empty line both are -1, and the final coercion keeps the end
     * from falling below the start.
     */
    fun lastLineEnd(): Long {
        val lastNonEmptyLine =
            trimmableLines.lastOrNull { it.trimmablePhrases.isNotEmpty() }
        return (lastNonEmptyLine?.let {
            val lastWord = it.trimmablePhrases.lastOrNull()
            // A line never ends before its first phrase starts
            val lastPhraseEnd = lastWord?.let { word -> word.pts + word.duration } ?: -1L
            lastPhraseEnd.coerceAtLeast(it.firstPhraseStart())
        } ?: -1L).coerceAtLeast(firstLineStart())
    }

    /**
     * Constructor of TrimmableCaptionSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        trimmableLines: List<TrimmableLine>?,
        styleId: Int,
        transformId: Int,
        randomRotation: Float,
        startTime: Long,
        endTime: Long,
    ) : this(
        trimmableLines = trimmableLines.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, TrimmableCaptionSerializer.INSTANCE.descriptor) }!!,
        styleId = if ((seen0 and 0x2) != 0) styleId else -1,
        transformId = if ((seen0 and 0x4) != 0) transformId else 0,
        randomRotation = if ((seen0 and 0x8) != 0) randomRotation else (-6..6).random() * 2f,
    ) {
        // Runs after the property initializers, so a decoded start (bit 0x10) or end (bit 0x20)
        // replaces the value computed from the lines; for example, seen0 0x21 keeps the computed
        // start but takes the decoded end.
        if ((seen0 and 0x10) != 0) this.startTime = startTime
        if ((seen0 and 0x20) != 0) this.endTime = endTime
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TrimmableLine>>() },
            null, null, null, null, null,
        )
    }
}
