/*
 * Moshi adapter that converts AvatarSoundSettings to and from a flat JSON object with the keys id,
 * volume, pitch, tempo and auto_volume. Reading fills a nullable local per key and then copies the
 * locals onto a fresh instance, so absent keys keep their defaults. Writing always emits all five
 * keys. Because id goes through the localId-backed property in both directions, it travels as
 * digits inside a string.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.Strings

public class AvatarSoundSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvatarSoundSettings>() {
    /**
     * selectName returns a name's position in this list, or -1 for any other key, so the when
     * branches depend on this order.
     */
    public val options: Options =
        Options.of("id", "volume", "pitch", "tempo", "auto_volume")

    public override fun toString(): String = Strings.buildWithCapacity(
        41,
        "GeneratedJsonAdapter(AvatarSoundSettings)",
    )

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    public val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "volume",
    )

    /**
     * A key present with JSON null throws JsonDataException through Util.unexpectedNull, while a
     * missing key is left at its default. For example, {"volume":3} gives volume 3 and 0 for the
     * other steps, which makes pitchShift -7.5.
     */
    public override fun fromJson(reader: JsonReader): AvatarSoundSettings {
        var id_result: String? = null
        var volume_result: Int? = null
        var pitch_result: Int? = null
        var tempo_result: Int? = null
        var autoVolume_result: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id_result = stringAdapter.fromJson(reader)
                    if (id_result == null) throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    volume_result = intAdapter.fromJson(reader)
                    if (volume_result == null) throw Util.unexpectedNull("volume", "volume",
                        reader)
                }
                2 -> {
                    pitch_result = intAdapter.fromJson(reader)
                    if (pitch_result == null) throw Util.unexpectedNull("pitch", "pitch",
                        reader)
                }
                3 -> {
                    tempo_result = intAdapter.fromJson(reader)
                    if (tempo_result == null) throw Util.unexpectedNull("tempo", "tempo",
                        reader)
                }
                4 -> {
                    autoVolume_result = intAdapter.fromJson(reader)
                    if (autoVolume_result == null) throw
                            Util.unexpectedNull("autoVolume", "auto_volume", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AvatarSoundSettings().apply {
            // Runs the id setter, so "12" sets localId to 12, while non-numeric text fails with
            // NumberFormatException instead of a JSON error.
            id = id_result ?: this.id
            volume = volume_result ?: this.volume
            pitch = pitch_result ?: this.pitch
            tempo = tempo_result ?: this.tempo
            autoVolume = autoVolume_result ?: this.autoVolume
        }
        return result
    }

    /**
     * Output order is fixed, and id is written from localId. For example, localId 12 gives
     * "id":"12", which fromJson turns back into 12.
     */
    override fun toJson(writer: JsonWriter, value_: AvatarSoundSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("volume")
        intAdapter.toJson(writer, value_.volume)
        writer.name("pitch")
        intAdapter.toJson(writer, value_.pitch)
        writer.name("tempo")
        intAdapter.toJson(writer, value_.tempo)
        writer.name("auto_volume")
        intAdapter.toJson(writer, value_.autoVolume)
        writer.endObject()
    }
}
