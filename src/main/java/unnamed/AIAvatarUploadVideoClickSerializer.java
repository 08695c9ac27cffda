/*
 * Converts AIAvatarUploadVideoClick events to and from a fifteen-element structured form whose
 * element names are registered once in a static descriptor. deserialize loops over element indices
 * supplied by the reader and stores each value in a local. It records which indices arrived in a
 * bit mask and hands the mask plus all values to the event's constructor. serialize writes only
 * scene_type itself and leaves the other elements to BaseUserInfo.write$Self. getChildren lists
 * one serializer per element in descriptor order, matching the kind of read call deserialize uses
 * for each index.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUploadVideoClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarUploadVideoClickSerializer implements ParentTreeNode {
    /**
     * Declared before the static block, so it is already assigned when the descriptor constructor
     * receives it; static initializers run in textual order, and moving this line below the block
     * would pass null.
     */
    public static final AIAvatarUploadVideoClickSerializer INSTANCE = new AIAvatarUploadVideoClickSerializer();
    /**
     * Shared by every method here; the order of addElement calls fixes the element indices used by
     * deserialize, serialize and getChildren.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The last argument, 15, equals the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarUploadVideoClick", INSTANCE, 15);
        // The second argument is true for the first fourteen elements and false only for
        // scene_type.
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
        pluginGeneratedSerialDescriptor.addElement("scene_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // Only entry 8 of this table is used, to obtain the serializer for the user_tags set.
        Lazy[] lazyArr = AIAvatarUploadVideoClick.childSerializers;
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
        boolean reading = true;
        // Bit n is set when element n is read; a payload holding only uid and scene_type ends with
        // mask 1 | 16384 = 16385, which tells the constructor which values were actually present.
        int mask = 0;
        String sceneType = null;
        // Runs until the reader returns -1; an index seen twice is read again, readMessage
        // receives the earlier value as its last argument, and the mask bit simply stays set.
        while (reading) {
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Indices 0, 1, 2, 3, 7, 8, 9, 11 and 12 go through readMessage with the
                    // previous value; the other six (4, 5, 6, 10, 13, 14) use readString.
                    uid = (String) reader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(typeDescriptor, 1, UserTypeSerializer.serializer, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.readString(typeDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(typeDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.readString(typeDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.readString(typeDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.readString(typeDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    sceneType = reader.readString(typeDescriptor, 14);
                    mask |= 16384;
                    break;
                default:
                    // Any index other than -1 to 14 goes to UnknownFieldHandler.handleUnknown, and
                    // the method returns null without building an event or reaching reader.clear.
                    UnknownFieldHandler.handleUnknown(index);
                    return null;
            }
        }
        // Reached only after the -1 end marker, before the event is built.
        reader.clear(typeDescriptor);
        // The presence mask comes first, then the values in element index order 0 to 14.
        return new AIAvatarUploadVideoClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, sceneType);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        AIAvatarUploadVideoClick click = (AIAvatarUploadVideoClick) obj;
        // Dereferences the cast object so a null argument fails here with a NullPointerException
        // before anything is written.
        click.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder writer = serialEncoder.beginStructure(typeDescriptor);
        // Element 14 is the only one written directly in this method; elements 0 to 13 are left to
        // this call, which runs before the scene_type write.
        BaseUserInfo.write$Self(click, writer, typeDescriptor);
        // scene_type is written every time, with no presence check.
        writer.encodeString(typeDescriptor, 14, click.sceneType);
        writer.clear(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared GraphicsUtils.EMPTY array instead of building a new one.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AIAvatarUploadVideoClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per descriptor element in index order; the entries wrapped by
        // CoroutineUtils.asSharedIfNeeded are exactly the indices deserialize reads through
        // readMessage, and the six bare stringSerializer entries match its readString calls.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.serializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
