/*
 * Converts AIRemovalFeedback objects to and from a structured encoding of 19 named elements, using
 * one descriptor that is built in the static initializer. deserialize asks a FieldReader for
 * element indexes until it gets -1 and stores each value in its own local. Each index it reads
 * sets one bit in a mask, and the mask goes to the AIRemovalFeedback constructor with the values.
 * serialize passes the object to BaseUserInfo.write$Self first and then writes indexes 14 to 18
 * itself. getChildren and deserialize both take the index-8 serializer from
 * AIRemovalFeedback.lazySerializers.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalFeedback;

import java.util.Set;

import kotlin.Lazy;

public final class AIRemovalFeedbackSerializer implements ParentTreeNode {
    /**
     * Assigned only in the static block at the end of the class; getDescriptor, deserialize and
     * serialize all use this one object.
     */
    private static final TypeDescriptor descriptor;
    /**
     * This initializer comes before the static block in the text, so INSTANCE already exists when
     * the descriptor is built with it.
     */
    public final static AIRemovalFeedbackSerializer INSTANCE = new AIRemovalFeedbackSerializer();

    /**
     * Position n must hold the serializer for element n. Entries wrapped by asSharedIfNeeded are
     * exactly the indexes deserialize reads with readMessage into nullable locals. The bare
     * entries match the readString and readBoolean calls at indexes 4, 5, 6, 10, 13, 14, 15 and
     * 16.
     */
    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AIRemovalFeedback.lazySerializers;
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer2.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the shared empty array, since this class takes no serializer arguments;
     * InAppConfigsResponseSerializer returns its element serializer here instead.
     */
    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.emptyArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDesc);
        // An element missing from the input reaches the constructor as null, or false for
        // isSatisfied; the mask tells the constructor which values were actually read.
        String processedVideoPreviewUrl = null;
        boolean isSatisfied = false;
        String uid = null;
        String deviceId = null;
        String groupName = null;
        Integer docVersion = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        Set userTags = null;
        String id = null;
        String feedback = null;
        String mode = null;
        String processedVideoDownloadUrl = null;
        UserType userType = null;
        boolean reading = true;
        // Bit n is set when index n is read. For input holding only uid and is_satisfied, the mask
        // ends as 1 | 16384 = 16385.
        int i = 0;
        while (reading) {
            // The returned value is used as the next element index, and -1 ends the loop.
            int decodeElementIndex = beginStructure.getSerializedSize(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uid = (String) beginStructure.readMessage(serialDesc, 0, StringSerializer.INSTANCE, uid);
                    // If an index repeats, the local is simply replaced and OR sets the same bit
                    // again, so the mask is unchanged.
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(serialDesc, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(serialDesc, 2, StringSerializer.INSTANCE, deviceId);
                    i |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(serialDesc, 3, StringSerializer.INSTANCE, groupName);
                    i |= 8;
                    break;
                case 4:
                    version = beginStructure.readString(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(serialDesc, 5);
                    i |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(serialDesc, 6);
                    i |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(serialDesc, 7, StringSerializer.INSTANCE, countryName);
                    i |= 128;
                    break;
                case 8:
                    // Uses the same lazySerializers[8] entry as getChildren, so both sides stay
                    // consistent.
                    userTags = (Set) beginStructure.readMessage(serialDesc, 8, (Serializer) AIRemovalFeedback.lazySerializers[8].getValue(), userTags);
                    i |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(serialDesc, 9, IntSerializer.INSTANCE, docVersion);
                    i |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(serialDesc, 10);
                    i |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(serialDesc, 11, StringSerializer.INSTANCE, currentPage);
                    i |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(serialDesc, 12, StringSerializer.INSTANCE, channel);
                    i |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(serialDesc, 13);
                    i |= 8192;
                    break;
                case 14:
                    isSatisfied = beginStructure.readBoolean(serialDesc, 14);
                    i |= 16384;
                    break;
                case 15:
                    feedback = beginStructure.readString(serialDesc, 15);
                    i |= 32768;
                    break;
                case 16:
                    mode = beginStructure.readString(serialDesc, 16);
                    i |= 65536;
                    break;
                case 17:
                    processedVideoDownloadUrl = (String) beginStructure.readMessage(serialDesc, 17, StringSerializer.INSTANCE, processedVideoDownloadUrl);
                    i |= 131072;
                    break;
                case 18:
                    processedVideoPreviewUrl = (String) beginStructure.readMessage(serialDesc, 18, StringSerializer.INSTANCE, processedVideoPreviewUrl);
                    i |= 262144;
                    break;
                // An index outside -1 to 18 is passed to UnknownFieldHandler.handleUnknown; if
                // that returns, deserialize returns null instead of an object.
                default:
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.clear(serialDesc);
        // The argument order differs from the index order: userType and docVersion come before
        // uid, and isSatisfied comes last.
        return new AIRemovalFeedback(i, userType, docVersion, uid, deviceId, groupName, version, timestamp, platform, countryName, type, currentPage, channel, id, feedback, mode, processedVideoDownloadUrl, processedVideoPreviewUrl, userTags, isSatisfied);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        AIRemovalFeedback feedback = (AIRemovalFeedback) obj;
        // getClass throws NullPointerException on a null argument before any structure is started.
        feedback.getClass();
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(serialDesc);
        // Runs before the element writes below; this method writes only indexes 14 to 18 itself.
        BaseUserInfo.write$Self(feedback, beginStructure, serialDesc);
        boolean isSatisfied = feedback.isSatisfied;
        String previewUrl = feedback.processedVideoPreviewUrl;
        String downloadUrl = feedback.processedVideoDownloadUrl;
        // Indexes 14 to 16 are always written.
        beginStructure.encodeBoolean(serialDesc, 14, isSatisfied);
        beginStructure.encodeString(serialDesc, 15, feedback.feedback);
        beginStructure.encodeString(serialDesc, 16, feedback.mode);
        // A null download or preview URL is left out unless shouldEncodeElementDefault returns
        // true; in that case the null is written through encodeNullableSerializableElement.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || downloadUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, downloadUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || previewUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, previewUrl);
        }
        beginStructure.endStructure(serialDesc);
    }

    static {
        // The count 19 must match the number of addElement calls below. The nth call names index n
        // as used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.airemoval.AIRemovalFeedback", INSTANCE, 19);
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
        // The only elements flagged false are these three, which serialize writes without a null
        // or default check.
        pluginGeneratedSerialDescriptor.addElement("is_satisfied", false);
        pluginGeneratedSerialDescriptor.addElement("feedback", false);
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        pluginGeneratedSerialDescriptor.addElement("processed_video_download_url", true);
        pluginGeneratedSerialDescriptor.addElement("processed_video_preview_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
