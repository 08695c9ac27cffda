/*
 * Reads and writes EditProjectClick records through a field-by-field protocol keyed by a
 * 16-element descriptor. deserialize keeps asking the reader for the next element index and stores
 * each value in a local. It records which indices arrived in a bit mask, then builds the record
 * from the mask and all sixteen values. serialize lets BaseUserInfo.write$Self write the inherited
 * user fields and then writes the two click-specific strings itself. getChildren lists one
 * serializer per descriptor index in the same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.EditProjectClick;

import java.util.Set;

import kotlin.Lazy;

public final class EditProjectClickSerializer implements ParentTreeNode {

    public static final EditProjectClickSerializer INSTANCE = new EditProjectClickSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; deserialize and serialize pass
     * it to every reader and encoder call.
     */
    private static final TypeDescriptor descriptor;

    static {
        // 16 matches the elements added below. Indices follow the order of the addElement calls,
        // so uid is 0 and source_page is 15.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.EditProjectClick", INSTANCE, 16);
        // The boolean marks the element as optional; every element except project_id and
        // source_page is passed true.
        generatedDescriptor.addElement("uid", true);
        generatedDescriptor.addElement("user_type", true);
        generatedDescriptor.addElement("device_id", true);
        generatedDescriptor.addElement("group_name", true);
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("timestamp", true);
        generatedDescriptor.addElement("platform", true);
        generatedDescriptor.addElement("country_name", true);
        generatedDescriptor.addElement("user_tags", true);
        generatedDescriptor.addElement("doc_version", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("current_page", true);
        generatedDescriptor.addElement("channel", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("project_id", false);
        generatedDescriptor.addElement("source_page", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = EditProjectClickSerializer.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        // Lazily built serializers indexed like the descriptor; only slot 8, for user_tags, is
        // used here.
        Lazy[] childSerializers = EditProjectClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        int reading = 1;
        String countryName = null;
        // Bit i is set when element i was read. For example, a stream holding only uid and
        // project_id leaves mask at 0x1 | 0x4000 = 0x4001.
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
        String projectId = null;
        String sourcePage = null;
        while (reading != 0) {
            // Gives the next element index to read, or -1 when the structure is finished, which
            // stops the loop.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The current local is passed as the previous value, so an index that appears
                    // twice hands the earlier result to the serializer.
                    uid = (String) reader.readMessage(descriptor, 0, StringValueSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(descriptor, 3, StringValueSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10, 13, 14 and 15 are read as plain strings; the others go
                    // through readMessage with their own serializer.
                    version = reader.readString(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    timestamp = reader.readString(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    platform = reader.readString(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(descriptor, 7, StringValueSerializer.INSTANCE, countryName);
                    mask |= 0x80;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    break;
                case 10:
                    type = reader.readString(descriptor, 10);
                    mask |= 0x400;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(descriptor, 11, StringValueSerializer.INSTANCE, currentPage);
                    mask |= 0x800;
                    break;
                case 12:
                    channel = (String) reader.readMessage(descriptor, 12, StringValueSerializer.INSTANCE, channel);
                    mask |= 0x1000;
                    break;
                case 13:
                    id = reader.readString(descriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    projectId = reader.readString(descriptor, 14);
                    mask |= 0x4000;
                    break;
                case 15:
                    sourcePage = reader.readString(descriptor, 15);
                    mask |= 0x8000;
                    break;
                default:
                    // An index outside 0 to 15 is reported to UnknownFieldHandler, and deserialize
                    // then returns null without closing the structure.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
            }
        }

        // Reached only after the -1 index, before the record is built.
        reader.clear(descriptor);
        // Arguments are the mask, then elements 0 to 15 in descriptor order; elements never read
        // stay null.
        return new EditProjectClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, projectId, sourcePage);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = EditProjectClick.childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Entry i describes element i. Elements that deserialize reads with readMessage go through
        // CoroutineUtils.asSharedIfNeeded, and those read with readString use the string
        // serializer directly.
        return new Serializer[]{
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()),
                CoroutineUtils.asSharedIfNeeded(IntValueSerializer.INSTANCE),
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always returns EmptyArray.SERIALIZERS rather than the per-element list from getChildren.
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return EditProjectClickSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        EditProjectClick click = (EditProjectClick) value;
        TypeDescriptor descriptor = EditProjectClickSerializer.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // The inherited user fields are written by BaseUserInfo.write$Self with this descriptor
        // before indices 14 and 15.
        BaseUserInfo.write$Self(click, structuredEncoder, descriptor);
        structuredEncoder.encodeString(descriptor, 14, click.projectId);
        // project_id and source_page are always written, with no default check, which matches
        // their required flag in the descriptor.
        structuredEncoder.encodeString(descriptor, 15, click.sourcePage);
        structuredEncoder.endStructure(descriptor);
    }
}
