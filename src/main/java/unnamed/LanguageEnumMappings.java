/*
 * Builds three static int tables, one each for ChineseDialect, SubtitleLanguage and
 * SpeechLanguage. They map an array index to a small positive case number. Each table is sized by
 * its enum's values().length, and slots that are never written stay 0. The static block fills them
 * once, when the class is first initialised.
 */
package unnamed;

public abstract class LanguageEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    // Each entry touches its enum constant first, so a constant missing at runtime is skipped.
    static {
        // The table length comes from the enum's value count. A write to a fixed index past that
        // length would throw ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers
        // do not catch.
        int[] dialectMapping = new int[ChineseDialect.values().length];
        try {
            ChineseDialect dialect = ChineseDialect.CANTONESE;
            dialectMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChineseDialect dialect = ChineseDialect.CANTONESE;
            dialectMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = dialectMapping;
        int[] subtitleMapping = new int[SubtitleLanguage.values().length];
        try {
            SubtitleLanguage language = SubtitleLanguage.MANDARIN;
            // This table is not in ascending order: index 1 gets case 1 and index 0 gets case 2.
            subtitleMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubtitleLanguage language = SubtitleLanguage.MANDARIN;
            subtitleMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubtitleLanguage language = SubtitleLanguage.MANDARIN;
            subtitleMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = subtitleMapping;
        // Indexes 0 to 4 map to cases 1 to 5.
        int[] speechMapping = new int[SpeechLanguage.values().length];
        try {
            SpeechLanguage language = SpeechLanguage.MANDARIN;
            speechMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SpeechLanguage language = SpeechLanguage.MANDARIN;
            speechMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SpeechLanguage language = SpeechLanguage.MANDARIN;
            speechMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SpeechLanguage language = SpeechLanguage.MANDARIN;
            speechMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SpeechLanguage language = SpeechLanguage.MANDARIN;
            speechMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = speechMapping;
    }
}
