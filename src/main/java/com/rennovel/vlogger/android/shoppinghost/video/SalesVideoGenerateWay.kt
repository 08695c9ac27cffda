/*
 * Generation modes for sales videos, each with a raw string value; only AudioFileUpload reports
 * audio-file driving.
 */
package com.rennovel.vlogger.android.shoppinghost.video

enum class SalesVideoGenerateWay(val rawValue: String) {
    TextToSpeech(rawValue = "tts"),
    AudioFileUpload(rawValue = "audio_file_upload"),
    Auto(rawValue = "auto"),
    ;

    val isAudioFileDriving: Boolean get() = this == AudioFileUpload

    companion object
}
