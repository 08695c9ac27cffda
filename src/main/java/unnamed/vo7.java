/*
 * A layout modifier node whose measure passes the scope, the measurable and the constraints,
 * wrapped in fz3, to the function o.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class vo7  extends ModifierNode  implements IntrinsicMeasurePolicy{
	public Function3  o;

	public final String toString() {
		return "LayoutModifierImpl(measureBlock=" + this.o + ')';
	}

	@Override
	public final ConfigHolder2 measure(ContentLoader measureScope, IndexMapper measurable, long j) {
		// o must be set before measuring, and its result must be a ConfigHolder2, or the cast
		// fails.
		return (ConfigHolder2) this.o.invoke(measureScope, measurable, new fz3(j));
	}
}
