/*
 * Wraps a string as a key that matches other keys regardless of letter case: equals uses Kotlin's
 * ignore-case string comparison, and the hash, computed once in the constructor, lower-cases each
 * character first, so "Ab" and "AB" both hash to 97*31+98 = 3105.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CaseInsensitiveKey {
    public final String name;
    public final int hash;

    public CaseInsensitiveKey(String name) {
        // A null name fails here with a NullPointerException, so name is never null afterwards.
        name.getClass();
        this.name = name;
        // Hash over lower-cased characters so it agrees with the case-insensitive equals.
        int length = name.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            i = (i * 31) + Character.toLowerCase(name.charAt(i2));
        }
        this.hash = i;
    }

    @Override
    public final boolean equals(Object obj) {
        CaseInsensitiveKey caseInsensitiveKey;
        if (obj instanceof CaseInsensitiveKey) {
            caseInsensitiveKey = (CaseInsensitiveKey) obj;
        } else {
            caseInsensitiveKey = null;
        }
        if (caseInsensitiveKey != null) {
            String str = caseInsensitiveKey.name;
            if (str != null && StringsKt.equals(str, this.name, true)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
