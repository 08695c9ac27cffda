/*
 * Converts the EditorPageShow analytics event to and from a structured encoding through one shared
 * instance. A static descriptor names sixteen elements in a fixed index order, and every index
 * used in reading, writing and getChildren refers to that order. Decoding reads element indices
 * until -1, stores each value in a local, and records which elements were seen in a bitmask that
 * goes to the EditorPageShow constructor. Encoding writes the inherited user-info fields through
 * BaseUserInfo.write$Self and then the event's own two fields.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.EditorPageShow;

import java.util.Set;

import kotlin.Lazy;

public final class EditorPageShowSerializer  implements ParentTreeNode {
    public static final EditorPageShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        EditorPageShowSerializer serializer = new EditorPageShowSerializer();
        INSTANCE = serializer;
        // The third argument, 16, is the element count, and the j calls below must add exactly
        // that many names in index order. The boolean is true for elements 0 to 13 and false for
        // entry_source and project_status, which are the two elements b writes itself rather than
        // through BaseUserInfo.write$Self.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.EditorPageShow", serializer, 16);
        serialDescriptor.j("uid", true);
        serialDescriptor.j("user_type", true);
        serialDescriptor.j("device_id", true);
        serialDescriptor.j("group_name", true);
        serialDescriptor.j("version", true);
        serialDescriptor.j("timestamp", true);
        serialDescriptor.j("platform", true);
        serialDescriptor.j("country_name", true);
        serialDescriptor.j("user_tags", true);
        serialDescriptor.j("doc_version", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("current_page", true);
        serialDescriptor.j("channel", true);
        serialDescriptor.j("", true);
        serialDescriptor.j("entry_source", false);
        serialDescriptor.j("project_status", false);
        descriptor = serialDescriptor;
    }

    /**
     * Each element read ORs bit (1 << index) into mask, so a stream holding only uid and platform
     * gives mask 1 | 64 = 65. Index -1 ends the loop. An index outside 0 to 15 goes to
     * UnknownFieldHandler, and the method then returns null instead of a partly filled event.
     */
    @Override
    public final Object a(mf4 decoder) {
        TypeDescriptor descriptor = EditorPageShowSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        Lazy[] childSerializers = EditorPageShow.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean reading = true;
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
        String element13 = null;
        String entrySource = null;
        String projectStatus = null;
        while (reading) {
            int index = reader.w(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Elements read with o take a serializer and the previous value. Those read
                    // with j (4, 5, 6, 10, 13, 14, 15) are exactly the ones getChildren lists
                    // without the asSharedIfNeeded wrapper.
                    uid = (String) reader.o(descriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.o(descriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.o(descriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.j(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.j(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.j(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.o(descriptor, 7, qoc.a, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // user_tags uses the serializer at index 8 of EditorPageShow.childSerializers,
                    // which is resolved through Lazy.getValue on first use.
                    userTags = (Set) reader.o(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.o(descriptor, 9, fa7.a, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.j(descriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.o(descriptor, 11, qoc.a, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.o(descriptor, 12, qoc.a, channel);
                    mask |= 4096;
                    break;
                case 13:
                    element13 = reader.j(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    entrySource = reader.j(descriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    projectStatus = reader.j(descriptor, 15);
                    mask |= 32768;
                    break;
                default:
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
        }
        // The structure is closed before the event is built. The mask tells the constructor which
        // of the sixteen fields were actually read.
        reader.clear(descriptor);
        return new EditorPageShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, element13, entrySource, projectStatus);
    }

    /**
     * Element indices 14 and 15 here must match their positions in the descriptor. writer.b closes
     * the structure that encoder.c opened.
     */
    @Override
    public final void b(SerialEncoder encoder, Object value) {
        EditorPageShow editorPageShow = (EditorPageShow)value;
        // getClass throws NullPointerException for a null value before any output is started.
        editorPageShow.getClass();
        TypeDescriptor descriptor = EditorPageShowSerializer.descriptor;
        StructuredEncoder writer = encoder.c(descriptor);
        BaseUserInfo.write$Self(editorPageShow, writer, descriptor);
        writer.s(descriptor, 14, editorPageShow.entrySource);
        writer.s(descriptor, 15, editorPageShow.projectStatus);
        writer.b(descriptor);
    }

    /**
     * Always returns the shared empty array from GraphicsUtils.
     */
    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_ARRAY;
    }

    /**
     * Returns sixteen serializers in descriptor order. Wrapped entries match the elements that a
     * decodes through o, and bare qoc.a entries match those decoded through j.
     */
    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = EditorPageShow.childSerializers;
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), qoc.a, qoc.a, qoc.a, CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(fa7.a), qoc.a, CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), qoc.a, qoc.a, qoc.a};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
