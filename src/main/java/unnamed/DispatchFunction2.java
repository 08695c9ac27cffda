/*
 * Kind 0 re-invokes AppUiUtils.ShowWithBackHandler with a ContextElement and an OverlayStyle; any
 * other kind re-invokes TitledActionComposables.TitledAction with a title and a click callback.
 * Both pass longValue and defaultMask through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable restart lambdas: re-invoke a composable with the captured
// arguments, a fresh changed mask and the captured default mask.
public final class DispatchFunction2 implements Function2 {
  public final byte kind;
  public final Object primary;
  public final long longValue;
  public final Object secondary;
  public final byte defaultMask;

  /**
   * The int before defaultMask is discarded, and defaultMask is narrowed to a byte, so only its
   * low 8 bits are kept; for example, 257 becomes 1.
   */
  public DispatchFunction2(Object primary, long longValue, Object secondary, int ignored, int defaultMask, byte kind) {
    super();
    this.kind = kind;
    this.primary = primary;
    this.longValue = longValue;
    this.secondary = secondary;
    this.defaultMask = (byte) defaultMask;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0: {
        ContextElement ctx = (ContextElement) this.primary;
        OverlayStyle style = (OverlayStyle) this.secondary;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        int updated = DialogComposables.spreadBitPairs(1);
        AppUiUtils.ShowWithBackHandler(ctx, this.longValue, style, composer2, updated, this.defaultMask);
        return Unit.INSTANCE;
      }
      default: {
        String title = (String) this.primary;
        Function0 onClick = (Function0) this.secondary;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Same recomputed mask as kind 0, independent of the incoming value.
        int updated = DialogComposables.spreadBitPairs(1);
        TitledActionComposables.TitledAction(title, this.longValue, onClick, composer2, updated, this.defaultMask);
        return Unit.INSTANCE;
      }
    }
  }
}
