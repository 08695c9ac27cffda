/*
 * Carries a single Uri as an IndicatorComposables subtype.
 */
package unnamed;

import android.net.Uri;

public final class UriArgs extends IndicatorComposables {
    
    public final Uri uri;

    public UriArgs(Uri uri) {
        this.uri = uri;
    }
}
