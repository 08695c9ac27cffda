/*
 * Converts AIAvatarUseClick event objects to and from a structured encoding, using one shared
 * descriptor with 17 named elements. The static block builds that descriptor once, and its
 * addElement order fixes the index of every element. deserialize reads elements in whatever order
 * the decoder reports them, stores each in a local and sets one bit per index in a presence mask,
 * then passes the mask and the values to the AIAvatarUseClick constructor. serialize writes the
 * inherited base fields through BaseUserInfo.write$Self and then the three event-specific
 * elements. getChildren returns one element serializer per descriptor index in the same order, so
 * the descriptor and that array must change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUseClick;

import java.util.Set;

import kotlin.Lazy;

/**
 * Stateless apart from the static descriptor, so the single INSTANCE can be shared by every
 * caller.
 */
public final class AIAvatarUseClickSerializer implements ParentTreeNode {
    public static final AIAvatarUseClickSerializer INSTANCE = new AIAvatarUseClickSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The 17 passed here matches the number of addElement calls below, and INSTANCE is already
        // set because its field initializer runs before this static block.
        GeneratedClassDescriptor pluginGeneratedSerialDescriptor = new GeneratedClassDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUseClick", INSTANCE, 17);
        // Elements 0 to 13 are added with true and 14 to 16 with false. The three false ones are
        // exactly the elements serialize writes itself after BaseUserInfo.write$Self.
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
        pluginGeneratedSerialDescriptor.addElement("voice_enabled", false);
        pluginGeneratedSerialDescriptor.addElement("avatar_type", false);
        pluginGeneratedSerialDescriptor.addElement("generate_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = AIAvatarUseClickSerializer.descriptor;
        FieldReader structured = decoder.beginStructure(descriptor);
        // Only entry 8 of these lazily built serializers is used, for the user_tags set.
        // getChildren uses the same entry.
        Lazy[] childSerializers = AIAvatarUseClick.childSerializers;

        String channelValue = null;
        String currentPageValue = null;
        Integer docVersionValue = null;
        Set tagSetValue = null;
        // Loop flag: it stays 1 until the decoder reports the end marker -1.
        int isHead = 1;
        String countryNameValue = null;
        // Presence mask, where bit i is set once element i has been read. For example, reading
        // only uid and voice_enabled gives 1 | 16384 = 16385. Elements that never arrive keep
        // their null or false local.
        int fieldIndex = 0;
        String uid = null;
        UserType userType = null;
        String deviceIdValue = null;
        String groupNameValue = null;
        String versionValue = null;
        String timestampValue = null;
        String platformValue = null;
        String typeValue = null;
        String idValue = null;
        boolean voiceEnabled = false;
        String avatarType = null;
        String generateType = null;
        while (isHead != 0) {
            // Returns the index of the next element to read, or -1 when the structure has no more
            // elements. The cases below rely on that contract.
            int idx = structured.getSerializedSize(descriptor);
            int bit;
            switch (idx) {
                case -1:
                    isHead = 0;
                    continue;
                case 0:
                    // Indices 0-3, 7, 8, 9, 11 and 12 go through readMessage with an element
                    // serializer and the value read so far. Plain strings and the boolean use
                    // readString and readBoolean.
                    uid = (String) structured.readMessage(descriptor, 0, StringValueSerializer.INSTANCE, uid);
                    fieldIndex |= 1;
                    continue;
                case 1:
                    userType = (UserType) structured.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    fieldIndex |= 2;
                    continue;
                case 2:
                    deviceIdValue = (String) structured.readMessage(descriptor, 2, StringValueSerializer.INSTANCE, deviceIdValue);
                    fieldIndex |= 4;
                    continue;
                case 3:
                    groupNameValue = (String) structured.readMessage(descriptor, 3, StringValueSerializer.INSTANCE, groupNameValue);
                    fieldIndex |= 8;
                    continue;
                case 4:
                    versionValue = structured.readString(descriptor, 4);
                    fieldIndex |= 16;
                    continue;
                case 5:
                    timestampValue = structured.readString(descriptor, 5);
                    fieldIndex |= 32;
                    continue;
                case 6:
                    platformValue = structured.readString(descriptor, 6);
                    fieldIndex |= 64;
                    continue;
                case 7:
                    countryNameValue = (String) structured.readMessage(descriptor, 7, StringValueSerializer.INSTANCE, countryNameValue);
                    fieldIndex |= 128;
                    continue;
                case 8:
                    // The user_tags set is decoded with the serializer held in
                    // AIAvatarUseClick.childSerializers[8], created on first getValue.
                    tagSetValue = (Set) structured.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), tagSetValue);
                    fieldIndex |= 256;
                    continue;
                case 9:
                    docVersionValue = (Integer) structured.readMessage(descriptor, 9, IntValueSerializer.INSTANCE, docVersionValue);
                    fieldIndex |= 512;
                    continue;
                case 10:
                    typeValue = structured.readString(descriptor, 10);
                    fieldIndex |= 1024;
                    continue;
                case 11:
                    currentPageValue = (String) structured.readMessage(descriptor, 11, StringValueSerializer.INSTANCE, currentPageValue);
                    fieldIndex |= 2048;
                    continue;
                case 12:
                    channelValue = (String) structured.readMessage(descriptor, 12, StringValueSerializer.INSTANCE, channelValue);
                    fieldIndex |= 4096;
                    continue;
                case 13:
                    idValue = structured.readString(descriptor, 13);
                    fieldIndex |= 8192;
                    continue;
                case 14:
                    voiceEnabled = structured.readBoolean(descriptor, 14);
                    fieldIndex |= 16384;
                    continue;
                case 15:
                    // Cases 15 and 16 break instead of continue, so their bit is OR-ed in after
                    // the switch. The mask ends up the same as with the in-case updates above.
                    avatarType = structured.readString(descriptor, 15);
                    bit = 32768;
                    break;
                case 16:
                    generateType = structured.readString(descriptor, 16);
                    bit = 65536;
                    break;
                default:
                    // An index outside 0-16 is reported through UnknownFieldHandler.unknownField.
                    // If that call returns, deserialize gives back null without closing the
                    // structure.
                    UnknownFieldHandler.unknownField(idx);
                    return null;
            }
            fieldIndex |= bit;
        }
        // Closes the structure after the end marker and before the object is built.
        structured.clear(descriptor);
        // The mask comes first, then the values in descriptor order. Unread elements arrive as
        // null or false, and the mask tells the constructor which ones were absent.
        AIAvatarUseClick aIAvatarUseClick = new AIAvatarUseClick(fieldIndex, uid, userType, deviceIdValue, groupNameValue, versionValue, timestampValue, platformValue, countryNameValue, tagSetValue, docVersionValue, typeValue, currentPageValue, channelValue, idValue, voiceEnabled, avatarType, generateType);
        return aIAvatarUseClick;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AIAvatarUseClick aIAvatarUseClick = (AIAvatarUseClick) value;
        TypeDescriptor descriptor = AIAvatarUseClickSerializer.descriptor;
        FieldWriter structured_adapter_compact = encoder.beginStructure(descriptor);
        // Elements 0-13 are written by BaseUserInfo.write$Self with the same writer and
        // descriptor. Indices 14-16 are then always written, whatever their values.
        BaseUserInfo.write$Self(aIAvatarUseClick, structured_adapter_compact, descriptor);
        boolean voiceEnable = aIAvatarUseClick.voiceEnabled;
        structured_adapter_compact.encodeBoolean(descriptor, 14, voiceEnable);
        String avatarType = aIAvatarUseClick.avatarType;
        structured_adapter_compact.encodeString(descriptor, 15, avatarType);
        String generateType = aIAvatarUseClick.generateType;
        structured_adapter_compact.encodeString(descriptor, 16, generateType);
        // endStructure must follow the last encode call on this writer.
        structured_adapter_compact.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AIAvatarUseClick.childSerializers;

        // Index 8 is the user_tags set, whose serializer is held lazily rather than as a
        // singleton.
        int pos = 8;
        Lazy lazy = childSerializers[pos];
        // Entries wrapped in asSharedIfNeeded are exactly the ones deserialize reads through
        // readMessage (0-3, 7, 8, 9, 11, 12). The others (4-6, 10, 13-16) are the readString and
        // readBoolean elements.
        return new Serializer[]{
                CoroutineUtils.asSharedIfNeeded((Serializer) StringValueSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) StringValueSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) StringValueSerializer.INSTANCE),
                (Serializer) StringValueSerializer.INSTANCE,
                (Serializer) StringValueSerializer.INSTANCE,
                (Serializer) StringValueSerializer.INSTANCE,
                CoroutineUtils.asSharedIfNeeded((Serializer) StringValueSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) lazy.getValue()),
                CoroutineUtils.asSharedIfNeeded((Serializer) IntValueSerializer.INSTANCE),
                (Serializer) StringValueSerializer.INSTANCE,
                CoroutineUtils.asSharedIfNeeded((Serializer) StringValueSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) StringValueSerializer.INSTANCE),
                (Serializer) StringValueSerializer.INSTANCE,
                BooleanSerializer2.INSTANCE,
                (Serializer) StringValueSerializer.INSTANCE,
                (Serializer) StringValueSerializer.INSTANCE
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
