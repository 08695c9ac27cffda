/*
 * Serializes the DigitalHumanInvitePopupClick event with kotlinx.serialization. The event has
 * sixteen elements: fourteen common fields at indices 0 to 13, then vip_type and popup_location.
 * One descriptor, built in the static block, fixes every name, index and optional flag, so
 * deserialize, serialize and childSerializers must keep the same index order. Decoding collects
 * the values and a mask of the indices seen, then builds the event from both. Encoding hands the
 * common part to BaseUserInfo.write$Self and then writes indices 14 and 15 itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupClick;
import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation;

import java.util.Set;

import kotlin.Lazy;

public final class DigitalHumanInvitePopupClickSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; declaring it after the block would pass null.
     */
    public static final DigitalHumanInvitePopupClickSerializer INSTANCE = new DigitalHumanInvitePopupClickSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 16 must equal the number of addElement calls. The boolean marks an element
        // optional: indices 0 to 13 may be absent from the input, while vip_type and
        // popup_location are added as required.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupClick", INSTANCE, 16);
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
        plugin.addElement("vip_type", false);
        plugin.addElement("popup_location", false);
        descriptor = plugin;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DigitalHumanInvitePopupClickSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // These are the event class's lazily created serializers; only slot 8 (user_tags) and slot
        // 15 (popup_location) are read here.
        final Lazy[] childSerializers = DigitalHumanInvitePopupClick.$childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        PopupLocation popupLocation = null;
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
        // Stays 1 until the decoder returns -1, which means no elements are left.
        int running = 1;
        String type = null;
        String id = null;
        String vipType = null;
        // Elements can arrive in any order, and optional ones can be skipped. Each case stores the
        // value under the index the decoder reports.
        while (running != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    // The value read so far is passed as the previous value, so a key that appears
                    // twice reaches the serializer with the earlier result.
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
                    // Indices 4, 5, 6, 10, 13 and 14 are non-null strings, so they are read with
                    // decodeStringElement instead of through a nullable serializer.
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
                    // user_tags uses the set serializer from the event's slot 8, decoded through
                    // the nullable path so a null value is accepted.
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
                    vipType = beginStructure.decodeStringElement(descriptor, 14);
                    mask |= 16384;
                    continue;
                }
                case 15: {
                    // popup_location is non-nullable, so it goes through decodeSerializableElement
                    // with the slot 15 serializer.
                    popupLocation = (PopupLocation) beginStructure.decodeSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), popupLocation);
                    // Example: if the input holds uid, version and popup_location, in any order,
                    // the mask ends as 1 + 16 + 32768 = 32785.
                    mask |= 32768;
                    continue;
                }
                default: {
                    // Any index outside 0 to 15 is passed to reportUnknownField, and decoding then
                    // yields null instead of an event; endStructure is skipped on this path.
                    FieldIndexErrors.reportUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // Reached only after the decoder has returned -1.
        beginStructure.endStructure(descriptor);
        // The mask is passed along with the values; any field never read arrives as null.
        return new DigitalHumanInvitePopupClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, vipType, popupLocation);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DigitalHumanInvitePopupClick digitalHumanInvitePopupClick = (DigitalHumanInvitePopupClick) o;
        final SerialDescriptor descriptor = DigitalHumanInvitePopupClickSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // BaseUserInfo.write$Self writes the common part first; this method then adds indices 14
        // and 15.
        BaseUserInfo.write$Self(digitalHumanInvitePopupClick, beginStructure, descriptor);
        final Lazy[] childSerializers = DigitalHumanInvitePopupClick.$childSerializers;
        // Both event-specific elements are required, so they are written on every call with no
        // check.
        beginStructure.encodeStringElement(descriptor, 14, digitalHumanInvitePopupClick.vipType);
        beginStructure.encodeSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), digitalHumanInvitePopupClick.popupLocation);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The event has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = DigitalHumanInvitePopupClick.$childSerializers;
        // Each array position equals its element index. Nullable wrappers match the elements that
        // deserialize reads through the nullable path. Positions 8 and 15 reuse the same lazy
        // slots that deserialize uses.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[15].getValue() };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DigitalHumanInvitePopupClickSerializer.descriptor;
    }
}
