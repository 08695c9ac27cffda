/*
 * Captures 16 kHz mono 16-bit PCM from a caller-chosen audio source. start builds the AudioRecord
 * and binds the platform's gain, noise and echo effects to its session. read pulls one buffer at a
 * time, and release stops and frees the recorder and every effect. read before a successful start,
 * or after release, returns an empty result without touching the buffer.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor

class AudioRecorder4(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var recorder: AudioRecord? = null
    /**
     * Allocated only by a successful start; read touches it only while recorder is set.
     */
    lateinit var audioBuffer: ByteArray
    /**
     * Bytes per read. For example, a minimum of 1280 bytes gives 2560, which is 80 ms at 32000
     * bytes per second.
     */
    var bufferSize: Int = 0

    var automaticGainControl: AutomaticGainControl? = null
    var echoCanceler: AcousticEchoCanceler? = null
    var noiseSuppressor: NoiseSuppressor? = null

    /**
     * The record-audio permission check is silenced, so callers must hold that permission before
     * calling start.
     */
    @SuppressLint("MissingPermission")
    fun start(
        source: Int, noiseSuppress: Boolean
    ): Boolean {
        // This is twice the minimum buffer size for 16 kHz mono 16-bit PCM, which streams 16000 ×
        // 2 = 32000 bytes per second.
        bufferSize = 2 * AudioRecord.getMinBufferSize(
            16000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

        // An unsupported source or format makes build throw UnsupportedOperationException, which
        // becomes a null recorder here.
        recorder = try {
            AudioRecord.Builder().setAudioSource(source).setAudioFormat(
                AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(16000)
                    .setChannelMask(AudioFormat.CHANNEL_IN_MONO).build()
            ).setBufferSizeInBytes(bufferSize).build()
        } catch (_: UnsupportedOperationException) {
            null
        }

        return when (recorder?.state) {
            // An uninitialized recorder returns false before any audio effect is attached.
            null, AudioRecord.STATE_UNINITIALIZED -> {
                // Frees a recorder that was built but did not initialise, so a failed start keeps
                // nothing held.
                recorder?.release()
                recorder = null
                false
            }
            else -> {
                if (AutomaticGainControl.isAvailable()) {
                    // Each effect is bound to this recorder's session id; create can return null,
                    // hence the safe calls.
                    automaticGainControl = AutomaticGainControl.create(
                        recorder!!.audioSessionId
                    )
                    // Gain control and echo cancellation are attached but always disabled; only
                    // noise suppression follows the caller's flag.
                    automaticGainControl?.enabled = false
                }

                if (NoiseSuppressor.isAvailable()) {
                    noiseSuppressor = NoiseSuppressor.create(recorder!!.audioSessionId)
                    noiseSuppressor?.enabled = noiseSuppress
                }

                if (AcousticEchoCanceler.isAvailable()) {
                    echoCanceler = AcousticEchoCanceler.create(recorder!!.audioSessionId)
                    echoCanceler?.enabled = false
                }
                audioBuffer = ByteArray(bufferSize)

                true
            }
        }
    }

    /**
     * Returns the buffer, a middle value that is always 0 here, and the count of bytes read.
     */
    fun read(): Triple<ByteArray, Int?, Int> = when (val recorder = recorder) {
        // Before start or after release, this gives an empty array and counts of 0.
        null -> Triple(ByteArray(0), 0, 0)

        else -> {
            // Blocks until bufferSize bytes or an error arrive; callers that keep the bytes must
            // copy them before the next call.
            val readResult = recorder.read(audioBuffer, 0, bufferSize)
            // Negative error codes are reported as 0 bytes read. The same buffer is reused on
            // every call.
            Triple(audioBuffer, 0, readResult.coerceAtLeast(0))
        }
    }

    fun release() {
        // The recorder is stopped before it is released; afterwards read returns the empty result.
        recorder?.stop()
        recorder?.release()
        recorder = null


        // Effects are released and nulled so a later start creates fresh ones.
        automaticGainControl?.release()
        automaticGainControl = null

        noiseSuppressor?.release()
        noiseSuppressor = null

        echoCanceler?.release()
        echoCanceler = null

    }
}
