/*
 * Reads and writes an AICoverDownloadClick event as an 18-element structure. A static descriptor
 * lists the element names, and the order of the addElement calls gives each element its index.
 * deserialize takes elements in whatever order the reader reports them, fills one local per
 * element, and records each index it sees as a bit in a mask that goes to the event constructor.
 * serialize hands the event to BaseUserInfo.write$Self and then writes elements 14 to 17 itself.
 * getChildren gives the per-element serializers in the same index order, so the descriptor, both
 * methods and that array have to change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverDownloadClick;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverDownloadClickSerializer implements ParentTreeNode {
    /**
     * The instance is passed into the descriptor built in the static block. Because this field is
     * declared above that block, it is already set when the block runs.
     */
    public static final AICoverDownloadClickSerializer INSTANCE = new AICoverDownloadClickSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor is sized for 18 elements, so uid is index 0 and cover_template_name is
        // index 17; these indices are the case labels in deserialize and the numbers serialize
        // writes with.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverDownloadClick", INSTANCE, 18);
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
        // The three names flagged false (indices 14 to 16) are the ones serialize writes on every
        // call; index 17 is flagged true and is left out when it is null and defaults are not
        // requested.
        pluginGeneratedSerialDescriptor.addElement("project_id", false);
        pluginGeneratedSerialDescriptor.addElement("cover_template_id", false);
        pluginGeneratedSerialDescriptor.addElement("ai_cover_type", false);
        pluginGeneratedSerialDescriptor.addElement("cover_template_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // These are the event class's lazy serializers; only entry 8 (user_tags) is used here, and
        // getValue resolves it on first access.
        Lazy[] lazyArr = AICoverDownloadClick.childSerializers;
        // flag carries the bit for elements 15 and 17, the only cases that leave the switch by
        // break, so their bit is ORed in after the switch.
        int flag = 0;
        boolean reading = true;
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
        String projectId = null;
        String coverTemplateId = null;
        String aiCoverType = null;
        String coverTemplateName = null;
        // Bit i is set once element i has been read, so reading uid, version and project_id gives
        // 1 + 16 + 16384 = 16401.
        int mask = 0;
        while (reading) {
            // -1 ends the loop, 0 to 17 select a field, and any other value goes to the default
            // case.
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Elements read through readMessage take the previous value as an argument and
                    // match the entries that getChildren wraps with asSharedIfNeeded; the
                    // readString elements match its unwrapped entries.
                    uid = (String) reader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    continue;
                case 1:
                    userType = (UserType) reader.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    continue;
                case 2:
                    deviceId = (String) reader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    continue;
                case 3:
                    groupName = (String) reader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    continue;
                case 4:
                    version = reader.readString(typeDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    timestamp = reader.readString(typeDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    platform = reader.readString(typeDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    countryName = (String) reader.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    continue;
                case 8:
                    userTags = (Set) reader.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    mask |= 256;
                    continue;
                case 9:
                    docVersion = (Integer) reader.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    continue;
                case 10:
                    type = reader.readString(typeDescriptor, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    currentPage = (String) reader.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    continue;
                case 12:
                    channel = (String) reader.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    continue;
                case 13:
                    id = reader.readString(typeDescriptor, 13);
                    mask |= 8192;
                    continue;
                case 14:
                    projectId = reader.readString(typeDescriptor, 14);
                    mask |= 16384;
                    continue;
                case 15:
                    coverTemplateId = (String) reader.readMessage(typeDescriptor, 15, StringSerializer.INSTANCE, coverTemplateId);
                    // Only the break path reaches the OR after the switch, so this adds bit 15
                    // (32768) there. Case 17 does the same with 131072.
                    flag = 32768;
                    break;
                case 16:
                    aiCoverType = reader.readString(typeDescriptor, 16);
                    mask |= 65536;
                    continue;
                case 17:
                    coverTemplateName = (String) reader.readMessage(typeDescriptor, 17, StringSerializer.INSTANCE, coverTemplateName);
                    flag = 131072;
                    break;
                default:
                    // Any index outside 0 to 17 is passed to the handler, and null is returned
                    // without building an event.
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
            mask |= flag;
        }
        reader.endStructure(typeDescriptor);
        // The mask goes in as the first argument next to the 18 values; any element that was never
        // read is still null.
        return new AICoverDownloadClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, projectId, coverTemplateId, aiCoverType, coverTemplateName);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AICoverDownloadClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one entry per element in descriptor order: entry 8 is the lazily resolved
        // user_tags serializer and entry 9 is the Integer serializer for doc_version.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        AICoverDownloadClick value = (AICoverDownloadClick) obj;
        // getClass() throws NullPointerException when obj is null, before anything is written.
        value.getClass();
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // The event, the output and the descriptor go to BaseUserInfo.write$Self first; after
        // that, this method writes only indices 14 to 17.
        BaseUserInfo.write$Self(value, output, serialDesc);
        String str = value.projectId;
        String str2 = value.coverTemplateName;
        output.encodeString(serialDesc, 14, str);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 15, stringSerializer, value.coverTemplateId);
        output.encodeString(serialDesc, 16, value.aiCoverType);
        // cover_template_name is written only when the output asks for defaults or the value is
        // non-null, so a null name is otherwise left out.
        if (output.shouldEncodeElementDefault(serialDesc) || str2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, stringSerializer, str2);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty serializer array instead of allocating one on each call.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }
}
