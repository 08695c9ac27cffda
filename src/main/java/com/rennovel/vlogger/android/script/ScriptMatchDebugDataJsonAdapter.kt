/*
 * Reads a ScriptMatchDebugData from one JSON object, using delegate adapters that moshi supplies
 * when this adapter is built. fromJson walks the keys once, sending each known key through options
 * to a local variable, skipping unknown keys and throwing on explicit nulls, while a bit mask
 * records whether dialogs and script appeared. With both present it calls the primary constructor;
 * otherwise it uses a cached reflective constructor that gives the absent ones their defaults.
 * Missing ids throw, and the five remaining properties are set after construction only when their
 * keys appeared.
 */
package com.rennovel.vlogger.android.script

import java.lang.reflect.Constructor
import unnamed.AdapterFactory
import unnamed.Adapter2
import unnamed.ConversionUtils
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper
import unnamed.TypeUtils

class ScriptMatchDebugDataJsonAdapter(moshi: AdapterFactory) : Adapter2<ScriptMatchDebugData?>() {
    /**
     * Key names in the order selectName reports them, index 0 for record_id up to 9 for
     * asr_offset; each branch of the when in fromJson is tied to a position, so inserting or
     * reordering a name shifts every field.
     */
    val options: MultiTypeHelper = MultiTypeHelper.escapeAll(
        "record_id",
        "project_id",
        "speaker_id",
        "dialogs",
        "script",
        "recorded_at",
        "asr_result",
        "asr_timestamp",
        "script_timestamp",
        "asr_offset"
    )

