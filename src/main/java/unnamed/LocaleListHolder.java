/*
 * Wraps an Android LocaleList and forwards equals, hashCode and toString to it, so holders compare
 * and hash by their locale lists.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The unchecked cast throws ClassCastException for a different type, and a null argument
        // throws NullPointerException on the field read.
        return this.localeList.equals(((LocaleListHolder) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
