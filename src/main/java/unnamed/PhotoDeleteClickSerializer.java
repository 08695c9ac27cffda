/*
 * Converts PhotoDeleteClick objects to and from a structured encoding described by a 15-element
 * descriptor built in the static block. serialize opens a structure, lets BaseUserInfo.write$Self
 * write the shared user fields, then writes photo_category at index 14 itself. deserialize loops
 * over the element indices the reader reports until -1, keeps each value in a local and sets one
 * bit per index seen, then passes that mask and the values in index order to the PhotoDeleteClick
 * constructor. getChildren lists one serializer per index and must stay aligned with the
 * descriptor and the deserialize branches.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.PhotoDeleteClick;

import java.util.Set;

import kotlin.Lazy;

public final class PhotoDeleteClickSerializer implements GeneratedSerializer {
    public static final PhotoDeleteClickSerializer INSTANCE = new PhotoDeleteClickSerializer();
    /**
     * Built once in the static block; the serializer and every method share this same descriptor.
     */
    private static final TypeDescriptor descriptor;

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        PhotoDeleteClick value = (PhotoDeleteClick) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder output = serialEncoder.beginStructure(serialDescriptor);
        // Must run after beginStructure and before endStructure; photo_category is the only
        // element this method writes directly.
        BaseUserInfo.write$Self(value, output, serialDescriptor);
        output.encodeString(serialDescriptor, 14, value.photoCategory);
        output.endStructure(serialDescriptor);
    }

    static {
        // 15 is the element count and must equal the number of addElement calls; call order fixes
        // each index, e.g. uid is 0 and photo_category is 14.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.PhotoDeleteClick", INSTANCE, 15);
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
        // photo_category is the only element added with false; the other fourteen are passed true.
        pluginGeneratedSerialDescriptor.addElement("photo_category", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(serialDescriptor);
        // The Set serializer for index 8 comes from the PhotoDeleteClick.childSerializers Lazy
        // array, so it is resolved on first use.
        Lazy[] lazyArr = PhotoDeleteClick.childSerializers;
        String str = null;
        String str2 = null;
        Integer num = null;
        Set set = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        // Bit n of i is set when index n is read, e.g. uid (0), timestamp (5) and photo_category
        // (14) give 1 + 32 + 16384 = 16417.
        int i = 0;
        String str11 = null;
        String str12 = null;
        UserType userType = null;
        boolean z = true;
        while (z) {
            int index = beginStructure.getSerializedSize(serialDescriptor);
            switch (index) {
                // -1 ends the loop; indices may arrive in any order, and elements never reported
                // keep their null values.
                case -1:
                    z = false;
                    break;
                case 0:
                    // Nullable elements go through readMessage with a serializer and the local's
                    // current value; plain strings such as index 4 use readString.
                    str2 = (String) beginStructure.readMessage(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.readMessage(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.readMessage(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = beginStructure.readString(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str6 = beginStructure.readString(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str7 = beginStructure.readString(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str = (String) beginStructure.readMessage(serialDescriptor, 7, StringSerializer.INSTANCE, str);
                    i |= 128;
                    break;
                case 8:
                    // Uses the same lazy Set serializer that getChildren wraps as nullable for
                    // index 8.
                    set = (Set) beginStructure.readMessage(serialDescriptor, 8, (Serializer) lazyArr[8].getValue(), set);
                    i |= 256;
                    break;
                case 9:
                    num = (Integer) beginStructure.readMessage(serialDescriptor, 9, IntSerializer.INSTANCE, num);
                    i |= 512;
                    break;
                case 10:
                    str8 = beginStructure.readString(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    str9 = (String) beginStructure.readMessage(serialDescriptor, 11, StringSerializer.INSTANCE, str9);
                    i |= 2048;
                    break;
                case 12:
                    str10 = (String) beginStructure.readMessage(serialDescriptor, 12, StringSerializer.INSTANCE, str10);
                    i |= 4096;
                    break;
                case 13:
                    str11 = beginStructure.readString(serialDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    str12 = beginStructure.readString(serialDescriptor, 14);
                    i |= 16384;
                    break;
                default:
                    // If unknownField returns, deserialize returns null without reaching clear.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Closes the structure opened at the top; reached only after the -1 index.
        beginStructure.clear(serialDescriptor);
        // Arguments follow descriptor order, so str (index 7) sits after str7 (index 6) despite
        // its name.
        return new PhotoDeleteClick(i, str2, userType, str3, str4, str5, str6, str7, str, set, num, str8, str9, str10, str11, str12);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = PhotoDeleteClick.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry matches the read in deserialize: nullable wrappers for the readMessage
        // indices, bare StringSerializer for the readString indices 4, 5, 6, 10, 13 and 14.
        return new Serializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(UserTypeSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable((Serializer) lazyArr[8].getValue()), SerializerUtils.nullable(IntSerializer.INSTANCE), stringSerializer, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildSerializers() {
        // Returns the shared GraphicsUtils.DEFAULT_SERIALIZERS array; the per-element list comes
        // from getChildren.
        return GraphicsUtils.DEFAULT_SERIALIZERS;
    }
}
