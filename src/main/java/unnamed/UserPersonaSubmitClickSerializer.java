/*
 * Converts UserPersonaSubmitClick events to and from a 17-element serialized form. a decodes
 * elements as their indexes arrive, keeping each in a local and marking it in a bitmask, then
 * builds UserPersonaSubmitClick from the mask and all 17 values. b leaves its first part to
 * BaseUserInfo.write$Self, then writes step, option and text itself from personaIndex,
 * personaAnswer and personaValue. Indexes 0 to 13 use the same names and decoding calls as
 * AccountBetaSubmitClickSerializer, while 14 to 16 belong to this event. Descriptor order, switch
 * cases and the array from d must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.UserPersonaSubmitClick;

import java.util.Set;

import kotlin.Lazy;

public final class UserPersonaSubmitClickSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block, so the descriptor can reference it.
     */
    public static final UserPersonaSubmitClickSerializer INSTANCE = new UserPersonaSubmitClickSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object a(Decoder decoder) {
        SerialDescriptor descriptor = UserPersonaSubmitClickSerializer.descriptor;
        CompositeDecoder composite = decoder.c(descriptor);
        // Entry 8 is the only child serializer read, and only when user_tags arrives.
        Lazy[] childSerializers = UserPersonaSubmitClick.childSerializers;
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
        // step is a primitive int, so it stays 0 when index 14 never arrives; only the 0x4000 bit
        // in mask tells a decoded 0 apart from a missing one.
        int step = 0;
        String option = null;
        String text = null;
        // Each decoded index n sets bit n. A payload carrying only step, option and text yields
        // 0x4000 | 0x8000 | 0x10000 = 0x1C000, and every other value is passed on as null.
        int mask = 0;
        boolean decoding = true;
        // Each decoded element sets its bit in the mask of present fields
        while (decoding) {
            int index = composite.w(descriptor);
            // -1 stops the loop and 0 to 16 fill a field. Anything else goes to
            // ErrorReporter.throwUnknownIndex, and null is returned only if that call comes back.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    uid = (String) composite.o(descriptor, 0, StringSerializer.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) composite.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) composite.o(descriptor, 2, StringSerializer.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) composite.o(descriptor, 3, StringSerializer.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = composite.j(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    timestamp = composite.j(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    platform = composite.j(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    countryName = (String) composite.o(descriptor, 7, StringSerializer.a, countryName);
                    mask |= 0x80;
                    break;
                case 8:
                    userTags = (Set) composite.o(descriptor, 8, (KSerializer) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) composite.o(descriptor, 9, IntSerializer.a, docVersion);
                    mask |= 0x200;
                    break;
                case 10:
                    type = composite.j(descriptor, 10);
                    mask |= 0x400;
                    break;
                case 11:
                    currentPage = (String) composite.o(descriptor, 11, StringSerializer.a, currentPage);
                    mask |= 0x800;
                    break;
                case 12:
                    channel = (String) composite.o(descriptor, 12, StringSerializer.a, channel);
                    mask |= 0x1000;
                    break;
                case 13:
                    id = composite.j(descriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    // Index 14 is read into the int through composite.m, unlike the string reads
                    // around it.
                    step = composite.m(descriptor, 14);
                    mask |= 0x4000;
                    break;
                case 15:
                    option = composite.j(descriptor, 15);
                    mask |= 0x8000;
                    break;
                case 16:
                    // text is the only event-specific element read through composite.o, matching
                    // its kp2.c entry in d and its composite.t write in b.
                    text = (String) composite.o(descriptor, 16, StringSerializer.a, text);
                    mask |= 0x10000;
                    break;
                default:
                    ErrorReporter.throwUnknownIndex(index);
                    return null;
            }
        }
        composite.b(descriptor);
        return new UserPersonaSubmitClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, step, option, text);
    }

    @Override
    public final void b(Encoder encoder, Object obj) {
        UserPersonaSubmitClick value = (UserPersonaSubmitClick) obj;
        // A null obj fails here with NullPointerException before anything is written.
        value.getClass();
        SerialDescriptor descriptor = UserPersonaSubmitClickSerializer.descriptor;
        CompositeEncoder composite = encoder.c(descriptor);
        BaseUserInfo.write$Self(value, composite, descriptor);
        // The serialized names step, option and text carry the personaIndex, personaAnswer and
        // personaValue fields, written in index order after BaseUserInfo.write$Self.
        composite.F(14, value.personaIndex, descriptor);
        composite.s(descriptor, 15, value.personaAnswer);
        composite.t(descriptor, 16, StringSerializer.a, value.personaValue);
        composite.b(descriptor);
    }

    @Override
    public final KSerializer[] c() {
        return wgg.a;
    }

    @Override
    public final KSerializer[] d() {
        // Gives one serializer per index from 0 to 16: IntSerializer.a at 14, bare
        // StringSerializer.a at 15 and kp2.c around StringSerializer.a at 16, mirroring how a
        // reads each index.
        return new KSerializer[]{kp2.c(StringSerializer.a), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(StringSerializer.a), kp2.c(StringSerializer.a), StringSerializer.a, StringSerializer.a, StringSerializer.a, kp2.c(StringSerializer.a), kp2.c((KSerializer) UserPersonaSubmitClick.childSerializers[8].getValue()), kp2.c(IntSerializer.a), StringSerializer.a, kp2.c(StringSerializer.a), kp2.c(StringSerializer.a), StringSerializer.a, IntSerializer.a, StringSerializer.a, kp2.c(StringSerializer.a)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserPersonaSubmitClickSerializer.descriptor;
    }

    static {
        // Names are added in index order, so step, option and text become elements 14, 15 and 16,
        // and only those three get false as the boolean.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.UserPersonaSubmitClick", INSTANCE, 17);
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
        serialDescriptor.j("step", false);
        serialDescriptor.j("option", false);
        serialDescriptor.j("text", false);
        descriptor = serialDescriptor;
    }
}
