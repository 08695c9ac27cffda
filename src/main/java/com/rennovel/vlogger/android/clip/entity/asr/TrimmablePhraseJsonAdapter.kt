/*
 * Reads one TrimmablePhrase from a JSON object with Moshi. The required keys text, pts and
 * duration are collected into nullable locals, while asr_punct is optional, and reading it clears
 * a bit in a defaults mask. After the object closes, the mask picks the path. If asr_punct was
 * seen, the primary constructor is called; otherwise the Kotlin defaults constructor is found by
 * reflection, cached, and made to fill in every default, including the empty asrPunct. Unknown
 * keys are skipped, and writing always throws.
 */
package com.rennovel.vlogger.android.clip.entity.asr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.AnimationInfo
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@kotlin.Suppress("DEPRECATION", "unchecked", "UNCHECKED_CAST", "LocalVariableName",
    "REDUNDANT_PROJECTION", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
class TrimmablePhraseJsonAdapter(
    moshi: Moshi
): JsonAdapter<TrimmablePhrase>() {
    /**
     * Indices 0 to 3 from selectName match these keys in order, and asr_punct fills asrPunct.
     */
    private val options: Options = Options.of("text", "pts",
        "duration",
        "asr_punct"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "text")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet<Annotation>(), "pts")

    @Volatile
    private var constructorRef: Constructor<TrimmablePhrase>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrimmablePhrase)"
    override fun fromJson(reader: JsonReader): TrimmablePhrase {
        var text: String? = null
        var pts: Long? = null
        var duration: Long? = null
        var asrPunct: String? = null
        // Bit i set means parameter i takes its default; -1 starts with every parameter defaulted,
        // including the six display fields.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> pts = longAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("pts",
                        "pts", reader)
                2 -> duration = longAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("duration",
                        "duration", reader)
                3 -> {
                    val temp = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("asrPunct",
                    "asr_punct", reader)
                    asrPunct = temp
                    // Clearing bit 3 marks asrPunct as supplied; e.g. -1 and 0xfffffff7 gives
                    // 0xfffffff7, so only bit 3 is clear.
                    mask0 = mask0 and 0xfffffff7.toInt()

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when asr_punct was read, because no other branch changes it;
        // the display fields then take their defaults through the normal call.
        if (mask0 == 0xfffffff7.toInt()) {
            return TrimmablePhrase(text = text?:
                    throw Util.missingProperty("text", "text",
                        reader),
                pts = pts?:
                    throw Util.missingProperty("pts", "pts",
                        reader),
                duration = duration?:
                        throw Util.missingProperty("duration", "duration",
                            reader),
                asrPunct = asrPunct as kotlin.String
            )
        } else {
            // The parameter types mirror the ten properties, followed by an Int mask and a
            // DefaultConstructorMarker, which is the shape of Kotlin's synthetic defaults
            // constructor.
            val localConstructor: Constructor<TrimmablePhrase> =
                this.constructorRef ?:
                TrimmablePhrase::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
                Long::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                AnimationInfo::class.java,
                Float::class.java, Boolean::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
            }
            // Here mask0 is -1, so asrPunct and the display fields ignore the passed values and
            // take their declared defaults; e.g. asrPunct becomes an empty string and
            // activeWordProgress becomes 1f despite the 0f argument. The final null fills the
            // marker slot.
            return localConstructor.newInstance(text ?:
        throw Util.missingProperty("text", "text",
            reader),
                pts ?:
                throw Util.missingProperty("pts", "pts",
                    reader),
                duration ?:
                        throw Util.missingProperty("duration", "duration",
                            reader),
                asrPunct,
                false,
                false,
                false,
                null,
                0f,
                false, 
                mask0,
                null)
        }
    }

    /**
     * Writing a TrimmablePhrase always throws, so the adapter only reads.
     */
    override fun toJson(writer: JsonWriter, value: TrimmablePhrase?) {
        throw UnsupportedOperationException("No need to implement toJson.")
    }
}
