/*
 * Immutable pair of a dispatch kind and an untyped target.
 */
package unnamed;

/**
 * One entry in an AudioRecorder's listener list. The capture thread (TaskThread kind 0) hands every
 * captured frame to the entry's target, chosen by kind: 0 a ScriptMatchController, 1 the screen
 * recording's MuxerHolder, any other an AudioFrameTap.
 */
public final class AudioFrameListener {
    public final byte kind;
    /**
     * Held as Object, so its type has to agree with kind for the capture thread to use it.
     */
    public final Object target;

    public AudioFrameListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
