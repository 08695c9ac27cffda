/*
 * Converts AIAvatarVideoUpgradeShow objects to and from a structured format whose fields are
 * addressed by index. A static block builds one shared descriptor with 15 named elements, indexed
 * 0 to 14 in the order they are registered, and every method reads or writes against that
 * descriptor. deserialize pulls element indices from a reader until it gets -1, records each index
 * it has seen as a bit, and passes those bits and the values to the AIAvatarVideoUpgradeShow
 * constructor. serialize writes the same structure, and getChildren lists one element serializer
 * per index in the same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoUpgradeShow;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarVideoUpgradeShowSerializer implements ParentTreeNode {
    /**
     * The single shared instance. The static block creates it before building the descriptor
     * because the descriptor builder is given this instance.
     */
    public static final AIAvatarVideoUpgradeShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AIAvatarVideoUpgradeShowSerializer serializer = new AIAvatarVideoUpgradeShowSerializer();
        INSTANCE = serializer;
        // The final argument 15 matches the number of j calls below. Each call's position becomes
        // that element's index in deserialize, serialize and getChildren.
        a8a builder = new a8a("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoUpgradeShow", serializer, 15);
        builder.j("uid", true);
        builder.j("user_type", true);
        builder.j("device_id", true);
        builder.j("group_name", true);
        builder.j("version", true);
        builder.j("timestamp", true);
        builder.j("platform", true);
        builder.j("country_name", true);
        builder.j("user_tags", true);
        builder.j("doc_version", true);
        builder.j("type", true);
        builder.j("current_page", true);
        builder.j("channel", true);
        builder.j("id", true);
        // vip_type is the only element registered with false; the other fourteen pass true.
        builder.j("vip_type", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor descriptor = AIAvatarVideoUpgradeShowSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        // Lazy holders from the model class; entry 8 supplies the serializer for the user_tags
        // set.
        Lazy[] children = AIAvatarVideoUpgradeShow.getChildren;
        // Loop flag, set to 0 when the reader reports -1.
        byte reading = 1;
        // Bit mask of the elements read so far: index n sets bit 1 << n. Example: reading uid (0)
        // and version (4) leaves seen = 1 | 16 = 17, which becomes the constructor's first
        // argument.
        int seen = 0;
        String groupName = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String vipType = null;
        UserType userType = null;
        Set userTags = null;
        Integer docVersion = null;
        String uid = null;
        String version = null;
        String deviceId = null;

        while (reading != 0) {
            // Returns the next element index to read, or -1 when none remain. Because the switch
            // handles indices in any order, a repeated index simply reads again into the same
            // local.
            int next = reader.getSerializedSize(descriptor);
            switch (next) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    next = seen | 1;
                    // Elements read through readMessage take a serializer and the value read so
                    // far. The elements read through readString are indices 4, 5, 6, 10, 13 and
                    // 14, the same ones getChildren leaves unwrapped.
                    uid = (String) reader.readMessage(descriptor, 0, qoc.a, uid);
                    seen = next;
                    break;
                case 1:
                    next = seen | 2;
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seen = next;
                    break;
                case 2:
                    next = seen | 4;
                    deviceId = (String) reader.readMessage(descriptor, 2, qoc.a, deviceId);
                    seen = next;
                    break;
                case 3:
                    next = seen | 8;
                    groupName = (String) reader.readMessage(descriptor, 3, qoc.a, groupName);
                    seen = next;
                    break;
                case 4:
                    next = seen | 16;
                    version = reader.readString(descriptor, 4);
                    seen = next;
                    break;
                case 5:
                    next = seen | 32;
                    timestamp = reader.readString(descriptor, 5);
                    seen = next;
                    break;
                case 6:
                    next = seen | 64;
                    platform = reader.readString(descriptor, 6);
                    seen = next;
                    break;
                case 7:
                    next = seen | 128;
                    countryName = (String) reader.readMessage(descriptor, 7, qoc.a, countryName);
                    seen = next;
                    break;
                case 8:
                    next = seen | 256;
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) children[8].getValue(), userTags);
                    seen = next;
                    break;
                case 9:
                    next = seen | 512;
                    docVersion = (Integer) reader.readMessage(descriptor, 9, fa7.a, docVersion);
                    seen = next;
                    break;
                case 10:
                    next = seen | 1024;
                    type = reader.readString(descriptor, 10);
                    seen = next;
                    break;
                case 11:
                    next = seen | 2048;
                    currentPage = (String) reader.readMessage(descriptor, 11, qoc.a, currentPage);
                    seen = next;
                    break;
                case 12:
                    next = seen | 4096;
                    channel = (String) reader.readMessage(descriptor, 12, qoc.a, channel);
                    seen = next;
                    break;
                case 13:
                    next = seen | 8192;
                    id = reader.readString(descriptor, 13);
                    seen = next;
                    break;
                case 14:
                    next = seen | 16384;
                    vipType = reader.readString(descriptor, 14);
                    seen = next;
                    break;
                default:
                    // Any index outside 0 to 14 is handed to UnknownFieldHandler, and deserialize
                    // then returns null without building an object.
                    UnknownFieldHandler.onUnknownIndex(next);
                    return null;
            }
        }

        // Runs once -1 has ended the loop, before the object is constructed.
        reader.clear(descriptor);
        // After the seen mask, the constructor arguments follow descriptor index order, 0 through
        // 14.
        return new AIAvatarVideoUpgradeShow(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, vipType);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AIAvatarVideoUpgradeShow show = (AIAvatarVideoUpgradeShow) value;
        TypeDescriptor descriptor = AIAvatarVideoUpgradeShowSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // The whole show object is passed to BaseUserInfo.write$Self with the same output and
        // descriptor. Only element 14 is encoded directly here, and endStructure follows it.
        BaseUserInfo.write$Self(show, output, descriptor);
        output.encodeString(descriptor, 14, show.vipType);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always the shared GraphicsUtils.EMPTY array.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Array position must equal descriptor index. There are 15 entries, with children[8] at
        // index 8 for user_tags and fa7.a at index 9 for doc_version. The entries wrapped by
        // asSharedIfNeeded are exactly the ones deserialize reads with readMessage.
        Lazy[] children = AIAvatarVideoUpgradeShow.getChildren;
        qoc string = qoc.a;
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(string), string, string, string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded((Serializer) children[8].getValue()), CoroutineUtils.asSharedIfNeeded(fa7.a), string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(string), string, string};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
