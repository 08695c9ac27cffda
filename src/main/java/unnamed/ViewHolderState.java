/*
 * Groups a config, session and scheduler set at construction with a pendingCallback that starts
 * null and is the only field that can be reassigned.
 */
package unnamed;

public final class ViewHolderState {

    public final HolderConfig config;

    public PendingCallback pendingCallback;

    public final AvatarHolder session;

    public final CameraAvailabilityCallback scheduler;

    public ViewHolderState(HolderConfig config, AvatarHolder session,
            CameraAvailabilityCallback scheduler) {
        this.config = config;
        this.pendingCallback = null;
        this.session = session;
        this.scheduler = scheduler;
    }
}
