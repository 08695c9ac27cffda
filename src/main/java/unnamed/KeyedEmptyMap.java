/*
 * KeyedMapSource implementation that is always empty: every variant gives an empty map, size 0 and
 * index 0, and reset does nothing. The variant byte is stored and switched on in each method, but
 * all branches in the shown code give the same result.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class KeyedEmptyMap implements KeyedMapSource {
    public final byte variant;
    public final Map entries;

    public KeyedEmptyMap(byte variant) {
        this.variant = variant;
        // Variant 0, and any value other than 1 or 2, takes the default branch. entries is set in
        // every branch, so the final field is always assigned.
        switch (variant) {
            case 1:
                this.entries = MapsKt.emptyMap();
                return;
            case 2:
                this.entries = MapsKt.emptyMap();
                return;
            default:
                this.entries = MapsKt.emptyMap();
                return;
        }
    }

    private final void prepare() {
    }

    private final void release() {
    }

    private final void dispose() {
    }

    @Override
    public final Map getValues() {
        switch (this.variant) {
            case 0:
                return this.entries;
            case 1:
                return this.entries;
            default:
                return this.entries;
        }
    }

    @Override
    public final void reset() {
        // Empty switch, so reset has no effect for any variant.
        switch (this.variant) {
        }
    }

    @Override
    public final int getSize() {
        switch (this.variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getIndex() {
        switch (this.variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
