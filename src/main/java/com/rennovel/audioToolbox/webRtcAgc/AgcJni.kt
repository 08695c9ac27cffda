/*
 * Loads the WebRtcAgc library once and exposes native gain control. After init configures it,
 * process takes a short buffer together with an offset and a sample count.
 */
package com.rennovel.audioToolbox.webRtcAgc

class AgcJni {
    companion object {
        init {
            System.loadLibrary("WebRtcAgc")
        }
    }

    private var pointer: Long = 0

    // AGC 初始化
    external fun init(
        minLevel: Int,
        maxLevel: Int,
        agcMode: Int,
        sampleRate: Int,
        targetLevelDBFS: Int,
        compressionGainDB: Int,
        limiterEnable: Int
    )

    // 对给定的音频数据进行计算处理
    external fun process(buffer: ShortArray, offset: Int, sample: Int)

    // 释放内存指针
    external fun release()
}
