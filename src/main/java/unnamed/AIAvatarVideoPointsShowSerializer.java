/*
 * Converts AIAvatarVideoPointsShow objects to and from a serialized form with sixteen named
 * fields. One shared instance builds its field descriptor once, in the static block. Method a
 * reads fields by index into locals and a bitmask, then builds the object. Method b writes the
 * base user fields through BaseUserInfo.write$Self, then the two fields specific to this event.
 * Method d lists one child serializer per field. Index positions must agree across the descriptor,
 * the decode switch, d and the write calls.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoPointsShow;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarVideoPointsShowSerializer implements cc6 {
    public static final AIAvatarVideoPointsShowSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        AIAvatarVideoPointsShowSerializer instance = new AIAvatarVideoPointsShowSerializer();
        INSTANCE = instance;
        // Field names are registered in index order 0 to 15, and the count 16 matches the number
        // of j calls; the case numbers in a and the entries of d rely on this order.
        a8a desc = new a8a("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoPointsShow", instance, 16);
        desc.j("uid", true);
        desc.j("user_type", true);
        desc.j("device_id", true);
        desc.j("group_name", true);
        desc.j("version", true);
        desc.j("timestamp", true);
        desc.j("platform", true);
        desc.j("country_name", true);
        desc.j("user_tags", true);
        desc.j("doc_version", true);
        desc.j("type", true);
        desc.j("current_page", true);
        desc.j("channel", true);
        desc.j("id", true);
        // The last two fields are registered with false, unlike the fourteen before them.
        desc.j("entry_source", false);
        desc.j("generate_type", false);
        descriptor = desc;
    }

    @Override
    public Object a(mf4 decoder) {
        q2c desc = getDescriptor();
        gv3 composite = decoder.c(desc);
        // Only index 8, user_tags, takes its serializer from this lazily resolved array; every
        // other field uses a serializer named directly in the switch.
        Lazy[] childSerializers = AIAvatarVideoPointsShow.serializers;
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
        String entrySource = null;
        String generateType = null;
        // Each decoded index i sets bit 1 << i, so if only uid and id arrive the mask is 1 | 8192
        // = 8193. The constructor receives this mask with every local, and a local stays null when
        // its field never arrived.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.w(desc);
            switch (index) {
                // An index of -1 ends the loop.
                case -1: reading = false; break;
                // Fields read through o get their previous value passed back in, while fields read
                // through j do not; the same split shows in d.
                case 0: uid = (String)composite.o(desc, 0, qoc.a, uid); mask |= 1; break;
                case 1: userType = (UserType)composite.o(desc, 1, UserTypeSerializer.INSTANCE, userType); mask |= 2; break;
                case 2: deviceId = (String)composite.o(desc, 2, qoc.a, deviceId); mask |= 4; break;
                case 3: groupName = (String)composite.o(desc, 3, qoc.a, groupName); mask |= 8; break;
                case 4: version = composite.j(desc, 4); mask |= 16; break;
                case 5: timestamp = composite.j(desc, 5); mask |= 32; break;
                case 6: platform = composite.j(desc, 6); mask |= 64; break;
                case 7: countryName = (String)composite.o(desc, 7, qoc.a, countryName); mask |= 128; break;
                case 8: userTags = (Set)composite.o(desc, 8, (th7)childSerializers[8].getValue(), userTags); mask |= 256; break;
                case 9: docVersion = (Integer)composite.o(desc, 9, fa7.a, docVersion); mask |= 512; break;
                case 10: type = composite.j(desc, 10); mask |= 1024; break;
                case 11: currentPage = (String)composite.o(desc, 11, qoc.a, currentPage); mask |= 2048; break;
                case 12: channel = (String)composite.o(desc, 12, qoc.a, channel); mask |= 4096; break;
                case 13: id = composite.j(desc, 13); mask |= 8192; break;
                case 14: entrySource = composite.j(desc, 14); mask |= 16384; break;
                case 15: generateType = composite.j(desc, 15); mask |= 32768; break;
                // Any index outside -1 to 15 goes to UnknownFieldHandler.handleUnknown, after
                // which a returns null without calling composite.b.
                default: UnknownFieldHandler.handleUnknown(index); return null;
            }
        }
        // Closes the composite read after the loop and before the object is built.
        composite.b(desc);
        return new AIAvatarVideoPointsShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, entrySource, generateType);
    }

    @Override
    public void b(bf5 encoder, Object value) {
        AIAvatarVideoPointsShow show = (AIAvatarVideoPointsShow)value;
        // Dereferences value, so a null argument throws NullPointerException before the encoder is
        // opened.
        show.getClass();
        q2c desc = getDescriptor();
        hv3 composite = encoder.c(desc);
        // The base fields are written first, then indexes 14 and 15 as strings, and b ends the
        // composite; this keeps writes in descriptor order.
        BaseUserInfo.write$Self(show, composite, desc);
        composite.s(desc, 14, show.entrySource);
        composite.s(desc, 15, show.generateType);
        composite.b(desc);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        Lazy[] childSerializers = AIAvatarVideoPointsShow.serializers;
        // The positions wrapped by kp2.c are exactly those decoded through composite.o in a: 0, 1,
        // 2, 3, 7, 8, 9, 11 and 12.
        return new th7[] {
            kp2.c(qoc.a),
            kp2.c(UserTypeSerializer.INSTANCE),
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            qoc.a,
            qoc.a,
            qoc.a,
            kp2.c(qoc.a),
            kp2.c((th7)childSerializers[8].getValue()),
            kp2.c(fa7.a),
            qoc.a,
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            qoc.a,
            qoc.a,
            qoc.a
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }
}
