/*
 * Builds three static tables, one per enum, that turn an enum ordinal into a small case number.
 * Each table is as long as its enum's values(). Each slot is filled in its own try block, so a
 * NoSuchFieldError while resolving the referenced constant skips only that slot. Any slot never
 * written stays 0, which matches no numbered case.
 */
package unnamed;

public abstract class EnumMappingHolder {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // FilterType table: ordinals 0 to 7 each receive a distinct value from 1 to 8, for example
        // ordinal 4 yields 1 and ordinal 0 yields 8.
        int[] iArr = new int[FilterType.values().length];
        try {
            FilterType ref = FilterType.ALL;
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[6] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[7] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[2] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[1] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[5] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FilterType ref = FilterType.ALL;
            iArr[0] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // TaskStatus table covers ordinals 0 to 3, for example ordinal 2 yields 1 and ordinal 1
        // yields 4.
        int[] iArr1 = new int[TaskStatus.values().length];
        try {
            TaskStatus ref = TaskStatus.QUEUED;
            iArr1[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            TaskStatus ref = TaskStatus.QUEUED;
            iArr1[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            TaskStatus ref = TaskStatus.QUEUED;
            iArr1[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            TaskStatus ref = TaskStatus.QUEUED;
            iArr1[1] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr1;
        // AiFeature table fills ordinals 0, 1, 3 and 4; ordinal 2 is never written and stays 0, as
        // do any ordinals above 4.
        int[] iArr2 = new int[AiFeature.values().length];
        try {
            AiFeature ref = AiFeature.AiWatermarkRemoval;
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AiFeature ref = AiFeature.AiWatermarkRemoval;
            iArr2[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AiFeature ref = AiFeature.AiWatermarkRemoval;
            iArr2[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AiFeature ref = AiFeature.AiWatermarkRemoval;
            iArr2[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = iArr2;
    }
}
