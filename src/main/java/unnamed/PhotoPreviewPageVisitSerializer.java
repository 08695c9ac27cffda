/*
 * Serializes and deserializes PhotoPreviewPageVisit events as a 15-element structure that ends
 * with a non-optional photo_category string at index 14. One descriptor built in the static
 * initializer is shared by every method. Encoding calls BaseUserInfo.write$Self and then writes
 * photo_category itself. Decoding reads elements by index into locals and sets bit i of a mask for
 * each index i seen. It passes that mask with the values to the PhotoPreviewPageVisit constructor.
 * getChildren returns one serializer per descriptor index, in the same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.PhotoPreviewPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class PhotoPreviewPageVisitSerializer implements ParentTreeNode {

    public static final PhotoPreviewPageVisitSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        PhotoPreviewPageVisitSerializer serializer = new PhotoPreviewPageVisitSerializer();
        instance = serializer;
        // The element count 15 must equal the number of addElement calls below, and element order
        // fixes the indices used in encoding, decoding and getChildren.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.PhotoPreviewPageVisit", serializer, 15);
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
        // The only element added with false, so it is not optional, unlike the fourteen before it.
        plugin.addElement("photo_category", false);
        descriptor = plugin;
    }

    @Override
    public final void PlayerServiceConfig(Encoder encoder, Object obj) {
        PhotoPreviewPageVisit ppp = (PhotoPreviewPageVisit) obj;
        // getClass() on a null obj throws NullPointerException before any output is started.
        ppp.getClass();
        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        BaseUserInfo.write$Self(ppp, output, desc);
        // Written as a plain string at index 14, matching its non-optional descriptor entry.
        output.encodeString(desc, 14, ppp.photoCategory);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;

        FieldReader reader = decoder.beginStructure(desc);
        // Lazy serializers indexed by element; only index 8 (user_tags) is taken from here, and
        // getValue creates it on first use.
        Lazy[] lazyCaches = PhotoPreviewPageVisit.childSerializers;
        String uid = null, deviceId = null, groupName = null, version = null, timestamp = null, platform = null,
                countryName = null, channel = null, currentPage = null, id = null, photoCategory = null, type = null;
        Integer docVersion = null;
        UserType userType = null;
        Set userTags = null;
        boolean cont = true;
        int index, mask = 0;
        while (cont) {
            // Gives the next element index; -1 ends the loop.
            index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    // Elements that getChildren wraps with asSharedIfNeeded are read through
                    // readMessage with the value read so far; indices 4, 5, 6, 10, 13 and 14 use
                    // readString instead.
                    uid = (String) reader.readMessage(desc, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(desc, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(desc, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.readString(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.readString(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(desc, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // Uses the same lazily created serializer that getChildren returns for index
                    // 8.
                    userTags = (Set) reader.readMessage(desc, 8, (Serializer) lazyCaches[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(desc, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.readString(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(desc, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.readMessage(desc, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.readString(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    photoCategory = reader.readString(desc, 14);
                    // Each bit is 1 << index, so index 14 sets 16384, and an input with all
                    // fifteen elements leaves mask at 32767.
                    mask |= 16384;
                    break;
                default:
                    // An unknown index is passed to UnknownFieldHandler.handle, and if that
                    // returns, deserialize returns null without ending the structure.
                    UnknownFieldHandler.handle(index);
                    return null;
            }
        }

        // Reached only after index -1 ends the loop.
        reader.clear(desc);
        // After mask, the arguments follow descriptor index order from uid (0) to photoCategory
        // (14).
        return new PhotoPreviewPageVisit(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, photoCategory);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyCaches = PhotoPreviewPageVisit.childSerializers;
        StringSerializer s = StringSerializer.INSTANCE;
        // Array position equals descriptor index; the unwrapped entries at 4, 5, 6, 10, 13 and 14
        // match the readString cases in deserialize.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(s), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(s), CoroutineUtils.asSharedIfNeeded(s), s, s, s, CoroutineUtils.asSharedIfNeeded(s), CoroutineUtils.asSharedIfNeeded((Serializer) lazyCaches[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), s, CoroutineUtils.asSharedIfNeeded(s), CoroutineUtils.asSharedIfNeeded(s), s, s};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // PhotoPreviewPageVisit takes no type parameters, so the array is empty.
        return GraphicsUtils.EMPTY;
    }
}
