/*
 * Converts 16-bit little-endian PCM bytes from one sample rate to another. resample decodes the
 * caller's bytes into the reused short array inBuffer, hands the samples to a subclass's
 * resampleChunk together with outBuffer, and encodes the returned samples back into the caller's
 * byte array. Both arrays are instance state that every call writes into.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public abstract class AudioResampler {
    public final int channels;
    public final int inputRate;
    public short[] inBuffer = new short[16384];
    public short[] outBuffer;
    public final int outputRate;

    public AudioResampler(int inputRate, int outputRate, int channels) {
        this.inputRate = inputRate;
        this.outputRate = outputRate;
        this.channels = channels;
        // The output capacity is the input capacity scaled by outputRate/inputRate and rounded.
        // For example, going from 44100 to 16000 with 16384 samples gives 16384 * 0.3628 + 0.5,
        // which truncates to 5944.
        this.outBuffer = new short[(int) (((outputRate * 1.0f) / inputRate) * this.inBuffer.length + 0.5f)];
        // This runs inside the base constructor, so fields that the subclass itself assigns still
        // hold their default values when initialize is called.
        initialize();
    }

    public abstract void initialize();

    /**
     * Returns the number of output samples written; resample then clamps that count to outBuffer's
     * length.
     */
    public abstract int resampleChunk(short[] inputBuffer, int length, short[] outputBuffer);

    public final int resample(byte[] input, int inputSize, byte[] output) {
        // Both arrays are regrown when the byte count exceeds the current short capacity, with the
        // new sizes taken from the whole input array's length.
        if (inputSize > this.inBuffer.length) {
            this.inBuffer = new short[(int) ((((input.length / 2) * 1.0f) + 0.5f) * 2.0f)];
            this.outBuffer = new short[(int) (((this.outputRate * 1.0f) / this.inputRate) * this.inBuffer.length + 0.5f)];
        }
        if (input.length < inputSize) {
            Logger3.logBoundError("Buffer Out Of Bound");
            return 0;
        }
        // An odd byte count is rejected because every sample occupies two bytes.
        if (inputSize % 2 == 1) {
            ErrorThrowers.throwRuntime("Buffer Size Must Alignment with 2 byte");
            return 0;
        }
        // Only inputSize/2 samples are decoded; for example, 4096 bytes fill inBuffer[0..2047].
        ByteBuffer.wrap(input, 0, inputSize).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(this.inBuffer, 0, inputSize / 2);
        int resampledSize = resampleChunk(this.inBuffer, inputSize / 2, this.outBuffer);
        short[] outData = this.outBuffer;
        int targetSize = Math.min(resampledSize, outData.length);
        ByteBuffer.wrap(output).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(outData, 0, targetSize);
        // The result is a byte count, twice the number of samples copied.
        return targetSize * 2;
    }
}
