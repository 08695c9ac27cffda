/*
 * Maps ProjectLanguage ordinals to switch case numbers: English gets 1 and other constants stay 0,
 * as does English if its constant is absent at run time.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

public abstract class ProjectLanguageSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProjectLanguage.values().length];
        try {
            mapping[ProjectLanguage.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
