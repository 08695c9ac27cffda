/*
 * Per-character predicate with one code-point set per language; any language other than English
 * uses the CJK set.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * Whether a script character is spoken, so it counts when the matcher measures how much is left
 * to read. The sets are the ones ScriptLayout uses to find word ends: for English ASCII letters
 * and digits, Latin-1 letters and '%'; for other languages CJK ideographs, digits, '%' and ASCII
 * letters.
 */
object PronunciationChecker {
    @JvmStatic
    fun isPronounceable(c: Char, language: ProjectLanguage): Boolean {
        val code = c.code
        return if (language == ProjectLanguage.English) {
            // For example, 'é' (233) counts, while ',' (44) and a space (32) do not.
            code in 97..122 || code in 65..90 || code in 48..57 ||
                (code in 192..222 && code != 216) || (code in 224..256 && code != 248) || code == 37
        } else {
            // 19968..40869 is U+4E00..U+9FA5, so a full-width comma (65292) does not count.
            code in 19968..40869 || code in 48..57 || code == 37 || code in 97..122 || code in 65..90
        }
    }
}
