package com.rennovel.vlogger.android.entity

import unnamed.Strings
import unnamed.ar8
import unnamed.f21
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

/**
 * Both keys are required because the data class has no defaults.
 */
class RecordVideoInfo_SegmentedVideoInfoJsonAdapter(
    moshi: ar8,
) : ue7<RecordVideoInfo.SegmentedVideoInfo>() {
    private val options = f21.W("video_path", "video_pts")

    private val videoPathAdapter: ue7<String> = moshi.b(String::class.java, emptySet(), "videoPath")
    private val videoPtsAdapter: ue7<Int> = moshi.b(Int::class.java, emptySet(), "videoPts")

    override fun a(reader: xg7): RecordVideoInfo.SegmentedVideoInfo {
        var videoPath: String? = null
        var videoPts: Int? = null

        reader.c()
        while (reader.n()) {
            when (reader.M(options)) {
                -1 -> {
                    reader.S()
                    reader.i0()
                }

                // A null video_path throws here rather than counting as missing.
                0 -> videoPath = videoPathAdapter.a(reader)
                    ?: throw phe.l("videoPath", "video_path", reader)

                1 -> videoPts = videoPtsAdapter.a(reader)
                    ?: throw phe.l("videoPts", "video_pts", reader)
            }
        }
        reader.f()

        // A key still unset after the loop throws here through phe.f.
        return RecordVideoInfo.SegmentedVideoInfo(
            videoPath = videoPath ?: throw phe.f("videoPath", "video_path", reader),
            videoPts = videoPts ?: throw phe.f("videoPts", "video_pts", reader)
        )
    }

    /**
     * 56 is the length of the string passed.
     */
    override fun toString(): String = Strings.buildWithCapacity(56, "GeneratedJsonAdapter(RecordVideoInfo.SegmentedVideoInfo)")
}
