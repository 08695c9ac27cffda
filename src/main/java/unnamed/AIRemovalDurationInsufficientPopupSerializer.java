/*
 * Reads and writes AIRemovalDurationInsufficientPopup values against one descriptor of fifteen
 * named elements. The static block builds that descriptor once, and every method shares it.
 * Decoding takes element indices from the decoder until -1 comes back, keeps each value in a
 * local, and records in a bit mask which indices arrived. It then passes the mask and all values
 * to the event constructor. Encoding hands the shared user fields to BaseUserInfo.write$Self and
 * then writes vip_type itself. The array from d lists element serializers in the same index order,
 * so any added or moved element must change the descriptor, the decode switch and that array
 * together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalDurationInsufficientPopup;

import java.util.Set;

import kotlin.Lazy;

public final class AIRemovalDurationInsufficientPopupSerializer implements cc6 {

    /**
     * Single instance created in the static block; it is also passed to the descriptor's
     * constructor as its owner.
     */
    public static final AIRemovalDurationInsufficientPopupSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; a and b both open and close
     * their structure with it.
     */
    private static final q2c descriptor;

    static {
        AIRemovalDurationInsufficientPopupSerializer aIRemovalDurationInsufficientPopupSerializer =
                new AIRemovalDurationInsufficientPopupSerializer();
        INSTANCE = aIRemovalDurationInsufficientPopupSerializer;
        // The count 15 equals the number of j calls below, and indices follow call order, so uid
        // is 0 and vip_type is 14, which the switch cases in a rely on.
        a8a pSD =
                new a8a(
                        "com.rennovel.vlogger.android.bi.airemoval.AIRemovalDurationInsufficientPopup",
                        aIRemovalDurationInsufficientPopupSerializer,
                        15);
        pSD.j("uid", true);
        pSD.j("user_type", true);
        pSD.j("device_id", true);
        pSD.j("group_name", true);
        pSD.j("version", true);
        pSD.j("timestamp", true);
        pSD.j("platform", true);
        pSD.j("country_name", true);
        pSD.j("user_tags", true);
        pSD.j("doc_version", true);
        pSD.j("type", true);
        pSD.j("current_page", true);
        pSD.j("channel", true);
        pSD.j("", true);
        // vip_type is the only element registered with false as second argument; the fourteen
        // before it all pass true.
        pSD.j("vip_type", false);
        descriptor = pSD;
    }

    @Override
    public final Object a(mf4 decoder) {
        UserType userType = null;
        String uid = null;
        String version = null;
        String platform = null;
        String countryName = null;
        String type = null;
        Set userTags = null;
        q2c serialDescriptor = descriptor;
        String channel = null;
        String extra = null;
        String timestamp = null;
        String deviceId = null;
        // Opens the structure; the b call after the loop closes it, and both must use the same
        // descriptor.
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = AIRemovalDurationInsufficientPopup.lazySerializers;
        String groupName = null;
        Integer docVersion = null;
        String vipType = null;
        boolean reading = true;
        // Bit n is set once element n has been read. For example, a payload holding only uid and
        // version gives 1 | 16 = 17; the mask becomes the constructor's first argument.
        int seenFlags = 0;
        String currentPage = null;
        while (reading) {
            // The index from w drives the switch and -1 ends the loop; indices may arrive in any
            // order, and a repeated index overwrites its local.
            int i = compositeDecoder.w(serialDescriptor);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Elements read through o get the current local as their previous value; the
                    // string elements 4, 5, 6, 10, 13 and 14 are read with j instead.
                    uid = (String) compositeDecoder.o(serialDescriptor, 0,
                            qoc.a, uid);
                    seenFlags |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.o(serialDescriptor, 1,
                            UserTypeSerializer.INSTANCE, userType);
                    seenFlags |= 2;
                    break;
                case 2:
                    deviceId = (String) compositeDecoder.o(serialDescriptor, 2,
                            qoc.a, deviceId);
                    seenFlags |= 4;
                    break;
                case 3:
                    groupName = (String) compositeDecoder.o(serialDescriptor, 3,
                            qoc.a, groupName);
                    seenFlags |= 8;
                    break;
                case 4:
                    version = compositeDecoder.j(serialDescriptor, 4);
                    seenFlags |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.j(serialDescriptor, 5);
                    seenFlags |= 32;
                    break;
                case 6:
                    platform = compositeDecoder.j(serialDescriptor, 6);
                    seenFlags |= 64;
                    break;
                case 7:
                    countryName = (String) compositeDecoder.o(serialDescriptor, 7,
                            qoc.a, countryName);
                    seenFlags |= 128;
                    break;
                case 8:
                    // user_tags uses the lazily created serializer in slot 8 of the event's
                    // lazySerializers, the same one that d exposes.
                    userTags = (Set) compositeDecoder.o(serialDescriptor, 8,
                            (th7) lazySerializers[8].getValue(), userTags);
                    seenFlags |= 256;
                    break;
                case 9:
                    docVersion = (Integer) compositeDecoder.o(serialDescriptor, 9,
                            fa7.a, docVersion);
                    seenFlags |= 512;
                    break;
                case 10:
                    type = compositeDecoder.j(serialDescriptor, 10);
                    seenFlags |= 1024;
                    break;
                case 11:
                    currentPage = (String) compositeDecoder.o(serialDescriptor, 11,
                            qoc.a, currentPage);
                    seenFlags |= 2048;
                    break;
                case 12:
                    channel = (String) compositeDecoder.o(serialDescriptor, 12,
                            qoc.a, channel);
                    seenFlags |= 4096;
                    break;
                case 13:
                    extra = compositeDecoder.j(serialDescriptor, 13);
                    seenFlags |= 8192;
                    break;
                case 14:
                    vipType = compositeDecoder.j(serialDescriptor, 14);
                    seenFlags |= 16384;
                    break;
                default:
                    // Any index outside 0..14 goes to gu4.e, and the method returns null without
                    // calling b on the decoder.
                    gu4.e(i);
                    return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // After the mask, values follow descriptor index order; an element that never arrived
        // stays null here.
        return new AIRemovalDurationInsufficientPopup(seenFlags, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, extra, vipType);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AIRemovalDurationInsufficientPopup self = (AIRemovalDurationInsufficientPopup) value;
        q2c serialDescriptor = descriptor;
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        // The base type's routine writes the shared user fields with this encoder and descriptor;
        // only vip_type, at index 14, is written directly before the structure is closed.
        BaseUserInfo.write$Self(self, compositeEncoder, serialDescriptor);
        compositeEncoder.s(serialDescriptor, 14, self.vipType);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazySerializers = AIRemovalDurationInsufficientPopup.lazySerializers;
        qoc stringSerializer = qoc.a;
        // Element serializers in descriptor index order. The bare string serializer sits at 4, 5,
        // 6, 10, 13 and 14, matching the j reads in a; every other slot is wrapped by kp2.c, and
        // slot 8 reuses the lazy user_tags serializer.
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) lazySerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
