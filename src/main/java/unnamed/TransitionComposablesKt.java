/*
 * Compose-style functions that create, remember and keep updated a transition object
 * (ActionDispatcher3) and the animations attached to it. Each function reads and writes the
 * composer's remembered slots in a fixed sequence. It builds a new value only when a keyed input
 * changed or the slot still holds EMPTY, then hands the value and a matching lambda to
 * ComposeStateHelpers.rememberLambda. rememberTransition and rememberTransitionOf produce the
 * dispatcher, rememberTransitionAnimation and rememberDeferredAnimation attach children to it, and
 * updateAnimation pushes new values into a child.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TransitionComposablesKt {
    public static final SwitchingFactory defaultFactory = new SwitchingFactory((byte) 8);
    /**
     * Built on first access; mode NONE does no locking, so that first access must not race across
     * threads.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchingInitializer((byte) 7));

    /**
     * changed holds a 3-bit group per parameter, starting at bit 1. A zero group means unknown, so
     * the composer is asked, and the group gets its upper bit if the value changed or its middle
     * bit if it did not: 4 or 2 for dispatcher, 32 or 16 for animation. For the last three
     * parameters the group's third bit (0x200, 0x1000, 0x8000) switches to an instance comparison.
     */
    public static final void updateAnimation(ActionDispatcher3 dispatcher, AnimatedFloat animation, Object initialValue, Object targetValue, ContentListener listener, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(dispatcher) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(listener) : composer.changedInstance(listener)) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and each group's "same" bit; 2 + 16 + 128 + 1024 + 8192 = 9362.
        // Execution is therefore requested unless every parameter is reported unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // While the transition is seeking, both ends are pushed into the animation; otherwise
            // only the target changes.
            if (dispatcher.isSeeking()) {
                animation.updateInitialAndTargetValue(initialValue, targetValue, listener);
            } else {
                animation.updateTargetValue(targetValue, listener);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A non-null scope means this call can be re-run later; the block captures the same
        // arguments and the original flags to do so.
        if (updateScope != null) {
            updateScope.updateBlock = new RecomposeBlock(dispatcher, animation, initialValue, targetValue, listener, changed, (byte) 9);
        }
    }

    /**
     * Bit 1 of defaults means no label was given, so "DeferredAnimation" is used.
     */
    public static final ComposeCache rememberDeferredAnimation(ActionDispatcher3 dispatcher, CallbackPair block, String animationLabel, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            animationLabel = "DeferredAnimation";
        }
        // & binds before ^, so this is (changed & 14) ^ 6. The composer is consulted only when the
        // result exceeds 4, and flags of 4 count as changed without asking. For example, changed 0
        // gives 6 and asks, changed 4 gives 2 and counts as changed, and changed 6 gives 0 and
        // counts as unchanged.
        int changedBits = changed & 0xe ^ 6;
        boolean trueFlag = true;
        int dispatcherChanged = changedBits > 4 && composer.changed(dispatcher) || (changed & 6) == 4 ? 1 : 0;
        Object object = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (dispatcherChanged != 0 || object == empty) {
            object = new ComposeCache(dispatcher, block, animationLabel);
            composer.updateRememberedValue(object);
        }
        ComposeCache cache = (ComposeCache) object;
        // The same test again, now keying the effect slot.
        boolean dispatcherChangedAgain = (changedBits <= 4 || !composer.changed(dispatcher)) && (changed & 6) != 4 ? false : trueFlag;
        boolean invalid = composer.changedInstance(cache) | dispatcherChangedAgain;
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            effect = new DispatchingLambda7(dispatcher, cache, (byte) 20);
            composer.updateRememberedValue(effect);
        }
        ComposeStateHelpers.rememberLambda(cache, (Function1) effect, composer);
        // While seeking, the child stored in dataState is moved to the values that
        // targetValueByState maps from the current segment's initial and target states, with the
        // spec from transitionSpec. Nothing happens until dataState holds data.
        if (dispatcher.isSeeking()) {
            PropertyDelegate data = (PropertyDelegate) ((SnapshotMutableState) cache.dataState).getValue();
            if (data != null) {
                ActionDispatcher3 savedTransitionState = cache.transition;
                data.animation.updateInitialAndTargetValue(
                        data.targetValueByState.invoke(savedTransitionState.getSegment().getInitialState()),
                        data.targetValueByState.invoke(savedTransitionState.getSegment().getTargetState()),
                        (ContentListener) data.transitionSpec.invoke(savedTransitionState.getSegment()));
            }
        }
        return cache;
    }

    /**
     * The animation is rebuilt only when the dispatcher changes or the slot is empty.
     * updateAnimation receives flags of 0, so it asks the composer about every input.
     */
    public static final AnimatedFloat rememberTransitionAnimation(ActionDispatcher3 dispatcher, Object initialValue, Object targetValue, ContentListener spec, CallbackPair converter, Composer composer, int changed) {
        boolean dispatcherChanged = composer.changed(dispatcher);
        Object object = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (dispatcherChanged || object == empty) {
            ThermalMonitor snapshot = ComposeUtilsKt.currentSnapshot();
            Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
            // Construction runs with the current snapshot made non-observable, so reads inside it,
            // such as the converter call, are not recorded; finally restores the previous state
            // even if construction throws.
            ThermalMonitor previous = ComposeUtilsKt.makeCurrentNonObservable(snapshot);
            try {
                VectorValue vector = (VectorValue) converter.toVector.invoke(targetValue);
                vector.reset();
                object = new AnimatedFloat(dispatcher, initialValue, vector, converter);
            } finally {
                ComposeUtilsKt.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(object);
        }
        AnimatedFloat animation = (AnimatedFloat) object;
        updateAnimation(dispatcher, animation, initialValue, targetValue, spec, composer, 0);
        boolean invalid = composer.changed(dispatcher) | composer.changed(animation);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            effect = new DispatchingLambda7(dispatcher, animation, (byte) 21);
            composer.updateRememberedValue(effect);
        }
        ComposeStateHelpers.rememberLambda(animation, (Function1) effect, composer);
        return animation;
    }

    /**
     * Keyed on transition with the same flag test as rememberDeferredAnimation; the dispatcher is
     * built without read observation.
     */
    public static final ActionDispatcher3 rememberTransition(DialogPresenter transition, String label, Composer composer, int changed) {
        int changedBits = changed & 0xe ^ 6;
        int trueFlag = 1;
        int transitionChanged = changedBits > 4 && composer.changed(transition) || (changed & 6) == 4 ? 1 : 0;
        Object object = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (transitionChanged != 0 || object == empty) {
            ThermalMonitor snapshot = ComposeUtilsKt.currentSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            ThermalMonitor previous = ComposeUtilsKt.makeCurrentNonObservable(snapshot);
            ActionDispatcher3 created;
            try {
                created = new ActionDispatcher3(transition, null, label);
            } finally {
                ComposeUtilsKt.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(created);
            object = created;
        }
        ActionDispatcher3 dispatcher = (ActionDispatcher3) object;
        // A SliderState gets an effect keyed on its current and target values, rebuilt when
        // transition changes; any other source drives the dispatcher through animateTo. Distinct
        // replace-group keys keep the two branches' slots apart.
        if (transition instanceof SliderState) {
            composer.startReplaceGroup(-1357607479);
            SliderState sliderState = (SliderState) transition;
            Object currentValue = ((SnapshotMutableState) sliderState.currentState).getValue();
            Object targetValue = ((SnapshotMutableState) sliderState.targetState).getValue();
            int transitionChangedAgain = (changedBits <= 4 || !composer.changed(transition)) && (changed & 6) != 4 ? 0 : trueFlag;
            Object effect = composer.rememberedValue();
            if (transitionChangedAgain != 0 || effect == empty) {
                effect = new SuspendActionLambda7(transition, null, (byte) 18);
                composer.updateRememberedValue(effect);
            }
            ComposeStateHelpers.rememberScopedEffectPair(currentValue, targetValue, (Function2) effect, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1357145920);
            dispatcher.animateTo(transition.getTargetState(), composer, 0);
            composer.end(false);
        }
        boolean dispatcherChanged = composer.changed(dispatcher);
        Object disposer = composer.rememberedValue();
        if (dispatcherChanged || disposer == empty) {
            disposer = new EventMapper(dispatcher, (byte) 0);
            composer.updateRememberedValue(disposer);
        }
        ComposeStateHelpers.rememberLambda(dispatcher, (Function1) disposer, composer);
        return dispatcher;
    }

    /**
     * Bit 1 of defaults means no label. The dispatcher is built once, around a PromoInfo holding
     * the first targetState, and later target changes reach it only through animateTo. Its
     * disposer is also made only once.
     */
    public static final ActionDispatcher3 rememberTransitionOf(Object targetState, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            label = null;
        }
        Object object = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (object == empty) {
            object = new ActionDispatcher3(new PromoInfo(targetState), null, label);
            composer.updateRememberedValue(object);
        }
        ActionDispatcher3 dispatcher = (ActionDispatcher3) object;
        // Keeps targetState's flag group from changed and sets 0x30 in the second group.
        dispatcher.animateTo(targetState, composer, changed & 8 | 0x30 | changed & 0xe);
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new EventMapper(dispatcher, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        ComposeStateHelpers.rememberLambda(dispatcher, (Function1) disposer, composer);
        return dispatcher;
    }
}
