/*
 * Drives a window-insets animation frame by frame. On each ValueAnimator update it advances the
 * shared animation step and builds insets for that progress from the start and end insets. It then
 * dispatches them to the view's progress callbacks along with the single animation. Insets types
 * outside the mask keep their start values; types inside the mask are offset by a progress-scaled
 * share of the start-to-end difference.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation layoutState;
    public final WindowInsetsCompat endInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimation layoutState, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int typeMask, View view) {
        this.layoutState = layoutState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        InsetsAnimation animation2 = this.layoutState;
        AnimationStep animationStep = animation2.a;
        // The step receives the raw animated fraction; the arithmetic below uses the step's
        // interpolated value instead.
        animationStep.setProgress(animatedFraction);
        float interpolatedProgress = animationStep.getInterpolatedProgress();
        PathInterpolator pathInterpolator = WindowInsetsAnimationDispatcher.fastOutSlowInInterpolator;
        int i = Build.VERSION.SDK_INT;
        WindowInsetsCompat windowInsetsCompat = this.startInsets;
        // The builder is seeded from the start insets and picked by SDK level: 34 and above, 30 to
        // 33, 29, then a base builder for older levels.
        InsetsBuilder insetsBuilderApi29 = i >= 34 ? new Api34InsetsBuilder(windowInsetsCompat) : i >= 30 ? new Api30InsetsBuilder(windowInsetsCompat) : i >= 29 ? new WindowInsetsBuilderImpl(windowInsetsCompat) : new BaseInsetsBuilder(windowInsetsCompat);
        int i2 = 1;
        // Walks the ten single-bit insets types 1, 2, 4 and so on up to 512.
        while (i2 <= 512) {
            int i3 = this.typeMask;
            InsetsCompat insetsCompat = windowInsetsCompat.impl;
            if ((i3 & i2) == 0) {
                insetsBuilderApi29.c(i2, insetsCompat.getInsetsForType(i2));
            } else {
                Insets2 insetsForType = insetsCompat.getInsetsForType(i2);
                Insets2 insetsForType2 = this.endInsets.impl.getInsetsForType(i2);
                float f = insetsForType.a - insetsForType2.a;
                float remaining = 1.0f - interpolatedProgress;
                // For each side, the amount passed is (start - end) * (1 - progress) + 0.5,
                // truncated by the int cast. With start 100, end 40 and interpolated progress
                // 0.25, this gives 60 * 0.75 + 0.5 = 45.5, which becomes 45.
                insetsBuilderApi29.c(i2, WindowInsetsCompat.subtractInsets(insetsForType, (int) ((f * remaining) + 0.5), (int) (((insetsForType.b - insetsForType2.b) * remaining) + 0.5), (int) (((insetsForType.c - insetsForType2.c) * remaining) + 0.5), (int) (((insetsForType.d - insetsForType2.d) * remaining) + 0.5)));
            }
            i2 <<= 1;
        }
        // Builds the final insets once every type is set and dispatches them with a singleton list
        // holding this animation.
        WindowInsetsAnimationDispatcher.dispatchOnProgress(this.view, insetsBuilderApi29.b(), Collections.singletonList(animation2));
    }
}
