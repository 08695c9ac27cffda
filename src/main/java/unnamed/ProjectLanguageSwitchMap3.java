/*
 * Maps each ProjectLanguage ordinal to a switch case number: English to 1, Chinese to 2, and every
 * other constant to 0. Each assignment catches NoSuchFieldError, so a constant absent at run time
 * leaves its slot at 0.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

public abstract class ProjectLanguageSwitchMap3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProjectLanguage.values().length];
        try {
            mapping[ProjectLanguage.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProjectLanguage.Chinese.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
