/*
 * Static helpers for resource names, style template checks and index shifting, used without
 * creating an instance. getResourceName never throws and always yields a printable name. The three
 * ensure methods share one rule: an element whose advancedStyleId is null or fails the
 * "style-template:" check is replaced by a copy, and any other element is returned unchanged.
 */
package unnamed;

import android.content.Context;

import kotlin.text.StringsKt;

public abstract class AssetConverter {
    public static final Object lock = new Object();

    /**
     * An id of -1 gives "UNKNOWN"; an id the resources cannot resolve throws, and the catch turns
     * that into a name built from the number and "?".
     */
    public static String getResourceName(Context context, int i) {
        try {
            return i != -1 ? context.getResources().getResourceEntryName(i) : "UNKNOWN";
        } catch (Exception e) {
            return StringHelper.concatIntString(i, "?");
        }
    }

    public static final Caption ensureCaptionStyleTemplate(Caption caption) {
        // Calling getClass() makes a null argument fail at once with a NullPointerException.
        caption.getClass();
        String str = caption.advancedStyleId;
        // Returns the same instance when the id passes the check, so callers can compare by
        // identity to see whether a copy was made.
        return (str == null || !StringsKt.d0(str, "style-template:")) ? Caption.copy(caption, null, null, null, 71) : caption;
    }

    public static final Keyword2 ensureKeywordStyleTemplate(Keyword2 keyword2) {
        keyword2.getClass();
        String str = keyword2.advancedStyleId;
        return (str == null || !StringsKt.d0(str, "style-template:")) ? Keyword2.copy(keyword2, null, 15487) : keyword2;
    }

    public static final TextBlock ensureTextBlockStyleTemplate(TextBlock textBlock) {
        textBlock.getClass();
        String str = textBlock.advancedStyleId;
        return (str == null || !StringsKt.d0(str, "style-template:")) ? TextBlock.copy(textBlock, null, null, 15487) : textBlock;
    }

    /**
     * Shifts 0 through 13 up by one, so 5 gives 6; any other value, such as 14 or -1, gives 0.
     */
    public static int toOneBased(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }
}
