/*
 * Builds the sales-video configuration screen for Compose. SalesVideoScreen reads the UI state
 * from the view model, creates or reuses a coroutine scope, several launcher tasks and one
 * callback object per user action, then hands them all to SalesVideoContent, which renders through
 * a single content lambda. Both functions derive dirty bits from their arguments to decide whether
 * their body runs, and both register a restart object carrying their original arguments.
 * collectValues recursively gathers leaf delegates from a format structure into a list, and ensure
 * is a boolean guard.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SalesVideoScreenKt {

    /**
     * Main SalesVideo screen entry point.
     */
    public static final void SalesVideoScreen(SalesVideoViewModel2 viewModel, Function1 onAddAudioClicked, Composer $composer, int $changed) {
        // Only viewModel is null-checked: getClass throws NullPointerException on null, while
        // onAddAudioClicked is only passed to h.
        viewModel.getClass();
        $composer.d0(1138557291);
        // Each argument adds one of two bits depending on h: 4 or 2 for viewModel, 32 or 16 for
        // onAddAudioClicked; $changed contributes bit 1 and whatever else the caller set.
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.h(onAddAudioClicked) ? 32 : 16);
        // Mask 19 keeps the bits 1, 2 and 16. With $changed 0 and h false for both arguments the
        // result is 2|16 = 18, so the flag is false; h true for viewModel gives 4|16 = 20, masked
        // 16, so it is true. When S returns false, V runs instead of the body, but the restart
        // object is still registered.
        if (!$composer.S($dirty & 1, ($dirty & 19) != 18)) {
            $composer.V();
        } else {
            // uiState is read anew on every run of the body, and every effect and callback below
            // captures or keys on this one snapshot.
            SalesVideoConfigUiState uiState = (SalesVideoConfigUiState) AiAvatarScreenKt.e(viewModel.initialState, $composer).getValue();
            // Each block of this shape keeps the value P returned unless it is the shared
            // emptyMarker or a key check reported true; only then is a new object built and handed
            // to l0. This scope has no key, so it is built from EmptyCoroutineContext only when P
            // yields emptyMarker.
            Object obj = $composer.P();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            if (obj == emptyMarker) {
                obj = ComposeStateHelpers.i(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.l0(obj);
            }
            CoroutineScope composeScope = (CoroutineScope) obj;
            // The two LaunchAction2 objects differ only in mode, 0 and 1, and are rebuilt when h
            // reports the scope or the view model changed; Preconditions2.d turns mode 0 into
            // startFteGuideLauncher and mode 1 into logoPickerLauncher.
            boolean changed = $composer.h(composeScope) | $composer.h(viewModel);
            Object it = $composer.P();
            if (changed || it == emptyMarker) {
                it = new LaunchAction2(composeScope, viewModel, (byte) 0);
                $composer.l0(it);
            }
            Task startFteGuideLauncher = Preconditions2.d($composer, (Function1) it);
            boolean changed2 = $composer.h(composeScope) | $composer.h(viewModel);
            Object it2 = $composer.P();
            if (changed2 || it2 == emptyMarker) {
                it2 = new LaunchAction2(composeScope, viewModel, (byte) 1);
                $composer.l0(it2);
            }
            Task logoPickerLauncher = Preconditions2.d($composer, (Function1) it2);
            // ActionDispatcher7 with code 28 depends only on the view model; it becomes func, the
            // callback the picker task is built around.
            boolean changed3 = $composer.h(viewModel);
            Object it3 = $composer.P();
            if (changed3 || it3 == emptyMarker) {
                it3 = new ActionDispatcher7((byte) 28, viewModel);
                $composer.l0(it3);
            }
            Function1 func = (Function1) it3;
            {
                // Throws NullPointerException on a null func before either branch is entered.
                func.getClass();
                $composer.b0(-438765527);
                // The path is chosen by whether ContinuationHolderLocal.local yields a non-null
                // holder. Counting the b0 just above, each path makes two b0 calls and two
                // p(false) calls, so keep those counts matched when editing either path.
                ContinuationHolder lock = (ContinuationHolder) $composer.j(ContinuationHolderLocal.local);
                Task task;
                if (lock != null) {
                    $composer.b0(-1678083949);
                    // This is a second scope, separate from composeScope, built only when P yields
                    // emptyMarker.
                    obj = $composer.P();
                    if (obj == emptyMarker) {
                        obj = ComposeStateHelpers.i(EmptyCoroutineContext.INSTANCE, $composer);
                        $composer.l0(obj);
                    }
                    CoroutineScope scope = (CoroutineScope) obj;
                    // The task captures the MutableValue returned for func rather than func
                    // itself.
                    MutableValue safeCallback = androidx.compose.runtime.e.f(func, $composer);
                    // Only a change that f reports for the lock rebuilds the
                    // ContinuationHolderTask; a new func alone does not.
                    boolean changed4 = $composer.f(lock);
                    Object it4 = $composer.P();
                    if (changed4 || it4 == emptyMarker) {
                        it4 = new ContinuationHolderTask(scope, safeCallback, lock);
                        $composer.l0(it4);
                    }
                    task = (Task) it4;
                    $composer.p(false);
                    $composer.p(false);
                } else {
                    // Without a holder, func is wrapped as TaggedFunction1 tag 4, paired with
                    // PickerContract mode 3 in AnalyticsLogger.c, and the resulting launcher is
                    // wrapped as ActionRunnable3 mode 1. The wrapper is rebuilt when f reports
                    // func changed, the runnable when f reports the launcher changed.
                    $composer.b0(-1679247751);
                    $composer.p(false);
                    PickerContract contract = new PickerContract((byte) 3);
                    boolean changed5 = $composer.f(func);
                    Object it5 = $composer.P();
                    if (changed5 || it5 == emptyMarker) {
                        it5 = new TaggedFunction1(func, (byte) 4);
                        $composer.l0(it5);
                    }
                    DeferredLauncherCallback launcher = AnalyticsLogger.c(contract, (Function1) it5, $composer, 0);
                    boolean changed6 = $composer.f(launcher);
                    Object it6 = $composer.P();
                    if (changed6 || it6 == emptyMarker) {
                        it6 = new ActionRunnable3(launcher, (byte) 1);
                        $composer.l0(it6);
                    }
                    task = (Task) it6;
                    $composer.p(false);
                }
                // The key handed to ComposeStateHelpers.d is the constant Unit.INSTANCE, so the
                // key never differs between runs; only the SuspendActionLambda (mode 0) object is
                // rebuilt, when h reports the view model changed.
                Unit unit = Unit.INSTANCE;
                boolean changed7 = $composer.h(viewModel);
                Object it7 = $composer.P();
                if (changed7 || it7 == emptyMarker) {
                    it7 = new SuspendActionLambda(viewModel, null, (byte) 0);
                    $composer.l0(it7);
                }
                ComposeStateHelpers.d($composer, unit, (Function2) it7);
                // Here the key is uiState.pendingAddAudioPayload, so a payload value that differs
                // from the previous run, null included, is what changes the key.
                PendingAddAudioPayload pendingAction = uiState.pendingAddAudioPayload;
                // Mask 112 covers the onAddAudioClicked slot (16, 32, 64) and equals 32 when h
                // reported that callback changed and $changed set nothing else there, e.g. 32 from
                // h with $changed 0. A change h reports for uiState or the view model also
                // rebuilds the lambda.
                boolean changed8 = (($dirty & 112) == 32) | $composer.h(uiState) | $composer.h(viewModel);
                Object value = $composer.P();
                if (changed8 || value == emptyMarker) {
                    value = new SuspendActionLambda2(uiState, onAddAudioClicked, viewModel, null, (byte) 4);
                    $composer.l0(value);
                }
                Function2 function2 = (Function2) value;
                ComposeStateHelpers.d($composer, pendingAction, function2);
                // SalesVideoFteAction appears five times: modes 0 to 3 on startFteGuideLauncher
                // and mode 4 on the picker task; each is rebuilt when h reports the view model or
                // its task changed.
                boolean changed9 = $composer.h(viewModel) | $composer.h(startFteGuideLauncher);
                Object it8 = $composer.P();
                if (changed9 || it8 == emptyMarker) {
                    it8 = new SalesVideoFteAction(viewModel, startFteGuideLauncher, (byte) 0);
                    $composer.l0(it8);
                }
                Function0 function0 = (Function0) it8;
                // The logo launcher callback is keyed only on logoPickerLauncher, not on the view
                // model.
                boolean changed10 = $composer.h(logoPickerLauncher);
                Object it9 = $composer.P();
                if (changed10 || it9 == emptyMarker) {
                    it9 = new TaskLaunchAction(logoPickerLauncher, (byte) 1);
                    $composer.l0(it9);
                }
                Function0 function02 = (Function0) it9;
                boolean changed11 = $composer.h(viewModel);
                Object it10 = $composer.P();
                if (changed11 || it10 == emptyMarker) {
                    // Each UiActionFunction or SwitchedFunctionReference names a view-model method
                    // with its JVM signature; the leading 0 or 1 matches that signature's
                    // parameter count, and each reference of one class carries its own trailing
                    // byte. All are keyed only on the view model.
                    UiActionFunction func2 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "onLogoImageDeleted", "onLogoImageDeleted()V", 0, (byte) 25);
                    $composer.l0(func2);
                    it10 = func2;
                }
                Function0 function03 = (Function0) it10;
                boolean changed12 = $composer.h(viewModel);
                Object it11 = $composer.P();
                if (changed12 || it11 == emptyMarker) {
                    SwitchedFunctionReference ref = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onProductDescriptionChanged", "onProductDescriptionChanged(Ljava/lang/String;)V", 0, (byte) 7);
                    $composer.l0(ref);
                    it11 = ref;
                }
                Function1 function1 = (Function1) it11;
                boolean changed13 = $composer.h(viewModel) | $composer.h(startFteGuideLauncher);
                Object it12 = $composer.P();
                if (changed13 || it12 == emptyMarker) {
                    it12 = new SalesVideoFteAction(viewModel, startFteGuideLauncher, (byte) 1);
                    $composer.l0(it12);
                }
                Function0 function04 = (Function0) it12;
                boolean changed14 = $composer.h(viewModel) | $composer.h(startFteGuideLauncher);
                Object it13 = $composer.P();
                if (changed14 || it13 == emptyMarker) {
                    it13 = new SalesVideoFteAction(viewModel, startFteGuideLauncher, (byte) 2);
                    $composer.l0(it13);
                }
                Function0 function05 = (Function0) it13;
                boolean changed15 = $composer.h(viewModel);
                Object it14 = $composer.P();
                if (changed15 || it14 == emptyMarker) {
                    UiActionFunction func3 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissFteDialog", "dismissFteDialog()V", 0, (byte) 13);
                    $composer.l0(func3);
                    it14 = func3;
                }
                Function0 function06 = (Function0) it14;
                boolean changed16 = $composer.h(viewModel);
                Object it15 = $composer.P();
                if (changed16 || it15 == emptyMarker) {
                    UiActionFunction func4 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissImageValidationDialog", "dismissImageValidationDialog()V", 0, (byte) 14);
                    $composer.l0(func4);
                    it15 = func4;
                }
                Function0 function07 = (Function0) it15;
                boolean changed17 = $composer.h(viewModel) | $composer.h(startFteGuideLauncher);
                Object it16 = $composer.P();
                if (changed17 || it16 == emptyMarker) {
                    it16 = new SalesVideoFteAction(viewModel, startFteGuideLauncher, (byte) 3);
                    $composer.l0(it16);
                }
                Function0 function08 = (Function0) it16;
                boolean changed18 = $composer.h(viewModel);
                Object it17 = $composer.P();
                if (changed18 || it17 == emptyMarker) {
                    SwitchedFunctionReference ref2 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onModelModeSelected", "onModelModeSelected(Lcom/rennovel/vlogger/teditcam/salesVideo/SalesVideoModelMode;)V", 0, (byte) 0);
                    $composer.l0(ref2);
                    it17 = ref2;
                }
                Function1 function12 = (Function1) it17;
                boolean changed19 = $composer.h(viewModel);
                Object it18 = $composer.P();
                if (changed19 || it18 == emptyMarker) {
                    SwitchedFunctionReference ref3 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onModelTextChanged", "onModelTextChanged(Ljava/lang/String;)V", 0, (byte) 1);
                    $composer.l0(ref3);
                    it18 = ref3;
                }
                Function1 function13 = (Function1) it18;
                boolean changed20 = $composer.h(viewModel) | $composer.h(task);
                Object it19 = $composer.P();
                if (changed20 || it19 == emptyMarker) {
                    it19 = new SalesVideoFteAction(viewModel, task, (byte) 4);
                    $composer.l0(it19);
                }
                Function0 function09 = (Function0) it19;
                boolean changed21 = $composer.h(viewModel);
                Object it20 = $composer.P();
                if (changed21 || it20 == emptyMarker) {
                    UiActionFunction func5 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "onModelReferenceImageDeleted", "onModelReferenceImageDeleted()V", 0, (byte) 15);
                    $composer.l0(func5);
                    it20 = func5;
                }
                Function0 function010 = (Function0) it20;
                boolean changed22 = $composer.h(viewModel);
                Object it21 = $composer.P();
                if (changed22 || it21 == emptyMarker) {
                    UiActionFunction func6 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissModelSwitchReminderDialog", "dismissModelSwitchReminderDialog()V", 0, (byte) 16);
                    $composer.l0(func6);
                    it21 = func6;
                }
                Function0 function011 = (Function0) it21;
                boolean changed23 = $composer.h(viewModel);
                Object it22 = $composer.P();
                if (changed23 || it22 == emptyMarker) {
                    UiActionFunction func7 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "confirmModelSwitchReminderDialog", "confirmModelSwitchReminderDialog()V", 0, (byte) 17);
                    $composer.l0(func7);
                    it22 = func7;
                }
                Function0 function012 = (Function0) it22;
                boolean changed24 = $composer.h(viewModel);
                Object it23 = $composer.P();
                if (changed24 || it23 == emptyMarker) {
                    UiActionFunction func8 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissModelReferenceValidationDialog", "dismissModelReferenceValidationDialog()V", 0, (byte) 18);
                    $composer.l0(func8);
                    it23 = func8;
                }
                Function0 function013 = (Function0) it23;
                boolean changed25 = $composer.h(composeScope) | $composer.h(viewModel);
                Object it24 = $composer.P();
                if (changed25 || it24 == emptyMarker) {
                    // Among the callbacks handed to SalesVideoContent, only this TaskDispatcher
                    // (code 20) captures composeScope, so a scope change also rebuilds it.
                    it24 = new TaskDispatcher(composeScope, viewModel, (byte) 20);
                    $composer.l0(it24);
                }
                Function0 function014 = (Function0) it24;
                boolean changed26 = $composer.h(viewModel);
                Object it25 = $composer.P();
                if (changed26 || it25 == emptyMarker) {
                    SwitchedFunctionReference ref4 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onScriptModeSelected", "onScriptModeSelected(Lcom/rennovel/vlogger/teditcam/salesVideo/SalesVideoVoiceoverScriptMode;)V", 0, (byte) 2);
                    $composer.l0(ref4);
                    it25 = ref4;
                }
                Function1 function15 = (Function1) it25;
                boolean changed27 = $composer.h(viewModel);
                Object it26 = $composer.P();
                if (changed27 || it26 == emptyMarker) {
                    SwitchedFunctionReference ref5 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onVoiceLanguageSelected", "onVoiceLanguageSelected(Lcom/rennovel/vlogger/teditcam/salesVideo/SalesVideoVoiceLanguage;)V", 0, (byte) 3);
                    $composer.l0(ref5);
                    it26 = ref5;
                }
                Function1 function16 = (Function1) it26;
                boolean changed28 = $composer.h(viewModel);
                Object it27 = $composer.P();
                if (changed28 || it27 == emptyMarker) {
                    SwitchedFunctionReference ref6 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onDurationSelected", "onDurationSelected(I)V", 0, (byte) 4);
                    $composer.l0(ref6);
                    it27 = ref6;
                }
                Function1 function17 = (Function1) it27;
                boolean changed29 = $composer.h(viewModel);
                Object it28 = $composer.P();
                if (changed29 || it28 == emptyMarker) {
                    UiActionFunction func9 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "onCostViewClicked", "onCostViewClicked()V", 0, (byte) 19);
                    $composer.l0(func9);
                    it28 = func9;
                }
                Function0 function018 = (Function0) it28;
                boolean changed30 = $composer.h(viewModel);
                Object it29 = $composer.P();
                if (changed30 || it29 == emptyMarker) {
                    UiActionFunction func10 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissCostDetailDialog", "dismissCostDetailDialog()V", 0, (byte) 20);
                    $composer.l0(func10);
                    it29 = func10;
                }
                Function0 function019 = (Function0) it29;
                Object it30 = $composer.P();
                if (it30 == emptyMarker) {
                    // DependencyProvider codes 20, 21 and 22 capture nothing and have no key, so
                    // they are built only when P yields emptyMarker and no key change rebuilds
                    // them.
                    it30 = new DependencyProvider((byte) 20);
                    $composer.l0(it30);
                }
                Function0 function020 = (Function0) it30;
                boolean changed31 = $composer.h(viewModel);
                Object it31 = $composer.P();
                if (changed31 || it31 == emptyMarker) {
                    // This reference targets viewModel.onAddAudioClicked and fills the
                    // onQuantityDialogMinus slot; the onAddAudioClicked parameter reaches only the
                    // pending-payload lambda and the restart object.
                    UiActionFunction func11 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "onAddAudioClicked", "onAddAudioClicked()V", 0, (byte) 21);
                    $composer.l0(func11);
                    it31 = func11;
                }
                Function0 function021 = (Function0) it31;
                Object it32 = $composer.P();
                if (it32 == emptyMarker) {
                    it32 = new DependencyProvider((byte) 21);
                    $composer.l0(it32);
                }
                Function0 function022 = (Function0) it32;
                Object it33 = $composer.P();
                if (it33 == emptyMarker) {
                    it33 = new DependencyProvider((byte) 22);
                    $composer.l0(it33);
                }
                Function0 function023 = (Function0) it33;
                boolean changed32 = $composer.h(viewModel);
                Object it34 = $composer.P();
                if (changed32 || it34 == emptyMarker) {
                    UiActionFunction func12 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissToast", "dismissToast()V", 0, (byte) 22);
                    $composer.l0(func12);
                    it34 = func12;
                }
                Function0 function024 = (Function0) it34;
                boolean changed33 = $composer.h(viewModel);
                Object it35 = $composer.P();
                if (changed33 || it35 == emptyMarker) {
                    UiActionFunction func13 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "dismissEquityUpgradeGuideDialog", "dismissEquityUpgradeGuideDialog()V", 0, (byte) 23);
                    $composer.l0(func13);
                    it35 = func13;
                }
                Function0 function025 = (Function0) it35;
                boolean changed34 = $composer.h(viewModel);
                Object it36 = $composer.P();
                if (changed34 || it36 == emptyMarker) {
                    SwitchedFunctionReference ref7 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onUpgradeMembershipFromGuide", "onUpgradeMembershipFromGuide(Lcom/rennovel/vlogger/teditcam/salesVideo/SalesVideoUpgradeGuidePopupSource;)V", 0, (byte) 5);
                    $composer.l0(ref7);
                    it36 = ref7;
                }
                Function1 function18 = (Function1) it36;
                boolean changed35 = $composer.h(viewModel);
                Object it37 = $composer.P();
                if (changed35 || it37 == emptyMarker) {
                    SwitchedFunctionReference ref8 = new SwitchedFunctionReference(1, viewModel, SalesVideoViewModel2.class, "onGetPowerFromGuide", "onGetPowerFromGuide(Lcom/rennovel/vlogger/teditcam/salesVideo/SalesVideoUpgradeGuidePopupSource;)V", 0, (byte) 6);
                    $composer.l0(ref8);
                    it37 = ref8;
                }
                Function1 function19 = (Function1) it37;
                Object it38 = $composer.P();
                if (it38 == emptyMarker) {
                    // ValueConverter code 8 likewise has no key and captures nothing; it fills
                    // onMallDynamicRecommendedSelected.
                    it38 = new ValueConverter((byte) 8);
                    $composer.l0(it38);
                }
                Function1 function110 = (Function1) it38;
                boolean changed36 = $composer.h(viewModel);
                Object it39 = $composer.P();
                if (changed36 || it39 == emptyMarker) {
                    UiActionFunction func14 = new UiActionFunction(0, viewModel, SalesVideoViewModel2.class, "onNavigationConsumed", "onNavigationConsumed()V", 0, (byte) 24);
                    $composer.l0(func14);
                    it39 = func14;
                }
                // Arguments match by position, not by the methods they call: the logo picker task
                // fills onCameraClicked, the onLogoImageDeleted reference fills
                // onProductNextClicked and the onProductDescriptionChanged reference fills
                // onMarketSelected. The trailing 0 leaves every change slot to SalesVideoContent's
                // own h calls.
                SalesVideoContent(uiState, function0, function02, function03, function1, function04, function05, function06, function07, function08, function12, function13, function09, function010, function011, function012, function013, function014, function15, function16, function17, function018, function019, function020, function021, function022, function023, function024, function025, function18, function19, function110, (Function0) it39, $composer, 0);
            }
        }
        // Reached on both the skip path and the run path; when t returns a scope, its d gets a
        // LambdaDispatcher2 (code 26) holding the view model, the callback and the original
        // $changed rather than $dirty.
        RecomposeScope scope = $composer.t();
        if (scope != null) {
            scope.d = new LambdaDispatcher2(viewModel, onAddAudioClicked, $changed, (byte) 26);
        }
    }

    /**
     * Display the SalesVideo content based on UI state.
     */
    public static final void SalesVideoContent(SalesVideoConfigUiState uiState, Function0 onProductImageAdded, Function0 onCameraClicked, Function0 onProductNextClicked, Function1 onMarketSelected, Function0 callFteImageGuide, Function0 callFteVideoGuide, Function0 onMerchantLogoClicked, Function0 onStylePlatformSelected, Function0 onStyleUploadClicked, Function1 onModelModeSelected, Function1 onModelTextChanged, Function0 onModelPresetSelected, Function0 onModelReferenceImageDeleted, Function0 onModelReferenceImageClicked, Function0 onMallDynamicMissingRequestGeneration, Function0 onMallDynamicRecommendedRequestGeneration, Function0 onGenerateClicked, Function1 onScriptModeSelected, Function1 onVoiceLanguageSelected, Function1 onDurationSelected, Function0 onCostViewClicked, Function0 onQuantityDialogBlank, Function0 onQuantityDialogPlus, Function0 onQuantityDialogMinus, Function0 onQuantityDialogConfirm, Function0 onQuantityDialogDismiss, Function0 onStartLookbook, Function0 onEquityUpgradeGuideDismiss, Function1 onUpgradeMembershipFromGuide, Function1 onGetPowerFromGuide, Function1 onMallDynamicRecommendedSelected, Function0 onQuantitySectionClick, Composer $composer, int $changed) {
        // Every callback is null-checked this way and throws NullPointerException if null; uiState
        // is not checked.
        onProductImageAdded.getClass();
        onCameraClicked.getClass();
        onProductNextClicked.getClass();
        onMarketSelected.getClass();
        callFteImageGuide.getClass();
        callFteVideoGuide.getClass();
        onMerchantLogoClicked.getClass();
        onStylePlatformSelected.getClass();
        onStyleUploadClicked.getClass();
        onModelModeSelected.getClass();
        onModelTextChanged.getClass();
        onModelPresetSelected.getClass();
        onModelReferenceImageDeleted.getClass();
        onModelReferenceImageClicked.getClass();
        onMallDynamicMissingRequestGeneration.getClass();
        onMallDynamicRecommendedRequestGeneration.getClass();
        onGenerateClicked.getClass();
        onScriptModeSelected.getClass();
        onVoiceLanguageSelected.getClass();
        onDurationSelected.getClass();
        onCostViewClicked.getClass();
        onQuantityDialogBlank.getClass();
        onQuantityDialogPlus.getClass();
        onQuantityDialogMinus.getClass();
        onQuantityDialogConfirm.getClass();
        onQuantityDialogDismiss.getClass();
        onStartLookbook.getClass();
        onEquityUpgradeGuideDismiss.getClass();
        onUpgradeMembershipFromGuide.getClass();
        onGetPowerFromGuide.getClass();
        onMallDynamicRecommendedSelected.getClass();
        onQuantitySectionClick.getClass();
        $composer.d0(1240149619);
        // Slots are three bits wide: uiState and the next nine callbacks, through
        // onStyleUploadClicked, take the higher bit when h reports a change and the lower
        // otherwise, moving up three bits per slot, from 4/2 to 536870912/268435456. $changed is
        // merged only into this first word.
        int $dirty1 = $changed | ($composer.h(uiState) ? 4 : 2) | ($composer.h(onProductImageAdded) ? 32 : 16) | ($composer.h(onCameraClicked) ? 256 : 128) | ($composer.h(onProductNextClicked) ? 2048 : 1024) | ($composer.h(onMarketSelected) ? 16384 : 8192);
        int $dirty2 = $dirty1 | ($composer.h(callFteImageGuide) ? 131072 : 65536) | ($composer.h(callFteVideoGuide) ? 1048576 : 524288) | ($composer.h(onMerchantLogoClicked) ? 8388608 : 4194304) | ($composer.h(onStylePlatformSelected) ? 67108864 : 33554432) | ($composer.h(onStyleUploadClicked) ? 536870912 : 268435456);
        // This word starts fresh with seven slots, onModelModeSelected through
        // onMallDynamicRecommendedRequestGeneration, and takes no bits from $changed.
        int $dirty3 = ($composer.h(onModelModeSelected) ? 4 : 2) | ($composer.h(onModelTextChanged) ? 32 : 16) | ($composer.h(onModelPresetSelected) ? 256 : 128) | ($composer.h(onModelReferenceImageDeleted) ? 2048 : 1024) | ($composer.h(onModelReferenceImageClicked) ? 16384 : 8192) | ($composer.h(onMallDynamicMissingRequestGeneration) ? 131072 : 65536) | ($composer.h(onMallDynamicRecommendedRequestGeneration) ? 1048576 : 524288);
        // 1772544 is 1024|2048|65536|131072|524288|1048576, setting both bits of slots 3, 5 and 6;
        // six other slots come from h and slot 0 stays empty.
        int $dirty4 = 1772544 | ($composer.h(onCostViewClicked) ? 32 : 16) | ($composer.h(onQuantityDialogBlank) ? 256 : 128) | ($composer.h(onQuantityDialogMinus) ? 16384 : 8192) | ($composer.h(onStartLookbook) ? 8388608 : 4194304) | ($composer.h(onEquityUpgradeGuideDismiss) ? 67108864 : 33554432) | ($composer.h(onUpgradeMembershipFromGuide) ? 536870912 : 268435456);
        // 48 is 16|32, both bits of slot 1; slots 0 and 2 come from h.
        int $dirty5 = 48 | ($composer.h(onGetPowerFromGuide) ? 4 : 2) | ($composer.h(onQuantitySectionClick) ? 256 : 128);
        // 306783379 keeps bit 0 plus the lower bit of all ten slots (2, 16, 128 and so on); a word
        // counts as unchanged only when its masked value equals that pattern without bit 0. 599187
        // and 147 do the same for seven and three slots, and 306783377 leaves out the empty slot
        // 0. For $dirty5 with h false for both, 48|2|128 = 178 masks to 146, so that term is
        // false; h true for onGetPowerFromGuide gives 180, masked 144, so the body runs.
        if (!$composer.S($dirty1 & 1, ($dirty2 & 306783379) != 306783378 || ($dirty3 & 599187) != 599186 || ($dirty4 & 306783377) != 306783376 || ($dirty5 & 147) != 146)) {
            $composer.V();
        } else {
            // The content lambda captures uiState and the callbacks in its own order, unlike this
            // method's parameter list, so edits to its constructor must follow that order; it is
            // built through ComposeHelpersKt2.g with the fixed key -550867602.
            ComposeUtils2.showContent(ComposeHelpersKt2.g(-550867602, new ComposeContentLambda(uiState, onMallDynamicRecommendedSelected, onQuantitySectionClick, onCostViewClicked, onQuantityDialogMinus, callFteImageGuide, callFteVideoGuide, onMerchantLogoClicked, onStylePlatformSelected, onStyleUploadClicked, onModelReferenceImageClicked, onMallDynamicMissingRequestGeneration, onMallDynamicRecommendedRequestGeneration, onModelPresetSelected, onStartLookbook, onQuantityDialogConfirm, onQuantityDialogDismiss, onEquityUpgradeGuideDismiss, onUpgradeMembershipFromGuide, onGetPowerFromGuide, onProductImageAdded, onMarketSelected, onCameraClicked, onProductNextClicked, onModelModeSelected, onModelTextChanged, onModelReferenceImageDeleted, onQuantityDialogBlank, onQuantityDialogPlus), $composer), $composer, 6);
        }
        // As in SalesVideoScreen, the restart object carries every argument and the raw $changed,
        // not the computed dirty words.
        RecomposeScope scope = $composer.t();
        if (scope != null) {
            scope.d = new SalesVideoContentRestartLambda(uiState, onProductImageAdded, onCameraClicked, onProductNextClicked, onMarketSelected, callFteImageGuide, callFteVideoGuide, onMerchantLogoClicked, onStylePlatformSelected, onStyleUploadClicked, onModelModeSelected, onModelTextChanged, onModelPresetSelected, onModelReferenceImageDeleted, onModelReferenceImageClicked, onMallDynamicMissingRequestGeneration, onMallDynamicRecommendedRequestGeneration, onGenerateClicked, onScriptModeSelected, onVoiceLanguageSelected, onDurationSelected, onCostViewClicked, onQuantityDialogBlank, onQuantityDialogPlus, onQuantityDialogMinus, onQuantityDialogConfirm, onQuantityDialogDismiss, onStartLookbook, onEquityUpgradeGuideDismiss, onUpgradeMembershipFromGuide, onGetPowerFromGuide, onMallDynamicRecommendedSelected, onQuantitySectionClick, $changed);
        }
    }

    /**
     * Walks a format structure depth first and appends the delegate of each BasicFormatStructure
     * leaf to list in visiting order. Concatenated parts and alternatives are visited in sequence,
     * first before the rest; signed and wrapped nodes pass through to their child;
     * ConstantProvider and any unmatched type add nothing. For example Concatenated[Basic(a),
     * Constant, Signed(Basic(b))] yields [a, b]. Recursion depth equals nesting depth.
     */
    public static final void collectValues(List list, DualProvider dualProvider) {
        // instanceof is false for null, so a null node falls through every check and adds nothing.
        if (dualProvider instanceof BasicFormatStructure) {
            list.add(((BasicFormatStructure) dualProvider).delegate);
            return;
        }
        if (dualProvider instanceof ConcatenatedFormatStructure) {
            Iterator iterator = ((ConcatenatedFormatStructure) dualProvider).parts.iterator();
            while (iterator.hasNext()) {
                // Each part is cast to Observer2, so a part of another type throws
                // ClassCastException.
                collectValues(list, (Observer2) iterator.next());
            }
            return;
        }
        if (dualProvider instanceof ConstantProvider) {
            return;
        }
        if (dualProvider instanceof SignedFormatStructure) {
            collectValues(list, ((SignedFormatStructure) dualProvider).schema);
            return;
        }
        if (dualProvider instanceof AlternativesParsing) {
            AlternativesParsing alternativesParsing = (AlternativesParsing) dualProvider;
            collectValues(list, alternativesParsing.first);
            Iterator iterator = alternativesParsing.alternatives.iterator();
            while (iterator.hasNext()) {
                collectValues(list, (DualProvider) iterator.next());
            }
            return;
        }
        if (dualProvider instanceof WrappedProvider) {
            collectValues(list, ((WrappedProvider) dualProvider).inner);
        }
    }

    /**
     * Returns on true and otherwise calls TypedBundleCreator.throwIllegalArgument; ensure(count >
     * 0) with count 0 takes that call.
     */
    public static void ensure(boolean z) {
        if (z) {
            return;
        }
        TypedBundleCreator.throwIllegalArgument();
    }
}
