/*
 * Static helpers: one wraps a format option and reports it to a listener, and the other fetches a
 * nested Bundle by key.
 */
package unnamed;

import android.os.Bundle;

public abstract class SavedStateUtils {

  public static CachedDrawScope drawScope;
  public static CachedBitmap imageBitmap;
  public static CanvasWrapper canvasWrapper;

  public static void bind(ResultListener3 resultListener, FormatOption option) {
    resultListener.onResult(new BasicFormatStructure(new FormatDirective(option)));
  }

  public static final Bundle requireBundle(Bundle bundle, String key) {
    Bundle nested = bundle.getBundle(key);
    if(nested != null) {
      return nested;
    }
    // A missing or non-Bundle entry is logged as an error and null is returned, so callers must
    // handle null.
    Logger3.error(Strings.concat3("No valid saved state was found for the key \'", key, "\'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    return null;
  }
}
