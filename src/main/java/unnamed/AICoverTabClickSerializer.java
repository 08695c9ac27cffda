/*
 * Deserializes and serializes the AICoverTabClick analytics event through a single shared instance
 * whose 15-element descriptor is built once in the static block. deserialize asks the decoder for
 * element indices until it reports the end, stores each value in a local and sets one bit per
 * element read, then passes that bitmask and every value to the AICoverTabClick constructor.
 * serialize writes the inherited user-info fields through BaseUserInfo.write$Self and then writes
 * tab_name itself. childSerializers lists one serializer per descriptor index and must keep the
 * same order as the addElement calls.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverTabClick;

import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AICoverTabClickSerializer implements GeneratedSerializer {

    public static final AICoverTabClickSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AICoverTabClickSerializer serializer = new AICoverTabClickSerializer();
        INSTANCE = serializer;
        // The serial name is the event's class name, and 15 is the element count. The order of the
        // addElement calls below fixes each element's index, from uid at 0 to tab_name at 14, and
        // deserialize, serialize and childSerializers all rely on those indices.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverTabClick", serializer, 15);
        pluginSerialDescriptor.addElement("uid", true);
        pluginSerialDescriptor.addElement("user_type", true);
        pluginSerialDescriptor.addElement("device_id", true);
        pluginSerialDescriptor.addElement("group_name", true);
        pluginSerialDescriptor.addElement("version", true);
        pluginSerialDescriptor.addElement("timestamp", true);
        pluginSerialDescriptor.addElement("platform", true);
        pluginSerialDescriptor.addElement("country_name", true);
        pluginSerialDescriptor.addElement("user_tags", true);
        pluginSerialDescriptor.addElement("doc_version", true);
        pluginSerialDescriptor.addElement("type", true);
        pluginSerialDescriptor.addElement("current_page", true);
        pluginSerialDescriptor.addElement("channel", true);
        pluginSerialDescriptor.addElement("id", true);
        // tab_name is the one element registered with optional set to false, so it is the only
        // element the descriptor reports as required; every earlier element is marked optional.
        pluginSerialDescriptor.addElement("tab_name", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Only entry 8 (user_tags) of this per-class table is used here, because it is the one
        // element without a built-in serializer.
        Lazy[] childSerializers = AICoverTabClick.childSerializers;
        String uid = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean decoding = true;
        String tabName = null;
        String id = null;
        String channel = null;
        String countryName = null;
        String type = null;
        String platform = null;
        String timestamp = null;
        // Bitmask of the elements seen: element n sets bit 1 << n. For example, reading uid and
        // tab_name gives 1 | 16384 = 16385, and reading all 15 elements gives 32767.
        int i = 0;
        String version = null;
        String groupName = null;
        String deviceId = null;
        UserType userType = null;
        String channelName = null;
        // decodeElementIndex returns the next element present in the input, or -1 once the
        // structure has no more, which ends the loop.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so if an element appears
                    // twice the decoder receives what was read before.
                    uid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    i |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    i |= 8;
                    break;
                case 4:
                    // version, timestamp, platform, type, id and tab_name are read with
                    // decodeStringElement as non-null strings; the other elements go through
                    // nullable serializers.
                    version = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    platform = beginStructure.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    i |= 128;
                    break;
                case 8:
                    // user_tags is a Set whose serializer comes from the lazy entry 8, which is
                    // resolved on first use.
                    userTags = (Set) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) childSerializers[8].getValue(), userTags);
                    i |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    i |= 512;
                    break;
                case 10:
                    type = beginStructure.decodeStringElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    i |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    i |= 4096;
                    break;
                case 13:
                    id = beginStructure.decodeStringElement(serialDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    tabName = beginStructure.decodeStringElement(serialDescriptor, 14);
                    i |= 16384;
                    break;
                default:
                    // Any index outside 0..14 is passed to ErrorReporter.reportUnknownField, and
                    // no object is built.
                    ErrorReporter.reportUnknownField(index);
                    return null;
            }
        }
        // endStructure has to be called after the loop and before the object is built, so the
        // decoder can close the structure it opened.
        beginStructure.endStructure(serialDescriptor);
        // The bitmask goes first, followed by the values in descriptor order, so the constructor
        // can tell which elements were absent from the input.
        return new AICoverTabClick(i, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, tabName);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AICoverTabClick value = (AICoverTabClick) obj;
        // A null event fails here, before any output is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The shared user-info fields are written by BaseUserInfo.write$Self, using the same
        // composite encoder and descriptor.
        BaseUserInfo.write$Self(value, beginStructure, serialDescriptor);
        // tab_name is written on every call at index 14, which matches its required status in the
        // descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 14, value.tabName);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The event type has no type parameters, so this returns an empty array.
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = AICoverTabClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array has 15 slots, one for each descriptor element, and slot n must serve element
        // n.
        KSerializer[] serializers = new KSerializer[15];
        serializers[0] = BuiltinSerializers.nullable(stringSerializer);
        serializers[1] = BuiltinSerializers.nullable(UserTypeSerializer.INSTANCE);
        serializers[2] = BuiltinSerializers.nullable(stringSerializer);
        serializers[3] = BuiltinSerializers.nullable(stringSerializer);
        // Slots 4, 5, 6, 10, 13 and 14 hold the plain string serializer, which matches the
        // non-null decodeStringElement reads in deserialize.
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = BuiltinSerializers.nullable(stringSerializer);
        // Reading the lazy entry here resolves the user_tags serializer, which is then wrapped as
        // nullable like most of the other slots.
        KSerializer value = (KSerializer) lazies[8].getValue();
        serializers[8] = BuiltinSerializers.nullable(value);
        serializers[9] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        serializers[10] = stringSerializer;
        serializers[11] = BuiltinSerializers.nullable(stringSerializer);
        serializers[12] = BuiltinSerializers.nullable(stringSerializer);
        serializers[13] = stringSerializer;
        serializers[14] = stringSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
