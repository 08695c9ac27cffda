/*
 * Animation spec for single floats: implementations give the value, velocity and duration for a
 * start, a target and a starting velocity. vectorize wraps this spec in a VectorizedFloatSpec and
 * ignores the converter.
 */
package unnamed;

public interface FloatAnimationSpec extends PainterTransformer {
    @Override
    default Blender vectorize(ValueConverter converter) {
        return new VectorizedFloatSpec(this);
    }

    default float interpolate(float initialValue, float targetValue, float initialVelocity) {
        long durationNanos = durationNanos(initialValue, targetValue, initialVelocity);
        // Evaluates the velocity at the full computed duration, so the result is the velocity at
        // the end of the animation, not a position.
        return velocityAt(durationNanos, initialValue, targetValue, initialVelocity);
    }

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
