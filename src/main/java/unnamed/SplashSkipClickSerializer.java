/*
 * Converts SplashSkipClick to and from a seventeen-element kotlinx.serialization structure. The
 * fourteen optional elements from uid to id belong to BaseUserInfo, while event_id,
 * stay_duration_ms and vip_type are required and are handled by this class. deserialize accepts
 * elements in any order, keeps one bit per seen index in bitMask0, and passes mask and values to
 * the SplashSkipClick constructor, whose argument order differs from the element order. An unknown
 * index is handed to ErrorReporter and yields a null result.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.SplashSkipClick;

import java.util.Set;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class SplashSkipClickSerializer implements GeneratedSerializer {
    public static final SplashSkipClickSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = SplashSkipClick.childSerializers;
        // Listed in element index order; nullable wrappers mark elements that accept null. Element
        // 8 (user_tags) takes its serializer from the Lazy array on SplashSkipClick before being
        // wrapped.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[8].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        // Each local starts as null or 0 and keeps that value for any element missing from the
        // input; bitMask0 tells which ones were decoded.
        String vipType = (String)null;
        long stayDurationMs = 0L;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SplashSkipClick.childSerializers;
        // Bits 0 to 16 are used, one per element; input with only the three required elements
        // gives 16384 | 32768 | 65536 = 114688.
        int bitMask0 = 0;
        String uid = (String)null;
        UserType userType = (UserType)null;
        Integer docVersion = (Integer)null;
        String deviceId = (String)null;
        String groupName = (String)null;
        String apiVersion = (String)null;
        String timestamp = (String)null;
        String platform = (String)null;
        String countryName = (String)null;
        Set userTags = (Set)null;
        String type = (String)null;
        String currentPage = (String)null;
        String channel = (String)null;
        String id = (String)null;
        String eventId = (String)null;
        boolean running = true;

        while(running) {
            // Returns the next element index, or -1 when the structure ends.
            int tag = input.decodeElementIndex(descriptor);
            switch(tag) {
                case 0:
                    uid = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    bitMask0 |= 1;
                    break;
                case 1:
                    userType = (UserType)input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    bitMask0 |= 2;
                    break;
                case 2:
                    deviceId = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    bitMask0 |= 4;
                    break;
                case 3:
                    groupName = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    bitMask0 |= 8;
                    break;
                case 4:
                    // Element 4 has serial name version but fills apiVersion. Elements 4, 5, 6, 10
                    // and 13 decode as non-null strings even though the descriptor marks them
                    // optional.
                    apiVersion = input.decodeStringElement(descriptor, 4);
                    bitMask0 |= 16;
                    break;
                case 5:
                    timestamp = input.decodeStringElement(descriptor, 5);
                    bitMask0 |= 32;
                    break;
                case 6:
                    platform = input.decodeStringElement(descriptor, 6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    countryName = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    bitMask0 |= 128;
                    break;
                case 8:
                    // user_tags uses the lazily held serializer with the previous userTags as the
                    // old value, so a repeated element receives the earlier set.
                    userTags = (Set)input.decodeNullableSerializableElement(descriptor, 8, (KSerializer)childSerializers[8].getValue(), userTags);
                    bitMask0 |= 256;
                    break;
                case 9:
                    docVersion = (Integer)input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    bitMask0 |= 512;
                    break;
                case 10:
                    type = input.decodeStringElement(descriptor, 10);
                    bitMask0 |= 1024;
                    break;
                case 11:
                    currentPage = (String)input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    bitMask0 |= 2048;
                    break;
                case 12:
                    channel = (String)input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    bitMask0 |= 4096;
                    break;
                case 13:
                    id = input.decodeStringElement(descriptor, 13);
                    bitMask0 |= 8192;
                    break;
                case 14:
                    eventId = input.decodeStringElement(descriptor, 14);
                    bitMask0 |= 16384;
                    break;
                case 15:
                    // stay_duration_ms is the only long element, read with decodeLongElement.
                    stayDurationMs = input.decodeLongElement(descriptor, 15);
                    bitMask0 |= 32768;
                    break;
                case 16:
                    vipType = input.decodeStringElement(descriptor, 16);
                    bitMask0 |= 65536;
                    break;
                case -1:
                    running = false;
                    break;
                default:
                    // Reported rather than thrown. If reportUnknownField returns, deserialize
                    // returns null without endStructure, so callers must allow a null result.
                    ErrorReporter.reportUnknownField(tag);
                    return (Object)null;
            }
        }

        input.endStructure(descriptor);
        // Arguments follow the constructor's order, not the element order: stayDurationMs,
        // userType and docVersion come first and userTags last. A change to either order must be
        // mirrored here.
        return new SplashSkipClick(bitMask0, stayDurationMs, userType, docVersion, uid, deviceId, groupName, apiVersion, timestamp, platform, countryName, type, currentPage, channel, id, eventId, vipType, userTags);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        SplashSkipClick self = (SplashSkipClick) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // elements 0 to 13 are written by the shared base class
        BaseUserInfo.write$Self(self, output, desc);
        // The three required elements are written unconditionally, with no default check.
        output.encodeStringElement(desc, 14, self.eventId);
        output.encodeLongElement(desc, 15, self.stayDurationMs);
        output.encodeStringElement(desc, 16, self.vipType);
        output.endStructure(desc);
    }

    static {
        SplashSkipClickSerializer serializer = new SplashSkipClickSerializer();
        INSTANCE = serializer;

        // The count 17 must equal the addElement calls; their order defines the indices used in
        // every decode case and in the bit mask.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.SplashSkipClick", serializer, 17);
        // true marks elements 0 to 13 optional, so input may omit them; the last three are false,
        // meaning required.
        serialDescriptor.addElement("uid", true);
        serialDescriptor.addElement("user_type", true);
        serialDescriptor.addElement("device_id", true);
        serialDescriptor.addElement("group_name", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("country_name", true);
        serialDescriptor.addElement("user_tags", true);
        serialDescriptor.addElement("doc_version", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("current_page", true);
        serialDescriptor.addElement("channel", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("event_id", false);
        serialDescriptor.addElement("stay_duration_ms", false);
        serialDescriptor.addElement("vip_type", false);
        descriptor = serialDescriptor;
    }
}
