/*
 * Serializer for ProhibitedReplaceStart built on a descriptor of 15 named elements. a reads
 * element indexes until -1, records each index seen in a bit mask and passes the mask to the
 * constructor. b calls BaseUserInfo.write$Self and then writes method at index 14. d lists one
 * child serializer per index in descriptor order, and c returns the shared empty array.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ProhibitedReplaceStart;

import java.util.Set;

import kotlin.Lazy;

public final class ProhibitedReplaceStartSerializer implements cc6 {
    public static final ProhibitedReplaceStartSerializer instance;
    private static final q2c descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes it. Element
        // names must stay in this order, since a, b and d refer to elements by position.
        ProhibitedReplaceStartSerializer prohibitedReplaceStartSerializer = new ProhibitedReplaceStartSerializer();
        instance = prohibitedReplaceStartSerializer;
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.bi.ProhibitedReplaceStart", prohibitedReplaceStartSerializer, 15);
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
        // Only method is registered with false as its second argument; it is also the one element
        // that b writes directly by index.
        pluginGeneratedSerialDescriptor.j("method", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor2 = getDescriptor();
        gv3 d = decoder.c(descriptor2);
        // Index 8 takes its serializer from the lazily resolved
        // ProhibitedReplaceStart.childSerializers, both here and in d.
        Lazy[] dArr = ProhibitedReplaceStart.childSerializers;
        String str = null;
        boolean z = true;
        int i = 0;
        Set set = null;
        Integer num = null;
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
        String str12 = null;
        String str13 = null;
        // Local names do not follow indexes: str9 is index 0, str10 to str13 are 2 to 5, str8 is
        // 6, str is 7, str3 is 10, and str4 to str7 are 11 to 14.
        while (z) {
            int w = d.w(descriptor2);
            switch (w) {
                // -1 ends the loop; an element absent from the input leaves its local null and its
                // mask bit clear.
                case -1:
                    z = false;
                    break;
                case 0:
                    str9 = (String) d.o(descriptor2, 0, qoc.a, str9);
                    // Each case sets bit 1 << index, so reading only uid and method gives 1 |
                    // 16384 = 16385.
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) d.o(descriptor2, 1, UserTypeSerializer.instance, userType);
                    i |= 2;
                    break;
                case 2:
                    str10 = (String) d.o(descriptor2, 2, qoc.a, str10);
                    i |= 4;
                    break;
                case 3:
                    str11 = (String) d.o(descriptor2, 3, qoc.a, str11);
                    i |= 8;
                    break;
                case 4:
                    // Indexes 4, 5, 6, 10, 13 and 14 are read with d.j and the rest with d.o; in
                    // d(), the d.o indexes are the ones wrapped in kp2.c.
                    str12 = d.j(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str13 = d.j(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str8 = d.j(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    str = (String) d.o(descriptor2, 7, qoc.a, str);
                    i |= 128;
                    break;
                case 8:
                    set = (Set) d.o(descriptor2, 8, (th7) dArr[8].getValue(), set);
                    i |= 256;
                    break;
                case 9:
                    num = (Integer) d.o(descriptor2, 9, fa7.a, num);
                    i |= 512;
                    break;
                case 10:
                    str3 = d.j(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    str4 = (String) d.o(descriptor2, 11, qoc.a, str4);
                    i |= 2048;
                    break;
                case 12:
                    str5 = (String) d.o(descriptor2, 12, qoc.a, str5);
                    i |= 4096;
                    break;
                case 13:
                    str6 = d.j(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    str7 = d.j(descriptor2, 14);
                    i |= 16384;
                    break;
                default:
                    // An index outside 0..14 is reported, and decoding returns null without
                    // calling d.b.
                    ErrorReporter.unknownField(w);
                    return null;
            }
        }
        // Ends the structure after the loop; the constructor receives the mask first, then the
        // values in index order.
        d.b(descriptor2);
        return new ProhibitedReplaceStart(i, str9, userType, str10, str11, str12, str13, str8, str, set, num, str3, str4, str5, str6, str7);
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object o) {
        ProhibitedReplaceStart prohibitedReplaceStart = (ProhibitedReplaceStart) o;
        // getClass() throws NullPointerException on a null value before anything is written.
        prohibitedReplaceStart.getClass();
        q2c descriptor2 = getDescriptor();
        hv3 d = encoder.c(descriptor2);
        BaseUserInfo.write$Self(prohibitedReplaceStart, d, descriptor2);
        d.s(descriptor2, 14, prohibitedReplaceStart.method);
        d.b(descriptor2);
    }

    @Override
    public final th7[] c() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final th7[] d() {
        Lazy[] dArr = ProhibitedReplaceStart.childSerializers;
        qoc stringSerializer = qoc.a;
        // Position k must match descriptor index k; the unwrapped entries are the same six indexes
        // that a decodes with d.j.
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.instance), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) dArr[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer};
    }
}
