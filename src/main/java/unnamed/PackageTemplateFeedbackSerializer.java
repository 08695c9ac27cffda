/*
 * Converts PackageTemplateFeedback to and from a 17-element structure whose descriptor is built
 * once in the static initializer. Reading loops over the indices from decoder2.w until -1, stores
 * each value in a local, sets bit i of a mask for each index i seen, and passes the mask and all
 * 17 values to the PackageTemplateFeedback constructor. Writing first hands the object, the output
 * and the descriptor to BaseUserInfo.write$Self, then writes indices 14 to 16 itself. The
 * descriptor, the decode switch and the array from d() share one index order, so they must be
 * changed together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PackageTemplateFeedback;

import java.util.Set;

import kotlin.Lazy;

public final class PackageTemplateFeedbackSerializer implements cc6 {
    public static final PackageTemplateFeedbackSerializer INSTANCE = new PackageTemplateFeedbackSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = PackageTemplateFeedbackSerializer.descriptor;
        gv3 decoder2 = decoder.c(descriptor);
        // Only entry 8 of this lazy array is used here, as the serializer for the user_tags Set.
        Lazy[] childSerializers = PackageTemplateFeedback.childSerializers;
        boolean loop = true;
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
        String currentPage = null;
        String channel = null;
        String id = null;
        String packagingTemplateId = null;
        String feedbackType = null;
        String feedbackText = null;
        // Bit i marks index i as present. The highest bit is 65536 = 1 << 16 for feedback_text,
        // and a payload holding only indices 14 and 15 gives 16384 + 32768 = 49152.
        int bitMask = 0;
        // Declared after the mask but filled by index 10, the element named type in the
        // descriptor.
        String docType = null;
        while (loop) {
            int index = decoder2.w(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Indices 0, 1, 2, 3, 7, 8, 9, 11, 12 and 16 go through decoder2.o with an
                    // explicit serializer, and the current local is passed as the prior value.
                    uid = (String) decoder2.o(descriptor, 0, qoc.a, uid);
                    bitMask |= 1;
                    break;
                case 1:
                    userType = (UserType) decoder2.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    bitMask |= 2;
                    break;
                case 2:
                    deviceId = (String) decoder2.o(descriptor, 2, qoc.a, deviceId);
                    bitMask |= 4;
                    break;
                case 3:
                    groupName = (String) decoder2.o(descriptor, 3, qoc.a, groupName);
                    bitMask |= 8;
                    break;
                case 4:
                    // Indices 4, 5, 6, 10, 13, 14 and 15 are read through decoder2.j with no
                    // serializer argument. These are the same indices that d() leaves unwrapped by
                    // kp2.c.
                    version = decoder2.j(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    timestamp = decoder2.j(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    platform = decoder2.j(descriptor, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    countryName = (String) decoder2.o(descriptor, 7, qoc.a, countryName);
                    bitMask |= 128;
                    break;
                case 8:
                    // getValue resolves the lazy entry on first use, so the Set serializer is
                    // created only when user_tags is actually present.
                    userTags = (Set) decoder2.o(descriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    bitMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) decoder2.o(descriptor, 9, fa7.a, docVersion);
                    bitMask |= 512;
                    break;
                case 10:
                    docType = decoder2.j(descriptor, 10);
                    bitMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) decoder2.o(descriptor, 11, qoc.a, currentPage);
                    bitMask |= 2048;
                    break;
                case 12:
                    channel = (String) decoder2.o(descriptor, 12, qoc.a, channel);
                    bitMask |= 4096;
                    break;
                case 13:
                    id = decoder2.j(descriptor, 13);
                    bitMask |= 8192;
                    break;
                case 14:
                    packagingTemplateId = decoder2.j(descriptor, 14);
                    bitMask |= 16384;
                    break;
                case 15:
                    feedbackType = decoder2.j(descriptor, 15);
                    bitMask |= 32768;
                    break;
                case 16:
                    feedbackText = (String) decoder2.o(descriptor, 16, qoc.a, feedbackText);
                    bitMask |= 65536;
                    break;
                default:
                    // Any index other than -1 to 16 is handed to gu4.e. If that call returns, the
                    // method returns null, and the structure is not closed and no object is built.
                    gu4.e(index);
                    return null;
            }
        }
        decoder2.b(descriptor);
        // The constructor takes the mask first and then the values in descriptor index order, so
        // docType sits between docVersion and currentPage.
        return new PackageTemplateFeedback(bitMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, docType, currentPage, channel, id, packagingTemplateId, feedbackType, feedbackText);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        PackageTemplateFeedback self = (PackageTemplateFeedback) value;
        // Throws NullPointerException for a null value before any output is started.
        self.getClass();
        q2c descriptor = PackageTemplateFeedbackSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        // Indices 0 to 13 are not written here, only 14 to 16, so the shared fields depend on this
        // call.
        BaseUserInfo.write$Self(self, output, descriptor);
        String packagingTemplateId = self.packagingTemplateId;
        String feedbackText = self.feedbackText;
        // packaging_template_id and feedback_type are written on every call, which matches their
        // false optional flag in the descriptor.
        output.s(descriptor, 14, packagingTemplateId);
        output.s(descriptor, 15, self.feedbackType);
        // feedback_text is skipped when it is null, unless output.e(descriptor) returns true.
        if (output.e(descriptor) || feedbackText != null) {
            output.t(descriptor, 16, qoc.a, feedbackText);
        }
        output.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        Lazy[] childSerializers = PackageTemplateFeedback.childSerializers;
        qoc stringSerializer = qoc.a;
        // One entry per index from 0 to 16. kp2.c wraps exactly the elements that the read side
        // decodes through decoder2.o.
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) childSerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name and the element count of 17 must agree with the 17 j calls below and
        // with the switch cases 0 to 16.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.bi.PackageTemplateFeedback", INSTANCE, 17);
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
        // The serial name type maps to the docType field at index 10. The wire names are
        // snake_case, while the Java locals use other names.
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("current_page", true);
        pluginGeneratedSerialDescriptor.j("channel", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        // These two elements are added with false, unlike the others, and serialize always writes
        // both of them.
        pluginGeneratedSerialDescriptor.j("packaging_template_id", false);
        pluginGeneratedSerialDescriptor.j("feedback_type", false);
        pluginGeneratedSerialDescriptor.j("feedback_text", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
