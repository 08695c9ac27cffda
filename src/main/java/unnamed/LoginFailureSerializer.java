/*
 * Converts LoginFailure analytics records to and from an 18-element structure, with names such as
 * uid, user_type, login_method, error_code, reason and detail. The static block builds one
 * INSTANCE and its descriptor. Decoding loops over the element indices it is given, stores each
 * value in a local, and sets bit 1 << index in a mask that goes to the LoginFailure constructor.
 * Encoding hands all field writing to LoginFailure itself. Decoding and the child-serializer list
 * both take the user_tags and login_method serializers from indices 8 and 14 of
 * LoginFailure.$childSerializers.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.LoginFailure;
import com.rennovel.vlogger.android.bi.LoginMethod;

import java.util.Set;

import kotlin.Lazy;

public final class LoginFailureSerializer implements cc6 {

    public static final LoginFailureSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        INSTANCE = new LoginFailureSerializer();

        // Define descriptor
        // ====================================================================
        a8a serialDescriptor = new a8a(
                "com.rennovel.vlogger.android.bi.LoginFailure",
                INSTANCE,
                18);

        // The boolean passed with each name is true for the first 14 names and false for the last
        // four, login_method through detail. The order of these calls fixes the indices 0 to 17
        // that the switch and d() use.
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
        serialDescriptor.j("login_method", false);
        serialDescriptor.j("error_code", false);
        serialDescriptor.j("reason", false);
        serialDescriptor.j("detail", false);

        descriptor = serialDescriptor;
    }

    // Deserialize vlogger login failure
    // ====================================================================
    @Override
    public Object a(mf4 decoder) {
        q2c serialDescriptor = getDescriptor();
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        // Only indices 8 and 14 of this array are read, for user_tags and login_method. All other
        // elements use serializers named directly.
        Lazy[] lazyArray = LoginFailure.$childSerializers;
        boolean condition = true;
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
        LoginMethod loginMethod = null;
        // errorCode is a primitive int, so a missing error_code leaves it at 0. Only the bit in
        // decoded tells that case apart from a real 0.
        int errorCode = 0;
        String reason = null;
        String detail = null;
        // Each element sets bit 1 << index. Input holding only login_method, error_code, reason
        // and detail gives 16384 + 32768 + 65536 + 131072 = 245760.
        int decoded = 0;

        while (condition) {
            int code = compositeDecoder.w(serialDescriptor);

            switch (code) {
                case -1:
                    condition = false;
                    break;
                // Indices 0-3, 7-9, 11 and 12 are read through o, with the current local as the
                // last argument. Their entries in d() are exactly the ones passed through kp2.c.
                case 0:
                    uid = (String) compositeDecoder.o(
                            serialDescriptor,
                            0,
                            qoc.a,
                            uid);
                    decoded |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.o(
                            serialDescriptor,
                            1,
                            UserTypeSerializer.serializer,
                            userType);
                    decoded |= 2;
                    break;
                case 2:
                    deviceId = (String) compositeDecoder.o(
                            serialDescriptor,
                            2,
                            qoc.a,
                            deviceId);
                    decoded |= 4;
                    break;
                case 3:
                    groupName = (String) compositeDecoder.o(
                            serialDescriptor,
                            3,
                            qoc.a,
                            groupName);
                    decoded |= 8;
                    break;
                case 4:
                    // version, timestamp, platform, type, id, reason and detail are read with j.
                    // They are listed bare as qoc.a in d().
                    version = compositeDecoder.j(serialDescriptor, 4);
                    decoded |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.j(serialDescriptor, 5);
                    decoded |= 32;
                    break;
                case 6:
                    platform = compositeDecoder.j(serialDescriptor, 6);
                    decoded |= 64;
                    break;
                case 7:
                    countryName = (String) compositeDecoder.o(
                            serialDescriptor,
                            7,
                            qoc.a,
                            countryName);
                    decoded |= 128;
                    break;
                case 8:
                    userTags = (Set) compositeDecoder.o(
                            serialDescriptor,
                            8,
                            (th7) lazyArray[8].getValue(),
                            userTags);
                    decoded |= 256;
                    break;
                case 9:
                    docVersion = (Integer) compositeDecoder.o(
                            serialDescriptor,
                            9,
                            fa7.a,
                            docVersion);
                    decoded |= 512;
                    break;
                case 10:
                    type = compositeDecoder.j(serialDescriptor, 10);
                    decoded |= 1024;
                    break;
                case 11:
                    currentPage = (String) compositeDecoder.o(
                            serialDescriptor,
                            11,
                            qoc.a,
                            currentPage);
                    decoded |= 2048;
                    break;
                case 12:
                    channel = (String) compositeDecoder.o(
                            serialDescriptor,
                            12,
                            qoc.a,
                            channel);
                    decoded |= 4096;
                    break;
                case 13:
                    id = compositeDecoder.j(serialDescriptor, 13);
                    decoded |= 8192;
                    break;
                case 14:
                    // login_method is read through y rather than o, using the serializer from
                    // index 14. Its entry in d() is not passed through kp2.c.
                    loginMethod = (LoginMethod) compositeDecoder.y(
                            serialDescriptor,
                            14,
                            (th7) lazyArray[14].getValue(),
                            loginMethod);
                    decoded |= 16384;
                    break;
                case 15:
                    errorCode = compositeDecoder.m(serialDescriptor, 15);
                    decoded |= 32768;
                    break;
                case 16:
                    reason = compositeDecoder.j(serialDescriptor, 16);
                    decoded |= 65536;
                    break;
                case 17:
                    detail = compositeDecoder.j(serialDescriptor, 17);
                    decoded |= 131072;
                    break;
                default:
                    // Any index outside 0 to 17 is passed to ErrorReporter.unknownField. If that
                    // call returns, the method returns null at once, skipping the b call on the
                    // decoder and building no LoginFailure.
                    ErrorReporter.unknownField(code);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        // The constructor gets the mask first, then the 18 values in index order, then a trailing
        // null.
        return new LoginFailure(decoded, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, loginMethod, errorCode, reason, detail, null);
    }

    // Serialize vlogger login failure
    // ====================================================================
    @Override
    public void b(bf5 encoder, Object value) {
        LoginFailure loginFailure = (LoginFailure) value;

        q2c serialDescriptor = getDescriptor();
        hv3 compositeEncoder = encoder.c(serialDescriptor);

        // LoginFailure decides which fields are written and with which serializers. This method
        // only supplies the encoder and descriptor, and calls b afterwards.
        LoginFailure.write$Self$app_chinaRelease(loginFailure, compositeEncoder, serialDescriptor);

        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        Lazy[] lazyArray = LoginFailure.$childSerializers;

        // There is one entry per index, in the same order as the descriptor. The entries passed
        // through kp2.c are exactly the indices decoded through o, and the bare entries match the
        // j, m and y reads.
        return new th7[]{
                kp2.c(qoc.a),
                kp2.c(UserTypeSerializer.serializer),
                kp2.c(qoc.a),
                kp2.c(qoc.a),
                qoc.a,
                qoc.a,
                qoc.a,
                kp2.c(qoc.a),
                kp2.c((th7) lazyArray[8].getValue()),
                kp2.c(fa7.a),
                qoc.a,
                kp2.c(qoc.a),
                kp2.c(qoc.a),
                qoc.a,
                (th7) lazyArray[14].getValue(),
                fa7.a,
                qoc.a,
                qoc.a
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }

}
