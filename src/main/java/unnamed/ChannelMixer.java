/*
 * Stateless static helpers that each return a new array; only the first length bytes of pcm are
 * read, so pcm may be longer.
 */
package unnamed;

/**
 * Channel conversion for 16-bit little-endian PCM, as Mp4AudioDecoder.writePcm uses it: stereo
 * frames mixed down to one mono sample, or mono samples written to both channels.
 */
public final class ChannelMixer {
    private ChannelMixer() {
    }

    /** Averages the left and right sample of each stereo frame in the first length bytes. */
    public static byte[] mixStereoToMono(int length, byte[] pcm) {
        // Bytes that do not fill a whole 4-byte frame are dropped, e.g. length 10 gives 2 frames.
        int frames = length / 4;
        byte[] out = new byte[frames * 2];
        for (int i = 0; i < frames; i++) {
            int inOffset = i * 4;
            // The low byte is masked to stop sign extension; the short cast makes the sample
            // signed.
            int left = (short) ((pcm[inOffset] & 0xFF) | (pcm[inOffset + 1] << 8));
            int right = (short) ((pcm[inOffset + 2] & 0xFF) | (pcm[inOffset + 3] << 8));
            // Summed in int, so it cannot overflow: 32767 and 32767 give 32767, and -3 and 2 give
            // 0 by truncation toward zero.
            int mixed = (left + right) / 2;
            out[i * 2] = (byte) mixed;
            out[i * 2 + 1] = (byte) (mixed >> 8);
        }
        return out;
    }

    /** Writes each mono sample of the first length bytes twice, once per stereo channel. */
    public static byte[] duplicateChannels(int length, byte[] pcm) {
        // An odd trailing byte is dropped, e.g. length 5 gives 2 samples.
        int samples = length / 2;
        byte[] out = new byte[samples * 4];
        for (int i = 0; i < samples; i++) {
            byte low = pcm[i * 2];
            byte high = pcm[i * 2 + 1];
            int outOffset = i * 4;
            out[outOffset] = low;
            out[outOffset + 1] = high;
            out[outOffset + 2] = low;
            out[outOffset + 3] = high;
        }
        return out;
    }
}
