/*
 * Serializes and deserializes AIRemovalButtonClick events against a fixed 14-element descriptor
 * built once in the static block. deserialize pulls element indices from the decoder until it gets
 * -1, stores each value in a local, and records which elements appeared in a bitmask. It then
 * builds the event and attaches a per-event count key and the count stored in MMKV preferences.
 * serialize hands all field writing to BaseUserInfo.write$Self. getChildren supplies one
 * serializer per element in the same order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalButtonClick;
import com.rennovel.vlogger.android.util.Constant$Key;

import java.util.Set;

import kotlin.Lazy;

public final class AIRemovalButtonClickSerializer implements ParentTreeNode {
    public static final AIRemovalButtonClickSerializer INSTANCE = new AIRemovalButtonClickSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of the addElement calls fixes each element's index, and the switch in
        // deserialize and the array in getChildren both depend on that order. The true flag marks
        // every element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.airemoval.AIRemovalButtonClick", INSTANCE, 14);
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
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AIRemovalButtonClickSerializer.descriptor;

        FieldReader beginStructure = decoder.beginStructure(descriptor);
        // Only index 8 (user_tags, a Set) takes its serializer from this lazy array; the other
        // elements use fixed singleton serializers.
        Lazy[] serializers = AIRemovalButtonClick.lazySerializers;
        String uid = null;
        String deviceId = null;
        Integer docVersion = null;
        Set userTags = null;
        // Bit i is set when element i is read. For example, reading only uid (0) and version (4)
        // gives 1 | 16 = 17.
        int mask = 0;
        String groupName = null;
        UserType userType = null;
        String version = null;
        String platform = null;
        String countryName = null;
        String timestamp = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        boolean reading = true;
        while (reading) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // has no more elements.
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Nullable elements go through readMessage with the previous value. Elements
                    // 4, 5, 6, 10 and 13 use readString instead, and those are the same indices
                    // that getChildren leaves unwrapped.
                    uid = (String) beginStructure.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = beginStructure.readString(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) beginStructure.readMessage(descriptor, 8, (Serializer) serializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(descriptor, 13);
                    mask |= 8192;
                    break;
                default:
                    // Any index outside 0–13 goes to UnknownFieldHandler.handleUnknown, and no
                    // event is built.
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure after the end marker and before the event object is created.
        beginStructure.clear(descriptor);
        // The presence mask is passed first, followed by the field values in descriptor order.
        AIRemovalButtonClick click = new AIRemovalButtonClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id);
        // The key is KEY_EVENT_COUNT plus ".AIRemovalButtonClick". It is stored on the event and
        // also used to look up the stored count.
        String countingKey = Constant$Key.KEY_EVENT_COUNT + ".AIRemovalButtonClick";
        click.countKey = countingKey;
        Integer defaultCount = 0;
        // Falls back to 0 when MMKV has no value for the key. The result is read as a Number and
        // then narrowed to int.
        int intValue = ((Number) MmkvPrefs.getMmkvValue(PreferenceKeys.keyOf(countingKey), defaultCount)).intValue();
        click.eventCount = intValue;
        return click;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        AIRemovalButtonClick value = (AIRemovalButtonClick) obj;
        // Throws NullPointerException if obj is null, before any encoding starts.
        value.getClass();
        TypeDescriptor typeDescriptor = descriptor;

        StructuredEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // All field output happens between the beginStructure and endStructure calls.
        BaseUserInfo.write$Self(value, beginStructure, typeDescriptor);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] serializers = AIRemovalButtonClick.lazySerializers;
        // Element i of this array serializes descriptor element i. Indices 4, 5, 6, 10 and 13 are
        // used bare, and the rest pass through asSharedIfNeeded.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
