/*
 * Describes one speaking voice for an avatar: its names, tempo, pitch and volume steps, emotion
 * style settings, TTS provider and optional AvatarSoundSettings. Emotion style and degree each
 * exist as a base value and an active value, and the effective getters resolve them through a
 * chain of fallbacks. Options can be set from raw JSON text through updateEmotionStyleOptions,
 * which stores the text and the parsed list together. The JSON adapter never reads the @Transient
 * fields.
 */
package com.rennovel.vlogger.android.entity

import com.rennovel.vlogger.R

import unnamed.BaseModel
import unnamed.HashUtils
import unnamed.Identifiable
import unnamed.LogCategory
import unnamed.ResourceStrings
import unnamed.SpeakerStyle
import unnamed.al1
import unnamed.cf7
import unnamed.kp2
import unnamed.pje
import unnamed.z2c

@cf7(generateAdapter = true)
public class AvatarSpeaker : BaseModel(), Identifiable, Comparable<AvatarSpeaker> {
    public override var id: String = ""

    @Transient
    public var localId: Long = 0

    public var soundSettings: AvatarSoundSettings? = null

    public var speakerName: String = ""

    /**
     * Read from resources each time an instance is made, so the JSON adapter's fresh instances
     * also get this text when the style key is missing.
     */
    public var displayName: String =
        ResourceStrings.getString(R.string.script_text_speaker_default)

    public var speakerTempo: Int = 5

    public var speakerPitch: Int = 5

    public var speakerVolume: Int = 5

    public var emotionStyle: String = ""

    public var emotionStyleDegree: String = ""

    public var activeEmotionStyle: String = ""

    public var activeEmotionStyleDegree: String = ""

    /**
     * Holds the raw text last passed to updateEmotionStyleOptions; copyFrom copies it, but
     * compareTo and toString ignore it.
     */
    @Transient
    public var emotionStyleOptionsJson: String = ""

    public var emotionStyleOptions: List<SpeakerStyle> = emptyList()

    public var ttsProvider: String = ""

    public var predefined: Int = 0

    @Transient
    public var selected: Boolean = false

    // Falls back to the emotion style, then to the first option's style.
    public val effectiveEmotionStyle: String
        get() {
            var it = activeEmotionStyle
            // Example: with an empty active value and emotionStyle "calm", the result is "calm";
            // the options list is consulted only when both values are empty.
            if (it.isEmpty()) {
                it = emotionStyle
                if (it.isEmpty()) {
                    it = emotionStyleOptions.firstOrNull()?.email ?: ""
                }
            }
            return it
        }

    // Falls back to the emotion style degree, then to the first option's degree.
    public val effectiveEmotionStyleDegree: String
        get() {
            var it = activeEmotionStyleDegree
            if (it.isEmpty()) {
                it = emotionStyleDegree
                if (it.isEmpty()) {
                    it = emotionStyleOptions.firstOrNull()?.phone ?: ""
                }
            }
            return it
        }

    /**
     * Orders by id, name, provider, display name, tempo, pitch and volume, then base style and
     * degree. Active styles, options, sound settings, predefined and selected do not affect the
     * result.
     */
    public override fun compareTo(other: AvatarSpeaker): Int {
        var result = id.compareTo(other.id)
        if (result == 0) {
            result = speakerName.compareTo(other.speakerName)
        }
        if (result == 0) {
            result = ttsProvider.compareTo(other.ttsProvider)
        }
        if (result == 0) {
            result = displayName.compareTo(other.displayName)
        }
        if (result == 0) {
            result = speakerTempo.compareTo(other.speakerTempo)
        }
        if (result == 0) {
            result = speakerPitch.compareTo(other.speakerPitch)
        }
        if (result == 0) {
            result = speakerVolume.compareTo(other.speakerVolume)
        }
        if (result == 0) {
            result = emotionStyle.compareTo(other.emotionStyle)
        }
        if (result == 0) {
            result = emotionStyleDegree.compareTo(other.emotionStyleDegree)
        }
        return result
    }

    /**
     * Copies the voice data but not id, localId, soundSettings, predefined or selected. The active
     * style fields take the source's effective values, so a source with an empty active style and
     * style "calm" yields a copy whose active style is "calm". The options list is shared, not
     * duplicated.
     */
    public fun copyFrom(source: AvatarSpeaker) {
        speakerName = source.speakerName
        displayName = source.displayName
        speakerTempo = source.speakerTempo
        speakerPitch = source.speakerPitch
        speakerVolume = source.speakerVolume
        emotionStyle = source.emotionStyle
        emotionStyleDegree = source.emotionStyleDegree
        activeEmotionStyle = source.effectiveEmotionStyle
        activeEmotionStyleDegree = source.effectiveEmotionStyleDegree
        emotionStyleOptions = source.emotionStyleOptions
        emotionStyleOptionsJson = source.emotionStyleOptionsJson
        ttsProvider = source.ttsProvider
    }

    /**
     * Leaves out the emotion fields and ttsProvider; soundSettings is printed through its own
     * toString, or as null.
     */
    public override fun toString(): String {
        val localId = localId
        val id = id
        val speakerName = speakerName
        val displayName = displayName
        val speakerTempo = speakerTempo
        val speakerPitch = speakerPitch
        val speakerVolume = speakerVolume
        val soundSettings = soundSettings
        val predefined = predefined
        val selected = selected
        return "AvatarSpeaker(localId=" + localId + ", id='" + id + "', speakerName='"
            .plus(speakerName).plus("', displayName='").plus(displayName)
            .plus("', speakerTempo=").plus(speakerTempo).plus(", speakerPitch=")
            .plus(speakerPitch).plus(", speakerVolume=").plus(speakerVolume)
            .plus(", soundSettings=").plus(soundSettings).plus(", predefined=")
            .plus(predefined).plus(", selected=").plus(selected).plus(")")
    }

    // Parses the options JSON; on failure the options list is reset to empty.
    public fun updateEmotionStyleOptions(optionsString: String) {
        // Stays null unless decoding completes, so either caught exception leads to the empty-list
        // fallback below.
        var decoded: List<SpeakerStyle>? = null
        try {
            val json = pje.c
            decoded = json.b(kp2.c(al1(SpeakerStyle.serializer(), 0.toByte())), optionsString)
        } catch (ex: z2c) {
            // Both catches build the same message; z2c goes to HashUtils.logWarning and
            // IllegalArgumentException to HashUtils.logError. Any other exception escapes before
            // either field below is updated.
            val msg = HashUtils.formatMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", optionsString, " <<: ")
            HashUtils.logWarning(msg, ex, LogCategory.Util)
        } catch (ex: IllegalArgumentException) {
            val msg = HashUtils.formatMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", optionsString, " <<: ")
            HashUtils.logError(msg, ex, LogCategory.Util)
        }
        // For example, text that is not a valid list gives an empty list, after which the
        // effective getters can only use the active and base style and degree.
        emotionStyleOptions = decoded ?: emptyList()
        // The raw text is kept even when parsing failed, so this field can hold text that the list
        // does not reflect.
        emotionStyleOptionsJson = optionsString
    }
}
