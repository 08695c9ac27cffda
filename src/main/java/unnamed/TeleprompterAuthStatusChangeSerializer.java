/*
 * Serializes and deserializes TeleprompterVoiceSampleAuthStatusChange as a 16-element structure,
 * with one shared INSTANCE and one descriptor built in the static block. The descriptor names the
 * elements in index order, and d supplies one serializer per index. a reads elements by index into
 * locals and records each one in a presence mask. b writes through BaseUserInfo.write$Self before
 * writing indices 14 and 15 itself. The serializers at 8, 14 and 15 come from the class's lazy
 * $childSerializers array.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.voicesample.TeleprompterVoiceSampleAuthStatusChange;
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource;
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthStatusAfter;

import java.util.Set;

import kotlin.Lazy;

public final class TeleprompterAuthStatusChangeSerializer implements cc6 {
    public static final TeleprompterAuthStatusChangeSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazyArr = TeleprompterVoiceSampleAuthStatusChange.$childSerializers;
        // Indices 0–3, 7, 8, 9, 11 and 12 are wrapped by kp2.c. Indices 4–6, 10 and 13 use qoc.a
        // directly, and 14 and 15 use the lazy entries as they are. a follows the same split,
        // reading the wrapped ones through o and the rest through j or y.
        th7[] kSerializerArr = new th7[16];
        qoc stringSerializer = qoc.a;
        kSerializerArr[0] = kp2.c(stringSerializer);
        kSerializerArr[1] = kp2.c(UserTypeSerializer.INSTANCE);
        kSerializerArr[2] = kp2.c(stringSerializer);
        kSerializerArr[3] = kp2.c(stringSerializer);
        kSerializerArr[4] = stringSerializer;
        kSerializerArr[5] = stringSerializer;
        kSerializerArr[6] = stringSerializer;
        kSerializerArr[7] = kp2.c(stringSerializer);
        kSerializerArr[8] = kp2.c((th7) lazyArr[8].getValue());
        kSerializerArr[9] = kp2.c(fa7.a);
        kSerializerArr[10] = stringSerializer;
        kSerializerArr[11] = kp2.c(stringSerializer);
        kSerializerArr[12] = kp2.c(stringSerializer);
        kSerializerArr[13] = stringSerializer;
        kSerializerArr[14] = (th7) lazyArr[14].getValue();
        kSerializerArr[15] = (th7) lazyArr[15].getValue();
        return kSerializerArr;
    }

    static {
        TeleprompterAuthStatusChangeSerializer teleprompterAuthStatusChangeSerializer = new TeleprompterAuthStatusChangeSerializer();
        INSTANCE = teleprompterAuthStatusChangeSerializer;
        // The element count 16 must match the length of the d array and the cases in a.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.voicesample.TeleprompterVoiceSampleAuthStatusChange", teleprompterAuthStatusChangeSerializer, 16);
        // Indices 0–13 are added with true and the last two with false; this order fixes the index
        // each name decodes to.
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
        pluginGeneratedSerialDescriptor.j("auth_status_after", false);
        pluginGeneratedSerialDescriptor.j("change_source", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor2 = descriptor;
        gv3 beginStructure = decoder.c(descriptor2);
        Lazy[] lazyArr = TeleprompterVoiceSampleAuthStatusChange.$childSerializers;
        int i = 1;
        String str = null;
        String str2 = null;
        Integer num = null;
        Set set = null;
        VoiceSampleAuthStatusAfter voiceSampleAuthStatusAfter = null;
        String str3 = null;
        int i2 = 0;
        String str4 = null;
        UserType userType = null;
        String str5 = null;
        String str6 = null;
        VoiceSampleAuthSource voiceSampleAuthSource = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        // Loops until the decoder reports -1, so elements may arrive in any order, and absent ones
        // stay null.
        while (i != 0) {
            int decodeElementIndex = beginStructure.w(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    str = (String) beginStructure.o(descriptor2, 0, qoc.a, str);
                    // Each case sets bit 1 << index in i2. Example: reading only uid and
                    // auth_status_after gives 1 | 16384 = 16385, which is passed to the
                    // constructor with the values.
                    i2 |= 1;
                    break;
                case 1:
                    userType = (UserType) beginStructure.o(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    i2 |= 2;
                    break;
                case 2:
                    str2 = (String) beginStructure.o(descriptor2, 2, qoc.a, str2);
                    i2 |= 4;
                    break;
                case 3:
                    str3 = (String) beginStructure.o(descriptor2, 3, qoc.a, str3);
                    i2 |= 8;
                    break;
                case 4:
                    str4 = beginStructure.j(descriptor2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str5 = beginStructure.j(descriptor2, 5);
                    i2 |= 32;
                    break;
                case 6:
                    str6 = beginStructure.j(descriptor2, 6);
                    i2 |= 64;
                    break;
                case 7:
                    str7 = (String) beginStructure.o(descriptor2, 7, qoc.a, str7);
                    i2 |= 128;
                    break;
                case 8:
                    // The current value goes in as the previous one, so a repeated index is
                    // decoded with it available.
                    set = (Set) beginStructure.o(descriptor2, 8, (th7) lazyArr[8].getValue(), set);
                    i2 |= 256;
                    break;
                case 9:
                    num = (Integer) beginStructure.o(descriptor2, 9, fa7.a, num);
                    i2 |= 512;
                    break;
                case 10:
                    str8 = beginStructure.j(descriptor2, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    str9 = (String) beginStructure.o(descriptor2, 11, qoc.a, str9);
                    i2 |= 2048;
                    break;
                case 12:
                    str10 = (String) beginStructure.o(descriptor2, 12, qoc.a, str10);
                    i2 |= 4096;
                    break;
                case 13:
                    str11 = beginStructure.j(descriptor2, 13);
                    i2 |= 8192;
                    break;
                case 14:
                    voiceSampleAuthStatusAfter = (VoiceSampleAuthStatusAfter) beginStructure.y(descriptor2, 14, (th7) lazyArr[14].getValue(), voiceSampleAuthStatusAfter);
                    i2 |= 16384;
                    break;
                case 15:
                    voiceSampleAuthSource = (VoiceSampleAuthSource) beginStructure.y(descriptor2, 15, (th7) lazyArr[15].getValue(), voiceSampleAuthSource);
                    i2 |= 32768;
                    break;
                default:
                    // An index outside 0–15 goes to gu4.e, and null is returned without ending the
                    // structure.
                    gu4.e(decodeElementIndex);
                    return null;
            }
        }
        // Reached only after the loop ends on -1, before the object is built.
        beginStructure.b(descriptor2);
        return new TeleprompterVoiceSampleAuthStatusChange(i2, str, userType, str2, str3, str4, str5, str6, str7, set, num, str8, str9, str10, str11, voiceSampleAuthStatusAfter, voiceSampleAuthSource);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        TeleprompterVoiceSampleAuthStatusChange teleprompterVoiceSampleAuthStatusChange = (TeleprompterVoiceSampleAuthStatusChange) value;
        q2c descriptor2 = descriptor;
        hv3 beginStructure = encoder.c(descriptor2);
        // BaseUserInfo.write$Self writes first, then indices 14 and 15 follow in order, and the
        // structure is closed last.
        BaseUserInfo.write$Self(teleprompterVoiceSampleAuthStatusChange, beginStructure, descriptor2);
        Lazy[] lazyArr = TeleprompterVoiceSampleAuthStatusChange.$childSerializers;
        // auth_status_after and change_source are written unconditionally through their lazy
        // serializers.
        beginStructure.k(descriptor2, 14, (th7) lazyArr[14].getValue(), teleprompterVoiceSampleAuthStatusChange.authStatusAfter);
        beginStructure.k(descriptor2, 15, (th7) lazyArr[15].getValue(), teleprompterVoiceSampleAuthStatusChange.changeSource);
        beginStructure.b(descriptor2);
    }
}
