/*
 * Reads and writes an AIAvatarFavoriteClick event as a structure of 16 named elements, which the
 * static descriptor defines once. deserialize asks the decoder for element indices until it
 * reports -1. It keeps each value in a local and sets one bit per element read in a mask, then
 * passes the mask and all values to the event's constructor. serialize hands the shared user
 * fields to BaseUserInfo.write$Self and writes indices 14 and 15 itself. The descriptor, the
 * switch in deserialize and the array in getChildren all use the same index order, so they must
 * change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarFavoriteClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarFavoriteClickSerializer implements ParentTreeNode {
    public static final AIAvatarFavoriteClickSerializer INSTANCE;
    /**
     * Element positions in this descriptor are the indices used by deserialize, getChildren and
     * serialize.
     */
    private static final TypeDescriptor descriptor;

    @Override
    public Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array, not the per-element list that getChildren builds.
        return EmptySerializers.EMPTY;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AIAvatarFavoriteClickSerializer instance = new AIAvatarFavoriteClickSerializer();
        INSTANCE = instance;
        // 16 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.bi.aiavatar.AIAvatarFavoriteClick", instance, 16
        );
        // The second argument marks the element as optional, so input may omit it; only avatar_id
        // and avatar_name are added as required.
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
        serialDescriptor.addElement("avatar_id", false);
        serialDescriptor.addElement("avatar_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;

        // The structure opened here is closed by endStructure after the loop ends on -1.
        FieldReader byteStream = decoder.beginStructure(this.getDescriptor());
        // Only index 8 (user_tags, a Set) takes its serializer from this lazily resolved array.
        Lazy[] childrenOrEmpty = AIAvatarFavoriteClick.childSerializers;

        boolean shouldContinue = true;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String locale = null;
        Set set = null;
        Integer docVersion = null;
        String type = null;
        String origin = null;
        String channel = null;
        String id = null;
        String avatarId = null;
        String avatarName = null;
        // Bit i records that element i was read; reading only uid, avatar_id and avatar_name gives
        // 1 | 16384 | 32768 = 49153, which goes to the constructor as its first argument.
        int mask = 0;

        do {
            // -1 means no elements are left and ends the loop; any other value selects a case
            // below.
            index = byteStream.decodeElementIndex(this.getDescriptor());
            switch (index) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    // Elements wrapped by asSharedIfNeeded in getChildren are read through
                    // readMessage with their serializer and the previous value; the plain string
                    // elements use readString.
                    uid = (String) byteStream.readMessage(this.getDescriptor(), 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) byteStream.readMessage(this.getDescriptor(), 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) byteStream.readMessage(this.getDescriptor(), 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) byteStream.readMessage(this.getDescriptor(), 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = byteStream.readString(this.getDescriptor(), 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = byteStream.readString(this.getDescriptor(), 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = byteStream.readString(this.getDescriptor(), 6);
                    mask |= 64;
                    break;
                case 7:
                    locale = (String) byteStream.readMessage(this.getDescriptor(), 7, StringSerializer.INSTANCE, locale);
                    mask |= 128;
                    break;
                case 8:
                    set = (Set) byteStream.readMessage(this.getDescriptor(), 8, (Serializer) childrenOrEmpty[8].getValue(), set);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) byteStream.readMessage(this.getDescriptor(), 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = byteStream.readString(this.getDescriptor(), 10);
                    mask |= 1024;
                    break;
                case 11:
                    origin = (String) byteStream.readMessage(this.getDescriptor(), 11, StringSerializer.INSTANCE, origin);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) byteStream.readMessage(this.getDescriptor(), 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = byteStream.readString(this.getDescriptor(), 13);
                    mask |= 8192;
                    break;
                case 14:
                    avatarId = byteStream.readString(this.getDescriptor(), 14);
                    mask |= 16384;
                    break;
                case 15:
                    avatarName = byteStream.readString(this.getDescriptor(), 15);
                    mask |= 32768;
                    break;
                // An index outside 0..15 goes to UnknownFieldHandler, and null is returned without
                // endStructure.
                default:
                    UnknownFieldHandler.onUnknownField(index);
                    return null;
            }
        } while (shouldContinue);
        byteStream.endStructure(this.getDescriptor());

        // The values follow the mask in descriptor index order.
        return new AIAvatarFavoriteClick(
                mask,
                uid,
                userType,
                deviceId,
                groupName,
                version,
                timestamp,
                platform,
                locale,
                set,
                docVersion,
                type,
                origin,
                channel,
                id,
                avatarId,
                avatarName
        );
    }

    @Override
    public Serializer[] getChildren() {
        // Same lazy array deserialize uses, so user_tags is handled by one serializer in both
        // directions.
        Lazy[] childrenOrEmpty = AIAvatarFavoriteClick.childSerializers;
        // One entry per element in index order 0 to 15, wrapped exactly where deserialize uses
        // readMessage.
        return new Serializer[]{
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),                             // uid 0
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),                           // user_type 1
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),                             // device_id 2
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),                             // group 3
                StringSerializer.INSTANCE,                                                              // version 4
                StringSerializer.INSTANCE,                                                              // timestamp 5
                StringSerializer.INSTANCE,                                                              // platform 6
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),                             // country_name 7
                CoroutineUtils.asSharedIfNeeded((Serializer) childrenOrEmpty[8].getValue()),     // user_tags 8
                CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),                                // doc_version 9
                StringSerializer.INSTANCE,                                                              // type 10
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),                             // current_page 11
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),                             // channel 12
                StringSerializer.INSTANCE,                                                              // id 13
                StringSerializer.INSTANCE,                                                              // avatar_id 14
                StringSerializer.INSTANCE                                                               // avatar_name 15
        };
    }


    @Override
    public void serialize(SerialEncoder encoder, Object click) {
        // Throws ClassCastException when given any other type.
        AIAvatarFavoriteClick tracker = (AIAvatarFavoriteClick) click;
        StructuredEncoder byteStream = encoder.beginStructure(this.getDescriptor());
        // The shared user fields go through BaseUserInfo; only the two avatar elements are written
        // here.
        BaseUserInfo.write$Self(tracker, byteStream, getDescriptor());
        // Written on every call, since both avatar elements are required in the descriptor.
        byteStream.encodeString(this.getDescriptor(), 14, tracker.avatarId);
        byteStream.encodeString(this.getDescriptor(), 15, tracker.avatarName);
        byteStream.endStructure(this.getDescriptor());
    }
}
