/*
 * Mutable holder whose fields are set from outside and read for each frame.
 */
package unnamed;

/**
 * The third kind of AudioRecorder listener (AudioFrameListener with a kind other than 0 and 1): the
 * capture thread hands it each frame, and it passes either a silent frame (while muted) or the
 * processor's output on to the consumer.
 */
public final class AudioFrameTap {
    /**
     * Chooses, frame by frame, between silentData and the processor's output.
     */
    public boolean muted;
    /** Passed on in place of the captured bytes while muted. */
    public byte[] silentData;
    public Processor processor;
    public Consumer consumer;

    /** Turns a captured frame into new bytes; outputSize is how many of them are valid. */
    public abstract static class Processor {
        /**
         * Set by process next to its returned array; readers go by it, not by the array length.
         */
        public int outputSize;

        /** Returns null when the frame gives no output. */
        public abstract byte[] process(int size, byte[] data);
    }

    public interface Consumer {
        void onFrame(EncodedFrame frame);
    }
}
