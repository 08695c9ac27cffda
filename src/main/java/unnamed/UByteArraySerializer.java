/*
 * Serializes Kotlin UByteArray values element by element on top of sea, using k9e.a for each
 * unsigned byte. Decoding goes through an i9e builder: k copies an existing array into one and j
 * appends each decoded byte in turn. h reports an array's size, o writes its first size elements,
 * and n supplies an empty array.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;

public final class UByteArraySerializer extends sea {
    public static final UByteArraySerializer INSTANCE;

    static {
        UByte.Companion.getClass();
        INSTANCE = new UByteArraySerializer(k9e.a);
    }

    public UByteArraySerializer(th7 elementSerializer) {
        super(elementSerializer);
    }

    // Wraps the array in a growable builder with room for more elements.
    @Override
    public final Object k(Object collection) {
        byte[] content = ((UByteArray) collection).unbox_impl();
        i9e builder = new i9e();
        builder.a = content;
        // The count starts at the full length, so bytes appended later go after the copied ones.
        builder.b = UByteArray.getSize_impl(content);
        builder.b(10);
        return builder;
    }

    @Override
    public final int h(Object collection) {
        return UByteArray.getSize_impl(((UByteArray) collection).unbox_impl());
    }

    @Override
    public final void o(hv3 encoder, Object collection, int size) {
        byte[] content = ((UByteArray) collection).unbox_impl();
        encoder.getClass();
        for (int i = 0; i < size; i++) {
            // Writes each unsigned byte at its own index i, from 0 up to size - 1.
            encoder.v(b, i).h(UByteArray.get_w2LRezQ(content, i));
        }
    }

    @Override
    public final Object n() {
        return UByteArray.box_impl(UByteArray.constructor_impl_2(0));
    }

    // Decodes one element and appends it to the builder.
    @Override
    public final void j(gv3 decoder, int index, Object builder) {
        i9e arrayBuilder = (i9e) builder;
        arrayBuilder.getClass();
        // The decoded signed byte keeps its bits as an unsigned value: e.g. -1 becomes 255.
        byte element = UByte.constructor_impl(decoder.e(b, index).D());
        qea.c(arrayBuilder);
        byte[] bArr = arrayBuilder.a;
        // Writes at the builder's current count, then increments it: e.g. a count of 3 writes slot
        // 3 and becomes 4.
        int i = arrayBuilder.b;
        arrayBuilder.b = i + 1;
        UByteArray.set_VurrAj0(bArr, i, element);
    }
}
