/*
 * Holds a serial name tag and a helper that lowers the height packed in a long by one.
 */
package unnamed;

public abstract class SelectionHandleDefaults {
    public static final SerialNameTag selectionHandleInfo = new SerialNameTag("SelectionHandleInfo");

    public static final long decrementHeight(long packedValue) {
        // Width sits in the high 32 bits and height in the low 32; only the height changes, so
        // 10.0 becomes 9.0.
        float width = Float.intBitsToFloat((int) (packedValue >> 32));
        float height = Float.intBitsToFloat((int)(packedValue & 0xffffffffL));
        float newHeight = height - 1.0F;
        long widthBits = Float.floatToRawIntBits(width);
        // The mask stops a negative height, whose int bits are sign-extended, from spilling into
        // the width bits.
        long heightBits = Float.floatToRawIntBits(newHeight) & 0xffffffffL;
        return (widthBits << 32) | heightBits;
    }

}
