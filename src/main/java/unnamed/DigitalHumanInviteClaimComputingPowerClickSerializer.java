/*
 * Serializer for the invite-claim click event, built on a generated descriptor of fifteen named
 * fields. read asks the decoder for field indexes in a loop and keeps each decoded value in a
 * local. It also sets the matching bit in a presence mask, and when the end marker arrives it
 * passes the mask and every value to the event constructor. write hands the fields covered by
 * BaseUserInfo.write$Self to that method and encodes only vip_type itself. getChildren returns one
 * serializer per field, in index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInviteClaimComputingPowerClick;

import java.util.Set;

import kotlin.Lazy;

public final class DigitalHumanInviteClaimComputingPowerClickSerializer implements ParentTreeNode {
    public static final DigitalHumanInviteClaimComputingPowerClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        DigitalHumanInviteClaimComputingPowerClickSerializer obj = new DigitalHumanInviteClaimComputingPowerClickSerializer();
        INSTANCE = obj;
        // The third argument is the field count. The order of the addField calls fixes each
        // field's index, from 0 for uid to 14 for vip_type.
        final GeneratedClassDescriptor serialDescriptor = new GeneratedClassDescriptor("com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInviteClaimComputingPowerClick", obj, 15);
        serialDescriptor.addField("uid", true);
        serialDescriptor.addField("user_type", true);
        serialDescriptor.addField("device_id", true);
        serialDescriptor.addField("group_name", true);
        serialDescriptor.addField("version", true);
        serialDescriptor.addField("timestamp", true);
        serialDescriptor.addField("platform", true);
        serialDescriptor.addField("country_name", true);
        serialDescriptor.addField("user_tags", true);
        serialDescriptor.addField("doc_version", true);
        serialDescriptor.addField("type", true);
        serialDescriptor.addField("current_page", true);
        serialDescriptor.addField("channel", true);
        serialDescriptor.addField("id", true);
        // vip_type is the only field added with false as its flag; the fourteen before it pass
        // true.
        serialDescriptor.addField("vip_type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object read(final ValueDecoder decoder) {
        final TypeDescriptor descriptor = DigitalHumanInviteClaimComputingPowerClickSerializer.descriptor;
        final FieldReader reader = decoder.openStructure(descriptor);
        // Lazily built serializers held by the event class. Only slot 8, for the user_tags set, is
        // used here.
        final Lazy[] serializers = DigitalHumanInviteClaimComputingPowerClick.serializers;
        String channel = null;
        String currentPage = null;
        String eventType = null;
        Set userTags = null;
        String countryName = null;
        String platform = null;
        String timestamp = null;
        String version = null;
        String groupName = null;
        UserType userType = null;
        String deviceId = null;
        String uid = null;
        String id = null;
        String vipType = null;
        // Bit mask of the fields seen so far: bit n is set when field n is decoded. For example,
        // reading uid and version gives 0x1 | 0x10 = 0x11. The mask is passed to the constructor
        // as its first argument.
        int serializedSize = 0;
        Integer docVersion = null;
        while (true) {
            // Returns the index of the next field to decode, or -1 at the end of the structure;
            // the switch dispatches on this value.
            final int index = reader.getSerializedSize(descriptor);
            switch (index) {
                default: {
                    // An index outside -1 to 14 is reported through throwUnknownField. The null
                    // return is reached only if that call returns normally.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
                }
                case -1: {
                    // The structure is closed before the event is built. Any field that never
                    // appeared stays null, and its mask bit stays clear.
                    reader.clear(descriptor);
                    return new DigitalHumanInviteClaimComputingPowerClick(serializedSize, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, vipType);
                }
                case 0: {
                    // Nullable fields are read through readMessage with their serializer and their
                    // current local value; plain string fields use readString.
                    uid = (String)reader.readMessage(descriptor, 0, StringValueSerializer.INSTANCE, uid);
                    serializedSize |= 0x1;
                    continue;
                }
                case 1: {
                    userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    serializedSize |= 0x2;
                    continue;
                }
                case 2: {
                    deviceId = (String)reader.readMessage(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
                    serializedSize |= 0x4;
                    continue;
                }
                case 3: {
                    groupName = (String)reader.readMessage(descriptor, 3, StringValueSerializer.INSTANCE, groupName);
                    serializedSize |= 0x8;
                    continue;
                }
                case 4: {
                    // version, timestamp, platform, type, id and vip_type are read with
                    // readString, and none of them is passed a previous value.
                    version = reader.readString(descriptor, 4);
                    serializedSize |= 0x10;
                    continue;
                }
                case 5: {
                    timestamp = reader.readString(descriptor, 5);
                    serializedSize |= 0x20;
                    continue;
                }
                case 6: {
                    platform = reader.readString(descriptor, 6);
                    serializedSize |= 0x40;
                    continue;
                }
                case 7: {
                    countryName = (String)reader.readMessage(descriptor, 7, StringValueSerializer.INSTANCE, countryName);
                    serializedSize |= 0x80;
                    continue;
                }
                case 8: {
                    // The user_tags set is decoded with the event class's lazily created
                    // serializer in slot 8.
                    userTags = (Set)reader.readMessage(descriptor, 8, (Serializer)serializers[8].getValue(), userTags);
                    serializedSize |= 0x100;
                    continue;
                }
                case 9: {
                    // doc_version is the only integer field and is decoded with
                    // IntValueSerializer.
                    docVersion = (Integer)reader.readMessage(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
                    serializedSize |= 0x200;
                    continue;
                }
                case 10: {
                    eventType = reader.readString(descriptor, 10);
                    serializedSize |= 0x400;
                    continue;
                }
                case 11: {
                    currentPage = (String)reader.readMessage(descriptor, 11, StringValueSerializer.INSTANCE, currentPage);
                    serializedSize |= 0x800;
                    continue;
                }
                case 12: {
                    channel = (String)reader.readMessage(descriptor, 12, StringValueSerializer.INSTANCE, channel);
                    serializedSize |= 0x1000;
                    continue;
                }
                case 13: {
                    id = reader.readString(descriptor, 13);
                    serializedSize |= 0x2000;
                    continue;
                }
                case 14: {
                    vipType = reader.readString(descriptor, 14);
                    serializedSize |= 0x4000;
                    continue;
                }
            }
        }
    }

    @Override
    public final void write(final SerialEncoder serialEncoder, final Object o) {
        final DigitalHumanInviteClaimComputingPowerClick digitalHumanInviteClaimComputingPowerClick = (DigitalHumanInviteClaimComputingPowerClick)o;
        // A null event fails with NullPointerException before anything is written.
        digitalHumanInviteClaimComputingPowerClick.getClass();
        final StructuredEncoder structure = serialEncoder.openStructure(DigitalHumanInviteClaimComputingPowerClickSerializer.descriptor);
        // write$Self writes its fields into the same open structure. vip_type then follows at
        // index 14, and the structure is closed last.
        BaseUserInfo.write$Self(digitalHumanInviteClaimComputingPowerClick, structure, DigitalHumanInviteClaimComputingPowerClickSerializer.descriptor);
        structure.encodeString(DigitalHumanInviteClaimComputingPowerClickSerializer.descriptor, 14, digitalHumanInviteClaimComputingPowerClick.vipType);
        structure.closeStructure(DigitalHumanInviteClaimComputingPowerClickSerializer.descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always returns the shared empty serializer array.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        final Lazy[] serializers = DigitalHumanInviteClaimComputingPowerClick.serializers;
        final StringValueSerializer string = StringValueSerializer.INSTANCE;
        // Serializers are listed in descriptor index order. Fields read with readMessage go
        // through asSharedIfNeeded, while the six read with readString use the string serializer
        // directly.
        return new Serializer[] { CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(string), string, string, string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded((Serializer)serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntValueSerializer.INSTANCE), string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(string), string, string };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DigitalHumanInviteClaimComputingPowerClickSerializer.descriptor;
    }
}
