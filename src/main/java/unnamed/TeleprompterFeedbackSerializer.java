/*
 * Serializer for the TeleprompterVideoFeedbackSubmitSuccess event. A single INSTANCE owns a
 * 19-element descriptor: the first 14 elements are declared optional, and the last five (project
 * id, feedback text, feedback type, teleprompter mode, record duration) are required. deserialize
 * loops over the element indices the decoder reports, reads each element into a local, and sets a
 * presence bit. It then passes the bit mask and every value to the event constructor. serialize
 * first calls BiWriter.write$Self and then writes indices 14–18 itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BiWriter;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.teleprompter.TeleprompterFeedbackType;
import com.rennovel.vlogger.android.bi.teleprompter.TeleprompterVideoFeedbackSubmitSuccess;

import java.util.Set;

import kotlin.Lazy;

public final class TeleprompterFeedbackSerializer implements GeneratedSerializer {
    /**
     * The static block creates this instance before the descriptor, because the descriptor
     * constructor takes the serializer as an argument.
     */
    public static final TeleprompterFeedbackSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TeleprompterFeedbackSerializer teleprompterFeedbackSerializer = new TeleprompterFeedbackSerializer();
        INSTANCE = teleprompterFeedbackSerializer;
        // The count 19 must match the number of addElement calls below. The call order fixes the
        // indices used by deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.teleprompter.TeleprompterVideoFeedbackSubmitSuccess", teleprompterFeedbackSerializer, 19);
        // true marks an element optional, so indices 0–13 may be missing from the input; their
        // locals then stay null.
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
        // From here on, false marks indices 14–18 as required elements.
        pluginGeneratedSerialDescriptor.addElement("project_id", false);
        pluginGeneratedSerialDescriptor.addElement("feedback_text", false);
        pluginGeneratedSerialDescriptor.addElement("feedback_type", false);
        pluginGeneratedSerialDescriptor.addElement("teleprompter_mode", false);
        pluginGeneratedSerialDescriptor.addElement("record_duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // The event class supplies lazily created serializers, used for index 8 (the user tags
        // Set) and index 16 (the feedback type).
        Lazy[] lazySerializers = TeleprompterVideoFeedbackSubmitSuccess.childSerializers;
        TeleprompterFeedbackType teleprompterFeedbackType = null;
        String uid = null;
        String countryName = null;
        String channel = null;
        String type = null;
        String currentPage = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        Set set = null;
        Integer num = null;
        String projectId = null;
        String id = null;
        String feedbackText = null;
        String teleprompterMode = null;
        // bit mask of the fields that were present in the input
        int seenFields = 0;
        int recordDuration = 0;
        boolean reading = true;
        while (reading) {
            // Each call returns the next element index, or -1 when the structure is finished.
            // Because the switch is driven only by these indices, elements may arrive in any
            // order. For example, input holding only uid and indices 14–18 leaves seenFields = 1 +
            // 16384 + 32768 + 65536 + 131072 + 262144 = 507905.
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    seenFields |= 1;
                    // readMessage receives the previous value of the local. The elements read this
                    // way are exactly the ones childSerializers wraps in
                    // CoroutineUtils.asSharedIfNeeded; the others use direct readString or readInt
                    // calls.
                    uid = (String) reader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    break;
                case 1:
                    seenFields |= 2;
                    userType = (UserType) reader.readMessage(typeDescriptor, 1, UserTypeSerializer.enumSerializer, userType);
                    break;
                case 2:
                    seenFields |= 4;
                    deviceId = (String) reader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    break;
                case 3:
                    seenFields |= 8;
                    groupName = (String) reader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    break;
                case 4:
                    version = reader.readString(typeDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(typeDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    platform = reader.readString(typeDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    seenFields |= 128;
                    countryName = (String) reader.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    break;
                case 8:
                    seenFields |= 256;
                    // The Set is decoded with the lazy serializer at index 8, the same one
                    // childSerializers uses.
                    set = (Set) reader.readMessage(typeDescriptor, 8, (Serializer) lazySerializers[8].getValue(), set);
                    break;
                case 9:
                    seenFields |= 512;
                    num = (Integer) reader.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, num);
                    break;
                case 10:
                    type = reader.readString(typeDescriptor, 10);
                    seenFields |= 1024;
                    break;
                case 11:
                    seenFields |= 2048;
                    currentPage = (String) reader.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    break;
                case 12:
                    seenFields |= 4096;
                    channel = (String) reader.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    break;
                case 13:
                    id = reader.readString(typeDescriptor, 13);
                    seenFields |= 8192;
                    break;
                case 14:
                    projectId = reader.readString(typeDescriptor, 14);
                    seenFields |= 16384;
                    break;
                case 15:
                    feedbackText = reader.readString(typeDescriptor, 15);
                    seenFields |= 32768;
                    break;
                case 16:
                    // The feedback type goes through readGroup instead of readMessage, using the
                    // lazy serializer at index 16.
                    teleprompterFeedbackType = (TeleprompterFeedbackType) reader.readGroup(typeDescriptor, 16, (Serializer) lazySerializers[16].getValue(), teleprompterFeedbackType);
                    seenFields |= 65536;
                    break;
                case 17:
                    teleprompterMode = reader.readString(typeDescriptor, 17);
                    seenFields |= 131072;
                    break;
                case 18:
                    // record_duration is decoded as a primitive int, so its local starts at 0
                    // instead of null.
                    recordDuration = reader.readInt(typeDescriptor, 18);
                    seenFields |= 262144;
                    break;
                default:
                    // Any index outside -1..18 goes to UnknownFieldHandler.reject, and null is
                    // returned if that call returns.
                    UnknownFieldHandler.reject(index);
                    return null;
            }
        }
        // The structure is closed only after -1 has ended the loop.
        reader.clear(typeDescriptor);
        // After the mask, the values are passed in element order 0–18.
        return new TeleprompterVideoFeedbackSubmitSuccess(seenFields, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, set, num, type, currentPage, channel, id, projectId, feedbackText, teleprompterFeedbackType, teleprompterMode, recordDuration);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        TeleprompterVideoFeedbackSubmitSuccess teleprompterVideoFeedbackSubmitSuccess = (TeleprompterVideoFeedbackSubmitSuccess) obj;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder writer = serialEncoder.beginStructure(typeDescriptor);
        // write$Self is called first with the same writer and descriptor; this method then writes
        // only indices 14–18.
        BiWriter.write$Self(teleprompterVideoFeedbackSubmitSuccess, writer, typeDescriptor);
        Lazy[] lazySerializers = TeleprompterVideoFeedbackSubmitSuccess.childSerializers;
        writer.writeString(typeDescriptor, 14, teleprompterVideoFeedbackSubmitSuccess.projectId);
        writer.writeString(typeDescriptor, 15, teleprompterVideoFeedbackSubmitSuccess.feedbackText);
        // The feedback type is written with the same lazy serializer at index 16 that deserialize
        // uses.
        writer.writeSerializable(typeDescriptor, 16, (Serializer) lazySerializers[16].getValue(), teleprompterVideoFeedbackSubmitSuccess.feedbackType);
        writer.writeString(typeDescriptor, 17, teleprompterVideoFeedbackSubmitSuccess.teleprompterMode);
        // writeInt takes the index first and the descriptor last, unlike the writeString calls
        // above.
        writer.writeInt(18, teleprompterVideoFeedbackSubmitSuccess.recordDuration, typeDescriptor);
        writer.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The type has no type parameters, so a shared empty array is returned.
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final Serializer[] childSerializers() {
        Lazy[] lazySerializers = TeleprompterVideoFeedbackSubmitSuccess.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array has one entry per element, for indices 0–18 in descriptor order. Entries 0–3,
        // 7–9, 11 and 12 are wrapped in asSharedIfNeeded, matching the elements deserialize reads
        // with readMessage.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.enumSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazySerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, (Serializer) lazySerializers[16].getValue(), stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
