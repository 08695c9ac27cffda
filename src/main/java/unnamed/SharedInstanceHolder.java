/*
 * Holds one process-wide CaptionTrackHost reference; volatile makes a write visible to other
 * threads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile CaptionTrackHost sharedInstance;
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
