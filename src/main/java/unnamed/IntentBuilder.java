/*
 * Collects a Uri, flags and extras, then build returns a WrapperValue.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {

    void setUri(Uri uri);

    WrapperValue build();

    void setFlags(int flags);

    void setExtras(Bundle extras);

}
