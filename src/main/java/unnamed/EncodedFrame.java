/*
 * The no-argument constructor leaves data null and size and timestamp zero, for the recorder to
 * fill in.
 */
package unnamed;

/**
 * One block of 16-bit PCM audio: the bytes, how many of them are valid, and the capture time in
 * microseconds. The AudioRecorder fills a fixed set of these in rotation.
 */
public final class EncodedFrame {
    public byte[] data;
    public int size;
    public long timestampUs;

    public EncodedFrame() {
    }

    public EncodedFrame(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }
}
