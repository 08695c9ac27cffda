package unnamed;

import kotlin.ranges.RangesKt;

public final class ClampModifiers {
	public static final ClampModifiers INSTANCE;

	public static ContextElement applyClampDefault(ClampModifiers clamp, ContextElement modifier) {
		return clamp.applyClamp(modifier, true);
	}

	public final ContextElement applyClamp(ContextElement modifier, boolean clamp) {
		float coerced = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
		return modifier.plus(new FloatFlagElement(coerced, clamp));
	}

	static {
		INSTANCE = new ClampModifiers();
	}
}
