/*
 * Encodes and decodes HotScriptRevisionClick events as a structure of 17 elements described by one
 * static descriptor. deserialize reads elements in the order the decoder yields them, records each
 * index it sees in a bitmask, and passes that mask with all values to the event constructor.
 * serialize writes the shared user fields through BaseUserInfo.write$Self and then the three
 * event-specific elements 14 to 16. getChildren lists one serializer per element, in the same
 * order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptRevisionClick;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptRevisionClickSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final HotScriptRevisionClickSerializer INSTANCE = new HotScriptRevisionClickSerializer();

    static {
        // The count of 17 equals the number of j calls below and the length of the array built in
        // getChildren.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.bi.HotScriptRevisionClick", INSTANCE, 17);
        pluginGeneratedSerialDescriptor.j("uid", true);
        pluginGeneratedSerialDescriptor.j("user_type", true);
        pluginGeneratedSerialDescriptor.j("device_id", true);
        pluginGeneratedSerialDescriptor.j("group_name", true);
        pluginGeneratedSerialDescriptor.j("version", true);
        pluginGeneratedSerialDescriptor.j("timestamp", true);
        pluginGeneratedSerialDescriptor.j("platform", true);
        pluginGeneratedSerialDescriptor.j("country_name", true);
        pluginGeneratedSerialDescriptor.j("user_tags", true);
        pluginGeneratedSerialDescriptor.j("doc_version", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("current_page", true);
        pluginGeneratedSerialDescriptor.j("channel", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        // script_id is the only element registered with false; every other element passes true.
        pluginGeneratedSerialDescriptor.j("script_id", false);
        pluginGeneratedSerialDescriptor.j("source_type", true);
        pluginGeneratedSerialDescriptor.j("user_behavior_tracking_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReaderC = decoder.c(typeDescriptor);
        Lazy[] lazyArr = HotScriptRevisionClick.childSerializers;
        String str=null;
        String str2=null;
        Integer num=null;
        Set set=null;
        String str3=null;
        String str4=null;
        String str5=null;
        String str6=null;
        String str7=null;
        UserType userType=null;
        String str8=null;
        String str9=null;
        String str10=null;
        String str11=null;
        // Used as a bitmask: bit n is set when element n was read, e.g. reading only elements 0
        // and 14 gives 1 | 16384 = 16385.
        int serializedSize = 0;
        String str12=null;
        String str13=null;
        String str14=null;
        int i2 = 1;
        while (i2 != 0) {
            // Each value names the element to read next; -1 ends the loop and any index above 16
            // reaches the default branch.
            int i9 = fieldReaderC.getSerializedSize(typeDescriptor);
            switch (i9) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    str12 = (String) fieldReaderC.readMessage(typeDescriptor, 0, qoc.a, str12);
                    serializedSize |= 1;
                    break;
                case 1:
                    userType = (UserType) fieldReaderC.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    serializedSize |= 2;
                    break;
                case 2:
                    str8 = (String) fieldReaderC.readMessage(typeDescriptor, 2, qoc.a, str8);
                    serializedSize |= 4;
                    break;
                case 3:
                    str9 = (String) fieldReaderC.readMessage(typeDescriptor, 3, qoc.a, str9);
                    serializedSize |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10, 13 and 14 are read with readString; the others go
                    // through readMessage with a serializer, and any element not read stays null.
                    str10 = fieldReaderC.readString(typeDescriptor, 4);
                    serializedSize |= 16;
                    break;
                case 5:
                    str11 = fieldReaderC.readString(typeDescriptor, 5);
                    serializedSize |= 32;
                    break;
                case 6:
                    str = fieldReaderC.readString(typeDescriptor, 6);
                    serializedSize |= 64;
                    break;
                case 7:
                    str2 = (String) fieldReaderC.readMessage(typeDescriptor, 7, qoc.a, str2);
                    serializedSize |= 128;
                    break;
                case 8:
                    // Element 8 takes its Set serializer from slot 8 of
                    // HotScriptRevisionClick.childSerializers; getChildren uses the same slot, so
                    // the two must stay aligned.
                    set = (Set) fieldReaderC.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), set);
                    serializedSize |= 256;
                    break;
                case 9:
                    num = (Integer) fieldReaderC.readMessage(typeDescriptor, 9, fa7.a, num);
                    serializedSize |= 512;
                    break;
                case 10:
                    str3 = fieldReaderC.readString(typeDescriptor, 10);
                    serializedSize |= 1024;
                    break;
                case 11:
                    str4 = (String) fieldReaderC.readMessage(typeDescriptor, 11, qoc.a, str4);
                    serializedSize |= 2048;
                    break;
                case 12:
                    str5 = (String) fieldReaderC.readMessage(typeDescriptor, 12, qoc.a, str5);
                    serializedSize |= 4096;
                    break;
                case 13:
                    str6 = fieldReaderC.readString(typeDescriptor, 13);
                    serializedSize |= 8192;
                    break;
                case 14:
                    str7 = fieldReaderC.readString(typeDescriptor, 14);
                    serializedSize |= 16384;
                    break;
                case 15:
                    str13 = (String) fieldReaderC.readMessage(typeDescriptor, 15, qoc.a, str13);
                    serializedSize |= 32768;
                    break;
                case 16:
                    str14 = (String) fieldReaderC.readMessage(typeDescriptor, 16, qoc.a, str14);
                    serializedSize |= 65536;
                    break;
                default:
                    // An unknown index goes to UnknownFieldHandler.fail; if that returns, the
                    // method returns null and clear is never called.
                    UnknownFieldHandler.fail(i9);
                    return null;
            }
        }
        fieldReaderC.clear(typeDescriptor);
        // After the mask, constructor arguments follow element index 0 through 16, not the
        // numbering of the local variables.
        return new HotScriptRevisionClick(serializedSize, str12, userType, str8, str9, str10, str11, str, str2, set, num, str3, str4, str5, str6, str7, str13, str14);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        HotScriptRevisionClick value = (HotScriptRevisionClick) obj;
        // Throws NullPointerException for a null obj before any structure is started.
        value.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoderC = serialEncoder.beginStructure(typeDescriptor);
        // Writes the elements shared with other events; elements 14 to 16 are written here after
        // it.
        BaseUserInfo.write$Self(value, structuredEncoderC, typeDescriptor);
        String str= value.scriptId;
        String str2= value.sourceType;
        // script_id is always written, while 15 and 16 are skipped when null unless
        // shouldEncodeElementDefault returns true.
        structuredEncoderC.encodeString(typeDescriptor, 14, str);
        if (structuredEncoderC.shouldEncodeElementDefault(typeDescriptor) || str2 != null) {
            structuredEncoderC.encodeNullableSerializableElement(typeDescriptor, 15, qoc.a, str2);
        }
        if (structuredEncoderC.shouldEncodeElementDefault(typeDescriptor) || value.userBehaviorTrackingId != null) {
            structuredEncoderC.encodeNullableSerializableElement(typeDescriptor, 16, qoc.a, value.userBehaviorTrackingId);
        }
        // Closes the structure opened by beginStructure, with the same descriptor.
        structuredEncoderC.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getTypeParameterSerializers() {
        // This type has no type parameters, so a shared empty array is returned.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = HotScriptRevisionClick.childSerializers;
        qoc stringSerializer = qoc.a;
        // Seventeen entries in element order; the wrapped entries are exactly the elements read
        // with readMessage in deserialize, and the bare string serializer entries are those read
        // with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(fa7.a), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
