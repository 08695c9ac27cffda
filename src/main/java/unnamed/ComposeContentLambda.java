/*
 * Renders the sales video configuration screen from one state object and a set of callbacks, as a
 * composable lambda invoked with a composer and a change mask. Inside an outer box it builds a
 * scrollable, padded column holding the product card and the model figure section, then emits the
 * bottom action bar, dialogs, cost panel, preview, toast and popups. One remembered length,
 * starting at 132, is handed to the bar's placement callback and read by the column's bottom
 * padding and several overlays. Remembered callbacks and effects are rebuilt only when their
 * inputs change or on first composition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is read in invoke. The state and the two navigation callbacks feed the remembered
 * navigation effect, and every callback except those two is handed to a child call.
 */
public final class ComposeContentLambda implements Function2 {

    public final SalesVideoConfigUiState uiState;

    public final Function1 onNavigate;

    public final Function0 onNavigationHandled;

    public final Function0 onGenerate;

    public final Function0 onBottomBarAction;

    public final Function0 onFteConfirm;

    public final Function0 onFteCancel;

    public final Function0 onFteDismiss;

    public final Function0 onImageValidationConfirm;

    public final Function0 onImageValidationDismiss;

    public final Function0 onModelSwitchConfirm;

    public final Function0 onModelSwitchDismiss;

    public final Function0 onModelReferenceConfirm;
    /**
     * Shared: it is passed both to the model figure section and to the model reference validation
     * dialog.
     */
    public final Function0 onModelReferenceDismiss;
    public final Function0 onToastShown;

    public final Function0 onPromptConfirm;

    public final Function0 onPromptDismiss;

    public final Function0 onLimitDismiss;

    public final Function1 onLimitAction;

    public final Function1 onLimitSelect;
    public final Function0 onProductClick;

    public final Function1 onProductChange;

    public final Function0 onProductAdd;

    public final Function0 onProductRemove;

    public final Function1 onModelSelect;

    public final Function1 onModelReferenceChange;
    public final Function0 onModelReferenceAdd;
    public final Function0 onCostDetailConfirm;
    public final Function0 onCostDetailDismiss;

    public ComposeContentLambda(SalesVideoConfigUiState uiState, Function1 onNavigate, Function0 onNavigationHandled, Function0 onGenerate, Function0 onBottomBarAction, Function0 onFteConfirm, Function0 onFteCancel, Function0 onFteDismiss, Function0 onImageValidationConfirm, Function0 onImageValidationDismiss, Function0 onModelSwitchConfirm, Function0 onModelSwitchDismiss, Function0 onModelReferenceConfirm, Function0 onModelReferenceDismiss, Function0 onToastShown, Function0 onPromptConfirm, Function0 onPromptDismiss, Function0 onLimitDismiss, Function1 onLimitAction, Function1 onLimitSelect, Function0 onProductClick, Function1 onProductChange, Function0 onProductAdd, Function0 onProductRemove, Function1 onModelSelect, Function1 onModelReferenceChange, Function0 onModelReferenceAdd, Function0 onCostDetailConfirm, Function0 onCostDetailDismiss) {
        this.uiState = uiState;
        this.onNavigate = onNavigate;
        this.onNavigationHandled = onNavigationHandled;
        this.onGenerate = onGenerate;
        this.onBottomBarAction = onBottomBarAction;
        this.onFteConfirm = onFteConfirm;
        this.onFteCancel = onFteCancel;
        this.onFteDismiss = onFteDismiss;
        this.onImageValidationConfirm = onImageValidationConfirm;
        this.onImageValidationDismiss = onImageValidationDismiss;
        this.onModelSwitchConfirm = onModelSwitchConfirm;
        this.onModelSwitchDismiss = onModelSwitchDismiss;
        this.onModelReferenceConfirm = onModelReferenceConfirm;
        this.onModelReferenceDismiss = onModelReferenceDismiss;
        this.onToastShown = onToastShown;
        this.onPromptConfirm = onPromptConfirm;
        this.onPromptDismiss = onPromptDismiss;
        this.onLimitDismiss = onLimitDismiss;
        this.onLimitAction = onLimitAction;
        this.onLimitSelect = onLimitSelect;
        this.onProductClick = onProductClick;
        this.onProductChange = onProductChange;
        this.onProductAdd = onProductAdd;
        this.onProductRemove = onProductRemove;
        this.onModelSelect = onModelSelect;
        this.onModelReferenceChange = onModelReferenceChange;
        this.onModelReferenceAdd = onModelReferenceAdd;
        this.onCostDetailConfirm = onCostDetailConfirm;
        this.onCostDetailDismiss = onCostDetailDismiss;
    }

