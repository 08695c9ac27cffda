/*
 * Reads and writes AIAvatarRecordVideoClick events through a descriptor of fifteen named elements,
 * using one shared INSTANCE. The order of the addElement calls in the static block fixes each
 * element's index. deserialize, serialize and childSerializers all address elements by those same
 * indices, so the three must stay aligned with that list. Decoding collects values in locals plus
 * a seen-bit mask and then builds the event in one constructor call. Encoding hands the encoder to
 * BaseBiEvent.write$Self and writes only scene_type itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseBiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarRecordVideoClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarRecordVideoClickSerializer implements GeneratedSerializer {
    public static final AIAvatarRecordVideoClickSerializer INSTANCE = new AIAvatarRecordVideoClickSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 15 must equal the number of addElement calls below, and an element's position
        // in this list is its index. Every element except scene_type is added with true, marking
        // it optional, so scene_type is the only one registered as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarRecordVideoClick", INSTANCE, 15);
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
        pluginGeneratedSerialDescriptor.addElement("scene_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AIAvatarRecordVideoClickSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Element 8 (user_tags) has no fixed serializer here; its serializer is resolved lazily
        // from slot 8 of the event class's $childSerializers array, both when decoding and in
        // childSerializers.
        Lazy[] childSerializers = AIAvatarRecordVideoClick.$childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean decoding = true;
        String countryName = null;
        // Bit n is set once element n has been read.
        int seenFields = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String sceneType = null;
        // Loops until decodeElementIndex returns -1. Elements may arrive in any order; if an index
        // repeats, the local simply takes whatever the decoder returns the second time.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Nullable elements pass the current local as the previous value. Each read
                    // ORs in 1 shifted left by the element index, so reading only uid and
                    // scene_type leaves seenFields at 1 | 16384 = 16385.
                    uid = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    seenFields |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenFields |= 2;
                    break;
                case 2:
                    deviceId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 4;
                    break;
                case 3:
                    groupName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenFields |= 8;
                    break;
                case 4:
                    // Indices 4, 5, 6, 10, 13 and 14 are read with decodeStringElement, matching
                    // the bare non-nullable StringSerializer that childSerializers lists at those
                    // slots.
                    version = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.decodeStringElement(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    platform = compositeDecoder.decodeStringElement(descriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    countryName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenFields |= 128;
                    break;
                case 8:
                    userTags = (Set) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), userTags);
                    seenFields |= 256;
                    break;
                case 9:
                    docVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenFields |= 512;
                    break;
                case 10:
                    type = compositeDecoder.decodeStringElement(descriptor, 10);
                    seenFields |= 1024;
                    break;
                case 11:
                    currentPage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenFields |= 2048;
                    break;
                case 12:
                    channel = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    seenFields |= 4096;
                    break;
                case 13:
                    id = compositeDecoder.decodeStringElement(descriptor, 13);
                    seenFields |= 8192;
                    break;
                case 14:
                    sceneType = compositeDecoder.decodeStringElement(descriptor, 14);
                    seenFields |= 16384;
                    break;
                default:
                    // An index outside 0..14 is reported through DecodingErrors.unknownField; if
                    // that call returns, null is returned and endStructure is never reached.
                    DecodingErrors.unknownField(index);
                    return null;
            }
        }
        // Reached only after -1 ends the loop; it closes the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor);
        // Elements never seen are still null here, and the mask passed first tells the constructor
        // which arguments were actually read.
        return new AIAvatarRecordVideoClick(seenFields, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, sceneType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AIAvatarRecordVideoClick aIAvatarRecordVideoClick = (AIAvatarRecordVideoClick) value;
        // getClass() throws NullPointerException when value is null, before beginStructure opens
        // any output.
        aIAvatarRecordVideoClick.getClass();
        SerialDescriptor descriptor = AIAvatarRecordVideoClickSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // BaseBiEvent.write$Self gets the same encoder and descriptor; this method itself writes
        // only scene_type, at index 14, after it.
        BaseBiEvent.write$Self(aIAvatarRecordVideoClick, compositeEncoder, descriptor);
        compositeEncoder.encodeStringElement(descriptor, 14, aIAvatarRecordVideoClick.sceneType);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The event has no type parameters, so the shared empty array is returned.
        return EmptySerializers.ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = AIAvatarRecordVideoClick.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot i must hold the serializer for descriptor element i. Elements that deserialize
        // reads with decodeNullableSerializableElement get nullable wrappers. Indices 4, 5, 6, 10,
        // 13 and 14 get the bare StringSerializer. Slot 8 wraps the lazily resolved user_tags
        // serializer.
        return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable((KSerializer) lazyArr[8].getValue()), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
