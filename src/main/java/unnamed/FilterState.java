/*
 * Holds a mutable key set seeded from DefaultKeys.KEYS and ExtraKeys.KEYS, copied so edits leave
 * both unchanged, and an empty entry list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class FilterState {
   public final Set keys;

   public final ArrayList entries;

   public FilterState() {
      this.keys = CollectionsKt.toMutableSet((Iterable) SetsKt.plus(DefaultKeys.KEYS, (Iterable) ExtraKeys.KEYS));
      this.entries = new ArrayList();
   }
}
