/*
 * Converts AICoverPageVisit records to and from a structured encoding of 17 named elements, using
 * one static descriptor built in the static block. getChildren lists one serializer per element
 * index in descriptor order. deserialize accepts elements in whatever order the decoder yields
 * them and records which ones it saw. serialize writes the inherited elements through
 * BaseUserInfo.write$Self and then the three own ones. Every begin, read, write and end call must
 * receive that same descriptor instance.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverPageVisitSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;

    public static final AICoverPageVisitSerializer INSTANCE = new AICoverPageVisitSerializer();

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AICoverPageVisit.childSerializers;
        // Entry i serves element i. Indexes 4, 5, 6, 10, 13, 14 and 16 use the plain string
        // serializer, so they cannot be null on the wire; all others are wrapped as nullable.
        // Element 8 uses the serializer held in AICoverPageVisit.childSerializers[8], resolved
        // through the Lazy's getValue.
        return new Serializer[]{NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(UserTypeSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable((Serializer) childSerializers[8].getValue()), NullableSerializers.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(FieldReader decoder) {
        final TypeDescriptor descriptor = AICoverPageVisitSerializer.descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = AICoverPageVisit.childSerializers;
        // i is only a loop flag; it drops to 0 when the decoder reports -1, the end of the
        // structure.
        int i = 1;

        String str = null;
        UserType userType = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Set set = null;
        Integer num = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;

        // Presence mask where element n sets bit 1 << n. For example, reading element 9 ORs in 512
        // and element 16 ORs in 65536. It is passed as the constructor's first argument, which
        // lets an element that never appeared be told apart from one read as null.
        int i2 = 0;

        while (i != 0) {
            // Despite its name, this call yields the next element index to read, or -1 when none
            // remain.
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Nullable elements go through readMessage together with the value read so
                    // far; the non-null strings use readString.
                    str = (String) beginStructure.readMessage(descriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i2 |= 2;
                    break;
                case 2:
                    str2 = (String) beginStructure.readMessage(descriptor, 2, StringSerializer.INSTANCE, str2);
                    i2 |= 4;
                    break;
                case 3:
                    str3 = (String) beginStructure.readMessage(descriptor, 3, StringSerializer.INSTANCE, str3);
                    i2 |= 8;
                    break;
                case 4:
                    str4 = beginStructure.readString(descriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str5 = beginStructure.readString(descriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    str6 = beginStructure.readString(descriptor, 6);
                    i2 |= 64;
                    break;
                case 7:
                    str7 = (String) beginStructure.readMessage(descriptor, 7, StringSerializer.INSTANCE, str7);
                    i2 |= 128;
                    break;
                case 8:
                    // Element 8 is read as a Set with the same lazily resolved child serializer
                    // that getChildren lists.
                    set = (Set) beginStructure.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), set);
                    i2 |= 256;
                    break;
                case 9:
                    num = (Integer) beginStructure.readMessage(descriptor, 9, IntSerializer.INSTANCE, num);
                    i2 |= 512;
                    break;
                case 10:
                    str8 = beginStructure.readString(descriptor, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    str9 = (String) beginStructure.readMessage(descriptor, 11, StringSerializer.INSTANCE, str9);
                    i2 |= 2048;
                    break;
                case 12:
                    str10 = (String) beginStructure.readMessage(descriptor, 12, StringSerializer.INSTANCE, str10);
                    i2 |= 4096;
                    break;
                case 13:
                    str11 = beginStructure.readString(descriptor, 13);
                    i2 |= 8192;
                    break;
                case 14:
                    str12 = beginStructure.readString(descriptor, 14);
                    i2 |= 16384;
                    break;
                case 15:
                    str13 = (String) beginStructure.readMessage(descriptor, 15, StringSerializer.INSTANCE, str13);
                    i2 |= 32768;
                    break;
                case 16:
                    str14 = beginStructure.readString(descriptor, 16);
                    i2 |= 65536;
                    break;
                default:
                    // Any index outside 0 to 16 goes to handleUnknownField and the method returns
                    // null without calling clear, so no partial record is built.
                    UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                    return null;
            }
        }

        // Reached only after the -1 marker, closing the structure opened above before the record
        // is constructed.
        beginStructure.clear(descriptor);
        // Arguments follow element order after the mask; any element never seen is passed as null
        // and has no bit set in i2.
        return new AICoverPageVisit(i2, str, userType, str2, str3, str4, str5, str6, str7, set, num, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AICoverPageVisit aiCoverPageVisit = (AICoverPageVisit) value;
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDesc);

        // Elements 0 to 13 are written by BaseUserInfo.write$Self, so only indexes 14, 15 and 16
        // are encoded here, in descriptor order.
        BaseUserInfo.write$Self(aiCoverPageVisit, beginStructure, serialDesc);
        beginStructure.encodeString(serialDesc, 14, aiCoverPageVisit.sourcePage);
        // sourceFunc is the only one of the three own fields written as nullable.
        beginStructure.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, aiCoverPageVisit.sourceFunc);
        beginStructure.encodeString(serialDesc, 16, aiCoverPageVisit.defaultTab);
        beginStructure.endStructure(serialDesc);
    }

    static {
        // INSTANCE is assigned above this block, so it is already non-null when passed in. The
        // count 17 matches the length of getChildren and the indexes 0 to 16.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverPageVisit", INSTANCE, 17);
        // The flag is the optional marker: uid through id (indexes 0 to 13) are optional, while
        // source_page, source_func and default_tab (14 to 16) are required. user_tags at 8 is the
        // Set and doc_version at 9 is the Integer.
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
        pluginGeneratedSerialDescriptor.addElement("source_page", false);
        pluginGeneratedSerialDescriptor.addElement("source_func", false);
        pluginGeneratedSerialDescriptor.addElement("default_tab", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
