/*
 * Builds three switch tables at class load, indexed by enum ordinal, for StatusKind, UserType and
 * ScriptSource. Each entry holds a case number from 1 upward, and an ordinal left at 0 falls to
 * the switch's default branch. A NoSuchFieldError from a missing enum constant is caught, so only
 * that entry stays 0 and class loading continues.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;

public abstract class EnumOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The local assignment touches the enum, but the array indices are fixed. StatusKind
        // ordinal 2 maps to case 1, 3 to 2 and 1 to 3, while ordinal 0 stays 0. The enum needs at
        // least four constants for index 3 to fit.
        int[] ordinals = new int[StatusKind.values().length];
        try {
            StatusKind status = StatusKind.Unknown;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind status = StatusKind.Unknown;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind status = StatusKind.Unknown;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = ordinals;
        // Here the indices come from each constant's own ordinal. VIP, FREE, TRIAL_VIP and
        // GIFT_VIP get cases 1 to 4, and any other UserType stays 0.
        int[] userTypeOrdinals = new int[UserType.values().length];
        try {
            userTypeOrdinals[UserType.VIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeOrdinals[UserType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeOrdinals[UserType.TRIAL_VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeOrdinals[UserType.GIFT_VIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = userTypeOrdinals;
        // ScriptSource ordinals 0 through 5 map to cases 1 through 6, each ordinal plus one. This
        // needs at least six constants for index 5 to fit.
        int[] sourceOrdinals = new int[ScriptSource.values().length];
        try {
            ScriptSource source = ScriptSource.PasteScript;
            sourceOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScriptSource source = ScriptSource.PasteScript;
            sourceOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScriptSource source = ScriptSource.PasteScript;
            sourceOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ScriptSource source = ScriptSource.PasteScript;
            sourceOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ScriptSource source = ScriptSource.PasteScript;
            sourceOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ScriptSource source = ScriptSource.PasteScript;
            sourceOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = sourceOrdinals;
    }
}
