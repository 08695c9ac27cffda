/*
 * Converts TalkingPhotoUpgradeClick events to and from a structured encoding. A static descriptor
 * names sixteen elements whose add order fixes their indexes 0 to 15; deserialize, serialize and
 * getChildren all rely on that order, so they must change together. Decoding reads elements in
 * whatever order the decoder yields them, records each index read as a bit in a mask, and builds
 * the event from the mask and values. Encoding lets BiEvent write the base-event fields and then
 * writes popup_type and generate_mode itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoUpgradeClick;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoUpgradeClickSerializer implements GeneratedSerializer {
    public static final TalkingPhotoUpgradeClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TalkingPhotoUpgradeClickSerializer talkingPhotoUpgradeClickSerializer = new TalkingPhotoUpgradeClickSerializer();
        INSTANCE = talkingPhotoUpgradeClickSerializer;
        // Capacity 16 matches the number of elements added below.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoUpgradeClick", talkingPhotoUpgradeClickSerializer, 16);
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
        // The last two elements, the event's own fields, are added with false, while the fourteen
        // base-event elements use true.
        pluginGeneratedSerialDescriptor.addElement("popup_type", false);
        pluginGeneratedSerialDescriptor.addElement("generate_mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String uid = null;
        TypeDescriptor descriptor2 = getDescriptor();
        FieldReader structure = decoder.beginStructure(descriptor2);
        // Child serializers come from the event class; in this serializer only index 8, the
        // user_tags set, uses one.
        Lazy[] lazyArr = TalkingPhotoUpgradeClick.$childSerializers;
        boolean reading = true;
        int mask = 0;
        Integer num = null;
        Set set = null;
        String countryName = null;
        String platform = null;
        String timestamp = null;
        String version = null;
        String groupName = null;
        String deviceId = null;
        UserType userType = null;
        String id = null;
        String type = null;
        String page = null;
        String channel = null;
        String popupType = null;
        String mode = null;
        while (reading) {
            // The returned value is the next element index; -1 ends the loop, and values outside 0
            // to 15 go to the default branch.
            int serializedSize = structure.getSerializedSize(descriptor2);
            switch (serializedSize) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Elements read through readMessage get the previous value passed in and may
                    // stay null; those read with readString are version, timestamp, platform,
                    // type, id, popup_type and generate_mode.
                    uid = (String) structure.readMessage(descriptor2, 0, StringSerializer.INSTANCE, uid);
                    // Each element sets bit 1 << index: reading only popup_type and generate_mode
                    // leaves mask 16384 | 32768 = 49152.
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) structure.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) structure.readMessage(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) structure.readMessage(descriptor2, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = structure.readString(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = structure.readString(descriptor2, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = structure.readString(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) structure.readMessage(descriptor2, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    set = (Set) structure.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), set);
                    mask |= 256;
                    break;
                case 9:
                    num = (Integer) structure.readMessage(descriptor2, 9, IntSerializer.INSTANCE, num);
                    mask |= 512;
                    break;
                case 10:
                    type = structure.readString(descriptor2, 10);
                    mask |= 1024;
                    break;
                case 11:
                    page = (String) structure.readMessage(descriptor2, 11, StringSerializer.INSTANCE, page);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) structure.readMessage(descriptor2, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = structure.readString(descriptor2, 13);
                    mask |= 8192;
                    break;
                case 14:
                    popupType = structure.readString(descriptor2, 14);
                    mask |= 16384;
                    break;
                case 15:
                    mode = structure.readString(descriptor2, 15);
                    mask |= 32768;
                    break;
                default:
                    // An unknown index is handed to UnknownFieldHandler, and if that returns,
                    // deserialize returns null without building an event.
                    UnknownFieldHandler.handleUnknown(serializedSize);
                    return null;
            }
        }
        // The structure is ended with clear once the loop has seen -1.
        structure.clear(descriptor2);
        // Values follow the mask in element-index order, 0 through 15.
        return new TalkingPhotoUpgradeClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, set, num, type, page, channel, id, popupType, mode);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        TalkingPhotoUpgradeClick talkingPhotoUpgradeClick = (TalkingPhotoUpgradeClick) value;
        TypeDescriptor descriptor2 = getDescriptor();
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Base-event fields are written first, then the two own fields at their descriptor
        // indexes.
        BiEvent.write$Self(talkingPhotoUpgradeClick, beginStructure, descriptor2);
        beginStructure.encodeString(descriptor2, 14, talkingPhotoUpgradeClick.popupType);
        beginStructure.encodeString(descriptor2, 15, talkingPhotoUpgradeClick.generateMode);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public Serializer[] getChildren() {
        Lazy[] lazyArr = TalkingPhotoUpgradeClick.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order; asSharedIfNeeded wraps exactly the elements that
        // deserialize reads through readMessage, and the seven read with readString use the plain
        // string serializer.
        return new Serializer[]{LazyClassMeta.asSharedIfNeeded(stringSerializer), LazyClassMeta.asSharedIfNeeded(UserTypeSerializer.INSTANCE), LazyClassMeta.asSharedIfNeeded(stringSerializer), LazyClassMeta.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, LazyClassMeta.asSharedIfNeeded(stringSerializer), LazyClassMeta.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), LazyClassMeta.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, LazyClassMeta.asSharedIfNeeded(stringSerializer), LazyClassMeta.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
