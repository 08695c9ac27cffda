package com.rennovel.vlogger.android.entity

import unnamed.cf7
import unnamed.se7
import unnamed.x2c

@x2c
@cf7(generateAdapter = true)
class RecordVideoInfo {

    var videoWidth = 0
    var videoHeight = 0

    var videoOrientation = -1

    /**
     * Rotated video swaps the sides: 1920x1080 at orientation 90 gives 1080/1920 = 0.5625. A zero
     * divisor yields Infinity or NaN, not an exception.
     */
    fun getAspectRatio() = if (isRotated()) videoHeight * 1f / videoWidth else videoWidth * 1f / videoHeight


    fun isRotated(): Boolean {
        return videoOrientation == 90 || videoOrientation == -90 || videoOrientation == 270
    }

    var enableSoundMixing = false

    var soundMixingGain = 50 //原声增益

    fun getSoundMixingVolume(): Double {
        // Gain 50 maps to 1.0, and the result is clamped to 0..2.
        val volume = (0f + soundMixingGain * 0.02f).coerceIn(0f, 2f)
        // Above 1 the excess is scaled by 0.8. Gain 75 gives 1.4, and gain 100 or more gives the
        // maximum of 1.8.
        return if(volume > 1) 1 + 0.8 * (volume - 1) else volume.toDouble()
    }

    var bgmGain = 5

    var videoMirror = false


    var segmentedVideos = mutableListOf<SegmentedVideoInfo>()

    var scriptDialogSpeaker = mutableMapOf<Int, Long>()

    var lastMatchedCharPts = Long.MIN_VALUE

    var denoiseLevel = 0f

    @x2c
    @cf7(generateAdapter = true)
    data class SegmentedVideoInfo(
        @se7(name = "video_path") var videoPath: String,
        @se7(name = "video_pts") var videoPts: Int,
    )
}
