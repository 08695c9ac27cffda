/*
 * Static helpers that cast an Object to the platform LocaleManager and read or replace the
 * application locales. Any other type fails the cast.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    public static LocaleList getApplicationLocales2(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object obj, LocaleList localeList) {
        ((LocaleManager) obj).setApplicationLocales(localeList);
    }
}
