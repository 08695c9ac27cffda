/*
 * Reads and writes AccountBetaPageVisit records with kotlinx.serialization, using a 17-element
 * descriptor built once in a static block. deserialize takes element indices from the decoder in
 * whatever order they arrive, decodes each into a local, marks each one read in a bitmask, and
 * passes the mask and the values to the record's constructor. serialize hands the inherited user
 * fields to BaseUserInfo.write$Self and then writes the three visit strings itself. Indices 0 to
 * 16 tie together the descriptor, the decode switch, the encode calls and childSerializers, so all
 * four must keep the same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AccountBetaPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class AccountBetaPageVisitSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in textual order, so this instance exists before the static
     * block passes it to the descriptor; moving the line below that block would pass null.
     */
    public static final AccountBetaPageVisitSerializer INSTANCE = new AccountBetaPageVisitSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and must match the 17 addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AccountBetaPageVisit", INSTANCE, 17);
        // The boolean marks an element as optional: indices 0 to 13 may be missing from the input,
        // while experiment_key, pool and page_view (14 to 16) are marked as not optional.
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
        pluginGeneratedSerialDescriptor.addElement("experiment_key", false);
        pluginGeneratedSerialDescriptor.addElement("pool", false);
        pluginGeneratedSerialDescriptor.addElement("page_view", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // All reads in the loop go through this composite decoder, and endStructure must close it
        // once the element stream ends.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Per-element serializers built lazily and owned by the record class; only slot 8, the
        // user_tags set, is read here.
        Lazy[] lazyArr = AccountBetaPageVisit.childSerializers;
        // Every local starts as null, and that null reaches the constructor for any element the
        // input never mentions; that element's mask bit stays 0.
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
        String experimentKey = null;
        String pool = null;
        String pageView = null;
        // bit n of seenMask marks element n as read
        int seenMask = 0;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal; clearing the flag lets continue
                // reach the loop test and leave the loop.
                case -1:
                    continueDecoding = false;
                    continue;
                case 0:
                    // Nullable elements pass their current value as the previous value, so a
                    // repeated element is decoded with the earlier result in hand; the mask bit is
                    // 1 << index, here 1 << 0 = 1.
                    uid = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    continue;
                case 1:
                    userType = (UserType) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    continue;
                case 2:
                    deviceId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenMask |= 4;
                    continue;
                case 3:
                    groupName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenMask |= 8;
                    continue;
                case 4:
                    // Non-null strings use decodeStringElement, which overwrites any earlier
                    // value; element 4 sets bit 1 << 4 = 16.
                    version = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    timestamp = compositeDecoder.decodeStringElement(descriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    platform = compositeDecoder.decodeStringElement(descriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    countryName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenMask |= 128;
                    continue;
                case 8:
                    // The Set serializer comes from the record's lazy table and not from a
                    // builtin, matching slot 8 of childSerializers.
                    userTags = (Set) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) lazyArr[8].getValue(), userTags);
                    seenMask |= 256;
                    continue;
                case 9:
                    docVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenMask |= 512;
                    continue;
                case 10:
                    type = compositeDecoder.decodeStringElement(descriptor, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    currentPage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenMask |= 2048;
                    continue;
                case 12:
                    channel = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    seenMask |= 4096;
                    continue;
                case 13:
                    id = compositeDecoder.decodeStringElement(descriptor, 13);
                    seenMask |= 8192;
                    continue;
                case 14:
                    experimentKey = compositeDecoder.decodeStringElement(descriptor, 14);
                    seenMask |= 16384;
                    continue;
                case 15:
                    pool = compositeDecoder.decodeStringElement(descriptor, 15);
                    seenMask |= 32768;
                    continue;
                case 16:
                    pageView = compositeDecoder.decodeStringElement(descriptor, 16);
                    seenMask |= 65536;
                    continue;
                // An index other than -1 and 0 to 16 goes to unknownField, and the method then
                // returns null without calling endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For input that holds only uid and page_view, the mask is 1 | 65536 = 65537, one set bit
        // for each element that was present.
        return new AccountBetaPageVisit(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, experimentKey, pool, pageView);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountBetaPageVisit visit = (AccountBetaPageVisit) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes the inherited user fields into the same open structure, so it must run between
        // beginStructure and endStructure; this method itself writes only indices 14 to 16.
        BaseUserInfo.write$Self(visit, beginStructure, descriptor2);
        // These three are written on every call with no default check, matching their non-optional
        // flag in the descriptor.
        beginStructure.encodeStringElement(descriptor2, 14, visit.experimentKey);
        beginStructure.encodeStringElement(descriptor2, 15, visit.pool);
        beginStructure.encodeStringElement(descriptor2, 16, visit.pageView);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This serializer has no type parameters, so it returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = AccountBetaPageVisit.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per descriptor index, in order: nullable wrappers where deserialize uses
        // decodeNullableSerializableElement (0-3, 7-9, 11, 12) and the bare string serializer
        // where it uses decodeStringElement (4-6, 10, 13-16).
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the class initializer; serialize reads it through this
        // method.
        return descriptor;
    }
}
