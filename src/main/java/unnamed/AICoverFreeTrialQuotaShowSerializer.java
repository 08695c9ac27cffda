/*
 * Converts AICoverFreeTrialQuotaShow objects to and from a structured format through a 15-element
 * descriptor built once in the static initializer. deserialize pulls element indices from the
 * decoder until it gets -1. It keeps each value in a local, records in a bit mask which indices
 * arrived, and passes the mask with all 15 values to the AICoverFreeTrialQuotaShow constructor.
 * serialize lets BaseUserInfo.write$Self write the object and then writes element 14 itself. The
 * element 8 serializer, used by both deserialize and getChildren, comes from the lazily built
 * AICoverFreeTrialQuotaShow.childSerializers array.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverFreeTrialQuotaShow;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverFreeTrialQuotaShowSerializer implements ParentTreeNode {
    /**
     * The single instance is created first in the static block because the descriptor constructor
     * takes it as an argument.
     */
    public static final AICoverFreeTrialQuotaShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AICoverFreeTrialQuotaShowSerializer aICoverFreeTrialQuotaShowSerializer = new AICoverFreeTrialQuotaShowSerializer();
        INSTANCE = aICoverFreeTrialQuotaShowSerializer;
        // Elements are added in index order, and that order fixes the indices 0 to 14 used by
        // deserialize, serialize and getChildren. Inserting or reordering an addElement call
        // shifts every later index. The boolean is true for every element except source.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverFreeTrialQuotaShow", aICoverFreeTrialQuotaShowSerializer, 15);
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
        pluginGeneratedSerialDescriptor.addElement("source", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        Lazy[] childSerializers = AICoverFreeTrialQuotaShow.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String source = null;
        String countryName = null;
        // Bit i is set when element i is read. Reading uid (bit 0, value 1) and source (bit 14,
        // value 0x4000) gives 0x4001, which the constructor receives as its first argument.
        int seenFields = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        boolean reading = true;
        String type = null;
        String id = null;
        while (reading) {
            // Here getSerializedSize yields the next element index to decode; -1 ends the loop,
            // and any value outside 0 to 14 falls to the default branch.
            int elementIndex = beginStructure.getSerializedSize(typeDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // readMessage is handed the value already held, so a repeated index is read
                    // with the earlier value passed back in; elements never seen stay null.
                    uid = (String) beginStructure.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    seenFields |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenFields |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenFields |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10 and 13 use readString rather than readMessage, matching
                    // the entries that getChildren leaves unwrapped by
                    // CoroutineUtils.asSharedIfNeeded.
                    version = beginStructure.readString(typeDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(typeDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(typeDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenFields |= 128;
                    break;
                case 8:
                    // getValue builds the element 8 serializer on first use and returns the same
                    // one afterwards.
                    userTags = (Set) beginStructure.readMessage(typeDescriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    seenFields |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenFields |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(typeDescriptor, 10);
                    seenFields |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenFields |= 0x800;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    seenFields |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(typeDescriptor, 13);
                    seenFields |= 0x2000;
                    break;
                case 14:
                    source = (String) beginStructure.readMessage(typeDescriptor, 14, StringSerializer.INSTANCE, source);
                    seenFields |= 0x4000;
                    break;
                default:
                    // An unknown index goes to UnknownFieldHandler.handle, and deserialize then
                    // returns null at once, so no object is built.
                    UnknownFieldHandler.handle(elementIndex);
                    return null;
            }
        }
        // This is reached only after the -1 index, just before the object is constructed.
        beginStructure.clear(typeDescriptor);
        return new AICoverFreeTrialQuotaShow(seenFields, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, source);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AICoverFreeTrialQuotaShow self = (AICoverFreeTrialQuotaShow) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // The object, the open structure encoder and the descriptor go to BaseUserInfo.write$Self
        // first. Element 14 is written here afterwards, and the structure is closed last.
        BaseUserInfo.write$Self(self, beginStructure, typeDescriptor);
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 14, StringSerializer.INSTANCE, self.source);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always returns the shared EmptySerializers.EMPTY, while getChildren builds a new
        // 15-entry array on each call.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AICoverFreeTrialQuotaShow.childSerializers;
        // Entries must follow descriptor indices. Entry 1 is UserTypeSerializer, entry 8 is
        // childSerializers[8], entry 9 is IntSerializer, and the rest are StringSerializer. Every
        // entry is wrapped by CoroutineUtils.asSharedIfNeeded except those at 4, 5, 6, 10 and 13.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
