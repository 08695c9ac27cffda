/*
 * Declares putString, taking a Bundle named key and a string value.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStringWriter {
    void putString(Bundle key, String value);
}
