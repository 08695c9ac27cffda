/*
 * Static helpers for composition and modifier chains. BindScopedContent folds the changed flags
 * into a dirty mask and builds a handler modifier only when the navigator is attached. It passes
 * that modifier and the content to PackagingHost, then registers itself as the recompose callback.
 * rememberWindowRecomposer takes the current View, gets its tracker from a shared weak map and
 * remembers a lambda keyed on both. The with* helpers append one node element to a modifier, and
 * observeReads attaches a cached observer to a node before running a block under the owner's
 * snapshot observer.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeViewUtils {
    public static final void BindScopedContent(Navigator navigator, ComposableLambda2 content, UiComposer composer, int changed) {
        composer.startReplaceableGroup(1533506138);
        int dirty;
        // Bits 0x6 of changed hold the navigator's state; when they are zero the composer is
        // asked, giving 4 if it changed and 2 if not. For example, changed = 0 with a changed
        // navigator gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(navigator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for content in bits 0x30: 32 when changed, 16 when unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        // A masked value of 18 (2 | 16 with bit 0 clear) means both arguments were unchanged, so
        // the second argument is false and the composer may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startGroup(-885604480);
            ContextElement modifier;
            // A detached navigator gets the empty modifier, so none of the pointer or node
            // handlers below are attached.
            if (!navigator.isAttached()) {
                modifier = EmptyModifier.INSTANCE;
            } else {
                AttachedPointerAction pointerAction = new AttachedPointerAction(navigator, null, (byte) 0);
                ContextElement proxyModifierElement = new ComposeNodeFactory(pointerAction);
                TaggedHolder taggedHolder = navigator.taggedHolder;
                Scope2 scope2 = new Scope2(navigator, null, (byte) 0);
                BackgroundSuspendAction oneToOneIntersectHandler = new BackgroundSuspendAction(navigator, null, (byte) 0);
                MultiActionFunction forwardReadingPositionHandler = new MultiActionFunction(navigator, (byte) 2);
                modifier = proxyModifierElement.plus(new AttachedNodeElement(taggedHolder, scope2, oneToOneIntersectHandler, forwardReadingPositionHandler));
            }
            // Only the bits under 0x70, which include content's change state, are forwarded to the
            // host.
            PackagingPanelsKt.PackagingHost(modifier, content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        GroupRecomposeScope scope = composer.currentRecomposeScope();
        if (scope != null) {
            // On recomposition SwitchInvoker reruns this function with the original changed value,
            // not the computed dirty mask.
            scope.updateScope = new SwitchInvoker(navigator, content, changed, (byte) 0);
        }
    }

    public static ViewAttachTracker rememberWindowRecomposer(UiComposer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        ViewAttachTracker orCreateRecomposer = getOrCreateRecomposer(view);
        // Uses | rather than || so both changed() calls always run.
        boolean changed = composer.changed(orCreateRecomposer) | composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        // The lambda is rebuilt when the tracker or view differs from the last composition, or
        // when nothing has been remembered yet.
        if (changed || rememberedValue == ComposerCompanion.EMPTY) {
            rememberedValue = new TaggedLambda4(orCreateRecomposer, view, (byte) 10);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposeStateHelpers.rememberLambda(orCreateRecomposer, (Function1) rememberedValue, composer);
        return orCreateRecomposer;
    }

    public static final ContextElement withOnDraw(ContextElement proxyModifierElement, Function1 function1) {
        return proxyModifierElement.plus(new SegmentUpdateHolder(function1));
    }

    public static final ContextElement withOnSize(ContextElement proxyModifierElement, Function1 function1) {
        return proxyModifierElement.plus(new OnSizeNodeElement(function1));
    }

    public static final ContextElement withOnPlaced(ContextElement proxyModifierElement, Function1 function1) {
        return proxyModifierElement.plus(new LambdaNodeElement2(function1));
    }

    public static ViewAttachTracker getOrCreateRecomposer(View view) {
        WeakHashMap trackers = ViewAttachTracker.trackers;
        ViewAttachTracker viewAttachTracker;
        // The shared WeakHashMap is guarded by its own monitor, so concurrent callers for one view
        // get a single tracker; weak keys let an entry go once its view is collected.
        synchronized (trackers) {
            Object tracker = trackers.get(view);
            if (tracker == null) {
                tracker = new ViewAttachTracker(view);
                trackers.put(view, tracker);
            }
            viewAttachTracker = (ViewAttachTracker) tracker;
        }
        return viewAttachTracker;
    }

    public static final void observeReads(ModifierNode modifierNode, Function0 function0) {
        PlayerStateAdapter observer = modifierNode.observer;
        // The observer is created on the first call and cached on the node for later calls; the
        // cast requires the node to be a DrawModifier.
        if (observer == null) {
            observer = new PlayerStateAdapter((DrawModifier) modifierNode);
            modifierNode.observer = observer;
        }
        OwnerSnapshotObserver snapshotObserver = ModifierNodeHelper.requireOwner(modifierNode).getSnapshotObserver();
        ReadCallback callback = PlayerStateAdapter.DEFAULT_LEVEL;
        snapshotObserver.helper.observe(observer, callback, function0);
    }

    /**
     * The int argument is ignored; the holder always starts from all-zero insets plus the given
     * string.
     */
    public static InsetsHolder createTextLayoutHolder(int i, String str) {
        return new InsetsHolder(new InsetsValues(0, 0, 0, 0), str);
    }
}
