/*
 * Reads and writes HotScriptCategoryPageVisit records through a serializer interface whose methods
 * have short names. The static block defines seventeen elements. Decoding reads each element by
 * index, sets a presence bit for that index, and passes the mask and values to the constructor.
 * Encoding first hands the same output and descriptor to BaseUserInfo.write$Self, then writes
 * elements 14 to 16 itself. The indices that write$Self uses and those used here must therefore
 * agree. d() supplies the per-index serializers in descriptor order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptCategoryPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptCategoryPageVisitSerializer implements cc6 {
    public static final HotScriptCategoryPageVisitSerializer instance = new HotScriptCategoryPageVisitSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 composite = decoder.c(serialDescriptor);
        Lazy[] lazyArr = HotScriptCategoryPageVisit.childSerializers;
        // Bit i marks element i as read. For example, a record holding only source_page and
        // script_id yields 16384|32768 = 49152.
        int mask = 0;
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
        String sourcePage = null;
        String scriptId = null;
        String sourceType = null;
        boolean reading = true;
        while (reading) {
            // The loop ends when w returns -1; any index outside 0..16 falls to the default
            // branch.
            int index = composite.w(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Elements that d() wraps with BuiltinSerializers.c are read through o, which
                    // takes a serializer and the previous value and returns Object, hence the
                    // cast. Plain string elements are read with j.
                    uid = (String) composite.o(serialDescriptor, 0, qoc.a, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) composite.o(serialDescriptor, 1, UserTypeSerializer.e, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) composite.o(serialDescriptor, 2, qoc.a, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) composite.o(serialDescriptor, 3, qoc.a, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = composite.j(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = composite.j(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = composite.j(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) composite.o(serialDescriptor, 7, qoc.a, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // user_tags uses the lazily resolved serializer at index 8 of
                    // HotScriptCategoryPageVisit.childSerializers, the same one d() wraps.
                    userTags = (Set) composite.o(serialDescriptor, 8, (th7) lazyArr[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) composite.o(serialDescriptor, 9, fa7.a, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = composite.j(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) composite.o(serialDescriptor, 11, qoc.a, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) composite.o(serialDescriptor, 12, qoc.a, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = composite.j(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    sourcePage = composite.j(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    scriptId = composite.j(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    sourceType = (String) composite.o(serialDescriptor, 16, qoc.a, sourceType);
                    mask |= 65536;
                    break;
                default:
                    // For an unknown index, ErrorReporter.e receives the index and the method
                    // returns null without building a record or calling b.
                    ErrorReporter.e(index);
                    return null;
            }
        }
        // b closes the structure only after the loop has consumed every element.
        composite.b(serialDescriptor);
        return new HotScriptCategoryPageVisit(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, sourcePage, scriptId, sourceType);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        HotScriptCategoryPageVisit value = (HotScriptCategoryPageVisit) obj;
        // getClass throws for a null obj before the output is opened.
        value.getClass();
        q2c serialDescriptor = descriptor;
        StructuredEncoder output = encoder.c(serialDescriptor);
        // write$Self writes its share of the record first, using the same output and descriptor.
        BaseUserInfo.write$Self(value, output, serialDescriptor);
        String sourcePage = value.sourcePage;
        String sourceType = value.sourceType;
        // source_page and script_id are written unconditionally, matching the two descriptor
        // entries flagged false.
        output.s(serialDescriptor, 14, sourcePage);
        output.s(serialDescriptor, 15, value.scriptId);
        // source_type is skipped when null unless e reports that this output wants it anyway.
        if (output.e(serialDescriptor) || sourceType != null) {
            output.t(serialDescriptor, 16, qoc.a, sourceType);
        }
        output.b(serialDescriptor);
    }

    static {
        // The flag is true for every element except source_page and script_id, the two that b
        // writes without a condition.
        a8a generated = new a8a("com.rennovel.vlogger.android.bi.HotScriptCategoryPageVisit", instance, 17);
        generated.j("uid", true);
        generated.j("user_type", true);
        generated.j("device_id", true);
        generated.j("group_name", true);
        generated.j("version", true);
        generated.j("timestamp", true);
        generated.j("platform", true);
        generated.j("country_name", true);
        generated.j("user_tags", true);
        generated.j("doc_version", true);
        generated.j("type", true);
        generated.j("current_page", true);
        generated.j("channel", true);
        generated.j("id", true);
        generated.j("source_page", false);
        generated.j("script_id", false);
        generated.j("source_type", true);
        descriptor = generated;
    }

    @Override
    public final th7[] c() {
        // The record type has no type parameters, so an empty serializer array is returned.
        return EmptySerializers.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazyArr = HotScriptCategoryPageVisit.childSerializers;
        qoc stringSerializer = qoc.a;
        // The order follows indices 0..16. Elements 0–3, 7–9, 11, 12 and 16 are wrapped by
        // BuiltinSerializers.c; 4–6, 10 and 13–15 use the bare string serializer qoc.a.
        return new th7[]{BuiltinSerializers.c(stringSerializer), BuiltinSerializers.c(UserTypeSerializer.e), BuiltinSerializers.c(stringSerializer), BuiltinSerializers.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.c(stringSerializer), BuiltinSerializers.c((th7) lazyArr[8].getValue()), BuiltinSerializers.c(fa7.a), stringSerializer, BuiltinSerializers.c(stringSerializer), BuiltinSerializers.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.c(stringSerializer)};
    }
}
