/*
 * Supplies a lazy layout with one interval covering itemCount items, where keyFactory gives each
 * item's key and itemContent its content; the constructor builds the interval list once and b
 * returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyPageItems
  extends androidx.compose.foundation.lazy.layout.b
{
  public final Function4 itemContent;
  public final Function1 keyFactory;
  public final SurfaceEvent intervals;

  public LazyPageItems(Function4 itemContent, Function1 keyFactory, int itemCount) {
    this.itemContent = itemContent;
    this.keyFactory = keyFactory;
    SurfaceEvent intervalList = new SurfaceEvent((byte)9);
    // All items share this one interval, so every index uses the same key and content functions.
    intervalList.add(itemCount, new LazyPageInterval(keyFactory, itemContent));
    this.intervals = intervalList;
  }

  @Override
  public final SurfaceEvent b() {
    return this.intervals;
  }
}
