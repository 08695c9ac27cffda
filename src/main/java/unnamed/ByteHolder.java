/*
 * Wraps one immutable byte so it can be passed around as an object.
 */
package unnamed;

public final class ByteHolder {
    public final byte value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}
