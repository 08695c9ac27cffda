package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback that applies a stepper between two float values and reports progress through onUpdate.
 */
public interface LayoutCallback3 {
   Object applyLayout(Stepper stepper, Float startValue, Float endValue, Function1 onUpdate, PdcContinuation continuation);
}
