/*
 * Converts DigitalHumanInvitePopupShow events to and from a 15-element structured form. The static
 * block fixes each element's name and position, and d(), a() and b() all address elements by those
 * same positions. a() reads elements into locals, records which ones arrived in a bit mask and
 * hands both to the event's constructor. b() lets BaseUserInfo.write$Self write the shared fields
 * and then writes vip_type itself. Adding, removing or reordering a field means changing the
 * static block, d(), the switch in a() and b() together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupShow;

import java.util.Set;

import kotlin.Lazy;

public final class DigitalHumanInvitePopupShowSerializer implements cc6 {
    public static final DigitalHumanInvitePopupShowSerializer instance = new DigitalHumanInvitePopupShowSerializer();
    private static final q2c descriptor;

    static {
        // The third argument, 15, is the element count and must equal the number of j calls below;
        // instance is passed in alongside the descriptor's name.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupShow", instance, 15);
        // Each j call registers one element name in order, so its position, 0 for uid up to 14 for
        // vip_type, is the index used by every method here.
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
        // vip_type is the only element registered with false, and b() writes it unconditionally at
        // index 14.
        serialDescriptor.j("vip_type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazySerializers = DigitalHumanInvitePopupShow.lazySerializers;
        qoc stringSerializer = qoc.a;
        // Entries line up with descriptor indices. Those wrapped in kp2.c (0 to 3, 7, 8, 9, 11,
        // 12) are the elements a() reads through reader.o. The bare stringSerializer entries (4,
        // 5, 6, 10, 13, 14) are the ones it reads through reader.j.
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.e), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) lazySerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer};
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
    public final Object a(mf4 decoder) {
        q2c descriptor = DigitalHumanInvitePopupShowSerializer.descriptor;
        // The reader opened here is closed by reader.b after the loop, and only on the normal
        // path.
        gv3 reader = decoder.c(descriptor);
        Lazy[] lazySerializers = DigitalHumanInvitePopupShow.lazySerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        // Loop flag: it stays 1 until reader.w reports -1, which means no more elements.
        int reading = 1;
        String countryName = null;
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String vipType = null;
        // Elements may come in any order; each case stores its value and sets bit 1 << index in
        // mask.
        while (reading != 0) {
            int index = reader.w(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The current local is passed back to reader.o as the previous value of the
                    // element.
                    uid = (String) reader.o(descriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.o(descriptor, 1, UserTypeSerializer.e, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.o(descriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.o(descriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.j(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.j(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.j(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.o(descriptor, 7, qoc.a, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // userTags is decoded with the serializer from lazySerializers[8], the same
                    // one d() reports for index 8.
                    userTags = (Set) reader.o(descriptor, 8, (th7) lazySerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    // docVersion is the only element read with fa7.a and held as an Integer.
                    docVersion = (Integer) reader.o(descriptor, 9, fa7.a, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.j(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.o(descriptor, 11, qoc.a, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.o(descriptor, 12, qoc.a, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.j(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    vipType = reader.j(descriptor, 14);
                    mask |= 16384;
                    break;
                // Any index outside 0 to 14 goes to gu4.e, and the method then returns null
                // instead of an event.
                default:
                    gu4.e(index);
                    return null;
            }
        }
        reader.b(descriptor);
        // Example: an input holding only uid, version and vip_type gives mask 1 + 16 + 16384 =
        // 16401.
        return new DigitalHumanInvitePopupShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, vipType);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        DigitalHumanInvitePopupShow p1 = (DigitalHumanInvitePopupShow) value;
        // getClass() makes a null value throw NullPointerException before the structure is opened.
        p1.getClass();
        q2c descriptor2 = DigitalHumanInvitePopupShowSerializer.descriptor;
        hv3 beginStructure0 = encoder.c(descriptor2);
        // Fields 0 to 13 are written by the shared base-class writer into the same open structure;
        // only vip_type is left to this method.
        BaseUserInfo.write$Self(p1, beginStructure0, descriptor2);
        beginStructure0.s(descriptor2, 14, p1.vipType);
        beginStructure0.b(descriptor2);
    }
}
