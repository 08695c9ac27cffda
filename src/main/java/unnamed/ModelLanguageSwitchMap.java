/*
 * Maps ModelLanguage ordinals to switch indices: MANDARIN 1, ENGLISH 2, CANTONESE 3, and 0 for any
 * other constant.
 */
package unnamed;

import uniffi.kestrel_aligner_mobile.ModelLanguage;

public abstract class ModelLanguageSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ModelLanguage.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum raises
        // NoSuchFieldError, is caught, and leaves only its own entry at 0.
        try {
            iArr[ModelLanguage.MANDARIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ModelLanguage.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ModelLanguage.CANTONESE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
