/*
 * Converts AIAvatarCustomizeNowClick events to and from a structured encoding with 15 named
 * elements. A static block builds one shared descriptor, and both directions go through it.
 * deserialize reads elements in whatever order the decoder reports them, records which ones
 * arrived in a bit mask, and then builds the event. serialize opens the same structure, lets
 * BaseUserInfo.write$Self write into it, and then adds scene_type. The serializer list from
 * childSerializers follows the descriptor's index order, so adding or reordering an element means
 * changing all three places together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarCustomizeNowClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarCustomizeNowClickSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is created in the static block before the descriptor, because the
     * descriptor constructor takes a reference to it.
     */
    public static final AIAvatarCustomizeNowClickSerializer INSTANCE;
    /**
     * Describes the 15 elements by name and index, and is shared by getDescriptor, deserialize and
     * serialize.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no serializers for type arguments are supplied.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 8 (user_tags) takes its serializer from the event class's lazy array.
        // deserialize uses the same entry, so both directions agree on how the set is encoded.
        Lazy[] serializerArr = AIAvatarCustomizeNowClick.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serializes descriptor element i. Nullable wrappers mark elements that may hold
        // null. Indices 4, 5, 6, 10, 13 and 14 are plain non-null strings, which matches the
        // decodeStringElement calls in deserialize.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(UserTypeSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) serializerArr[8].getValue()), BuiltinSerializers.nullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer};
    }

    static {
        AIAvatarCustomizeNowClickSerializer aIAvatarCustomizeNowClickSerializer = new AIAvatarCustomizeNowClickSerializer();
        INSTANCE = aIAvatarCustomizeNowClickSerializer;
        // The last argument is the element count and must equal the number of addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarCustomizeNowClick", aIAvatarCustomizeNowClickSerializer, 15);
        // The second argument marks an element as optional, so it may be absent from input. Only
        // scene_type at index 14 is passed false.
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
        pluginGeneratedSerialDescriptor.addElement("scene_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AIAvatarCustomizeNowClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        // Stays true until the decoder returns -1, meaning no elements remain.
        boolean reading = true;
        String countryName = null;
        // Bit i is set when element i is read, so the constructor can tell decoded fields from
        // absent ones. For example, reading uid, version and scene_type gives 1 | 16 | 16384 =
        // 16401.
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
        String sceneType = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the current value lets the decoder take the earlier value into
                    // account if the same element appears again.
                    uid = (String) beginStructure.decodeSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.decodeSerializableElement(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.decodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = beginStructure.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = beginStructure.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.decodeSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // Decoded with the lazily fetched serializer at index 8 of the class's array,
                    // the same one childSerializers reports.
                    userTags = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazyArr[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.decodeSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = beginStructure.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.decodeSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.decodeSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = beginStructure.decodeStringElement(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    sceneType = beginStructure.decodeStringElement(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is passed to reportUnknownField, and the method
                    // returns null instead of building an event.
                    ErrorReporter.reportUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first so the constructor knows which of the 15 values were actually read.
        return new AIAvatarCustomizeNowClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, sceneType);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AIAvatarCustomizeNowClick aIAvatarCustomizeNowClick = (AIAvatarCustomizeNowClick) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes into the already-open structure with the same descriptor, so element indices stay
        // consistent with childSerializers.
        BaseUserInfo.write$Self(aIAvatarCustomizeNowClick, beginStructure, serialDescriptor);
        // scene_type is written directly as a non-null string at element 14.
        beginStructure.encodeStringElement(serialDescriptor, 14, aIAvatarCustomizeNowClick.sceneType);
        // Must come only after every element has been written.
        beginStructure.endStructure(serialDescriptor);
    }
}
