/*
 * Adapts a modifier and a number to ConstraintModifiers.constrain, converting the number to Float.
 * Mode 0 passes true and any other mode passes false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class FloatAdjustLambda(public val filters: Array<LayoutProperty>, public val mode: Byte) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val modifier = p1 as BaseLayoutModifier
    val value = (p2 as Number).toFloat()
    return (if (this.mode == 0.toByte()) ConstraintModifiers.constrain(
			modifier,
			true,
			this.filters,
			value
		) else ConstraintModifiers.constrain(modifier, false, this.filters, value))
  }
}
