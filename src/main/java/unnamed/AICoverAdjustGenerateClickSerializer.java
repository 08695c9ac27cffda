/*
 * Converts AICoverAdjustGenerateClick events to and from a structured format, using a descriptor
 * of sixteen named elements. The static descriptor is built once and shared by decoding, encoding
 * and getDescriptor, so an element index means the same field in every method. Decoding reads
 * elements in whatever order the input gives them, notes each one in a bit mask, and passes the
 * mask and all values to the event constructor. Encoding lets BiWriter.write$Self write the event
 * first, then adds project_id and adjust_type at indices 14 and 15.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverAdjustGenerateClick;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverAdjustGenerateClickSerializer implements cc6 {
    public static final AICoverAdjustGenerateClickSerializer INSTANCE = new AICoverAdjustGenerateClickSerializer();
    /**
     * Element layout for the event. An element's index is the position of its j call in the static
     * block, and its bit in the decode mask is 1 shifted left by that index.
     */
    private static final q2c descriptor;

    static {
        // INSTANCE is declared above this block, so its initializer has already run when it is
        // passed here; moving the block above that field would pass null. The final 16 is the
        // element count and must match the number of j calls.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.AICoverAdjustGenerateClick", INSTANCE, 16);
        serialDescriptor.j("uid", true);
        serialDescriptor.j("user_type", true);
        serialDescriptor.j("device_id", true);
        serialDescriptor.j("group_name", true);
        serialDescriptor.j("version", true);
        serialDescriptor.j("timestamp", true);
        serialDescriptor.j("platform", true);
        serialDescriptor.j("country_name", true);
        serialDescriptor.j("user_tags", true);
        serialDescriptor.j("doc_version", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("current_page", true);
        serialDescriptor.j("channel", true);
        serialDescriptor.j("id", true);
        // The boolean given to j marks an element as optional. Only project_id and adjust_type are
        // registered with false; the first fourteen are registered with true.
        serialDescriptor.j("project_id", false);
        serialDescriptor.j("adjust_type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = AICoverAdjustGenerateClickSerializer.descriptor;
        gv3 input = decoder.c(descriptor);
        // Only user_tags at index 8 takes its serializer from this lazy array. The other elements
        // use qoc.a, UserTypeSerializer or fa7.a directly.
        Lazy[] childSerializers = AICoverAdjustGenerateClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String adjustType = null;
        String countryName = null;
        // Each element read adds the bit 1<<index to mask; for example, reading project_id (index
        // 14) adds 0x4000. The constructor therefore receives a record of which fields the input
        // contained.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        int reading = 1;
        String eventType = null;
        String id = null;
        String projectId = null;
        // reading stays 1 until input.w returns -1, so the input may supply any subset of
        // elements, in any order.
        while (reading != 0) {
            int index = input.w(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Elements read through input.o pass their current value as the previous one
                    // and match the kp2.c-wrapped entries of d(). Those read through input.j
                    // (indices 4, 5, 6, 10, 13 and 14) match the bare qoc.a entries.
                    uid = (String) input.o(descriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) input.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) input.o(descriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) input.o(descriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = input.j(descriptor, 4);
                    mask |= 0x10;
                    // continue has the same effect as break here, because nothing follows the
                    // switch inside the loop.
                    continue;
                case 5:
                    timestamp = input.j(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    platform = input.j(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    countryName = (String) input.o(descriptor, 7, qoc.a, countryName);
                    mask |= 0x80;
                    break;
                case 8:
                    userTags = (Set) input.o(descriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) input.o(descriptor, 9, fa7.a, docVersion);
                    mask |= 0x200;
                    break;
                case 10:
                    eventType = input.j(descriptor, 10);
                    mask |= 0x400;
                    break;
                case 11:
                    currentPage = (String) input.o(descriptor, 11, qoc.a, currentPage);
                    mask |= 0x800;
                    break;
                case 12:
                    channel = (String) input.o(descriptor, 12, qoc.a, channel);
                    mask |= 0x1000;
                    break;
                case 13:
                    id = input.j(descriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    projectId = input.j(descriptor, 14);
                    mask |= 0x4000;
                    break;
                case 15:
                    adjustType = (String) input.o(descriptor, 15, qoc.a, adjustType);
                    mask |= 0x8000;
                    break;
                default:
                    // An index outside 0..15 is handed to gu4.e, and decoding returns null without
                    // calling input.b or building an event.
                    gu4.e(index);
                    return null;
            }
        }
        // input.b is reached only after the -1 end marker and closes the structure opened by
        // decoder.c.
        input.b(descriptor);
        return new AICoverAdjustGenerateClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, eventType, currentPage, channel, id, projectId, adjustType);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        // The cast is unchecked, so passing any other type raises ClassCastException.
        AICoverAdjustGenerateClick click = (AICoverAdjustGenerateClick) value;
        q2c descriptor = AICoverAdjustGenerateClickSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        com.rennovel.foundation.bi.BiWriter.write$Self(click, output, descriptor);
        // project_id is written with s, with no element serializer, and adjust_type with t plus
        // qoc.a. This mirrors the j and o reads used for indices 14 and 15 when decoding.
        output.s(descriptor, 14, click.projectId);
        output.t(descriptor, 15, qoc.a, click.adjustType);
        // output.b must follow every element write, because it closes the structure opened by
        // encoder.c.
        output.b(descriptor);
    }

    @Override
    public final th7[] d() {
        // Returns one serializer per element in index order. Changing how an element is decoded in
        // a() requires the same change to its entry here, and the reverse.
        Lazy[] childSerializers = AICoverAdjustGenerateClick.childSerializers;
        qoc stringSerializer = qoc.a;
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer),
                kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer),
                kp2.c((th7) childSerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer),
                kp2.c(stringSerializer), stringSerializer, stringSerializer, kp2.c(stringSerializer)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
