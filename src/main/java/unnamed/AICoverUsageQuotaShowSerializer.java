/*
 * Converts AICoverUsageQuotaShow objects to and from a structured encoding through one descriptor
 * built in the static block. The sixteen element names fix each field's index, and deserialize,
 * serialize and getChildren all rely on that same order. deserialize collects values into locals
 * and a presence mask, then hands both to the AICoverUsageQuotaShow constructor. serialize passes
 * most of the writing to BiWriter.write$Self and writes the last two elements itself. INSTANCE is
 * declared before the static block, so static initialisation has already set it when the
 * descriptor is created with it.
 */
package unnamed;

import com.rennovel.foundation.bi.BiWriter;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverUsageQuotaShow;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverUsageQuotaShowSerializer implements ParentTreeNode {
    private static final TypeDescriptor descriptor;
    public static final AICoverUsageQuotaShowSerializer INSTANCE = new AICoverUsageQuotaShowSerializer();

    static {
        // uid is index 0 and source is index 15. Only vip_type and source are added with false;
        // all the others are added with true.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.bi.AICoverUsageQuotaShow", INSTANCE, 16);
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
        pluginGeneratedSerialDescriptor.j("vip_type", false);
        pluginGeneratedSerialDescriptor.j("source", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReaderC = decoder.c(typeDescriptor);
        // Element 8 (userTags) takes its serializer from the lazily created
        // AICoverUsageQuotaShow.childSerializers array, the same slot that getChildren uses.
        Lazy[] lazyArr = AICoverUsageQuotaShow.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String vipType = null;
        String countryName = null;
        // Bit mask of the elements that were present
        int i = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String source = null;
        String timestamp = null;
        String platform = null;
        // Loop flag; it is cleared only when the reader reports index -1.
        boolean z = true;
        String type = null;
        String version = null;
        String id = null;
        while (z) {
            // Elements may arrive in any order or not at all. Each returned index selects one
            // case, and -1 ends the loop.
            int iDecodeElementIndex = fieldReaderC.getSerializedSize(typeDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each case ORs bit 1 << index into the mask, so the mask records which fields
                    // were read. If only uid and version arrive, the mask is 1 | 16 = 17, and
                    // every other local stays null.
                    uid = (String) fieldReaderC.readMessage(typeDescriptor, 0, qoc.a, uid);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) fieldReaderC.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    deviceId = (String) fieldReaderC.readMessage(typeDescriptor, 2, qoc.a, deviceId);
                    i |= 4;
                    break;
                case 3:
                    groupName = (String) fieldReaderC.readMessage(typeDescriptor, 3, qoc.a, groupName);
                    i |= 8;
                    break;
                case 4:
                    version = fieldReaderC.readString(typeDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = fieldReaderC.readString(typeDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    platform = fieldReaderC.readString(typeDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    countryName = (String) fieldReaderC.readMessage(typeDescriptor, 7, qoc.a, countryName);
                    i |= 128;
                    break;
                case 8:
                    userTags = (Set) fieldReaderC.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    i |= 256;
                    break;
                case 9:
                    docVersion = (Integer) fieldReaderC.readMessage(typeDescriptor, 9, fa7.a, docVersion);
                    i |= 512;
                    break;
                case 10:
                    type = fieldReaderC.readString(typeDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    currentPage = (String) fieldReaderC.readMessage(typeDescriptor, 11, qoc.a, currentPage);
                    i |= 2048;
                    break;
                case 12:
                    channel = (String) fieldReaderC.readMessage(typeDescriptor, 12, qoc.a, channel);
                    i |= 4096;
                    break;
                case 13:
                    id = fieldReaderC.readString(typeDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    vipType = (String) fieldReaderC.readMessage(typeDescriptor, 14, qoc.a, vipType);
                    i |= 16384;
                    break;
                case 15:
                    source = (String) fieldReaderC.readMessage(typeDescriptor, 15, qoc.a, source);
                    i |= 32768;
                    break;
                // An index outside 0..15 goes to SerializationErrors.throwUnknownField. The null
                // return after it is reached only if that call returns.
                default:
                    SerializationErrors.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        // Reached only after -1 was seen; the unknown-field path returns before this point.
        fieldReaderC.clear(typeDescriptor);
        // Passes the mask first, then the sixteen values in element-index order, from uid at 0 to
        // source at 15.
        return new AICoverUsageQuotaShow(i, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, vipType, source);
    }

    @Override
    public final void serialize(bf5 encoder, Object obj) {
        AICoverUsageQuotaShow self = (AICoverUsageQuotaShow) obj;
        // getClass() throws NullPointerException when obj is null, before anything is encoded.
        self.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoderC = encoder.c(typeDescriptor);
        // Runs first, ahead of the two elements written below and of endStructure, which closes
        // the structure last.
        BiWriter.write$Self(self, structuredEncoderC, typeDescriptor);
        qoc stringSerializer = qoc.a;
        // Elements 14 and 15 are written here by index through the nullable path, so their values
        // may be null.
        structuredEncoderC.encodeNullableSerializableElement(typeDescriptor, 14, stringSerializer, self.vipType);
        structuredEncoderC.encodeNullableSerializableElement(typeDescriptor, 15, stringSerializer, self.source);
        structuredEncoderC.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array from GraphicsUtils instead of allocating one on each
        // call.
        return GraphicsUtils.EMPTY_ARRAY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AICoverUsageQuotaShow.childSerializers;
        qoc stringSerializer = qoc.a;
        // One serializer per element, in index order. Indexes 4, 5, 6, 10 and 13 (version,
        // timestamp, platform, type, id) are the fields that deserialize reads with readString,
        // and they are left unwrapped. Every other slot goes through
        // CoroutineUtils.asSharedIfNeeded.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(fa7.a), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }
}
