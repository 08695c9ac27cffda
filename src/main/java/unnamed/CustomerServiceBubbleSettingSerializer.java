/*
 * Reads and writes a CustomerServiceBubbleSetting through a 15-element descriptor that the static
 * block builds once. deserialize walks element indices until -1, fills one local per element and
 * records each hit as a bit in a mask it hands to the constructor. serialize first calls
 * BaseUserInfo.write$Self and then decides by itself whether to write element 14, display.
 * getChildren returns one serializer per element in descriptor order and wraps those read as
 * nullable.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.CustomerServiceBubbleSetting;
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType;

import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceBubbleSettingSerializer implements ParentTreeNode {

    /**
     * Shared singleton; the descriptor built below refers to it.
     */
    public static final CustomerServiceBubbleSettingSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        CustomerServiceBubbleSettingSerializer customerServiceBubbleSettingSerializer = new CustomerServiceBubbleSettingSerializer();
        INSTANCE = customerServiceBubbleSettingSerializer;
        // This element order fixes the indices used by deserialize, serialize and getChildren.
        // Each element is added as optional, so input may leave out any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.CustomerServiceBubbleSetting", customerServiceBubbleSettingSerializer, 15);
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
        pluginGeneratedSerialDescriptor.addElement("display", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared EMPTY array.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        // Serializers for elements 8 and 14 come from this lazily filled table.
        Lazy[] serializerArr = CustomerServiceBubbleSetting.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        CustomerServiceDisplayType display = null;
        String countryName = null;
        // Bit n is set when element n is read. Example: input carrying only uid and display gives
        // 1 | 16384 = 16385.
        int i3 = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        boolean z = true;
        String type = null;
        String id = null;
        while (z) {
            // Gives the next element index; -1 ends the loop.
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Nullable elements go through readMessage with the previous value, while the
                    // plain strings 4, 5, 6, 10 and 13 use readString.
                    uid = (String) beginStructure.readMessage(descriptor2, 0, StringSerializer.INSTANCE, uid);
                    i3 |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    i3 |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.readMessage(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    i3 |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.readMessage(descriptor2, 3, StringSerializer.INSTANCE, groupName);
                    i3 |= 8;
                    break;
                case 4:
                    version = beginStructure.readString(descriptor2, 4);
                    i3 |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.readString(descriptor2, 5);
                    i3 |= 32;
                    break;
                case 6:
                    platform = beginStructure.readString(descriptor2, 6);
                    i3 |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.readMessage(descriptor2, 7, StringSerializer.INSTANCE, countryName);
                    i3 |= 128;
                    break;
                case 8:
                    userTags = (Set) beginStructure.readMessage(descriptor2, 8, (Serializer) serializerArr[8].getValue(), userTags);
                    i3 |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.readMessage(descriptor2, 9, IntSerializer.INSTANCE, docVersion);
                    i3 |= 512;
                    break;
                case 10:
                    type = beginStructure.readString(descriptor2, 10);
                    i3 |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.readMessage(descriptor2, 11, StringSerializer.INSTANCE, currentPage);
                    i3 |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.readMessage(descriptor2, 12, StringSerializer.INSTANCE, channel);
                    i3 |= 4096;
                    break;
                case 13:
                    id = beginStructure.readString(descriptor2, 13);
                    i3 |= 8192;
                    break;
                case 14:
                    // display alone is read with readGroup, using the serializer in slot 14 of the
                    // table.
                    display = (CustomerServiceDisplayType) beginStructure.readGroup(descriptor2, 14, (Serializer) serializerArr[14].getValue(), display);
                    i3 |= 16384;
                    break;
                default:
                    // Any index outside 0 to 14 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Called after the loop ends and before the object is built.
        beginStructure.clear(descriptor2);
        // Elements never seen stay null, and the mask tells the constructor which ones were
        // present.
        return new CustomerServiceBubbleSetting(i3, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, display);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        CustomerServiceBubbleSetting customerServiceBubbleSetting = (CustomerServiceBubbleSetting) value;
        Intrinsics.checkNotNullParameter(customerServiceBubbleSetting, "value");
        CustomerServiceDisplayType customerServiceDisplayType = customerServiceBubbleSetting.display;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);

        BaseUserInfo.write$Self(customerServiceBubbleSetting, beginStructure, descriptor2);
        Lazy[] lazyArr = CustomerServiceBubbleSetting.childSerializers;
        // display is written when defaults are to be encoded or when it differs from All. Example:
        // display All with defaults off writes nothing for element 14.
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || customerServiceDisplayType != CustomerServiceDisplayType.All) {
            beginStructure.encodeSerializableElement(descriptor2, 14, (Serializer) lazyArr[14].getValue(), customerServiceDisplayType);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr;
        lazyArr = CustomerServiceBubbleSetting.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: nullable elements are wrapped with asSharedIfNeeded, while
        // 4, 5, 6, 10, 13 and 14 are passed bare.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, (Serializer) lazyArr[14].getValue()};
    }
}
