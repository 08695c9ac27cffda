/*
 * Converts ProhibitedLimitPopupShow events to and from a structure of fifteen named elements. The
 * static descriptor fixes each element's index. The decode switch, the encoder's element 14 and
 * the array from d() all use those indexes, so adding or reordering a field means changing all
 * four places and its mask bit. Decoding collects fields into locals and a presence mask, then
 * builds the event. Encoding hands the value to BaseUserInfo.write$Self first and then writes
 * vipType itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ProhibitedLimitPopupShow;

import java.util.Set;

import kotlin.Lazy;

public final class ProhibitedLimitPopupShowSerializer
        implements cc6 {
    /**
     * Single shared instance; the descriptor built in the static block refers back to it.
     */
    public static final ProhibitedLimitPopupShowSerializer INSTANCE = new ProhibitedLimitPopupShowSerializer();
    private static final q2c descriptor;

    static {
        a8a serialDescriptor =
                new a8a(
                        "com.rennovel.vlogger.android.bi.ProhibitedLimitPopupShow", INSTANCE, 15);
        // Registration order defines element indexes 0 to 14. The flag is true for every element
        // except vip_type.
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
        serialDescriptor.j("vip_type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] childSerializers = ProhibitedLimitPopupShow.childSerializers;
        boolean decoding = true;
        String uid = null;
        // Bit n of mask is set when element n was read, e.g. input holding only uid and vip_type
        // gives 1 | 16384 = 16385. The mask goes to the constructor together with the fields.
        int mask = 0;
        String countryName = null;
        Set userTags = null;
        Integer docVersion = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String vipType = null;
        String type = null;
        String platform = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;

        while (decoding) {
            // The loop reads indexes until w returns -1. Fields may arrive in any order, and each
            // case passes the current local back in as the previous value.
            int index = compositeDecoder.w(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    uid = (String) compositeDecoder.o(serialDescriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.o(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) compositeDecoder.o(serialDescriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) compositeDecoder.o(serialDescriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10, 13 and 14 are read with j and keep plain string
                    // serializers in d(). The others go through o with a serializer and match the
                    // wrapped entries there.
                    version = compositeDecoder.j(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.j(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = compositeDecoder.j(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) compositeDecoder.o(serialDescriptor, 7, qoc.a, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // userTags uses the lazily created serializer at position 8 of the event's
                    // childSerializers, read through getValue.
                    userTags = (Set) compositeDecoder.o(serialDescriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) compositeDecoder.o(serialDescriptor, 9, fa7.a, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = compositeDecoder.j(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) compositeDecoder.o(serialDescriptor, 11, qoc.a, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) compositeDecoder.o(serialDescriptor, 12, qoc.a, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = compositeDecoder.j(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    vipType = compositeDecoder.j(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                default:
                    // Any index past 14 is passed to ErrorReporter.throwUnknownField; the null
                    // return is reached only if that call returns.
                    ErrorReporter.throwUnknownField(index);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new ProhibitedLimitPopupShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, vipType);
    }


    @Override
    public final void b(bf5 encoder, Object value) {
        ((ProhibitedLimitPopupShow) value).getClass();
        q2c serialDescriptor = descriptor;
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        BaseUserInfo.write$Self((ProhibitedLimitPopupShow) value, compositeEncoder, serialDescriptor);
        // Only element 14 is written here, after write$Self, and the encoder's b call comes last.
        compositeEncoder.s(serialDescriptor, 14, ((ProhibitedLimitPopupShow) value).vipType);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final th7[] d() {
        Lazy[] childSerializers = ProhibitedLimitPopupShow.childSerializers;
        qoc stringSerializer = qoc.a;
        th7[] serializers = new th7[15];
        // Array positions follow element indexes, and the positions wrapped by asSharedIfNeeded
        // are exactly those decoded with o.
        serializers[0] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        serializers[1] = CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE);
        serializers[2] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        serializers[3] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        serializers[8] = CoroutineUtils.asSharedIfNeeded((th7) childSerializers[8].getValue());
        serializers[9] = CoroutineUtils.asSharedIfNeeded(fa7.a);
        serializers[10] = stringSerializer;
        serializers[11] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        serializers[12] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        serializers[13] = stringSerializer;
        serializers[14] = stringSerializer;
        return serializers;
    }


    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] c() {
        // Returns the shared EmptySerializers.EMPTY array rather than a new one.
        return EmptySerializers.EMPTY;
    }
}
