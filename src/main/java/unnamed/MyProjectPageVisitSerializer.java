/*
 * Converts MyProjectPageVisit events to and from a structured format through a descriptor of
 * sixteen named fields. The static block builds the descriptor once, in field-index order. a() and
 * b() both address fields by those indexes, so the order of the j calls, the case numbers, the
 * write indexes and the d() array must stay aligned. Decoding reads fields in any order until the
 * decoder reports -1 and records each seen field as a bit. It passes that mask with the values to
 * the MyProjectPageVisit constructor. Encoding writes the inherited user fields through
 * BaseUserInfo.write$Self and then this event's two fields.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.MyProjectPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class MyProjectPageVisitSerializer implements cc6 {

    public static final MyProjectPageVisitSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes it as an
        // argument.
        MyProjectPageVisitSerializer serializer = new MyProjectPageVisitSerializer();
        INSTANCE = serializer;
        // Sixteen matches the number of j calls below and the length of the array from d();
        // indexes 0 to 15 follow the call order.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.MyProjectPageVisit", serializer, 16);

        // The flag is true for the first fourteen names and false for source_page and default_tab,
        // the two fields that b() writes itself.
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
        serialDescriptor.j("source_page", false);
        serialDescriptor.j("default_tab", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {

        Lazy[] childSerializers;
        String uid;
        UserType userType;
        String deviceId;
        String groupName;
        String version;
        String timestamp;
        String platform;
        String countryName;
        Set userTags;
        Integer docVersion;
        String type;
        String currentPage;
        String channel;
        String id;
        String sourcePage;
        String defaultTab;

        boolean up;
        int nextInt;

        // The local shadows the static field of the same name and holds the same descriptor.
        q2c descriptor = MyProjectPageVisitSerializer.descriptor;

        // Every field read goes through beginStructure, which is ended by the b call after the
        // loop.
        gv3 beginStructure = decoder.c(descriptor);

        // Only index 8 takes its serializer from this lazy array, and d() uses the same entry.
        childSerializers = MyProjectPageVisit.serializers;
        uid = null;
        userType = null;
        deviceId = null;
        groupName = null;
        version = null;
        timestamp = null;
        platform = null;
        countryName = null;
        userTags = null;
        docVersion = null;
        type = null;
        currentPage = null;
        channel = null;
        id = null;
        sourcePage = null;
        defaultTab = null;

        up = true;
        // Bit mask of the fields that were present in the input
        nextInt = 0;

        while (up) {
            // Yields the index of the next field present, or -1 at the end, so fields may arrive
            // in any order and absent ones stay null.
            int index = beginStructure.w(descriptor);
            switch (index) {
                case -1:
                    up = false;
                    break;
                case 0:
                    uid = (String) beginStructure.o(descriptor, 0, qoc.a, uid);
                    // Index n sets bit 1 << n; for example, an input holding only uid and version
                    // leaves the mask at 1 | 16 = 17.
                    nextInt |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    nextInt |= 2;
                    break;
                case 2:
                    deviceId = (String) beginStructure.o(descriptor, 2, qoc.a, deviceId);
                    nextInt |= 4;
                    break;
                case 3:
                    groupName = (String) beginStructure.o(descriptor, 3, qoc.a, groupName);
                    nextInt |= 8;
                    break;
                case 4:
                    // Fields 4, 5, 6, 10, 13, 14 and 15 are read with j and no previous value.
                    // These are the entries d() lists without kp2.c, while every o call passes a
                    // serializer and the value read so far.
                    version = beginStructure.j(descriptor, 4);
                    nextInt |= 16;
                    break;
                case 5:
                    timestamp = beginStructure.j(descriptor, 5);
                    nextInt |= 32;
                    break;
                case 6:
                    platform = beginStructure.j(descriptor, 6);
                    nextInt |= 64;
                    break;
                case 7:
                    countryName = (String) beginStructure.o(descriptor, 7, qoc.a, countryName);
                    nextInt |= 128;
                    break;
                case 8:
                    // The set's serializer comes from the lazy entry at index 8, resolved on first
                    // use by getValue.
                    userTags = (Set) beginStructure.o(descriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    nextInt |= 256;
                    break;
                case 9:
                    // The Integer is read with fa7.a, the same serializer d() wraps at index 9.
                    docVersion = (Integer) beginStructure.o(descriptor, 9, fa7.a, docVersion);
                    nextInt |= 512;
                    break;
                case 10:
                    type = beginStructure.j(descriptor, 10);
                    nextInt |= 1024;
                    break;
                case 11:
                    currentPage = (String) beginStructure.o(descriptor, 11, qoc.a, currentPage);
                    nextInt |= 2048;
                    break;
                case 12:
                    channel = (String) beginStructure.o(descriptor, 12, qoc.a, channel);
                    nextInt |= 4096;
                    break;
                case 13:
                    id = beginStructure.j(descriptor, 13);
                    nextInt |= 8192;
                    break;
                case 14:
                    sourcePage = beginStructure.j(descriptor, 14);
                    nextInt |= 16384;
                    break;
                case 15:
                    defaultTab = beginStructure.j(descriptor, 15);
                    nextInt |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 calls gu4.e and returns null without ending the
                    // structure.
                    gu4.e(index);
                    return null;
            }
        }
        // Reached only after -1, so the structure is ended once all fields were read.
        beginStructure.b(descriptor);

        // The bit mask goes first, and the values follow in descriptor index order.
        return new MyProjectPageVisit(
                nextInt,
                uid,
                userType,
                deviceId,
                groupName,
                version,
                timestamp,
                platform,
                countryName,
                userTags,
                docVersion,
                type,
                currentPage,
                channel,
                id,
                sourcePage,
                defaultTab
        );
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        // Any value that is not a MyProjectPageVisit fails this cast with a ClassCastException.
        MyProjectPageVisit myProjectPageVisit = (MyProjectPageVisit) value;
        q2c descriptor = MyProjectPageVisitSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        // The inherited fields are written through the same output and descriptor before indexes
        // 14 and 15.
        BaseUserInfo.write$Self(myProjectPageVisit, output, descriptor);
        // Both event fields are written unconditionally, as strings through s.
        output.s(descriptor, 14, myProjectPageVisit.sourcePage);
        output.s(descriptor, 15, myProjectPageVisit.defaultTab);
        // Ends the structure opened by encoder.c.
        output.b(descriptor);
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        Lazy[] childSerializers = MyProjectPageVisit.serializers;
        qoc str = qoc.a;
        // One serializer per index 0 to 15, in descriptor order; the entries wrapped in kp2.c are
        // exactly the ones a() reads with o.
        th7[] serializerArr = {kp2.c(str), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(str), kp2.c(str), str, str, str, kp2.c(str), kp2.c((th7) childSerializers[8].getValue()), kp2.c(fa7.a), str, kp2.c(str), kp2.c(str), str, str, str};
        return serializerArr;
    }
}
