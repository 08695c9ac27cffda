/*
 * Effect helpers driven by a composer. Each remember variant passes every key to composer.changed
 * and stores a new effect object wrapping the lambda when any key changed or the slot is still
 * empty. Otherwise the previously stored effect is kept. The scoped variants also capture the
 * composer's coroutine context into a LaunchedEffectImpl. launchOnComposition queues the effect on
 * the composer's operation queue, and rememberCoroutineScope builds a scope from a context.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeStateHelpers {

    /**
     * Single shared instance, created when the class loads.
     */
    public static final DisposableEffectScope EMPTY_STATE;

    static {
        EMPTY_STATE = new DisposableEffectScope();
    }

    public static final void launchOnComposition(final Function0 effect, final Composer composer) {
        // The default record is pushed before setSlot writes the effect into slot 0 of the same
        // queue. Keep this order.
        final OperationQueue operations = composer.M.b.a;
        operations.push(DefaultActionRecord.DEFAULT);
        ComposeHelpersKt2.setSlot(operations, 0, effect);
    }

    public static final CoroutineScope rememberCoroutineScope(final EmptyCoroutineContext emptyCoroutineContext, final Composer composer) {
        // A context without a ContextKey element becomes a lazy holder tied to the composer's
        // context.
        if (emptyCoroutineContext.get(ContextKey.INSTANCE) == null) {
            return new LazyContextHolder(composer.R, emptyCoroutineContext);
        }
        // A context that does carry a ContextKey element is not used. The returned scope's job is
        // completed exceptionally with an IllegalArgumentException, so the error is carried by the
        // scope instead of being thrown here.
        final JobHandle job = ContextGuard.createJob();
        job.makeCompleting(new CompletedExceptionally(new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"), false));
        return CoroutineScopesKt.createScope(job);
    }

    public static final void rememberLambda(final Object key, final Function1 effect, final Composer composer) {
        // Calls changed before reading the remembered value. Every variant keeps this order.
        final boolean changed = composer.changed(key);
        final Object remembered = composer.rememberedValue();
        // On the first composition the remembered value is EMPTY, so an effect is stored. On a
        // later composition with an equal key, neither condition holds and the old effect stays.
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static final void rememberLambdaArray(final Object[] keys, final Function1 effect, final Composer composer) {
        boolean changed = false;
        // The keys are iterated from a copy. Using |= rather than || sends every key to
        // composer.changed even after one has already differed. With an empty array, changed stays
        // false, so an effect is stored only while the slot is EMPTY.
        for (final Object key : Arrays.copyOf(keys, keys.length)) {
            changed |= composer.changed(key);
        }
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static final void rememberLambdaPair(final Object key1, final Object key2, final Function1 effect, final Composer composer) {
        // The non-short-circuit | makes composer.changed run for both keys on every call.
        final boolean changed = composer.changed(key1) | composer.changed(key2);
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static final void rememberScopedEffect(final Composer composer, final Object key, final Function2 block) {
        // The context is read before the key comparison and paired with the block only when a new
        // effect is stored.
        final CoroutineContext context = composer.R;
        final boolean changed = composer.changed(key);
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
        }
    }

    public static final void rememberScopedEffectArray(final Object[] keys, final Function2 block, final Composer composer) {
        final CoroutineContext context = composer.R;
        boolean changed = false;
        // Same full key scan as the lambda-array variant, with no short-circuit.
        for (final Object key : Arrays.copyOf(keys, keys.length)) {
            changed |= composer.changed(key);
        }
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
        }
    }

    public static final void rememberScopedEffectPair(final Object key1, final Object key2, final Function2 block, final Composer composer) {
        final CoroutineContext context = composer.R;
        final boolean changed = composer.changed(key1) | composer.changed(key2);
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
        }
    }

    public static final void rememberScopedEffectTriple(final Object key1, final Object key2, final Object key3, final Function2 block, final Composer composer) {
        final CoroutineContext context = composer.R;
        // All three keys reach composer.changed because | does not short-circuit.
        final boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        final Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
        }
    }
}
