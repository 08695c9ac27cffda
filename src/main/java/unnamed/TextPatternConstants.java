/*
 * Holds two shared text constants: a regex of alternative literal strings and a set of boxed code
 * points.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;

public abstract class TextPatternConstants {
    public static final Regex PARTICLE_REGEX;

    // Code points of the apostrophe, right single quotation mark and hyphen
    public static final Set WORD_JOINING_CODE_POINTS = SetsKt.setOf(new Integer[]{Integer.valueOf(39),
            Integer.valueOf(8217), Integer.valueOf(45)});

    static {
        // The pattern is only literals joined by |, so it matches any one listed string wherever
        // it occurs.
        PARTICLE_REGEX = new Regex("\u5605|\u5622|\u4f62|\u54cb|\u5497|\u55ba|\u569f|\u55f0|\u5572|\u5187|\u5514|\u4e5c|\u5481|\u54a9|\u908a\u5ea6|\u908a\u500b|\u9ede\u89e3");
    }
}
