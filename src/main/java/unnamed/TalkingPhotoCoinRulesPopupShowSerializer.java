/*
 * Reads and writes TalkingPhotoCoinRulesPopupShow records as a fifteen-element structure described
 * by one shared descriptor. deserialize loops over the element indices reported by the decoder,
 * fills locals, and records each index it has seen in a bit mask that it passes to the
 * constructor. serialize hands the record to BaseUserInfo.write$Self and then writes generate_mode
 * itself. getChildren lists the element serializers in the descriptor's index order, so the
 * descriptor, the switch and that array must change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoCoinRulesPopupShow;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoCoinRulesPopupShowSerializer implements GeneratedTypeSerializer {
    public static final TalkingPhotoCoinRulesPopupShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TalkingPhotoCoinRulesPopupShowSerializer serializer = new TalkingPhotoCoinRulesPopupShowSerializer();
        INSTANCE = serializer;
        // The 15 is the element count, and the order of addElement calls below matches the indices
        // used in deserialize and getChildren: uid is 0 and generate_mode is 14.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoCoinRulesPopupShow", serializer, 15);
        generated.addElement("uid", true);
        generated.addElement("user_type", true);
        generated.addElement("device_id", true);
        generated.addElement("group_name", true);
        generated.addElement("version", true);
        generated.addElement("timestamp", true);
        generated.addElement("platform", true);
        generated.addElement("country_name", true);
        generated.addElement("user_tags", true);
        generated.addElement("doc_version", true);
        generated.addElement("type", true);
        generated.addElement("current_page", true);
        generated.addElement("channel", true);
        generated.addElement("id", true);
        // generate_mode is the only element added with false; all fourteen before it pass true.
        generated.addElement("generate_mode", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = TalkingPhotoCoinRulesPopupShowSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        // Only index 8 (user_tags) takes its serializer from the record class's lazy
        // childSerializers; every other element uses a fixed serializer.
        Lazy[] childSerializers = TalkingPhotoCoinRulesPopupShow.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean reading = true;
        String countryName = null;
        // Bit i is set when element i is read; for example, reading uid, version and generate_mode
        // gives 1 + 16 + 16384 = 16401.
        int seenMask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String generateMode = null;
        while (reading) {
            // The decoder chooses the order and -1 ends the loop. An element read twice keeps its
            // later value, and nullable reads also receive the current local as the previous
            // value.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uid = (String) input.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    break;
                case 1:
                    userType = (UserType) input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    break;
                case 2:
                    deviceId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
                    seenMask |= 4;
                    break;
                case 3:
                    groupName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, groupName);
                    seenMask |= 8;
                    break;
                case 4:
                    version = input.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    timestamp = input.decodeStringElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    platform = input.decodeStringElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    countryName = (String) input.decodeNullableSerializableElement(descriptor, 7, StringValueSerializer.INSTANCE, countryName);
                    seenMask |= 128;
                    break;
                case 8:
                    userTags = (Set) input.decodeNullableSerializableElement(descriptor, 8, (TypeSerializer) childSerializers[8].getValue(), userTags);
                    seenMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
                    seenMask |= 512;
                    break;
                case 10:
                    type = input.decodeStringElement(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) input.decodeNullableSerializableElement(descriptor, 11, StringValueSerializer.INSTANCE, currentPage);
                    seenMask |= 2048;
                    break;
                case 12:
                    channel = (String) input.decodeNullableSerializableElement(descriptor, 12, StringValueSerializer.INSTANCE, channel);
                    seenMask |= 4096;
                    break;
                case 13:
                    id = input.decodeStringElement(descriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    generateMode = input.decodeStringElement(descriptor, 14);
                    seenMask |= 16384;
                    break;
                // An index outside -1 to 14 is reported, and the method returns null without
                // calling endStructure.
                default:
                    ErrorReporter.reportUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Locals that were never read stay null, and their bits stay 0.
        return new TalkingPhotoCoinRulesPopupShow(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, generateMode);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TalkingPhotoCoinRulesPopupShow show = (TalkingPhotoCoinRulesPopupShow) value;
        TypeDescriptor descriptor = TalkingPhotoCoinRulesPopupShowSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        BaseUserInfo.write$Self(show, output, descriptor);
        // generate_mode is written at index 14 with encodeString after BaseUserInfo.write$Self
        // returns, so this path always encodes it.
        output.encodeString(descriptor, 14, show.generateMode);
        output.endStructure(descriptor);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return SerializerDefaults.DEFAULT_ARRAY;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        Lazy[] childSerializers = TalkingPhotoCoinRulesPopupShow.childSerializers;
        StringValueSerializer string = StringValueSerializer.INSTANCE;
        // Nullable wrappers match the elements decoded with decodeNullableSerializableElement.
        // Indices 4, 5, 6, 10, 13 and 14 use plain string serializers, matching their
        // decodeStringElement reads.
        return new TypeSerializer[]{BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(UserTypeSerializer.INSTANCE),
                BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string), string, string, string,
                BuiltinSerializers.nullable(string), BuiltinSerializers.nullable((TypeSerializer) childSerializers[8].getValue()),
                BuiltinSerializers.nullable(IntValueSerializer.INSTANCE), string, BuiltinSerializers.nullable(string),
                BuiltinSerializers.nullable(string), string, string};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
