/*
 * Reads and writes AIAvatarBgReplaceCreateEvent objects as a structure of 22 named elements,
 * through one shared singleton and one static descriptor. The static block builds the descriptor,
 * and its element order fixes the index used by every other method: deserialize switches on those
 * indices, serialize writes by them, and getChildren lists one serializer per index in the same
 * order. Decoding gathers each element into a local, records in a bit mask which ones appeared,
 * and hands the mask and values to the event constructor. Encoding leaves the first fourteen
 * elements to BaseUserInfo.write$Self and writes the last eight itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgReplaceCreateEvent;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarBgReplaceCreateEventSerializer implements ParentTreeNode {
    /**
     * Shared instance; it is also passed to the descriptor as its owning serializer, so it is
     * created before the descriptor.
     */
    public static final AIAvatarBgReplaceCreateEventSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AIAvatarBgReplaceCreateEventSerializer aIAvatarBgReplaceCreateEventSerializer = new AIAvatarBgReplaceCreateEventSerializer();
        INSTANCE = aIAvatarBgReplaceCreateEventSerializer;
        // The 22 here must match the number of addElement calls below, and the element added at
        // position n is index n everywhere else in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgReplaceCreateEvent", aIAvatarBgReplaceCreateEventSerializer, 22);
        // The second argument marks an element as optional; indices 0 to 13 are optional, so input
        // may omit them.
        pluginGeneratedSerialDescriptor.addElement("uid", true);
        pluginGeneratedSerialDescriptor.addElement("user_type", true);
        pluginGeneratedSerialDescriptor.addElement("device_id", true);
        pluginGeneratedSerialDescriptor.addElement("group_name", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("country_name", true);
        pluginGeneratedSerialDescriptor.addElement("user_tags", true);
        pluginGeneratedSerialDescriptor.addElement("doc_version", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("current_page", true);
        pluginGeneratedSerialDescriptor.addElement("channel", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        // From index 14 on, every element is marked not optional.
        pluginGeneratedSerialDescriptor.addElement("background_id", false);
        pluginGeneratedSerialDescriptor.addElement("background_type", false);
        pluginGeneratedSerialDescriptor.addElement("background_category", false);
        pluginGeneratedSerialDescriptor.addElement("has_bg_adjusted", false);
        pluginGeneratedSerialDescriptor.addElement("has_portrait_adjusted", false);
        pluginGeneratedSerialDescriptor.addElement("project_id", false);
        pluginGeneratedSerialDescriptor.addElement("video_aspect_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("video_duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructuredDecoder structuredDecoderC = decoder.beginStructure(descriptor);
        // Lazily created serializers held by the event class; only slot 8, the user_tags set, is
        // read here and in getChildren.
        Lazy[] lazyArr = AIAvatarBgReplaceCreateEvent.serializers;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        Set set = null;
        String str4 = null;
        String str5 = null;
        // Despite its name this is the presence mask: decoding element n sets bit n (1 shl n), so
        // input holding only uid and version gives 1 | 16 = 17.
        int iDecodeElementIndex = 0;
        Long l = null;
        UserType userType2 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        boolean zBooleanValue = false;
        boolean zBooleanValue2 = false;
        boolean z2 = true;
        while (z2) {
            // The returned value picks the next element to read and -1 ends the loop; elements may
            // come in any order or not at all, leaving their locals null or false.
            int iDecodeElementIndex2 = structuredDecoderC.getSerializedSize(descriptor);
            switch (iDecodeElementIndex2) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    // Nullable elements are decoded through a serializer that also receives the
                    // value held so far; a repeated index just overwrites the local.
                    str2 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str2);
                    iDecodeElementIndex |= 1;
                    break;
                case 1:
                    userType2 = (UserType) structuredDecoderC.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType2);
                    iDecodeElementIndex |= 2;
                    break;
                case 2:
                    str8 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str8);
                    iDecodeElementIndex |= 4;
                    break;
                case 3:
                    str9 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str9);
                    iDecodeElementIndex |= 8;
                    break;
                case 4:
                    // version is read as a plain string element rather than through the nullable
                    // path, as are indices 5, 6, 10, 13 and 15.
                    str3 = structuredDecoderC.decodeStringElement(descriptor, 4);
                    iDecodeElementIndex |= 16;
                    break;
                case 5:
                    str5 = structuredDecoderC.decodeStringElement(descriptor, 5);
                    iDecodeElementIndex |= 32;
                    break;
                case 6:
                    str4 = structuredDecoderC.decodeStringElement(descriptor, 6);
                    iDecodeElementIndex |= 64;
                    break;
                case 7:
                    str10 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, str10);
                    iDecodeElementIndex |= 128;
                    break;
                case 8:
                    // user_tags is a Set, so it uses the lazily resolved serializer from slot 8
                    // instead of a fixed built-in one.
                    set = (Set) structuredDecoderC.decodeNullableSerializableElement(descriptor, 8, (Serializer) lazyArr[8].getValue(), set);
                    iDecodeElementIndex |= 256;
                    break;
                case 9:
                    num = (Integer) structuredDecoderC.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, num);
                    iDecodeElementIndex |= 512;
                    break;
                case 10:
                    str6 = structuredDecoderC.decodeStringElement(descriptor, 10);
                    iDecodeElementIndex |= 1024;
                    break;
                case 11:
                    str11 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, str11);
                    iDecodeElementIndex |= 2048;
                    break;
                case 12:
                    str12 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, str12);
                    iDecodeElementIndex |= 4096;
                    break;
                case 13:
                    str7 = structuredDecoderC.decodeStringElement(descriptor, 13);
                    iDecodeElementIndex |= 8192;
                    break;
                case 14:
                    str13 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, str13);
                    iDecodeElementIndex |= 16384;
                    break;
                case 15:
                    str14 = structuredDecoderC.decodeStringElement(descriptor, 15);
                    iDecodeElementIndex |= 32768;
                    break;
                case 16:
                    str15 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, str15);
                    iDecodeElementIndex |= 65536;
                    break;
                case 17:
                    // Booleans start as false, so an absent has_bg_adjusted or
                    // has_portrait_adjusted reaches the constructor as false while its mask bit
                    // stays clear.
                    zBooleanValue = structuredDecoderC.decodeBooleanElement(descriptor, 17);
                    iDecodeElementIndex |= 131072;
                    break;
                case 18:
                    zBooleanValue2 = structuredDecoderC.decodeBooleanElement(descriptor, 18);
                    iDecodeElementIndex |= 262144;
                    break;
                case 19:
                    str16 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, str16);
                    iDecodeElementIndex |= 524288;
                    break;
                case 20:
                    str17 = (String) structuredDecoderC.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, str17);
                    iDecodeElementIndex |= 1048576;
                    break;
                case 21:
                    l = (Long) structuredDecoderC.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, l);
                    iDecodeElementIndex |= 2097152;
                    break;
                default:
                    // An index outside -1..21 goes to the unknown-field handler; the null return
                    // is reached only if that call comes back.
                    UnknownFieldHandler.throwUnknownField(iDecodeElementIndex2);
                    return null;
            }
        }
        // Closes the structure only after the loop has seen -1.
        structuredDecoderC.clear(descriptor);
        // Arguments follow descriptor order with the mask first, so the constructor can tell
        // absent elements from ones decoded as null; the highest bit, 2097152, belongs to
        // video_duration at index 21.
        return new AIAvatarBgReplaceCreateEvent(iDecodeElementIndex, str2, userType2, str8, str9, str3, str5, str4, str10, set, num, str6, str11, str12, str7, str13, str14, str15, zBooleanValue, zBooleanValue2, str16, str17, l);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // The value is cast without a check, so an object of any other type fails here with a
        // ClassCastException.
        AIAvatarBgReplaceCreateEvent self = (AIAvatarBgReplaceCreateEvent) value;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // Elements 0 to 13 are not written here directly: BaseUserInfo.write$Self gets the same
        // output and descriptor first, and the event's own elements follow at fixed indices 14 to
        // 21.
        BaseUserInfo.write$Self(self, output, descriptor);
        output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, self.backgroundId);
        // background_type is written as a non-null string, matching decodeStringElement at index
        // 15 and the unwrapped serializer in that slot of getChildren.
        output.encodeString(descriptor, 15, self.backgroundType);
        output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, self.backgroundCategory);
        output.encodeBoolean(descriptor, 17, self.hasBgAdjusted);
        output.encodeBoolean(descriptor, 18, self.hasPortraitAdjusted);
        output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, self.projectId);
        output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, self.videoAspectRatio);
        // video_duration is the only element that uses the Long serializer.
        output.encodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, self.videoDuration);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array rather than building a new one.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = AIAvatarBgReplaceCreateEvent.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per index in descriptor order; slots read through the nullable path are
        // wrapped by asSharedIfNeeded, while the plain string slots 4, 5, 6, 10, 13 and 15 and the
        // Boolean slots 17 and 18 are left bare.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), BooleanSerializer2.INSTANCE, BooleanSerializer2.INSTANCE, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(LongSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // The same descriptor built in the static block and passed to every decode and encode
        // call.
        return descriptor;
    }
}
