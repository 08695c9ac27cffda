/*
 * Implements a two-argument composable lambda that takes a Composer and a changed-bits int; its
 * mode byte, fixed at construction, picks one of six bodies. Every body works from the same three
 * captures: the flag, the one-argument content function and the no-argument dismiss function. Mode
 * 0 builds its own full-screen overlay: it remembers a window action and a visibility state, lays
 * out a dimmed background whose input node gets the dismiss function, and shows a modal sheet
 * whose visibility follows that state. Modes 1 to 4 and the default branch hand the three captures
 * straight to other composables and ignore the incoming changed bits. Every branch returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 4 match the explicit cases, and any other value,
     * including the 5 set by the first constructor, takes the default branch.
     */
    public final byte mode;
    public final Function0 onDismiss;
    public final boolean flag;
    public final Function1 content;

    /**
     * Always selects mode 5, the default branch; the int argument is ignored.
     */
    public ComposeLambdaWrapper3(boolean z, Function0 function0, Function1 function1, int i) {
        this.mode = (byte) 5;
        this.flag = z;
        this.onDismiss = function0;
        this.content = function1;
    }

    /**
     * Takes the mode from b; the int argument is ignored.
     */
    public ComposeLambdaWrapper3(boolean z, Function1 function1, Function0 function0, int i, byte b) {
        this.mode = b;
        this.flag = z;
        this.content = function1;
        this.onDismiss = function0;
    }

    /**
     * Selects mode 0, the overlay branch.
     */
    public ComposeLambdaWrapper3(Function0 function0, boolean z, Function1 function1) {
        this.mode = (byte) 0;
        this.onDismiss = function0;
        this.flag = z;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Function0 function0 = this.onDismiss;
        Function1 function1 = this.content;
        boolean z2 = this.flag;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Runs the body only when the composer says the changed bits require it. For
                // changed = 2, (2 & 3) != 2 is false, and the else branch calls composer.V()
                // instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Reads a View from the composition local and asks its parent for a Window;
                    // the window stays null when the parent does not implement WindowProvider.
                    ViewParent parent = ((View) composer.j(AndroidCompositionLocals_androidKt.f)).getParent();
                    WindowProvider windowProvider = parent instanceof WindowProvider ? (WindowProvider) parent : null;
                    Window window = windowProvider != null ? windowProvider.getWindow_2() : null;
                    boolean windowChanged = composer.h(window);
                    Object dismissEffect = composer.P();
                    EmptyMarker emptyMarker = BufferPools.bytePool;
                    // Each composer.P() read is compared with the shared empty marker to detect
                    // first composition. This action is also rebuilt whenever composer.h reports a
                    // different window, and l0 stores the new value back in the slot.
                    if (windowChanged || dismissEffect == emptyMarker) {
                        dismissEffect = new WindowDimResetAction(window, (byte) 1);
                        composer.l0(dismissEffect);
                    }
                    ComposeStateHelpers.launchOnComposition((Function0) dismissEffect, composer);
                    Object visibleState = composer.P();
                    if (visibleState == emptyMarker) {
                        // Visibility starts false, so the sheet is first composed hidden; the
                        // keyed effect below is handed this state.
                        visibleState = androidx.compose.runtime.e.e(Boolean.FALSE);
                        composer.l0(visibleState);
                    }
                    MutableValue mutableValue = (MutableValue) visibleState;
                    Unit unit = Unit.INSTANCE;
                    Object launchEffect = composer.P();
                    // The effect is keyed on the constant Unit, so its key never changes between
                    // recompositions.
                    if (launchEffect == emptyMarker) {
                        launchEffect = new ModeLaunchLambda(mutableValue, null, (byte) 4);
                        composer.l0(launchEffect);
                    }
                    ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) launchEffect);
                    // The background fills the available size in the dimmed caption colour.
                    Modifier2 backgroundModifier = ComposeUtils.withSolidBackground(SizeModifiers.bothWeight, CaptionPunctuationUi.DimmedColor, StreamHelper.instance);
                    Object rememberedSource = composer.P();
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (rememberedSource == emptyMarker ? ConversionUtils.readIntoNew(composer) : rememberedSource);
                    // The dismiss function is passed as the action of the input node built over
                    // the dimmed background, together with the remembered interaction source.
                    Modifier2 clickableModifier = EventFilters.createInputNode(backgroundModifier, mutableInteractionSource, null, false, null, function0, 28);
                    MeasurePolicy measurePolicy = SelectionColors2.colorMapFor(CompatHost.i, false);
                    // The compound key hash, current composition locals and materialized modifier
                    // are gathered before the node is opened, then written into its slots below.
                    int i = Long.hashCode(composer.T);
                    PersistentHashMap compositionLocals = composer.l();
                    Modifier2 materializedModifier = ModifierChain.e(composer, clickableModifier);
                    ComposeNodeFactory2.r0.getClass();
                    CompositionLocalDefault compositionLocalDefault = ComposableSlots.b;
                    composer.f0();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused through o0.
                    if (composer.S) {
                        composer.k(compositionLocalDefault);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.g);
                    ColorUtilsKt.setIfChanged(composer, compositionLocals, ComposableSlots.f);
                    ColorUtilsKt.setIfEnabled(composer, i, ComposableSlots.j);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.k);
                    ColorUtilsKt.setIfChanged(composer, materializedModifier, ComposableSlots.d);
                    // Reading the state here ties this body to it, so a change in visibility
                    // recomposes the sheet call below.
                    boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                    // The enter and exit transitions are each built from a separately remembered
                    // EnterExitHelper with mode 1.
                    Object enterLambda = composer.P();
                    if (enterLambda == emptyMarker) {
                        enterLambda = new EnterExitHelper((byte) 1);
                        composer.l0(enterLambda);
                    }
                    ScrimHandler scrimHandler = TransitionHandlers.g((Function1) enterLambda);
                    Object exitLambda = composer.P();
                    if (exitLambda == emptyMarker) {
                        exitLambda = new EnterExitHelper((byte) 1);
                        composer.l0(exitLambda);
                    }
                    // The sheet gets the current visibility and the two transitions. Its content
                    // is a remembered composable wrapping SwitchableLambda mode 0, which carries
                    // the same flag, content and dismiss captures.
                    ModalSheets.c(booleanValue, null, scrimHandler, TransitionHandlers.i((Function1) exitLambda), null, ComposeHelpersKt2.rememberDelayedState(474897564, new SwitchableLambda(z2, function1, function0, (byte) 0), composer), composer, 200064, 18);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Modes 1 to 5 discard the caller's changed bits and pass spreadBitPairs(1)
                // instead; only mode 4 passes spreadBitPairs(7).
                EventBus.render(DialogComposables.spreadBitPairs(1), composer2, function0, function1, z2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CaptionPunctuationUi.CaptionPunctuationDialog(DialogComposables.spreadBitPairs(1), composer3, function0, function1, z2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                CaptionPunctuationUi.CaptionPunctuationSheet(DialogComposables.spreadBitPairs(1), composer4, function0, function1, z2);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                OverlayPanels.showToggleRow(DialogComposables.spreadBitPairs(7), composer5, function0, function1, z2);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                DialogComposables2.showFeedbackDialog(DialogComposables.spreadBitPairs(1), composer6, function0, function1, z2);
                return Unit.INSTANCE;
        }
    }
}
