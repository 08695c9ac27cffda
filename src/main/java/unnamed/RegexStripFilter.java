/*
 * Input filter that strips every match of InputPatterns.disallowed from the incoming text. When
 * nothing matches it returns null, which keeps the edit as typed.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class RegexStripFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is matched and rewritten, ignoring the start and end bounds.
        if (InputPatterns.disallowed.containsMatchIn(source)) {
            return InputPatterns.disallowed.replace(source, "");
        }
        return null;
    }
}
