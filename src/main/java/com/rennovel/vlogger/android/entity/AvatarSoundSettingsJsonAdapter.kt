package com.rennovel.vlogger.android.entity

import unnamed.ConversionUtils
import unnamed.ar8
import unnamed.f21
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

public class AvatarSoundSettingsJsonAdapter(
    moshi: ar8,
) : ue7<AvatarSoundSettings>() {
    /**
     * "id" arrives as a JSON string and passes through the id setter into localId. A non-numeric
     * id therefore fails later, at the assignment in apply.
     */
    public val options: f21 =
        f21.W("id", "volume", "pitch", "tempo", "auto_volume")

    public override fun toString(): String = ConversionUtils.formatAdapterName(
        41,
        "GeneratedJsonAdapter(AvatarSoundSettings)",
    )

    public val stringAdapter: ue7<String> = moshi.b(
        String::class.java,
        emptySet(),
        "id",
    )

    public val intAdapter: ue7<Int> = moshi.b(
        Int::class.java,
        emptySet(),
        "volume",
    )

    public override fun a(reader: xg7): AvatarSoundSettings {
        var id_result: String? = null
        var volume_result: Int? = null
        var pitch_result: Int? = null
        var tempo_result: Int? = null
        var autoVolume_result: Int? = null
        reader.c()
        while (reader.n()) {
            when (reader.M(options)) {
                0 -> {
                    id_result = stringAdapter.a(reader)
                    // An explicit null throws, while a missing key keeps the default of 0.
                    if (id_result == null) throw phe.l("id", "id",
                        reader)
                }
                1 -> {
                    volume_result = intAdapter.a(reader)
                    if (volume_result == null) throw phe.l("volume", "volume",
                        reader)
                }
                2 -> {
                    pitch_result = intAdapter.a(reader)
                    if (pitch_result == null) throw phe.l("pitch", "pitch",
                        reader)
                }
                3 -> {
                    tempo_result = intAdapter.a(reader)
                    if (tempo_result == null) throw phe.l("tempo", "tempo",
                        reader)
                }
                4 -> {
                    autoVolume_result = intAdapter.a(reader)
                    if (autoVolume_result == null) throw
                            phe.l("autoVolume", "auto_volume", reader)
                }
                -1 -> {
                    reader.S()
                    reader.i0()
                }
            }
        }
        reader.f()
        val result = AvatarSoundSettings().apply {
            // Without an "id" key this assigns "0" back, so localId stays 0.
            id = id_result ?: this.id
            volume = volume_result ?: this.volume
            pitch = pitch_result ?: this.pitch
            tempo = tempo_result ?: this.tempo
            // The JSON key "auto_volume" fills autoVolume.
            autoVolume = autoVolume_result ?: this.autoVolume
        }
        return result
    }
}
