package unnamed;

/**
 * Reads and writes AllowanceRecord as 39 named elements. An element's index is its position in the
 * static block below. The switch in a(), the writes in b() and the array in d() all use that same
 * index, so all four must change together.
 */
public final class UsageAllowanceSerializer implements cc6 {
    /**
     * Declared before the static block so INSTANCE is already set when it is passed to the
     * descriptor there. Java runs static initializers in textual order, so moving this line below
     * the block would pass null.
     */
    public static final UsageAllowanceSerializer INSTANCE = new UsageAllowanceSerializer();
    private static final q2c descriptor;

    static {
        // 39 must equal the number of names registered below. The names are in index order, so
        // inserting one in the middle shifts every later index.
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.UsageAllowance", INSTANCE, 39);
        serialDescriptor.j("timestamp", true);
        serialDescriptor.j("usage_allowance", true);
        serialDescriptor.j("max_usage_allowance", true);
        serialDescriptor.j("stt_allowance", true);
        serialDescriptor.j("max_stt_allowance", true);
        serialDescriptor.j("count_of_shooting_group", true);
        serialDescriptor.j("max_count_of_shooting_group", true);
        serialDescriptor.j("count_of_prompt_group", true);
        serialDescriptor.j("max_count_of_prompt_group", true);
        serialDescriptor.j("is_in_new_user_protection_period", true);
        serialDescriptor.j("is_play_welcome_video", true);
        serialDescriptor.j("is_default_display_user_project", true);
        serialDescriptor.j("stt_allowances", true);
        serialDescriptor.j("link_import_allowances", true);
        serialDescriptor.j("blur_removal_allowances", true);
        serialDescriptor.j("ai_removal_allowances", true);
        serialDescriptor.j("posteffect_removal_allowances", true);
        serialDescriptor.j("prohibited_word_detection_allowances", true);
        serialDescriptor.j("talking_photo_allowances", true);
        serialDescriptor.j("custom_ai_avatar_allowances", true);
        serialDescriptor.j("ai_avatar_video_allowances", true);
        serialDescriptor.j("max_ai_avatar_video_duration", true);
        serialDescriptor.j("used_ai_avatar_video_duration", true);
        serialDescriptor.j("max_custom_ai_avatar_allowance", true);
        serialDescriptor.j("used_custom_ai_avatar_allowance", true);
        serialDescriptor.j("custom_anchor_allowances", true);
        serialDescriptor.j("anchor_video_allowances", true);
        serialDescriptor.j("ai_cover_allowances", true);
        serialDescriptor.j("background_replacement_allowances", true);
        serialDescriptor.j("max_flagship_mode_usage_count", true);
        serialDescriptor.j("flagship_mode_usage_count", true);
        serialDescriptor.j("max_flagship_mode_usage_duration", true);
        serialDescriptor.j("flagship_mode_usage_duration", true);
        serialDescriptor.j("max_vivid_mode_usage_count", true);
        serialDescriptor.j("vivid_mode_usage_count", true);
        serialDescriptor.j("max_vivid_mode_usage_duration", true);
        serialDescriptor.j("vivid_mode_usage_duration", true);
        serialDescriptor.j("max_lite_mode_usage_duration", true);
        serialDescriptor.j("lite_mode_usage_duration", true);
        descriptor = serialDescriptor;
    }

