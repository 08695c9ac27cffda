/*
 * Converts VirtualBackgroundSettings to and from a JSON object keyed mode, chromaKeySettings and
 * blurStrength, handing each value to Moshi's adapter for its type. fromJson builds the object
 * with the no-argument constructor and then assigns only the keys that appeared, so missing keys
 * keep the class's initial values. The enabled property is never read or written, so a decoded
 * object always has enabled set to true.
 */
package com.rennovel.vlogger.android.entity

import com.rennovel.vlogger.android.tedit.model.Background.BlurEffectStrength
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

internal class VirtualBackgroundSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualBackgroundSettings>() {
    /**
     * These keys are the camel-case property names themselves, and each index matches its branch
     * in fromJson.
     */
    private val options: Options = Options.of("mode", "chromaKeySettings", "blurStrength")

    private val modeAdapter: JsonAdapter<VirtualBackgroundMode> = moshi.adapter(VirtualBackgroundMode::class.java, emptySet(), "mode")

    private val chromaKeySettingsAdapter: JsonAdapter<ChromaKeySettings> = moshi.adapter(ChromaKeySettings::class.java, emptySet(), "chromaKeySettings")

    private val blurStrengthAdapter: JsonAdapter<BlurEffectStrength> = moshi.adapter(BlurEffectStrength::class.java, emptySet(), "blurStrength")

    override fun fromJson(reader: JsonReader): VirtualBackgroundSettings {
        // Null means the key never appeared. A key that holds JSON null throws instead, so null
        // never reaches the object.
        var mode: VirtualBackgroundMode? = null
        var chromaKeySettings: ChromaKeySettings? = null
        var blurStrength: BlurEffectStrength? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                }

                1 -> {
                    chromaKeySettings = chromaKeySettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chromaKeySettings", "chromaKeySettings", reader)
                }

                2 -> {
                    blurStrength = blurStrengthAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blurStrength", "blurStrength", reader)
                }
            }
        }
        reader.endObject()
        // Example: an object holding only mode sets mode, while chromaKeySettings stays the fresh
        // instance the class creates and blurStrength stays NONE.
        return VirtualBackgroundSettings().also {
            it.mode = mode ?: it.mode
            it.chromaKeySettings = chromaKeySettings ?: it.chromaKeySettings
            it.blurStrength = blurStrength ?: it.blurStrength
        }
    }

    override fun toJson(writer: JsonWriter, value_: VirtualBackgroundSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, even when a value equals its default.
        writer.beginObject()
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("chromaKeySettings")
        chromaKeySettingsAdapter.toJson(writer, value_.chromaKeySettings)
        writer.name("blurStrength")
        blurStrengthAdapter.toJson(writer, value_.blurStrength)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the character count of the text.
     */
    override fun toString(): String = Strings.buildWithCapacity(47, "GeneratedJsonAdapter(VirtualBackgroundSettings)")
}
