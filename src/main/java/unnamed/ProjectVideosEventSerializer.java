/*
 * Converts ProjectVideosEvent to and from a structured encoding of fifteen indexed elements
 * described by one static descriptor. deserialize reads elements in the order the decoder reports
 * them and records each seen index as a bit in a presence mask passed to the event constructor.
 * serialize writes the shared user fields through BaseUserInfo.write$Self and adds element 14
 * itself. getChildren lists one serializer per element in descriptor order, so the descriptor,
 * getChildren and the deserialize switch must change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ProjectVideosEvent;

import java.util.Set;

import kotlin.Lazy;

public final class ProjectVideosEventSerializer implements ParentTreeNode {
    /**
     * INSTANCE is declared before the static block, so it is already set when it is passed to the
     * descriptor constructor.
     */
    public static final ProjectVideosEventSerializer INSTANCE = new ProjectVideosEventSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        // Returns the shared empty array, so this method reports no serializers, unlike
        // getChildren.
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        // Entries follow element indices 0–14. The elements that deserialize reads with
        // readMessage (0–3, 7–9, 11, 12) are wrapped by asSharedIfNeeded; the readString elements
        // (4–6, 10, 13) and the boolean at 14 are used bare. Element 8's serializer comes lazily
        // from the event class's child serializer table.
        Lazy[] childSerializers = ProjectVideosEvent.$childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new TypeSerializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((TypeSerializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntValueSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, BooleanSerializer2.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        Lazy[] childSerializers = ProjectVideosEvent.$childSerializers;
        boolean reading = true;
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
        // Each element read sets bit 1 << index: a payload holding only uid and
        // is_unscripted_video gives 1 | 16384 = 16385. Unread elements reach the constructor as
        // the null or false set here.
        int mask = 0;
        boolean isUnscriptedVideo = false;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // A -1 index ends the loop; any index outside 0–14 goes to handleUnknownField, and
                // deserialize returns null without clearing the reader.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each readMessage call receives the value decoded so far for that element,
                    // which is null the first time.
                    uid = (String) reader.readMessage(desc, 0, StringValueSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(desc, 2, StringValueSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(desc, 3, StringValueSerializer.INSTANCE, groupName);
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
                    countryName = (String) reader.readMessage(desc, 7, StringValueSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(desc, 8, (TypeSerializer) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(desc, 9, IntValueSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.readString(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(desc, 11, StringValueSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.readMessage(desc, 12, StringValueSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.readString(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    isUnscriptedVideo = reader.readBoolean(desc, 14);
                    mask |= 16384;
                    break;
                default:
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure; reached only after the -1 index.
        reader.clear(desc);
        return new ProjectVideosEvent(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, isUnscriptedVideo);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ProjectVideosEvent self = (ProjectVideosEvent) value;
        // getClass() on a null event throws NullPointerException before any output structure is
        // opened.
        self.getClass();
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // The shared fields go through BaseUserInfo.write$Self with the same output and
        // descriptor; only is_unscripted_video at index 14 is written here, unconditionally,
        // before endStructure.
        BaseUserInfo.write$Self(self, output, serialDesc);
        output.encodeBoolean(serialDesc, 14, self.isUnScriptProject);
        output.endStructure(serialDesc);
    }

    static {
        // Named after the event class and sized for 15 elements, matching the addElement calls
        // below, whose call order fixes the indices used by deserialize's switch and serialize's
        // index 14. The flag is true for every element except is_unscripted_video.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ProjectVideosEvent", INSTANCE, 15);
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
        generatedDescriptor.addElement("is_unscripted_video", false);
        descriptor = generatedDescriptor;
    }
}
