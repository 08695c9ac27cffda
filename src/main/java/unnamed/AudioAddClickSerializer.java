/*
 * Converts AudioAddClick to and from a 15-element structure described by the static descriptor.
 * Decoding loops over the element indices the composite decoder reports and keeps each value in a
 * local. It records which elements arrived as bits in a mask, then passes the mask and the values
 * to the AudioAddClick constructor in element order. Encoding writes the inherited elements
 * through BaseUserInfo.write$Self and adds only photo_category here. The element order in the
 * static block, the case numbers in a and the array in d must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.AudioAddClick;

import java.util.Set;

import kotlin.Lazy;

public final class AudioAddClickSerializer implements cc6 {
    public static final AudioAddClickSerializer instance = new AudioAddClickSerializer();
    /**
     * Built once in the static block and shared by getDescriptor, a and b.
     */
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor2 = descriptor;
        gv3 compositeDecoder = decoder.c(descriptor2);
        // Only element 8, the Set, takes its serializer from this lazy array, and both a and d
        // resolve it.
        Lazy[] $childSerializers = AudioAddClick.childSerializers;
        String field_10 = null;
        Integer field_9 = null;
        Set field_8 = null;
        String field_7 = null;
        UserType field_1 = null;
        String field_2 = null;
        String field_3 = null;
        String field_0 = null;
        String field_4 = null;
        String field_5 = null;
        String field_6 = null;
        String field_11 = null;
        String field_12 = null;
        String field_13 = null;
        String field_14 = null;
        // Bit mask of decoded elements, where element k sets 1 << k. Decoding only uid and
        // photo_category leaves 1 | 16384 = 16385.
        int index = 0;
        // Loop flag, cleared when the decoder reports -1.
        int index_Value = 1;

        while (index_Value != 0) {
            int index_Value1 = compositeDecoder.w(descriptor2);
            switch (index_Value1) {
                case -1:
                    index_Value = 0;
                    break;
                case 0:
                    // The elements read through o are exactly those whose serializer d wraps in
                    // kp2.c. Elements 4, 5, 6, 10, 13 and 14 use j, which matches the plain string
                    // serializers in d.
                    field_0 = (String) compositeDecoder.o(descriptor2, 0, qoc.a, field_0);
                    index |= 1;
                    break;
                case 1:
                    field_1 = (UserType) compositeDecoder.o(descriptor2, 1, ConstInt.prefix, field_1);
                    index |= 2;
                    break;
                case 2:
                    field_2 = (String) compositeDecoder.o(descriptor2, 2, qoc.a, field_2);
                    index |= 4;
                    break;
                case 3:
                    field_3 = (String) compositeDecoder.o(descriptor2, 3, qoc.a, field_3);
                    index |= 8;
                    break;
                case 4:
                    field_4 = compositeDecoder.j(descriptor2, 4);
                    index |= 16;
                    break;
                case 5:
                    field_5 = compositeDecoder.j(descriptor2, 5);
                    index |= 32;
                    break;
                case 6:
                    field_6 = compositeDecoder.j(descriptor2, 6);
                    index |= 64;
                    break;
                case 7:
                    field_7 = (String) compositeDecoder.o(descriptor2, 7, qoc.a, field_7);
                    index |= 128;
                    break;
                case 8:
                    field_8 = (Set) compositeDecoder.o(descriptor2, 8,
                                                                     (th7) $childSerializers[8].getValue(),
                                                                     field_8);
                    index |= 256;
                    break;
                case 9:
                    field_9 = (Integer) compositeDecoder.o(descriptor2, 9, fa7.a, field_9);
                    index |= 512;
                    break;
                case 10:
                    // The local names shift here: element 10 is kept in field_11 and element 14 in
                    // field_10. The constructor call still passes them in element order.
                    field_11 = compositeDecoder.j(descriptor2, 10);
                    index |= 1024;
                    break;
                case 11:
                    field_12 = (String) compositeDecoder.o(descriptor2, 11, qoc.a, field_12);
                    index |= 2048;
                    break;
                case 12:
                    field_13 = (String) compositeDecoder.o(descriptor2, 12, qoc.a, field_13);
                    index |= 4096;
                    break;
                case 13:
                    field_14 = compositeDecoder.j(descriptor2, 13);
                    index |= 8192;
                    break;
                case 14:
                    field_10 = compositeDecoder.j(descriptor2, 14);
                    index |= 16384;
                    break;
                default:
                    // An index outside 0..14 is passed to gu4.e. If that call returns, the method
                    // returns null without building an AudioAddClick.
                    gu4.e(index_Value1);
                    return null;
            }
        }

        // The structure is closed only after -1 arrives; the early null return above skips this
        // call.
        compositeDecoder.b(descriptor2);
        // field_10 comes last because it holds element 14, photo_category.
        return new AudioAddClick(index, field_0, field_1, field_2, field_3, field_4, field_5, field_6, field_7, field_8,
                                 field_9, field_11, field_12, field_13, field_14, field_10);
    }

    /**
     * Returns one serializer per element, in index order. Position 8 wraps the lazily resolved Set
     * serializer.
     */
    @Override
    public final th7[] d() {
        Lazy[] $childSerializers = AudioAddClick.childSerializers;
        qoc stringSerializer = qoc.a;
        return new th7[]{kp2.c(stringSerializer), kp2.c(ConstInt.prefix),
                                  kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer,
                                  stringSerializer, stringSerializer, kp2.c(stringSerializer),
                                  kp2.c((th7) $childSerializers[8].getValue()),
                                  kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer),
                                  kp2.c(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AudioAddClick condition = (AudioAddClick) value;
        // getClass dereferences the value, so a null value throws NullPointerException before any
        // encoding starts.
        condition.getClass();
        q2c descriptor2 = descriptor;
        hv3 structuredEncoder = encoder.c(descriptor2);
        com.rennovel.foundation.bi.BaseUserInfo.write$Self(condition, structuredEncoder, descriptor2);
        // Only element 14 is written directly; all earlier elements come from the base call above.
        structuredEncoder.s(descriptor2, 14, condition.photoCategory);
        structuredEncoder.b(descriptor2);
    }

    static {
        // Registers the 15 element names in index order 0 to 14. photo_category is the only one
        // registered with false; all the others pass true.
        a8a pluginDescriptor = new a8a(
                "com.rennovel.vlogger.android.bi.talkingphoto.AudioAddClick", instance, 15);
        pluginDescriptor.j("uid", true);
        pluginDescriptor.j("user_type", true);
        pluginDescriptor.j("device_id", true);
        pluginDescriptor.j("group_name", true);
        pluginDescriptor.j("version", true);
        pluginDescriptor.j("timestamp", true);
        pluginDescriptor.j("platform", true);
        pluginDescriptor.j("country_name", true);
        pluginDescriptor.j("user_tags", true);
        pluginDescriptor.j("doc_version", true);
        pluginDescriptor.j("type", true);
        pluginDescriptor.j("current_page", true);
        pluginDescriptor.j("channel", true);
        pluginDescriptor.j("id", true);
        pluginDescriptor.j("photo_category", false);
        descriptor = pluginDescriptor;
    }
}
