/*
 * Reads and writes a project-creation event as a structure of 27 indexed elements. The static
 * descriptor fixes the element names in index order, and childSerializers lists one serializer per
 * index in that same order; deserialize and serialize address elements by those indices.
 * deserialize records each element it reads as one bit in a mask and passes the mask, together
 * with all values, to the event constructor. serialize hands the object to BaseUserInfo.write$Self
 * first and then writes elements 14 to 26 itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarV2VideoProjectCreateEvent;

import java.util.Set;

import kotlin.Lazy;

public final class SaleAvatarV2VideoProjectCreateEventSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor that references
     * it.
     */
    public static final SaleAvatarV2VideoProjectCreateEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaleAvatarV2VideoProjectCreateEventSerializer obj = new SaleAvatarV2VideoProjectCreateEventSerializer();
        INSTANCE = obj;
        // The final argument 27 must equal the number of addElement calls, and each element's
        // position in this list is its index everywhere else in the class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarV2VideoProjectCreateEvent", obj, 27);
        // The second argument marks an element optional; only project_id, product_image_url,
        // product_text and model_image_url are added as required.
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
        serialDescriptor.addElement("project_id", false);
        serialDescriptor.addElement("product_image_url", false);
        serialDescriptor.addElement("product_text", false);
        serialDescriptor.addElement("model_mode", true);
        serialDescriptor.addElement("model_image_url", false);
        serialDescriptor.addElement("language", true);
        serialDescriptor.addElement("video_duration", true);
        serialDescriptor.addElement("logo_image_url", true);
        serialDescriptor.addElement("input_text", true);
        serialDescriptor.addElement("upload_method", true);
        serialDescriptor.addElement("avatar_name", true);
        serialDescriptor.addElement("voice_mode", true);
        serialDescriptor.addElement("generation_mode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sdesc = descriptor;
        // Paired with the endStructure call after the loop; the unknown-index return skips it.
        CompositeDecoder dec = decoder.beginStructure(sdesc);
        // Entry 8 of this array supplies the serializer for the user_tags set.
        Lazy[] lazyArr = SaleAvatarV2VideoProjectCreateEvent.childSerializers;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        // Bit i is set when element i is read, so project_id at index 14 sets 1 << 14 = 16384.
        int allFieldsMask = 0;
        String countryName = null;
        Set userTags = null;
        Integer docVersion = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String projectId = null;
        String productImageUrl = null;
        String productText = null;
        String modelMode = null;
        String modelImageUrl = null;
        String language = null;
        Integer videoDuration = null;
        String logoImageUrl = null;
        String inputText = null;
        String uploadMethod = null;
        String avatarName = null;
        String voiceMode = null;
        String generationMode = null;
        // The loop update changes nothing; the loop stops only when decodeElementIndex returns -1
        // and case -1 clears the flag.
        int loopFlag = 1;
        for (; loopFlag != 0; loopFlag = loopFlag) {
            // Yields the index of the next element present in the input, in input order, or -1
            // when the structure ends.
            int index = dec.decodeElementIndex(sdesc);
            switch (index) {
                case -1:
                    loopFlag = 0;
                    break;
                case 0:
                    // Nullable elements pass the value read so far as the previous value, for use
                    // if the element appears again.
                    uid = (String) dec.decodeNullableSerializableElement(sdesc, 0, StringSerializer.INSTANCE, uid);
                    allFieldsMask |= 1;
                    break;
                case 1:
                    UserTypeSerializer userTypeSer = UserTypeSerializer.INSTANCE;
                    userType = (UserType) dec.decodeNullableSerializableElement(sdesc, 1, userTypeSer, userType);
                    allFieldsMask |= 2;
                    break;
                case 2:
                    deviceId = (String) dec.decodeNullableSerializableElement(sdesc, 2, StringSerializer.INSTANCE, deviceId);
                    allFieldsMask |= 4;
                    break;
                case 3:
                    groupName = (String) dec.decodeNullableSerializableElement(sdesc, 3, StringSerializer.INSTANCE, groupName);
                    allFieldsMask |= 8;
                    break;
                case 4:
                    // Elements read with decodeStringElement, such as version at index 4, are
                    // non-null strings, matching the plain string serializers at those indices in
                    // childSerializers.
                    version = dec.decodeStringElement(sdesc, 4);
                    allFieldsMask |= 16;
                    break;
                case 5:
                    timestamp = dec.decodeStringElement(sdesc, 5);
                    allFieldsMask |= 32;
                    break;
                case 6:
                    platform = dec.decodeStringElement(sdesc, 6);
                    allFieldsMask |= 64;
                    break;
                case 7:
                    countryName = (String) dec.decodeNullableSerializableElement(sdesc, 7, StringSerializer.INSTANCE, countryName);
                    allFieldsMask |= 128;
                    break;
                case 8:
                    // Uses the same lazily held set serializer that childSerializers lists at
                    // index 8.
                    userTags = (Set) dec.decodeNullableSerializableElement(sdesc, 8, (KSerializer) lazyArr[8].getValue(), userTags);
                    allFieldsMask |= 256;
                    break;
                case 9:
                    // Integer elements use IntSerializer and stay null when absent, unlike a
                    // primitive int.
                    docVersion = (Integer) dec.decodeNullableSerializableElement(sdesc, 9, IntSerializer.INSTANCE, docVersion);
                    allFieldsMask |= 512;
                    break;
                case 10:
                    type = dec.decodeStringElement(sdesc, 10);
                    allFieldsMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) dec.decodeNullableSerializableElement(sdesc, 11, StringSerializer.INSTANCE, currentPage);
                    allFieldsMask |= 2048;
                    break;
                case 12:
                    channel = (String) dec.decodeNullableSerializableElement(sdesc, 12, StringSerializer.INSTANCE, channel);
                    allFieldsMask |= 4096;
                    break;
                case 13:
                    id = dec.decodeStringElement(sdesc, 13);
                    allFieldsMask |= 8192;
                    break;
                case 14:
                    projectId = dec.decodeStringElement(sdesc, 14);
                    allFieldsMask |= 16384;
                    break;
                case 15:
                    productImageUrl = dec.decodeStringElement(sdesc, 15);
                    allFieldsMask |= 32768;
                    break;
                case 16:
                    productText = (String) dec.decodeNullableSerializableElement(sdesc, 16, StringSerializer.INSTANCE, productText);
                    allFieldsMask |= 65536;
                    break;
                case 17:
                    modelMode = (String) dec.decodeNullableSerializableElement(sdesc, 17, StringSerializer.INSTANCE, modelMode);
                    allFieldsMask |= 131072;
                    break;
                case 18:
                    modelImageUrl = (String) dec.decodeNullableSerializableElement(sdesc, 18, StringSerializer.INSTANCE, modelImageUrl);
                    allFieldsMask |= 262144;
                    break;
                case 19:
                    language = (String) dec.decodeNullableSerializableElement(sdesc, 19, StringSerializer.INSTANCE, language);
                    allFieldsMask |= 524288;
                    break;
                case 20:
                    videoDuration = (Integer) dec.decodeNullableSerializableElement(sdesc, 20, IntSerializer.INSTANCE, videoDuration);
                    allFieldsMask |= 1048576;
                    break;
                case 21:
                    logoImageUrl = (String) dec.decodeNullableSerializableElement(sdesc, 21, StringSerializer.INSTANCE, logoImageUrl);
                    allFieldsMask |= 0x200000;
                    break;
                case 22:
                    inputText = (String) dec.decodeNullableSerializableElement(sdesc, 22, StringSerializer.INSTANCE, inputText);
                    allFieldsMask |= 0x400000;
                    break;
                case 23:
                    uploadMethod = (String) dec.decodeNullableSerializableElement(sdesc, 23, StringSerializer.INSTANCE, uploadMethod);
                    allFieldsMask |= 0x800000;
                    break;
                case 24:
                    avatarName = (String) dec.decodeNullableSerializableElement(sdesc, 24, StringSerializer.INSTANCE, avatarName);
                    allFieldsMask |= 0x1000000;
                    break;
                case 25:
                    voiceMode = (String) dec.decodeNullableSerializableElement(sdesc, 25, StringSerializer.INSTANCE, voiceMode);
                    allFieldsMask |= 0x2000000;
                    break;
                case 26:
                    generationMode = (String) dec.decodeNullableSerializableElement(sdesc, 26, StringSerializer.INSTANCE, generationMode);
                    allFieldsMask |= 0x4000000;
                    break;
                default:
                    // An index outside 0 to 26 is passed to ErrorReporter.unknownField; if that
                    // call returns, no event is built and null is returned.
                    ErrorReporter.unknownField(index);
                    return null;
            }
        }
        dec.endStructure(sdesc);
        // After the mask, the arguments follow descriptor index order; any element never read
        // stays null.
        return new SaleAvatarV2VideoProjectCreateEvent(allFieldsMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, projectId, productImageUrl, productText, modelMode,
                modelImageUrl, language, videoDuration, logoImageUrl, inputText, uploadMethod,
                avatarName, voiceMode, generationMode);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SaleAvatarV2VideoProjectCreateEvent evt = (SaleAvatarV2VideoProjectCreateEvent) obj;
        SerialDescriptor sdesc = descriptor;
        // Paired with the endStructure call at the end of this method.
        CompositeEncoder enc = encoder.beginStructure(sdesc);
        // Nothing below writes indices 0 to 13; the object's other elements are left to this call,
        // which runs before the project elements are written.
        BaseUserInfo.write$Self(evt, enc, sdesc);
        String projectId = evt.projectId;
        // Optional values are read into locals once, so each null check and the matching write use
        // the same value.
        String generationMode = evt.generationMode;
        String voiceMode = evt.voiceMode;
        String avatarName = evt.avatarName;
        String uploadMethod = evt.uploadMethod;
        String inputText = evt.inputText;
        String logoImageUrl = evt.logoImageUrl;
        Integer videoDuration = evt.videoDuration;
        String language = evt.language;
        String modelMode = evt.modelMode;

        // project_id and product_image_url are written as plain strings, matching their non-null
        // serializers.
        enc.encodeStringElement(sdesc, 14, projectId);
        enc.encodeStringElement(sdesc, 15, evt.productImageUrl);
        StringSerializer strSer = StringSerializer.INSTANCE;
        // product_text and model_image_url are required nullable elements, so they are written
        // even when null.
        enc.encodeNullableSerializableElement(sdesc, 16, strSer, evt.productText);
        // Optional elements from 17 on are skipped when null unless shouldEncodeElementDefault
        // returns true. For example, a null language writes nothing, and decoding then leaves it
        // null with bit 19 of the mask clear.
        if (enc.shouldEncodeElementDefault(sdesc) || modelMode != null) {
            enc.encodeNullableSerializableElement(sdesc, 17, strSer, modelMode);
        }
        enc.encodeNullableSerializableElement(sdesc, 18, strSer, evt.modelImageUrl);
        if (enc.shouldEncodeElementDefault(sdesc) || language != null) {
            enc.encodeNullableSerializableElement(sdesc, 19, strSer, language);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || videoDuration != null) {
            enc.encodeNullableSerializableElement(sdesc, 20, IntSerializer.INSTANCE, videoDuration);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || logoImageUrl != null) {
            enc.encodeNullableSerializableElement(sdesc, 21, strSer, logoImageUrl);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || inputText != null) {
            enc.encodeNullableSerializableElement(sdesc, 22, strSer, inputText);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || uploadMethod != null) {
            enc.encodeNullableSerializableElement(sdesc, 23, strSer, uploadMethod);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || avatarName != null) {
            enc.encodeNullableSerializableElement(sdesc, 24, strSer, avatarName);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || voiceMode != null) {
            enc.encodeNullableSerializableElement(sdesc, 25, strSer, voiceMode);
        }
        if (enc.shouldEncodeElementDefault(sdesc) || generationMode != null) {
            enc.encodeNullableSerializableElement(sdesc, 26, strSer, generationMode);
        }
        enc.endStructure(sdesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor: entry i is the serializer for element i,
        // wrapped with getNullable wherever deserialize calls decodeNullableSerializableElement.
        Lazy[] lazyArr = SaleAvatarV2VideoProjectCreateEvent.childSerializers;
        StringSerializer strSer = StringSerializer.INSTANCE;
        // s1 to s5 are the nullable string and user type serializers for elements 0 to 3 and 7.
        KSerializer s1 = BuiltinSerializers.getNullable(strSer);
        UserTypeSerializer userTypeSer = UserTypeSerializer.INSTANCE;
        KSerializer s2 = BuiltinSerializers.getNullable(userTypeSer);
        KSerializer s3 = BuiltinSerializers.getNullable(strSer);
        KSerializer s4 = BuiltinSerializers.getNullable(strSer);
        KSerializer s5 = BuiltinSerializers.getNullable(strSer);
        // Element 8, user_tags, uses the set serializer from the event class, made nullable.
        KSerializer s6 = BuiltinSerializers.getNullable((KSerializer) lazyArr[8].getValue());
        IntSerializer intSer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                s1,
                s2,
                s3,
                s4,
                strSer,
                strSer, // timestamp
                strSer, // platform
                s5,
                s6,
                BuiltinSerializers.getNullable(intSer),
                strSer,
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                strSer,
                strSer,
                strSer,
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(intSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer),
                BuiltinSerializers.getNullable(strSer)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.INSTANCE;
    }
}
