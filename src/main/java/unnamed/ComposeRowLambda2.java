/*
 * Renders one row of a list of ScriptEntry items inside a column scope, in one of two layouts
 * chosen by the kind byte. Both branches read the item at the given index and derive dirty bits
 * from the changed flags. They then either skip the row or build it. Each click or menu action is
 * kept as a stored object and is only rebuilt when one of its tracked inputs is flagged or the
 * stored value is the empty marker. Kind 0 feeds ProjectScreens.d with export and click actions.
 * Any other kind feeds ProjectItemComposables.a with five callbacks bound to the script.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeRowLambda2 implements Function4 {
    /**
     * Kind 0 selects the project-screen row, and every other value selects the project-item row.
     * In that second case the Object fields hold different types, as the default branch shows.
     */
    public final byte kind;
    public final List items;
    public final Object modifier;
    public final Object mode;
    public final Object scope;
    public final Function2 onAction;
    public final Object activity;
    public final Object usageState;
    public final Object launcherState;

    public ComposeRowLambda2(List items, Object modifier, Object mode, Object scope, Function2 onAction, Object activity, Object usageState, Object launcherState, byte kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.mode = mode;
        this.scope = scope;
        this.onAction = onAction;
        this.activity = activity;
        this.usageState = usageState;
        this.launcherState = launcherState;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        List items = this.items;
        // A stored value equal to this marker counts as unset, which forces its action to be
        // built.
        EmptyMarker emptyMarker = ComposerEmpty.a;
        Object modifier = this.modifier;
        Function2 onAction = this.onAction;
        Object launcherState = this.launcherState;
        Object usageState = this.usageState;
        Object mode = this.mode;
        Object scope = this.scope;
        Object activity = this.activity;
        // kind selects which kind of list row this lambda renders
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) itemScope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                AppCompatActivity hostActivity = (AppCompatActivity) activity;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                FlowMode flowMode = (FlowMode) mode;
                int dirty;
                // Bits in mask 6 describe the column scope and bits in mask 0x30 describe the
                // index. When a pair is zero it is filled from the composer check: 4 or 32 when
                // the check returns true, and 2 or 16 otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(columnScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // The test (dirty & 0x93) != 146 is false only when bits 2, 16 and 128 are set and
                // bit 1 is clear. For example, changed = 128 with both checks false gives dirty =
                // 146, so the test is false. With changed = 0 and only the scope check true, dirty
                // = 4 | 16 = 20, so the test is true.
                if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                    // The index must lie within items, or get throws IndexOutOfBoundsException.
                    ScriptEntry script = (ScriptEntry) items.get(index);
                    composer.b0(1423417239);
                    ContextElement contextElement = (ContextElement) modifier;
                    // The export action depends on the flow mode ordinal, scope, script, handler,
                    // activity, view model and launcher. Any one of them being flagged forces a
                    // new ShowExportAction.
                    boolean exportChanged = composer.d(flowMode.ordinal()) | composer.h(coroutineScope) | composer.h(script) | composer.h(onAction) | composer.h(hostActivity) | composer.h((FeatureUsageViewModel) usageState) | composer.h((DeferredLauncherCallback) launcherState);
                    Object exportRemembered = composer.P();
                    if (exportChanged || exportRemembered == emptyMarker) {
                        FlowMode exportMode = (FlowMode) mode;
                        CoroutineScope exportScope = (CoroutineScope) scope;
                        AppCompatActivity exportActivity = (AppCompatActivity) activity;
                        FeatureUsageViewModel viewModel = (FeatureUsageViewModel) usageState;
                        Function2 exportHandler = onAction;
                        DeferredLauncherCallback launcher = (DeferredLauncherCallback) launcherState;
                        exportRemembered = new ShowExportAction(exportMode, exportScope, script, exportActivity, viewModel, exportHandler, launcher);
                        composer.l0(exportRemembered);
                    }
                    // The value cast here is either the freshly built action or the one already
                    // present, and it must be a Function0.
                    Function0 onExport = (Function0) exportRemembered;
                    // The click action tracks fewer inputs than the export action: the view model
                    // and the launcher are not among them.
                    boolean clickChanged = composer.h(coroutineScope) | composer.h(script) | composer.h(onAction) | composer.h(hostActivity) | composer.d(flowMode.ordinal());
                    Object clickRemembered = composer.P();
                    if (clickChanged || clickRemembered == emptyMarker) {
                        CoroutineScope clickScope = (CoroutineScope) scope;
                        AppCompatActivity clickActivity = (AppCompatActivity) activity;
                        FlowMode clickMode = (FlowMode) mode;
                        Function2 clickHandler = onAction;
                        clickRemembered = new VideoCardClickAction(clickScope, script, clickHandler, clickActivity, clickMode, (byte) 2);
                        composer.l0(clickRemembered);
                    }
                    ProjectScreens.d(contextElement, script, onExport, (Function0) clickRemembered, composer, 48);
                    composer.p(false);
                } else {
                    // When S returns false, the row body is not built and V is called instead.
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) itemScope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // In this branch the constructor's slots are reused. Modifier, mode, scope and
                // activity carry four Function1 callbacks, usageState is a State of Boolean, and
                // launcherState is a MutableState2 holding a Set.
                Function1 lastCallback = (Function1) activity;
                Function1 thirdCallback = (Function1) scope;
                Function1 secondCallback = (Function1) mode;
                Function1 firstCallback = (Function1) modifier;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(columnScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                    ScriptEntry script = (ScriptEntry) items.get(index);
                    composer.b0(-1894841160);
                    // The colour comes from Arrangement.k. Both flags are read again on every
                    // build: the boolean state, and whether script.b is in the set.
                    long color = Arrangement.k;
                    boolean stateValue = (Boolean) ((State) usageState).getValue();
                    boolean containsId = ((Set) ((MutableState2) launcherState).getValue()).contains(script.b);
                    ContextElement contextElement = PaddingKt.g(EmptyModifier.INSTANCE, 16.0F, 4.0F);
                    // Each callback gets its own wrapper, rebuilt when that callback or the script
                    // is flagged. ActionInvoker10 receives kinds 1 to 4 in the order first,
                    // second, third, last.
                    boolean firstChanged = composer.f(firstCallback) | composer.h(script);
                    Object firstRemembered = composer.P();
                    if (firstChanged || firstRemembered == emptyMarker) {
                        firstRemembered = new ActionInvoker10(firstCallback, script, (byte) 1);
                        composer.l0(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    boolean secondChanged = composer.f(secondCallback) | composer.h(script);
                    Object secondRemembered = composer.P();
                    if (secondChanged || secondRemembered == emptyMarker) {
                        secondRemembered = new ActionInvoker10(secondCallback, script, (byte) 2);
                        composer.l0(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    boolean thirdChanged = composer.f(thirdCallback) | composer.h(script);
                    Object thirdRemembered = composer.P();
                    if (thirdChanged || thirdRemembered == emptyMarker) {
                        thirdRemembered = new ActionInvoker10(thirdCallback, script, (byte) 3);
                        composer.l0(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    boolean itemChanged = composer.f(onAction) | composer.h(script);
                    Object itemRemembered = composer.P();
                    if (itemChanged || itemRemembered == emptyMarker) {
                        // Unlike the four Function0 actions, onAction is wrapped as a Function1 by
                        // CallbackDispatcher with kind 25.
                        itemRemembered = new CallbackDispatcher(onAction, script, (byte) 25);
                        composer.l0(itemRemembered);
                    }
                    Function1 itemAction = (Function1) itemRemembered;
                    boolean lastChanged = composer.f(lastCallback) | composer.h(script);
                    Object lastRemembered = composer.P();
                    if (lastChanged || lastRemembered == emptyMarker) {
                        lastRemembered = new ActionInvoker10(lastCallback, script, (byte) 4);
                        composer.l0(lastRemembered);
                    }
                    ProjectItemComposables.a(contextElement, color, script, containsId, stateValue, true, firstAction, secondAction, thirdAction, itemAction, (Function0) lastRemembered, composer, 196614, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
