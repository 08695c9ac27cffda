/*
 * Runs 16-bit little-endian PCM through a native SoundTouch instance inside an ExoPlayer audio
 * pipeline, using the stored pitch, tempo and rate. onConfigure keeps the input format, builds the
 * native object and sizes a short output buffer. queueInput converts each chunk to shorts,
 * processes it under a lock and appends the produced bytes to an okio buffer. It releases at most
 * one input-sized block per call. After input ends, getOutput flushes the remaining backlog, and
 * isEnded reports true only once the backlog is empty.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;
import com.rennovel.audioToolbox.soundtouch.SoundTouchJni;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SoundTouchProcessor extends BaseAudioProcessor {

    public double pitch;
    public double tempo;
    public final double rate;
    public final okio.Buffer outputStream;
    public final ErrorReporter2 listener;
    public AudioProcessor.AudioFormat inputFormat;
    /**
     * Null until onConfigure runs, and onReset sets it back to null, so queueInput needs a
     * configured processor.
     */
    public SoundTouchJni soundTouch = null;
    public short[] outputBuffer = null;
    /**
     * When true, the next queueInput rebuilds the native object from the current pitch, tempo and
     * rate before processing.
     */
    public boolean needsReset = false;
    public final Object lock = new Object();

    public SoundTouchProcessor(double pitchIn, double tempoIn, double rateIn, ErrorReporter2 listenerIn) {
        this.pitch = pitchIn;
        this.tempo = tempoIn;
        this.rate = rateIn;
        this.outputStream = new okio.Buffer();
        this.listener = listenerIn;
    }

    public final void configureNative() {
        Object companion = SoundTouchJni.Companion;
        // The previous native instance is released before it is replaced, so reconfiguring never
        // leaves two alive.
        if (this.soundTouch != null) {
            this.soundTouch.release();
        }
        this.soundTouch = new SoundTouchJni(this.tempo, this.pitch, this.rate, this.inputFormat.sampleRate, this.inputFormat.channelCount);
        // The buffer holds four times AudioTrack's minimum buffer size, counted in shorts. For
        // example, a 3840-byte minimum gives 15360 shorts.
        this.outputBuffer = new short[AudioTrack.getMinBufferSize(this.inputFormat.sampleRate, Util.getAudioTrackChannelConfig(this.inputFormat.channelCount), this.inputFormat.encoding) * 4];
        if (this.listener != null) {
            this.soundTouch.getSampleRatio();
        }
    }

    @Override
    public final ByteBuffer getOutput() {
        okio.Buffer pending = this.outputStream;
        int i = (int) pending.size();
        // Before input ends, output comes only from queueInput. After the end, the whole backlog,
        // for example 700 bytes, is copied into one 700-byte buffer.
        if (super.isEnded() && i > 0) {
            ByteBuffer replaceOutputBuffer = replaceOutputBuffer(i);
            long j = (long) i;
            try {
                // B may throw EOFException without declaring it.
                if (false) {
                    throw (EOFException) null;
                }
                replaceOutputBuffer.put(pending.readByteArray(j));
            } catch (EOFException e2) {
                e2.printStackTrace();
            }
            ((Buffer) replaceOutputBuffer).flip();
        }
        return super.getOutput();
    }

    @Override
    public final boolean isActive() {
        // The processor reports itself active even when pitch, tempo and rate are all 1, so audio
        // always passes through SoundTouch.
        return true;
    }

    @Override
    public final boolean isEnded() {
        // The base end state is not enough on its own; bytes still pending in outputStream keep
        // the processor running.
        if (!super.isEnded() || this.outputStream.size() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) {
        // The input format is returned unchanged as the output format, so the native output must
        // keep the same sample rate, channels and encoding.
        this.inputFormat = audioFormat;
        configureNative();
        return this.inputFormat;
    }

    @Override
    public final void onFlush() {
        // Pending processed bytes are discarded, so audio from before the flush is never output.
        this.outputStream.clear();
        super.onFlush();
    }

    @Override
    protected void onReset() {
        // The native object is released and cleared here, and onConfigure builds a new one.
        if (this.soundTouch != null) {
            this.soundTouch.release();
            this.soundTouch = null;
        }
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit() - position;
        if (limit != 0) {
            byte[] bArr = new byte[limit];
            inputBuffer.get(bArr, 0, limit);
            int i = limit % 2;
            // 16-bit little-endian PCM samples
            short[] sArr = new short[((i + limit) / 2)];
            ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(sArr);
            int i2 = 0;
            // The lock keeps a rebuild and a processing call from overlapping on the native
            // object.
            synchronized (this.lock) {
                if (this.needsReset) {
                    configureNative();
                    this.needsReset = false;
                }
                i2 = this.soundTouch.processing(sArr, this.outputBuffer);
            }
            // The count returned by processing is the number of shorts in outputBuffer to convert;
            // 0 adds nothing.
            if (i2 != 0) {
                byte[] shortsToLittleEndianBytes = PcmUtils.shortsToLittleEndianBytes(this.outputBuffer, i2);
                this.outputStream.write(shortsToLittleEndianBytes, 0, shortsToLittleEndianBytes.length);
            }
            // Output is released only when more than limit bytes are pending, and then exactly
            // limit bytes. For example, 4096 bytes in with 5000 pending emits 4096 and keeps 904
            // for later calls or for getOutput after the end.
            if (this.outputStream.size() > ((long) limit)) {
                ByteBuffer replaceOutputBuffer = replaceOutputBuffer(limit);
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    replaceOutputBuffer.put(this.outputStream.readByteArray((long) limit));
                } catch (EOFException e2) {
                    e2.printStackTrace();
                }
                ((Buffer) replaceOutputBuffer).flip();
            }
            ((Buffer) inputBuffer).position(inputBuffer.limit());
        }
    }
}
