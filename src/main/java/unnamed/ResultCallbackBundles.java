/*
 * Reads the Serializable stored under "onResultCallback" in a Bundle, using the typed
 * getSerializable overload.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public abstract class ResultCallbackBundles {
    public static Serializable getResultCallback(Bundle bundle) {
        return bundle.getSerializable("onResultCallback", Serializable.class);
    }
}
