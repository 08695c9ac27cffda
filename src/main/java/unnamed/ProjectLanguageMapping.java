/*
 * Enum switch tables indexed by ordinal: a switch reads the table entry to pick its case. Any
 * constant without an entry stays 0 and falls to the default branch. English maps to 1, and the
 * two SeekDirection slots map to 1 and 2.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

public abstract class ProjectLanguageMapping {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] languageMapping = new int[ProjectLanguage.values().length];
        // If the English constant is missing at run time, the entry is skipped rather than failing
        // class loading.
        try {
            languageMapping[ProjectLanguage.English.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = languageMapping;
        int[] directionMapping = new int[SeekDirection.values().length];
        // Ordinals are inlined; the constant access only guards against a missing field.
        try {
            SeekDirection direction = SeekDirection.Backward;
            directionMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SeekDirection direction = SeekDirection.Backward;
            directionMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = directionMapping;
    }
}
