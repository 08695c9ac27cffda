/*
 * Builds four shared easing specs once, when the class loads. AnimationFlags.enabled decides which
 * wrapper type holds each curve provider.
 */
package unnamed;

public abstract class Interpolators {
    public static final EasingSpec fastDecelerate;
    public static final EasingSpec slowDecelerate;
    public static final FloatTweenSpec fastFloatTween;
    public static final FloatTweenSpec slowFloatTween;

    static {
        CurveProvider fastCurve = new CurveProvider((byte) 29);
        // Read once during class initialization, so later changes to the flag do not alter these
        // specs.
        boolean enabled = AnimationFlags.enabled;
        fastDecelerate = enabled ? new SpecAdapter(fastCurve) : new TaggedHolder2(fastCurve);
        SlowCurveProvider slowCurve = new SlowCurveProvider((byte) 0);
        slowDecelerate = enabled ? new SpecAdapter(slowCurve) : new TaggedHolder2(slowCurve);
        TweenCurveProvider fastTweenCurve = new TweenCurveProvider((byte) 14);
        // Both tween specs use TweenCurveProvider and differ only in the byte tag, 14 versus 15.
        fastFloatTween = enabled ? new MultiTypeHelper(fastTweenCurve) : new SpecAdapter(fastTweenCurve);
        TweenCurveProvider slowTweenCurve = new TweenCurveProvider((byte) 15);
        slowFloatTween = enabled ? new MultiTypeHelper(slowTweenCurve) : new SpecAdapter(slowTweenCurve);
    }
}
