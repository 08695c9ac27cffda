/*
 * Converts AIHighlightGenerateResult events to and from a structured encoding with 17 named
 * elements, uid through fail_reason. The static descriptor fixes each element's name and index.
 * deserialize, serialize and getChildren all address elements by those same indexes, so the three
 * must change together with the descriptor. Reading walks the indexes the reader reports, keeps
 * each value in a local, and records which ones arrived in a bit mask before building the event.
 * Writing lets BaseUserInfo.write$Self emit its part, then adds entry_source, generate_result and,
 * when needed, fail_reason.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AIHighlightGenerateResult;

import java.util.Set;

import kotlin.Lazy;

public final class AIHighlightGenerateResultSerializer implements ParentTreeNode {
    /**
     * The static block passes this instance to the descriptor. Java runs static initializers in
     * textual order, so INSTANCE is already set when that block runs.
     */
    public static final AIHighlightGenerateResultSerializer INSTANCE = new AIHighlightGenerateResultSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The 17 passed here matches the seventeen addElement calls below. deserialize and
        // serialize rely on call order giving the indexes, uid at 0 through fail_reason at 16.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AIHighlightGenerateResult", INSTANCE, 17);
        pluginDescriptor.addElement("uid", true);
        pluginDescriptor.addElement("user_type", true);
        pluginDescriptor.addElement("device_id", true);
        pluginDescriptor.addElement("group_name", true);
        pluginDescriptor.addElement("version", true);
        pluginDescriptor.addElement("timestamp", true);
        pluginDescriptor.addElement("platform", true);
        pluginDescriptor.addElement("country_name", true);
        pluginDescriptor.addElement("user_tags", true);
        pluginDescriptor.addElement("doc_version", true);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("current_page", true);
        pluginDescriptor.addElement("channel", true);
        pluginDescriptor.addElement("id", true);
        // Only entry_source and generate_result pass false, and they are the two elements
        // serialize writes on every call with no condition.
        pluginDescriptor.addElement("entry_source", false);
        pluginDescriptor.addElement("generate_result", false);
        pluginDescriptor.addElement("fail_reason", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AIHighlightGenerateResultSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        // Only index 8 uses this array; getValue on the kotlin Lazy resolves the user_tags
        // serializer the first time it is needed.
        Lazy[] childSerializers = AIHighlightGenerateResult.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String failReason = null;
        String countryName = null;
        // Bit n is set when element n is read, e.g. doc_version at index 9 sets 0x200; all 17
        // elements fit in the low 17 bits of the int.
        int seen = 0;
        String uid = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String entrySource = null;
        String generateResult = null;
        UserType userType = null;
        // decoding becomes 0 only on index -1, so the loop runs until the reader reports no more
        // elements.
        int decoding = 1;
        while (decoding != 0) {
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // Nullable elements go through readMessage with a serializer and receive the
                    // current local as the previous value; that local is null unless the same
                    // index already appeared.
                    uid = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    seen |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seen |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seen |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    seen |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10, 13, 14 and 15 are read as plain strings with
                    // readString rather than through a serializer.
                    version = reader.readString(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    timestamp = reader.readString(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    platform = reader.readString(descriptor, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    seen |= 0x80;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    seen |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seen |= 0x200;
                    break;
                case 10:
                    type = reader.readString(descriptor, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seen |= 0x800;
                    break;
                case 12:
                    channel = (String) reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    seen |= 0x1000;
                    break;
                case 13:
                    id = reader.readString(descriptor, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    entrySource = reader.readString(descriptor, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    generateResult = reader.readString(descriptor, 15);
                    seen |= 0x8000;
                    break;
                case 16:
                    failReason = (String) reader.readMessage(descriptor, 16, StringSerializer.INSTANCE, failReason);
                    seen |= 0x10000;
                    break;
                // An index outside 0 to 16 is handed to UnknownFieldHandler.fail. If that call
                // returns, deserialize yields null and no event is built.
                default:
                    UnknownFieldHandler.fail(index);
                    return null;
            }
        }
        // Runs once, after index -1 and before the event is constructed, on the same descriptor
        // passed to beginStructure.
        reader.clear(descriptor);
        // The mask comes first, then the values in index order. Any element that was never read is
        // passed as null and its bit stays clear.
        return new AIHighlightGenerateResult(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, entrySource, generateResult, failReason);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AIHighlightGenerateResult result = (AIHighlightGenerateResult) value;
        // getClass() on the cast value throws NullPointerException when value is null, before
        // anything is written.
        result.getClass();
        TypeDescriptor descriptor = AIHighlightGenerateResultSerializer.descriptor;
        StructuredEncoder structured = encoder.beginStructure(descriptor);
        // After this call, only indexes 14, 15 and 16 are written here, in ascending order.
        BaseUserInfo.write$Self(result, structured, descriptor);
        String entrySource = result.entrySource;
        String failReason = result.failReason;
        structured.encodeString(descriptor, 14, entrySource);
        structured.encodeString(descriptor, 15, result.generateResult);
        // fail_reason is written when it is non-null or when shouldEncodeElementDefault is true;
        // otherwise a null fail_reason is left out.
        if (structured.shouldEncodeElementDefault(descriptor) || failReason != null) {
            structured.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, failReason);
        }
        structured.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AIHighlightGenerateResult.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per descriptor index, in the same order. Entries wrapped by
        // CoroutineUtils.asSharedIfNeeded are exactly the ones deserialize reads with readMessage,
        // and the bare StringSerializer entries are the readString ones.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
