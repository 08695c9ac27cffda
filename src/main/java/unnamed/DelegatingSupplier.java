/*
 * Returns a value from the vi5 source chosen by kind: kind 0 calls source.f(), and any other kind
 * returns the field source.d as it stands at the time of the call.
 */
package unnamed;

import java.util.function.Supplier;

public final class DelegatingSupplier implements Supplier {
    public final byte kind;
    public final vi5 source;

    public DelegatingSupplier(final vi5 source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        final byte kind = this.kind;
        final vi5 source = this.source;
        switch (kind) {
            default: {
                return source.d;
            }
            case 0: {
                return source.f();
            }
        }
    }
}
