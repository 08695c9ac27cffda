package com.rennovel.vlogger.android.clip.entity.project

import com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase
import kotlinx.serialization.Transient
import unnamed.AdapterMarker
import unnamed.AnimationInfo
import unnamed.ElementMeta
import unnamed.SerializableAnnotation

@AdapterMarker(generateAdapter = true)
@SerializableAnnotation
data class TrimmableLine(
    val trimmablePhrases: List<TrimmablePhrase>,
    val transformId: Int = 0,
    @ElementMeta(ignore = true) @Transient val active: Boolean = false,
    @ElementMeta(ignore = true) @Transient val animationInfo: AnimationInfo = AnimationInfo(),
) {
    /**
     * The pts of the first phrase, or -1 when the line has no phrases, matching the caption's
     * empty value.
     */
    fun firstPhraseStart(): Long = trimmablePhrases.firstOrNull()?.pts ?: -1L
}
