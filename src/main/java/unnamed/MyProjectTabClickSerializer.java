/*
 * Reads and writes MyProjectTabClick events through a fifteen-field descriptor built once in the
 * static block. Decoding pulls field indexes from a FieldReader until it gets -1, keeps each value
 * in a local and sets that field's bit in a presence mask. It then passes the mask and all values
 * to the MyProjectTabClick constructor. Encoding lets BaseUserInfo.write$Self write its part and
 * writes tab_name itself. The descriptor's name order, the switch cases and getChildren must stay
 * aligned, because one index selects the name, the case and the child serializer.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.MyProjectTabClick;

import java.util.Set;

import kotlin.Lazy;

public final class MyProjectTabClickSerializer implements ParentTreeNode {
    /**
     * Shared by a, b and getDescriptor; it is assigned at the end of the static block.
     */
    private static final TypeDescriptor descriptor;
    public static final MyProjectTabClickSerializer INSTANCE = new MyProjectTabClickSerializer();

    @Override
    public final Object a(mf4 decoder) {
        TypeDescriptor descriptor = MyProjectTabClickSerializer.descriptor;
        FieldReader fieldReader = decoder.c(descriptor);
        Lazy[] lazyArray = MyProjectTabClick.serializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        // Loop flag, cleared only when the reader reports -1.
        int running = 1;
        String countryName = null;
        // Bit i is set when field i is read: uid, version and tab_name give 1 | 16 | 16384 =
        // 16401. Fields that are never seen leave their bit unset and their local null.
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
        while (running != 0) {
            int index = fieldReader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Nullable fields go through readMessage with the value read so far as the
                    // last argument, so a repeated index gets the earlier value passed back in.
                    uid = (String) fieldReader.readMessage(descriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) fieldReader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) fieldReader.readMessage(descriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) fieldReader.readMessage(descriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // Fields 4, 5, 6, 10, 13 and 14 use readString, matching the entries that
                    // getChildren leaves unwrapped.
                    version = fieldReader.readString(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = fieldReader.readString(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = fieldReader.readString(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) fieldReader.readMessage(descriptor, 7, qoc.a, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // The user_tags serializer is taken lazily from slot 8 of
                    // MyProjectTabClick.serializers, the same slot getChildren uses.
                    userTags = (Set) fieldReader.readMessage(descriptor, 8, (Serializer) lazyArray[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) fieldReader.readMessage(descriptor, 9, fa7.a, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = fieldReader.readString(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) fieldReader.readMessage(descriptor, 11, qoc.a, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) fieldReader.readMessage(descriptor, 12, qoc.a, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = fieldReader.readString(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    tabName = fieldReader.readString(descriptor, 14);
                    mask |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is reported, and decoding stops with null without
                    // reaching the clear call below.
                    UnknownFieldHandler.reportUnknownIndex(index);
                    return null;
            }
        }
        // This runs only after the -1 end marker and before the object is built.
        fieldReader.clear(descriptor);
        return new MyProjectTabClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, tabName);
    }

    @Override
    public final void b(SerialEncoder encoder, Object obj) {
        MyProjectTabClick myprojecttabclick = (MyProjectTabClick) obj;
        TypeDescriptor descriptor = MyProjectTabClickSerializer.descriptor;
        StructuredEncoder structuredencoder = encoder.c(descriptor);
        // BaseUserInfo.write$Self runs first on the same encoder, then index 14 is written, and b
        // on the descriptor comes last.
        BaseUserInfo.write$Self(myprojecttabclick, structuredencoder, descriptor);
        structuredencoder.encodeString(descriptor, 14, myprojecttabclick.tabName);
        structuredencoder.b(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared GraphicsUtils.EMPTY_ARRAY rather than the list that getChildren
        // builds.
        return GraphicsUtils.EMPTY_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {
        // There are fifteen entries in descriptor order. Those wrapped in
        // CoroutineUtils.asSharedIfNeeded are exactly the ones a reads with readMessage; the plain
        // ones are those it reads with readString.
        Lazy[] serializers = MyProjectTabClick.serializers;
        qoc stringserializer = qoc.a;
        return new Serializer[] {
            CoroutineUtils.asSharedIfNeeded(stringserializer),       // uid
            CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), // user_type
            CoroutineUtils.asSharedIfNeeded(stringserializer),       // device_id
            CoroutineUtils.asSharedIfNeeded(stringserializer),       // group_name
            stringserializer,                                        // version (non-null)
            stringserializer,                                        // timestamp
            stringserializer,                                        // platform
            CoroutineUtils.asSharedIfNeeded(stringserializer),       // country_name
            CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()), // user_tags
            CoroutineUtils.asSharedIfNeeded(fa7.a),                  // doc_version
            stringserializer,                                        // type (non-null)
            CoroutineUtils.asSharedIfNeeded(stringserializer),       // current_page
            CoroutineUtils.asSharedIfNeeded(stringserializer),       // channel
            stringserializer,                                        // id (non-null)
            stringserializer                                         // tab_name (non-null)
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE already exists here because its initializer comes earlier in the class, so the
        // builder receives a non-null serializer. The count 15 matches the number of names added
        // below.
        a8a descriptorBuilder = new a8a("com.rennovel.vlogger.android.bi.MyProjectTabClick", INSTANCE, 15);
        descriptorBuilder.j("uid", true);
        descriptorBuilder.j("user_type", true);
        descriptorBuilder.j("device_id", true);
        descriptorBuilder.j("group_name", true);
        descriptorBuilder.j("version", true);
        descriptorBuilder.j("timestamp", true);
        descriptorBuilder.j("platform", true);
        descriptorBuilder.j("country_name", true);
        descriptorBuilder.j("user_tags", true);
        descriptorBuilder.j("doc_version", true);
        descriptorBuilder.j("type", true);
        descriptorBuilder.j("current_page", true);
        descriptorBuilder.j("channel", true);
        descriptorBuilder.j("id", true);
        // tab_name is the only name passed false; the other fourteen pass true.
        descriptorBuilder.j("tab_name", false);
        descriptor = descriptorBuilder;
    }
}
