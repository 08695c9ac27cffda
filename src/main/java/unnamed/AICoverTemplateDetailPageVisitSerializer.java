/*
 * Converts AICoverTemplateDetailPageVisit events to and from an encoded form through one shared
 * INSTANCE and a 19-element descriptor built once in the static block. deserialize walks the
 * element indices the decoder reports and fills one local per element. It records which elements
 * arrived in a bit mask and passes that mask to the event constructor. serialize hands the shared
 * user fields to BaseUserInfo.write$Self and then writes elements 14 to 18 itself. Descriptor
 * names, decode cases, encode indices and the getChildren array all use the same index order, so
 * they must change together when an element is added or moved.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverTemplateDetailPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverTemplateDetailPageVisitSerializer implements ParentTreeNode {
    public static final AICoverTemplateDetailPageVisitSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AICoverTemplateDetailPageVisitSerializer aICoverTemplateDetailPageVisitSerializer = new AICoverTemplateDetailPageVisitSerializer();
        INSTANCE = aICoverTemplateDetailPageVisitSerializer;
        // The final argument, 19, matches the number of addElement calls below.
        GeneratedTypeDescriptor typeDescriptor = new GeneratedTypeDescriptor("com.rennovel.vlogger.android.bi.AICoverTemplateDetailPageVisit", aICoverTemplateDetailPageVisitSerializer, 19);
        // Names are registered in index order, so uid is index 0 and category_id is index 18.
        // These indices are the case labels in deserialize and the numbers passed to the encoder
        // in serialize.
        typeDescriptor.addElement("uid", true);
        typeDescriptor.addElement("user_type", true);
        typeDescriptor.addElement("device_id", true);
        typeDescriptor.addElement("group_name", true);
        typeDescriptor.addElement("version", true);
        typeDescriptor.addElement("timestamp", true);
        typeDescriptor.addElement("platform", true);
        typeDescriptor.addElement("country_name", true);
        typeDescriptor.addElement("user_tags", true);
        typeDescriptor.addElement("doc_version", true);
        typeDescriptor.addElement("type", true);
        typeDescriptor.addElement("current_page", true);
        typeDescriptor.addElement("channel", true);
        typeDescriptor.addElement("id", true);
        // Elements from template_id onward are added with false, unlike the fourteen fields before
        // them, which use true.
        typeDescriptor.addElement("template_id", false);
        typeDescriptor.addElement("source_page", false);
        typeDescriptor.addElement("ai_cover_type", false);
        typeDescriptor.addElement("template_screen", false);
        typeDescriptor.addElement("category_id", false);
        descriptor = typeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        // childSerializers is an array of lazily built serializers; only slot 8, used for the
        // user_tags set, is read from it.
        Lazy[] lazyArr = AICoverTemplateDetailPageVisit.childSerializers;
        // Every local starts null, so an element that never arrives reaches the constructor as
        // null with its mask bit left clear.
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
        String templateId = null;
        String sourcePage = null;
        String aiCoverType = null;
        String templateScreen = null;
        String categoryId = null;
        // i is the presence mask: reading element n sets bit 1 << n. For example, a payload
        // holding only uid and template_id gives i = 1 | 16384 = 16385.
        int i = 0;
        boolean z = true;
        while (z) {
            // The value returned here is used as the index of the next element to read; -1 ends
            // the loop.
            int serializedSize = beginStructure.getSerializedSize(descriptor2);
            switch (serializedSize) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Cases that use readMessage pass the previous value as the last argument.
                    // Cases 4, 5, 6, 10, 13 and 16 use readString instead, and these match the
                    // unwrapped StringSerializer entries in getChildren.
                    uid = (String) beginStructure.readMessage(descriptor2, 0, StringSerializer.INSTANCE, uid);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    i |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(descriptor2, 3, StringSerializer.INSTANCE, groupName);
                    i |= 8;
                    break;
                case 4:
                    version = beginStructure.readString(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(descriptor2, 7, StringSerializer.INSTANCE, countryName);
                    i |= 128;
                    break;
                case 8:
                    // user_tags uses the serializer from childSerializers[8]; Lazy.getValue builds
                    // it on first access.
                    userTags = (Set) beginStructure.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    i |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(descriptor2, 9, IntSerializer.INSTANCE, docVersion);
                    i |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(descriptor2, 11, StringSerializer.INSTANCE, currentPage);
                    i |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(descriptor2, 12, StringSerializer.INSTANCE, channel);
                    i |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    templateId = (String) beginStructure.readMessage(descriptor2, 14, StringSerializer.INSTANCE, templateId);
                    i |= 16384;
                    break;
                case 15:
                    sourcePage = (String) beginStructure.readMessage(descriptor2, 15, StringSerializer.INSTANCE, sourcePage);
                    i |= 32768;
                    break;
                case 16:
                    aiCoverType = beginStructure.readString(descriptor2, 16);
                    i |= 65536;
                    break;
                case 17:
                    templateScreen = (String) beginStructure.readMessage(descriptor2, 17, StringSerializer.INSTANCE, templateScreen);
                    i |= 131072;
                    break;
                case 18:
                    categoryId = (String) beginStructure.readMessage(descriptor2, 18, StringSerializer.INSTANCE, categoryId);
                    i |= 262144;
                    break;
                default:
                    // An index outside 0 to 18 is handed to UnknownFieldHandler, and the method
                    // returns null without calling clear, so no partial event is built.
                    UnknownFieldHandler.handleUnknown(serializedSize);
                    return null;
            }
        }
        // clear is reached only after the -1 end marker.
        beginStructure.clear(descriptor2);
        // The mask comes first so the constructor can tell which of the nineteen values were
        // actually read.
        return new AICoverTemplateDetailPageVisit(i, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, templateId, sourcePage, aiCoverType, templateScreen, categoryId);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AICoverTemplateDetailPageVisit self = (AICoverTemplateDetailPageVisit) value;
        // getClass throws NullPointerException for a null value before the encoder structure is
        // opened.
        self.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        // write$Self writes the shared user fields into the same structure, so this method adds
        // only elements 14 to 18 after it.
        BaseUserInfo.write$Self(self, beginStructure, descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 14, stringSerializer, self.templateId);
        beginStructure.encodeNullableSerializableElement(descriptor2, 15, stringSerializer, self.sourcePage);
        // ai_cover_type is written as a plain string, matching the readString used for index 16
        // when decoding.
        beginStructure.encodeString(descriptor2, 16, self.aiCoverType);
        beginStructure.encodeNullableSerializableElement(descriptor2, 17, stringSerializer, self.templateScreen);
        beginStructure.encodeNullableSerializableElement(descriptor2, 18, stringSerializer, self.categoryId);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // There are no type parameters, so an empty serializer array is returned.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AICoverTemplateDetailPageVisit.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order. Entries wrapped by asSharedIfNeeded sit at the
        // indices decoded through readMessage, while the bare StringSerializer entries at 4, 5, 6,
        // 10, 13 and 16 match the readString cases.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
