/*
 * Serializes Kotlin ULongArray values as a sequence of long elements. On write, each element's
 * bits are encoded as a signed long. On read, elements are decoded into a growable long builder
 * and reinterpreted as unsigned. The builder is appended to through its data and size fields.
 */
package unnamed;

import kotlin.ULong;
import kotlin.ULongArray;

public final class ULongArraySerializer extends BooleanArraySerializer {
    public static final ULongArraySerializer INSTANCE;

    static {
        ULong.Companion.getClass();
        INSTANCE = new ULongArraySerializer(ULongArrayDescriptor.INSTANCE);
    }

    public ULongArraySerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        // The size is taken from the unboxed long storage.
        long[] storage = ((ULongArray) obj).unbox_impl();
        return ULongArray.getSize_impl(storage);
    }

    @Override
    public final void readElement(FieldReader fieldReader, int i, Object obj) {
        LongArrayBuilder2 longArrayBuilder2 = (LongArrayBuilder2) obj;
        // The decoded signed long is reinterpreted bit for bit as a ULong, so a decoded -1 becomes
        // 18446744073709551615.
        long value = ULong.constructor_impl(fieldReader.decodeElement(this.arrayDescriptor, i).decodeLong());
        // Capacity is ensured before writing at index size, and size is then advanced by one.
        // Skipping this step could write past the end of data.
        ArrayBuilderSupport.ensureCapacityDefault(longArrayBuilder2);
        long[] data = longArrayBuilder2.data;
        int position = longArrayBuilder2.size;
        longArrayBuilder2.size = position + 1;
        ULongArray.set_k8EXiF4(data, position, value);
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] storage = ((ULongArray) obj).unbox_impl();
        LongArrayBuilder2 longArrayBuilder2 = new LongArrayBuilder2();
        // The builder starts from the array's storage and current size. ensureCapacity(10) is then
        // requested before any elements are appended.
        longArrayBuilder2.data = storage;
        longArrayBuilder2.size = ULongArray.getSize_impl(storage);
        longArrayBuilder2.ensureCapacity(10);
        return longArrayBuilder2;
    }

    @Override
    public final Object emptyArray() {
        // The empty value is a ULongArray of length 0.
        return ULongArray.box_impl(ULongArray.constructor_impl_2(0));
    }

    @Override
    public final void writeContents(StructuredEncoder structuredEncoder, Object obj, int i) {
        long[] storage = ((ULongArray) obj).unbox_impl();
        // Only the first i elements are written, each as a signed long at its own element index.
        for (int index = 0; index < i; index++) {
            structuredEncoder.beginStructure(this.arrayDescriptor, index).encodeLong(ULongArray.get_s_VKNKU(storage, index));
        }
    }
}
