/*
 * Wraps an Android LocaleList built from a comma-separated language tag string and exposes index,
 * size, equality, hash and text access. Null or empty input returns the shared instance b, which
 * holds an empty list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class a48 {

    public static final a48 b;

    static {
        Locale[] locales = new Locale[0];
        LocaleList list = new LocaleList(locales);
        b = new a48(new b48(list));
    }

    public final b48 a;

    public a48(b48 a) {
        this.a = a;
    }

    public static a48 a(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // The limit -1 keeps trailing empty parts, so "en,fr," gives three tags, and each one
            // goes to Locale.forLanguageTag.
            String[] parts = tags.split(",", -1);
            int length = parts.length;
            Locale[] locales = new Locale[length];

            for (int index = 0; index < length; index++) {
                String tag = parts[index];
                int marker = z38.a;
                locales[index] = Locale.forLanguageTag(tag);
            }

            LocaleList list = new LocaleList(locales);
            return new a48(new b48(list));
        }
        return b;
    }

    /**
     * Index access and size both go through the wrapped list a.a, so an out-of-range index follows
     * LocaleList's own behavior.
     */
    public final Locale b(int index) {
        return a.a.get(index);
    }

    public final int c() {
        return a.a.size();
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when their wrapped b48 values are equal; hashCode uses a.a
        // so that it stays tied to the wrapped list.
        if (other instanceof a48) {
            a48 localeList = (a48) other;
            b48 other2 = localeList.a;
            if (a.equals(other2)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return a.a.hashCode();
    }

    @Override
    public final String toString() {
        return a.a.toString();
    }
}
