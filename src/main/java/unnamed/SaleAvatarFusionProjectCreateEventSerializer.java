/*
 * Reads and writes SaleAvatarFusionProjectCreateEvent as a 23-element structure for
 * kotlinx.serialization. The static descriptor fixes each field's name, index and optionality.
 * deserialize loops over the element indices the decoder reports, decodes each into a local and
 * records it in a bit mask, then builds the event from the mask and the locals. serialize hands
 * the shared user fields to BaseUserInfo.write$Self and writes indices 14 to 22 itself.
 * childSerializers must list serializers in the same index order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarFusionProjectCreateEvent;

import java.util.Set;

import kotlin.Lazy;

public final class SaleAvatarFusionProjectCreateEventSerializer implements GeneratedSerializer {
    /**
     * The static block below passes INSTANCE to the descriptor; because INSTANCE is declared
     * earlier, it is already set when that block runs.
     */
    public static final SaleAvatarFusionProjectCreateEventSerializer INSTANCE = new SaleAvatarFusionProjectCreateEventSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // 23 is the element count. Each addElement takes the next index, so the order of these
        // calls defines the indices used in deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarFusionProjectCreateEvent", INSTANCE, 23);
        // The boolean marks an element as optional, so indices 0 to 13 may be missing from the
        // input.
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
        // From index 14 on, elements are required, so input that lacks upload_method or any of the
        // eight elements after it leaves their mask bits clear.
        pluginGeneratedSerialDescriptor.addElement("upload_method", false);
        pluginGeneratedSerialDescriptor.addElement("avatar_name", false);
        pluginGeneratedSerialDescriptor.addElement("display_style", false);
        pluginGeneratedSerialDescriptor.addElement("human_aspect_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("product_aspect_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("regen_method", false);
        pluginGeneratedSerialDescriptor.addElement("custom_prompt_text", false);
        pluginGeneratedSerialDescriptor.addElement("edit_image_url", false);
        pluginGeneratedSerialDescriptor.addElement("project_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // beginStructure opens the object, and every element below is read through this
        // CompositeDecoder until endStructure.
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // Index 8 holds a Set whose serializer comes from the event's lazily created child
        // serializers.
        Lazy[] lazySerializers = SaleAvatarFusionProjectCreateEvent.childSerializers;
        // All locals start as null, so a field that never arrives reaches the constructor as null
        // with its mask bit clear.
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        Set userTags = null;
        Integer docVersion = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String uploadMethod = null;
        String avatarName = null;
        String displayStyle = null;
        String humanAspectRatio = null;
        String productAspectRatio = null;
        String regenMethod = null;
        String customPromptText = null;
        String editImageUrl = null;
        String projectId = null;
        // mask gains bit i for each index i that is decoded; bit only holds a scratch copy of that
        // value for indices 15 to 22.
        int bit = 0;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, and that ends
            // the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements pass the current local as the previous value and may
                    // decode to null; mask bit 1 still records that index 0 was seen.
                    uid = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.decodeNullableSerializableElement(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // version, timestamp and platform are decoded as non-null strings, unlike the
                    // nullable fields around them.
                    version = beginStructure.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = beginStructure.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) beginStructure.decodeNullableSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = beginStructure.decodeStringElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = beginStructure.decodeStringElement(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    uploadMethod = beginStructure.decodeStringElement(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    avatarName = (String) beginStructure.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, avatarName);
                    // For index 15 the bit is 1 << 15 = 32768; each later index doubles it, up to
                    // 4194304 for index 22.
                    bit = 32768;
                    mask |= bit;
                    break;
                case 16:
                    displayStyle = beginStructure.decodeStringElement(desc, 16);
                    bit = 65536;
                    mask |= bit;
                    break;
                case 17:
                    humanAspectRatio = (String) beginStructure.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, humanAspectRatio);
                    bit = 131072;
                    mask |= bit;
                    break;
                case 18:
                    productAspectRatio = (String) beginStructure.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, productAspectRatio);
                    bit = 262144;
                    mask |= bit;
                    break;
                case 19:
                    regenMethod = beginStructure.decodeStringElement(desc, 19);
                    bit = 524288;
                    mask |= bit;
                    break;
                case 20:
                    customPromptText = (String) beginStructure.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, customPromptText);
                    bit = 1048576;
                    mask |= bit;
                    break;
                case 21:
                    editImageUrl = (String) beginStructure.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, editImageUrl);
                    bit = 2097152;
                    mask |= bit;
                    break;
                case 22:
                    projectId = (String) beginStructure.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, projectId);
                    bit = 4194304;
                    mask |= bit;
                    break;
                default:
                    // An index outside 0 to 22 goes to SerializerErrors.unknownField, and the
                    // method returns null instead of an event.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the decoder signals the end, and before the event is built.
        beginStructure.endStructure(desc);
        // The mask lets the constructor tell which of the 23 fields were present, because the
        // locals alone cannot tell an absent nullable field from a decoded null. If every element
        // arrives, mask is 2^23 - 1 = 8388607.
        return new SaleAvatarFusionProjectCreateEvent(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, uploadMethod, avatarName, displayStyle, humanAspectRatio, productAspectRatio, regenMethod, customPromptText, editImageUrl, projectId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SaleAvatarFusionProjectCreateEvent value = (SaleAvatarFusionProjectCreateEvent) obj;
        // Calling getClass acts as a null check: a null value throws NullPointerException here,
        // before any encoding starts.
        value.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // The shared user fields are written by BaseUserInfo.write$Self into the same encoder and
        // descriptor; only indices 14 to 22 are written below.
        BaseUserInfo.write$Self(value, beginStructure, desc);
        // Required non-null strings use encodeStringElement; nullable ones go through the string
        // serializer with encodeNullableSerializableElement, so a null is encoded as null.
        beginStructure.encodeStringElement(desc, 14, value.uploadMethod);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(desc, 15, stringSerializer, value.avatarName);
        beginStructure.encodeStringElement(desc, 16, value.displayStyle);
        beginStructure.encodeNullableSerializableElement(desc, 17, stringSerializer, value.humanAspectRatio);
        beginStructure.encodeNullableSerializableElement(desc, 18, stringSerializer, value.productAspectRatio);
        beginStructure.encodeStringElement(desc, 19, value.regenMethod);
        beginStructure.encodeNullableSerializableElement(desc, 20, stringSerializer, value.customPromptText);
        beginStructure.encodeNullableSerializableElement(desc, 21, stringSerializer, value.editImageUrl);
        beginStructure.encodeNullableSerializableElement(desc, 22, stringSerializer, value.projectId);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The event has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 8 reuses the same lazily created Set serializer that deserialize uses.
        Lazy[] lazySerializers = SaleAvatarFusionProjectCreateEvent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There is one serializer per descriptor index, in order. getNullable wraps the fields
        // that may be null, and the bare stringSerializer at 4, 5, 6, 10, 13, 14, 16 and 19
        // matches the decodeStringElement cases.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
