/*
 * Wraps a native SoundTouch processor. Constructing an instance loads the soundtouch library and
 * calls nativeInit with the initial tempo, pitch, rate, sample rate and channel count. Each public
 * method passes its arguments unchanged to a matching private native method. Samples go in through
 * processing, readAllBuffer drains buffered output, flush clears the internal buffers, and release
 * frees the native object.
 */
package com.rennovel.audioToolbox.soundtouch

class SoundTouchJni(
    tempo: Double,
    pitch: Double,
    rate: Double,
    sampleRate: Int,
    channels: Int
) {

    companion object {
        init {
            System.loadLibrary("soundtouch")
        }
    }

    private var pointer: Long = 0

    /**
     * Runs after the companion's static initializer has loaded the library, so nativeInit can be
     * resolved.
     */
    init {
        nativeInit(tempo, pitch, rate, sampleRate, channels)
    }

    /**
     * 对给定的音频数据进行处理
     */
    fun processing(input: ShortArray, out: ShortArray): Int {
        // Both arrays go straight to the native side, and the returned Int is whatever
        // nativeProcessing reports.
        return nativeProcessing(input, out)
    }

    /**
     * 读取SoundTouch内缓冲的所有数据
     */
    fun readAllBuffer(out: ShortArray): Int {
        return nativeReadAllBuffer(out)
    }

    /**
     * 获取采样比例
     */
    fun getSampleRatio(): Double {
        return nativeGetSampleRatio()
    }

    fun release() {
        nativeRelease()
    }

    /**
     * 更新全部参数
     */
    fun updateAudioParams(
        tempo: Double,
        pitch: Double,
        rate: Double,
        sampleRate: Int,
        channel: Int
    ) {
        // Replaces all five parameters in a single native call rather than setting each one
        // separately.
        nativeUpdateParams(tempo, pitch, rate, sampleRate, channel)
    }

    /**
     * 设置速率
     */
    fun setRate(rate: Double) {
        nativeSetRate(rate)
    }

    /**
     * 设置音调
     */
    fun setPitch(pitch: Double) {
        nativeSetPitch(pitch)
    }

    /**
     * 以半音设置音调
     */
    fun setPitchSemiTones(semiTones: Double) {
        nativeSetPitchSemiTones(semiTones)
    }

    /**
     * 设置节奏变化
     */
    fun setTempoChange(tempoChange: Double) {
        nativeSetTempoChange(tempoChange)
    }

    /**
     * 设置节奏
     */
    fun setTempo(tempo: Double) {
        nativeSetTempo(tempo)
    }

    /**
     * 清空SoundTouch内的所有缓冲数据
     */
    fun flush() {
        nativeFlush()
    }

    /**
     * A 'private' method to initialize the SoundTouch object that will handle the actual sound
     * processing.
     */
    private external fun nativeInit(
        tempo: Double,
        pitch: Double,
        rate: Double,
        sampleRate: Int,
        channels: Int
    )

    private external fun nativeUpdateParams(
        tempo: Double,
        pitch: Double,
        rate: Double,
        sampleRate: Int,
        channels: Int,
    )

    private external fun nativeProcessing(input: ShortArray, output: ShortArray): Int

    private external fun nativeReadAllBuffer(input: ShortArray): Int

    private external fun nativeGetSampleRatio(): Double

    private external fun nativeRelease()

    private external fun nativeSetRate(rate: Double)

    private external fun nativeSetPitch(pitch: Double)

    private external fun nativeSetPitchSemiTones(semiTones: Double)

    private external fun nativeSetTempoChange(tempoChange: Double)

    private external fun nativeSetTempo(tempo: Double)

    private external fun nativeFlush()
}
