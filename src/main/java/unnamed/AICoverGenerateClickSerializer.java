/*
 * Converts AICoverGenerateClick events to and from a structured encoding with sixteen named
 * elements. The static block builds one shared descriptor, and the order of its addElement calls
 * fixes each element's index. deserialize, serialize and getChildren all rely on those same
 * indices. Deserialization takes indices from the decoder until -1, keeps each value in a local
 * and sets bit 1 << index in a mask, which goes to the constructor with the values. Serialization
 * hands the other elements to BaseUserInfo.write$Self and then writes only indices 14 and 15
 * itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverGenerateClick;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverGenerateClickSerializer implements ParentTreeNode {
    public static final AICoverGenerateClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AICoverGenerateClickSerializer obj = new AICoverGenerateClickSerializer();
        INSTANCE = obj;
        // The 16 passed here equals the number of addElement calls below. Adding an element means
        // raising it and extending the switch, the mask bits and the getChildren array together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverGenerateClick", obj, 16);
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
        // Only ai_cover_type and cover_aspect_ratio pass false; all fourteen elements before them
        // pass true.
        pluginGeneratedSerialDescriptor.addElement("ai_cover_type", false);
        pluginGeneratedSerialDescriptor.addElement("cover_aspect_ratio", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int elementIndex;
        TypeDescriptor serialDesc = descriptor;
        FieldReader fieldDecoder = decoder.beginStructure(serialDesc);
        // Only entry 8 of this lazily built array is used, to read the user_tags set.
        Lazy[] LazyArray = AICoverGenerateClick.childSerializers;
        boolean hasField = true;
        String uid = null;
        String timestamp = null;
        String version = null;
        Integer docVersion = null;
        Set userTags = null;
        String groupName = null;
        // Bit n is set once element n has been read. For example, input holding just uid, type and
        // ai_cover_type ends with mask 1 | 1024 | 16384 = 17409.
        int mask = 0;
        String deviceId = null;
        UserType userType = null;
        String platform = null;
        String coverAspectRatio = null;
        String aiCoverType = null;
        String id = null;
        String channel = null;
        String currentPage = null;
        String type = null;
        String countryName = null;
        while (hasField) {
            // Each returned index picks a case below, and -1 ends the loop.
            elementIndex = fieldDecoder.getSerializedSize(serialDesc);
            switch (elementIndex) {
                case -1:
                    hasField = false;
                    continue;
                case 0:
                    // Nullable elements go through readMessage with their serializer and the value
                    // read so far. Indices 4, 5, 6, 10, 13 and 14 use readString directly.
                    // getChildren mirrors this split by wrapping only the readMessage elements in
                    // asSharedIfNeeded.
                    uid = (String) fieldDecoder.readMessage(serialDesc, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    continue;
                case 1:
                    userType = (UserType) fieldDecoder.readMessage(serialDesc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    continue;
                case 2:
                    deviceId = (String) fieldDecoder.readMessage(serialDesc, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    continue;
                case 3:
                    groupName = (String) fieldDecoder.readMessage(serialDesc, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    continue;
                case 4:
                    version = fieldDecoder.readString(serialDesc, 4);
                    mask |= 16;
                    continue;
                case 5:
                    timestamp = fieldDecoder.readString(serialDesc, 5);
                    mask |= 32;
                    continue;
                case 6:
                    platform = fieldDecoder.readString(serialDesc, 6);
                    mask |= 64;
                    continue;
                case 7:
                    countryName = (String) fieldDecoder.readMessage(serialDesc, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    continue;
                case 8:
                    // The set serializer comes from the lazy array rather than a singleton, and
                    // getValue builds it on first use.
                    userTags = (Set) fieldDecoder.readMessage(serialDesc, 8, (Serializer) LazyArray[8].getValue(), userTags);
                    mask |= 256;
                    continue;
                case 9:
                    docVersion = (Integer) fieldDecoder.readMessage(serialDesc, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    continue;
                case 10:
                    type = fieldDecoder.readString(serialDesc, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    currentPage = (String) fieldDecoder.readMessage(serialDesc, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    continue;
                case 12:
                    channel = (String) fieldDecoder.readMessage(serialDesc, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    continue;
                case 13:
                    id = fieldDecoder.readString(serialDesc, 13);
                    mask |= 8192;
                    continue;
                case 14:
                    aiCoverType = fieldDecoder.readString(serialDesc, 14);
                    mask |= 16384;
                    continue;
                case 15:
                    coverAspectRatio = (String) fieldDecoder.readMessage(serialDesc, 15, StringSerializer.INSTANCE, coverAspectRatio);
                    mask |= 32768;
                    continue;
            }
            // Any index outside 0 to 15 is passed to handleUnknownField, and the method then
            // returns null instead of building an event.
            UnknownFieldHandler.handleUnknownField(elementIndex);
            return null;
        }
        // Reached only after -1 has ended the loop, so the early return above skips it.
        fieldDecoder.clear(serialDesc);
        // Elements never seen keep their null initial values, and the mask passed first records
        // which ones were really present.
        return new AICoverGenerateClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, aiCoverType, coverAspectRatio);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AICoverGenerateClick click = (AICoverGenerateClick) value;
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // Every element other than 14 and 15 is left to BaseUserInfo.write$Self, which gets the
        // same output and descriptor. It therefore has to run inside this beginStructure and
        // endStructure pair.
        BaseUserInfo.write$Self(click, output, serialDesc);
        // ai_cover_type is always written as a plain string, while cover_aspect_ratio takes the
        // nullable element path, matching how deserialize reads each of them.
        output.encodeString(serialDesc, 14, click.aiCoverType);
        output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, click.coverAspectRatio);
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared EmptySerializers.EMPTY array rather than allocating a new one.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] LazyArray = AICoverGenerateClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order, starting at index 0. A new array is built on each call,
        // and position 8 reuses the lazily built set serializer that deserialize also reads.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) LazyArray[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
