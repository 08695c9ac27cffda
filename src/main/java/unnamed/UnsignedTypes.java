/*
 * Keeps a set of four TypeDescriptor values, built once in the static block. A descriptor counts
 * as unsigned inline only when isInline() is true and the set contains it. Because &&
 * short-circuits, a non-inline descriptor never reaches the set lookup.
 */
package unnamed;

import java.util.Set;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.collections.SetsKt;

public abstract class UnsignedTypes {
    public static final Set unsignedInlineTypes;

    static {
        UInt.Companion companion = UInt.Companion;
        companion.getClass();
        ULong.Companion companion2 = ULong.Companion;
        companion2.getClass();
        UByte.Companion companion3 = UByte.Companion;
        companion3.getClass();
        UShort.Companion companion4 = UShort.Companion;
        companion4.getClass();
        Set<TypeDescriptor> setOf = SetsKt.setOf(new TypeDescriptor[]{n9e.b, q9e.b, k9e.b, y9e.b});
        unsignedInlineTypes = setOf;
    }

    public static final boolean isUnsignedInline(TypeDescriptor typeDescriptor) {
        return typeDescriptor.isInline() && unsignedInlineTypes.contains(typeDescriptor);
    }
}
