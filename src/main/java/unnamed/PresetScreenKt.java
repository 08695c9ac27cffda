/*
 * Builds a preset screen as a composable, plus two small helpers. PresetScreen works out change
 * flags for its two parameters, skips when nothing changed, and otherwise remembers a coroutine
 * scope, a repository, a sheet state, three Boolean flags and a ContinuationHolder, runs two keyed
 * effects and provides the holder to delayed content. asLite swaps in the lite rate for Lite
 * quality, and resolveBound turns a dimension and mode into a pixel bound.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class PresetScreenKt {
    public static final void PresetScreen(ContextHolderView contextView, CollectionState owner, cv3 composer, int changed) {
        contextView.getClass();
        composer.d0(-578788023);
        int dirty;
        // Bits 1 and 2 (mask 6) hold contextView's code; when the caller left them 0, the code is
        // 4 if composer.h returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(contextView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // owner uses the next pair (mask 48) the same way, with 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.h(owner) ? 32 : 16;
        }
        // (dirty & 19) != 18 is false only when bit 0 is clear and both low pair bits are set, as
        // in 2 | 16 = 18; with 4 | 16 = 20 the masked value is 16, so the body runs.
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.LocalContext);
            Object scopeSlot = composer.P();
            EmptySlot empty = SlotMarkers.empty;
            // A slot holding SlotMarkers.empty has never been written; the scope is made once and
            // stored with l0, and the remember blocks below follow the same pattern.
            if (scopeSlot == empty) {
                scopeSlot = ComposeStateHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(scopeSlot);
            }
            c44 coroutineScope = (c44) scopeSlot;
            l64 defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            RepositoryParams params = (RepositoryParams) ViewModelHelper.obtain(Reflection.getOrCreateKotlinClass(RepositoryParams.class), owner, null, defaultViewModelCreationExtras, composer);
            boolean paramsChanged = composer.f(params);
            Object viewModelSlot = composer.P();
            // The repository is rebuilt whenever composer.f reports params changed, not only when
            // the slot is empty.
            if (paramsChanged || viewModelSlot == empty) {
                viewModelSlot = RepositoryFactories.createRepository(context, params);
                composer.l0(viewModelSlot);
            }
            SalesVideoViewModel2 salesVideoViewModel = (SalesVideoViewModel2) viewModelSlot;
            un8 sheetState = ComposableInvoker5.rememberSheetState(VisibilityState.Hidden, composer, 3078, 6);
            Object firstSlot = composer.P();
            // Three Boolean flags, each starting false, take three separate slots; each P call
            // reads the next slot, so these blocks must keep their order.
            if (firstSlot == empty) {
                firstSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(firstSlot);
            }
            MutableValue firstFlag = (MutableValue) firstSlot;
            Object secondSlot = composer.P();
            if (secondSlot == empty) {
                secondSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(secondSlot);
            }
            MutableValue secondFlag = (MutableValue) secondSlot;
            Object thirdSlot = composer.P();
            if (thirdSlot == empty) {
                thirdSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(thirdSlot);
            }
            MutableValue thirdFlag = (MutableValue) thirdSlot;
            Object holderSlot = composer.P();
            if (holderSlot == empty) {
                // The holder is created only when its slot is empty, so it keeps the lambda built
                // from the first pass's scope, flags and sheet state.
                holderSlot = new ContinuationHolder(new ActionLambda2((byte) 7, coroutineScope, firstFlag, secondFlag, thirdFlag, sheetState));
                composer.l0(holderSlot);
            }
            ContinuationHolder holder = (ContinuationHolder) holderSlot;
            PickerContract contract = new PickerContract((byte) 3);
            boolean h = composer.h(holder);
            Object onResult = composer.P();
            if (h || onResult == empty) {
                onResult = new SwitchLambda4(holder, thirdFlag, firstFlag, (byte) 26);
                composer.l0(onResult);
            }
            DeferredLauncherCallback launcher = DpValue.rememberLauncher(contract, (Function1) onResult, composer, 0);
            OwnerHolder ownerHolder = (OwnerHolder) owner.stateHolder.getValue();
            // The selected anchor is read from the owner's state holder under key
            // v2_selected_preset_anchor and observed starting from selectedLiveData.d().
            s18 selectedLiveData = ownerHolder.liveData("v2_selected_preset_anchor");
            ValueProvider3 selectedAnchorState = AbstractBlockStore.observe(selectedLiveData, selectedLiveData.d(), composer, 0);
            Object selectedAnchor = selectedAnchorState.getValue();
            boolean z = composer.f(selectedAnchorState) | composer.h(ownerHolder) | composer.h(salesVideoViewModel);
            Object anchorEffect = composer.P();
            if (z || anchorEffect == empty) {
                anchorEffect = new SuspendBranchLambda(selectedAnchorState, ownerHolder, salesVideoViewModel, secondFlag, firstFlag, null, (byte) 2);
                composer.l0(anchorEffect);
            }
            // This effect is keyed on the selected anchor value; its lambda is rebuilt when the
            // observed state, holder or view model changes.
            ComposeStateHelpers.rememberScopedEffect(composer, selectedAnchor, (Function2) anchorEffect);
            VisibilityState anchor = sheetState.b();
            boolean z2 = composer.h(sheetState) | composer.h(holder);
            Object sheetEffect = composer.P();
            if (z2 || sheetEffect == empty) {
                sheetEffect = new SuspendBranchLambda(sheetState, holder, firstFlag, secondFlag, thirdFlag, null, (byte) 3);
                composer.l0(sheetEffect);
            }
            // A second effect is keyed on sheetState.b() and rebuilt when the sheet state or
            // holder changes.
            ComposeStateHelpers.rememberScopedEffect(composer, anchor, (Function2) sheetEffect);
            // The holder is bound to HolderLocals.localHolder around the delayed content, which
            // also receives the sheet, scope, view model, launcher, flags, owner and params.
            ComposeHelpers.provideLocalValues(HolderLocals.localHolder.provides(holder), ComposeHelpersKt2.rememberDelayedState(2139596937, new AvatarDetailLambda(sheetState, coroutineScope, contextView, salesVideoViewModel, launcher, holder, secondFlag, thirdFlag, firstFlag, owner, params), composer), composer, 56);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            // The restart lambda keeps the original changed value, not dirty, so a rerun computes
            // the flags afresh.
            scope.d = new ComposableLambdaWrapper2(contextView, owner, changed, (byte) 15);
        }
    }

    /**
     * Null arguments throw at getClass. For Lite, a lite rate of 5 gives a new config starting (5,
     * 5) followed by the five other costs copied; any other level returns the same instance.
     */
    public static final SalesVideoCommercialConfig asLite(SalesVideoCommercialConfig salesVideoCommercialConfig, QualityLevel qualityLevel) {
        salesVideoCommercialConfig.getClass();
        qualityLevel.getClass();
        if (qualityLevel == QualityLevel.Lite) {
            int litePoint = salesVideoCommercialConfig.videoLitePointPerSecond;
            int thirdCost = salesVideoCommercialConfig.thirdCost;
            int fourthCost = salesVideoCommercialConfig.fourthCost;
            int fifthCost = salesVideoCommercialConfig.fifthCost;
            int sixthCost = salesVideoCommercialConfig.sixthCost;
            int seventhCost = salesVideoCommercialConfig.seventhCost;
            // Lite quality charges the lite rate in place of the standard one
            return new SalesVideoCommercialConfig(litePoint, litePoint, thirdCost, fourthCost, fifthCost, sixthCost, seventhCost);
        }
        return salesVideoCommercialConfig;
    }

    /**
     * A PixelSize yields its pixels regardless of mode; otherwise the mode's ordinal, mapped
     * through EnumMappings3, picks Integer.MIN_VALUE for case 1 and Integer.MAX_VALUE for case 2.
     */
    public static final int resolveBound(PackagingProgressUi dimension, int mode) {
        if (dimension instanceof PixelSize) {
            return ((PixelSize) dimension).pixels;
        }
        switch (EnumMappings3.$EnumSwitchMapping$1[ExceptionFactory.ordinalOf(mode)]) {
            case 1:
                return Integer.MIN_VALUE;
            case 2:
                return Integer.MAX_VALUE;
            default:
                // Any other mapping goes to Logger3.unreachable; the 0 is returned only if that
                // call returns.
                Logger3.unreachable();
                return 0;
        }
    }
}
