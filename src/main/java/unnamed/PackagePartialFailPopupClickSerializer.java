/*
 * Converts PackagePartialFailPopupClick records to and from a structured encoding with fifteen
 * elements, uid through action_type, described by one static descriptor. Decoding reads elements
 * by index in whatever order the decoder yields them, keeps the latest value for each and sets one
 * mask bit per element read. It then hands the mask and values to the record's constructor.
 * Encoding passes the record to BaseUserInfo.write$Self and then writes action_type as element 14,
 * and the serializers from d() follow the descriptor's index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PackagePartialFailPopupClick;

import java.util.Set;

import kotlin.Lazy;

public final class PackagePartialFailPopupClickSerializer implements cc6 {
    /**
     * Created in the static block before the descriptor, because the descriptor is given this
     * instance.
     */
    public static final PackagePartialFailPopupClickSerializer instance;
    private static final q2c descriptor;

    static {
        PackagePartialFailPopupClickSerializer packagePartialFailPopupClickSerializer = new PackagePartialFailPopupClickSerializer();
        instance = packagePartialFailPopupClickSerializer;
        // Names are registered in index order 0 to 14, matching the cases in a and the array from
        // d(); action_type is the only element registered with false.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.bi.PackagePartialFailPopupClick", packagePartialFailPopupClickSerializer, 15);
        pluginGeneratedSerialDescriptor.j("uid", true);
        pluginGeneratedSerialDescriptor.j("user_type", true);
        pluginGeneratedSerialDescriptor.j("device_id", true);
        pluginGeneratedSerialDescriptor.j("group_name", true);
        pluginGeneratedSerialDescriptor.j("version", true);
        pluginGeneratedSerialDescriptor.j("timestamp", true);
        pluginGeneratedSerialDescriptor.j("platform", true);
        pluginGeneratedSerialDescriptor.j("country_name", true);
        pluginGeneratedSerialDescriptor.j("user_tags", true);
        pluginGeneratedSerialDescriptor.j("doc_version", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("current_page", true);
        pluginGeneratedSerialDescriptor.j("channel", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("action_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = PackagePartialFailPopupClickSerializer.descriptor;
        gv3 decoder2 = decoder.c(descriptor);
        Lazy[] childSerializers = PackagePartialFailPopupClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        // reading stays 1 until the decoder reports -1. mask gathers one bit per decoded element:
        // decoding only uid and action_type gives 1 | 0x4000 = 0x4001.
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
        String actionType = null;
        // Read elements until the decoder reports the end of the structure
        while (reading != 0) {
            int index = decoder2.w(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                // Elements read through o get a serializer and the previous value. Elements 4, 5,
                // 6, 10, 13 and 14 are read as plain strings with j, matching the unwrapped
                // entries in d().
                case 0:
                    uid = (String) decoder2.o(descriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) decoder2.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) decoder2.o(descriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) decoder2.o(descriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = decoder2.j(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    timestamp = decoder2.j(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    platform = decoder2.j(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    countryName = (String) decoder2.o(descriptor, 7, qoc.a, countryName);
                    mask |= 0x80;
                    break;
                case 8:
                    // user_tags takes its serializer from the record's lazily created
                    // childSerializers at index 8, the same entry d() uses.
                    userTags = (Set) decoder2.o(descriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) decoder2.o(descriptor, 9, fa7.a, docVersion);
                    mask |= 0x200;
                    break;
                case 10:
                    type = decoder2.j(descriptor, 10);
                    mask |= 0x400;
                    break;
                case 11:
                    currentPage = (String) decoder2.o(descriptor, 11, qoc.a, currentPage);
                    mask |= 0x800;
                    break;
                case 12:
                    channel = (String) decoder2.o(descriptor, 12, qoc.a, channel);
                    mask |= 0x1000;
                    break;
                case 13:
                    id = decoder2.j(descriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    actionType = decoder2.j(descriptor, 14);
                    mask |= 0x4000;
                    break;
                // An index outside -1 to 14 goes to gu4.e, and the method returns null instead of
                // building a record.
                default:
                    gu4.e(index);
                    return null;
            }
        }
        // The structure is ended only after the loop has consumed every element, and before the
        // record is built.
        decoder2.b(descriptor);
        return new PackagePartialFailPopupClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, actionType);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        PackagePartialFailPopupClick value2 = (PackagePartialFailPopupClick) value;
        q2c pluginGeneratedSerialDescriptor = descriptor;
        hv3 encoder2 = encoder.c(pluginGeneratedSerialDescriptor);
        BaseUserInfo.write$Self(value2, encoder2, pluginGeneratedSerialDescriptor);
        // action_type is written by this serializer itself, after the write$Self call and before
        // the structure is closed.
        encoder2.s(pluginGeneratedSerialDescriptor, 14, value2.actionType);
        encoder2.b(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Builds a new array on each call, ordered by element index 0 to 14. kp2.c wraps the
        // entries for uid, user_type, device_id, group_name, country_name, user_tags, doc_version,
        // current_page and channel.
        Lazy[] childSerializers = PackagePartialFailPopupClick.childSerializers;
        qoc stringSerializer = qoc.a;
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) childSerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
