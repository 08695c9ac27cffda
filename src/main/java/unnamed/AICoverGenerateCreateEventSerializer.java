/*
 * Converts an AI cover generation analytics event to and from a 23-element structure whose element
 * names, in index order, are registered in the static descriptor. deserialize asks the FieldReader
 * for element indexes until it reports -1, keeps one local per element and sets bit n of a mask
 * for each element n it reads, then passes the mask and all 23 values to the
 * AICoverGenerateCreateEvent constructor. serialize hands elements 0 to 13 to BiWriter.write$Self
 * and writes elements 14 to 22 itself. getChildren returns one serializer per element in the same
 * order, so the descriptor, both loops and that array have to change together when an element is
 * added or moved.
 */
package unnamed;

import com.rennovel.foundation.bi.BiWriter;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverGenerateCreateEvent;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverGenerateCreateEventSerializer implements ParentTreeNode {
    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it; Java runs static initializers in textual order.
     */
    public static final AICoverGenerateCreateEventSerializer instance = new AICoverGenerateCreateEventSerializer();
    /**
     * Assigned once in the static block and shared by every method; each read and write names
     * elements by their index in it.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The 23 is the element count and must equal the number of addElement calls below, one per
        // index 0 to 22.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverGenerateCreateEvent", instance, 23);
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
        // The flag is false for elements 14 to 19, which serialize always writes, and true for the
        // rest; of those, elements 20 to 22 are written only when non-null or when the encoder
        // asks for defaults.
        pluginGeneratedSerialDescriptor.addElement("ai_cover_type", false);
        pluginGeneratedSerialDescriptor.addElement("cover_template_id", false);
        pluginGeneratedSerialDescriptor.addElement("cover_template_name", false);
        pluginGeneratedSerialDescriptor.addElement("project_id", false);
        pluginGeneratedSerialDescriptor.addElement("cover_aspect_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("video_duration", false);
        pluginGeneratedSerialDescriptor.addElement("cover_material_source", true);
        pluginGeneratedSerialDescriptor.addElement("category_name", true);
        pluginGeneratedSerialDescriptor.addElement("show_num", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader beginStructure = decoder.beginStructure(typeDescriptor);
        // Only slot 8 of this shared array is used, for the set-valued user_tags element, and it
        // is resolved through getValue only when that element appears.
        Lazy[] lazyArr = AICoverGenerateCreateEvent.childSerializers;
        // Every local starts as null, so an element missing from the input reaches the constructor
        // as null with its mask bit left clear.
        String str = null;
        String str2 = null;
        Integer num = null;
        Set set = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Integer num2 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        UserType userType = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        Double d = null;
        boolean z = true;
        // Bit n of i records that element n was read; for example, reading only uid and version
        // sets bits 0 and 4, giving 17. i2 only carries the last bit for the cases from 15 on.
        int i = 0;
        int i2 = 0;
        while (z) {
            // This call yields the next element index, with -1 meaning the structure is finished.
            int decodeElementIndex = beginStructure.getSerializedSize(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Nullable elements are read through readMessage with their element serializer
                    // and the value read so far; the non-null string elements 4, 5, 6, 10, 13, 14
                    // and 17 use readString instead.
                    str = (String) beginStructure.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) beginStructure.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) beginStructure.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                    break;
                case 4:
                    str4 = beginStructure.readString(typeDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str5 = beginStructure.readString(typeDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str6 = beginStructure.readString(typeDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) beginStructure.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, str7);
                    i |= 128;
                    break;
                case 8:
                    // The set serializer comes from lazy slot 8 and is cast to Serializer before
                    // use.
                    set = (Set) beginStructure.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), set);
                    i |= 256;
                    break;
                case 9:
                    num2 = (Integer) beginStructure.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, num2);
                    i |= 512;
                    break;
                case 10:
                    str8 = beginStructure.readString(typeDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    str9 = (String) beginStructure.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, str9);
                    i |= 2048;
                    break;
                case 12:
                    str10 = (String) beginStructure.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, str10);
                    i |= 4096;
                    break;
                case 13:
                    str11 = beginStructure.readString(typeDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    str12 = beginStructure.readString(typeDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    str13 = (String) beginStructure.readMessage(typeDescriptor, 15, StringSerializer.INSTANCE, str13);
                    // From element 15 on, the bit is 1 shifted left by the index: 32768 for
                    // element 15, up to 4194304 for element 22.
                    i2 = 32768;
                    i |= i2;
                    break;
                case 16:
                    str14 = (String) beginStructure.readMessage(typeDescriptor, 16, StringSerializer.INSTANCE, str14);
                    i2 = 65536;
                    i |= i2;
                    break;
                case 17:
                    str15 = beginStructure.readString(typeDescriptor, 17);
                    i |= 131072;
                    break;
                case 18:
                    str16 = (String) beginStructure.readMessage(typeDescriptor, 18, StringSerializer.INSTANCE, str16);
                    i2 = 262144;
                    i |= i2;
                    break;
                case 19:
                    d = (Double) beginStructure.readMessage(typeDescriptor, 19, DoubleSerializer.INSTANCE, d);
                    i2 = 524288;
                    i |= i2;
                    break;
                case 20:
                    str17 = (String) beginStructure.readMessage(typeDescriptor, 20, StringSerializer.INSTANCE, str17);
                    i2 = 1048576;
                    i |= i2;
                    break;
                case 21:
                    str18 = (String) beginStructure.readMessage(typeDescriptor, 21, StringSerializer.INSTANCE, str18);
                    i2 = 2097152;
                    i |= i2;
                    break;
                case 22:
                    num = (Integer) beginStructure.readMessage(typeDescriptor, 22, IntSerializer.INSTANCE, num);
                    i2 = 4194304;
                    i |= i2;
                    break;
                default:
                    // An index outside 0 to 22 is handed to UnknownFieldHandler, after which null
                    // is returned and no event is built.
                    UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Ends the structure once -1 has been seen, before the event is built.
        beginStructure.clear(typeDescriptor);
        // Arguments follow element index order, not local numbering: userType is element 1, set is
        // element 8, d is element 19 and num is element 22, the last.
        return new AICoverGenerateCreateEvent(i, str, userType, str2, str3, str4, str5, str6, str7, set, num2, str8, str9, str10, str11, str12, str13, str14, str15, str16, d, str17, str18, num);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AICoverGenerateCreateEvent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries wrapped with CoroutineUtils.asSharedIfNeeded sit at the indexes deserialize
        // reads with readMessage; the plain stringSerializer entries sit at the indexes it reads
        // with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(DoubleSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE)};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // The event type takes no type parameters, so an empty array is returned.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        AICoverGenerateCreateEvent aICoverGenerateCreateEvent = (AICoverGenerateCreateEvent) obj;
        // getClass throws NullPointerException for a null event, so a null argument fails before
        // anything is written.
        aICoverGenerateCreateEvent.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = serialEncoder.beginStructure(typeDescriptor);
        // Elements 0..13 are the shared event fields
        BiWriter.write$Self(aICoverGenerateCreateEvent, beginStructure, typeDescriptor);
        // The three trailing optional fields are read up front because each is both tested and
        // written below.
        String str = aICoverGenerateCreateEvent.aiCoverType;
        Integer num = aICoverGenerateCreateEvent.showNum;
        String str2 = aICoverGenerateCreateEvent.categoryName;
        String str3 = aICoverGenerateCreateEvent.coverMaterialSource;
        // Elements 14 and 17 are written as plain strings, matching the readString calls for them
        // in deserialize.
        beginStructure.encodeString(typeDescriptor, 14, str);
        // Nullable elements 15, 16, 18 and 19 are written even when null, since they are not
        // optional in the descriptor.
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 15, StringSerializer.INSTANCE, aICoverGenerateCreateEvent.coverTemplateId);
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 16, StringSerializer.INSTANCE, aICoverGenerateCreateEvent.coverTemplateName);
        beginStructure.encodeString(typeDescriptor, 17, aICoverGenerateCreateEvent.projectId);
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 18, StringSerializer.INSTANCE, aICoverGenerateCreateEvent.coverAspectRatio);
        beginStructure.encodeNullableSerializableElement(typeDescriptor, 19, DoubleSerializer.INSTANCE, aICoverGenerateCreateEvent.videoDuration);
        // Optional elements 20 to 22 are skipped when null unless the encoder asks for defaults;
        // for example, a null showNum with no such request leaves element 22 out, and deserialize
        // then leaves bit 22 clear.
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 20, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 21, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(typeDescriptor) || num != null) {
            beginStructure.encodeNullableSerializableElement(typeDescriptor, 22, IntSerializer.INSTANCE, num);
        }
        // Closes the structure opened at the start; every element write above must come before it.
        beginStructure.endStructure(typeDescriptor);
    }
}
