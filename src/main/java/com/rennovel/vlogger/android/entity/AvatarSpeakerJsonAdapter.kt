/*
 * Reads an AvatarSpeaker from a JSON object. Each of the fourteen keys in options fills a nullable
 * local, and after the loop the locals are copied onto a fresh AvatarSpeaker that keeps its
 * defaults for absent keys. Every branch except soundSettings throws when decoding yields null.
 * Reading never calls updateEmotionStyleOptions, so emotionStyleOptionsJson, localId and selected
 * keep their defaults.
 */
package com.rennovel.vlogger.android.entity

import unnamed.ConversionUtils
import unnamed.SpeakerStyle
import unnamed.ar8
import unnamed.f21
import unnamed.j4g
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

public class AvatarSpeakerJsonAdapter(
    moshi: ar8,
) : ue7<AvatarSpeaker>() {
    /**
     * Key and property names differ in places: name feeds speakerName and style feeds displayName.
     * The branch numbers in a follow this order, from 0 for id to 13 for tts_provider.
     */
    public val options: f21 =
        f21.W("id", "name", "style", "tempo", "pitch", "volume", "soundSettings",
            "predefined", "emotion_style", "emotion_style_degree", "active_emotion_style",
            "active_emotion_style_degree", "emotion_style_options", "tts_provider")

    public override fun toString(): String = ConversionUtils.formatAdapterName(
        35,
        "GeneratedJsonAdapter(AvatarSpeaker)",
    )

    public val stringAdapter: ue7<String> = moshi.b(
        String::class.java,
        emptySet(),
        "id",
    )

    public val intAdapter: ue7<Int> = moshi.b(
        Int::class.java,
        emptySet(),
        "speakerTempo",
    )

    /**
     * Typed as nullable; branch 6 stores whatever this returns, null included, without throwing.
     */
    public val soundSettingsAdapter: ue7<AvatarSoundSettings?> = moshi.b(
        AvatarSoundSettings::class.java,
        emptySet(),
        "soundSettings",
    )

    /**
     * Built for a List whose element type is SpeakerStyle; a null list still throws in branch 12.
     */
    public val emotionStyleOptionsAdapter: ue7<List<SpeakerStyle>> =
        moshi.b(
        j4g.j(List::class.java, SpeakerStyle::class.java),
        emptySet(),
        "emotionStyleOptions",
    )

    public override fun a(reader: xg7): AvatarSpeaker {
        var id_result: String? = null
        var speakerName_result: String? = null
        var displayName_result: String? = null
        var speakerTempo_result: Int? = null
        var speakerPitch_result: Int? = null
        var speakerVolume_result: Int? = null
        var soundSettings_result: AvatarSoundSettings? = null
        // Records that the soundSettings key appeared, so that an explicit null is assigned.
        // Because the field's default is already null, absent and null end up the same.
        var shouldSetSoundSettings = false
        var predefined_result: Int? = null
        var emotionStyle_result: String? = null
        var emotionStyleDegree_result: String? = null
        var activeEmotionStyle_result: String? = null
        var activeEmotionStyleDegree_result: String? = null
        var emotionStyleOptions_result: List<SpeakerStyle>? = null
        var ttsProvider_result: String? = null
        reader.c()
        while (reader.n()) {
            when (reader.M(options)) {
                0 -> {
                    id_result = stringAdapter.a(reader)
                    if (id_result == null) throw phe.l("id", "id",
                        reader)
                }
                1 -> {
                    speakerName_result = stringAdapter.a(reader)
                    if (speakerName_result == null) throw phe.l("speakerName",
                        "name", reader)
                }
                2 -> {
                    displayName_result = stringAdapter.a(reader)
                    if (displayName_result == null) throw
                            phe.l("displayName", "style", reader)
                }
                3 -> {
                    speakerTempo_result = intAdapter.a(reader)
                    if (speakerTempo_result == null) throw
                            phe.l("speakerTempo", "tempo", reader)
                }
                4 -> {
                    speakerPitch_result = intAdapter.a(reader)
                    if (speakerPitch_result == null) throw
                            phe.l("speakerPitch", "pitch", reader)
                }
                5 -> {
                    speakerVolume_result = intAdapter.a(reader)
                    if (speakerVolume_result == null) throw
                            phe.l("speakerVolume", "volume", reader)
                }
                6 -> {
                    soundSettings_result = soundSettingsAdapter.a(reader)
                    shouldSetSoundSettings = true
                }
                7 -> {
                    predefined_result = intAdapter.a(reader)
                    if (predefined_result == null) throw
                            phe.l("predefined", "predefined", reader)
                }
                8 -> {
                    emotionStyle_result = stringAdapter.a(reader)
                    if (emotionStyle_result == null) throw
                            phe.l("emotionStyle", "emotion_style", reader)
                }
                9 -> {
                    emotionStyleDegree_result = stringAdapter.a(reader)
                    if (emotionStyleDegree_result == null) throw
                            phe.l("emotionStyleDegree",
                            "emotion_style_degree", reader)
                }
                10 -> {
                    activeEmotionStyle_result = stringAdapter.a(reader)
                    if (activeEmotionStyle_result == null) throw
                            phe.l("activeEmotionStyle",
                            "active_emotion_style", reader)
                }
                11 -> {
                    activeEmotionStyleDegree_result = stringAdapter.a(reader)
                    if (activeEmotionStyleDegree_result == null) throw
                            phe.l("activeEmotionStyleDegree",
                            "active_emotion_style_degree", reader)
                }
                12 -> {
                    emotionStyleOptions_result = emotionStyleOptionsAdapter.a(reader)
                    if (emotionStyleOptions_result == null) throw
                            phe.l("emotionStyleOptions",
                            "emotion_style_options", reader)
                }
                13 -> {
                    ttsProvider_result = stringAdapter.a(reader)
                    if (ttsProvider_result == null) throw
                            phe.l("ttsProvider", "tts_provider", reader)
                }
                -1 -> {
                    // Nothing is stored for keys outside options, so unknown keys leave the result
                    // unchanged.
                    reader.S()
                    reader.i0()
                }
            }
        }
        reader.f()
        // Missing tempo, pitch or volume keys stay at 5, and a missing style key leaves the
        // resource-based display name.
        val result = AvatarSpeaker().apply {
            id = id_result ?: this.id
            speakerName = speakerName_result ?: this.speakerName
            displayName = displayName_result ?: this.displayName
            speakerTempo = speakerTempo_result ?: this.speakerTempo
            speakerPitch = speakerPitch_result ?: this.speakerPitch
            speakerVolume = speakerVolume_result ?: this.speakerVolume
            if (shouldSetSoundSettings) {
                soundSettings = soundSettings_result
            }
            predefined = predefined_result ?: this.predefined
            emotionStyle = emotionStyle_result ?: this.emotionStyle
            emotionStyleDegree = emotionStyleDegree_result ?: this.emotionStyleDegree
            // When the key is absent, this falls back to effectiveEmotionStyle of the new object,
            // which is read after emotionStyle is set but before emotionStyleOptions is. So
            // {"emotion_style":"calm"} gives "calm", yet with only emotion_style_options present
            // the result is empty, because the options list is still the default. Moving the
            // options assignment above these lines would change that.
            activeEmotionStyle = activeEmotionStyle_result ?: this.effectiveEmotionStyle
            activeEmotionStyleDegree = activeEmotionStyleDegree_result ?:
                    this.effectiveEmotionStyleDegree
            emotionStyleOptions = emotionStyleOptions_result ?: this.emotionStyleOptions
            ttsProvider = ttsProvider_result ?: this.ttsProvider
        }
        return result
    }
}
