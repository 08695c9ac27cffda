/*
 * Appends a layout weight of exactly 1 to a modifier, with the boolean passed as the weight
 * element's fill setting. applyClampDefault is a static form that always passes true.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class ClampModifiers {
	public static final ClampModifiers INSTANCE;

	public static Modifier applyClampDefault(ClampModifiers clamp, Modifier modifier) {
		return clamp.applyClamp(modifier, true);
	}

	public final Modifier applyClamp(Modifier modifier, boolean clamp) {
		float coerced = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
		return modifier.then(new LayoutWeightElement(coerced, clamp));
	}

	static {
		INSTANCE = new ClampModifiers();
	}
}
