/*
 * Serializes and deserializes a fifteen-element analytics event: fourteen shared user fields at
 * indexes 0 to 13, then entry_source. deserialize loops over the indexes the reader reports,
 * stores each value, sets the matching bit in a presence mask, and then builds the event from the
 * mask and the values. serialize hands the shared fields to BaseUserInfo.write$Self with the same
 * encoder and descriptor, and writes only entry_source itself. The static descriptor fixes the
 * index of every element for all methods.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.vlogger.android.bi.ProhibitedCheckClick;

import java.util.Set;

import kotlin.Lazy;

public final class ProhibitedCheckClickSerializer implements ParentTreeNode {
    public static final ProhibitedCheckClickSerializer instance = new ProhibitedCheckClickSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Indexes 0 to 13 are all optional, and the same names and order appear in the feedback
        // event's descriptor. Only entry_source at index 14 is required.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ProhibitedCheckClick", instance, 15);
        descriptor2.addElement("uid", true);
        descriptor2.addElement("user_type", true);
        descriptor2.addElement("device_id", true);
        descriptor2.addElement("group_name", true);
        descriptor2.addElement("version", true);
        descriptor2.addElement("timestamp", true);
        descriptor2.addElement("platform", true);
        descriptor2.addElement("country_name", true);
        descriptor2.addElement("user_tags", true);
        descriptor2.addElement("doc_version", true);
        descriptor2.addElement("type", true);
        descriptor2.addElement("current_page", true);
        descriptor2.addElement("channel", true);
        descriptor2.addElement("id", true);
        descriptor2.addElement("entry_source", false);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ProhibitedCheckClick.$childSerializers;
        // Element n sets bit 1 << n. For example, reading uid, timestamp and entry_source gives 1
        // + 32 + 16384 = 16417.
        int i = 0;
        boolean z = true;
        // Local names do not follow element order: str16 holds uid, str17 holds id and str13 holds
        // entry_source. The constructor therefore lists them by element index, not by name.
        String str = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        Set set2 = null;
        UserType userType = null;
        String str11 = null;
        String str12 = null;
        Integer num = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        while (z) {
            int i2 = reader.getSerializedSize(descriptor2);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Elements that may be null go through readMessage with the prior value.
                    // version, timestamp, platform, type, id and entry_source use readString.
                    str16 = (String) reader.readMessage(descriptor2, 0, UtilHelper.INSTANCE, str16);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    str15 = (String) reader.readMessage(descriptor2, 2, UtilHelper.INSTANCE, str15);
                    i |= 4;
                    break;
                case 3:
                    str10 = (String) reader.readMessage(descriptor2, 3, UtilHelper.INSTANCE, str10);
                    i |= 8;
                    break;
                case 4:
                    str11 = reader.readString(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str12 = reader.readString(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str9 = reader.readString(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) reader.readMessage(descriptor2, 7, UtilHelper.INSTANCE, str7);
                    i |= 128;
                    break;
                case 8:
                    // user_tags uses the lazily built set serializer at table slot 8.
                    set2 = (Set) reader.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), set2);
                    i |= 256;
                    break;
                case 9:
                    num = (Integer) reader.readMessage(descriptor2, 9, IntSerializer.INSTANCE, num);
                    i |= 512;
                    break;
                case 10:
                    str14 = reader.readString(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    str8 = (String) reader.readMessage(descriptor2, 11, UtilHelper.INSTANCE, str8);
                    i |= 2048;
                    break;
                case 12:
                    str = (String) reader.readMessage(descriptor2, 12, UtilHelper.INSTANCE, str);
                    i |= 4096;
                    break;
                case 13:
                    str17 = reader.readString(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    str13 = reader.readString(descriptor2, 14);
                    i |= 16384;
                    break;
                default:
                    // An unknown index returns null before clear is reached.
                    UnknownFieldHandler.reportUnknownField(i2);
                    return null;
            }
        }
        reader.clear(descriptor2);
        // The arguments after the mask follow element indexes 0 to 14.
        return new ProhibitedCheckClick(i, str16, userType, str15, str10, str11, str12, str9, str7, set2, num, str14, str8, str, str17, str13);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        ProhibitedCheckClick value = (ProhibitedCheckClick) obj;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        // write$Self covers indexes 0 to 13 on the same encoder, so this method writes only index
        // 14. entry_source must stay at 14 so that it does not overlap the shared range.
        BaseUserInfo.write$Self(value, structuredEncoder, descriptor2);
        structuredEncoder.encodeString(descriptor2, 14, value.entrySource);
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = ProhibitedCheckClick.$childSerializers;
        // Entries read with readMessage are wrapped with asSharedIfNeeded, and those read with
        // readString are not, index by index from 0 to 14.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), UtilHelper.INSTANCE, UtilHelper.INSTANCE, UtilHelper.INSTANCE, CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), UtilHelper.INSTANCE, CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), UtilHelper.INSTANCE, UtilHelper.INSTANCE};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
