/*
 * Builds two lookup tables once, when the class is first used: $EnumSwitchMapping$0 gives the
 * avatar animation categories cases 1 and 2, and $EnumSwitchMapping$1 gives the ten transcode
 * results cases 1 to 10. A switch reads table[value.ordinal()] and branches on that number, so
 * reordering either enum moves only the slots, never the case numbers.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarAnimation;

/**
 * Maps enum ordinals to case numbers starting at 1 for switch statements. A slot left at 0 means
 * the constant has no case.
 */
public abstract class AnimationCategoryMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length, so every current ordinal is in range.
        int[] categoryMapping = new int[AvatarAnimation.AvatarAnimationCategory.values().length];
        try {
            // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 and class
            // initialization still completes.
            categoryMapping[AvatarAnimation.AvatarAnimationCategory.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            categoryMapping[AvatarAnimation.AvatarAnimationCategory.SPEAK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after the table is filled, so once class initialisation ends,
        // readers see the whole table.
        $EnumSwitchMapping$0 = categoryMapping;
        // A TranscodeResult constant not set below keeps slot 0, so in a switch it matches no
        // case.
        int[] resultMapping = new int[TranscodeResult.values().length];
        try {
            resultMapping[TranscodeResult.NoError.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.InputVideoNoNeedTranscode.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.InputVideoBitrateTooSmallError.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.InputVideoSizeTooSmallError.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.InputVideoFpsTooSmallError.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.InputVideoSizeTooBigError.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Example: were FileNotSupported's ordinal 6, slot 6 would hold 7 and a switch on it
            // would take case 7.
            resultMapping[TranscodeResult.FileNotSupported.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.InputVideoTrackError.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.VideoDecoderNotSupported.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMapping[TranscodeResult.VideoFileSizeError.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = resultMapping;
    }
}
