/*
 * Loads the speex library and exposes two separate native tools, each with its own init and
 * release call. The first is echo cancellation through initAEC, processAEC and releaseAEC. The
 * second is resampling through initResampler, resample and releaseResampler.
 */
package com.rennovel.audioToolbox.speex

class SpeexJni {
    companion object {
        init {
            System.loadLibrary("speex")
        }
    }

    private var pointer: Long = 0

    //初始化回声消除
    external fun initAEC(sampleRate: Int, bufferSize: Int, tile: Int)

    external fun processAEC(mic: ShortArray, speaker: ShortArray, out: ShortArray)

    external fun releaseAEC()

    external fun initResampler(
        sampleRate: Int, targetSampleRate: Int, quality: Int, channels: Int
    )

    external fun resample(
        input: ShortArray,
        inputSize: Int,
        output: ShortArray,
        outputSize: Int
    ): Int

    external fun releaseResampler()
}
