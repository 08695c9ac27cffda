/*
 * Holds an int narrowed to a byte, plus a shared identifier constant.
 */
package unnamed;

public final class ByteValue {
    public static final Identifier LOCK = new Identifier(new Object());
    public final byte value;

    public ByteValue(int i) {
        // Narrowing keeps only the low eight bits, so 300 becomes 44 and 255 becomes -1.
        this.value = (byte) i;
    }
}
