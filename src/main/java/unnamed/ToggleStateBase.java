/*
 * Declares an abstract contract for selection, active, enabled and visible state plus reset.
 * Static helpers supply a Unit-valued state, a default 1 by 1 Size3 and a fixed color.
 */
package unnamed;

import kotlin.Unit;

public abstract class ToggleStateBase {

  /**
   * Creates a mutable state holding Unit.
   */
  public static MutableValue createUnitState() {
    return androidx.compose.runtime.e.d(Unit.INSTANCE, SystemUtils.NEVER_EQUAL);
  }

  public abstract void setSelection(int index);

  public abstract boolean isActive();

  public abstract void setEnabled(boolean z);

  public abstract void setVisible(boolean z);

  public abstract void reset();

  public static final Size3 DefaultScale = new Size3(1.0f, 1.0f);
  public static final long defaultColor(ColorPalette2 palette) {
        return ColorFactory.colorFromLong(0xFF29292EL);
    }
}
