/*
 * Maps each ProjectLanguage ordinal to a case number for switch statements: English maps to 1,
 * Chinese to 2, and every other constant stays 0. Each store is guarded, so a constant that is
 * absent at runtime leaves its slot at 0.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

public abstract class ProjectLanguageMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProjectLanguage.values().length];
        try {
            mapping[ProjectLanguage.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            mapping[ProjectLanguage.Chinese.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
