/*
 * Converts SplashClick records to and from a structured form of eighteen named elements, indices 0
 * to 17, laid out by the descriptor built in the static block. deserialize gathers each element
 * the decoder reports into a local and a presence bit mask, then builds the record from the mask
 * and all eighteen values in index order. serialize calls BaseUserInfo.write$Self first and then
 * always writes the four string elements 14 to 17, which the descriptor marks as required. The
 * descriptor, the switch in deserialize and the array built by d must stay aligned index for
 * index.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.SplashClick;

import java.util.Set;

import kotlin.Lazy;

public final class SplashClickSerializer implements GeneratedSerializer {
    public static final SplashClickSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Returns the shared EmptySerializers.EMPTY array.
     */
    @Override
    public final KSerializer[] c() {
        return EmptySerializers.EMPTY;
    }

    /**
     * Elements the input leaves out keep the null initial values below; every local is an object
     * reference.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SplashClickSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SplashClick.childSerializers;
        boolean loop = true;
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
        String eventId = null;
        String actionType = null;
        String destinationUrl = null;
        String vipType = null;
        // Bit i marks element i as read. A record with all eighteen elements gives 0x3FFFF, and
        // the four required elements 14 to 17 together account for 0x3C000.
        int mask = 0;
        while (loop) {
            // An index of -1 ends the loop, as the case below shows.
            int elementIndex = input.w(descriptor);
            switch (elementIndex) {
                case -1:
                    loop = false;
                    continue;
                case 0:
                    // Elements 0 to 3, 7 to 9, 11 and 12 go through o with a serializer and the
                    // previous value, and the result is cast. The other elements use
                    // decodeStringElement.
                    uid = (String) input.o(descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 0x1;
                    continue;
                case 1:
                    userType = (UserType) input.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 0x2;
                    continue;
                case 2:
                    deviceId = (String) input.o(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 0x4;
                    continue;
                case 3:
                    groupName = (String) input.o(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 0x8;
                    continue;
                case 4:
                    version = input.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    timestamp = input.decodeStringElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    platform = input.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    countryName = (String) input.o(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 0x80;
                    continue;
                case 8:
                    // The serializer for element 8 is resolved lazily from
                    // SplashClick.childSerializers, and the result is cast to Set.
                    userTags = (Set) input.o(descriptor, 8, (KSerializer) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    continue;
                case 9:
                    docVersion = (Integer) input.o(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    continue;
                case 10:
                    type = input.decodeStringElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    currentPage = (String) input.o(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 0x800;
                    continue;
                case 12:
                    channel = (String) input.o(descriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 0x1000;
                    continue;
                case 13:
                    id = input.decodeStringElement(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    eventId = input.decodeStringElement(descriptor, 14);
                    mask |= 0x4000;
                    continue;
                case 15:
                    actionType = input.decodeStringElement(descriptor, 15);
                    mask |= 0x8000;
                    continue;
                case 16:
                    destinationUrl = input.decodeStringElement(descriptor, 16);
                    mask |= 0x10000;
                    continue;
                case 17:
                    vipType = input.decodeStringElement(descriptor, 17);
                    mask |= 0x20000;
                    continue;
                // Any index outside 0 to 17 goes to ErrorReporter.report. If that returns,
                // deserialize yields null without reaching endStructure.
                default:
                    ErrorReporter.report(elementIndex);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // After the mask, the arguments run in element index order 0 to 17.
        return new SplashClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, eventId, actionType, destinationUrl, vipType);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SplashClick splashClick = (SplashClick) o;
        // Calling getClass on a null argument throws NullPointerException before beginStructure is
        // called.
        splashClick.getClass();
        final SerialDescriptor descriptor = SplashClickSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Runs before elements 14 to 17. Those four are written unconditionally, with no
        // shouldEncodeElementDefault check, in line with their required flag in the descriptor.
        BaseUserInfo.write$Self(splashClick, output, descriptor);
        output.encodeStringElement(descriptor, 14, splashClick.eventId);
        output.encodeStringElement(descriptor, 15, splashClick.actionType);
        output.encodeStringElement(descriptor, 16, splashClick.destinationUrl);
        output.encodeStringElement(descriptor, 17, splashClick.vipType);
        output.endStructure(descriptor);
    }

    /**
     * Builds the per-element serializer array in descriptor order. The entries wrapped with
     * BuiltinSerializers.asSharedIfNeeded are indices 0 to 3, 7 to 9, 11 and 12, the same indices
     * deserialize reads through o.
     */
    @Override
    public final KSerializer[] d() {
        final Lazy[] childSerializers = SplashClick.childSerializers;
        return new KSerializer[]{BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(UserTypeSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded((KSerializer) childSerializers[8].getValue()), BuiltinSerializers.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Eighteen is the element count. INSTANCE is assigned while the descriptor's constructor
        // arguments are evaluated, so both statics are set during class initialisation.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.SplashClick", INSTANCE = new SplashClickSerializer(), 18);
        // The order of addElement calls gives indices 0 to 17. Indices 0 to 13 are marked optional
        // with true, and 14 to 17 are marked required with false.
        pluginGeneratedSerialDescriptor.addElement("uid", true);
        pluginGeneratedSerialDescriptor.addElement("user_type", true);
        pluginGeneratedSerialDescriptor.addElement("device_id", true);
        pluginGeneratedSerialDescriptor.addElement("group_name", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("country_name", true);
        pluginGeneratedSerialDescriptor.addElement("user_tags", true);
        pluginGeneratedSerialDescriptor.addElement("doc_version", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("current_page", true);
        pluginGeneratedSerialDescriptor.addElement("channel", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("event_id", false);
        pluginGeneratedSerialDescriptor.addElement("action_type", false);
        pluginGeneratedSerialDescriptor.addElement("destination_url", false);
        pluginGeneratedSerialDescriptor.addElement("vip_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
