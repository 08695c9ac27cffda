/*
 * Converts RecordSuccess objects to and from a serialized form with fourteen named fields, the
 * same names and indexes that open the AI avatar points event. The static block builds one shared
 * instance and its descriptor. Method a collects fields by index into locals and a presence
 * bitmask, then calls the RecordSuccess constructor. Method b opens a composite, lets
 * RecordSuccess.write$Self$app_chinaRelease write the fields, and closes it. The descriptor order,
 * the switch cases and the d array must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.RecordSuccess;

import java.util.Set;

import kotlin.Lazy;

public final class RecordSuccessSerializer implements cc6 {
    public static final RecordSuccessSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        RecordSuccessSerializer instance = new RecordSuccessSerializer();
        INSTANCE = instance;
        // The count 14 must equal the number of j registrations below, and every one of them
        // passes true.
        a8a desc = new a8a("com.rennovel.vlogger.android.bi.RecordSuccess", instance, 14);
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
        descriptor = desc;
    }

    @Override
    public Object a(mf4 decoder) {
        q2c desc = getDescriptor();
        gv3 composite = decoder.c(desc);
        // Lazy array indexed by field position; only entry 8, for user_tags, is read, both here
        // and in d.
        Lazy[] childSerializers = RecordSuccess.$childSerializers;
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
        // Bit 1 << i records that index i was decoded; reading uid, version and id gives 1 | 16 |
        // 8192 = 8209.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.w(desc);
            switch (index) {
                case -1: reading = false; break;
                case 0: uid = (String)composite.o(desc, 0, qoc.a, uid); mask |= 1; break;
                case 1: userType = (UserType)composite.o(desc, 1, UserTypeSerializer.INSTANCE, userType); mask |= 2; break;
                case 2: deviceId = (String)composite.o(desc, 2, qoc.a, deviceId); mask |= 4; break;
                case 3: groupName = (String)composite.o(desc, 3, qoc.a, groupName); mask |= 8; break;
                case 4: version = composite.j(desc, 4); mask |= 16; break;
                case 5: timestamp = composite.j(desc, 5); mask |= 32; break;
                case 6: platform = composite.j(desc, 6); mask |= 64; break;
                case 7: countryName = (String)composite.o(desc, 7, qoc.a, countryName); mask |= 128; break;
                // getValue resolves the Lazy on first access, not when the class loads.
                case 8: userTags = (Set)composite.o(desc, 8, (th7)childSerializers[8].getValue(), userTags); mask |= 256; break;
                case 9: docVersion = (Integer)composite.o(desc, 9, fa7.a, docVersion); mask |= 512; break;
                case 10: type = composite.j(desc, 10); mask |= 1024; break;
                case 11: currentPage = (String)composite.o(desc, 11, qoc.a, currentPage); mask |= 2048; break;
                case 12: channel = (String)composite.o(desc, 12, qoc.a, channel); mask |= 4096; break;
                case 13: id = composite.j(desc, 13); mask |= 8192; break;
                // An index outside -1 to 13 goes to UnknownFieldHandler.handleUnknown, and a then
                // returns null, skipping composite.b.
                default: UnknownFieldHandler.handleUnknown(index); return null;
            }
        }
        composite.b(desc);
        // After the mask and the fourteen field values, null is passed as the constructor's last
        // argument.
        return new RecordSuccess(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, null);
    }

    @Override
    public void b(bf5 encoder, Object value) {
        RecordSuccess success = (RecordSuccess)value;
        // Forces a NullPointerException on a null value before the encoder is opened.
        success.getClass();
        q2c desc = getDescriptor();
        hv3 composite = encoder.c(desc);
        // No field is written directly here; this one call writes the event's fields between
        // opening and closing the composite.
        RecordSuccess.write$Self$app_chinaRelease(success, composite, desc);
        composite.b(desc);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        Lazy[] childSerializers = RecordSuccess.$childSerializers;
        // Entries follow descriptor order. Positions 0 to 3, 7 to 9, 11 and 12 are wrapped by
        // kp2.c, matching the fields decoded through composite.o.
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
            qoc.a
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }
}
