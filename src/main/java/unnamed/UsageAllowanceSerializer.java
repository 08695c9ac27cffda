/*
 * Converts UsageAllowance records to and from any kotlinx.serialization format through one
 * descriptor that is built in the static initializer and marks every element optional. Decoding
 * accepts elements in whatever order the decoder yields them and keeps each value in a local. It
 * also sets one presence bit per element across two int masks, then hands the locals and the masks
 * to the UsageAllowance constructor. Encoding writes elements in index order and skips any element
 * that holds its default, unless the format asks for defaults. The plugin framework reaches the
 * descriptor and the per-element serializers through the GeneratedSerializer methods.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes UsageAllowance as 39 named elements. An element's index is its position in the
 * static block below. The switch in a(), the writes in b() and the array in d() all use that same
 * index, so all four must change together.
 */
public final class UsageAllowanceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must stay declared above the static block. Static initializers run in textual
     * order, so moving it below would hand null to the descriptor constructor. The descriptor uses
     * INSTANCE to reach childSerializers and typeParametersSerializers.
     */
    public static final UsageAllowanceSerializer INSTANCE = new UsageAllowanceSerializer();
    /**
     * Built once in the static block and shared by every call; deserialize and serialize each copy
     * it into a local before use.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 39, is the element count and must equal the number of addElement
        // calls below. The first argument is the fully qualified serial name of the record.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.UsageAllowance", INSTANCE, 39);
        // Passing true marks each element optional, so a decoder does not fail when the element is
        // missing from the input. A missing element only leaves its presence bit clear.
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("usage_allowance", true);
        serialDescriptor.addElement("max_usage_allowance", true);
        serialDescriptor.addElement("stt_allowance", true);
        serialDescriptor.addElement("max_stt_allowance", true);
        serialDescriptor.addElement("count_of_shooting_group", true);
        serialDescriptor.addElement("max_count_of_shooting_group", true);
        serialDescriptor.addElement("count_of_prompt_group", true);
        serialDescriptor.addElement("max_count_of_prompt_group", true);
        // Elements 9 to 11 are flags: 9 and 10 are nullable Boolean values, while 11 is a plain
        // boolean with no null.
        serialDescriptor.addElement("is_in_new_user_protection_period", true);
        serialDescriptor.addElement("is_play_welcome_video", true);
        serialDescriptor.addElement("is_default_display_user_project", true);
        // Elements 12 to 20 and 25 to 28 are nested objects with their own serializers. Element 0
        // is a Long, and the rest, apart from the flags, are Int values.
        serialDescriptor.addElement("stt_allowances", true);
        serialDescriptor.addElement("link_import_allowances", true);
        serialDescriptor.addElement("blur_removal_allowances", true);
        serialDescriptor.addElement("ai_removal_allowances", true);
        serialDescriptor.addElement("posteffect_removal_allowances", true);
        serialDescriptor.addElement("prohibited_word_detection_allowances", true);
        serialDescriptor.addElement("talking_photo_allowances", true);
        serialDescriptor.addElement("custom_ai_avatar_allowances", true);
        serialDescriptor.addElement("ai_avatar_video_allowances", true);
        // Name-based formats match these names exactly, so renaming an element here changes the
        // key that is read and written.
        serialDescriptor.addElement("max_ai_avatar_video_duration", true);
        serialDescriptor.addElement("used_ai_avatar_video_duration", true);
        serialDescriptor.addElement("max_custom_ai_avatar_allowance", true);
        serialDescriptor.addElement("used_custom_ai_avatar_allowance", true);
        serialDescriptor.addElement("custom_anchor_allowances", true);
        serialDescriptor.addElement("anchor_video_allowances", true);
        serialDescriptor.addElement("ai_cover_allowances", true);
        serialDescriptor.addElement("background_replacement_allowances", true);
        // Elements 29 to 38 are nullable Int values, and serialize treats 0 rather than null as
        // their default.
        serialDescriptor.addElement("max_flagship_mode_usage_count", true);
        serialDescriptor.addElement("flagship_mode_usage_count", true);
        serialDescriptor.addElement("max_flagship_mode_usage_duration", true);
        serialDescriptor.addElement("flagship_mode_usage_duration", true);
        serialDescriptor.addElement("max_vivid_mode_usage_count", true);
        serialDescriptor.addElement("vivid_mode_usage_count", true);
        serialDescriptor.addElement("max_vivid_mode_usage_duration", true);
        serialDescriptor.addElement("vivid_mode_usage_duration", true);
        serialDescriptor.addElement("max_lite_mode_usage_duration", true);
        serialDescriptor.addElement("lite_mode_usage_duration", true);
        // The field is assigned only after all 39 elements have been added.
        descriptor = serialDescriptor;
    }

    /**
     * Reads one UsageAllowance. beginStructure must come before the element loop and endStructure
     * after it. The decoder, not the order of the input, supplies each index, so elements may
     * arrive in any order.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UsageAllowanceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit sets of the elements read: indices 0..31 and 32..38
        int presentMask = 0;
        int presentMaskHigh = 0;
        // Each local starts at null, 0 or false and keeps that value if its element never arrives.
        // The constructor receives these values together with the two masks.
        Long timestamp = null;
        Integer usageAllowance = null;
        // maxUsageAllowance and isDefaultDisplayUserProject are primitives, so when their elements
        // are absent they reach the constructor as 0 and false rather than null.
        int maxUsageAllowance = 0;
        Integer sttAllowance = null;
        Integer maxSttAllowance = null;
        Integer countOfShootingGroup = null;
        Integer maxCountOfShootingGroup = null;
        Integer countOfPromptGroup = null;
        Integer maxCountOfPromptGroup = null;
        Boolean isInNewUserProtectionPeriod = null;
        Boolean isPlayWelcomeVideo = null;
        boolean isDefaultDisplayUserProject = false;
        SttAllowances sttAllowances = null;
        LinkImportAllowance linkImportAllowances = null;
        BlurRemovalAllowances blurRemovalAllowances = null;
        AiRemovalAllowances aiRemovalAllowances = null;
        PosteffectRemovalAllowances posteffectRemovalAllowances = null;
        ProhibitedWordDetectionAllowance prohibitedWordDetectionAllowances = null;
        TalkingPhotoAllowances talkingPhotoAllowances = null;
        AiAvatarCustomAvatarAllowances customAiAvatarAllowances = null;
        AiAvatarVideoAllowances aiAvatarVideoAllowances = null;
        Integer maxAiAvatarVideoDuration = null;
        Integer usedAiAvatarVideoDuration = null;
        Integer maxCustomAiAvatarAllowance = null;
        Integer usedCustomAiAvatarAllowance = null;
        CustomSaleAnchorAllowances customAnchorAllowances = null;
        SaleAnchorVideoAllowances anchorVideoAllowances = null;
        AiCoverAllowances aiCoverAllowances = null;
        BackgroundReplacementAllowances backgroundReplacementAllowances = null;
        Integer maxFlagshipModeUsageCount = null;
        Integer flagshipModeUsageCount = null;
        Integer maxFlagshipModeUsageDuration = null;
        Integer flagshipModeUsageDuration = null;
        Integer maxVividModeUsageCount = null;
        Integer vividModeUsageCount = null;
        Integer maxVividModeUsageDuration = null;
        Integer vividModeUsageDuration = null;
        Integer maxLiteModeUsageDuration = null;
        Integer liteModeUsageDuration = null;
        // The loop ends only when decodeElementIndex returns -1, the library's DECODE_DONE. Every
        // other index is either handled by a case or rejected by the default branch.
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                // Each case decodes its element with the matching serializer and ORs in bit 1 <<
                // index. For example, index 5 sets 32 and index 12 sets 4096.
                case 0:
                    // An explicit null and a missing element both leave timestamp null, but only
                    // the explicit null sets bit 1 in the mask.
                    timestamp = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, timestamp);
                    presentMask |= 1;
                    break;
                case 1:
                    usageAllowance = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, usageAllowance);
                    presentMask |= 2;
                    break;
                case 2:
                    // Element 2 is read as a plain int rather than a nullable value. This matches
                    // entry 2 of childSerializers and the encodeIntElement call in serialize.
                    maxUsageAllowance = input.decodeIntElement(descriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    sttAllowance = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, sttAllowance);
                    presentMask |= 8;
                    break;
                case 4:
                    maxSttAllowance = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxSttAllowance);
                    presentMask |= 16;
                    break;
                case 5:
                    countOfShootingGroup = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, countOfShootingGroup);
                    presentMask |= 32;
                    break;
                case 6:
                    maxCountOfShootingGroup = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, maxCountOfShootingGroup);
                    presentMask |= 64;
                    break;
                case 7:
                    countOfPromptGroup = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, countOfPromptGroup);
                    presentMask |= 128;
                    break;
                case 8:
                    maxCountOfPromptGroup = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, maxCountOfPromptGroup);
                    presentMask |= 256;
                    break;
                case 9:
                    // Elements 9 and 10 are nullable Boolean values, so, as with the Int elements,
                    // a read null still marks the element present.
                    isInNewUserProtectionPeriod = input.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isInNewUserProtectionPeriod);
                    presentMask |= 512;
                    break;
                case 10:
                    isPlayWelcomeVideo = input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, isPlayWelcomeVideo);
                    presentMask |= 1024;
                    break;
                case 11:
                    // Element 11, like element 2, is read as a primitive. This matches the bare
                    // boolean serializer at entry 11 of childSerializers and encodeBooleanElement
                    // in serialize.
                    isDefaultDisplayUserProject = input.decodeBooleanElement(descriptor, 11);
                    presentMask |= 2048;
                    break;
                case 12:
                    // From element 12 the values are nested objects, each decoded by its own
                    // serializer. A null in the input leaves the local null, but the mask bit is
                    // still set because the OR runs unconditionally.
                    sttAllowances = input.decodeNullableSerializableElement(descriptor, 12, SttAllowancesSerializer.INSTANCE, sttAllowances);
                    presentMask |= 4096;
                    break;
                case 13:
                    linkImportAllowances = input.decodeNullableSerializableElement(descriptor, 13, LinkImportAllowancesSerializer.INSTANCE, linkImportAllowances);
                    presentMask |= 8192;
                    break;
                case 14:
                    blurRemovalAllowances = input.decodeNullableSerializableElement(descriptor, 14, BlurRemovalAllowancesSerializer.INSTANCE, blurRemovalAllowances);
                    presentMask |= 16384;
                    break;
                case 15:
                    // Elements 15, 17 and 19 take their serializer from the class companion's
                    // serializer() rather than from a singleton INSTANCE, and the same holds in
                    // serialize and childSerializers.
                    aiRemovalAllowances = input.decodeNullableSerializableElement(descriptor, 15, AiRemovalAllowances.Companion.serializer(), aiRemovalAllowances);
                    presentMask |= 32768;
                    break;
                case 16:
                    posteffectRemovalAllowances = input.decodeNullableSerializableElement(descriptor, 16, PosteffectRemovalAllowancesSerializer.INSTANCE, posteffectRemovalAllowances);
                    presentMask |= 65536;
                    break;
                case 17:
                    prohibitedWordDetectionAllowances = input.decodeNullableSerializableElement(descriptor, 17, ProhibitedWordDetectionAllowance.Companion.serializer(), prohibitedWordDetectionAllowances);
                    presentMask |= 131072;
                    break;
                case 18:
                    talkingPhotoAllowances = input.decodeNullableSerializableElement(descriptor, 18, TalkingPhotoAllowancesSerializer.INSTANCE, talkingPhotoAllowances);
                    presentMask |= 262144;
                    break;
                case 19:
                    customAiAvatarAllowances = input.decodeNullableSerializableElement(descriptor, 19, AiAvatarCustomAvatarAllowances.Companion.serializer(), customAiAvatarAllowances);
                    presentMask |= 524288;
                    break;
                case 20:
                    aiAvatarVideoAllowances = input.decodeNullableSerializableElement(descriptor, 20, AiAvatarCreateVideoAllowancesSerializer.INSTANCE, aiAvatarVideoAllowances);
                    presentMask |= 1048576;
                    break;
                case 21:
                    // Elements 21 to 24 are nullable Int values like elements 29 to 38, but
                    // serialize treats null rather than 0 as their default.
                    maxAiAvatarVideoDuration = input.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, maxAiAvatarVideoDuration);
                    presentMask |= 2097152;
                    break;
                case 22:
                    usedAiAvatarVideoDuration = input.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, usedAiAvatarVideoDuration);
                    presentMask |= 4194304;
                    break;
                case 23:
                    maxCustomAiAvatarAllowance = input.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, maxCustomAiAvatarAllowance);
                    presentMask |= 8388608;
                    break;
                case 24:
                    usedCustomAiAvatarAllowance = input.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, usedCustomAiAvatarAllowance);
                    presentMask |= 16777216;
                    break;
                case 25:
                    customAnchorAllowances = input.decodeNullableSerializableElement(descriptor, 25, CustomSaleAnchorAllowancesSerializer.INSTANCE, customAnchorAllowances);
                    presentMask |= 33554432;
                    break;
                case 26:
                    anchorVideoAllowances = input.decodeNullableSerializableElement(descriptor, 26, SaleAnchorVideoAllowancesSerializer.INSTANCE, anchorVideoAllowances);
                    presentMask |= 67108864;
                    break;
                case 27:
                    aiCoverAllowances = input.decodeNullableSerializableElement(descriptor, 27, AiCoverAllowancesSerializer.INSTANCE, aiCoverAllowances);
                    presentMask |= 134217728;
                    break;
                case 28:
                    backgroundReplacementAllowances = input.decodeNullableSerializableElement(descriptor, 28, AiAvatarAllowancesSerializer.INSTANCE, backgroundReplacementAllowances);
                    presentMask |= 268435456;
                    break;
                case 29:
                    maxFlagshipModeUsageCount = input.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, maxFlagshipModeUsageCount);
                    presentMask |= 536870912;
                    break;
                case 30:
                    flagshipModeUsageCount = input.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, flagshipModeUsageCount);
                    presentMask |= 1073741824;
                    break;
                case 31:
                    maxFlagshipModeUsageDuration = input.decodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, maxFlagshipModeUsageDuration);
                    // Bit 31 is the sign bit, so index 31 ORs in Integer.MIN_VALUE (0x80000000),
                    // and a low mask with all 32 elements present reads as -1.
                    presentMask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    flagshipModeUsageDuration = input.decodeNullableSerializableElement(descriptor, 32, IntSerializer.INSTANCE, flagshipModeUsageDuration);
                    // Indices from 32 upward use the second mask with bit 1 << (index - 32). Index
                    // 32 sets 1, 35 sets 8 and 38 sets 0x40, so this code only ever uses the low
                    // seven bits of presentMaskHigh.
                    presentMaskHigh |= 1;
                    break;
                case 33:
                    maxVividModeUsageCount = input.decodeNullableSerializableElement(descriptor, 33, IntSerializer.INSTANCE, maxVividModeUsageCount);
                    presentMaskHigh |= 2;
                    break;
                case 34:
                    vividModeUsageCount = input.decodeNullableSerializableElement(descriptor, 34, IntSerializer.INSTANCE, vividModeUsageCount);
                    presentMaskHigh |= 4;
                    break;
                case 35:
                    maxVividModeUsageDuration = input.decodeNullableSerializableElement(descriptor, 35, IntSerializer.INSTANCE, maxVividModeUsageDuration);
                    presentMaskHigh |= 8;
                    break;
                case 36:
                    vividModeUsageDuration = input.decodeNullableSerializableElement(descriptor, 36, IntSerializer.INSTANCE, vividModeUsageDuration);
                    presentMaskHigh |= 0x10;
                    break;
                case 37:
                    maxLiteModeUsageDuration = input.decodeNullableSerializableElement(descriptor, 37, IntSerializer.INSTANCE, maxLiteModeUsageDuration);
                    presentMaskHigh |= 0x20;
                    break;
                case 38:
                    liteModeUsageDuration = input.decodeNullableSerializableElement(descriptor, 38, IntSerializer.INSTANCE, liteModeUsageDuration);
                    presentMaskHigh |= 0x40;
                    break;
                // Any index that is neither -1 nor 0..38 ends decoding with UnknownFieldException,
                // and endStructure is then never called.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder finishes the structure before
        // the record is built.
        input.endStructure(descriptor);
        // The arguments are the low mask, then the high mask, then the 39 values in element order.
        // A new element needs its value inserted here at the same position as its index.
        return new UsageAllowance(presentMask, presentMaskHigh, timestamp, usageAllowance, maxUsageAllowance,
                sttAllowance, maxSttAllowance, countOfShootingGroup, maxCountOfShootingGroup, countOfPromptGroup,
                maxCountOfPromptGroup, isInNewUserProtectionPeriod, isPlayWelcomeVideo, isDefaultDisplayUserProject,
                sttAllowances, linkImportAllowances, blurRemovalAllowances, aiRemovalAllowances,
                posteffectRemovalAllowances, prohibitedWordDetectionAllowances, talkingPhotoAllowances,
                customAiAvatarAllowances, aiAvatarVideoAllowances, maxAiAvatarVideoDuration, usedAiAvatarVideoDuration,
                maxCustomAiAvatarAllowance, usedCustomAiAvatarAllowance, customAnchorAllowances, anchorVideoAllowances,
                aiCoverAllowances, backgroundReplacementAllowances, maxFlagshipModeUsageCount, flagshipModeUsageCount,
                maxFlagshipModeUsageDuration, flagshipModeUsageDuration, maxVividModeUsageCount, vividModeUsageCount,
                maxVividModeUsageDuration, vividModeUsageDuration, maxLiteModeUsageDuration, liteModeUsageDuration);
    }

    /**
     * Writes one UsageAllowance between beginStructure and endStructure, visiting elements in
     * index order. An element is written when shouldEncodeElementDefault returns true for its
     * index, which the format decides. It is also written when the record's value differs from
     * that element's default, as coded in its own condition.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsageAllowance record = (UsageAllowance) value;
        // getClass() makes a null value fail with NullPointerException before beginStructure is
        // called.
        record.getClass();
        SerialDescriptor descriptor = UsageAllowanceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // elements equal to their defaults are skipped unless the format asks for defaults
        Long timestamp;
        // Element 0 is written from saveTime and has 0 as its default. A value of 0 is skipped,
        // while null and any other value are written: null goes out as null and 5 as 5.
        if (output.shouldEncodeElementDefault(descriptor, 0) || (timestamp = record.saveTime) == null || timestamp.longValue() != 0L) {
            output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, record.saveTime);
        }
        // Elements with a null default, like this one, are skipped only when null, so a 0 here is
        // still written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || record.usageAllowance != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, record.usageAllowance);
        }
        // Element 2 is a plain int with default 0. A value of 0 is omitted, and a reader then
        // finds the element absent with mask bit 4 clear and passes 0 to the constructor.
        if (output.shouldEncodeElementDefault(descriptor, 2) || record.maxUsageAllowance != 0) {
            output.encodeIntElement(descriptor, 2, record.maxUsageAllowance);
        }
        // Element 3 is written from the sttUsage field, which is the value behind the
        // stt_allowance key.
        if (output.shouldEncodeElementDefault(descriptor, 3) || record.sttUsage != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, record.sttUsage);
        }
        // Element 4 follows element 0's rule: 0 is skipped, and null is written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || record.maxSttAllowance == null || record.maxSttAllowance.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, record.maxSttAllowance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || record.countOfShootingGroup != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, record.countOfShootingGroup);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || record.maxCountOfShootingGroup != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, record.maxCountOfShootingGroup);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || record.countOfPromptGroup != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, record.countOfPromptGroup);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || record.maxCountOfPromptGroup != null) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, record.maxCountOfPromptGroup);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || record.isInNewUserProtectionPeriod != null) {
            output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, record.isInNewUserProtectionPeriod);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || record.isPlayWelcomeVideo != null) {
            output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, record.isPlayWelcomeVideo);
        }
        // Element 11 is written only when true, unless defaults are requested; false is its
        // default.
        if (output.shouldEncodeElementDefault(descriptor, 11) || record.isDefaultDisplayUserProject) {
            output.encodeBooleanElement(descriptor, 11, record.isDefaultDisplayUserProject);
        }
        // Nested objects at 12 to 20 and 25 to 28 are written with the same serializers
        // deserialize reads them with, and only when non-null.
        if (output.shouldEncodeElementDefault(descriptor, 12) || record.sttAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 12, SttAllowancesSerializer.INSTANCE, record.sttAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || record.linkImportAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 13, LinkImportAllowancesSerializer.INSTANCE, record.linkImportAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || record.blurRemovalAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 14, BlurRemovalAllowancesSerializer.INSTANCE, record.blurRemovalAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || record.aiRemovalAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 15, AiRemovalAllowances.Companion.serializer(), record.aiRemovalAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || record.posteffectRemovalAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 16, PosteffectRemovalAllowancesSerializer.INSTANCE, record.posteffectRemovalAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || record.prohibitedWordDetectionAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 17, ProhibitedWordDetectionAllowance.Companion.serializer(), record.prohibitedWordDetectionAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || record.talkingPhotoAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 18, TalkingPhotoAllowancesSerializer.INSTANCE, record.talkingPhotoAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || record.customAiAvatarAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 19, AiAvatarCustomAvatarAllowances.Companion.serializer(), record.customAiAvatarAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || record.aiAvatarVideoAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 20, AiAvatarCreateVideoAllowancesSerializer.INSTANCE, record.aiAvatarVideoAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || record.maxAiAvatarVideoDuration != null) {
            output.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, record.maxAiAvatarVideoDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || record.usedAiAvatarVideoDuration != null) {
            output.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, record.usedAiAvatarVideoDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || record.maxCustomAiAvatarAllowance != null) {
            output.encodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, record.maxCustomAiAvatarAllowance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || record.usedCustomAiAvatarAllowance != null) {
            output.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, record.usedCustomAiAvatarAllowance);
        }
        // Elements 25 and 26 are written from customSaleAnchorAllowances and
        // saleAnchorVideoAllowances, whose field names differ from their keys.
        if (output.shouldEncodeElementDefault(descriptor, 25) || record.customSaleAnchorAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 25, CustomSaleAnchorAllowancesSerializer.INSTANCE, record.customSaleAnchorAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || record.saleAnchorVideoAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 26, SaleAnchorVideoAllowancesSerializer.INSTANCE, record.saleAnchorVideoAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || record.aiCoverAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 27, AiCoverAllowancesSerializer.INSTANCE, record.aiCoverAllowances);
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || record.backgroundReplacementAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 28, AiAvatarAllowancesSerializer.INSTANCE, record.backgroundReplacementAllowances);
        }
        // Elements 29 to 38 all use the 0-default rule. A record holding 0 omits the element, so
        // deserialize later passes null for it with its mask bit clear. A record holding null
        // writes an explicit null, which sets the bit when read back.
        if (output.shouldEncodeElementDefault(descriptor, 29) || record.maxFlagshipModeUsageCount == null || record.maxFlagshipModeUsageCount.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, record.maxFlagshipModeUsageCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 30) || record.flagshipModeUsageCount == null || record.flagshipModeUsageCount.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, record.flagshipModeUsageCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 31) || record.maxFlagshipModeUsageDuration == null || record.maxFlagshipModeUsageDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, record.maxFlagshipModeUsageDuration);
        }
        // Element 32 is the first whose presence lands in the high mask when read back, but that
        // split does not change the write rule.
        if (output.shouldEncodeElementDefault(descriptor, 32) || record.flagshipModeUsageDuration == null || record.flagshipModeUsageDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 32, IntSerializer.INSTANCE, record.flagshipModeUsageDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 33) || record.maxVividModeUsageCount == null || record.maxVividModeUsageCount.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 33, IntSerializer.INSTANCE, record.maxVividModeUsageCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 34) || record.vividModeUsageCount == null || record.vividModeUsageCount.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 34, IntSerializer.INSTANCE, record.vividModeUsageCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 35) || record.maxVividModeUsageDuration == null || record.maxVividModeUsageDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 35, IntSerializer.INSTANCE, record.maxVividModeUsageDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 36) || record.vividModeUsageDuration == null || record.vividModeUsageDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 36, IntSerializer.INSTANCE, record.vividModeUsageDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 37) || record.maxLiteModeUsageDuration == null || record.maxLiteModeUsageDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 37, IntSerializer.INSTANCE, record.maxLiteModeUsageDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 38) || record.liteModeUsageDuration == null || record.liteModeUsageDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 38, IntSerializer.INSTANCE, record.liteModeUsageDuration);
        }
        // endStructure must follow the last element write, pairing with the beginStructure call
        // above.
        output.endStructure(descriptor);
    }

    /**
     * UsageAllowance has no type parameters, so the shared empty array from the plugin helpers is
     * returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Entries 0 to 38 follow the element indices, so the serializer for element i sits at position
     * i. Nullable elements are wrapped with getNullable. Only entries 2 and 11 are the bare int
     * and boolean serializers, matching the primitive reads and writes of those two elements.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer timestampSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // One IntSerializer instance is used for every Int element, either bare at entry 2 or
        // wrapped with getNullable elsewhere.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer usageAllowanceSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer sttAllowanceSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer maxSttAllowanceSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer countOfShootingGroupSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer maxCountOfShootingGroupSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer countOfPromptGroupSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer maxCountOfPromptGroupSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Entry 0 wraps LongSerializer because element 0 is a Long. Entries 9 and 10 wrap
        // BooleanSerializer for the two nullable flags, while entry 11 uses it bare.
        return new KSerializer[]{timestampSerializer, usageAllowanceSerializer, intSerializer, sttAllowanceSerializer,
                maxSttAllowanceSerializer, countOfShootingGroupSerializer, maxCountOfShootingGroupSerializer,
                countOfPromptGroupSerializer, maxCountOfPromptGroupSerializer, BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(SttAllowancesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LinkImportAllowancesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BlurRemovalAllowancesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AiRemovalAllowances.Companion.serializer()), BuiltinSerializersKt.getNullable(PosteffectRemovalAllowancesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ProhibitedWordDetectionAllowance.Companion.serializer()), BuiltinSerializersKt.getNullable(TalkingPhotoAllowancesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AiAvatarCustomAvatarAllowances.Companion.serializer()),
                BuiltinSerializersKt.getNullable(AiAvatarCreateVideoAllowancesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(CustomSaleAnchorAllowancesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SaleAnchorVideoAllowancesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AiCoverAllowancesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AiAvatarAllowancesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    /**
     * Returns the descriptor built in the static block; every call returns the same instance.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
