/*
 * Serializes MyProjectBatchDeleteClick with kotlinx.serialization. Its sixteen elements are
 * fourteen common fields at indices 0 to 13, plus tab_name and selected_count. The static
 * descriptor fixes names, indices and optional flags, and deserialize, serialize and
 * childSerializers must follow the same order. Decoding collects values and a bit mask of the
 * indices it saw, then builds the event from them. Encoding lets BaseUserInfo.write$Self write the
 * common part and then writes the two event-specific elements.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.MyProjectBatchDeleteClick;

import java.util.Set;

import kotlin.Lazy;

public final class MyProjectBatchDeleteClickSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block below, which passes it to the descriptor;
     * textual order decides this.
     */
    public static final MyProjectBatchDeleteClickSerializer INSTANCE = new MyProjectBatchDeleteClickSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Passing true marks an element optional; tab_name and selected_count are added with
        // false, so they are required. The count 16 has to match the number of elements added.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.MyProjectBatchDeleteClick", INSTANCE, 16);
        plugin.addElement("uid", true);
        plugin.addElement("user_type", true);
        plugin.addElement("device_id", true);
        plugin.addElement("group_name", true);
        plugin.addElement("version", true);
        plugin.addElement("timestamp", true);
        plugin.addElement("platform", true);
        plugin.addElement("country_name", true);
        plugin.addElement("user_tags", true);
        plugin.addElement("doc_version", true);
        plugin.addElement("type", true);
        plugin.addElement("current_page", true);
        plugin.addElement("channel", true);
        plugin.addElement("id", true);
        plugin.addElement("tab_name", false);
        plugin.addElement("selected_count", false);
        descriptor = plugin;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MyProjectBatchDeleteClickSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Only slot 8, the user_tags serializer, is taken from this lazy array; selected_count
        // uses the built-in int serializer.
        final Lazy[] childSerializers = MyProjectBatchDeleteClick.$childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String countryName = null;
        // bit i is set once element i has been read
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
        String tabName = null;
        // Cleared once decodeElementIndex returns -1.
        int running = 1;
        // An int cannot hold null, so an absent selected_count reaches the constructor as 0, with
        // bit 15 of the mask clear.
        int selectedCount = 0;
        // Indices may come in any order, and optional ones may not come at all.
        while (running != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    // Passing the current value gives the serializer the earlier result if the
                    // same key is decoded again.
                    uid = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    userType = (UserType) beginStructure.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    deviceId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    groupName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    // The required strings at indices 4, 5, 6, 10, 13 and 14 are read with
                    // decodeStringElement; the others go through nullable serializers.
                    version = beginStructure.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    timestamp = beginStructure.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    platform = beginStructure.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    continue;
                }
                case 7: {
                    countryName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    continue;
                }
                case 8: {
                    userTags = (Set) beginStructure.decodeNullableSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    continue;
                }
                case 9: {
                    docVersion = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    continue;
                }
                case 10: {
                    type = beginStructure.decodeStringElement(descriptor, 10);
                    mask |= 1024;
                    continue;
                }
                case 11: {
                    currentPage = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    continue;
                }
                case 12: {
                    channel = (String) beginStructure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    continue;
                }
                case 13: {
                    id = beginStructure.decodeStringElement(descriptor, 13);
                    mask |= 8192;
                    continue;
                }
                case 14: {
                    tabName = beginStructure.decodeStringElement(descriptor, 14);
                    mask |= 16384;
                    continue;
                }
                case 15: {
                    // Read as a plain int, since the element cannot be null.
                    selectedCount = beginStructure.decodeIntElement(descriptor, 15);
                    // Example: input holding only tab_name and selected_count gives mask 16384 +
                    // 32768 = 49152.
                    mask |= 32768;
                    continue;
                }
                default: {
                    // An unknown index is reported through reportUnknownField, and the method
                    // returns null without ending the structure.
                    FieldIndexErrors.reportUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Absent elements are passed as null, or 0 for selectedCount, together with the mask.
        return new MyProjectBatchDeleteClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, tabName, selectedCount);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MyProjectBatchDeleteClick myProjectBatchDeleteClick = (MyProjectBatchDeleteClick) o;
        final SerialDescriptor descriptor = MyProjectBatchDeleteClickSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The common elements are left to BaseUserInfo.write$Self; the next lines add indices 14
        // and 15.
        BaseUserInfo.write$Self(myProjectBatchDeleteClick, beginStructure, descriptor);
        // tab_name is required, so it is written on every call.
        beginStructure.encodeStringElement(descriptor, 14, myProjectBatchDeleteClick.tabName);
        beginStructure.F(15, myProjectBatchDeleteClick.selectedCount, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The event has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = MyProjectBatchDeleteClick.$childSerializers;
        // Entries line up with element indices: nullable where deserialize decodes nullably, plain
        // String at 4, 5, 6, 10, 13 and 14, and IntSerializer for selected_count at 15.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MyProjectBatchDeleteClickSerializer.descriptor;
    }
}
