/*
 * Reads and writes a RecordVideoInfo.SegmentedVideoInfo as a JSON object with "video_path" and
 * "video_pts". Both keys are required. fromJson skips unknown keys and throws on an explicit null.
 * After the object ends, it also throws if either key never appeared, because the data class has
 * no defaults to fall back on. toJson writes both keys in that order.
 */
package com.rennovel.vlogger.android.entity

import unnamed.Strings
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class RecordVideoInfo_SegmentedVideoInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordVideoInfo.SegmentedVideoInfo>() {
    /**
     * Index 0 is the path and index 1 the timestamp, matching the branches in fromJson.
     */
    private val options = Options.of("video_path", "video_pts")

    /**
     * Uses the object String adapter for the path, and on the next line the primitive int adapter
     * for the timestamp.
     */
    private val videoPathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoPath")
    private val videoPtsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoPts")

    override fun fromJson(reader: JsonReader): RecordVideoInfo.SegmentedVideoInfo {
        var videoPath: String? = null
        var videoPts: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the pending name must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws Util.unexpectedNull here. This is distinct from a missing
                // key, which is only detected after the loop.
                0 -> videoPath = videoPathAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoPath", "video_path", reader)

                1 -> videoPts = videoPtsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoPts", "video_pts", reader)
            }
        }
        reader.endObject()

        // A key still unset after the loop throws here through Util.missingProperty.
        return RecordVideoInfo.SegmentedVideoInfo(
            videoPath = videoPath ?: throw Util.missingProperty("videoPath", "video_path", reader),
            videoPts = videoPts ?: throw Util.missingProperty("videoPts", "video_pts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecordVideoInfo.SegmentedVideoInfo?) {
        // A null argument throws; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video_path")
        videoPathAdapter.toJson(writer, value_.videoPath)
        writer.name("video_pts")
        videoPtsAdapter.toJson(writer, value_.videoPts)
        writer.endObject()
    }

    /**
     * 56 is the exact length of the label: 21 characters, plus 34 for
     * "RecordVideoInfo.SegmentedVideoInfo", plus 1.
     */
    override fun toString(): String = Strings.buildWithCapacity(56, "GeneratedJsonAdapter(RecordVideoInfo.SegmentedVideoInfo)")
}
