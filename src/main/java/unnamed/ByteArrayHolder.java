/*
 * Holds a byte array: either the caller's array as given, or a new zeroed 8-byte array, which
 * every kind value gets.
 */
package unnamed;

public final class ByteArrayHolder {
    public final byte[] data;

    public ByteArrayHolder(byte kind) {
        switch (kind) {
            case 2:
                data = new byte[8];
                break;
            default:
                data = new byte[8];
                break;
        }
    }

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }
}
