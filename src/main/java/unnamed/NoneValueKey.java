/*
 * Makes every NoneValueKey equal to every other, whatever its constructor arguments. All instances
 * share one hash taken from ValueKind.ZERO, which keeps hashing consistent with equals.
 */
package unnamed;

public final class NoneValueKey extends ValueKey {
    public NoneValueKey(KeyType kind, int keyIndex, Integer intKey) {
        super(kind, keyIndex, intKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NoneValueKey) {
            ValueKind localKind = ValueKind.NONE;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ValueKind.ZERO.hashCode();
    }
}
