/*
 * Converts AICoverSaveTemplateClick events to and from an 18-element structure that the static
 * block describes. Decoding reads elements in whatever order the structure gives their indexes and
 * keeps the last value for each element in a local. It records which elements arrived in a bitmask
 * and passes that, with all the values, to the event's constructor. Encoding calls
 * BaseUserInfo.write$Self first and then writes indexes 14 to 17 itself. The descriptor's name
 * order, the switch in a and the array from d must stay in step, since position n means the same
 * field in all of them.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverSaveTemplateClick;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverSaveTemplateClickSerializer implements cc6 {
    public static final AICoverSaveTemplateClickSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        AICoverSaveTemplateClickSerializer serializer = new AICoverSaveTemplateClickSerializer();
        INSTANCE = serializer;
        // Names are registered in index order, so the position of each j call is that element's
        // index. project_id, cover_template_id and ai_cover_type are the only names passed false;
        // all the others are passed true. The 18 given to a8a matches the number of j calls.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.AICoverSaveTemplateClick", serializer, 18);
        serialDescriptor.j("uid", true);
        serialDescriptor.j("user_type", true);
        serialDescriptor.j("device_id", true);
        serialDescriptor.j("group_name", true);
        serialDescriptor.j("version", true);
        serialDescriptor.j("timestamp", true);
        serialDescriptor.j("platform", true);
        serialDescriptor.j("country_name", true);
        serialDescriptor.j("user_tags", true);
        serialDescriptor.j("doc_version", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("current_page", true);
        serialDescriptor.j("channel", true);
        serialDescriptor.j("id", true);
        serialDescriptor.j("project_id", false);
        serialDescriptor.j("cover_template_id", false);
        serialDescriptor.j("ai_cover_type", false);
        serialDescriptor.j("cover_template_name", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c typeDescriptor = descriptor;
        gv3 beginStructure = decoder.c(typeDescriptor);
        // Only element 8 (user_tags) takes its serializer from this array, through getValue on its
        // Lazy; the same slot is used in d.
        Lazy[] childSerializers = AICoverSaveTemplateClick.childSerializers;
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
        String coverTemplateId = null;
        String aiCoverType = null;
        String coverTemplateName = null;
        // Stays 1 until index -1 comes back; apart from the unknown-index return, the loop has no
        // other way out.
        int reading = 1;
        // Bit n is set once element n was read.
        int mask = 0;
        while (reading != 0) {
            // Indexes 0 to 17 fill the matching local and set its bit. Any index outside -1..17
            // goes to the default branch, which reports it through UnknownFieldHandler and returns
            // null, so b below is not called.
            int index = beginStructure.w(typeDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // Elements read through o get a serializer and the value read so far. Those
                    // read through j (4, 5, 6, 10, 13, 14, 16) get none, and they match the bare
                    // qoc.a entries in d.
                    uid = (String) beginStructure.o(typeDescriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.o(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.o(typeDescriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.o(typeDescriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = beginStructure.j(typeDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.j(typeDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = beginStructure.j(typeDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.o(typeDescriptor, 7, qoc.a, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) beginStructure.o(typeDescriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) beginStructure.o(typeDescriptor, 9, fa7.a, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = beginStructure.j(typeDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.o(typeDescriptor, 11, qoc.a, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.o(typeDescriptor, 12, qoc.a, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = beginStructure.j(typeDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    projectId = beginStructure.j(typeDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    coverTemplateId = (String) beginStructure.o(typeDescriptor, 15, qoc.a, coverTemplateId);
                    mask |= 32768;
                    break;
                case 16:
                    aiCoverType = beginStructure.j(typeDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    coverTemplateName = (String) beginStructure.o(typeDescriptor, 17, qoc.a, coverTemplateName);
                    mask |= 131072;
                    break;
                default:
                    UnknownFieldHandler.reportUnknownIndex(index);
                    return null;
            }
        }
        beginStructure.b(typeDescriptor);
        // The mask tells the constructor which elements were present. A payload with only uid and
        // project_id gives 1 | 16384 = 16385, and every other argument stays null.
        return new AICoverSaveTemplateClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, projectId, coverTemplateId, aiCoverType,
                coverTemplateName);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        // The cast is unchecked, so any other type fails here with ClassCastException.
        AICoverSaveTemplateClick aICoverSaveTemplateClick = (AICoverSaveTemplateClick) value;
        q2c typeDescriptor = descriptor;
        hv3 beginStructure = encoder.c(typeDescriptor);
        // Called before any of this class's own elements; after it, this method writes only
        // indexes 14 to 17.
        BaseUserInfo.write$Self(aICoverSaveTemplateClick, beginStructure, typeDescriptor);
        String str = aICoverSaveTemplateClick.projectId;
        String str2 = aICoverSaveTemplateClick.coverTemplateName;
        // project_id (14) and ai_cover_type (16) go through s with no serializer, and
        // cover_template_id (15) goes through t with the string serializer, which mirrors how a
        // reads them back.
        beginStructure.s(typeDescriptor, 14, str);
        beginStructure.t(typeDescriptor, 15, qoc.a, aICoverSaveTemplateClick.coverTemplateId);
        beginStructure.s(typeDescriptor, 16, aICoverSaveTemplateClick.aiCoverType);
        // Elements 14 to 16 are always written, but element 17 only when the name is non-null or e
        // returns true. A null name with e false leaves the element out.
        if (beginStructure.e(typeDescriptor) || str2 != null) {
            beginStructure.t(typeDescriptor, 17, qoc.a, str2);
        }
        beginStructure.b(typeDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Entry n serves element n. Entries wrapped in kp2.c line up with the elements a reads
        // through o, and bare qoc.a entries line up with those read through j, so reordering
        // either side breaks the match.
        Lazy[] childSerializers = AICoverSaveTemplateClick.childSerializers;
        qoc stringSerializer = qoc.a;
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) childSerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, kp2.c(stringSerializer), stringSerializer, kp2.c(stringSerializer)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