    /**
     * Draws the screen when the composer allows it and otherwise skips the whole group. It returns
     * Unit in both cases.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContentComposer composer = (ContentComposer) obj;
        // Change mask: bit 0 and the low two bits decide whether this pass may be skipped.
        int intValue = ((Integer) obj2).intValue();
        // With a mask whose low bits are 2 the second argument is false, and with 1 or 3 it is
        // true. When shouldCompose returns false, the else branch calls skipToGroupEnd and nothing
        // below runs.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            ScrollPosition scrollPosition = ScrollHelpers.rememberScroll(0, 1, composer);
            // Density goes to the bar's placement callback, while the input session and cancel
            // handle go to the pointer handler.
            DensityScale densityScale = (DensityScale) composer.consume(LocalDensityKey.DENSITY);
            InputSession inputSession = (InputSession) composer.consume(LocalDensityKey.INPUT_SESSION);
            CancelHandle cancelHandle = (CancelHandle) composer.consume(LocalDensityKey.CANCEL_HANDLE);
            // This slot holds the EMPTY marker only on first composition, when a mutable length of
            // 132 is created and stored. Later passes reuse the same object.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(new Length(132.0f));
                composer.updateRememberedValue(remembered);
            }
            // Height reserved for the bottom bar, updated once it is placed
            MutableValue mutableValue = (MutableValue) remembered;
            SalesVideoConfigUiState salesVideoConfigUiState = this.uiState;
            // The pending project id is passed as the key to rememberScopedEffect below.
            String str = salesVideoConfigUiState.navigateToGeneratedProjectId;
            boolean h2 = composer.changedInstance(salesVideoConfigUiState);
            Function1 function1 = this.onNavigate;
            // The effect is rebuilt when the state instance or either navigation callback changed.
            // The non-short-circuit | makes every changed() call run, even after one has returned
            // true.
            boolean f2 = h2 | composer.changed(function1);
            Function0 function0 = this.onNavigationHandled;
            boolean f3 = f2 | composer.changed(function0);
            Object navigationEffect = composer.rememberedValue();
            if (f3 || navigationEffect == empty) {
                navigationEffect = new NavigationEffect(salesVideoConfigUiState, function1, function0, null, (byte) 5);
                composer.updateRememberedValue(navigationEffect);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, str, (Function2) navigationEffect);
            FillModifier modifier = SizeModifiers.bothWeight;
            Unit unit = Unit.INSTANCE;
            // The pointer handler depends only on the input session and cancel handle, and it is
            // attached with Unit as its key to the outer box's fill modifier.
            boolean h3 = composer.changedInstance(inputSession) | composer.changed(cancelHandle);
            Object pointerHandler = composer.rememberedValue();
            if (h3 || pointerHandler == empty) {
                pointerHandler = new PointerGestureHandler(inputSession, cancelHandle, (byte) 1);
                composer.updateRememberedValue(pointerHandler);
            }
            UiModifier b = PointerInputModifiers.pointerInput(modifier, unit, (PointerInputEventHandler) pointerHandler);
            LayoutPolicy layoutPolicy = BoxLayouts.policyFor(CompatHost.BOX_ALIGN, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier e2 = ModifierMaterializer.materialize(composer, b);
            UiNodes.COMPANION.getClass();
            NodeConstructor nodeConstructor = ComposableSlots.CONSTRUCTOR;
            // Outer box node: createNode runs only while inserting, otherwise the existing node is
            // reused. Measure policy, locals, compound key hash, update hook and materialized
            // modifier are then set in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposableSlots.SET_MEASURE_POLICY;
            ColorUtilsKt.setIfChanged(composer, layoutPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposableSlots.SET_LOCALS;
            ColorUtilsKt.setIfChanged(composer, locals, setLocals);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeSetter setHash = ComposableSlots.SET_HASH;
            ColorUtilsKt.setIfEnabled(composer, valueOf, setHash);
            NodeUpdate onUpdate = ComposableSlots.ON_UPDATE;
            ColorUtilsKt.postUpdate(composer, onUpdate);
            NodeSetter setModifier = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.setIfChanged(composer, e2, setModifier);
            // The column's fill modifier is made scrollable and padded 16 on three sides, with the
            // remembered bar height plus 16 at the bottom, e.g. 132 + 16 = 148 before any
            // placement update.
            UiModifier f5 = Paddings.padEach(ScrollHelpers.applyScroll(modifier, scrollPosition, true), 16.0f, 16.0f, 16.0f, ((Length) mutableValue.getValue()).value + 16.0f);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, CompatHost.COLUMN_ALIGN, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            UiModifier e3 = ModifierMaterializer.materialize(composer, f5);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, locals2, setLocals);
            // Sets the column's compound key hash and update hook in one call.
            NodeHashes.applyAll(hashCode2, composer, setHash, composer, onUpdate);
            ColorUtilsKt.setIfChanged(composer, e3, setModifier);
            ProductComposablesKt.ProductCardContent(salesVideoConfigUiState, this.onProductClick, this.onProductChange, this.onProductAdd, this.onProductRemove, composer, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // ContentBox calls with 12 vertical padding sit after the product card and after the
            // model figure section.
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(emptyModifier, 12.0f));
            // Read once because the same callback also goes to the validation dialog below.
            Function0 modelReferenceDismiss = this.onModelReferenceDismiss;
            DialogKt.ModelFigureSection(salesVideoConfigUiState, this.onModelSelect, this.onModelReferenceChange, modelReferenceDismiss, this.onModelReferenceAdd, composer, 0);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(emptyModifier, 12.0f));
            // Closes the column node. Everything emitted after this goes into the outer box, after
            // the column.
            composer.end(true);
            BoxAlignment bottomAlign = CompatHost.BOTTOM_ALIGN;
            // Bottom bar modifier: aligned to the box bottom with horizontal weight 1. Its
            // placement callback receives the density and the shared length and is rebuilt only
            // when the density changes.
            UiModifier weighted = SizeModifiers.weightHorizontal(DefaultFlowModule.INSTANCE.attachWith(emptyModifier, bottomAlign), 1.0f);
            boolean densityChanged = composer.changed(densityScale);
            Object placedCallback = composer.rememberedValue();
            if (densityChanged || placedCallback == empty) {
                placedCallback = new LayoutActionDispatcher(densityScale, mutableValue, (byte) 0);
                composer.updateRememberedValue(placedCallback);
            }
            UiModifier onPlaced = ComposeDialogsKt.onPlaced(weighted, (Function1) placedCallback);
            BottomActionBar.render(salesVideoConfigUiState, this.onGenerate, this.onBottomBarAction, onPlaced, composer, 0);
            ComplianceScreens.ConfirmPanel(salesVideoConfigUiState.showFteDialog, this.onFteConfirm, this.onFteCancel, this.onFteDismiss, composer, 6);
            EditorUtils.showImageErrorDialog(0, composer, salesVideoConfigUiState.imageValidationMessage, this.onImageValidationConfirm, this.onImageValidationDismiss, salesVideoConfigUiState.showImageValidationDialog);
            DialogKt.ConfirmSwitchDialog(salesVideoConfigUiState.showModelSwitchReminderDialog, this.onModelSwitchConfirm, this.onModelSwitchDismiss, composer, 0);
            DialogKt.ImageValidationDialog(0, composer, salesVideoConfigUiState.modelReferenceValidationMessage, this.onModelReferenceConfirm, modelReferenceDismiss, salesVideoConfigUiState.showModelReferenceValidationDialog);
            UserAssets userAssets = salesVideoConfigUiState.userAssets;
            // The two replace groups use distinct keys, so each branch keeps its own slot group.
            // The cost panel needs both user assets and a tier; with a null tier the group opens
            // and closes empty.
            if (userAssets == null) {
                composer.startReplaceGroup(-731314727);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-731314726);
                QuotaTier quotaTier = salesVideoConfigUiState.userTier;
                if (quotaTier != null) {
                    VideoQuotaUi.showGenerationPanel(salesVideoConfigUiState.showCostDetailDialog, quotaTier, userAssets, salesVideoConfigUiState.commercialConfig, salesVideoConfigUiState.durationSeconds, salesVideoConfigUiState.costDetailUseModelReferenceImage, ((Length) mutableValue.getValue()).value, this.onCostDetailConfirm, this.onCostDetailDismiss, composer, 0, 0);
                }
                composer.end(false);
            }
            // These overlays each receive the current remembered bar height as a float.
            BackgroundPreviewUtils.BackgroundPreview(salesVideoConfigUiState.isRefreshingModelReferenceEquity, ((Length) mutableValue.getValue()).value, composer, 0);
            ProgressComposable.showToast(salesVideoConfigUiState.showToastMessage, this.onToastShown, 0L, ((Length) mutableValue.getValue()).value, composer, 0, 4);
            PromptDialogs.Prompt(this.onPromptConfirm, this.onPromptDismiss, composer, 0);
            ComposeDialogs.LimitPopup(salesVideoConfigUiState.limitDialogState, ((Length) mutableValue.getValue()).value, this.onLimitDismiss, this.onLimitAction, this.onLimitSelect, composer, 0, 0);
            // Closes the outer box node opened before the column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
