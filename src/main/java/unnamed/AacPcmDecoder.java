/*
 * Produces one block of decoded AAC audio per call and blends it into a caller's 16-bit PCM
 * buffer. fillPcm turns the requested position into a compressed sample index and seeks the
 * MediaExtractor only when that index is not the one after the previous request. It then reads one
 * sample and decodes it with FaadJni, first wrapping a raw frame in an ADTS header. The decoded
 * block is mixed into the caller's bytes by mixRatio, or silence is used instead past endTime or
 * at the end of data. All of this runs under the instance lock.
 */
package unnamed;

import android.media.MediaExtractor;

import com.rennovel.audioToolbox.faad.FaadJni;

import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

public final class AacPcmDecoder {

    public static final LogCategory DENOISE_MODE = LogCategory.Denoise;

    /**
     * While this is null, fillPcm returns at once and leaves the buffer untouched.
     */
    public FaadJni decoder;
    public MediaExtractor extractor;
    /**
     * Length of one compressed sample, in the same unit as the positions passed to fillPcm;
     * positions are divided by it to get sample indexes.
     */
    public double sampleDuration;
    public int sampleRateIndex = 1;
    public long frameTimeUs;
    public long endTime;
    /**
     * Position of the previous fillPcm call, used to tell whether the extractor already sits on
     * the requested sample.
     */
    public long currentPosition;
    public int frameCount;
    /**
     * Weight of the decoded audio in the blend, while the caller's audio gets 1 - mixRatio; at or
     * below 0.0001 fillPcm returns before doing anything.
     */
    public float mixRatio;
    public int adtsProfile;
    public int channelConfig = 2;

    /**
     * Lazily created on first getValue by BufferFactory, which picks by the trailing byte:
     * compressed frame bytes, decoded PCM, or the ByteBuffer the extractor reads into.
     */
    public final Lazy frameBuffer = LazyKt.lazy(new BufferFactory(this, (byte) 0));
    public final Lazy pcmBuffer = LazyKt.lazy(new BufferFactory(this, (byte) 1));
    public final Lazy sampleBuffer = LazyKt.lazy(new BufferFactory(this, (byte) 2));

    public final byte[] frameBytes() {
        return (byte[]) frameBuffer.getValue();
    }

    public final void fillPcm(long position, byte[] buffer) {
        synchronized (this) {
            if (decoder == null) return;
            if (mixRatio <= 0.0001) return;
            double samplePos = position / sampleDuration;
            // Indexes round to nearest. With sampleDuration 20000, position 100000 gives target 5,
            // and currentPosition 40000 gives 2 + 1 = 3, so a seek to 5 * frameTimeUs follows;
            // position 60000 would give 3 and read on without seeking.
            int targetSample = (int) (samplePos + 0.5);
            double currentSamplePos = currentPosition / sampleDuration;
            int currentSample = ((int) (currentSamplePos + 0.5)) + 1;
            if (currentSample != targetSample) {
                long seekTimeUs = targetSample * frameTimeUs;
                synchronized (this) {
                    MediaExtractor mediaExtractor = extractor;
                    if (mediaExtractor != null) {
                        // Mode 0 seeks to the sync sample at or before the target; the loop then
                        // steps forward until the current sample is within half a sample of the
                        // target or the data ends.
                        mediaExtractor.seekTo(seekTimeUs, 0);
                        // advance until the sample nearest the seek target
                        while (seekTimeUs > mediaExtractor.getSampleTime() + (sampleDuration / 2.0) && mediaExtractor.advance()) {
                        }
                    }
                }
            }
            currentPosition = position;
            // Past endTime the PCM block is zeroed, so the mix below only scales the caller's
            // audio by 1 - mixRatio.
            if (position > endTime) {
                Arrays.fill((byte[]) pcmBuffer.getValue(), (byte) 0);
            } else {
                MediaExtractor mediaExtractor2 = extractor;
                if (mediaExtractor2 != null) {
                    FaadJni faadDecoder = decoder;
                    if (faadDecoder != null) {
                        ByteBuffer sampleBytes = (ByteBuffer) sampleBuffer.getValue();
                        sampleBytes.getClass();
                        // A non-positive size, as at end of data, leads to the zeroed block in the
                        // else branch.
                        int sampleSize = mediaExtractor2.readSampleData(sampleBytes, 0);
                        if (sampleSize > 0) {
                            ByteBuffer sampleBytes2 = (ByteBuffer) sampleBuffer.getValue();
                            sampleBytes2.getClass();
                            sampleBytes2.get(frameBytes(), 0, sampleSize);
                            while (true) {
                                int decoded;
                                byte[] currentFrame = frameBytes();
                                // ADTS data starts with 0xFF followed by a byte whose high four
                                // bits are set and whose layer bits are zero; such frames go to
                                // the decoder unchanged.
                                boolean hasSyncWord = currentFrame[0] == -1
                                        && (currentFrame[1] & -10) == -16;
                                if (hasSyncWord) {
                                    decoded = faadDecoder.decodeFrame(frameBytes(), sampleSize, (byte[]) pcmBuffer.getValue());
                                } else {
                                    byte[] rawData = frameBytes();
                                    // The header's length field covers the 7 header bytes plus the
                                    // payload, and its fields come from sampleRateIndex,
                                    // adtsProfile and channelConfig.
                                    byte[] adtsHeader = AacEncoder.buildAdtsHeader(sampleSize + 7, sampleRateIndex, adtsProfile, channelConfig);
                                    byte[] packet = new byte[sampleSize + 7];
                                    System.arraycopy(adtsHeader, 0, packet, 0, 7);
                                    System.arraycopy(rawData, 0, packet, 7, sampleSize);
                                    decoded = faadDecoder.decodeFrame(packet, packet.length, (byte[]) pcmBuffer.getValue());
                                }
                                // A non-zero result ends the loop, and advancing lets the next
                                // sequential call read the following sample without a seek.
                                if (decoded != 0) {
                                    mediaExtractor2.advance();
                                    break;
                                }
                            }
                        } else {
                            Arrays.fill((byte[]) pcmBuffer.getValue(), (byte) 0);
                        }
                    }
                }
            }
            byte[] pcmData = (byte[]) pcmBuffer.getValue();
            // At most min(pcm length, buffer length) / 2 samples are mixed, further capped at
            // sampleRateIndex * 1024; bytes past that in buffer keep their values.
            int availableShorts = RangesKt.coerceAtMost(pcmData.length, buffer.length) / 2;
            int maxSamples = RangesKt.coerceAtMost(availableShorts, sampleRateIndex * 1024);
            for (int sampleIndex = 0; sampleIndex < maxSamples; sampleIndex++) {
                int bytePos = sampleIndex * 2;
                // Both buffers hold little-endian 16-bit samples: the low byte is masked, the high
                // byte is sign-extended by the shift.
                short original = (short) ((buffer[bytePos] & 255) | (buffer[bytePos + 1] << 8));
                short denoised = (short) ((pcmData[bytePos] & 255) | (pcmData[bytePos + 1] << 8));
                // Example: mixRatio 0.25, decoded 1000 and original 2000 give 250 + 1500 = 1750.
                // Results outside the 16-bit range are clamped and then written back low byte
                // first.
                int mixed = (int) (mixRatio * denoised + (1.0f - mixRatio) * original);
                if (mixed > 32767) mixed = 32767;
                if (mixed < -32768) mixed = -32768;
                buffer[bytePos] = (byte) (mixed & 255);
                buffer[bytePos + 1] = (byte) ((mixed >> 8) & 255);
            }
        }
    }
}
