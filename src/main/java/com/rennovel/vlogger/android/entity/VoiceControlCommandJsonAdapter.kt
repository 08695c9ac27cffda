/*
 * Converts VoiceControlCommand to and from a JSON object with twelve snake_case keys. The six
 * phrase lists go through one shared list-of-strings adapter and the six thresholds through one
 * Int adapter. fromJson clears one mask bit for each key it finds. If all twelve appear it calls
 * the primary constructor; otherwise it calls the default-argument constructor, found once by
 * reflection and cached, so each missing key takes the default declared on VoiceControlCommand.
 * toJson writes every key in options order.
 */
package com.rennovel.vlogger.android.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

internal class VoiceControlCommandJsonAdapter(moshi: Moshi) : JsonAdapter<VoiceControlCommand>() {
    /**
     * A name's index is both its branch in fromJson and the bit it clears: start_command is bit 0
     * (0x1) and next_threshold is bit 11 (0x800). The JSON keys drop the List suffix of the
     * property names.
     */
    private val options: Options = Options.of(
        "start_command",
        "finish_command",
        "pause_command",
        "recapture_command",
        "previous_command",
        "next_command",
        "start_threshold",
        "finish_threshold",
        "pause_threshold",
        "recapture_threshold",
        "previous_threshold",
        "next_threshold",
    )

    /**
     * One adapter serves all six lists, and the name argument only labels lookup errors.
     */
    private val listAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "startCommandList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startThreshold")

    /**
     * Holds the reflected default-argument constructor after the first object decoded with missing
     * keys, and is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorCache: Constructor<VoiceControlCommand>? = null

    override fun fromJson(reader: JsonReader): VoiceControlCommand {
        // Lists start as null and thresholds as 0. Both are placeholders that give way to declared
        // defaults wherever the matching mask bit is still set.
        var startCommandList: MutableList<String>? = null
        var finishCommandList: MutableList<String>? = null
        var pauseCommandList: MutableList<String>? = null
        var recaptureCommandList: MutableList<String>? = null
        var previousCommandList: MutableList<String>? = null
        var nextCommandList: MutableList<String>? = null
        var startThreshold: Int? = 0
        var finishThreshold: Int? = 0
        var pauseThreshold: Int? = 0
        var recaptureThreshold: Int? = 0
        var previousThreshold: Int? = 0
        var nextThreshold: Int? = 0
        // All 32 bits start set, but only the low twelve belong to properties.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the twelve options are dropped along with their entire value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A list key holding JSON null throws a JsonDataException naming the property
                    // and key instead of falling back to the default. A repeated key keeps its
                    // last value.
                    startCommandList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startCommandList", "start_command", reader)
                    localMask = localMask and 0x1.inv()
                }

                1 -> {
                    finishCommandList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishCommandList", "finish_command", reader)
                    localMask = localMask and 0x2.inv()
                }

                2 -> {
                    pauseCommandList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pauseCommandList", "pause_command", reader)
                    localMask = localMask and 0x4.inv()
                }

                3 -> {
                    recaptureCommandList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recaptureCommandList", "recapture_command", reader)
                    localMask = localMask and 0x8.inv()
                }

                4 -> {
                    previousCommandList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previousCommandList", "previous_command", reader)
                    localMask = localMask and 0x10.inv()
                }

                5 -> {
                    nextCommandList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextCommandList", "next_command", reader)
                    localMask = localMask and 0x20.inv()
                }

                6 -> {
                    // Thresholds are taken as given with no range check, so negative or very large
                    // numbers pass through unchanged.
                    startThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startThreshold", "start_threshold", reader)
                    localMask = localMask and 0x40.inv()
                }

                7 -> {
                    finishThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishThreshold", "finish_threshold", reader)
                    localMask = localMask and 0x80.inv()
                }

                8 -> {
                    pauseThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pauseThreshold", "pause_threshold", reader)
                    localMask = localMask and 0x100.inv()
                }

                9 -> {
                    recaptureThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recaptureThreshold", "recapture_threshold", reader)
                    localMask = localMask and 0x200.inv()
                }

                10 -> {
                    previousThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previousThreshold", "previous_threshold", reader)
                    localMask = localMask and 0x400.inv()
                }

                11 -> {
                    nextThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextThreshold", "next_threshold", reader)
                    localMask = localMask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Reading all twelve keys clears bits 0 to 11 and leaves 0xFFFFF000, so every !! below
        // applies to a value that was actually read.
        return if (localMask == 0xFFFFF000.toInt()) {
            VoiceControlCommand(
                startCommandList = startCommandList!!,
                finishCommandList = finishCommandList!!,
                pauseCommandList = pauseCommandList!!,
                recaptureCommandList = recaptureCommandList!!,
                previousCommandList = previousCommandList!!,
                nextCommandList = nextCommandList!!,
                startThreshold = startThreshold!!,
                finishThreshold = finishThreshold!!,
                pauseThreshold = pauseThreshold!!,
                recaptureThreshold = recaptureThreshold!!,
                previousThreshold = previousThreshold!!,
                nextThreshold = nextThreshold!!,
            )
        } else {
            // The parameter types are six lists, six threshold ints, one more int for the mask and
            // then the marker type. The lookup runs only while the cache is empty.
            val localConstructor = this.constructorCache ?: VoiceControlCommand::class.java.getDeclaredConstructor(
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorCache = it }
            // Example: JSON holding only start_threshold 50 leaves the mask 0xFFFFFFBF. Bit 6 is
            // clear, so startThreshold is 50. The six list bits and the other five threshold bits
            // stay set, so each list gets its one default phrase and the other thresholds get 100.
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                startCommandList,
                finishCommandList,
                pauseCommandList,
                recaptureCommandList,
                previousCommandList,
                nextCommandList,
                startThreshold,
                finishThreshold,
                pauseThreshold,
                recaptureThreshold,
                previousThreshold,
                nextThreshold,
                localMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VoiceControlCommand?) {
        // Writing a null object throws, so callers that may hold null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Lists are written before thresholds, in options order. An empty list is written as is
        // and stays empty when read back, because only a missing key brings in the default.
        writer.beginObject()
        writer.name("start_command")
        listAdapter.toJson(writer, value_.startCommandList)
        writer.name("finish_command")
        listAdapter.toJson(writer, value_.finishCommandList)
        writer.name("pause_command")
        listAdapter.toJson(writer, value_.pauseCommandList)
        writer.name("recapture_command")
        listAdapter.toJson(writer, value_.recaptureCommandList)
        writer.name("previous_command")
        listAdapter.toJson(writer, value_.previousCommandList)
        writer.name("next_command")
        listAdapter.toJson(writer, value_.nextCommandList)
        writer.name("start_threshold")
        intAdapter.toJson(writer, value_.startThreshold)
        writer.name("finish_threshold")
        intAdapter.toJson(writer, value_.finishThreshold)
        writer.name("pause_threshold")
        intAdapter.toJson(writer, value_.pauseThreshold)
        writer.name("recapture_threshold")
        intAdapter.toJson(writer, value_.recaptureThreshold)
        writer.name("previous_threshold")
        intAdapter.toJson(writer, value_.previousThreshold)
        writer.name("next_threshold")
        intAdapter.toJson(writer, value_.nextThreshold)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the character count of the text.
     */
    override fun toString(): String = Strings.buildWithCapacity(41, "GeneratedJsonAdapter(VoiceControlCommand)")
}
