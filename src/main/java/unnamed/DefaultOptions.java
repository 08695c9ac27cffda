/*
 * Holds one shared AiCopyTracker, built with byte 24 at class load.
 */
package unnamed;

public final class DefaultOptions {
    public static final AiCopyTracker DEFAULT = new AiCopyTracker((byte) 24);
}
