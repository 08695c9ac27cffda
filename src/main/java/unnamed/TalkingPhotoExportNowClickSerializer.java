/*
 * Serializes a talking-photo export click event with fifteen fields through a structured encoder.
 * The static descriptor fixes names and indices 0 to 14, and read, write and elementSerializers
 * must keep that order. Read gathers whatever indices arrive into locals plus a presence mask and
 * passes them to the event constructor. Write delegates indices 0 to 13 to BaseUserInfo.write$Self
 * and then writes generate_mode itself. Both read and elementSerializers take the user_tags
 * serializer lazily from slot 8 of the event's childSerializers array.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoExportNowClick;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoExportNowClickSerializer
        implements StructureSerializer {
    public static final TalkingPhotoExportNowClickSerializer INSTANCE = new TalkingPhotoExportNowClickSerializer();
    private static final StructureDescriptor descriptor;

    static {
        // The count 15 must equal the number of addElement calls, and reordering those calls would
        // shift every index used below.
        PluginStructureDescriptor pluginDescriptor = new PluginStructureDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoExportNowClick", INSTANCE, 15);
        pluginDescriptor.addElement("uid", true);
        pluginDescriptor.addElement("user_type", true);
        pluginDescriptor.addElement("device_id", true);
        pluginDescriptor.addElement("group_name", true);
        pluginDescriptor.addElement("version", true);
        pluginDescriptor.addElement("timestamp", true);
        pluginDescriptor.addElement("platform", true);
        pluginDescriptor.addElement("country_name", true);
        pluginDescriptor.addElement("user_tags", true);
        pluginDescriptor.addElement("doc_version", true);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("current_page", true);
        pluginDescriptor.addElement("channel", true);
        pluginDescriptor.addElement("id", true);
        // generate_mode is the only element added with false, and write emits it on every call.
        pluginDescriptor.addElement("generate_mode", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        StructureDescriptor descriptor = TalkingPhotoExportNowClickSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        // The lazy array is fetched once per read; only slot 8 is used, for the user_tags set.
        Lazy[] childSerializers = TalkingPhotoExportNowClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean decoding = true;
        String countryName = null;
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
        String generateMode = null;
        // The loop ends when nextIndex returns -1. Fields that never arrive keep null and leave
        // their mask bit clear.
        while (decoding) {
            int index = structureDecoder.nextIndex(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    uid = (String) structureDecoder.readNullable(descriptor, 0, StringValueSerializer.INSTANCE, uid);
                    // Each index sets bit 1 << index. Input with uid, version and generate_mode
                    // ends with mask 0x1 | 0x10 | 0x4000 = 0x4011.
                    mask |= 1;
                    break;
                }
                case 1: {
                    userType = (UserType) structureDecoder.readNullable(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                }
                case 2: {
                    deviceId = (String) structureDecoder.readNullable(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    groupName = (String) structureDecoder.readNullable(descriptor, 3, StringValueSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                }
                case 4: {
                    // Indices 4, 5, 6, 10, 13 and 14 are read with readString and the rest with
                    // readNullable. The nullable wrappers in elementSerializers follow the same
                    // split.
                    version = structureDecoder.readString(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    timestamp = structureDecoder.readString(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    platform = structureDecoder.readString(descriptor, 6);
                    mask |= 64;
                    break;
                }
                case 7: {
                    countryName = (String) structureDecoder.readNullable(descriptor, 7, StringValueSerializer.INSTANCE, countryName);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    // getValue on the Lazy creates the set serializer on first use.
                    userTags = (Set) structureDecoder.readNullable(descriptor, 8, (ValueSerializer) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    // docVersion is a nullable Integer, so a missing or null value stays null
                    // rather than becoming 0.
                    docVersion = (Integer) structureDecoder.readNullable(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    type = structureDecoder.readString(descriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    currentPage = (String) structureDecoder.readNullable(descriptor, 11, StringValueSerializer.INSTANCE, currentPage);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    channel = (String) structureDecoder.readNullable(descriptor, 12, StringValueSerializer.INSTANCE, channel);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    id = structureDecoder.readString(descriptor, 13);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    generateMode = structureDecoder.readString(descriptor, 14);
                    mask |= 0x4000;
                    break;
                }
                // An index outside 0 to 14 is reported, and the method returns null without
                // calling endStructure.
                default: {
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
            }
        }

        structureDecoder.endStructure(descriptor);
        // Arguments follow descriptor order after the mask, so a new field needs both a descriptor
        // entry and a matching constructor position.
        return new TalkingPhotoExportNowClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, generateMode);
    }

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        TalkingPhotoExportNowClick click = (TalkingPhotoExportNowClick) value;
        StructureDescriptor descriptor = TalkingPhotoExportNowClickSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        // This call must run between beginStructure and endStructure. It receives the same
        // descriptor, so it writes using the indices declared above.
        BaseUserInfo.write$Self(click, structureEncoder, descriptor);
        // Written after the delegated fields and with no default check, so index 14 is always
        // present in the output.
        structureEncoder.writeString(descriptor, 14, click.generateMode);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParameterSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        Lazy[] childSerializers = TalkingPhotoExportNowClick.childSerializers;
        // Fifteen entries in index order. The plain String serializers at 4, 5, 6, 10, 13 and 14
        // match the readString calls, and slot 8 wraps the lazy set serializer as nullable.
        return new ValueSerializer[]{SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(UserTypeSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE), StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable((ValueSerializer) childSerializers[8].getValue()), SerializerUtils.nullable(IntValueSerializer.INSTANCE), StringValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE), SerializerUtils.nullable(StringValueSerializer.INSTANCE), StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return TalkingPhotoExportNowClickSerializer.descriptor;
    }
}