    /**
     * Takes elements in whatever order the input yields until it returns index -1. An absent
     * element keeps its initial value: null for boxed fields, 0 for maxUsageAllowance and false
     * for isDefaultDisplayUserProject. An element that appears twice is read again and overwrites
     * the earlier value.
     */
    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = UsageAllowanceSerializer.descriptor;
        gv3 input = decoder.c(descriptor);
        // bit sets of the elements read: indices 0..31 and 32..38
        int presentMask = 0;
        int presentMaskHigh = 0;
        Long timestamp = null;
        Integer usageAllowance = null;
        // Primitive int read with m() rather than o(), so it can never be null; if the element is
        // absent, the value stays 0. This matches the bare intSerializer at index 2 in d().
        int maxUsageAllowance = 0;
        Integer sttAllowance = null;
        Integer maxSttAllowance = null;
        Integer countOfShootingGroup = null;
        Integer maxCountOfShootingGroup = null;
        Integer countOfPromptGroup = null;
        Integer maxCountOfPromptGroup = null;
        Boolean isInNewUserProtectionPeriod = null;
        Boolean isPlayWelcomeVideo = null;
        // Primitive boolean read with C(); if the element is absent, the value stays false. This
        // matches the bare booleanSerializer at index 11 in d().
        boolean isDefaultDisplayUserProject = false;
        OverallAllowance sttAllowances = null;
        LinkImportAllowance linkImportAllowances = null;
        BlurRemovalAllowance blurRemovalAllowances = null;
        AiRemovalAllowance aiRemovalAllowances = null;
        PosteffectRemovalAllowance posteffectRemovalAllowances = null;
        ProhibitedWordDetectionAllowance prohibitedWordDetectionAllowances = null;
        AllowanceDurations talkingPhotoAllowances = null;
        AiAvatarCustomAvatarAllowances customAiAvatarAllowances = null;
        AiAvatarVideoAllowance aiAvatarVideoAllowances = null;
        Integer maxAiAvatarVideoDuration = null;
        Integer usedAiAvatarVideoDuration = null;
        Integer maxCustomAiAvatarAllowance = null;
        Integer usedCustomAiAvatarAllowance = null;
        CustomSaleAnchorAllowance customAnchorAllowances = null;
        SaleAnchorVideoAllowance anchorVideoAllowances = null;
        AiCoverAllowance aiCoverAllowances = null;
        BackgroundReplacementAllowance backgroundReplacementAllowances = null;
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
        boolean decoding = true;
        while (decoding) {
            int index = input.w(descriptor);
            switch (index) {
                // Only -1 ends the loop normally. Any index outside 0..38 falls through to the
                // default case.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    timestamp = (Long) input.o(descriptor, 0, w78.a, timestamp);
                    presentMask |= 1;
                    break;
                case 1:
                    usageAllowance = (Integer) input.o(descriptor, 1, fa7.a, usageAllowance);
                    presentMask |= 2;
                    break;
                case 2:
                    maxUsageAllowance = input.m(descriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    sttAllowance = (Integer) input.o(descriptor, 3, fa7.a, sttAllowance);
                    presentMask |= 8;
                    break;
                case 4:
                    maxSttAllowance = (Integer) input.o(descriptor, 4, fa7.a, maxSttAllowance);
                    presentMask |= 16;
                    break;
                case 5:
                    countOfShootingGroup = (Integer) input.o(descriptor, 5, fa7.a, countOfShootingGroup);
                    presentMask |= 32;
                    break;
                case 6:
                    maxCountOfShootingGroup = (Integer) input.o(descriptor, 6, fa7.a, maxCountOfShootingGroup);
                    presentMask |= 64;
                    break;
                case 7:
                    countOfPromptGroup = (Integer) input.o(descriptor, 7, fa7.a, countOfPromptGroup);
                    presentMask |= 128;
                    break;
                case 8:
                    maxCountOfPromptGroup = (Integer) input.o(descriptor, 8, fa7.a, maxCountOfPromptGroup);
                    presentMask |= 256;
                    break;
                case 9:
                    isInNewUserProtectionPeriod = (Boolean) input.o(descriptor, 9, wj2.a, isInNewUserProtectionPeriod);
                    presentMask |= 512;
                    break;
                case 10:
                    isPlayWelcomeVideo = (Boolean) input.o(descriptor, 10, wj2.a, isPlayWelcomeVideo);
                    presentMask |= 1024;
                    break;
                case 11:
                    isDefaultDisplayUserProject = input.C(descriptor, 11);
                    presentMask |= 2048;
                    break;
                case 12:
                    sttAllowances = (OverallAllowance) input.o(descriptor, 12, SttAllowancesSerializer.INSTANCE, sttAllowances);
                    presentMask |= 4096;
                    break;
                case 13:
                    linkImportAllowances = (LinkImportAllowance) input.o(descriptor, 13, LinkImportAllowancesSerializer.INSTANCE, linkImportAllowances);
                    presentMask |= 8192;
                    break;
                case 14:
                    blurRemovalAllowances = (BlurRemovalAllowance) input.o(descriptor, 14, BlurRemovalAllowancesSerializer.INSTANCE, blurRemovalAllowances);
                    presentMask |= 16384;
                    break;
                case 15:
                    aiRemovalAllowances = (AiRemovalAllowance) input.o(descriptor, 15, AiRemovalAllowancesSerializer.INSTANCE, aiRemovalAllowances);
                    presentMask |= 32768;
                    break;
                case 16:
                    posteffectRemovalAllowances = (PosteffectRemovalAllowance) input.o(descriptor, 16, PosteffectRemovalAllowancesSerializer.INSTANCE, posteffectRemovalAllowances);
                    presentMask |= 65536;
                    break;
                case 17:
                    prohibitedWordDetectionAllowances = (ProhibitedWordDetectionAllowance) input.o(descriptor, 17, ProhibitedWordAllowancesSerializer.INSTANCE, prohibitedWordDetectionAllowances);
                    presentMask |= 131072;
                    break;
                case 18:
                    talkingPhotoAllowances = (AllowanceDurations) input.o(descriptor, 18, TalkingPhotoAllowancesSerializer.INSTANCE, talkingPhotoAllowances);
                    presentMask |= 262144;
                    break;
                case 19:
                    customAiAvatarAllowances = (AiAvatarCustomAvatarAllowances) input.o(descriptor, 19, AiAvatarCustomAvatarAllowancesSerializer.INSTANCE, customAiAvatarAllowances);
                    presentMask |= 524288;
                    break;
                case 20:
                    aiAvatarVideoAllowances = (AiAvatarVideoAllowance) input.o(descriptor, 20, AiAvatarCreateVideoAllowancesSerializer.INSTANCE, aiAvatarVideoAllowances);
                    presentMask |= 1048576;
                    break;
                case 21:
                    maxAiAvatarVideoDuration = (Integer) input.o(descriptor, 21, fa7.a, maxAiAvatarVideoDuration);
                    presentMask |= 2097152;
                    break;
                case 22:
                    usedAiAvatarVideoDuration = (Integer) input.o(descriptor, 22, fa7.a, usedAiAvatarVideoDuration);
                    presentMask |= 4194304;
                    break;
                case 23:
                    maxCustomAiAvatarAllowance = (Integer) input.o(descriptor, 23, fa7.a, maxCustomAiAvatarAllowance);
                    presentMask |= 8388608;
                    break;
                case 24:
                    usedCustomAiAvatarAllowance = (Integer) input.o(descriptor, 24, fa7.a, usedCustomAiAvatarAllowance);
                    presentMask |= 16777216;
                    break;
                case 25:
                    customAnchorAllowances = (CustomSaleAnchorAllowance) input.o(descriptor, 25, CustomSaleAnchorAllowancesSerializer.INSTANCE, customAnchorAllowances);
                    presentMask |= 33554432;
                    break;
                case 26:
                    anchorVideoAllowances = (SaleAnchorVideoAllowance) input.o(descriptor, 26, SaleAnchorVideoAllowancesSerializer.INSTANCE, anchorVideoAllowances);
                    presentMask |= 67108864;
                    break;
                case 27:
                    aiCoverAllowances = (AiCoverAllowance) input.o(descriptor, 27, AiCoverAllowancesSerializer.INSTANCE, aiCoverAllowances);
                    presentMask |= 134217728;
                    break;
                case 28:
                    backgroundReplacementAllowances = (BackgroundReplacementAllowance) input.o(descriptor, 28, AiAvatarAllowancesSerializer.INSTANCE, backgroundReplacementAllowances);
                    presentMask |= 268435456;
                    break;
                case 29:
                    maxFlagshipModeUsageCount = (Integer) input.o(descriptor, 29, fa7.a, maxFlagshipModeUsageCount);
                    presentMask |= 536870912;
                    break;
                case 30:
                    flagshipModeUsageCount = (Integer) input.o(descriptor, 30, fa7.a, flagshipModeUsageCount);
                    presentMask |= 1073741824;
                    break;
                case 31:
                    maxFlagshipModeUsageDuration = (Integer) input.o(descriptor, 31, fa7.a, maxFlagshipModeUsageDuration);
                    // Element 31 is the top bit of the int mask. Integer.MIN_VALUE is 1 << 31, the
                    // sign bit, so presentMask turns negative once this element is read.
                    presentMask |= Integer.MIN_VALUE;
                    break;
                // From element 32 on, the bits go into presentMaskHigh at position i - 32. For
                // example, element 36 sets 1 << 4 = 0x10 and element 38 sets 0x40.
                case 32:
                    flagshipModeUsageDuration = (Integer) input.o(descriptor, 32, fa7.a, flagshipModeUsageDuration);
                    presentMaskHigh |= 1;
                    break;
                case 33:
                    maxVividModeUsageCount = (Integer) input.o(descriptor, 33, fa7.a, maxVividModeUsageCount);
                    presentMaskHigh |= 2;
                    break;
                case 34:
                    vividModeUsageCount = (Integer) input.o(descriptor, 34, fa7.a, vividModeUsageCount);
                    presentMaskHigh |= 4;
                    break;
                case 35:
                    maxVividModeUsageDuration = (Integer) input.o(descriptor, 35, fa7.a, maxVividModeUsageDuration);
                    presentMaskHigh |= 8;
                    break;
                case 36:
                    vividModeUsageDuration = (Integer) input.o(descriptor, 36, fa7.a, vividModeUsageDuration);
                    presentMaskHigh |= 0x10;
                    break;
                case 37:
                    maxLiteModeUsageDuration = (Integer) input.o(descriptor, 37, fa7.a, maxLiteModeUsageDuration);
                    presentMaskHigh |= 0x20;
                    break;
                case 38:
                    liteModeUsageDuration = (Integer) input.o(descriptor, 38, fa7.a, liteModeUsageDuration);
                    presentMaskHigh |= 0x40;
                    break;
                // An unknown index is reported and the method returns null instead of a record, so
                // the caller never gets a partially filled result.
                default:
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after index -1. The two masks go first, then all 39 values in index order
        // 0..38, so the constructor arguments must keep that same order.
        input.b(descriptor);
        return new AllowanceRecord(presentMask, presentMaskHigh, timestamp, usageAllowance, maxUsageAllowance,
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
     * Writes elements in index order 0..38. Each element is written when e(descriptor) is true, or
     * when its value differs from the value it is compared against. That comparison differs per
     * element, as noted below.
     */
    @Override
    public final void b(bf5 encoder, Object value) {
        // The cast throws ClassCastException for any other type. getClass() throws
        // NullPointerException for a null value. Both happen before anything is written.
        AllowanceRecord record = (AllowanceRecord) value;
        record.getClass();
        q2c descriptor = UsageAllowanceSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        // elements equal to their defaults are skipped unless the format asks for defaults
        Long timestamp;
        // timestamp is skipped only when it holds exactly 0; a null timestamp is still written.
        // maxSttAllowance and elements 29..38 follow the same rule.
        if (output.e(descriptor) || (timestamp = record.timestamp) == null || timestamp.longValue() != 0L) {
            output.t(descriptor, 0, w78.a, record.timestamp);
        }
        // For this element and the other nullable elements without a zero check, only null is
        // skipped; a 0 is written.
        if (output.e(descriptor) || record.usageAllowance != null) {
            output.t(descriptor, 1, fa7.a, record.usageAllowance);
        }
        // Skipped when 0, which is the value a() leaves when the element is absent.
        if (output.e(descriptor) || record.maxUsageAllowance != 0) {
            output.F(2, record.maxUsageAllowance, descriptor);
        }
        if (output.e(descriptor) || record.sttAllowance != null) {
            output.t(descriptor, 3, fa7.a, record.sttAllowance);
        }
        // Null is written and 0 is skipped, the reverse of the rule for sttAllowance just above.
        if (output.e(descriptor) || record.maxSttAllowance == null || record.maxSttAllowance.intValue() != 0) {
            output.t(descriptor, 4, fa7.a, record.maxSttAllowance);
        }
        if (output.e(descriptor) || record.countOfShootingGroup != null) {
            output.t(descriptor, 5, fa7.a, record.countOfShootingGroup);
        }
        if (output.e(descriptor) || record.maxCountOfShootingGroup != null) {
            output.t(descriptor, 6, fa7.a, record.maxCountOfShootingGroup);
        }
        if (output.e(descriptor) || record.countOfPromptGroup != null) {
            output.t(descriptor, 7, fa7.a, record.countOfPromptGroup);
        }
        if (output.e(descriptor) || record.maxCountOfPromptGroup != null) {
            output.t(descriptor, 8, fa7.a, record.maxCountOfPromptGroup);
        }
        if (output.e(descriptor) || record.isInNewUserProtectionPeriod != null) {
            output.t(descriptor, 9, wj2.a, record.isInNewUserProtectionPeriod);
        }
        if (output.e(descriptor) || record.isPlayWelcomeVideo != null) {
            output.t(descriptor, 10, wj2.a, record.isPlayWelcomeVideo);
        }
        // Written only when true; false is the value a() leaves when the element is absent.
        if (output.e(descriptor) || record.isDefaultDisplayUserProject) {
            output.j(descriptor, 11, record.isDefaultDisplayUserProject);
        }
        if (output.e(descriptor) || record.sttAllowances != null) {
            output.t(descriptor, 12, SttAllowancesSerializer.INSTANCE, record.sttAllowances);
        }
        if (output.e(descriptor) || record.linkImportAllowances != null) {
            output.t(descriptor, 13, LinkImportAllowancesSerializer.INSTANCE, record.linkImportAllowances);
        }
        if (output.e(descriptor) || record.blurRemovalAllowances != null) {
            output.t(descriptor, 14, BlurRemovalAllowancesSerializer.INSTANCE, record.blurRemovalAllowances);
        }
        if (output.e(descriptor) || record.aiRemovalAllowances != null) {
            output.t(descriptor, 15, AiRemovalAllowancesSerializer.INSTANCE, record.aiRemovalAllowances);
        }
        if (output.e(descriptor) || record.posteffectRemovalAllowances != null) {
            output.t(descriptor, 16, PosteffectRemovalAllowancesSerializer.INSTANCE, record.posteffectRemovalAllowances);
        }
        if (output.e(descriptor) || record.prohibitedWordDetectionAllowances != null) {
            output.t(descriptor, 17, ProhibitedWordAllowancesSerializer.INSTANCE, record.prohibitedWordDetectionAllowances);
        }
        if (output.e(descriptor) || record.talkingPhotoAllowances != null) {
            output.t(descriptor, 18, TalkingPhotoAllowancesSerializer.INSTANCE, record.talkingPhotoAllowances);
        }
        if (output.e(descriptor) || record.customAiAvatarAllowances != null) {
            output.t(descriptor, 19, AiAvatarCustomAvatarAllowancesSerializer.INSTANCE, record.customAiAvatarAllowances);
        }
        if (output.e(descriptor) || record.aiAvatarVideoAllowances != null) {
            output.t(descriptor, 20, AiAvatarCreateVideoAllowancesSerializer.INSTANCE, record.aiAvatarVideoAllowances);
        }
        if (output.e(descriptor) || record.maxAiAvatarVideoDuration != null) {
            output.t(descriptor, 21, fa7.a, record.maxAiAvatarVideoDuration);
        }
        if (output.e(descriptor) || record.usedAiAvatarVideoDuration != null) {
            output.t(descriptor, 22, fa7.a, record.usedAiAvatarVideoDuration);
        }
        if (output.e(descriptor) || record.maxCustomAiAvatarAllowance != null) {
            output.t(descriptor, 23, fa7.a, record.maxCustomAiAvatarAllowance);
        }
        if (output.e(descriptor) || record.usedCustomAiAvatarAllowance != null) {
            output.t(descriptor, 24, fa7.a, record.usedCustomAiAvatarAllowance);
        }
        if (output.e(descriptor) || record.customAnchorAllowances != null) {
            output.t(descriptor, 25, CustomSaleAnchorAllowancesSerializer.INSTANCE, record.customAnchorAllowances);
        }
        if (output.e(descriptor) || record.anchorVideoAllowances != null) {
            output.t(descriptor, 26, SaleAnchorVideoAllowancesSerializer.INSTANCE, record.anchorVideoAllowances);
        }
        if (output.e(descriptor) || record.aiCoverAllowances != null) {
            output.t(descriptor, 27, AiCoverAllowancesSerializer.INSTANCE, record.aiCoverAllowances);
        }
        if (output.e(descriptor) || record.backgroundReplacementAllowances != null) {
            output.t(descriptor, 28, AiAvatarAllowancesSerializer.INSTANCE, record.backgroundReplacementAllowances);
        }
        // Elements 29 through 38 all use the zero-skip test: null is written and 0 is skipped. A
        // new element added to this group needs the same test.
        if (output.e(descriptor) || record.maxFlagshipModeUsageCount == null || record.maxFlagshipModeUsageCount.intValue() != 0) {
            output.t(descriptor, 29, fa7.a, record.maxFlagshipModeUsageCount);
        }
        if (output.e(descriptor) || record.flagshipModeUsageCount == null || record.flagshipModeUsageCount.intValue() != 0) {
            output.t(descriptor, 30, fa7.a, record.flagshipModeUsageCount);
        }
        if (output.e(descriptor) || record.maxFlagshipModeUsageDuration == null || record.maxFlagshipModeUsageDuration.intValue() != 0) {
            output.t(descriptor, 31, fa7.a, record.maxFlagshipModeUsageDuration);
        }
        if (output.e(descriptor) || record.flagshipModeUsageDuration == null || record.flagshipModeUsageDuration.intValue() != 0) {
            output.t(descriptor, 32, fa7.a, record.flagshipModeUsageDuration);
        }
        if (output.e(descriptor) || record.maxVividModeUsageCount == null || record.maxVividModeUsageCount.intValue() != 0) {
            output.t(descriptor, 33, fa7.a, record.maxVividModeUsageCount);
        }
        if (output.e(descriptor) || record.vividModeUsageCount == null || record.vividModeUsageCount.intValue() != 0) {
            output.t(descriptor, 34, fa7.a, record.vividModeUsageCount);
        }
        if (output.e(descriptor) || record.maxVividModeUsageDuration == null || record.maxVividModeUsageDuration.intValue() != 0) {
            output.t(descriptor, 35, fa7.a, record.maxVividModeUsageDuration);
        }
        if (output.e(descriptor) || record.vividModeUsageDuration == null || record.vividModeUsageDuration.intValue() != 0) {
            output.t(descriptor, 36, fa7.a, record.vividModeUsageDuration);
        }
        if (output.e(descriptor) || record.maxLiteModeUsageDuration == null || record.maxLiteModeUsageDuration.intValue() != 0) {
            output.t(descriptor, 37, fa7.a, record.maxLiteModeUsageDuration);
        }
        if (output.e(descriptor) || record.liteModeUsageDuration == null || record.liteModeUsageDuration.intValue() != 0) {
            output.t(descriptor, 38, fa7.a, record.liteModeUsageDuration);
        }
        output.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    /**
     * Returns one serializer per element, 39 in index order. Indices 2 and 11 are the bare
     * intSerializer and booleanSerializer, matching the primitive fields. Every other entry goes
     * through kp2.c, matching the fields that may hold null.
     */
    @Override
    public final th7[] d() {
        th7 timestampSerializer = kp2.c(w78.a);
        fa7 intSerializer = fa7.a;
        th7 usageAllowanceSerializer = kp2.c(intSerializer);
        th7 sttAllowanceSerializer = kp2.c(intSerializer);
        th7 maxSttAllowanceSerializer = kp2.c(intSerializer);
        th7 countOfShootingGroupSerializer = kp2.c(intSerializer);
        th7 maxCountOfShootingGroupSerializer = kp2.c(intSerializer);
        th7 countOfPromptGroupSerializer = kp2.c(intSerializer);
        th7 maxCountOfPromptGroupSerializer = kp2.c(intSerializer);
        wj2 booleanSerializer = wj2.a;
        // Array positions must line up with the names in the static block. For example, entries 9
        // and 10 are the wrapped boolean serializers for is_in_new_user_protection_period and
        // is_play_welcome_video.
        return new th7[]{timestampSerializer, usageAllowanceSerializer, intSerializer, sttAllowanceSerializer,
                maxSttAllowanceSerializer, countOfShootingGroupSerializer, maxCountOfShootingGroupSerializer,
                countOfPromptGroupSerializer, maxCountOfPromptGroupSerializer, kp2.c(booleanSerializer),
                kp2.c(booleanSerializer), booleanSerializer, kp2.c(SttAllowancesSerializer.INSTANCE),
                kp2.c(LinkImportAllowancesSerializer.INSTANCE), kp2.c(BlurRemovalAllowancesSerializer.INSTANCE),
                kp2.c(AiRemovalAllowancesSerializer.INSTANCE), kp2.c(PosteffectRemovalAllowancesSerializer.INSTANCE),
                kp2.c(ProhibitedWordAllowancesSerializer.INSTANCE), kp2.c(TalkingPhotoAllowancesSerializer.INSTANCE),
                kp2.c(AiAvatarCustomAvatarAllowancesSerializer.INSTANCE),
                kp2.c(AiAvatarCreateVideoAllowancesSerializer.INSTANCE), kp2.c(intSerializer), kp2.c(intSerializer),
                kp2.c(intSerializer), kp2.c(intSerializer), kp2.c(CustomSaleAnchorAllowancesSerializer.INSTANCE),
                kp2.c(SaleAnchorVideoAllowancesSerializer.INSTANCE), kp2.c(AiCoverAllowancesSerializer.INSTANCE),
                kp2.c(AiAvatarAllowancesSerializer.INSTANCE), kp2.c(intSerializer), kp2.c(intSerializer),
                kp2.c(intSerializer), kp2.c(intSerializer), kp2.c(intSerializer), kp2.c(intSerializer),
                kp2.c(intSerializer), kp2.c(intSerializer), kp2.c(intSerializer), kp2.c(intSerializer)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
