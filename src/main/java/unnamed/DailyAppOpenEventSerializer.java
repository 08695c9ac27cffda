/*
 * Converts the daily app-open event to and from a structured format using fixed element indices. A
 * single shared instance owns a descriptor of fourteen named fields. deserialize walks the
 * decoder's field indices, reads each value with the matching child serializer, and records the
 * indices it saw in a bitmask that goes to the event constructor. serialize opens the structure,
 * lets the event's write$Self fill it, and closes it. getChildren must list serializers in the
 * same index order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.DailyAppOpenEvent;

import java.util.Set;

import kotlin.Lazy;

public final class DailyAppOpenEventSerializer implements StructSerializer {
    public static final DailyAppOpenEventSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor below is built with this same instance, so the instance is created first.
        DailyAppOpenEventSerializer dailyAppOpenEventSerializer = new DailyAppOpenEventSerializer();
        instance = dailyAppOpenEventSerializer;
        // The addElement calls fix each name's index in order, from uid at 0 to id at 13.
        // deserialize's case numbers and getChildren's array follow this order, so reordering or
        // inserting a name shifts every later index.
        GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("com.rennovel.vlogger.android.bi.DailyAppOpenEvent", dailyAppOpenEventSerializer, 14);
        classDescriptor.addElement("uid", true);
        classDescriptor.addElement("user_type", true);
        classDescriptor.addElement("device_id", true);
        classDescriptor.addElement("group_name", true);
        classDescriptor.addElement("version", true);
        classDescriptor.addElement("timestamp", true);
        classDescriptor.addElement("platform", true);
        classDescriptor.addElement("country_name", true);
        classDescriptor.addElement("user_tags", true);
        classDescriptor.addElement("doc_version", true);
        classDescriptor.addElement("type", true);
        classDescriptor.addElement("current_page", true);
        classDescriptor.addElement("channel", true);
        classDescriptor.addElement("id", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // Child serializers are resolved lazily per index. Only index 8, the user_tags set, needs
        // one here.
        Lazy[] lazyArr = DailyAppOpenEvent.childSerializers;
        // Bit n is set once index n has been read. For example, a payload holding only uid and
        // version gives 1 | 16 = 17. The mask is passed unchanged to the constructor with the
        // values.
        int i = 0;
        // Local names do not follow field order. str is uid (0), userType is 1, str5 to str10 hold
        // indices 2 through 7, set is user_tags (8), num is doc_version (9), str2 is type (10),
        // str3 is current_page (11), str4 is channel (12) and str11 is id (13).
        String str = null;
        String str2 = null;
        Integer num = null;
        Set set = null;
        String str3 = null;
        String str4 = null;
        UserType userType = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        boolean z = true;
        while (z) {
            // The loop accepts indices in any order until -1. Indices that never appear leave
            // their local null and their bit clear.
            int w = reader.nextIndex(typeDescriptor);
            switch (w) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Nullable fields go through readNullable with their child serializer. Indices
                    // 4, 5, 6, 10 and 13 use plain readString, matching the non-null entries in
                    // getChildren.
                    str = (String) reader.readNullable(typeDescriptor, 0, StringValueSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readNullable(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    str5 = (String) reader.readNullable(typeDescriptor, 2, StringValueSerializer.INSTANCE, str5);
                    i |= 4;
                    break;
                case 3:
                    str6 = (String) reader.readNullable(typeDescriptor, 3, StringValueSerializer.INSTANCE, str6);
                    i |= 8;
                    break;
                case 4:
                    str7 = reader.readString(typeDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str8 = reader.readString(typeDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str9 = reader.readString(typeDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str10 = (String) reader.readNullable(typeDescriptor, 7, StringValueSerializer.INSTANCE, str10);
                    i |= 128;
                    break;
                case 8:
                    set = (Set) reader.readNullable(typeDescriptor, 8, (ValueSerializer) lazyArr[8].getValue(), set);
                    i |= 256;
                    break;
                case 9:
                    num = (Integer) reader.readNullable(typeDescriptor, 9, IntValueSerializer.INSTANCE, num);
                    i |= 512;
                    break;
                case 10:
                    str2 = reader.readString(typeDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    str3 = (String) reader.readNullable(typeDescriptor, 11, StringValueSerializer.INSTANCE, str3);
                    i |= 2048;
                    break;
                case 12:
                    str4 = (String) reader.readNullable(typeDescriptor, 12, StringValueSerializer.INSTANCE, str4);
                    i |= 4096;
                    break;
                case 13:
                    str11 = reader.readString(typeDescriptor, 13);
                    i |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 goes to the rejection helper, and decoding returns
                    // null without closing the structure.
                    UnknownFieldHandler.reject(w);
                    return null;
            }
        }
        // The structure is closed only after the -1 index ends the loop, and before the event is
        // built.
        reader.end(typeDescriptor);
        DailyAppOpenEvent dailyAppOpenEvent = new DailyAppOpenEvent(i, str, userType, str5, str6, str7, str8, str9, str10, set, num, str2, str3, str4, str11);
        // The event name is set here rather than read from input, so every decoded event carries
        // this fixed name.
        dailyAppOpenEvent.eventName = "DailyAppOpenEvent";
        return dailyAppOpenEvent;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        DailyAppOpenEvent dailyAppOpenEvent = (DailyAppOpenEvent) obj;
        FieldWriter writer = serialEncoder.beginStructure(descriptor);
        // The event's write$Self writes the fields. This method only opens and closes the
        // structure around it.
        com.rennovel.foundation.bi.BiEvent.write$Self(dailyAppOpenEvent, writer, descriptor);
        writer.end(descriptor);
    }

    /**
     * Returns the shared empty serializer array instead of the per-field list.
     */
    @Override
    public final ValueSerializer[] getChildrenOrEmpty() {
        return SerializerArrays.EMPTY;
    }

    /**
     * Position k must hold the serializer for descriptor index k. The non-nullable string
     * serializer sits at 4, 5, 6, 10 and 13, the same indices deserialize reads with readString.
     */
    @Override
    public final ValueSerializer[] getChildren() {
        Lazy[] lazyArr = DailyAppOpenEvent.childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(UserTypeSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable((ValueSerializer) lazyArr[8].getValue()), SerializerUtils.nullable(IntValueSerializer.INSTANCE), stringSerializer, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
