/*
 * Parses a comma-separated list of language tags into an Android LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleListHelper {
   public static LocaleList forLanguageTags(String list) {
      return LocaleList.forLanguageTags(list);
   }
}
