/*
 * Converts HotScriptReportFeedback records to and from a fixed fifteen-element descriptor that is
 * built once in the static block. Deserialization loops over the element indices the reader
 * reports and decodes each into a local. It sets bit n of a presence mask for element n, then
 * passes the mask and all fifteen values to the record's constructor. Serialization hands the
 * record to BaseUserInfo.write$Self and then writes only element 14, the feedback string, itself.
 * The descriptor, the switch in deserialize and childSerializers all share one index order, so
 * they must be changed together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptReportFeedback;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptReportFeedbackSerializer implements ParentTreeNode {
    public static final HotScriptReportFeedbackSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        HotScriptReportFeedbackSerializer hotScriptReportFeedbackSerializer = new HotScriptReportFeedbackSerializer();
        INSTANCE = hotScriptReportFeedbackSerializer;
        // The third argument is the element count, 15. Each addElement call below takes the next
        // index, 0 through 14, in call order, and its boolean marks the element as optional;
        // feedback is the only required element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HotScriptReportFeedback", hotScriptReportFeedbackSerializer, 15);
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
        pluginGeneratedSerialDescriptor.addElement("feedback", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // Lazily held per-element serializers of the record class. Only slot 8, user_tags, is read
        // from this array; the other elements use the built-in string, int and UserType
        // serializers directly.
        Lazy[] lazySerializers = HotScriptReportFeedback.childSerializers;
        String uid = null;
        Integer docVersion = null;
        Set userTags = null;
        String deviceId = null;
        String groupName = null;
        UserType userType = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String extraValue = null;
        String feedback = null;
        boolean running = true;
        // Bit n is set once element n has been decoded. For example, input holding only uid,
        // version and feedback gives 1 | 16 | 16384 = 16401. The mask goes to the record
        // constructor as its first argument.
        int mask = 0;
        while (running) {
            // Yields the index of the next element to decode; -1 ends the loop.
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Nullable elements pass the value decoded so far as the previous value, so a
                    // repeated index is decoded with the earlier result available.
                    uid = (String) reader.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.decodeNullableSerializableElement(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10, 13 and 14 are read as plain strings rather than
                    // through a nullable serializer, matching the unwrapped entries in
                    // childSerializers.
                    version = reader.readString(typeDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(typeDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.readString(typeDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.decodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // The set serializer is resolved from the lazy array when user_tags is first
                    // met.
                    userTags = (Set) reader.decodeNullableSerializableElement(typeDescriptor, 8, (Serializer) lazySerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.decodeNullableSerializableElement(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.readString(typeDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.decodeNullableSerializableElement(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.decodeNullableSerializableElement(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    extraValue = reader.readString(typeDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    feedback = reader.readString(typeDescriptor, 14);
                    mask |= 16384;
                    break;
                default:
                    // Any index outside 0..14 goes to UnknownFieldHandler.fail; if that call
                    // returns, null is returned instead of a record.
                    UnknownFieldHandler.fail(index);
                    return null;
            }
        }
        reader.clear(typeDescriptor);
        // Arguments follow descriptor order after the mask; extraValue fills element 13, the id
        // slot.
        return new HotScriptReportFeedback(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, extraValue, feedback);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        HotScriptReportFeedback hotScriptReportFeedback = (HotScriptReportFeedback) obj;
        // Calling getClass on the cast value throws NullPointerException for a null obj before the
        // structure is begun.
        hotScriptReportFeedback.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        // Writes the record's inherited elements through the shared base routine before element 14
        // is written here.
        BaseUserInfo.write$Self(hotScriptReportFeedback, encoder, typeDescriptor);
        encoder.encodeString(typeDescriptor, 14, hotScriptReportFeedback.feedback);
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] childSerializers() {
        Lazy[] lazySerializers = HotScriptReportFeedback.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order. The wrapped entries are exactly the elements that
        // deserialize decodes as nullable, and the bare string serializer covers the six elements
        // read as plain strings.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazySerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
