/*
 * Converts AiAvatarVideoTranscodingFailed events to and from kotlinx.serialization encoders and
 * decoders through a 20-element descriptor that the static initializer builds once. serialize
 * hands the inherited base fields to BaseUserInfo.write$Self and then writes element indices 14 to
 * 19 itself: video width, height, duration, MIME type, bitrate and fps. deserialize takes elements
 * in whatever order the decoder yields them and sets one bit per index it sees. It passes that
 * mask, together with all twenty values, to the event's constructor. The descriptor, both methods
 * and childSerializers all address elements by the same index, so they must stay aligned whenever
 * an element is added or moved.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AiAvatarVideoTranscodingFailed;

import java.util.Set;

import kotlin.Lazy;

public final class AiAvatarVideoTranscodingFailedSerializer implements GeneratedSerializer {
    /**
     * Singleton, assigned in the static initializer before the descriptor is built, because the
     * descriptor constructor takes this serializer as an argument.
     */
    public static final AiAvatarVideoTranscodingFailedSerializer INSTANCE;
    /**
     * Element names and optional flags for all 20 indices, shared by serialize, deserialize and
     * childSerializers.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The unchecked cast means that passing any other object type fails here with a
        // ClassCastException before anything is written.
        AiAvatarVideoTranscodingFailed value = (AiAvatarVideoTranscodingFailed) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // The base fields are written first, so the indices written below, starting at 14, must
        // follow on from the ones write$Self uses.
        BaseUserInfo.write$Self(value, output, desc);
        // Indices 14 and 15 must match the videoWidth and videoHeight entries added in the static
        // initializer.
        output.F(14, value.videoWidth, desc);
        output.F(15, value.videoHeight, desc);
        // Elements 16 to 19 go through the nullable call, so a null duration, mimeType, bitrate or
        // fps is encoded as null rather than causing a failure.
        output.encodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, value.duration);
        output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, value.mimeType);
        // One IntSerializer reference is reused for both bitrate and fps.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(desc, 18, intSerializer, value.bitrate);
        output.encodeNullableSerializableElement(desc, 19, intSerializer, value.fps);
        // Closes the structure after every element is written; the format may need this call to
        // finish the object.
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Each local starts as null or 0, so an element absent from the input reaches the
        // constructor with that value and with its mask bit clear.
        String uid = null;
        UserType user_type = null;
        String device_id = null;
        String group_name = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String country_name = null;
        Set user_tags = null;
        Integer doc_version = null;
        String type = null;
        String current_page = null;
        String channel = null;
        String id = null;
        int videoWidth = 0;
        int videoHeight = 0;
        Long duration = null;
        String mimeType = null;
        Integer bitrate = null;
        Integer fps = null;
        // one bit per element that was present in the input
        int bitMask0;
        // Scratch holder for the mask bit in cases 15 to 19; for example, case 15 stores 32768,
        // which is 1 << 15.
        int i;
        int options;
        SerialDescriptor descrip6;
        descrip6 = getDescriptor();
        // Loop flag: it stays 1 while elements remain and is set to 0 once the decoder reports -1.
        options = 1;
        CompositeDecoder inputStructure = decoder.beginStructure(descrip6);
        // Lazily built serializers declared by the event class; only entry 8, for user_tags, is
        // read here.
        Lazy[] array = AiAvatarVideoTranscodingFailed.serializers;
        bitMask0 = 0;
        while (options != 0) {
            // Returns the next element index present in the input, or -1 when the structure is
            // exhausted; the order is chosen by the format, not by index.
            int index = inputStructure.decodeElementIndex(descrip6);
            switch (index) {
                case -1:
                    options = 0;
                    break;

                // Every case follows the same pattern: decode element n and OR in 1 << n. For
                // example, case 3 ORs in 8, and case 13 ORs in 8192.
                case 0:
                    // The current local is passed as the previous value, so if an element appears
                    // twice the decoder receives what was already read.
                    uid = (String) inputStructure.decodeNullableSerializableElement(descrip6, 0, StringSerializer.INSTANCE, uid);
                    bitMask0 |= 1;
                    break;

                case 1:
                    user_type = (UserType) inputStructure.decodeNullableSerializableElement(descrip6, 1, UserTypeSerializer.INSTANCE, user_type);
                    bitMask0 |= 2;
                    break;

                case 2:
                    device_id = (String) inputStructure.decodeNullableSerializableElement(descrip6, 2, StringSerializer.INSTANCE, device_id);
                    bitMask0 |= 4;
                    break;

                case 3:
                    group_name = (String) inputStructure.decodeNullableSerializableElement(descrip6, 3, StringSerializer.INSTANCE, group_name);
                    bitMask0 |= 8;
                    break;

                case 4:
                    // version, timestamp, platform, type and id are read with decodeStringElement,
                    // which yields a non-null String, unlike the nullable string elements.
                    version = inputStructure.decodeStringElement(descrip6, 4);
                    bitMask0 |= 16;
                    break;

                case 5:
                    timestamp = inputStructure.decodeStringElement(descrip6, 5);
                    bitMask0 |= 32;
                    break;

                case 6:
                    platform = inputStructure.decodeStringElement(descrip6, 6);
                    bitMask0 |= 64;
                    break;

                case 7:
                    country_name = (String) inputStructure.decodeNullableSerializableElement(descrip6, 7, StringSerializer.INSTANCE, country_name);
                    bitMask0 |= 128;
                    break;

                case 8:
                    // array[8].getValue() builds the Set serializer on first access and returns
                    // the same instance afterwards.
                    user_tags = (Set) inputStructure.decodeNullableSerializableElement(descrip6, 8, (KSerializer) array[8].getValue(), user_tags);
                    bitMask0 |= 256;
                    break;

                case 9:
                    doc_version = (Integer) inputStructure.decodeNullableSerializableElement(descrip6, 9, IntSerializer.INSTANCE, doc_version);
                    bitMask0 |= 512;
                    break;

                case 10:
                    type = inputStructure.decodeStringElement(descrip6, 10);
                    bitMask0 |= 1024;
                    break;

                case 11:
                    current_page = (String) inputStructure.decodeNullableSerializableElement(descrip6, 11, StringSerializer.INSTANCE, current_page);
                    bitMask0 |= 2048;
                    break;

                case 12:
                    channel = (String) inputStructure.decodeNullableSerializableElement(descrip6, 12, StringSerializer.INSTANCE, channel);
                    bitMask0 |= 4096;
                    break;

                case 13:
                    id = inputStructure.decodeStringElement(descrip6, 13);
                    bitMask0 |= 8192;
                    break;

                case 14:
                    // The two dimensions are primitive ints, so when they are absent they stay 0
                    // rather than null.
                    videoWidth = inputStructure.decodeIntElement(descrip6, 14);
                    bitMask0 |= 16384;
                    break;

                case 15:
                    videoHeight = inputStructure.decodeIntElement(descrip6, 15);
                    i = 32768;
                    bitMask0 |= i;
                    break;

                case 16:
                    duration = (Long) inputStructure.decodeNullableSerializableElement(descrip6, 16, LongSerializer.INSTANCE, duration);
                    i = 65536;
                    bitMask0 |= i;
                    break;

                case 17:
                    mimeType = (String) inputStructure.decodeNullableSerializableElement(descrip6, 17, StringSerializer.INSTANCE, mimeType);
                    i = 131072;
                    bitMask0 |= i;
                    break;

                case 18:
                    bitrate = (Integer) inputStructure.decodeNullableSerializableElement(descrip6, 18, IntSerializer.INSTANCE, bitrate);
                    i = 262144;
                    bitMask0 |= i;
                    break;

                case 19:
                    fps = (Integer) inputStructure.decodeNullableSerializableElement(descrip6, 19, IntSerializer.INSTANCE, fps);
                    i = 524288;
                    bitMask0 |= i;
                    break;

                default:
                    // Any index outside 0 to 19 is rejected here; the return null below is reached
                    // only if this call returns instead of throwing.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
            }
        }

        // endStructure runs only after the loop sees -1, so a structure that fails partway is
        // never closed here.
        inputStructure.endStructure(descrip6);
        // The mask comes first so the constructor can tell which values were read. For example,
        // input containing only uid and videoWidth gives 1 | 16384 = 16385.
        return new AiAvatarVideoTranscodingFailed(bitMask0, uid, user_type, device_id, group_name, version, timestamp, platform, country_name, user_tags, doc_version, type, current_page, channel, id, videoWidth, videoHeight, duration, mimeType, bitrate, fps);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The event type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The same lazy array as in deserialize; index 8 must stay the user_tags serializer.
        Lazy[] array = AiAvatarVideoTranscodingFailed.serializers;
        // There are twenty serializers in descriptor index order. Nullable wrappers appear exactly
        // where deserialize uses the nullable decode calls. For example, entry 4, for version, is
        // a plain StringSerializer, while entry 16, for duration, is a nullable LongSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) array[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    static {
        AiAvatarVideoTranscodingFailedSerializer serializer = new AiAvatarVideoTranscodingFailedSerializer();
        INSTANCE = serializer;
        // The count of 20 must equal the number of addElement calls below and the highest index
        // handled in deserialize plus one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AiAvatarVideoTranscodingFailed", serializer, 20);
        // The second argument marks the element as optional; uid through id, indices 0 to 13, all
        // pass true.
        pluginGeneratedSerialDescriptor.addElement("uid", true);
        boolean bl = true;
        pluginGeneratedSerialDescriptor.addElement("user_type", bl);
        pluginGeneratedSerialDescriptor.addElement("device_id", bl);
        pluginGeneratedSerialDescriptor.addElement("group_name", bl);
        pluginGeneratedSerialDescriptor.addElement("version", bl);
        pluginGeneratedSerialDescriptor.addElement("timestamp", bl);
        pluginGeneratedSerialDescriptor.addElement("platform", bl);
        pluginGeneratedSerialDescriptor.addElement("country_name", bl);
        pluginGeneratedSerialDescriptor.addElement("user_tags", bl);
        pluginGeneratedSerialDescriptor.addElement("doc_version", bl);
        pluginGeneratedSerialDescriptor.addElement("type", bl);
        pluginGeneratedSerialDescriptor.addElement("current_page", bl);
        pluginGeneratedSerialDescriptor.addElement("channel", bl);
        pluginGeneratedSerialDescriptor.addElement("id", bl);
        // videoWidth through fps, indices 14 to 19, are added with false, marking them as not
        // optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("videoWidth", false);
        pluginGeneratedSerialDescriptor.addElement("videoHeight", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("bitrate", false);
        pluginGeneratedSerialDescriptor.addElement("fps", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
