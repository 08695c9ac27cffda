/*
 * Subclasses set outputLength inside processAudio, so a caller reads it right after each call,
 * before the next call overwrites it.
 */
package unnamed;

/**
 * One stage of PCM audio processing. {@link #processAudio} takes the first byteCount bytes of
 * source and returns the processed bytes; {@link #outputLength} tells how many of them are valid.
 */
public abstract class AudioStage {
    /** Number of valid bytes in the array the last {@link #processAudio} call returned. */
    public int outputLength;

    public abstract byte[] processAudio(int byteCount, byte[] source);
}
