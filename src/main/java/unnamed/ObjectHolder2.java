/*
 * Mutable holder that pairs an arbitrary value with a ViewModelStore; both start as null.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ObjectHolder2 {
    public Object value;
    public ViewModelStore descriptor;

    public ObjectHolder2() {
        this.value = null;
        this.descriptor = null;
    }
}
