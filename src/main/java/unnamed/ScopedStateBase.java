/*
 * Holds a remembered-state helper and a border modifier builder as static methods, plus two empty
 * FAB hooks for subclasses. rememberScope keys a produced state on its inputs and the current
 * locale state. applyBorderModifier chooses how borderWidth joins the modifier chain.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScopedStateBase {
    public static final qu8 rememberScope(TaggedSetItem data, CoverCache thumbnails, Object key, Function0 autoResetChecker, Function2 fallbackDefaults, cv3 composer) {
        // All five arguments are dereferenced, so any null throws NullPointerException before the
        // locale lookup.
        data.getClass();
        thumbnails.getClass();
        key.getClass();
        autoResetChecker.getClass();
        fallbackDefaults.getClass();
        ((LocaleStateKt) composer.j(ResourceSelector.fallbackSelector)).getClass();
        LookupKey languageChanged = LocaleStateKt.rememberLocaleState(composer);
        // The four checks are combined with | rather than ||, so every check runs. The state is
        // rebuilt when data, thumbnails, key or the locale state changes.
        boolean languageChanged2 = composer.f(data) | composer.f(thumbnails) | composer.f(key) | composer.f(languageChanged);
        Object rememberedValue = composer.P();
        if (languageChanged2 || rememberedValue == vu3.a) {
            StateProducerBlock function2 = new StateProducerBlock(fallbackDefaults, languageChanged, null, (byte) 2);
            // The stored holder wraps ep2.a applied to EmptyCoroutineContext and a
            // StateProducerBlock built from fallbackDefaults and the locale state.
            rememberedValue = androidx.compose.runtime.e.e(ep2.a(EmptyCoroutineContext.INSTANCE, function2));
            composer.l0(rememberedValue);
        }
        return (qu8) rememberedValue;
    }

    /**
     * Empty by default; subclasses can override both FAB hooks.
     */
    public void attachFab(FloatingActionButton fabView) {
    }

    public void detachFab() {
    }

    /**
     * borderWidth goes to l0e when it is a y57, null is passed when it is null, and any other value
     * is applied around l0e. The flags, shape and stack are passed through unchanged.
     */
    public static final dq8 applyBorderModifier(dq8 $this$applyBorderModifier, boolean animationCoordinator, rt8 detector, scb borderWidth, boolean animation, tcb shape, Function1 stack) {
        dq8 borderWidth2;
        if (borderWidth instanceof y57) {
            borderWidth2 = new l0e(animationCoordinator, detector, (y57) borderWidth, false, animation, shape, stack);
        } else if (borderWidth == null) {
            borderWidth2 = new l0e(animationCoordinator, detector, null, false, animation, shape, stack);
        } else {
            aq8 composedDefault = aq8.a;
            // With a detector, v57.a applies borderWidth and an l0e without a y57 is chained after
            // it. Without a detector, no l0e is built here, and d0c receives borderWidth and the
            // flags instead.
            if (detector != null) {
                borderWidth2 = v57.a(composedDefault, detector, borderWidth).i(new l0e(animationCoordinator, detector, null, false, animation, shape, stack));
            } else {
                d0c factory = new d0c(borderWidth, animationCoordinator, animation, shape, stack, (byte) 1);
                borderWidth2 = xbg.c(composedDefault, c97.a, factory);
            }
        }
        return $this$applyBorderModifier.i(borderWidth2);
    }
}
