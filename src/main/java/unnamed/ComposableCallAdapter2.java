/*
 * Restart lambda that re-invokes the caption tab row composable with the arguments it captured at
 * creation, so the composer can rerun that call by itself.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter2 implements Function2 {
  public final Function1 action;

  public final ContextElement config;

  public final List items;

  public final float elevation;

  public final int flags;

  public final byte mode;

  public ComposableCallAdapter2(Function1 action, ContextElement config, List items, float elevation, int flags, int mode) {
    this.action = action;
    this.config = config;
    this.items = items;
    this.elevation = elevation;
    this.flags = flags;
    this.mode = (byte) mode;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ComposerScope composer = (ComposerScope) p1;
    ((Integer) p2).getClass();
    // The Integer argument is only unboxed, which enforces a non-null value. The stored flags get
    // bit 0 set and go through ChangedFlags.update before being passed on.
    int primaryFlags = ChangedFlags.update(this.flags | 1);
    CaptionOptionsUi.CaptionTabRow(action, config, this.items, elevation, composer, primaryFlags, mode);
    return Unit.INSTANCE;
  }
}
