/*
 * Lazily produces one of three views of an `EscherPropertyRecord`, chosen by `kind`: 0 gives its
 * `propertyMap()`, 1 tests whether `typeCode()` equals 15, and any other value returns the raw
 * `properties` field.
 */
package unnamed;

import java.util.function.Supplier;

public final class KindSupplier implements Supplier {
    public final byte kind;

    public final EscherPropertyRecord owner;

    public KindSupplier(EscherPropertyRecord owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        EscherPropertyRecord record = this.owner;
        switch (this.kind) {
            case 0:
                return record.propertyMap();
            case 1:
                return record.typeCode() == 15;
            default:
                return record.properties;
        }
    }
}
