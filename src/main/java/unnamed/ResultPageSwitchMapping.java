/*
 * Maps ResultPage ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3; any further ordinal stays
 * 0.
 */
package unnamed;

public abstract class ResultPageSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResultPage.values().length];
        // Each try catches NoSuchFieldError, so a missing constant leaves its slot 0.
        try {
            ResultPage resultPage = ResultPage.RESULT_PAGE;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ResultPage resultPage = ResultPage.RESULT_PAGE;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ResultPage resultPage = ResultPage.RESULT_PAGE;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
