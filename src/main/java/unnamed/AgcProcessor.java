/*
 * Applies automatic gain control to 16-bit PCM byte chunks in fixed-size frames. Mono audio uses
 * one AgcJni instance, and two-channel interleaved audio uses one instance per channel. The
 * constructor reads the target level, compression gain, mode and threshold settings, then
 * initialises the AGC instances. processAudio queues incoming bytes in inputQueue, cuts whole
 * frames, runs them through the AGC and drains the processed bytes from outputQueue into the
 * reused outputBuffer. Bytes that do not fill a frame stay queued for the next call, and
 * outputLength gives the number of valid bytes in the returned array.
 */
package unnamed;

import com.rennovel.audioToolbox.webRtcAgc.AgcJni;

import java.io.EOFException;
import okio.Buffer;

public final class AgcProcessor extends AudioStage {
    /**
     * Shared by every frame of every call; only the frame currently being processed is valid in
     * it.
     */
    public short[] sampleBuffer;

    public final Buffer inputQueue;
    public final Buffer outputQueue;
    public final AgcConfig config;
    public final float thresholdDb;
    /**
     * Counts samples across all channels, so a stereo frame of 320 holds 160 samples per channel.
     */
    public int frameSize;
    public byte[] outputBuffer;
    public final AgcJni primaryAgc;
    public AgcJni secondaryAgc;
    /**
     * Holds one channel's half of a stereo frame while an AGC instance works on it; its 160 slots
     * bound the per-channel frame length.
     */
    public final short[] channelScratch;
    /**
     * Read on each call; while it and config.forceEnabled are both false, processAudio returns its
     * input untouched.
     */
    public volatile boolean active;
    /**
     * Set when the first frame rises above thresholdDb; nothing in this class clears it, so every
     * later frame goes through the AGC.
     */
    public boolean gainEngaged;

    public AgcProcessor(final AgcConfig config) {
        this.sampleBuffer = null;
        this.frameSize = 160;
        this.outputBuffer = null;
        this.channelScratch = new short[160];
        this.active = false;
        this.gainEngaged = false;
        this.config = config;
        this.inputQueue = new Buffer();
        this.outputQueue = new Buffer();
        this.primaryAgc = new AgcJni();
        final int integerSetting = (Integer) DeviceSettings2.getSettingOrDefault(12, "com.rennovel.vlogger.agc.targetLevelDbfs");
        final int integerSetting2 = (Integer) DeviceSettings2.getSettingOrDefault(7, "com.rennovel.vlogger.agc.compressionGainDb");
        // The mode setting overwrites config.mode, which the secondary instance then reads.
        final Integer settingOrDefault = (Integer) DeviceSettings2.getSettingOrDefault(config.mode, "com.rennovel.vlogger.agc.mode");
        config.mode = settingOrDefault;
        this.thresholdDb = (Float) DeviceSettings2.getSettingOrDefault(-45.6f, "com.rennovel.vlogger.agc.threshold");
        this.primaryAgc.init(0, 255, settingOrDefault, config.sampleRate, integerSetting, integerSetting2, 1);
        // A second AGC instance exists only when config.channels is above 1.
        if (config.channels > 1) {
            this.secondaryAgc = new AgcJni();
            this.secondaryAgc.init(0, 255, config.mode, config.sampleRate, integerSetting, integerSetting2, 1);
        }
        final int sampleRate = config.sampleRate;
        // When config.sampleRate is at most 16000, frameSize is sampleRate / 100, e.g. 16000 gives
        // 160. Above 16000 the default of 160 stays.
        if (sampleRate <= 16000) {
            this.frameSize = sampleRate / 100;
        }
        // The frame is then scaled by config.channels, e.g. 160 × 2 = 320.
        this.frameSize *= config.channels;
    }

