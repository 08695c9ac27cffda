/*
 * Reads and writes a HotScriptCopyClick event as a structure of 16 indexed elements. The static
 * block builds the descriptor once and marks every element except script_id as optional.
 * deserialize walks the elements the decoder reports, keeps each value and sets one bit per index
 * seen, then passes the bit mask and all values to the event constructor. getChildren lists one
 * serializer per index in the same order. serialize hands the common part to
 * BaseUserInfo.write$Self before adding script_id and source_type.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptCopyClick;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptCopyClickSerializer implements ParentTreeNode {
    /**
     * The single shared instance is created in the static block before the descriptor, so the
     * descriptor can refer to it.
     */
    public static final HotScriptCopyClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        HotScriptCopyClickSerializer hotScriptCopyClickSerializer = new HotScriptCopyClickSerializer();
        INSTANCE = hotScriptCopyClickSerializer;
        // 16 is the element count; the addElement calls below must keep the same order as the case
        // indices in deserialize and the array in getChildren.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HotScriptCopyClick", hotScriptCopyClickSerializer, 16);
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
        // false makes script_id the only required element.
        pluginGeneratedSerialDescriptor.addElement("script_id", false);
        pluginGeneratedSerialDescriptor.addElement("source_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        Lazy[] childSerializers = HotScriptCopyClick.$childSerializers;
        // running stays 1 until the decoder reports -1 for the end of the structure.
        int running = 1;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String sourceType = null;
        String countryName = null;
        // Bit i records that element i was present; reading only uid and script_id gives 1 | 16384
        // = 16385. The mask is passed to the constructor with the values.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String scriptId = null;
        // Elements may arrive in any order; each case reads one index and passes the previous
        // value back to the reader.
        while (running != 0) {
            int index = beginStructure.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Nullable elements go through readMessage with a serializer, while version,
                    // timestamp, platform, type, id and script_id are read with readString.
                    uid = (String) beginStructure.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = beginStructure.readString(typeDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(typeDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(typeDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // user_tags uses the element serializer held lazily at index 8 of the event's
                    // childSerializers.
                    userTags = (Set) beginStructure.readMessage(typeDescriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(typeDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(typeDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    scriptId = beginStructure.readString(typeDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    sourceType = (String) beginStructure.readMessage(typeDescriptor, 15, StringSerializer.INSTANCE, sourceType);
                    mask |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 goes to handleUnknownField, and the method returns
                    // null without closing the structure.
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
        }
        // The structure is closed only after the -1 marker.
        beginStructure.clear(typeDescriptor);
        return new HotScriptCopyClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, scriptId, sourceType);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        // Entries follow descriptor order; the ones passed through asSharedIfNeeded are exactly
        // the elements that deserialize reads with readMessage.
        Lazy[] childSerializers = HotScriptCopyClick.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        HotScriptCopyClick hotScriptCopyClick = (HotScriptCopyClick) obj;
        // getClass throws NullPointerException on a null event before any encoding starts.
        hotScriptCopyClick.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        // This method itself writes only indices 14 and 15: script_id always, and source_type only
        // when it is non-null or the encoder asks for defaults.
        BaseUserInfo.write$Self(hotScriptCopyClick, beginStructure, typeDescriptor);
        String sourceType = hotScriptCopyClick.sourceType;
        beginStructure.encodeString(typeDescriptor, 14, hotScriptCopyClick.scriptId);
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || sourceType != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 15, StringSerializer.INSTANCE, sourceType);
        }
        beginStructure.endStructure(typeDescriptor);
    }
}
