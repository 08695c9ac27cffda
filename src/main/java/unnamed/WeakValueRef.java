/*
 * Weak reference to a value, which lets the value be garbage collected once no strong references
 * remain.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public WeakValueRef(Object obj) {
        super(obj);
    }
}
