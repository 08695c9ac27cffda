/*
 * Converts AIAvatarPublicSubtabClick records to and from a structured encoding described by a
 * fifteen-element descriptor built once in the static block. Elements 0–13 are the shared user and
 * event fields, which serialize leaves to BaseUserInfo.write$Self; only subtab_name at index 14 is
 * written here. deserialize reads element indices until -1, keeping each value and setting one bit
 * per index in a mask that the record's constructor receives first. The descriptor order, the
 * switch cases, the mask bits and the getChildren array share one index numbering, so a field that
 * is added or moved must change in all four.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarPublicSubtabClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarPublicSubtabClickSerializer implements ParentTreeNode {
    /**
     * Single shared instance, assigned in the static block before the descriptor because the
     * descriptor is constructed with a reference to it.
     */
    public static final AIAvatarPublicSubtabClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AIAvatarPublicSubtabClickSerializer serializer = new AIAvatarPublicSubtabClickSerializer();
        INSTANCE = serializer;
        // The count 15 matches the fifteen addElement calls below, and each call's position fixes
        // that element's index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarPublicSubtabClick", serializer, 15);
        descriptor = serialDescriptor;
        // The second argument marks an element optional, so elements 0–13 may be missing from
        // input.
        serialDescriptor.addElement("uid", true);
        serialDescriptor.addElement("user_type", true);
        serialDescriptor.addElement("device_id", true);
        serialDescriptor.addElement("group_name", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("country_name", true);
        serialDescriptor.addElement("user_tags", true);
        serialDescriptor.addElement("doc_version", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("current_page", true);
        serialDescriptor.addElement("channel", true);
        serialDescriptor.addElement("id", true);
        // subtab_name is the only element added with false, so it is the one element input must
        // contain.
        serialDescriptor.addElement("subtab_name", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AIAvatarPublicSubtabClickSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        // Only entry 8 of this lazily resolved array is used, for the Set of user tags; every
        // other element uses a fixed serializer instance.
        Lazy[] childSerializers = AIAvatarPublicSubtabClick.childSerializers;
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
        String subtabName = null;
        // Bit i is set when element i is read; for example, reading only uid and subtab_name
        // leaves 1 | 16384 = 16385.
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            // The value is the index of the next element to decode, and -1 marks the end of the
            // structure.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Nullable elements are read through readMessage with the current value passed
                    // back in, so an index seen twice gets its earlier value; the non-null strings
                    // at 4, 5, 6, 10, 13 and 14 use readString instead.
                    uid = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    seenFields |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenFields |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenFields |= 8;
                    break;
                case 4:
                    version = reader.readString(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    platform = reader.readString(descriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenFields |= 128;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    seenFields |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenFields |= 512;
                    break;
                case 10:
                    type = reader.readString(descriptor, 10);
                    seenFields |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenFields |= 2048;
                    break;
                case 12:
                    channel = (String) reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    seenFields |= 4096;
                    break;
                case 13:
                    id = reader.readString(descriptor, 13);
                    seenFields |= 0x2000;
                    break;
                case 14:
                    subtabName = reader.readString(descriptor, 14);
                    seenFields |= 16384;
                    break;
                default:
                    // An index outside 0–14 is passed to createNoParameterException, and decoding
                    // ends with null instead of a record.
                    ExceptionFactory.createNoParameterException(index);
                    return null;
            }
        }
        reader.clear(descriptor);
        // Elements never read stay null, and their mask bits stay 0.
        return new AIAvatarPublicSubtabClick(seenFields, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, subtabName);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AIAvatarPublicSubtabClick self = (AIAvatarPublicSubtabClick) value;
        // getClass throws NullPointerException on a null value before the encoder is touched.
        self.getClass();
        TypeDescriptor descriptor = AIAvatarPublicSubtabClickSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // Nothing after this call writes indices 0–13, so those elements rely on
        // BaseUserInfo.write$Self; index 14 follows it to keep descriptor order.
        BaseUserInfo.write$Self(self, output, descriptor);
        output.encodeString(descriptor, 14, self.subtabName);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array from GraphicsUtils rather than any per-element
        // serializers.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AIAvatarPublicSubtabClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per element in descriptor order. The entries wrapped by
        // asSharedIfNeeded are exactly those that deserialize reads with readMessage (0–3, 7–9,
        // 11, 12), while the readString elements use StringSerializer bare.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
