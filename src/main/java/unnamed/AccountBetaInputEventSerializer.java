/*
 * Converts AccountBetaInputEvent to and from a structured encoding using a sixteen-element
 * descriptor that is built once in the static initializer. deserialize reads elements by index
 * until the reader signals the end. It stores each value in a local, sets one bit per index seen
 * in a mask, and then passes the mask and all values to the event constructor. serialize lets
 * BaseUserInfo.write$Self write the part it owns, then writes experiment_key and pool itself.
 * Element order must match across the descriptor, the switch in deserialize and the array in
 * getChildren.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AccountBetaInputEvent;

import java.util.Set;

import kotlin.Lazy;

public final class AccountBetaInputEventSerializer implements ParentTreeNode {
    /**
     * Shared singleton; it is also passed to the descriptor, so the descriptor refers back to this
     * serializer.
     */
    public static final AccountBetaInputEventSerializer INSTANCE = new AccountBetaInputEventSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of the addElement calls fixes each name's index: uid is 0 and pool is 15.
        // deserialize's case numbers and getChildren's array positions rely on that order, and 16
        // must equal the number of names added.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AccountBetaInputEvent", INSTANCE, 16);
        desc.addElement("uid", true);
        desc.addElement("user_type", true);
        desc.addElement("device_id", true);
        desc.addElement("group_name", true);
        desc.addElement("version", true);
        desc.addElement("timestamp", true);
        desc.addElement("platform", true);
        desc.addElement("country_name", true);
        desc.addElement("user_tags", true);
        desc.addElement("doc_version", true);
        desc.addElement("type", true);
        desc.addElement("current_page", true);
        desc.addElement("channel", true);
        desc.addElement("id", true);
        // experiment_key and pool are the only two elements added with false, and they are also
        // the only two that serialize writes directly.
        desc.addElement("experiment_key", false);
        desc.addElement("pool", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = AccountBetaInputEventSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        // Only index 8 (user_tags, a Set) takes its serializer from this lazy array, which is
        // resolved with getValue when that element is read.
        Lazy[] serializers = AccountBetaInputEvent.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set<String> userTags = null;
        boolean decoding = true;
        String countryName = null;
        // Bit n records that element n was decoded. For example, a payload holding only uid and
        // version gives 1 | 16 = 17. The event constructor receives the mask together with the
        // values.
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
        while (decoding) {
            // The returned value is used as the next element index, and -1 marks the end of the
            // structure.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Nullable elements go through decodeNullableSerializableElement with the
                    // previous value passed in. Indices 4, 5, 6, 10, 13, 14 and 15 use
                    // decodeStringElement instead, matching the non-nullable string entries in
                    // getChildren.
                    uid = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // Decoded with the lazily resolved set serializer from childSerializers[8],
                    // then cast to Set.
                    userTags = (Set) reader.decodeNullableSerializableElement(descriptor, 8, (Serializer) serializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.decodeStringElement(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.decodeStringElement(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    experimentKey = reader.decodeStringElement(descriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    pool = reader.decodeStringElement(descriptor, 15);
                    mask |= 32768;
                    break;
                default:
                    // For an index outside 0..15, the index is reported and the method returns
                    // null before endStructure is called.
                    UnknownFieldHandler.reportUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after the -1 index, so the structure is closed once all present elements
        // have been read.
        reader.endStructure(descriptor);
        return new AccountBetaInputEvent(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, experimentKey, pool);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountBetaInputEvent self = (AccountBetaInputEvent) value;
        // getClass throws NullPointerException on a null value, so encoding stops before
        // beginStructure is called.
        self.getClass();
        TypeDescriptor descriptor = AccountBetaInputEventSerializer.descriptor;
        Type2Serializer writer = encoder.beginStructure(descriptor);
        // BaseUserInfo writes the elements it owns. This method adds only index 14
        // (experiment_key) and index 15 (pool), and both must be non-null strings.
        BaseUserInfo.write$Self(self, writer, descriptor);
        writer.encodeStringElement(descriptor, 14, self.experimentKey);
        writer.encodeStringElement(descriptor, 15, self.pool);
        writer.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns a shared empty array instead of allocating a new one.
        return GraphicsUtils.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {
        // The array order matches descriptor indices 0..15. An entry is wrapped with
        // CoroutineUtils.nullable exactly where deserialize decodes it as nullable, and index 8
        // again comes from the lazy childSerializers entry.
        Lazy[] serializers = AccountBetaInputEvent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(UserTypeSerializer.INSTANCE), CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable((Serializer) serializers[8].getValue()), CoroutineUtils.nullable(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
