/*
 * Groups an animation source, a transition target, a value created from the initial float, and a
 * listener, which is the only field that can be reassigned after construction.
 */
package unnamed;

public final class AnimatedValueHolder {
	public final AnimationSource source;
	public final TransitionHolder target;
	public final AnimatedValue alpha;
	public ConditionalAction listener;

	public AnimatedValueHolder(AnimationSource source, TransitionHolder target, float initialValue, ConditionalAction listener) {
		this.source = source;
		this.target = target;
		this.alpha = androidx.compose.runtime.e.a(initialValue);
		this.listener = listener;
	}
}
