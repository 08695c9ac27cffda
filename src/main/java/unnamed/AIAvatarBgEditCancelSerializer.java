/*
 * Converts AIAvatarBgEditCancel events to and from a structured encoding through one shared
 * instance and a 19-element descriptor built once in the static block. deserialize reads elements
 * by index until the reader reports -1, records which indices arrived in a bit mask, and passes
 * the mask and values to the event's constructor. serialize writes indices 0–13 through
 * BaseUserInfo.write$Self and indices 14–18 itself. getChildren returns one serializer per element
 * in index order, so the descriptor, the decoder switch, the encoder calls and that array must all
 * keep the same numbering.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgEditCancel;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarBgEditCancelSerializer implements ParentTreeNode {

    /**
     * Shared instance; it is created first because the descriptor's constructor takes it as an
     * argument.
     */
    public static final AIAvatarBgEditCancelSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AIAvatarBgEditCancelSerializer instance = new AIAvatarBgEditCancelSerializer();
        INSTANCE = instance;
        // The count 19 must equal the number of addElement calls below, and each element's index
        // is its call order, so uid is 0 and has_portrait_adjusted is 18. The flag is true for the
        // user fields 0–13 that BaseUserInfo writes and false for the five event fields 14–18.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgEditCancel", instance, 19);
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
        serialDescriptor.addElement("background_id", false);
        serialDescriptor.addElement("background_type", false);
        serialDescriptor.addElement("has_bg_changed", false);
        serialDescriptor.addElement("has_bg_adjusted", false);
        serialDescriptor.addElement("has_portrait_adjusted", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AIAvatarBgEditCancelSerializer.descriptor;
        // The reader opened here is finished with clear(descriptor) once the loop sees -1.
        FieldReader fieldReader = decoder.beginStructure(descriptor);
        // Per-field serializer table of the event class; only slot 8, the user_tags set, is used
        // here, and it is resolved lazily on first getValue().
        Lazy[] lazyArray = AIAvatarBgEditCancel.serializers;
        String countryName = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String channel = null;
        String backgroundId = null;
        // Bit i is set when element i is read, e.g. reading only uid (0) and has_bg_changed (16)
        // leaves mask = 0x1 | 0x10000 = 0x10001; fields never read keep the null or false values
        // declared here.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        int continueReading = 1;
        String type = null;
        String id = null;
        String backgroundType = null;
        boolean hasBgChanged = false;
        boolean hasBgAdjusted = false;
        boolean hasPortraitAdjusted = false;
        while(continueReading != 0) {
            // Returns the next element index, or -1 at the end of the structure; the switch
            // accepts indices in any order, and a repeated index is read again, with readMessage
            // receiving the previous value as its last argument.
            int index = fieldReader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    continueReading = 0;
                    break;
                case 0:
                    // Elements read with readMessage and an explicit serializer are exactly the
                    // ones wrapped by asSharedIfNeeded in getChildren; those read with readString
                    // or readBoolean match the plain entries there.
                    uid = (String)fieldReader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType)fieldReader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String)fieldReader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String)fieldReader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = fieldReader.readString(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = fieldReader.readString(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = fieldReader.readString(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String)fieldReader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // user_tags has no fixed serializer in this class; it uses the lazily built
                    // one from slot 8 of the event's table, the same one getChildren returns at
                    // index 8.
                    userTags = (Set)fieldReader.readMessage(descriptor, 8, (Serializer)lazyArray[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer)fieldReader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = fieldReader.readString(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String)fieldReader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String)fieldReader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = fieldReader.readString(descriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    backgroundId = (String)fieldReader.readMessage(descriptor, 14, StringSerializer.INSTANCE, backgroundId);
                    mask |= 0x4000;
                    break;
                case 15:
                    backgroundType = (String)fieldReader.readMessage(descriptor, 15, StringSerializer.INSTANCE, backgroundType);
                    mask |= 0x8000;
                    break;
                case 16:
                    hasBgChanged = fieldReader.readBoolean(descriptor, 16);
                    mask |= 0x10000;
                    break;
                case 17:
                    hasBgAdjusted = fieldReader.readBoolean(descriptor, 17);
                    mask |= 0x20000;
                    break;
                case 18:
                    hasPortraitAdjusted = fieldReader.readBoolean(descriptor, 18);
                    mask |= 0x40000;
                    break;
                default:
                    // Any index outside -1..18 is reported and deserialize returns null instead of
                    // an event.
                    UnknownFieldHandler.reportUnknownField(index);
                    return null;
            }

        }

        fieldReader.clear(descriptor);
        // After the mask, the arguments follow element order 0–18.
        return new AIAvatarBgEditCancel(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, backgroundId, backgroundType, hasBgChanged, hasBgAdjusted, hasPortraitAdjusted);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AIAvatarBgEditCancel cancel = (AIAvatarBgEditCancel)value;
        // getClass() makes a null value fail with NullPointerException before any output starts.
        cancel.getClass();
        TypeDescriptor descriptor = AIAvatarBgEditCancelSerializer.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // Writes elements 0–13, so only the five event fields follow, and their indices must
        // continue at 14.
        BaseUserInfo.write$Self(cancel, structuredEncoder, descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structuredEncoder.encodeNullableSerializableElement(descriptor, 14, stringSerializer, cancel.backgroundId);
        structuredEncoder.encodeNullableSerializableElement(descriptor, 15, stringSerializer, cancel.backgroundType);
        // The three flags are always written, while the two strings go through the nullable path.
        structuredEncoder.encodeBoolean(descriptor, 16, cancel.hasBgChanged);
        structuredEncoder.encodeBoolean(descriptor, 17, cancel.hasBgAdjusted);
        structuredEncoder.encodeBoolean(descriptor, 18, cancel.hasPortraitAdjusted);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared GraphicsUtils.EMPTY array rather than allocating one per call.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] serializers = AIAvatarBgEditCancel.serializers;
        // One entry per element in index order 0–18; reordering this array or the descriptor
        // without the other would pair fields with the wrong serializers. Index 8 resolves the
        // same lazy serializer deserialize uses.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer)serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), BooleanSerializer2.INSTANCE, BooleanSerializer2.INSTANCE, BooleanSerializer2.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
