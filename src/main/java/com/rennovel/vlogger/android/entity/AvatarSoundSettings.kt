/*
 * Holds sound settings as integer steps, with the text id backed by the numeric localId.
 * pitchShift and tempoShift turn step 5 into 0.0: pitch 10 gives 75/10 = 7.5, tempo 0 gives
 * -600/10 = -60.0, and steps outside 0..10 hit the clamp.
 */
package com.rennovel.vlogger.android.entity

import unnamed.DatabaseModel as BaseModel
import unnamed.Identifiable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class AvatarSoundSettings : BaseModel(), Identifiable {
    public override var id: String
        get() = localId.toString()
        set(`value`) {
            // Text that is not a whole number, such as "abc", throws NumberFormatException.
            localId = value.toLong()
        }

    @Transient
    @JvmField
    public var localId: Long = 0

    @JvmField
    public var volume: Int = 0

    @JvmField
    public var pitch: Int = 0

    @JvmField
    public var tempo: Int = 0

    @JvmField
    public var autoVolume: Int = 0

    // Pitch step mapped to a value clamped to -7.5..7.5.
    public val pitchShift: Double
        get() = (pitch * 15 - 75).coerceAtMost(75).coerceAtLeast(-75) / 10.0

    // Tempo step mapped to a value clamped to -60..60.
    public val tempoShift: Double
        get() = (tempo * 120 - 600).coerceAtMost(600).coerceAtLeast(-600) / 10.0
}
