/*
 * Converts VipWillExpirePopup events to and from a 17-element structured format. The static
 * descriptor lists elements 0 to 13, shared by all user events, and the three popup fields 14 to
 * 16. deserialize walks whatever indexes the decoder reports and records each one in a bitmask.
 * serialize writes the shared block through BaseUserInfo before the popup fields. getChildren
 * supplies per-index element serializers in the order the decoder uses.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.VipWillExpirePopup;

import java.util.Set;

import kotlin.Lazy;

public final class VipWillExpirePopupSerializer implements ParentTreeNode {
    public static final VipWillExpirePopupSerializer INSTANCE = new VipWillExpirePopupSerializer();
    /**
     * Built once in the static block; its element order fixes the index that every other method
     * switches on.
     */
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.VipWillExpirePopup", INSTANCE, 17);
        // The second argument is true for the fourteen base fields 0 to 13 and false for vip_type,
        // membership_type and popup_type.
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
        pluginGeneratedSerialDescriptor.addElement("vip_type", false);
        pluginGeneratedSerialDescriptor.addElement("membership_type", false);
        pluginGeneratedSerialDescriptor.addElement("popup_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj = null;
        TypeDescriptor serialDescriptor = descriptor;
        // Opens decoding of one object; the loop below must be followed by clear on the same
        // descriptor.
        FieldReader beginStructure = decoder.beginStructure(serialDescriptor);
        // Lazy child serializers from the event class. Only slot 8, the user_tags set, is resolved
        // here, and only when that element appears.
        Lazy[] lazyArr = VipWillExpirePopup.childSerializers;
        boolean z = true;
        Object obj2 = null;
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
        String str11 = null;
        String str12 = null;
        String str13 = null;
        // Bit n of i is set when element n was read: user_type sets 2 and popup_type sets 65536,
        // so a record with all 17 fields yields 131071.
        int i = 0;
        while (z) {
            // Asks the decoder for the next element index; -1 means the structure is finished.
            int decodeElementIndex = beginStructure.getSerializedSize(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Nullable elements go through readMessage, passing the value held so far; the
                    // plain string elements use readString.
                    obj2 = beginStructure.readMessage(serialDescriptor, 0, StringSerializer.INSTANCE, obj2);
                    i |= 1;
                    break;
                case 1:
                    obj = beginStructure.readMessage(serialDescriptor, 1, UserTypeSerializer.INSTANCE, obj);
                    i |= 2;
                    break;
                case 2:
                    str = (String) beginStructure.readMessage(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.readMessage(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    str3 = beginStructure.readString(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str4 = beginStructure.readString(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str5 = beginStructure.readString(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str6 = (String) beginStructure.readMessage(serialDescriptor, 7, StringSerializer.INSTANCE, str6);
                    i |= 128;
                    break;
                case 8:
                    // user_tags is decoded with the serializer from slot 8 of the lazy array and
                    // then cast to Set.
                    set = (Set) beginStructure.readMessage(serialDescriptor, 8, (Serializer) lazyArr[8].getValue(), set);
                    i |= 256;
                    break;
                case 9:
                    num = (Integer) beginStructure.readMessage(serialDescriptor, 9, IntSerializer.INSTANCE, num);
                    i |= 512;
                    break;
                case 10:
                    str7 = beginStructure.readString(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    str8 = (String) beginStructure.readMessage(serialDescriptor, 11, StringSerializer.INSTANCE, str8);
                    i |= 2048;
                    break;
                case 12:
                    str9 = (String) beginStructure.readMessage(serialDescriptor, 12, StringSerializer.INSTANCE, str9);
                    i |= 4096;
                    break;
                case 13:
                    str10 = beginStructure.readString(serialDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    str11 = beginStructure.readString(serialDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    str12 = beginStructure.readString(serialDescriptor, 15);
                    i |= 32768;
                    break;
                case 16:
                    str13 = beginStructure.readString(serialDescriptor, 16);
                    i |= 65536;
                    break;
                default:
                    // Any index outside -1 to 16 is handed to throwUnknownIndex.
                    UnknownFieldHandler.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // Ends the structure after the -1 index was seen and before the event is built.
        beginStructure.clear(serialDescriptor);
        // Passes the bitmask first, then every field in index order; fields never seen are still
        // null.
        return new VipWillExpirePopup(i, (String) obj2, (UserType) obj, str, str2, str3, str4, str5, str6, set, num, str7, str8, str9, str10, str11, str12, str13);
    }

    /**
     * Writes elements 0 to 13 through BaseUserInfo.write$Self and only then the three popup
     * strings at 14, 15 and 16, so the indexes match the descriptor.
     */
    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        VipWillExpirePopup value2 = (VipWillExpirePopup) value;
        TypeDescriptor serialDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        BaseUserInfo.write$Self(value2, beginStructure, serialDescriptor);
        beginStructure.encodeString(serialDescriptor, 14, value2.vipType);
        beginStructure.encodeString(serialDescriptor, 15, value2.membershipType);
        beginStructure.encodeString(serialDescriptor, 16, value2.popupType);
        // Closes the structure opened above; it must come after the last element.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Reports no extra serializers, returning the shared empty array.
     */
    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = VipWillExpirePopup.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array index matches descriptor index. The entries wrapped by asSharedIfNeeded are
        // exactly those that deserialize reads with readMessage (0 to 3, 7 to 9, 11, 12), and the
        // bare string serializers are those it reads with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
