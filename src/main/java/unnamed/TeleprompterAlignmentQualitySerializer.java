/*
 * Converts TeleprompterAlignmentQuality to and from a 27-element structure whose descriptor is
 * built once at class load and shared by every method. Indices 0 to 13 are added with true as the
 * second argument and 14 to 26 with false. serialize hands the whole object to
 * BaseUserInfo.write$Self before encoding 14 to 26 itself. deserialize reads elements in the order
 * the reader reports them, sets one mask bit per index, and passes the mask and the values to the
 * constructor. getChildren lists one serializer per index in that same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.TeleprompterAlignmentQuality;

import java.util.Set;

import kotlin.Lazy;

public final class TeleprompterAlignmentQualitySerializer implements ParentTreeNode {
    public static final TeleprompterAlignmentQualitySerializer INSTANCE = new TeleprompterAlignmentQualitySerializer();
    /**
     * Element names are added in index order, so the indices 0 to 26 used by deserialize,
     * serialize and getChildren all follow this list; changing it means changing all three.
     */
    private static final TypeDescriptor descriptor;

    static {
        // 27 is the element count and matches the number of j calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.TeleprompterAlignmentQuality", INSTANCE, 27);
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
        // From session_id on, the second argument switches from true to false; serialize writes
        // exactly these last 13 elements one by one.
        pluginGeneratedSerialDescriptor.j("session_id", false);
        pluginGeneratedSerialDescriptor.j("surface", false);
        pluginGeneratedSerialDescriptor.j("asr_model", false);
        pluginGeneratedSerialDescriptor.j("language", false);
        pluginGeneratedSerialDescriptor.j("far_distance", false);
        pluginGeneratedSerialDescriptor.j("aligner_backend", false);
        pluginGeneratedSerialDescriptor.j("aligner_backend_source", false);
        pluginGeneratedSerialDescriptor.j("total_chars", false);
        pluginGeneratedSerialDescriptor.j("completion_ratio", false);
        pluginGeneratedSerialDescriptor.j("skip_count", false);
        pluginGeneratedSerialDescriptor.j("stall_time_ms", false);
        pluginGeneratedSerialDescriptor.j("stall_ratio", false);
        pluginGeneratedSerialDescriptor.j("aligned_ms", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Holds the bit for indices 15 to 26 just before it is ORed into seenMask.
        int flag;
        TypeDescriptor descriptor2 = descriptor;
        // The reader opened here for the descriptor is handed back through reader.clear once the
        // loop sees -1.
        FieldReader reader = decoder.c(descriptor2);
        // childSerializers holds serializers that are created lazily; only index 8, the user_tags
        // set, needs one from here.
        Lazy[] lazyArr = TeleprompterAlignmentQuality.childSerializers;
        // one bit per element that was read
        int seenMask = 0;
        boolean reading = true;
        // Unread elements reach the constructor with these starting values, null for objects and 0
        // or false for primitives, and with their bit clear in seenMask.
        int totalChars = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        Set userTags = null;
        Integer docVersion = null;
        String countryName = null;
        String eventType = null;
        String currentPage = null;
        String channel = null;
        String sessionId = null;
        String surface = null;
        String asrModel = null;
        String emptyNamedValue = null;
        boolean farDistance = false;
        int skipCount = 0;
        String language = null;
        String alignerBackend = null;
        String alignerBackendSource = null;
        double stallRatio = 0.0d;
        double completionRatio = 0.0d;
        long alignedMs = 0;
        long stallTimeMs = 0;
        while (reading) {
            // The value from getSerializedSize serves as the next element index: -1 ends the loop,
            // 0 to 26 select a field, and anything else goes to the default branch.
            int serializedSize = reader.getSerializedSize(descriptor2);
            switch (serializedSize) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Indices 0 to 3, 7, 8, 9, 11 and 12 go through readMessage with a serializer
                    // and the previous value, matching the entries getChildren wraps in
                    // asSharedIfNeeded; the rest use typed reads.
                    uid = (String) reader.readMessage(descriptor2, 0, StringSerializer.a, uid);
                    seenMask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(descriptor2, 2, StringSerializer.a, deviceId);
                    seenMask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(descriptor2, 3, StringSerializer.a, groupName);
                    seenMask |= 8;
                    break;
                case 4:
                    version = reader.readString(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    platform = reader.readString(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(descriptor2, 7, StringSerializer.a, countryName);
                    seenMask |= 128;
                    break;
                case 8:
                    // getValue on the lazy entry builds the set serializer on first use.
                    userTags = (Set) reader.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    seenMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(descriptor2, 9, IntSerializer.a, docVersion);
                    seenMask |= 512;
                    break;
                case 10:
                    eventType = reader.readString(descriptor2, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(descriptor2, 11, StringSerializer.a, currentPage);
                    seenMask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.readMessage(descriptor2, 12, StringSerializer.a, channel);
                    seenMask |= 4096;
                    break;
                case 13:
                    // Index 13 is the descriptor's "id" element.
                    emptyNamedValue = reader.readString(descriptor2, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    sessionId = reader.readString(descriptor2, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    surface = reader.readString(descriptor2, 15);
                    // Bit n is 1 << n; from index 15 on, the constant passes through flag first,
                    // with the same effect. Reading only indices 0, 14 and 26 gives seenMask = 1 +
                    // 16384 + 67108864 = 67125249.
                    flag = 32768;
                    seenMask |= flag;
                    break;
                case 16:
                    asrModel = reader.readString(descriptor2, 16);
                    flag = 65536;
                    seenMask |= flag;
                    break;
                case 17:
                    language = reader.readString(descriptor2, 17);
                    flag = 131072;
                    seenMask |= flag;
                    break;
                case 18:
                    farDistance = reader.readBoolean(descriptor2, 18);
                    flag = 262144;
                    seenMask |= flag;
                    break;
                case 19:
                    alignerBackend = reader.readString(descriptor2, 19);
                    flag = 524288;
                    seenMask |= flag;
                    break;
                case 20:
                    alignerBackendSource = reader.readString(descriptor2, 20);
                    flag = 1048576;
                    seenMask |= flag;
                    break;
                case 21:
                    totalChars = reader.readInt(descriptor2, 21);
                    flag = 2097152;
                    seenMask |= flag;
                    break;
                case 22:
                    completionRatio = reader.readDouble(descriptor2, 22);
                    flag = 4194304;
                    seenMask |= flag;
                    break;
                case 23:
                    skipCount = reader.readInt(descriptor2, 23);
                    flag = 8388608;
                    seenMask |= flag;
                    break;
                case 24:
                    stallTimeMs = reader.readLong(descriptor2, 24);
                    flag = 16777216;
                    seenMask |= flag;
                    break;
                case 25:
                    stallRatio = reader.readDouble(descriptor2, 25);
                    flag = 33554432;
                    seenMask |= flag;
                    break;
                case 26:
                    alignedMs = reader.readLong(descriptor2, 26);
                    flag = 67108864;
                    seenMask |= flag;
                    break;
                default:
                    // An index the descriptor does not have is reported to
                    // UnknownFieldHandler.onUnknownIndex, and if that returns, deserialize returns
                    // null.
                    UnknownFieldHandler.onUnknownIndex(serializedSize);
                    return null;
            }
        }
        // Reached only after -1, once every reported element has been read.
        reader.clear(descriptor2);
        // After the mask, the arguments follow descriptor index order 0 to 26, so a change to the
        // descriptor order must be mirrored here.
        return new TeleprompterAlignmentQuality(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, emptyNamedValue, sessionId, surface, asrModel, language, farDistance, alignerBackend, alignerBackendSource, totalChars, completionRatio, skipCount, stallTimeMs, stallRatio, alignedMs);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        TeleprompterAlignmentQuality teleprompterAlignmentQuality = (TeleprompterAlignmentQuality) obj;
        // A null input fails here with a NullPointerException before any structure is begun.
        teleprompterAlignmentQuality.getClass();
        TypeDescriptor descriptor2 = descriptor;
        // Every write goes through this structure encoder, and endStructure closes it after the
        // last element.
        StructuredEncoder beginStructure = serialEncoder.beginStructure(descriptor2);
        // The whole object goes to BaseUserInfo.write$Self with the same encoder and descriptor
        // before the event's own elements are written.
        BaseUserInfo.write$Self(teleprompterAlignmentQuality, beginStructure, descriptor2);
        // Indices 14 to 26 are encoded unconditionally, whatever their values, in index order.
        beginStructure.encodeString(descriptor2, 14, teleprompterAlignmentQuality.sessionId);
        beginStructure.encodeString(descriptor2, 15, teleprompterAlignmentQuality.surface);
        beginStructure.encodeString(descriptor2, 16, teleprompterAlignmentQuality.asrModel);
        beginStructure.encodeString(descriptor2, 17, teleprompterAlignmentQuality.language);
        beginStructure.encodeBoolean(descriptor2, 18, teleprompterAlignmentQuality.farDistance);
        beginStructure.encodeString(descriptor2, 19, teleprompterAlignmentQuality.alignerBackend);
        beginStructure.encodeString(descriptor2, 20, teleprompterAlignmentQuality.alignerBackendSource);
        // encodeInt takes the index first and the descriptor last, unlike the string, boolean,
        // double and long calls.
        beginStructure.encodeInt(21, teleprompterAlignmentQuality.totalChars, descriptor2);
        beginStructure.encodeDouble(descriptor2, 22, teleprompterAlignmentQuality.completionRatio);
        beginStructure.encodeInt(23, teleprompterAlignmentQuality.skipCount, descriptor2);
        beginStructure.encodeLong(descriptor2, 24, teleprompterAlignmentQuality.stallTimeMs);
        beginStructure.encodeDouble(descriptor2, 25, teleprompterAlignmentQuality.stallRatio);
        beginStructure.encodeLong(descriptor2, 26, teleprompterAlignmentQuality.alignedMs);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array rather than the per-index list from getChildren.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // There is one entry per descriptor index, 27 in all, and each entry's type matches the
        // read used for that index in deserialize; for example, index 18 pairs BooleanSerializer2
        // with readBoolean and index 24 pairs LongSerializer.a with readLong.
        Lazy[] lazyArr = TeleprompterAlignmentQuality.childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.a), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer2.INSTANCE, stringSerializer, stringSerializer, IntSerializer.a, DoubleSerializer.a, IntSerializer.a, LongSerializer.a, DoubleSerializer.a, LongSerializer.a};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
