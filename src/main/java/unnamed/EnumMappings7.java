/*
 * Builds three tables, indexed by enum ordinal, that turn SalesVideoGenerateWay, PresetType and
 * VipType constants into case numbers starting at 1 for switch statements. Each table is filled
 * once in the static initializer, and slots never assigned keep Java's default of 0, so their
 * constants match no numbered case.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay;

public abstract class EnumMappings7 {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;
    public static final /* synthetic */ int[] $EnumSwitchMapping$2;

    static {
        // Sized by values().length, so every ordinal present at run time has a slot.
        int[] generateWays = new int[SalesVideoGenerateWay.values().length];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0 while the rest of the table is still
        // built.
        try {
            generateWays[SalesVideoGenerateWay.TextToSpeech.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            generateWays[SalesVideoGenerateWay.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            generateWays[SalesVideoGenerateWay.AudioFileUpload.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = generateWays;
        int[] presets = new int[PresetType.values().length];
        try {
            // Unlike the other two tables, this one writes fixed indexes 0, 1 and 2 with 1, 2 and
            // 3. Reading PresetType.Custom is the only part of each try that can raise
            // NoSuchFieldError.
            PresetType presetType = PresetType.Custom;
            presets[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            PresetType presetType2 = PresetType.Custom;
            presets[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            PresetType presetType3 = PresetType.Custom;
            presets[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = presets;
        int[] vipTypes = new int[VipType.values().length];
        try {
            // FREE maps to 1, LITE_VIP to 2, VIP to 3 and SVIP to 4.
            vipTypes[VipType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            vipTypes[VipType.LITE_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            vipTypes[VipType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            vipTypes[VipType.SVIP.ordinal()] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        $EnumSwitchMapping$2 = vipTypes;
    }
}
