package com.rennovel.vlogger.android.shoppinghost.video

/** 音频来源 */
enum class SalesVideoAudioSource {
    /**
     * Java serialization stores these constants by name, so renaming one breaks decoding.
     */
    VideoExtracted,  // 从视频提取
    AudioSelected,   // 音频选择
    AudioRecorded,   // 录音
}
