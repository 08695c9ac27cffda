/*
 * Reads and writes PageVisit records as structures of fifteen named elements described by one
 * shared descriptor. deserialize asks the reader for element indices until it gets -1, decodes
 * each into a local and sets one bit per element in a mask, then passes the mask and all values to
 * the PageVisit constructor. serialize hands the shared fields to BaseUserInfo.write$Self and
 * writes page itself. getChildren supplies one serializer per element in the same index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class PageVisitSerializer implements ParentTreeNode {
    public static final PageVisitSerializer INSTANCE;
    /**
     * Built once in the static block; element positions here are the indices used by deserialize
     * and serialize.
     */
    private static final TypeDescriptor descriptor;

    static {
        PageVisitSerializer instance = new PageVisitSerializer();
        INSTANCE = instance;
        // 15 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.PageVisit", instance, 15);
        // The flag is the element's optional marker; it is true for every element except page.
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
        // page is the only required element, and serialize writes it explicitly at index 14.
        serialDescriptor.addElement("page", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        // Index 8 of this array supplies the serializer for user_tags, both here and in
        // getChildren.
        Lazy[] lazyArr = PageVisit.childSerializers;
        String uid = null;
        String countryName = null;
        String channel = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String groupName = null;
        UserType userType = null;
        String deviceId = null;
        Set userTags = null;
        Integer docVersion = null;
        String currentPage = null;
        String id = null;
        String page = null;
        boolean reading = true;
        // Each decoded element sets bit 1 shifted by its index; for example, input holding only
        // version and page gives 16 | 16384 = 16400.
        int mask = 0;
        while (reading) {
            // Yields the next element index, or -1 once the structure ends.
            int index = reader.getSerializedSize(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one in case the same element
                    // appears twice.
                    uid = (String) reader.decodeNullableElement(descriptor2, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.decodeNullableElement(descriptor2, 1, UserTypeSerializer.SERIALIZER, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.decodeNullableElement(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.decodeNullableElement(descriptor2, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // version, timestamp, platform, type, id and page are decoded as non-null
                    // strings; the other elements accept null.
                    version = reader.decodeStringElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.decodeStringElement(descriptor2, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.decodeStringElement(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.decodeNullableElement(descriptor2, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) reader.decodeNullableElement(descriptor2, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.decodeNullableElement(descriptor2, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.decodeStringElement(descriptor2, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.decodeNullableElement(descriptor2, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.decodeNullableElement(descriptor2, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.decodeStringElement(descriptor2, 13);
                    mask |= 8192;
                    break;
                case 14:
                    page = reader.decodeStringElement(descriptor2, 14);
                    mask |= 16384;
                    break;
                default:
                    // Any index other than -1 to 14 goes to throwUnknownIndex, and null is
                    // returned if that call comes back.
                    UnknownFieldHandler.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is ended before the object is built.
        reader.clear(descriptor2);
        // The arguments follow element index order, with the mask first.
        return new PageVisit(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, page);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        PageVisit pageVisit = (PageVisit) obj;
        pageVisit.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(descriptor2);
        // The base writer runs first, and page at index 14 is written after it and before
        // endStructure.
        BaseUserInfo.write$Self(pageVisit, structuredEncoder, descriptor2);
        structuredEncoder.encodeString(descriptor2, 14, pageVisit.page);
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns a shared empty array rather than allocating one.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = PageVisit.childSerializers;
        StringSerializer serializer = StringSerializer.INSTANCE;
        // One serializer for each index from 0 to 14; the same nine indices decoded with
        // decodeNullableElement are wrapped by asSharedIfNeeded.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.SERIALIZER), CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), serializer, serializer, serializer, CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), serializer, CoroutineUtils.asSharedIfNeeded(serializer), CoroutineUtils.asSharedIfNeeded(serializer), serializer, serializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
