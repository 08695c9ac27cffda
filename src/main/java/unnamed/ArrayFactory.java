/*
 * Creates typed arrays of a requested length: kind 0 yields CollectedItem arrays, and any other
 * kind yields String arrays.
 */
package unnamed;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    public final byte kind;

    public ArrayFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int length) {
        switch (kind) {
            case 0:
                return new CollectedItem[length];
            default:
                return new String[length];
        }
    }
}
