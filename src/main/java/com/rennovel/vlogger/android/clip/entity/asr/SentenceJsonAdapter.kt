/*
 * Reads one Sentence from a JSON object with Moshi, in a single pass over its keys. Each
 * recognized key is decoded by a delegate adapter and held in a nullable local. After the object
 * closes, every local must be set or a missing-property error is thrown, and the Sentence is then
 * built directly. Unknown keys are skipped, and writing is not supported, so the adapter can only
 * read.
 */
package com.rennovel.vlogger.android.clip.entity.asr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class SentenceJsonAdapter(
    moshi: Moshi
): JsonAdapter<Sentence>() {
    /**
     * Key order fixes the index that selectName returns, so it must match the branches in
     * fromJson; the JSON key phrases fills trimmablePhrases.
     */
    private val options: Options = Options.of("displayText",
        "phrases",
        "pts", "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "displayText")

    private val listOfTrimmablePhrasesAdapter: JsonAdapter<List<TrimmablePhrase>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TrimmablePhrase::class.java), emptySet<Annotation>(), "trimmablePhrases")

    /**
     * One Long adapter serves both pts and duration.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet<Annotation>(), "pts")

    override fun toString(): String = "GeneratedJsonAdapter(Sentence)"
    override fun fromJson(reader: JsonReader): Sentence {
        var displayText: String? = null
        var phrases: List<TrimmablePhrase>? = null
        var pts: Long? = null
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; -1 means the name is
            // not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught only
                // after endObject.
                0 -> displayText = stringAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("displayText",
                        "displayText", reader)
                1 -> phrases = listOfTrimmablePhrasesAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("trimmablePhrases",
                        "phrases", reader)
                2 -> pts = longAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("pts",
                        "pts", reader)
                3 -> duration = longAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("duration",
                        "duration", reader)
                -1 -> {
                    // Both the name and the value must be consumed to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks fire only for keys never seen, in this order; e.g. an object with
        // displayText, phrases and pts but no duration fails on duration.
        return Sentence(displayText = displayText?:
                throw Util.missingProperty("displayText", "displayText",
                    reader),
            trimmablePhrases = phrases?:
                    throw Util.missingProperty("trimmablePhrases", "phrases",
                        reader),
            pts = pts?:
                    throw Util.missingProperty("pts", "pts",
                        reader),
            duration = duration?:
                throw Util.missingProperty("duration", "duration",
                    reader),
        )
    }

    /**
     * Serializing a Sentence always throws, so this adapter cannot be used to write JSON.
     */
    override fun toJson(writer: JsonWriter, value: Sentence?) {
        throw UnsupportedOperationException("No need to implement toJson.")
    }
}
