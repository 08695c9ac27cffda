/*
 * StyleResult carrying one Android Uri set at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriPayload extends StyleResult {
    public final Uri uri;

    public UriPayload(Uri uri) {
        this.uri = uri;
    }
}
