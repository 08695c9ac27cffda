/*
 * Weak reference to a key; adds no fields or behavior.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
    public WeakKeyReference(Object key) {
        super(key);
    }
}
