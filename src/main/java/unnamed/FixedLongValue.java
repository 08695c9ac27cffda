/*
 * A LongSupplier that returns the value given at construction; both branches of the kind switch
 * return that same value.
 */
package unnamed;

import java.util.function.LongSupplier;


public final class FixedLongValue implements LongSupplier {
    public final byte kind;
    public final long value;

    public FixedLongValue(long primaryValue, byte kind) {
        this.kind = kind;
        this.value = primaryValue;
    }

    @Override
    public final long getAsLong() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }
}
