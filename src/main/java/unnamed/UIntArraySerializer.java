/*
 * UIntArray serializer on top of sea, with n9e.a as its element serializer. h gives the array's
 * size, j reads one element into an l9e builder, and writeContents writes each element as an
 * inline int.
 */
package unnamed;

import kotlin.UInt;
import kotlin.UIntArray;

public final class UIntArraySerializer extends sea {
    public static final UIntArraySerializer INSTANCE;

    public UIntArraySerializer(Serializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int h(Object value) {
        int[] array = ((UIntArray)value).unbox_impl();
        return UIntArray.getSize_impl(array);
    }

    @Override
    public final void j(FieldReader decoder, int index, Object builder) {
        l9e arrayBuilder = (l9e)builder;
        // Each element is read as a signed int through an inline decoder and kept with the same
        // bits as a UInt. For example, -1 read here becomes 4294967295u.
        int element = UInt.constructor_impl(decoder.readInline(arrayDescriptor, index).readInt());
        // Capacity must be ensured before the element is stored at the current size, and size is
        // incremented after the store.
        ArrayUtils.ensureCapacity(arrayBuilder);
        UIntArray.set_VXSXFK8(arrayBuilder.storage, arrayBuilder.size++, element);
    }

    @Override
    public final Object toBooleanArrayBuilder(Object instance) {
        int[] array = ((UIntArray)instance).unbox_impl();
        l9e builder = new l9e();
        // The builder takes the instance's own int array as storage, with its size set to the
        // array length.
        builder.storage = array;
        builder.size = UIntArray.getSize_impl(array);
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        // A zero-length UIntArray, boxed.
        return UIntArray.box_impl(UIntArray.constructor_impl_2(0));
    }

    @Override
    public final void writeContents(StructuredEncoder encoder, Object content, int size) {
        int[] array = ((UIntArray)content).unbox_impl();

        for (int i = 0; i < size; ++i) {
            // Writes the raw int bits, so values above Int.MAX_VALUE are written as negative ints
            // and read back by j unchanged.
            encoder.beginStructure(arrayDescriptor, i).encodeInt(UIntArray.get_pVg5ArA(array, i));
        }

    }

    static {
        INSTANCE = new UIntArraySerializer(n9e.a);
    }
}
