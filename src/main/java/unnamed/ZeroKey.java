/*
 * Makes every ZeroKey equal to every other ZeroKey, whatever its constructor arguments, with one
 * shared hash from KeyKind.ZERO.
 */
package unnamed;

public final class ZeroKey extends KeyBase {
    public ZeroKey(KeySource keySource, int i, Integer num) {
        super(keySource, i, num);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ZeroKey;
    }

    @Override
    public final int hashCode() {
        return KeyKind.ZERO.hashCode();
    }
}
