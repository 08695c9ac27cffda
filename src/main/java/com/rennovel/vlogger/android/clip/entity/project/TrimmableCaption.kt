package com.rennovel.vlogger.android.clip.entity.project

import kotlinx.serialization.Transient
import unnamed.AdapterMarker
import unnamed.ElementMeta
import unnamed.SerializableAnnotation

/**
 * randomRotation is an even value from -12 to 12. displayText and isDirty are transient and left
 * out of serialization.
 */
@SerializableAnnotation
@AdapterMarker(generateAdapter = true)
data class TrimmableCaption(
    val trimmableLines: List<TrimmableLine>,
    val styleId: Int = -1,
    val transformId: Int = 0,
    val randomRotation: Float = (-6..6).random() * 2f,
    @ElementMeta(ignore = true) @Transient val displayText: String = "",
    @ElementMeta(ignore = true) @Transient val isDirty: Boolean = false,
) {
    /**
     * Computed once per instance from the lines. As body properties they are left out of equals(),
     * and copy() recomputes them.
     */
    var startTime = firstLineStart()

    var endTime = lastLineEnd()

    fun firstLineStart(): Long {
        val firstNonEmptyLine = trimmableLines.firstOrNull { it.trimmablePhrases.isNotEmpty() }
        return firstNonEmptyLine?.firstPhraseStart() ?: -1L
    }

    /**
     * Returns -1 when no line has phrases, and never less than firstLineStart().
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
}
