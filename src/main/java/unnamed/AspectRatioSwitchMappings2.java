/*
 * Precomputes lookup tables that let switch statements on six enum types jump by small case
 * numbers instead of by constant. Each table is sized to its enum's value count. A slot holds the
 * 1-based case label for that constant, or stays zero when no case matches. Every store sits in
 * its own try block, so a constant missing at run time (NoSuchFieldError) only leaves its slot at
 * zero and does not fail class initialization.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.AspectRatio;
import com.rennovel.vlogger.android.tedit.model.Background;

public abstract class AspectRatioSwitchMappings2 {
    /**
     * Table for AspectRatio, indexed by ordinal: 9:16 maps to case 1, 16:9 to case 2, and so on
     * through 7:6 as case 7.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        int[] iArr = new int[AspectRatio.values().length];
        try {
            iArr[AspectRatio.AspectRatio_9_16.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AspectRatio.AspectRatio_16_9.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AspectRatio.AspectRatio_1_1.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AspectRatio.AspectRatio_3_4.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AspectRatio.AspectRatio_4_3.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AspectRatio.AspectRatio_6_7.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AspectRatio.AspectRatio_7_6.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // The VideoQuality table writes fixed slots rather than ordinal() lookups; reading
        // VideoQuality.HD is what can raise NoSuchFieldError. Slot 1 becomes case 1, slot 0 case
        // 2, and slots 2 and 3 cases 3 and 4.
        int[] iArr1 = new int[VideoQuality.values().length];
        try {
            VideoQuality quality = VideoQuality.HD;
            iArr1[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            VideoQuality quality = VideoQuality.HD;
            iArr1[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            VideoQuality quality = VideoQuality.HD;
            iArr1[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            VideoQuality quality = VideoQuality.HD;
            iArr1[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr1;
        // DisplayMode has two cases in slot order: slot 0 is case 1 and slot 1 is case 2.
        int[] iArr2 = new int[DisplayMode.values().length];
        try {
            DisplayMode mode = DisplayMode.Normal;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DisplayMode mode = DisplayMode.Normal;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = iArr2;
        // The five LevelOption slots map one to one, slot n to case n plus 1, for example slot 4
        // to case 5.
        int[] iArr3 = new int[LevelOption.values().length];
        try {
            LevelOption level = LevelOption.Zero;
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LevelOption level = LevelOption.Zero;
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LevelOption level = LevelOption.Zero;
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LevelOption level = LevelOption.Zero;
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LevelOption level = LevelOption.Zero;
            iArr3[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$3 = iArr3;
        // SettingItem slots 1 and 2 are crossed: slot 2 gives case 2 and slot 1 gives case 3,
        // while slots 0 and 3 give cases 1 and 4.
        int[] iArr4 = new int[SettingItem.values().length];
        try {
            SettingItem item = SettingItem.VideoResolution;
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SettingItem item = SettingItem.VideoResolution;
            iArr4[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SettingItem item = SettingItem.VideoResolution;
            iArr4[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SettingItem item = SettingItem.VideoResolution;
            iArr4[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$4 = iArr4;
        // Blur strengths are looked up by ordinal, so NONE, WEAK, MEDIUM and STRONG become cases 1
        // to 4 in that order, whatever their declared order.
        int[] iArr5 = new int[Background.BlurEffectStrength.values().length];
        try {
            iArr5[Background.BlurEffectStrength.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[Background.BlurEffectStrength.WEAK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[Background.BlurEffectStrength.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[Background.BlurEffectStrength.STRONG.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$5 = iArr5;
    }
}
