/*
 * Reads and writes the AIAvatarVideoFeedbackSuccess analytics event against a descriptor of 17
 * named elements that is built once in the static block. Serialization hands the 14 shared
 * elements (indices 0 to 13) to BaseUserInfo.write$Self, then writes feedback text, feedback type
 * and the nullable project id at indices 14 to 16. Deserialization asks the reader for element
 * indices until it gets -1, stores each value in a local, and sets one bit per seen index in a
 * mask. The mask and all 17 values then go to the event's constructor. getChildren lists one
 * element serializer per index, in the same order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoFeedbackSuccess;

import java.util.Set;

import kotlin.Lazy;

/**
 * Stateless singleton: all three operations share the static descriptor, so one INSTANCE serves
 * every call.
 */
public final class AIAvatarVideoFeedbackSuccessSerializer implements ParentTreeNode {
    public static final AIAvatarVideoFeedbackSuccessSerializer INSTANCE = new AIAvatarVideoFeedbackSuccessSerializer();
    /**
     * Element order in this descriptor fixes the integer indices that serialize, deserialize and
     * getChildren use as literals, so adding or reordering an element means renumbering all three.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The count 17 must equal the number of addElement calls below. The second addElement
        // argument is true for the 14 shared fields and false for the three event-specific ones.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoFeedbackSuccess", INSTANCE, 17);
        pluginSerialDescriptor.addElement("uid", true);
        pluginSerialDescriptor.addElement("user_type", true);
        pluginSerialDescriptor.addElement("device_id", true);
        pluginSerialDescriptor.addElement("group_name", true);
        pluginSerialDescriptor.addElement("version", true);
        pluginSerialDescriptor.addElement("timestamp", true);
        pluginSerialDescriptor.addElement("platform", true);
        pluginSerialDescriptor.addElement("country_name", true);
        pluginSerialDescriptor.addElement("user_tags", true);
        pluginSerialDescriptor.addElement("doc_version", true);
        pluginSerialDescriptor.addElement("type", true);
        pluginSerialDescriptor.addElement("current_page", true);
        pluginSerialDescriptor.addElement("channel", true);
        pluginSerialDescriptor.addElement("id", true);
        // The three event-specific elements get indices 14, 15 and 16, matching the literals in
        // serialize and in the deserialize switch.
        pluginSerialDescriptor.addElement("feedback_text", false);
        pluginSerialDescriptor.addElement("feedback_type", false);
        pluginSerialDescriptor.addElement("project_id", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // A value of any other type fails here with ClassCastException before any output is
        // written.
        AIAvatarVideoFeedbackSuccess event = (AIAvatarVideoFeedbackSuccess) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // the shared base fields are written by the base class, the own fields follow
        BaseUserInfo.write$Self(event, beginStructure, typeDescriptor);
        beginStructure.encodeString(typeDescriptor, 14, event.feedbackText);
        beginStructure.encodeString(typeDescriptor, 15, event.feedbackType);
        // projectId may be null, so it is written through the nullable element path with
        // StringSerializer. Feedback text and type are written as plain strings.
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 16, StringSerializer.INSTANCE, event.projectId);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        // Lazily built serializers declared on the event; only slot 8, the user tags set, is used
        // in this method.
        Lazy[] serializers = AIAvatarVideoFeedbackSuccess.serializers;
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
        String feedbackText = null;
        String feedbackType = null;
        String projectId = null;
        // Bit i is set when element i was read. For example, input holding only uid and
        // feedback_text gives 1 | 16384 = 16385. Elements never read keep a 0 bit and a null
        // local.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // Yields the next element index present in the input, or -1 once the structure has no
            // more elements; input order need not match index order.
            int decodeElementIndex = beginStructure.getSerializedSize(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed along, so if an index appears twice the later
                    // read replaces the earlier value while the bit simply stays set.
                    uid = (String) beginStructure.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenMask |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenMask |= 8;
                    break;
                case 4:
                    // Version, timestamp, platform, type and id are read as plain strings. The
                    // other shared fields go through readMessage with their serializer.
                    version = beginStructure.readString(typeDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(typeDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(typeDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenMask |= 128;
                    break;
                case 8:
                    // Uses the same lazily resolved serializer in slot 8 that getChildren exposes
                    // for index 8.
                    userTags = (Set) beginStructure.readMessage(typeDescriptor, 8, (Serializer) serializers[8].getValue(), userTags);
                    seenMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenMask |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(typeDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenMask |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    seenMask |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(typeDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    feedbackText = beginStructure.readString(typeDescriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    feedbackType = beginStructure.readString(typeDescriptor, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    projectId = (String) beginStructure.readMessage(typeDescriptor, 16, StringSerializer.INSTANCE, projectId);
                    seenMask |= 65536;
                    break;
                default:
                    // Any index outside 0 to 16 is handed to handleUnknownField. If that call
                    // returns, deserialize returns null without ending the structure.
                    UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Reached only after the -1 sentinel, so the structure is ended once all elements are
        // consumed.
        beginStructure.clear(typeDescriptor);
        // The seen-bit mask is the first constructor argument, followed by the values in
        // descriptor index order.
        return new AIAvatarVideoFeedbackSuccess(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, feedbackText, feedbackType, projectId);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] serializers = AIAvatarVideoFeedbackSuccess.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per descriptor index, 0 to 16. The entries wrapped with asSharedIfNeeded are
        // exactly the indices deserialize reads with readMessage, and the bare StringSerializer
        // entries are the ones it reads with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty serializer array rather than allocating one per call.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }
}
