/*
 * Converts NoMoreReminderClick to and from a structure of 15 elements, indexed 0 to 14, described
 * by one shared q2c built in the static initializer. Decoding reads the elements by index into
 * locals and records each one seen as a bit in a mask. It then builds the event from the mask and
 * the locals. Encoding passes the same output and descriptor to BaseUserInfo.write$Self and then
 * writes photo_category itself. d lists the element serializers in index order, wrapping the
 * nullable ones with kp2.c.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.NoMoreReminderClick;

import java.util.Set;

import kotlin.Lazy;

public final class NoMoreReminderClickSerializer implements cc6 {

    public static final NoMoreReminderClickSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = NoMoreReminderClickSerializer.descriptor;
        gv3 output = decoder.c(descriptor);
        // Only entry 8 of this Lazy array is used here; it supplies the serializer for the
        // user_tags set and is resolved through getValue when that element appears.
        Lazy[] childSerializers = NoMoreReminderClick.childSerializers;

        // Element i sets bit 1 << i. For example, input holding only uid and photo_category ends
        // with mask 1 | 16384 = 16385.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        Set userTags = null;
        Integer docVersion = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String photoCategory = null;
        boolean flag = true;
        while (flag) {
            // The index of the next element in the input, or -1 once the structure is exhausted,
            // which ends the loop.
            int idx = output.w(descriptor);
            switch (idx) {
                case -1: flag = false; break;
                // Elements read with o get a serializer and the current local value, which is null
                // unless the element already appeared. Elements read with j (indices 4, 5, 6, 10,
                // 13 and 14) return a String with no serializer argument.
                case 0: uid = (String) output.o(descriptor, 0, qoc.a, uid); mask |= 1; break;
                case 1: userType = (UserType) output.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType); mask |= 2; break;
                case 2: deviceId = (String) output.o(descriptor, 2, qoc.a, deviceId); mask |= 4; break;
                case 3: groupName = (String) output.o(descriptor, 3, qoc.a, groupName); mask |= 8; break;
                case 4: version = output.j(descriptor, 4); mask |= 16; break;
                case 5: timestamp = output.j(descriptor, 5); mask |= 32; break;
                case 6: platform = output.j(descriptor, 6); mask |= 64; break;
                case 7: countryName = (String) output.o(descriptor, 7, qoc.a, countryName); mask |= 128; break;
                case 8: userTags = (Set) output.o(descriptor, 8,
                        (th7) childSerializers[8].getValue(), userTags); mask |= 256; break;
                case 9: docVersion = (Integer) output.o(descriptor, 9, fa7.a, docVersion); mask |= 512; break;
                case 10: type = output.j(descriptor, 10); mask |= 1024; break;
                case 11: currentPage = (String) output.o(descriptor, 11, qoc.a, currentPage); mask |= 2048; break;
                case 12: channel = (String) output.o(descriptor, 12, qoc.a, channel); mask |= 4096; break;
                case 13: id = output.j(descriptor, 13); mask |= 8192; break;
                case 14: photoCategory = output.j(descriptor, 14); mask |= 16384; break;
                // Any index above 14 is passed to gu4.e, and the method then returns null.
                default: gu4.e(idx); return null;
            }
        }
        output.b(descriptor);
        return new NoMoreReminderClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, photoCategory);
    }

    @Override
    public final th7[] c() {
        // Returns the shared array wgg.a instead of building a new one.
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        Lazy[] childSerializers = NoMoreReminderClick.childSerializers;
        qoc stringSerializer = qoc.a;
        // Slots follow element indices. kp2.c wraps exactly those elements that a decodes with o,
        // and the bare stringSerializer entries are the six read with j.
        return new th7[]{
                kp2.c(stringSerializer),
                kp2.c(UserTypeSerializer.INSTANCE),
                kp2.c(stringSerializer),
                kp2.c(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                kp2.c(stringSerializer),
                kp2.c((th7) childSerializers[8].getValue()),
                kp2.c(fa7.a),
                stringSerializer,
                kp2.c(stringSerializer),
                kp2.c(stringSerializer),
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        NoMoreReminderClick self = (NoMoreReminderClick) value;
        // Dereferences the value only so that a null argument fails here with
        // NullPointerException.
        self.getClass();
        q2c descriptor = NoMoreReminderClickSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        // The shared fields are written by BaseUserInfo.write$Self with the same output and
        // descriptor. This serializer writes only index 14 itself, through s, before closing the
        // structure with b.
        BaseUserInfo.write$Self(self, output, descriptor);
        output.s(descriptor, 14, self.photoCategory);
        output.b(descriptor);
    }

    static {
        NoMoreReminderClickSerializer serializer = new NoMoreReminderClickSerializer();
        INSTANCE = serializer;
        // The element count of 15 must equal the number of j calls below and the largest index
        // used by the decoder plus one.
        a8a builder = new a8a("com.rennovel.vlogger.android.bi.talkingphoto.NoMoreReminderClick", serializer, 15);
        builder.j("uid", true);
        builder.j("user_type", true);
        builder.j("device_id", true);
        builder.j("group_name", true);
        builder.j("version", true);
        builder.j("timestamp", true);
        builder.j("platform", true);
        builder.j("country_name", true);
        builder.j("user_tags", true);
        builder.j("doc_version", true);
        builder.j("type", true);
        builder.j("current_page", true);
        builder.j("channel", true);
        builder.j("id", true);
        // photo_category is the only element registered with false; each of the fourteen before it
        // passes true.
        builder.j("photo_category", false);
        descriptor = builder;
    }
}
