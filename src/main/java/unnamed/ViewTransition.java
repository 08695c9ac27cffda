/*
 * Page-transition effects for views, chosen by the byte id. applyTransition sets translation,
 * pivots, scale, rotation, alpha or visibility from the offset f, and setInitialState puts the
 * view in the matching starting pose. The worked numbers below take f between -1 and 0. The class
 * also holds two shared composable lambdas, a restartable composable that binds content, and
 * helpers that pack a float's bits into a long.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTransition implements TransitionEffect {
    /**
     * Chooses the effect: ids 0 to 11 have their own branch in applyTransition, and any other
     * value uses the default branch.
     */
    public final byte $id;

    /**
     * Built once at class load; each wraps a ScreenContentLambda with a different id.
     */
    final public static ComposableLambda2 enterSpec = new ComposableLambda2(299443982, new ScreenContentLambda((byte) 1), false);
    final public static ComposableLambda2 exitSpec = new ComposableLambda2(1720397070, new ScreenContentLambda((byte) 2), false);

    public ViewTransition(byte b) {
        this.$id = b;
    }

    public final void applyTransition(View view, float f) {
        switch (this.$id) {
            // Scales the width around the right edge, so f = -0.5 gives scaleX 0.5 and f = 0 gives
            // full width.
            case 0:
                view.setPivotX(view.getWidth());
                WeakHashMap weakHashMap0 = ViewCompat2.viewPropertyAnimators;
                view.setScaleX(f + 1.0f);
                return;
            // Alpha runs from 0.4 at f = -1 to 1.0 at f = 0; for example, f = -0.5 gives 0.7.
            case 1:
                WeakHashMap weakHashMap1 = ViewCompat2.viewPropertyAnimators;
                view.setAlpha((f + 1.0f) * 0.6f + 0.4f);
                return;
            // Turns the view about its vertical axis from the right edge, using measured sizes; f
            // = -1 gives -90 degrees.
            case 2:
                view.setPivotX(view.getMeasuredWidth());
                WeakHashMap weakHashMap = ViewCompat2.viewPropertyAnimators;
                view.setPivotY(view.getMeasuredHeight() * 0.5f);
                view.setRotationY(90.0f * f);
                return;
            case 3:
                return;
            // Resets alpha, translation and both scales, whatever f is.
            case 4:
                WeakHashMap weakHashMap2 = ViewCompat2.viewPropertyAnimators;
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
            // With width 400 and f = -0.25, translationX is 100 and alpha falls to 0.75.
            case 5:
                float width = (-view.getWidth()) * f;
                WeakHashMap weakHashMap3 = ViewCompat2.viewPropertyAnimators;
                view.setTranslationX(width);
                view.setAlpha(f + 1.0f);
                return;
            // Rotation reaches 180 degrees at f = -1, and the view becomes invisible once f is
            // -0.5 or lower.
            case 6:
                float width2 = (-view.getWidth()) * f;
                WeakHashMap weakHashMap4 = ViewCompat2.viewPropertyAnimators;
                view.setTranslationX(width2);
                view.setRotationY(180.0f * f);
                if (f > -0.5d) {
                    view.setVisibility(0);
                    return;
                } else {
                    view.setVisibility(4);
                    return;
                }
            // Swings the view around its bottom centre; f = -1 gives -15 degrees.
            case 7:
                WeakHashMap weakHashMap5 = ViewCompat2.viewPropertyAnimators;
                view.setPivotX(view.getMeasuredWidth() * 0.5f);
                view.setPivotY(view.getMeasuredHeight());
                view.setRotation(15.0f * f);
                return;
            case 8:
                return;
            // Same steps as the default branch: translation is -width * f, the view is scaled by f
            // + 1 around its centre, and it is fully hidden below f = -0.95.
            case 9:
                float width3 = (-view.getWidth()) * f;
                WeakHashMap weakHashMap6 = ViewCompat2.viewPropertyAnimators;
                view.setTranslationX(width3);
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight() * 0.5f);
                float f2 = f + 1.0f;
                view.setScaleX(f2);
                view.setScaleY(f2);
                if (f < -0.95f) {
                    view.setAlpha(0.0f);
                    return;
                } else {
                    view.setAlpha(1.0f);
                    return;
                }
            // Like id 9, but alpha follows the scale, so at f = -0.4 both scale and alpha are 0.6.
            case 10:
                float width4 = (-view.getWidth()) * f;
                WeakHashMap weakHashMap7 = ViewCompat2.viewPropertyAnimators;
                view.setTranslationX(width4);
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight() * 0.5f);
                float f3 = f + 1.0f;
                view.setScaleX(f3);
                view.setScaleY(f3);
                view.setAlpha(f3);
                return;
            // Scale stops at 0.85, and alpha maps scale 0.85..1 onto 0.65..1. With width 600,
            // height 800 and f = -1, scale is 0.85, translationX = 600*0.15/2 - 800*0.15/4 = 45 -
            // 30 = 15, and alpha is 0.65.
            case 11:
                float max = Math.max(0.85f, f + 1.0f);
                float height = view.getHeight();
                float f4 = 1.0f - max;
                float width5 = view.getWidth() * f4 / 2.0f - height * f4 / 2.0f / 2.0f;
                WeakHashMap weakHashMap8 = ViewCompat2.viewPropertyAnimators;
                view.setTranslationX(width5);
                view.setScaleX(max);
                view.setScaleY(max);
                view.setAlpha((((max - 0.85f) / 0.14999998f) * 0.35000002f) + 0.65f);
                return;
            default:
                float width6 = (-view.getWidth()) * f;
                WeakHashMap weakHashMap9 = ViewCompat2.viewPropertyAnimators;
                view.setTranslationX(width6);
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight() * 0.5f);
                float f5 = f + 1.0f;
                view.setScaleX(f5);
                view.setScaleY(f5);
                if (f < -0.95f) {
                    view.setAlpha(0.0f);
                    return;
                } else {
                    view.setAlpha(1.0f);
                    return;
                }
        }
    }

    /**
     * Only ids 1, 2, 4, 7 and 11 change the view here. Ids 1, 4 and 11 set alpha to 0, while 2 and
     * 7 zero the rotation around the same pivots that applyTransition uses.
     */
    public final void setInitialState(View view) {
        switch (this.$id) {
            case 0:
                return;
            case 1:
                WeakHashMap weakHashMap1 = ViewCompat2.viewPropertyAnimators;
                view.setAlpha(0.0f);
                return;
            case 2:
                view.setPivotX(view.getMeasuredWidth());
                WeakHashMap weakHashMap = ViewCompat2.viewPropertyAnimators;
                view.setPivotY(view.getMeasuredHeight() * 0.5f);
                view.setRotationY(0.0f);
                return;
            case 3:
                return;
            case 4:
                WeakHashMap weakHashMap4 = ViewCompat2.viewPropertyAnimators;
                view.setAlpha(0.0f);
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                WeakHashMap weakHashMap7 = ViewCompat2.viewPropertyAnimators;
                view.setPivotX(view.getMeasuredWidth() * 0.5f);
                view.setPivotY(view.getMeasuredHeight());
                view.setRotation(0.0f);
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                WeakHashMap weakHashMap11 = ViewCompat2.viewPropertyAnimators;
                view.setAlpha(0.0f);
                return;
            default:
                return;
        }
    }

    /**
     * Restartable composable in which each of the four parameters adds a changed or unchanged bit
     * to dirty, alongside the caller's bits in i2. The second argument to shouldExecute is false
     * only when the bits under mask 0x493 equal 1170, meaning bit 0 is clear and all four
     * parameters are marked unchanged. When the call returns true the body binds obj2 through obj;
     * otherwise it skips to the group end.
     */
    public static final void animateContent(GroupAdapter group, Object obj, int i, Object obj2, ComposerHandle composer, int i2) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(group) ? 4 : 2) | i2 | (composer.changed(obj) ? 32 : 16) | (composer.changedInt(i) ? 256 : 128) | (composer.changed(obj2) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((BindableContent) obj).onBind(obj2, ComposeHelpersKt2.rememberDelayedState(980966366, new ComposableLambdaWrapper2(i, group, obj2), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group has a restart scope, its update callback is set to a wrapper holding the
        // same arguments.
        RestartableScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope = new ComposeLambdaWrapper2((byte) 13, i, i2, group, obj, obj2);
        }
    }

    private final void prepareBounce(View view) {
    }

    private final void prepareFade(View view) {
    }

    private final void prepareFlip(View view) {
    }

    private final void prepareRotate(View view) {
    }

    private final void prepareScale(View view) {
    }

    private final void prepareSlideIn(View view) {
    }

    private final void prepareSlideOut(View view) {
    }

    private final void prepareZoom(View view) {
    }

    private final void applyRotate(View view, float f) {
    }

    private final void applyScaleIn(View view, float f) {
    }

    private final void applyScaleOut(View view, float f) {
    }

    /**
     * The double is narrowed to float first, so any precision beyond float is lost.
     */
    public static final long packDouble(double d) {
        return packFloatBits(4294967296L, (float) d);
    }

    public static final long packInt(int i) {
        return packFloatBits(4294967296L, i);
    }

    /**
     * ORs the float's raw bits into the low 32 bits of j, and the mask keeps negative floats from
     * filling the high word. For packInt(2) with j = 4294967296 (1L << 32), 2.0f has bits
     * 0x40000000, giving 0x0000000140000000.
     */
    public static final long packFloatBits(long j, float f) {
        long packed = (Float.floatToRawIntBits(f) & 4294967295L) | j;
        DefaultEntry[] values = ColorDefaults2.values;
        return packed;
    }
}
