/*
 * Converts AccountBetaSubmitClick events to and from a 16-element serialized form described by the
 * static descriptor. Decoding in a reads elements in whatever order the composite hands out their
 * indexes. It keeps each value in a local, sets one mask bit per index, and passes the mask with
 * all values to the AccountBetaSubmitClick constructor. Encoding in b lets BaseUserInfo.write$Self
 * write first, then writes experiment_key and pool at indexes 14 and 15. The element names in the
 * static block, the switch cases in a and the array from d share one index order, so a field moved
 * in one must move in all three.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AccountBetaSubmitClick;

import java.util.Set;

import kotlin.Lazy;

public final class AccountBetaSubmitClickSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor is built with a
     * reference to it.
     */
    public static final AccountBetaSubmitClickSerializer INSTANCE = new AccountBetaSubmitClickSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object a(Decoder decoder) {
        SerialDescriptor descriptor = AccountBetaSubmitClickSerializer.descriptor;
        CompositeDecoder composite = decoder.c(descriptor);
        // Only entry 8 of childSerializers is read, and only when index 8 arrives, so that Lazy
        // value is fetched on demand for user_tags.
        Lazy[] childSerializers = AccountBetaSubmitClick.childSerializers;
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
        String experimentKey = null;
        String pool = null;
        // Bit n of mask is set when index n is decoded. For example, a payload with only uid,
        // version and pool gives 1 | 0x10 | 0x8000 = 0x8011, and every field whose bit is clear is
        // passed on as null.
        int mask = 0;
        boolean decoding = true;
        // Each decoded element sets its bit in the mask of present fields
        while (decoding) {
            int index = composite.w(descriptor);
            // Index -1 ends the loop and 0 to 15 select a field. Any other index goes to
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
                    experimentKey = composite.j(descriptor, 14);
                    mask |= 0x4000;
                    break;
                case 15:
                    pool = composite.j(descriptor, 15);
                    mask |= 0x8000;
                    break;
                default:
                    ErrorReporter.throwUnknownIndex(index);
                    return null;
            }
        }
        // Called once, after -1 has ended the loop and before the event object is built.
        composite.b(descriptor);
        return new AccountBetaSubmitClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, experimentKey, pool);
    }

    @Override
    public final void b(Encoder encoder, Object obj) {
        AccountBetaSubmitClick value = (AccountBetaSubmitClick) obj;
        // A null obj throws NullPointerException here, before the encoder is touched.
        value.getClass();
        SerialDescriptor descriptor = AccountBetaSubmitClickSerializer.descriptor;
        CompositeEncoder composite = encoder.c(descriptor);
        // Indexes 14 and 15 are written after BaseUserInfo.write$Self returns, as plain string
        // writes that match the composite.j reads for those indexes in a.
        BaseUserInfo.write$Self(value, composite, descriptor);
        composite.s(descriptor, 14, value.experimentKey);
        composite.s(descriptor, 15, value.pool);
        composite.b(descriptor);
    }

    @Override
    public final KSerializer[] c() {
        return wgg.a;
    }

    @Override
    public final KSerializer[] d() {
        // Returns one serializer per index from 0 to 15. The indexes that a decodes through
        // composite.o are exactly the ones passed through kp2.c here, and the composite.j indexes
        // get bare StringSerializer.a.
        return new KSerializer[]{kp2.c(StringSerializer.a), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(StringSerializer.a), kp2.c(StringSerializer.a), StringSerializer.a, StringSerializer.a, StringSerializer.a, kp2.c(StringSerializer.a), kp2.c((KSerializer) AccountBetaSubmitClick.childSerializers[8].getValue()), kp2.c(IntSerializer.a), StringSerializer.a, kp2.c(StringSerializer.a), kp2.c(StringSerializer.a), StringSerializer.a, StringSerializer.a, StringSerializer.a};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AccountBetaSubmitClickSerializer.descriptor;
    }

    static {
        // Names are added in index order, so uid is element 0 and pool is element 15. The boolean
        // is true for the first 14 names and false only for experiment_key and pool.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AccountBetaSubmitClick", INSTANCE, 16);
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
        serialDescriptor.j("experiment_key", false);
        serialDescriptor.j("pool", false);
        descriptor = serialDescriptor;
    }
}
