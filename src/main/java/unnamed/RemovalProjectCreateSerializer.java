/*
 * Serializes and deserializes RemovalProjectCreate events against a 19-element descriptor. The
 * first 14 elements are the shared user-info fields, written by BaseUserInfo.write$Self, and the
 * last five belong to this event. deserialize reads elements in whatever order the decoder reports
 * them, records each one read in a bitmask, and passes the mask and values to the
 * RemovalProjectCreate constructor. The descriptor's element order, the switch cases and the
 * getChildren array all use the same indices, so they must change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.airemoval.RemovalProjectCreate;

import java.util.Set;

import kotlin.Lazy;

public final class RemovalProjectCreateSerializer implements ParentTreeNode {

    public static final RemovalProjectCreateSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor takes the serializer as
        // its owner.
        RemovalProjectCreateSerializer serializer = new RemovalProjectCreateSerializer();
        INSTANCE = serializer;
        // The count 19 must equal the number of addElement calls below, since element indices
        // follow call order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.airemoval.RemovalProjectCreate", serializer, 19);
        // The boolean flag marks the element optional. The 14 shared fields are optional, and the
        // five event fields from index 14 on are not.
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
        // Index 14 onward are the event's own elements, whose mask bits run from 16384 (bit 14) to
        // 262144 (bit 18).
        generatedDescriptor.addElement("project_id", false);
        generatedDescriptor.addElement("entry_source", false);
        generatedDescriptor.addElement("mode", false);
        generatedDescriptor.addElement("remove_target", false);
        generatedDescriptor.addElement("watermarks_num", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // user_tags at index 8 needs a Set serializer, which is taken from slot 8 of the event
        // class's lazy array.
        Lazy[] lazySerializers = RemovalProjectCreate.lazyProperties;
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
        String projectId = null;
        String entrySource = null;
        String mode = null;
        String removeTarget = null;
        Integer watermarksNum = null;
        // bit n is set once element n has been read
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Yields the next element index to read, or -1 once the structure has no more
            // elements.
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements are read with readMessage and the value held so far.
                    // Non-null string elements use readString instead.
                    uid = (String) reader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(typeDescriptor, 1, UserTypeSerializer.SERIALIZER, userType);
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
                    // version, timestamp and platform are read as plain strings, matching their
                    // non-nullable serializers in getChildren.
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
                    // The serializer is resolved from the lazy array only when user_tags actually
                    // appears in the input.
                    userTags = (Set) reader.readMessage(typeDescriptor, 8, (Serializer) lazySerializers[8].getValue(), userTags);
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
                    projectId = reader.readString(typeDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    entrySource = reader.readString(typeDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    mode = reader.readString(typeDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    removeTarget = reader.readString(typeDescriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    watermarksNum = (Integer) reader.readMessage(typeDescriptor, 18, IntSerializer.INSTANCE, watermarksNum);
                    mask |= 262144;
                    break;
                default:
                    // An index outside 0..18 is reported as an unknown field, and no event is
                    // built.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Closes the structure only after the -1 index ends the loop.
        reader.clear(typeDescriptor);
        // Example: if only elements 14 to 18 arrive, mask is 16384+32768+65536+131072+262144 =
        // 507904, and every shared field stays null.
        return new RemovalProjectCreate(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, projectId, entrySource, mode, removeTarget, watermarksNum);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        RemovalProjectCreate self = (RemovalProjectCreate) value;
        self.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        // Writes the 14 shared elements first, and the event's own fields follow at indices 14 to
        // 18.
        BaseUserInfo.write$Self(self, structuredEncoder, typeDescriptor);
        String projectId = self.projectId;
        structuredEncoder.writeString(typeDescriptor, 14, projectId);
        String entrySource = self.entrySource;
        structuredEncoder.writeString(typeDescriptor, 15, entrySource);
        String mode = self.mode;
        structuredEncoder.writeString(typeDescriptor, 16, mode);
        String removeTarget = self.removeTarget;
        structuredEncoder.writeString(typeDescriptor, 17, removeTarget);
        Integer watermarksNum = self.watermarksNum;
        // watermarks_num may be null, so it goes through writeNullable with the Int serializer
        // rather than a plain write.
        structuredEncoder.writeNullable(typeDescriptor, 18, IntSerializer.INSTANCE, watermarksNum);
        // Closes the structure opened by beginStructure above.
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public Serializer[] getChildren() {
        Lazy[] lazySerializers = RemovalProjectCreate.lazyProperties;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order and nullability match the descriptor. Elements 0–3, 7–9, 11, 12 and 18 are
        // nullable, and the rest are plain String serializers.
        return new Serializer[]{CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(UserTypeSerializer.SERIALIZER), CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable((Serializer) lazySerializers[8].getValue()), CoroutineUtils.nullable(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.nullable(stringSerializer), CoroutineUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        // The same static descriptor that deserialize and serialize use.
        return descriptor;
    }
}