    /**
     * Shared by all five string-valued keys, record_id through recorded_at, even though it is
     * requested under the recordId name.
     */
    val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "recordId"
    )

    val dialogsAdapter =
        moshi.adapter<MutableList<ScriptDialog>>(
            TypeUtils.parameterized<MutableList<*>>(
                MutableList::class.java,
                ScriptDialog::class.java
            ), emptySet<Annotation>(), "dialogs"
        )

    val asrResultAdapter =
        moshi.adapter<MutableList<String?>?>(
            TypeUtils.parameterized<MutableList<*>>(
                MutableList::class.java,
                String::class.java
            ), emptySet<Annotation>(), "asrResult"
        )

    /**
     * Reused for asr_timestamp, script_timestamp and asr_offset, so those three keys must share
     * one element type.
     */
    val asrTimestampAdapter =
        moshi.adapter<MutableList<Float?>?>(
            TypeUtils.parameterized<MutableList<*>>(
                MutableList::class.java,
                Float::class.java
            ), emptySet<Annotation>(), "asrTimeStamp"
        )

    @Volatile
    var constructor: Constructor<ScriptMatchDebugData>? = null

    override fun fromJson(reader: JsonReader2): ScriptMatchDebugData {
        // Starts with all bits set; bits 3 and 4 are cleared when dialogs and script are read,
        // marking those values as supplied.
        var i: Int = -1

        reader.beginObject()

        var recordId: String? = null
        var projectId: String? = null
        var speakerId: String? = null
        var dialogs: MutableList<ScriptDialog>? = null
        var script: String? = null
        var recordTime: String? = null
        var asrResult: MutableList<String?>? = null
        var asrTimestamp: MutableList<Float?>? = null
        var scriptTimestamp: MutableList<Float?>? = null
        var asrOffset: MutableList<Float?>? = null

        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are skipped; a key that
            // repeats overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recordId = stringAdapter.fromJson(reader)
                    if (recordId == null) {
                        // An explicit JSON null fails at once instead of falling back to a
                        // default, and this holds for every key, optional ones included.
                        throw JsonUtils.unexpectedNull(
                            "recordId", "record_id", reader
                        )
                    }
                }

                1 -> {
                    projectId = stringAdapter.fromJson(reader)
                    if (projectId == null) {
                        throw JsonUtils.unexpectedNull(
                            "projectId", "project_id", reader
                        )
                    }
                }

                2 -> {
                    speakerId = stringAdapter.fromJson(reader)
                    if (speakerId == null) {
                        throw JsonUtils.unexpectedNull(
                            "speakerId", "speaker_id", reader
                        )
                    }
                }

                3 -> {
                    dialogs = dialogsAdapter.fromJson(reader)
                    if (dialogs == null) {
                        throw JsonUtils.unexpectedNull(
                            "dialogs", "dialogs", reader
                        )
                    }
                    i = i and (1 shl 3).inv()
                }

                4 -> {
                    script = stringAdapter.fromJson(reader)
                    if (script == null) {
                        throw JsonUtils.unexpectedNull(
                            "script", "script", reader
                        )
                    }
                    i = i and (1 shl 4).inv()
                }

                5 -> {
                    recordTime = stringAdapter.fromJson(reader)
                    if (recordTime == null) {
                        throw JsonUtils.unexpectedNull(
                            "recordTime", "recorded_at", reader
                        )
                    }
                }

                6 -> {
                    asrResult = asrResultAdapter.fromJson(reader)
                    if (asrResult == null) {
                        throw JsonUtils.unexpectedNull(
                            "asrResult", "asr_result", reader
                        )
                    }
                }

                7 -> {
                    asrTimestamp = asrTimestampAdapter.fromJson(reader)
                    if (asrTimestamp == null) {
                        throw JsonUtils.unexpectedNull(
                            "asrTimeStamp", "asr_timestamp", reader
                        )
                    }
                }

                8 -> {
                    scriptTimestamp = asrTimestampAdapter.fromJson(reader)
                    if (scriptTimestamp == null) {
                        throw JsonUtils.unexpectedNull(
                            "scriptTimeStamp", "script_timestamp", reader
                        )
                    }
                }

                9 -> {
                    asrOffset = asrTimestampAdapter.fromJson(reader)
                    if (asrOffset == null) {
                        throw JsonUtils.unexpectedNull(
                            "asrOffset", "asr_offset", reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        var result: ScriptMatchDebugData? = null
        // 0xFFFFFFE7 is -1 with only bits 3 and 4 (together 24) cleared, so this branch runs
        // exactly when both dialogs and script were read.
        if (i == 0xFFFFFFE7.toInt()) {
            result = ScriptMatchDebugData(
                recordId ?: throw JsonUtils.missingProperty(
                    "recordId",
                    "record_id",
                    reader
                ),
                projectId ?: throw JsonUtils.missingProperty(
                    "projectId",
                    "project_id",
                    reader
                ),
                speakerId ?: throw JsonUtils.missingProperty(
                    "speakerId",
                    "speaker_id",
                    reader
                ),
                script!!,
                dialogs!!
            )
        } else {
            // Example: a body with dialogs but no script leaves i at 0xFFFFFFF7, so bit 4 stays
            // set and the constructor below uses the default for script.
            val local: Constructor<ScriptMatchDebugData> = constructor ?: run {
                val constructorSignature: Array<Class<*>> = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    JsonUtils.defaultConstructorMarker as Class<*>
                )
                // The signature is three ids, the list, the string, the Int mask and a marker; it
                // must follow the data class's declared parameters, or getDeclaredConstructor
                // throws NoSuchMethodException.
                ScriptMatchDebugData::class.java.getDeclaredConstructor(*constructorSignature).apply {
                    constructor = this
                }
            }

            // Missing ids still throw; dialogs or script may be null here, and the mask tells the
            // constructor to use defaults for them, while the final null fills the marker slot.
            result = local.newInstance(
                recordId ?: throw JsonUtils.missingProperty("recordId", "record_id", reader),
                projectId ?: throw JsonUtils.missingProperty("projectId", "project_id", reader),
                speakerId ?: throw JsonUtils.missingProperty("speakerId", "speaker_id", reader),
                dialogs,
                script,
                i,
                null
            )
        }

        // Because a key read as null already threw, a null local here means the key was absent, so
        // the object's own value is kept.
        result!!.recordTime = recordTime ?: result.recordTime
        result!!.asrResult = asrResult ?: result.asrResult
        result!!.asrTimeStamp = asrTimestamp ?: result.asrTimeStamp
        result!!.scriptTimeStamp = scriptTimestamp ?: result.scriptTimeStamp
        result!!.asrOffset = asrOffset ?: result.asrOffset

        return result!!
    }

    override fun toString(): String {
        // 42 equals the length of the label text.
        return ConversionUtils.buildWithCapacity(42, "GeneratedJsonAdapter(ScriptMatchDebugData)")
    }
}
