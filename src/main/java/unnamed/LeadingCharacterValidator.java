/*
 * Tests whether a string begins with an ASCII letter or digit; an empty string gives false.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class LeadingCharacterValidator {
    public static final boolean isAlphanumericStart(String str) {
        Character leadingChar = StringsKt.firstOrNull(str);
        if (leadingChar == null) {
            return false;
        }
        char charValue = leadingChar.charValue();
        // The exclusive bounds '{', '[' and ':' come right after 'z', 'Z' and '9'.
        return ('a' <= charValue && charValue < '{') || (('A' <= charValue && charValue < '[') || ('0' <= charValue && charValue < ':'));
    }
}
