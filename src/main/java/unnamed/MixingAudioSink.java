/*
 * An audio sink wrapper that processes each PCM buffer before passing it on. configure copies the
 * output sample rate and channel count into both mixers and notifies a listener when either value
 * changes. handleBuffer copies the incoming bytes into a reusable array and runs them through
 * timeTracker.fillPcm and the gain. Both mixers then work on the array at the byte position for
 * the buffer's time, and the result is forwarded in a direct buffer. configure must run before
 * handleBuffer so the sample rate and channel count are set.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.ForwardingAudioSink;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

public final class MixingAudioSink extends ForwardingAudioSink {
    public int sampleRate;
    public final FunctionRefAdapter formatListener;
    public final AacPcmDecoder timeTracker;
    public int channelCount = 1;
    public final AudioMixExporter primaryMixer = new AudioMixExporter();
    public final AudioMixExporter secondaryMixer = new AudioMixExporter();
    public byte[] mixBuffer = new byte[0];
    public ByteBuffer outputBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    /**
     * Timestamps at or above this offset have it subtracted before use.
     */
    public final long offsetUs = 1000000000000L;
    /**
     * volatile so a gain set from another thread is seen by the next handleBuffer call.
     */
    public volatile float gain = 1.0f;

    public final void setPlaybackRate(double d) {
        // Only primaryMixer's tracks get the new rate; secondaryMixer is left unchanged.
        Iterator<AudioMixInfo> it = this.primaryMixer.tracks.iterator();
        while (it.hasNext()) {
            it.next().playbackRate = d;
        }
    }

    public MixingAudioSink(DefaultAudioSink defaultAudioSink, FunctionRefAdapter functionRefAdapter) {
        super(defaultAudioSink);
        this.formatListener = functionRefAdapter;
        this.timeTracker = new AacPcmDecoder();
    }

    @Override // com.google.android.exoplayer2.audio.ForwardingAudioSink, com.google.android.exoplayer2.audio.AudioSink
    public final void configure(Format format, int i, int[] iArr) throws AudioSink.ConfigurationException {
        boolean z = true;
        int i2 = format.sampleRate;
        // z stays true only when neither the rate nor the channel count changed, and in that case
        // the listener is skipped.
        if (this.sampleRate != i2 || this.channelCount != format.channelCount) {
            z = false;
        }
        this.sampleRate = i2;
        int i3 = format.channelCount;
        this.channelCount = i3;
        this.primaryMixer.targetSampleRate = i2;
        this.secondaryMixer.targetSampleRate = i2;
        this.primaryMixer.channelCount = i3;
        this.secondaryMixer.channelCount = i3;
        Logger5.info(LogCategory.Player, "AudioMixerProcessor config ch: " + i3 + " sampleRate:" + i2);
        // The parent is configured before the listener runs, so a ConfigurationException from it
        // skips the notification.
        super.configure(format, i, iArr);
        if (z) {
            return;
        }
        FunctionRefAdapter functionRefAdapter = this.formatListener;
        int i4 = this.sampleRate;
        functionRefAdapter.invoke(Integer.valueOf(i4), Integer.valueOf(this.channelCount));
    }

    @Override // com.google.android.exoplayer2.audio.ForwardingAudioSink, com.google.android.exoplayer2.audio.AudioSink
    public final boolean handleBuffer(ByteBuffer byteBuffer, long j, int i) throws AudioSink.InitializationException, AudioSink.WriteException {
        byte[] bArr;
        long j3 = j;
        // Long.MAX_VALUE is kept as is. Example: 1,000,000,500,000 µs becomes 500,000 µs.
        if (j != Long.MAX_VALUE && j >= this.offsetUs) {
            j3 = j - this.offsetUs;
        }
        int iLimit = byteBuffer.limit() - byteBuffer.position();
        if (iLimit > 0) {
            int iLimit2 = byteBuffer.limit() - byteBuffer.position();
            // Converts the time to a rounded frame index; j5 is that frame's byte position at 2
            // bytes per sample. Example: 0.5 s at 48000 Hz stereo gives 24000 frames and 96000
            // bytes.
            long j4 = (long) ((((double) j3) / 1000000.0d) * this.sampleRate + 0.5d);
            long j5 = 2 * j4 * this.channelCount;
            // The mix array only grows, so it can be longer than the data; only the first iLimit2
            // bytes are current.
            if (this.mixBuffer.length < iLimit2) {
                this.mixBuffer = new byte[iLimit2];
            }
            byteBuffer.get(this.mixBuffer, 0, iLimit2);
            try {
                this.timeTracker.fillPcm(j3, this.mixBuffer);
                byte[] bArr2 = this.mixBuffer;
                AudioMixExporter.applyGain(bArr2, iLimit2, this.gain);
                this.primaryMixer.mixInto(j5, this.mixBuffer, j5 + iLimit2);
                this.secondaryMixer.mixInto(j5, bArr2, j5 + iLimit2);
                bArr = bArr2;
            } catch (IOException e) {
                Logger5.error(LogCategory.Player, "mixAudioBuffer error:", e);
                bArr = this.mixBuffer;
            }
            ((Buffer) byteBuffer).position(byteBuffer.limit());
            // The output buffer is reallocated only when it is too small; otherwise it is cleared
            // and reused.
            if (this.outputBuffer.capacity() < iLimit) {
                ByteBuffer byteBufferOrder = ByteBuffer.allocateDirect(iLimit).order(ByteOrder.nativeOrder());
                this.outputBuffer = byteBufferOrder;
            } else {
                ((Buffer) this.outputBuffer).clear();
            }
            // The mixed samples were copied to the start of the mix buffer.
            this.outputBuffer.put(bArr, 0, iLimit);
            ((Buffer) this.outputBuffer).flip();
        }
        // When the input is empty, outputBuffer is forwarded untouched. The original timestamp j
        // is passed, not the shifted one.
        return super.handleBuffer(this.outputBuffer, j, i);
    }
}
