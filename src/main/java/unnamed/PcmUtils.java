/*
 * Holds only static helpers and is abstract, so it is not instantiated directly; its one method
 * turns samples into little-endian bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 16-bit PCM helpers of the audio pipeline (SoundTouchProcessor, Mp4AudioDecoder).
 */
public abstract class PcmUtils {

    /**
     * Packs at most maxSamples samples as little-endian pairs, e.g. 0x0102 becomes bytes 02 01.
     * The short view writes straight into the returned array.
     */
    public static byte[] shortsToLittleEndianBytes(short[] values, int maxSamples) {
        // The count is clamped to the array length, so values of length 3 with maxSamples 10 gives
        // 3 samples and 6 bytes; a negative maxSamples makes the array size negative and throws.
        int numSamples = Math.min(maxSamples, values.length);
        byte[] bytes = new byte[numSamples * 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(values, 0, numSamples);
        return bytes;
    }
}
