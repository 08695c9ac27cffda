/*
 * Encodes and decodes PackagePartialFailPopupShow events through one shared descriptor of fifteen
 * named elements, indexed 0 to 14. That order must match childSerializers and the switch in
 * deserialize. Serialization hands the encoder and descriptor to BaseUserInfo.write$Self and then
 * writes fail_stage at index 14 itself. Deserialization reads elements in whatever order the
 * decoder reports them and stores each in a local. It sets one bit per element in seenMask and
 * passes the mask with all fifteen values to the event's constructor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PackagePartialFailPopupShow;

import java.util.Set;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for [PackagePartialFailPopupShow].
 */
public final class ProhibitedPartialFailSerializer implements GeneratedSerializer {
    /**
     * The descriptor built in the static block refers back to this instance. Static initializers
     * run in textual order, so INSTANCE is assigned before that block runs.
     */
    public static final ProhibitedPartialFailSerializer INSTANCE = new ProhibitedPartialFailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.vlogger.android.bi.PackagePartialFailPopupShow", INSTANCE, 15);
        // The second argument of addElement marks an element optional. All fourteen shared fields
        // may be absent from input, while fail_stage is required.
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
        serialDescriptor.addElement("fail_stage", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor index order, and nullable ones are wrapped with getNullable.
        // version, timestamp, platform, type, id and fail_stage use the plain string serializer
        // and must not be null.
        Lazy<KSerializer<?>>[] lazy = PackagePartialFailPopupShow.childSerializers;
        KSerializer<?> uidSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<?> userTypeSerializer = BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE);
        KSerializer<?> deviceIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<?> groupNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<?> versionSerializer = StringSerializer.INSTANCE;
        KSerializer<?> timestampSerializer = StringSerializer.INSTANCE;
        KSerializer<?> platformSerializer = StringSerializer.INSTANCE;
        KSerializer<?> countryNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // user_tags, index 8, takes its element serializer from entry 8 of the event's lazy array
        // and forces it here.
        KSerializer<?> userTagsSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazy[8].getValue());
        KSerializer<?> docVersionSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer<?> typeSerializer = StringSerializer.INSTANCE;
        KSerializer<?> currentPageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<?> channelSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<?> idSerializer = StringSerializer.INSTANCE;
        KSerializer<?> failStageSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{uidSerializer, userTypeSerializer, deviceIdSerializer, groupNameSerializer,
                versionSerializer, timestampSerializer, platformSerializer, countryNameSerializer, userTagsSerializer,
                docVersionSerializer, typeSerializer, currentPageSerializer, channelSerializer, idSerializer,
                failStageSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PackagePartialFailPopupShow value = (PackagePartialFailPopupShow) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // BaseUserInfo.write$Self receives the same encoder and descriptor before fail_stage;
        // index 14 is the only element this method writes directly.
        BaseUserInfo.write$Self(value, output, descriptor);
        output.encodeStringElement(descriptor, 14, value.failStage);
        // endStructure must follow the last element so the encoder can close the object.
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        // Every local starts null and stays null when its element is absent, so only seenMask
        // tells present elements apart from missing ones.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy<KSerializer<?>>[] lazy = PackagePartialFailPopupShow.childSerializers;
        String platform = null;
        UserType userType = null;
        String timestamp = null;
        String version = null;
        String countryName = null;
        String groupName = null;
        String deviceId = null;
        String uid = null;
        Set userTags = null;
        Integer docVersion = null;
        String id = null;
        String type = null;
        String failStage = null;
        String channel = null;
        String currentPage = null;
        boolean decoding = true;
        // Bit i of seenMask is set when element i is read. Input carrying only uid, version and
        // fail_stage ends with 1 + 16 + 16384 = 16401.
        int seenMask = 0;
        while (decoding) {
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Nullable elements pass the current local as the previous value. A repeated
                    // index decodes again, and the later value is kept.
                    uid = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    break;
                case 1:
                    userType = (UserType) input.decodeNullableSerializableElement(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    break;
                case 2:
                    deviceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenMask |= 4;
                    break;
                case 3:
                    groupName = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenMask |= 8;
                    break;
                case 4:
                    // Non-null string elements use decodeStringElement, which takes no earlier
                    // value.
                    version = input.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    timestamp = input.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    platform = input.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    countryName = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenMask |= 128;
                    break;
                case 8:
                    // user_tags is decoded with the same lazy serializer that childSerializers
                    // uses for index 8 and is cast to a Set.
                    userTags = (Set) input.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazy[8].getValue(), userTags);
                    seenMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenMask |= 512;
                    break;
                case 10:
                    type = input.decodeStringElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenMask |= 2048;
                    break;
                case 12:
                    channel = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    seenMask |= 4096;
                    break;
                case 13:
                    id = input.decodeStringElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    failStage = input.decodeStringElement(serialDescriptor, 14);
                    seenMask |= 16384;
                    break;
                default:
                    // Any other index is passed to ErrorReporter.unknownIndex, and the method
                    // returns null.
                    ErrorReporter.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // seenMask comes first, followed by the fifteen values in descriptor order.
        return new PackagePartialFailPopupShow(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, failStage);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The event type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
