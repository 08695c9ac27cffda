/*
 * Converts CertPinningConfigDto to and from JSON with Moshi. fromJson reads the object key by key,
 * matching names against a prebuilt options table and storing each value. As each key is read,
 * that field's bit is cleared in a mask, and unknown keys are skipped. If all four keys appeared,
 * the primary constructor is called directly; otherwise a cached synthetic default-argument
 * constructor receives the mask so that absent fields get their declared defaults. toJson writes
 * every key in a fixed order.
 */
package com.rennovel.foundation.network.certpinning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// region: codegen
internal class CertPinningConfigDtoJsonAdapter(moshi: Moshi): JsonAdapter<CertPinningConfigDto>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 mode, 1 pins, 2
     * report_max_per_session, 3 sig. The bit cleared for key i in fromJson is 1 shl i.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("mode", "pins", "report_max_per_session", "sig")

    /**
     * One adapter is shared by mode and sig, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mode")
    private val pinsAdapter: JsonAdapter<Map<String, List<String>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(List::class.java,
                    String::class.java)), emptySet(), "pins")
    private val reportMaxPerSessionAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "reportMaxPerSession")

    @Volatile
    private var cachedConstructor: Constructor<CertPinningConfigDto>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CertPinningConfigDto")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CertPinningConfigDto? {
        var mode: String? = null
        var pins: Map<String, List<String>>? = null
        var reportMaxPerSession: Int? = null
        var sig: String? = null
        // Starts with all bits set, and bit i is cleared when key i is read. For example, reading
        // only mode and sig leaves 0xfffffff6.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pins = pinsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    reportMaxPerSession = reportMaxPerSessionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    sig = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are dropped before the loop moves to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits are clear only when every key was present, so no default needs filling
        // in.
        if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CertPinningConfigDto(
                    mode,
                    pins,
                    reportMaxPerSession,
                    sig
            )
        }
        // The parameters are the four fields, then the mask as a primitive int, then the marker
        // type, matching the synthetic constructor Kotlin emits for default arguments.
        val localConstructor: Constructor<CertPinningConfigDto> = this.cachedConstructor ?:
                CertPinningConfigDto::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java,
Int::class.javaObjectType,
String::class.java,
Int::class.javaPrimitiveType,
Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // Bits still set in the mask tell the constructor which arguments to replace with their
        // defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(
        mode,
        pins,
        reportMaxPerSession,
        sig,
        mask,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value: CertPinningConfigDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("pins")
        pinsAdapter.toJson(writer, value.pins)
        writer.name("report_max_per_session")
        reportMaxPerSessionAdapter.toJson(writer, value.reportMaxPerSession)
        writer.name("sig")
        stringAdapter.toJson(writer, value.sig)
        writer.endObject()
    }
}
// endregion
