/*
 * Composable content for the teleprompter project editor, built as one Function3 whose kind byte
 * picks the role. Kind 0 receives a box scope and wraps a copy of itself with kind 1, carrying
 * every field across, in remembered content. Kind 1 draws the layers inside that box. The script
 * text appears when a title string is present, and the control bar appears when not busy. A status
 * overlay appears when the visibility state is set, and an image button is always drawn. All
 * values come from the state holders and view model passed in, and user actions go back to the
 * view model through remembered handler objects.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProjectEditorContent implements Function3 {
    public final Activity activity;
    public final androidx.fragment.app.u fragmentManager;
    public final AppFeatureViewModel dialogController;
    public final ikc enabledState;
    /**
     * 0 selects the outer container branch of invoke; any other value selects the inner content
     * branch.
     */
    public final byte kind;
    public final ikc loadingState;
    public final AvatarRouteArgs listState;
    public final ikc scale;
    public final ikc maxLines;
    public final ikc textColor;
    public final ikc textSize;
    public final ikc bold;
    public final ikc weight;
    public final ikc spacing;
    public final ikc layoutDirection;
    public final MutableState2 languageState;
    public final ikc imageState;
    public final Function1 onSelect;
    public final MutableState2 isBusy;
    public final MutableState2 isExpanded;
    public final MutableState2 isVisible;
    public final MutableState2 isLocked;
    public final MutableState2 scopeProvider;
    public final TeleprompterViewModel viewModel;
    public final ikc titleText;

    /**
     * The parameter order differs from the field declaration order. Callers must pass, in this
     * order: the view model, the enabled state, the activity, the fragment manager, the dialog
     * controller, the loading state and the list state. Next come the visible, expanded, locked
     * and busy flags, then onSelect. After that come the title, scale, max lines, color, size,
     * bold, weight, spacing and direction states, then the language and scope states, the image
     * state and finally the kind.
     */
    public ProjectEditorContent(TeleprompterViewModel teleprompterViewModel, ikc state, Activity activity, androidx.fragment.app.u uVar, AppFeatureViewModel appFeatureViewModel, ikc state2, AvatarRouteArgs avatarRouteArgs, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, Function1 function1, ikc state3, ikc state4, ikc state5, ikc state6, ikc state7, ikc state8, ikc state9, ikc state10, ikc state11, MutableState2 mutableState25, MutableState2 mutableState26, ikc state12, byte b) {
        this.kind = b;
        this.viewModel = teleprompterViewModel;
        this.enabledState = state;
        this.activity = activity;
        this.fragmentManager = uVar;
        this.dialogController = appFeatureViewModel;
        this.loadingState = state2;
        this.listState = avatarRouteArgs;
        this.isVisible = mutableState2;
        this.isExpanded = mutableState22;
        this.isLocked = mutableState23;
        this.isBusy = mutableState24;
        this.onSelect = function1;
        this.titleText = state3;
        this.scale = state4;
        this.maxLines = state5;
        this.textColor = state6;
        this.textSize = state7;
        this.bold = state8;
        this.weight = state9;
        this.spacing = state10;
        this.layoutDirection = state11;
        this.languageState = mutableState25;
        this.scopeProvider = mutableState26;
        this.imageState = state12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // Default mark recorded when the composer reports the scope as changed; 2 is used when it
        // is unchanged.
        int i3 = 4;
        Modifier2 modifier2 = ModifierCompanion.INSTANCE;
        switch (b) {
            case 0:
                PaddingProvider boxScope = (PaddingProvider) obj;
                cv3 composer = (cv3) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                boxScope.getClass();
                // When the flag bits under mask 6 are zero, the caller gave no verdict on the
                // scope, so the composer is asked. 4 is OR-ed in if it changed, otherwise 2.
                if ((iIntValue & 6) == 0) {
                    if (!composer.f(boxScope)) {
                        iIntValue |= 2;
                        i3 = 2;
                    } else {
                        i3 = 4;
                    }
                    iIntValue |= i3;
                }
                // The second argument is false only when the flags masked by 19 equal 18, that is
                // bit 2 and bit 16 set and bit 1 clear. For example, flags 18 give false and flags
                // 20 give true. If composer.S refuses, V() is called and nothing is drawn.
                if (composer.S(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // The nested kind-1 lambda receives every field unchanged, so both layers
                    // observe the same states and view model.
                    ResourceHelper.showContent(egg.e(modifier2, boxScope).i(jbc.c), null, ComposableLambdas.rememberDelayedState(1976478346, new ProjectEditorContent(this.viewModel, this.enabledState, this.activity, this.fragmentManager, this.dialogController, this.loadingState, this.listState, this.isVisible, this.isExpanded, this.isLocked, this.isBusy, this.onSelect, this.titleText, this.scale, this.maxLines, this.textColor, this.textSize, this.bold, this.weight, this.spacing, this.layoutDirection, this.languageState, this.scopeProvider, this.imageState, (byte) 1), composer), composer, 3072, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                BoxScope2 boxScope2 = (BoxScope2) obj;
                cv3 composer2 = (cv3) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if ((iIntValue2 & 6) == 0) {
                    if (!composer2.f(boxScope2)) {
                        iIntValue2 |= 2;
                        i3 = 2;
                    } else {
                        i3 = 4;
                    }
                    iIntValue2 |= i3;
                }
                // Same flag handling as kind 0, with the scope type BoxScope2.
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    ikc state = this.titleText;
                    String value = (String) state.getValue();
                    TeleprompterViewModel viewModel = this.viewModel;
                    ikc state2 = this.enabledState;
                    ikc state3 = this.layoutDirection;
                    EmptyMarker companion = ComposerDefaults.EMPTY;
                    // Each optional block opens its own group with b0 and closes it with p(false)
                    // after the if/else. A skipped block still opens a group, under one shared
                    // key, so the group structure stays balanced.
                    if (value != null) {
                        composer2.b0(1559850627);
                        float maxHeight = fz3.h(boxScope2.constraints);
                        // The height in pixels is scale/50 × 0.25 × the box's max height,
                        // truncated to int and then converted to dp. For example, scale 100 with
                        // max height 800 gives 2 × 0.25 × 800 = 400.
                        Modifier2 scriptModifier = egg.h(TeleprompterComposablesKt.toDp((int) ((((Number) this.scale.getValue()).intValue() / 50.0f) * 0.5f * 0.5f * maxHeight), composer2), 0.0f, 2, modifier2);
                        String scriptText = (String) state.getValue();
                        scriptText.getClass();
                        // The whole script goes in as a single item with index 0.
                        List list = CollectionsKt.listOf(new ScriptDialogItem(0, scriptText, null, false));
                        int maxLines = ((Number) this.maxLines.getValue()).intValue();
                        long textColor = ((ColorPalette2) this.textColor.getValue()).value;
                        float textSize = AnalyticsLogger.toSp(((Number) this.textSize.getValue()).intValue());
                        boolean bold = (Boolean) this.bold.getValue();
                        int weight = ((Number) this.weight.getValue()).intValue();
                        int spacing = ((Number) this.spacing.getValue()).intValue();
                        boolean rtl = TeleprompterComposablesKt.isRtl(state3);
                        ProjectLanguage language = (ProjectLanguage) this.languageState.getValue();
                        boolean notChinese;
                        // A null language is treated like Chinese: the flag is true only for a
                        // non-null language other than Chinese.
                        if (language != null) {
                            notChinese = language != ProjectLanguage.Chinese;
                        } else {
                            notChinese = false;
                        }
                        // Each handler is remembered. The stored slot from P() is reused unless
                        // its inputs changed or the slot is still empty, and only then is a new
                        // handler built and stored with l0. Keep these blocks in the same order on
                        // every pass.
                        boolean changed = composer2.h(viewModel);
                        Object obj4 = composer2.P();
                        if (changed || obj4 == companion) {
                            obj4 = new LambdaDispatcher((byte) 3, viewModel);
                            composer2.l0(obj4);
                        }
                        Function2 function = (Function2) obj4;
                        boolean changed2 = composer2.h(viewModel);
                        Object obj5 = composer2.P();
                        if (changed2 || obj5 == companion) {
                            obj5 = new TeleprompterEventHandler(viewModel, (byte) 0);
                            composer2.l0(obj5);
                        }
                        Function1 function1 = (Function1) obj5;
                        // The non-short-circuit | makes every change check run on every pass, even
                        // when an earlier one is already true.
                        boolean changed3 = composer2.f(state2) | composer2.h(viewModel);
                        Object obj6 = composer2.P();
                        if (changed3 || obj6 == companion) {
                            ActionDispatcher actionDispatcher = new ActionDispatcher(viewModel, state2, this.scopeProvider, (byte) 3, false);
                            composer2.l0(actionDispatcher);
                            obj6 = actionDispatcher;
                        }
                        Function1 function2 = (Function1) obj6;
                        boolean changed4 = composer2.h(viewModel);
                        Object obj7 = composer2.P();
                        if (changed4 || obj7 == companion) {
                            obj7 = new TeleprompterEventHandler(viewModel, (byte) 1);
                            composer2.l0(obj7);
                        }
                        TeleprompterComposablesKt.renderScript(scriptModifier, list, maxLines, textColor, textSize, bold, weight, spacing, rtl, notChinese, function, function1, function2, (Function1) obj7, composer2, 0);
                    } else {
                        composer2.b0(1535609464);
                    }
                    composer2.p(false);
                    MutableState2 mutableState2 = this.isBusy;
                    boolean busy = (Boolean) mutableState2.getValue();
                    AvatarRouteArgs avatarRouteArgs = this.listState;
                    MutableState2 state4 = this.isVisible;
                    // The control bar is drawn only when the busy flag is clear.
                    if (!busy) {
                        composer2.b0(1561838626);
                        // The controls are aligned within the box and backed by a radial gradient
                        // between two palette colors.
                        Modifier2 align = jbc.d(boxScope2.align(modifier2, Alignments.i), 1.0f);
                        ColorPalette2[] colorPalette2Arr = {new ColorPalette2(ColorPalette2.Color2), new ColorPalette2(ColorPalette2.b)};
                        Modifier2 controlsModifier = egg.j(jbc.f(alf.b(align, GradientKt.radialGradient(CollectionsKt.listOf(colorPalette2Arr), 0.0f, 0.0f, 14), null, 6), 112.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                        boolean rtl = TeleprompterComposablesKt.isRtl(state3);
                        ikc state5 = this.loadingState;
                        boolean loading = (Boolean) state5.getValue();
                        boolean enabled = (Boolean) state2.getValue();
                        MutableState2 isLocked = this.isLocked;
                        boolean controlsActive;
                        // Controls are active only when neither the lock flag nor the busy flag is
                        // set.
                        if (!(Boolean) isLocked.getValue() && !(Boolean) mutableState2.getValue()) {
                            controlsActive = true;
                        } else {
                            controlsActive = false;
                        }
                        // The load handler depends on the loading state, the list state and the
                        // view model, so a change to any of them rebuilds it.
                        boolean changed5 = composer2.f(state5) | composer2.f(avatarRouteArgs) | composer2.h(viewModel);
                        Object obj8 = composer2.P();
                        if (changed5 || obj8 == companion) {
                            obj8 = new LambdaAction(viewModel, state5, avatarRouteArgs, (byte) 10);
                            composer2.l0(obj8);
                        }
                        Function0 function = (Function0) obj8;
                        boolean changed6 = composer2.f(state2) | composer2.h(viewModel);
                        Object obj9 = composer2.P();
                        if (changed6 || obj9 == companion) {
                            obj9 = new ActionDispatcher5(viewModel, state2, (byte) 8);
                            composer2.l0(obj9);
                        }
                        Function0 function1 = (Function0) obj9;
                        boolean changed7 = composer2.f(state4) | composer2.h(viewModel);
                        MutableState2 isExpanded = this.isExpanded;
                        // The expand handler is rebuilt when the visibility state, the view model
                        // or the expanded state changes.
                        boolean changed8 = changed7 | composer2.f(isExpanded);
                        Object obj10 = composer2.P();
                        if (changed8 || obj10 == companion) {
                            obj10 = new LambdaAction(viewModel, state4, isExpanded, (byte) 11);
                            composer2.l0(obj10);
                        }
                        Function0 function2 = (Function0) obj10;
                        boolean changed9 = composer2.f(isLocked) | composer2.f(mutableState2);
                        Object obj11 = composer2.P();
                        if (changed9 || obj11 == companion) {
                            // The lock-toggle handler captures only the lock and busy states, so
                            // the view model is not part of its check.
                            obj11 = new ButtonAction(isLocked, mutableState2, (byte) 19);
                            composer2.l0(obj11);
                        }
                        Function0 function3 = (Function0) obj11;
                        Function1 onSelect = this.onSelect;
                        boolean changed10 = composer2.f(onSelect);
                        Object obj12 = composer2.P();
                        if (changed10 || obj12 == companion) {
                            // Wraps the caller's onSelect in a zero-argument handler, rebuilt when
                            // a different onSelect is passed.
                            obj12 = new SelectHandler(onSelect, (byte) 3);
                            composer2.l0(obj12);
                        }
                        Function0 function4 = (Function0) obj12;
                        TeleprompterComposablesKt.renderControls(controlsModifier, this.activity, this.fragmentManager, this.dialogController, rtl, loading, enabled, controlsActive, function, function1, function2, function3, function4, composer2, 0);
                    } else {
                        composer2.b0(1535609464);
                    }
                    composer2.p(false);
                    // The status overlay shows the list state's items, aligned separately,
                    // whenever the visibility flag is true.
                    if ((Boolean) state4.getValue()) {
                        composer2.b0(1564136408);
                        TeleprompterComposablesKt.renderStatus(avatarRouteArgs.getItems(), 0, composer2, boxScope2.align(modifier2, Alignments.f));
                    } else {
                        composer2.b0(1535609464);
                    }
                    composer2.p(false);
                    // The image button is drawn on every pass, regardless of the busy or
                    // visibility flags; clicks are routed to the view model.
                    Button2 button2 = (Button2) this.imageState.getValue();
                    boolean changed11 = composer2.h(viewModel);
                    Object obj13 = composer2.P();
                    if (changed11 || obj13 == companion) {
                        obj13 = new ButtonClickAction((byte) 0, viewModel);
                        composer2.l0(obj13);
                    }
                    ButtonComposables.show(button2, (Function0) obj13, boxScope2.align(modifier2, Alignments.c), composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
