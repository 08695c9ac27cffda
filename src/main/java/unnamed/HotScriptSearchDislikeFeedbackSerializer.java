/*
 * Reads and writes the dislike-feedback analytics event with kotlinx.serialization. A static
 * descriptor names fifteen elements, and childSerializers gives one serializer per element in the
 * same index order. deserialize rebuilds the event from the decoded elements, and serialize writes
 * it back through the base event plus feedback. Element indices, descriptor names and serializer
 * order must stay aligned; the singleton INSTANCE is the entry point.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptSearchDislikeFeedback;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptSearchDislikeFeedbackSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as the owning serializer.
     */
    public static final HotScriptSearchDislikeFeedbackSerializer INSTANCE = new HotScriptSearchDislikeFeedbackSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        String channel;
        String id;
        String type;
        Integer docVersion;
        Set set;
        String countryName;
        String platform;
        String timestamp;
        String version;
        String groupName;
        String deviceId;
        UserType userType;
        String uid;
        String currentPage;
        String feedback;
        // Each local holds one element and stays null until that element is decoded.
        boolean reading = true;
        Lazy[] childSerializers = HotScriptSearchDislikeFeedback.childSerializers;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        channel = null;
        id = null;
        type = null;
        docVersion = null;
        set = null;
        countryName = null;
        platform = null;
        timestamp = null;
        version = null;
        groupName = null;
        deviceId = null;
        userType = null;
        uid = null;
        // Bit i is set when index i is decoded; for example, only uid and feedback present gives 1
        // | 16384 = 16385. The event constructor receives this mask along with the values.
        int mask = 0;
        currentPage = null;
        feedback = null;

        while (reading) {
            // Returns the next index present in the input, or -1 when the structure ends; elements
            // may arrive in any order.
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            switch (index) {
                case 0: {
                    // Nullable elements pass the current value as the previous one. The non-null
                    // elements 4, 5, 6, 10, 13 and 14 use decodeStringElement instead.
                    uid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                }
                case 1: {
                    userType = (UserType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UserTypeSerializer.SERIALIZER, userType);
                    mask |= 2;
                    break;
                }
                case 2: {
                    deviceId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    groupName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                }
                case 4: {
                    version = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    timestamp = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    platform = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                }
                case 7: {
                    countryName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                }
                case 8: {
                    // Element 8 uses the serializer lazily built by the event class, taken from
                    // its childSerializers array.
                    set = (Set) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) childSerializers[8].getValue(), set);
                    mask |= 256;
                    break;
                }
                case 9: {
                    docVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                }
                case 10: {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                }
                case 11: {
                    currentPage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                }
                case 12: {
                    channel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                }
                case 13: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                }
                case 14: {
                    feedback = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                }
                case -1: {
                    reading = false;
                    break;
                }
                // An index outside -1 to 14 is reported, and deserialize returns null without
                // calling endStructure.
                default: {
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
            }
        }

        // Reached only after index -1, closing the structure opened by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        return new HotScriptSearchDislikeFeedback(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, set, docVersion, type, currentPage, channel, id, feedback);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HotScriptSearchDislikeFeedback value = (HotScriptSearchDislikeFeedback) obj;

        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The base event writes its own elements first; only feedback, index 14, is written here,
        // always, as a plain string.
        BaseEvent.write$Self(value, compositeEncoder, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, value.feedback);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The event type has no type parameters, so there are no type parameter serializers.
        return EmptySerializers.EMPTY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry per descriptor index from 0 to 14. The nullable wrappers match the elements
        // read with decodeNullableSerializableElement, and the plain string serializers match
        // those read with decodeStringElement.
        Lazy[] childSerializers = HotScriptSearchDislikeFeedback.childSerializers;
        return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(UserTypeSerializer.SERIALIZER), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) childSerializers[8].getValue()), BuiltinSerializers.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name is the event class's fully qualified name, followed by fifteen elements
        // in index order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HotScriptSearchDislikeFeedback", INSTANCE, 15);
        // The true flag marks an element optional, so every element except feedback may be absent
        // from the input.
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
        serialDescriptor.addElement("feedback", false);
        descriptor = serialDescriptor;
    }
}
