/*
 * Builds a ContentStyle for a context with the DEFAULT extras key present. Because Unit.INSTANCE
 * is non-null, the key is put with Unit as its value before the builder runs.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

public abstract class DefaultSettingsFactory {
  public static ContentStyle buildDefault(Context context) {
    ContentStyleBuilder builder = new ContentStyleBuilder(context);
    ExtrasMap extras = (ExtrasMap) builder.extras;
    ExtraKey key = ContentStyleKeys.DEFAULT;
    Unit unit = Unit.INSTANCE;
    Map entries = extras.entries;
    if (unit != null) {
      entries.put(key, unit);
    } else {
      entries.remove(key);
    }
    return builder.build();
  }
}
