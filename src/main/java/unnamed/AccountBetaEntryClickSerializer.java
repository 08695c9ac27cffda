/*
 * Reads and writes AccountBetaEntryClick as a 17-element structure for kotlinx.serialization. The
 * static descriptor fixes element names and indices 0–16. deserialize walks whatever indices the
 * decoder reports, sets one bit per element seen in a mask, and passes the mask with the values to
 * the model's constructor. serialize hands the leading part to BaseUserInfo.write$Self and writes
 * only indices 14–16 itself. getChildren lists one serializer per index in the same order, with
 * nullable wrappers exactly where deserialize uses nullable decoding.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AccountBetaEntryClick;

import java.util.Set;

import kotlin.Lazy;

public final class AccountBetaEntryClickSerializer implements GeneratedSerializer {

    public static final AccountBetaEntryClickSerializer INSTANCE = new AccountBetaEntryClickSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here defines every index used below. The second argument marks indices
        // 0–13 as optional and 14–16 (experiment_key, pool, booking_status) as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AccountBetaEntryClick", INSTANCE, 17);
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
        serialDescriptor.addElement("experiment_key", false);
        serialDescriptor.addElement("pool", false);
        serialDescriptor.addElement("booking_status", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        // Lazily resolved serializers from the model class. Only slot 8 (user_tags) is read here,
        // through getValue() when that element is first met.
        Lazy[] elems = AccountBetaEntryClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean running = true;
        String countryName = null;
        // Bit n is set when element n is decoded. For example, input holding only uid and version
        // gives 1 | 16 = 17, and the model constructor receives that value.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String experimentKey = null;
        String pool = null;
        String bookingStatus = null;

        // Loops until the decoder returns -1 for end of structure. Elements may arrive in any
        // order, and a repeated element overwrites the earlier value.
        while(running) {
            int idx = decoder2.decodeElementIndex(desc);
            switch(idx) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Nullable elements pass the current value as the previous one, so a repeated
                    // key is decoded with the earlier value available to the serializer.
                    uid = (String) decoder2.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) decoder2.decodeNullableSerializableElement(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) decoder2.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) decoder2.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // Non-null string elements use decodeStringElement directly, matching the
                    // plain stringSerializer entries at the same indices in getChildren.
                    version = decoder2.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = decoder2.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = decoder2.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) decoder2.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) decoder2.decodeNullableSerializableElement(desc, 8, (KSerializer) elems[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) decoder2.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = decoder2.decodeStringElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) decoder2.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) decoder2.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = decoder2.decodeStringElement(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    experimentKey = decoder2.decodeStringElement(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    pool = decoder2.decodeStringElement(desc, 15);
                    mask |= 32768;
                    break;
                case 16:
                    bookingStatus = decoder2.decodeStringElement(desc, 16);
                    mask |= 65536;
                    break;
                // Any index outside 0–16 is reported through ErrorReporter.unknownElement, and
                // deserialize then returns null without calling endStructure.
                default:
                    ErrorReporter.unknownElement(idx);
                    return null;
            }
        }
        // Reached only on the normal -1 exit from the loop.
        decoder2.endStructure(desc);
        return new AccountBetaEntryClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, experimentKey, pool, bookingStatus);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountBetaEntryClick model = (AccountBetaEntryClick) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        // write$Self gets the same encoder and descriptor first. This method then adds elements
        // 14–16, always as non-null strings.
        BaseUserInfo.write$Self(model, encoder2, desc);
        encoder2.encodeStringElement(desc, 14, model.experimentKey);
        encoder2.encodeStringElement(desc, 15, model.pool);
        encoder2.encodeStringElement(desc, 16, model.bookingStatus);
        encoder2.endStructure(desc);
    }

    @Override
    public final KSerializer[] childrenSerializers() {
        // Returns EmptySerializers.EMPTY; the per-index serializer list is built by getChildren
        // instead.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] getChildren() {
        Lazy[] pairs = AccountBetaEntryClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals descriptor index. Entries are nullable at 0–3, 7–9 and 11–12 and
        // plain strings at 4–6, 10 and 13–16, and slot 8 wraps the lazily resolved set serializer.
        KSerializer[] types = new KSerializer[] { BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(UserTypeSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) pairs[8].getValue()), BuiltinSerializers.nullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer };

        return types;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
