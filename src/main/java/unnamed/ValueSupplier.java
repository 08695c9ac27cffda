/*
 * Supplier over a MediaDataBox. Id 0 calls computeValue on every get, and any other id returns the
 * box's cachedValue field without computing.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    public final byte id;
    public final MediaDataBox box;


    public ValueSupplier(MediaDataBox box, byte id) {
        this.id = id;
        this.box = box;
    }

    @Override
    public final Object get() {
        switch(this.id) {
            case 0: {
                return this.box.computeValue();
            }
            default: {
                return this.box.cachedValue;
            }
        }
    }
}
