/*
 * Converts MyVideoRetryClick, a sixteen-element event record, to and from kotlinx.serialization
 * formats. The static block fixes the element names and indices. deserialize reads elements by
 * index into locals and a presence mask, then builds the event. serialize hands the click to
 * BaseUserInfo.write$Self and then writes video_type and fail_reason itself. The set serializer
 * for user_tags comes from the lazy MyVideoRetryClick.serializers array, both when reading and in
 * getChildren.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.MyVideoRetryClick;

import java.util.Set;

import kotlin.Lazy;

public final class MyVideoRetryClickSerializer implements GeneratedSerializer {
    public static final MyVideoRetryClickSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MyVideoRetryClickSerializer instance = new MyVideoRetryClickSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.MyVideoRetryClick", instance, 16);
        // Elements 0 to 13 are marked optional; video_type and fail_reason, registered with false,
        // are required.
        builder.addElement("uid", true);
        builder.addElement("user_type", true);
        builder.addElement("device_id", true);
        builder.addElement("group_name", true);
        builder.addElement("version", true);
        builder.addElement("timestamp", true);
        builder.addElement("platform", true);
        builder.addElement("country_name", true);
        builder.addElement("user_tags", true);
        builder.addElement("doc_version", true);
        builder.addElement("type", true);
        builder.addElement("current_page", true);
        builder.addElement("channel", true);
        builder.addElement("id", true);
        builder.addElement("video_type", false);
        builder.addElement("fail_reason", false);
        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Only entry 8 of this array is used here, for the user_tags set.
        Lazy[] serializers = MyVideoRetryClick.serializers;
        boolean reading = true;
        // Bit i is set when element i is read, that is 1 << index; input with only uid and
        // video_type leaves mask at 1 | 16384 = 16385.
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
        String videoType = null;
        String failReason = null;

        while (reading) {
            // The returned index picks the element; -1 ends the loop.
            int index = input.getSerializedSize(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    uid = (String) input.readMessage(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    continue;
                case 1:
                    userType = (UserType) input.readMessage(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    continue;
                case 2:
                    deviceId = (String) input.readMessage(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    continue;
                case 3:
                    groupName = (String) input.readMessage(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    continue;
                case 4:
                    // version, timestamp, platform, type, id and video_type are read with
                    // readString as plain strings. The other string elements go through
                    // readMessage with StringSerializer and keep their nullable locals.
                    version = input.readString(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    timestamp = input.readString(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    platform = input.readString(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    countryName = (String) input.readMessage(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    continue;
                case 8:
                    // getValue resolves the Lazy on first access.
                    userTags = (Set) input.readMessage(serialDescriptor, 8, (KSerializer) serializers[8].getValue(), userTags);
                    mask |= 256;
                    continue;
                case 9:
                    docVersion = (Integer) input.readMessage(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    continue;
                case 10:
                    type = input.readString(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    currentPage = (String) input.readMessage(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    continue;
                case 12:
                    channel = (String) input.readMessage(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    continue;
                case 13:
                    id = input.readString(serialDescriptor, 13);
                    mask |= 8192;
                    continue;
                case 14:
                    videoType = input.readString(serialDescriptor, 14);
                    mask |= 16384;
                    continue;
                case 15:
                    failReason = (String) input.readMessage(serialDescriptor, 15, StringSerializer.INSTANCE, failReason);
                    mask |= 32768;
                    continue;
                // An index outside 0..15 is passed to ErrorReporter.reportUnknownField; if that
                // call returns, deserialize returns null instead of an event.
                default:
                    ErrorReporter.reportUnknownField(index);
                    return null;
            }
        }
        // Reached only after the -1 marker, before the event is built from the mask and all
        // sixteen locals in descriptor order.
        input.clear(serialDescriptor);
        return new MyVideoRetryClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, videoType, failReason);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MyVideoRetryClick click = (MyVideoRetryClick) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // BaseUserInfo.write$Self receives the same output and descriptor, so the element indices
        // it writes must agree with the ones registered above.
        BaseUserInfo.write$Self(click, output, serialDescriptor);
        // video_type and fail_reason are written with no default check, as required elements;
        // fail_reason goes through the nullable path, so a null value is still encoded.
        output.encodeString(serialDescriptor, 14, click.videoType);
        output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, click.failReason);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] getChildrenOrEmpty() {
        // Returns EmptySerializers.INSTANCE instead of building an array.
        return EmptySerializers.INSTANCE;
    }

    @Override
    public final KSerializer[] getChildren() {
        Lazy[] serializers = MyVideoRetryClick.serializers;
        StringSerializer string = StringSerializer.INSTANCE;
        // Order follows the descriptor. The six readString elements (4, 5, 6, 10, 13, 14) use the
        // bare StringSerializer, and every other element is wrapped by
        // BuiltinSerializers.asSharedIfNeeded, matching the readMessage path in deserialize.
        return new KSerializer[]{BuiltinSerializers.asSharedIfNeeded(string), BuiltinSerializers.asSharedIfNeeded(UserTypeSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(string), BuiltinSerializers.asSharedIfNeeded(string), string, string, string, BuiltinSerializers.asSharedIfNeeded(string), BuiltinSerializers.asSharedIfNeeded((KSerializer) serializers[8].getValue()), BuiltinSerializers.asSharedIfNeeded(IntSerializer.INSTANCE), string, BuiltinSerializers.asSharedIfNeeded(string), BuiltinSerializers.asSharedIfNeeded(string), string, string, BuiltinSerializers.asSharedIfNeeded(string)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
