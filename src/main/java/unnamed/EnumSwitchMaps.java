/*
 * Builds six public int tables once at class load. Each table is sized to the values() length of
 * one enum and maps a constant's ordinal to a small case number starting at 1, so a caller can
 * switch on table[ordinal] instead of on the enum itself. The static block fills the tables in
 * field order, and nothing in this class writes them afterwards. A slot that is never set reads 0,
 * which matches none of the assigned case numbers.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.foundation.network.response.VirtualBackgroundAsset;
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        int[] iArr = new int[SourceSelection.values().length];
        try {
            SourceSelection selection = SourceSelection.Original;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceSelection selection = SourceSelection.Original;
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
        // ScreenStage entries are stored out of ordinal order: ordinal 3 gets 2, ordinal 1 gets 3,
        // ordinal 4 gets 4 and ordinal 2 gets 5. Case numbers therefore follow the order of the
        // stores, not the ordinals.
        int[] iArr2 = new int[ScreenStage.values().length];
        try {
            ScreenStage stage = ScreenStage.Preview;
            iArr2[0] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ScreenStage stage = ScreenStage.Preview;
            iArr2[3] = 2;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ScreenStage stage = ScreenStage.Preview;
            iArr2[1] = 3;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ScreenStage stage = ScreenStage.Preview;
            iArr2[4] = 4;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ScreenStage stage = ScreenStage.Preview;
            iArr2[2] = 5;
        } catch (NoSuchFieldError e7) {
        }
        $EnumSwitchMapping$1 = iArr2;
        int[] iArr3 = new int[TriOption.values().length];
        try {
            TriOptionFirst first = TriOption.FIRST;
            iArr3[0] = 1;
        } catch (NoSuchFieldError e8) {
        }
        try {
            TriOptionFirst first = TriOption.FIRST;
            iArr3[1] = 2;
        } catch (NoSuchFieldError e9) {
        }
        try {
            TriOptionFirst first = TriOption.FIRST;
            iArr3[2] = 3;
        } catch (NoSuchFieldError e10) {
        }
        $EnumSwitchMapping$2 = iArr3;
        // These three enums are indexed through ordinal(), so a reordered enum still maps each
        // constant to the same number; for example, VIDEO reads 1 and IMAGE reads 2 in
        // $EnumSwitchMapping$3.
        int[] iArr4 = new int[VirtualBackgroundAsset.Type.values().length];
        try {
            iArr4[VirtualBackgroundAsset.Type.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr4[VirtualBackgroundAsset.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e12) {
        }
        $EnumSwitchMapping$3 = iArr4;
        int[] iArr5 = new int[VirtualBackgroundMode.values().length];
        try {
            iArr5[VirtualBackgroundMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr5[VirtualBackgroundMode.ChromaKey.ordinal()] = 2;
        } catch (NoSuchFieldError e14) {
        }
        try {
            iArr5[VirtualBackgroundMode.AI.ordinal()] = 3;
        } catch (NoSuchFieldError e15) {
        }
        $EnumSwitchMapping$4 = iArr5;
        // FREE, TRIAL_VIP, GIFT_VIP and VIP map to 1 through 4; any other UserType constant reads
        // 0.
        int[] iArr6 = new int[UserType.values().length];
        try {
            iArr6[UserType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e16) {
        }
        try {
            iArr6[UserType.TRIAL_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e17) {
        }
        try {
            iArr6[UserType.GIFT_VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e18) {
        }
        try {
            iArr6[UserType.VIP.ordinal()] = 4;
        } catch (NoSuchFieldError e19) {
        }
        $EnumSwitchMapping$5 = iArr6;
    }
}