    @Override
    public final byte[] processAudio(final int byteCount, final byte[] source) {
        int bytesRead = 0;
        // Bypass path: the input array itself is returned with outputLength set to byteCount, and
        // nothing is queued.
        if (!this.active && !this.config.forceEnabled) {
            this.outputLength = byteCount;
            return source;
        }
        // A zero-length chunk returns null and leaves outputLength as it was.
        if (byteCount == 0) {
            return null;
        }
        final int length = source.length;
        // Both buffers are first sized from the first source array; the sample buffer holds at
        // least one frame, and the output buffer grows when more output is ready.
        if (this.sampleBuffer == null) {
            this.sampleBuffer = new short[Math.max(length / 2, this.frameSize)];
            this.outputBuffer = new byte[length];
        }
        this.inputQueue.write(source, 0, byteCount);
        // Counts whole frames in the queued bytes; e.g. frameSize 320 with 1000 bytes queued gives
        // 500 samples and 1 frame, leaving 360 bytes for the next call.
        final int frameCount = (int)((this.inputQueue.size() >> 1) / this.frameSize);
        for (int i = 0; i < frameCount; ++i) {
            final AgcJni primaryAgc = this.primaryAgc;
            for (int sampleIndex = 0; sampleIndex < this.frameSize; ++sampleIndex) {
                try {
                    // okio reads each sample as a big-endian short and writeShort writes it back
                    // the same way, so output byte order matches input; frameCount guarantees
                    // enough bytes here.
                    this.sampleBuffer[sampleIndex] = this.inputQueue.readShort();
                }
                catch (final EOFException ex) {
                    ex.printStackTrace();
                }
            }
            // Frames pass through untouched until the level first rises above the threshold.
            if (!this.gainEngaged) {
                final short[] sampleBuffer = this.sampleBuffer;
                final int frameSize = this.frameSize;
                float energy = 0.0f;
                for (int j = 0; j < frameSize; ++j) {
                    energy += sampleBuffer[j] * sampleBuffer[j];
                }
                // Level is 10·log10 of the mean energy over the constant 1.0737418E9, floored at
                // -90; a silent frame gives log10(0) = -Infinity, which clamps to -90 and, under
                // the default -45.6 threshold, is copied through unchanged.
                if (!(Math.max((float)(Math.log10(energy / (frameSize * 1.0737418E09F)) * 10.0), -90.0f) > this.thresholdDb)) {
                    for (int frameSize2 = this.frameSize, k = 0; k < frameSize2; ++k) {
                        this.outputQueue.writeShort(this.sampleBuffer[k]);
                    }
                    continue;
                }
                this.gainEngaged = true;
            }
            // Any channel count other than 1 is treated as two interleaved channels: even
            // positions go through primaryAgc and odd positions through secondaryAgc, each on
            // frameSize / 2 samples.
            if (this.config.channels != 1) {
                for (int idx = 0; idx < this.frameSize / 2; ++idx) {
                    this.channelScratch[idx] = this.sampleBuffer[idx * 2];
                }
                primaryAgc.process(this.channelScratch, 0, this.frameSize / 2);
                for (int idx = 0; idx < this.frameSize / 2; ++idx) {
                    this.sampleBuffer[idx * 2] = this.channelScratch[idx];
                }
                for (int idx = 0; idx < this.frameSize / 2; ++idx) {
                    this.channelScratch[idx] = this.sampleBuffer[idx * 2 + 1];
                }
                this.secondaryAgc.process(this.channelScratch, 0, this.frameSize / 2);
                for (int idx = 0; idx < this.frameSize / 2; ++idx) {
                    this.sampleBuffer[idx * 2 + 1] = this.channelScratch[idx];
                }
            }
            else {
                primaryAgc.process(this.sampleBuffer, 0, this.frameSize);
            }
            for (int frameSize3 = this.frameSize, idx = 0; idx < frameSize3; ++idx) {
                this.outputQueue.writeShort(this.sampleBuffer[idx]);
            }
        }
        // Exactly frameCount frames reached outputQueue during this call, so that many bytes are
        // read back; e.g. 1 frame of 320 samples gives 640 bytes.
        this.outputLength = frameCount * this.frameSize * 2;
        if (this.outputBuffer.length < this.outputLength) {
            this.outputBuffer = new byte[this.outputLength];
        }
        // An okio read can return fewer bytes than requested, so reading repeats until
        // outputLength bytes are copied.
        while (bytesRead != this.outputLength) {
            bytesRead += this.outputQueue.read(this.outputBuffer, bytesRead, this.outputLength - bytesRead);
        }
        return this.outputBuffer;
    }
}
