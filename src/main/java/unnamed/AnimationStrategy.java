/*
 * Abstract base that keeps the animation state subclasses share: the animator in flight, show and
 * hide specs with their listener lists, a tracked position and scale, and the target size and
 * scale. Subclasses define how a scale is applied to a Matrix, how AnimatorSets are built from a
 * spec or from raw values, how the size is updated, and the start and end hooks. The static block
 * resolves Material theme attribute ids for long and medium durations and for the emphasized
 * interpolators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Matrix;

import com.google.android.material.R$attr;

import java.util.ArrayList;

public abstract class AnimationStrategy
{
    public static final int MOTION_DURATION_LONG;
    public static final int MOTION_DURATION_MEDIUM;
    public static final int MOTION_EASING_EMPHASIZED;
    public static final int MOTION_EASING_EMPHASIZED_ACCELERATE;
    public Animator currentAnimator;
    public pr8 hideSpec;
    public ArrayList hideListeners;
    public pr8 showSpec;
    public ArrayList showListeners;
    public e5c listener;
    public byte currentState;
    public ArrayList allListeners;
    public boolean isTracking;
    public float currentScale;
    public int targetSize;
    public float currentX;
    public float currentY;
    public float targetScale;
    
    static {
        final wt5 interpolator = Interpolators2.easeOutInterpolator;
        // These are attribute ids, not durations or interpolators; they must be resolved against a
        // theme before they give real values.
        MOTION_DURATION_LONG = R$attr.motionDurationLong2;
        MOTION_EASING_EMPHASIZED = R$attr.motionEasingEmphasizedInterpolator;
        MOTION_DURATION_MEDIUM = R$attr.motionDurationMedium1;
        MOTION_EASING_EMPHASIZED_ACCELERATE = R$attr.motionEasingEmphasizedAccelerateInterpolator;
    }
    
    public abstract void applyTransformation(final float scale, final Matrix matrix);
    
    public abstract AnimatorSet createAnimator(final pr8 spec, final float n, final float n2, final float n3);
    
    public abstract AnimatorSet createAnimatorSet(final float n, final float n2, final float n3, final int n4, final int n5);
    
    public abstract void updateSize(final float n, final float n2, final float n3);
    
    public abstract void onAnimationEnd();
    
    public abstract void onAnimationStart();
}
