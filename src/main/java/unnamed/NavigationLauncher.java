/*
 * Contract for starting, observing and controlling a talking-photo session. Calls start or open a
 * session with an identifier or with launch URIs. ValueStream accessors and currentState expose
 * results, progress, errors and status, and cancel, reset and updateProgress drive the session.
 * invokeWithOptionalUris is a static helper that clears URIs according to flag bits.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public interface NavigationLauncher extends TalkingPhotoViewModelContract {
    TalkingPhotoDefaults DEFAULT = TalkingPhotoDefaults.INSTANCE;

    static void invokeWithOptionalUris(NavigationLauncher launcher, Context context, LaunchType type,
                                       Uri firstUri, Uri secondUri, int flags) {
        // Compute effective uris applying defaults from flags bits
        Uri effectiveA = (flags & 4) != 0 ? null : firstUri;
        // Bit 4 clears the first URI and bit 8 the second. For example, flags 12 clears both, and
        // flags 0 passes both through unchanged.
        Uri effectiveB = (flags & 8) != 0 ? null : secondUri;
        launcher.openWithUris(context, type, effectiveA, effectiveB);
    }

    void startWithIdentifier(Context context, String identifier);

    ValueStream resultStream();

    PhotoSessionState currentState();

    ValueStream progressStream();

    void openWithUris(Context context, LaunchType type, Uri firstUri, Uri secondUri);

    void openWithIdentifier(Context context, String identifier);

    ValueStream errorStream();

    void cancel();

    void updateProgress(float progress, String stage);

    ValueStream statusStream();

    void reset();
}
