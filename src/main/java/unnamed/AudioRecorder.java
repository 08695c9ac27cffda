/*
 * Captures 16-bit PCM from the microphone through Android's AudioRecord and attaches capture
 * effects to the recording session. prepare must run first: it fixes sampleRate and isStereo and
 * allocates four frame buffers of frameSize bytes. initRecorder reads those same fields to size
 * and build the AudioRecord, then creates an echo canceller, noise suppressor and gain control on
 * its session. stop ends capture only once the listener list is empty, clearing the recording flag
 * and joining the record thread. The buffers, the listener list and the recording flag are shared
 * state between these methods and the record thread.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRecorder {
    /**
     * Effect instances bound to the current AudioRecord session; built on the first successful
     * buffer-size query in initRecorder.
     */
    public AudioEffectHolder effects;
    /**
     * Bytes per frame buffer, computed in prepare from sampleRate and channel count.
     */
    public int frameSize;
    public AudioRecord audioRecord;
    public TaskThread recordThread;
    public boolean recording = false;
    public int frameIndex = 0;
    public int sampleRate = 0;
    public boolean isStereo = false;
    /**
     * Filled by prepare with four EncodedFrame buffers; once it is non-empty, prepare refuses
     * different parameters.
     */
    public final ArrayList frameBuffers = new ArrayList<>();
    /**
     * Copy-on-write so the list can be iterated while listeners are added or removed; stop acts
     * only when this is empty.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    /**
     * Returns whether the AudioRecord reached the initialized state. Call after prepare so
     * sampleRate and isStereo are set. A second call returns the existing record's state and
     * ignores the effect flags.
     */
    public final boolean initRecorder(int audioSource, boolean enableNoiseSuppressor, boolean enableAutoGainControl) {
        AudioRecord audioRecord = this.audioRecord;
        boolean z = true;
        if (audioRecord == null) {
            // 12 and 16 are AudioFormat.CHANNEL_IN_STEREO and CHANNEL_IN_MONO; the 2 passed below
            // is ENCODING_PCM_16BIT.
            int i2 = this.isStereo ? 12 : 16;
            int minBufferSize = AudioRecord.getMinBufferSize(this.sampleRate, i2, 2);
            // getMinBufferSize reports errors as zero or negative values, so no record is built
            // and no effects are attached.
            if (minBufferSize <= 0) {
                Logger5.warn(LogCategory.AudioRecord, "error to get PCMBuffer sampleRate=" + this.sampleRate + ", isStereo=" + this.isStereo);
                return false;
            } else if ((this.audioRecord = new AudioRecord(audioSource, this.sampleRate, i2, 2, minBufferSize)).getState() != 1) {
                z = false;
            }
            AudioEffectHolder audioEffectHolder = new AudioEffectHolder(this.audioRecord.getAudioSessionId());
            this.effects = audioEffectHolder;
            LogCategory logTag42 = AudioEffectHolder.AUDIO_EFFECT_TYPE;
            // The null check keeps an existing canceller. A created canceller is always disabled,
            // whatever the arguments.
            if (AcousticEchoCanceler.isAvailable() && audioEffectHolder.echoCanceler == null) {
                AcousticEchoCanceler acousticEchoCancelerCreate = AcousticEchoCanceler.create(audioEffectHolder.sessionId);
                audioEffectHolder.echoCanceler = acousticEchoCancelerCreate;
                if (acousticEchoCancelerCreate != null) {
                    acousticEchoCancelerCreate.setEnabled(false);
                    Logger5.info(logTag42, "EchoCanceler enabled:false");
                } else {
                    Logger5.warn(logTag42, "This device doesn't implement EchoCanceler");
                }
            } else {
                Logger5.warn(logTag42, "This device doesn't implement EchoCanceler");
            }
            AudioEffectHolder audioEffectHolder2 = this.effects;
            LogCategory logTag43 = AudioEffectHolder.AUDIO_EFFECT_TYPE;
            // The noise suppressor is enabled or disabled as enableNoiseSuppressor says.
            if (NoiseSuppressor.isAvailable() && audioEffectHolder2.noiseSuppressor == null) {
                NoiseSuppressor noiseSuppressorCreate = NoiseSuppressor.create(audioEffectHolder2.sessionId);
                audioEffectHolder2.noiseSuppressor = noiseSuppressorCreate;
                if (noiseSuppressorCreate != null) {
                    noiseSuppressorCreate.setEnabled(enableNoiseSuppressor);
                    Logger5.info(logTag43, "NoiseSuppressor enabled:" + enableNoiseSuppressor);
                } else {
                    Logger5.warn(logTag43, "This device doesn't implement NoiseSuppressor");
                }
            } else {
                Logger5.warn(logTag43, "This device doesn't implement NoiseSuppressor");
            }
            AudioEffectHolder audioEffectHolder3 = this.effects;
            LogCategory logTag44 = AudioEffectHolder.AUDIO_EFFECT_TYPE;
            // Only a successfully created gain control returns early. An unavailable effect or a
            // null from create falls through to the warning.
            if (AutomaticGainControl.isAvailable() && audioEffectHolder3.gainControl == null) {
                AutomaticGainControl automaticGainControlCreate = AutomaticGainControl.create(audioEffectHolder3.sessionId);
                audioEffectHolder3.gainControl = automaticGainControlCreate;
                if (automaticGainControlCreate != null) {
                    automaticGainControlCreate.setEnabled(enableAutoGainControl);
                    Logger5.info(logTag44, "AutoGainControl enabled:" + enableAutoGainControl);
                    return z;
                }
            }
            Logger5.warn(logTag44, "This device doesn't implement AutoGainControl");
            return z;
        }
        // The record already exists, so only its state is reported and no effects are rebuilt.
        return audioRecord.getState() == 1;
    }

    /**
     * Does nothing when both values match the current ones, so a first call of prepare(0, false)
     * allocates nothing. For 48000 Hz stereo, frameSize is 2*160*48000/1000 = 15360 bytes, which
     * is 80 ms at 192000 bytes per second. For 16000 Hz mono it is 2560 bytes.
     */
    public final void prepare(int sampleRate, boolean isStereo) {
        if (this.sampleRate != sampleRate || this.isStereo != isStereo) {
            ArrayList arrayList = this.frameBuffers;
            // Buffers already allocated for other parameters cannot be resized, so new parameters
            // after allocation are an error.
            if (!arrayList.isEmpty()) {
                ErrorThrowers.throwRuntime("Multiple prepare with different parameters");
                return;
            }
            LogCategory logTag4 = LogCategory.AudioRecord;
            Logger5.debug(logTag4, "Preparing audio frame buffer: sampleRate=" + sampleRate + ", isStereo=" + isStereo);
            this.sampleRate = sampleRate;
            this.isStereo = isStereo;
            // 80 ms of 16-bit PCM per buffer
            this.frameSize = ((isStereo ? 2 : 1) * 160 * sampleRate) / 1000;
            // Each buffer's data array is frameSize long, and size is set to the full length.
            for (int i = 0; i < 4; i++) {
                EncodedFrame encodedFrame = new EncodedFrame();
                int i2 = this.frameSize;
                encodedFrame.data = new byte[i2];
                encodedFrame.size = i2;
                arrayList.add(encodedFrame);
            }
        }
    }

    /**
     * Blocks until the record thread ends. Clearing the flag first lets that thread see it must
     * stop. recordThread is null afterwards, so a repeated call skips the join.
     */
    public final void stop() throws InterruptedException {
        if (this.listeners.size() == 0) {
            this.recording = false;
            Thread thread = this.recordThread;
            if (thread != null) {
                thread.join();
            }
            this.listeners.clear();
            this.recordThread = null;
        }
    }
}
