/*
 * Maps a name through one of two stores of the lookup table: mode 0 uses effectStore and any other
 * mode uses styleStore. The lookup result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringLookupMapper implements Function1 {
    public final byte mode;
    public final LayoutProvider lookupTable;

    public StringLookupMapper(LayoutProvider lookupTable, byte mode) {
        this.mode = mode;
        this.lookupTable = lookupTable;
    }

    @Override
    public final Object invoke(Object key) {
        String name = (String) key;
        switch (mode) {
            case 0:
                return lookupTable.effectStore.lookup(name);
            default:
                return lookupTable.styleStore.lookup(name);
        }
    }
}
