/*
 * Static helpers. One packs the raw bits of two floats into a long. The two throwUnmatchedBits
 * overloads compare a bitmask of seen serial elements against a mask of required ones, collect the
 * names of the required elements not seen, and always throw MissingFieldsException with them.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BitUtils2 {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * f fills the high 32 bits and f2 the low 32. The mask 4294967295L keeps a negative int from
     * sign-extending over the high half. Example: f = 1.0f (bits 0x3F800000) and f2 = 0 give
     * 0x3F80000000000000.
     */
    public static final long packFloats(float f, float f2) {
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    /**
     * Word i of each array covers element indices i*32 to i*32+31, so bit 3 of word 1 names
     * element 35. Bits set in iArr2 but clear in iArr are the ones reported. The loop runs over
     * iArr2's length, so iArr must be at least that long.
     */
    public static final void throwUnmatchedBits(int[] iArr, int[] iArr2, SerialDescriptor typeDescriptor) {
        ArrayList arrayList = new ArrayList();
        int length = iArr2.length;
        for (int i = 0; i < length; i++) {
            int i2 = iArr2[i] & (~iArr[i]);
            if (i2 != 0) {
                for (int i3 = 0; i3 < 32; i3++) {
                    if ((i2 & 1) != 0) {
                        arrayList.add(typeDescriptor.getElementName(i * 32 + i3));
                    }
                    i2 >>>= 1;
                }
            }
        }
        throw new MissingFieldsException(typeDescriptor.getSerialName(), arrayList);
    }

    /**
     * Single-word form: for example i = 0b101 and i2 = 0b111 leave 0b010, which reports element 1.
     */
    public static final void throwUnmatchedBits(int i, int i2, SerialDescriptor typeDescriptor) {
        ArrayList arrayList = new ArrayList();
        int i3 = (~i) & i2;
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(typeDescriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        throw new MissingFieldsException(typeDescriptor.getSerialName(), arrayList);
    }
}
