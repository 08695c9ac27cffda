/*
 * Serializes and deserializes a seventeen-element feedback event: fourteen shared user fields at
 * indexes 0 to 13, followed by project_id, feedback_text and feedback_type. deserialize reads
 * elements in the order the reader reports them, marks each one in a presence mask, and passes the
 * mask and the values to the event constructor. serialize writes the shared part through
 * BaseUserInfo.write$Self and then the three event elements on the same encoder. One static
 * descriptor supplies the element indexes that every method uses.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.vlogger.android.shoppinghost.data.bi.FeedbackType;
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarV2VideoFeedbackSubmitSuccess;

import java.util.Set;

import kotlin.Lazy;

public final class SaleAvatarV2FeedbackSerializer implements ParentTreeNode {
    public static final SaleAvatarV2FeedbackSerializer instance = new SaleAvatarV2FeedbackSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The shared fields at 0 to 13 are optional, and the last three are required.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarV2VideoFeedbackSubmitSuccess", instance, 17);
        descriptor2.addElement("uid", true);
        descriptor2.addElement("user_type", true);
        descriptor2.addElement("device_id", true);
        descriptor2.addElement("group_name", true);
        descriptor2.addElement("version", true);
        descriptor2.addElement("timestamp", true);
        descriptor2.addElement("platform", true);
        descriptor2.addElement("country_name", true);
        descriptor2.addElement("user_tags", true);
        descriptor2.addElement("doc_version", true);
        descriptor2.addElement("type", true);
        descriptor2.addElement("current_page", true);
        descriptor2.addElement("channel", true);
        descriptor2.addElement("id", true);
        descriptor2.addElement("project_id", false);
        descriptor2.addElement("feedback_text", false);
        descriptor2.addElement("feedback_type", false);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SaleAvatarV2VideoFeedbackSubmitSuccess.$childSerializers;
        String str = null;
        // feedback_type at index 16 sets bit 65536, so a read that sees all seventeen elements
        // leaves i at 131071.
        int i = 0;
        boolean z = true;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        UserType userType = null;
        String str5 = null;
        Integer num = null;
        Set set = null;
        FeedbackType feedbackType = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        // Locals do not follow element order: str holds uid, str13 holds version, str14 holds
        // timestamp, str7 holds project_id and str9 holds feedback_text.
        String str13 = null;
        String str14 = null;
        while (z) {
            int i2 = reader.getSerializedSize(descriptor2);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = (String) reader.readMessage(descriptor2, 0, UtilHelper.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    str4 = (String) reader.readMessage(descriptor2, 2, UtilHelper.INSTANCE, str4);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) reader.readMessage(descriptor2, 3, UtilHelper.INSTANCE, str3);
                    i |= 8;
                    break;
                case 4:
                    str13 = reader.readString(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str14 = reader.readString(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str10 = reader.readString(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    str5 = (String) reader.readMessage(descriptor2, 7, UtilHelper.INSTANCE, str5);
                    i |= 128;
                    break;
                case 8:
                    // user_tags uses the lazily built set serializer at table slot 8.
                    set = (Set) reader.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), set);
                    i |= 256;
                    break;
                case 9:
                    num = (Integer) reader.readMessage(descriptor2, 9, IntSerializer.INSTANCE, num);
                    i |= 512;
                    break;
                case 10:
                    str6 = reader.readString(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    str8 = (String) reader.readMessage(descriptor2, 11, UtilHelper.INSTANCE, str8);
                    i |= 2048;
                    break;
                case 12:
                    str2 = (String) reader.readMessage(descriptor2, 12, UtilHelper.INSTANCE, str2);
                    i |= 4096;
                    break;
                case 13:
                    str11 = reader.readString(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    str7 = reader.readString(descriptor2, 14);
                    i |= 16384;
                    break;
                case 15:
                    // feedback_text is required but may hold null, so it is read with readMessage
                    // and written as a nullable element.
                    str9 = (String) reader.readMessage(descriptor2, 15, UtilHelper.INSTANCE, str9);
                    i |= 32768;
                    break;
                case 16:
                    // feedback_type is read through the lazily built serializer at slot 16,
                    // passing the previous value back.
                    feedbackType = (FeedbackType) reader.readGroup(descriptor2, 16, (Serializer) lazyArr[16].getValue(), feedbackType);
                    i |= 65536;
                    break;
                default:
                    // An unknown index returns null and skips clear.
                    UnknownFieldHandler.reportUnknownField(i2);
                    return null;
            }
        }
        reader.clear(descriptor2);
        // The arguments after the mask follow element indexes 0 to 16.
        return new SaleAvatarV2VideoFeedbackSubmitSuccess(i, str, userType, str4, str3, str13, str14, str10, str5, set, num, str6, str8, str2, str11, str7, str9, feedbackType);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        SaleAvatarV2VideoFeedbackSubmitSuccess value = (SaleAvatarV2VideoFeedbackSubmitSuccess) obj;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        // write$Self has already written indexes 0 to 13, so the writes that follow must start at
        // 14.
        BaseUserInfo.write$Self(value, structuredEncoder, descriptor2);
        Lazy[] lazyArr = SaleAvatarV2VideoFeedbackSubmitSuccess.$childSerializers;
        // Element project_id carries the object's videoId, and feedback_text carries comment.
        // Renaming either side must keep this pairing.
        structuredEncoder.encodeString(descriptor2, 14, value.videoId);
        // There is no shouldEncodeElementDefault check here, so comment is written even when it is
        // null.
        structuredEncoder.encodeNullableSerializableElement(descriptor2, 15, UtilHelper.INSTANCE, value.comment);
        structuredEncoder.encodeSerializableElement(descriptor2, 16, (Serializer) lazyArr[16].getValue(), value.feedbackType);
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = SaleAvatarV2VideoFeedbackSubmitSuccess.$childSerializers;
        // Entries read with readMessage are wrapped by asSharedIfNeeded. The last entry is the
        // plain slot-16 serializer, matching its readGroup read.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), UtilHelper.INSTANCE, UtilHelper.INSTANCE, UtilHelper.INSTANCE, CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), UtilHelper.INSTANCE, CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), UtilHelper.INSTANCE, UtilHelper.INSTANCE, CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), (Serializer) lazyArr[16].getValue()};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
