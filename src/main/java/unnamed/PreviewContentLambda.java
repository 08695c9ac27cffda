/*
 * A Compose content lambda with two layouts, chosen by the mode its constructor sets. Mode 0
 * builds a nested-scroll column: a header of item rows whose height follows a remembered scroll
 * offset, a page indicator, a pager, and a bottom overlay shown only while a dialog flag is true.
 * Mode 1 builds a column with a pager of result pages, a generation tip, a row holding an optional
 * regenerate button and a confirm button, and a busy overlay. Both branches skip work when the
 * composer allows it, remember callbacks against the values they capture, and open and close nodes
 * and replace groups in matched pairs.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * The untyped fields are shared slots; each constructor fills them with different objects, which
 * invoke casts back according to mode.
 */
public final class PreviewContentLambda implements Function3 {
    /**
     * Mode is 0 for the ClickStateImpl constructor and 1 for the other. invoke sends any non-zero
     * mode to the default branch.
     */
    public final byte mode;
    public final Object contextHolder;
    public final TaskScope density;
    public final float scale;
    public final Object argsHolder;
    public final Object callbackState;
    public final ClickState listState;
    public final Object ownerState;
    public final Object pendingState;
    public final Object itemsState;

    /**
     * Mode 1 slot meanings: ownerState is the FusionImageResult state, pendingState the loader,
     * argsHolder the result args, contextHolder the bottom sheet controller, callbackState an
     * Android Context, and itemsState the loading flag.
     */
    public PreviewContentLambda(float scale, ClickState listState, ReadableState ownerState,
                                FusionImageLoader pendingState, FusionResultArgs argsHolder,
                                TaskScope density, BottomSheetController contextHolder,
                                Context callbackState, ReadableState itemsState) {
        this.mode = 1;
        this.scale = scale;
        this.listState = listState;
        this.ownerState = ownerState;
        this.pendingState = pendingState;
        this.argsHolder = argsHolder;
        this.density = density;
        this.contextHolder = contextHolder;
        this.callbackState = callbackState;
        this.itemsState = itemsState;
    }

    /**
     * Mode 0 slot meanings: ownerState is the dialog controller, pendingState the header item
     * list, itemsState the page content lambda, argsHolder and contextHolder two states passed to
     * LetterSpacing, and callbackState the overlay visibility flag.
     */
    public PreviewContentLambda(ClickStateImpl listState, ExternalAppDialogController ownerState,
                                TaskScope density, MutableState2 pendingState, float scale,
                                Function3 itemsState, MutableState2 argsHolder,
                                MutableState2 contextHolder, MutableState2 callbackState) {
        this.mode = 0;
        this.listState = listState;
        this.ownerState = ownerState;
        this.density = density;
        this.pendingState = pendingState;
        this.scale = scale;
        this.itemsState = itemsState;
        this.argsHolder = argsHolder;
        this.contextHolder = contextHolder;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte mode = this.mode;
        // ComposerEmpty.EMPTY is the sentinel that rememberedValue returns when nothing has been
        // stored yet. Each remember block below compares against it.
        ColumnArrangement arrangement = ComposeNodes.arrangement;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Object itemsState = this.itemsState;
        Object callbackState = this.callbackState;
        Object contextHolder = this.contextHolder;
        TaskScope density = this.density;
        Object argsHolder = this.argsHolder;
        Object pendingState = this.pendingState;
        Object ownerState = this.ownerState;
        switch (mode) {
            case 0:
                {
                    ExternalAppDialogController controller = (ExternalAppDialogController) ownerState;
                    ReadableState itemsListState = (MutableState2) pendingState;
                    Function3 content = (Function3) itemsState;
                    MutableState2 firstState = (MutableState2) argsHolder;
                    MutableState2 secondState = (MutableState2) contextHolder;
                    ReadableState dialogVisibleState = (MutableState2) callbackState;
                    BoxScope2 scope = (BoxScope2) p1;
                    NodeComposer composer = (NodeComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // When bits 6 of the change mask say nothing about scope, the composer is
                    // asked directly: 4 records scope as changed and 2 as unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // shouldExecute gets the low bit and whether the 0x13 bits differ from 18. For
                    // example, changed = 18 gives (18 & 0x13) = 18, which lets the composer skip
                    // to the else branch's skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float maxHeight = scope.getMaxHeight();
                        // headerLimit is derived from the available height and serves three roles:
                        // the header's height cap, the scroll connection's limit, and an argument
                        // to the bottom overlay.
                        float headerLimit = HttpSupport.scaleByRatio(1.12F, maxHeight);
                        Object offsetValue = composer.rememberedValue();
                        // The offset state is created only on first composition, starting at 0 dp,
                        // and the same state object is reused afterwards.
                        if (offsetValue == empty) {
                            offsetValue = androidx.compose.runtime.e.e(new DpValue(0.0F));
                            composer.updateRememberedValue(offsetValue);
                        }
                        MutableState2 offsetState = (MutableState2) offsetValue;
                        // The scroll connection is rebuilt whenever headerLimit changes, so it
                        // never keeps an outdated limit; otherwise the stored one is reused.
                        boolean limitChanged = composer.changed(headerLimit);
                        Object connectionValue = composer.rememberedValue();
                        if (limitChanged || connectionValue == empty) {
                            connectionValue = new ScrollOffsetConnection(headerLimit, offsetState);
                            composer.updateRememberedValue(connectionValue);
                        }
                        ScrollOffsetConnection connection = (ScrollOffsetConnection) connectionValue;
                        Modifier2 columnModifier = ScrollModifiers.nestedScroll(SizeModifiers.fillSize, connection, null);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, Alignments.horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = ComposeNodeSetters.constructor;
                        // A node is created while inserting and reused otherwise. Its measure
                        // policy, locals, key hash, update hook and modifier are then applied.
                        // This column node is closed by the endGroup(true) after the pager.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
                        ComposeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeSetter setLocals = ComposeNodeSetters.setLocals;
                        ComposeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        ComposeUpdater.update(composer, keyHashValue, setKeyHash);
                        NodeUpdateHook hook = ComposeNodeSetters.updateHook;
                        ComposeUpdater.runHook(composer, hook);
                        ReadableState offsetReadable = offsetState;
                        NodeSetter setModifier = ComposeNodeSetters.setModifier;
                        ComposeUpdater.set(composer, materialized, setModifier);
                        BoxBuilder.topContent(0, composer);
                        // Each branch opens its own replace group with a distinct key, and both
                        // are closed by the shared endGroup(false) after the if/else. The header
                        // appears only when the item list is non-empty.
                        if (!((Collection) (List) itemsListState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1865092789);
                            Modifier2 widthModifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                            // With headerLimit 200, an offset of -50 gives 150, an offset of 30
                            // gives 230 (capped to 200), and an offset of -250 gives -50 (raised
                            // to 0).
                            float offsetHeight = ((DpValue) offsetReadable.getValue()).value + headerLimit;
                            // The header height follows the scroll offset, clamped to [0, headerLimit]
                            Modifier2 boxModifier = SizeModifiers.height(widthModifier,
                                    ((DpValue) RangesKt.coerceIn(new DpValue(offsetHeight), new DpValue(0.0F), new DpValue(headerLimit))).value);
                            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues boxLocals = composer.currentLocalMap();
                            Modifier2 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, boxPolicy, setPolicy);
                            ComposeUpdater.set(composer, boxLocals, setLocals);
                            NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, hook);
                            ComposeUpdater.set(composer, boxMaterialized, setModifier);
                            // The header box holds the item rows, sized by maxHeight and wired to
                            // the dialog controller. Its node is closed on the next line.
                            ItemRowKt.itemRow((List) itemsListState.getValue(), maxHeight, controller, composer, 0);
                            composer.endGroup(true);
                        } else {
                            composer.startReplaceGroup(-1873753724);
                        }
                        composer.endGroup(false);
                        ClickState pagerState = this.listState;
                        int selectedIndex = pagerState.getSelectedIndex();
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer's recorded comparisons stay aligned between compositions.
                        boolean callbackChanged = composer.changedInstance(density) | composer.changed(pagerState);
                        Object callbackValue = composer.rememberedValue();
                        if (callbackChanged || callbackValue == empty) {
                            // The page callback is rebuilt only when the TaskScope or the pager
                            // state changes.
                            callbackValue = new ScopedPageCallback(density, pagerState, (byte) 3);
                            composer.updateRememberedValue(callbackValue);
                        }
                        // The indicator shows the pager's current selected index and is given the
                        // remembered callback.
                        BoxBuilder.pageIndicator(selectedIndex, (Function1) callbackValue, maxHeight, null, composer, 0);
                        // This is a weight of 1 with fill enabled, so the pager takes the column's
                        // remaining space below the header and indicator.
                        WeightModifier weight = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // Each page is drawn by LetterSpacing, which captures scale, maxHeight,
                        // the content lambda and the two states. The pager is driven by the same
                        // pagerState the indicator reads.
                        PagerLayout.layout(0.0F, 0, 0, 16380, null,
                                ComposableLambdas.composableLambda(1363729757, new LetterSpacing(this.scale, maxHeight, content, firstState, secondState), composer),
                                composer, weight, null, null, null, pagerState, null, null, null, false);
                        composer.endGroup(true);
                        // The overlay is emitted only while the visibility flag is true. Its
                        // dismiss callback captures the controller and that flag, and is rebuilt
                        // when the controller instance changes.
                        if ((Boolean) dialogVisibleState.getValue()) {
                            composer.startReplaceGroup(-348876216);
                            int overlayIndex = pagerState.getSelectedIndex();
                            boolean controllerChanged = composer.changedInstance(controller);
                            Object dismissValue = composer.rememberedValue();
                            if (controllerChanged || dismissValue == empty) {
                                dismissValue = new ComposeLambdaDispatcher2(controller, dialogVisibleState, (byte) 7);
                                composer.updateRememberedValue(dismissValue);
                            }
                            BoxBuilder.bottomOverlay(overlayIndex, headerLimit, maxHeight, (Function0) dismissValue, composer, 0);
                        } else {
                            composer.startReplaceGroup(-358851954);
                        }
                        // This closes whichever overlay replace group was opened, so group
                        // structure matches across compositions.
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReadableState resultState = (ReadableState) ownerState;
                    FusionImageLoader loader = (FusionImageLoader) pendingState;
                    FusionResultArgs args = (FusionResultArgs) argsHolder;
                    BottomSheetController sheetController = (BottomSheetController) contextHolder;
                    Context context = (Context) callbackState;
                    ReadableState loadingState = (ReadableState) itemsState;
                    ContentScope scope = (ContentScope) p1;
                    NodeComposer composer = (NodeComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // This branch does not query scope itself. It executes unless the 0x11 bits
                    // equal 16, in which case the composer may skip.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The outer column uses the decorated modifier and a start-aligned column
                        // policy, built with the same node pattern as mode 0.
                        Modifier2 columnModifier = ColumnModifier.decorate(modifier);
                        HorizontalAlignment horizontalStart = Alignments.horizontalStart;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
                        ComposeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeSetter setLocals = ComposeNodeSetters.setLocals;
                        ComposeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        ComposeUpdater.update(composer, keyHashValue, setKeyHash);
                        NodeUpdateHook hook = ComposeNodeSetters.updateHook;
                        ComposeUpdater.runHook(composer, hook);
                        NodeSetter setModifier = ComposeNodeSetters.setModifier;
                        ComposeUpdater.set(composer, materialized, setModifier);
                        // The result pager takes weight 1 with fill and the full width, so the tip
                        // and buttons keep their own size below it.
                        Modifier2 pagerModifier = SizeModifiers.fillWidth(new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F);
                        PaddingSpec pagerPadding = PaddingModifiers.paddingValues(this.scale, 0.0F, 2);
                        ClickState pagerState;
                        // Pages are drawn by PageContent from the pager state and the result
                        // state. pagerState is captured here for reuse by the confirm callback.
                        PagerLayout.layout(12.0F, 0, 196608, 16344, null,
                                ComposableLambdas.composableLambda(-855786867, new PageContent(pagerState = this.listState, resultState, (byte) 12), composer),
                                composer, pagerModifier, null, null, pagerPadding, pagerState, null, null, null, false);
                        // The inner column with a plain modifier groups the tip text and the
                        // button row. Its node is closed by the first of the two final
                        // endGroup(true) calls.
                        ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalStart, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues innerLocals = composer.currentLocalMap();
                        Modifier2 innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, innerPolicy, setPolicy);
                        ComposeUpdater.set(composer, innerLocals, setLocals);
                        NodeUpdates.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, hook);
                        ComposeUpdater.set(composer, innerMaterialized, setModifier);
                        // The tip text is read from string resources, padded and stretched to full
                        // width, and drawn in the theme's body style and text colour.
                        String tip = NatureIconHelper.stringResource(com.rennovel.vlogger.R.string.sale_anchor_preview_generation_tip, composer);
                        Modifier2 tipModifier = PaddingModifiers.symmetricPadding(32.0F, 0.0F, 2,
                                SizeModifiers.fillWidth(PaddingModifiers.sidePadding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F));
                        TypographySet typography = ThemeAccess.typography;
                        TextStyleSpec tipStyle = ThemeAccess.typography.bodyStyle;
                        ColorPalette palette = ThemeAccess.colors(composer);
                        int defaultIndex = ThemeColors.defaultIndex;
                        palette.getClass();
                        TextComposable.text(tip, tipModifier, ThemeColors.textColor, 0L, null, null, 0L, null, new StringResources(3), 0L, 0, false, 0, 0, null, tipStyle, composer, 48,
                                0, 65016);
                        Modifier2 rowModifier = PaddingModifiers.padding(modifier, 16.0F);
                        // The button row spaces its children 8 dp apart and centres them
                        // vertically. Its node is closed by the endGroup(true) after the confirm
                        // button.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignFunction((byte) 25)), Alignments.centerVertical, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues rowLocals = composer.currentLocalMap();
                        Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, rowPolicy, setPolicy);
                        ComposeUpdater.set(composer, rowLocals, setLocals);
                        NodeUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, hook);
                        ComposeUpdater.set(composer, rowMaterialized, setModifier);
                        // The regenerate button exists only when the args allow regeneration. An
                        // empty replace group with its own key stands in otherwise.
                        if (args.getCanRegenerate()) {
                            composer.startReplaceGroup(633881297);
                            if (!(1.0F > 0.0)) {
                                RequireHelper.fail("invalid weight; must be greater than zero");
                            }
                            WeightModifier weight = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            PaddingSpec buttonPadding = PaddingModifiers.paddingValues(0.0F, 12.0F, 1);
                            long containerColor = ThemeColors.containerColor;
                            ThemeAccess.colors(composer).getClass();
                            long contentColor = ThemeColors.contentColor;
                            // The regenerate callback is rebuilt when the TaskScope or the sheet
                            // controller instance changes.
                            boolean regenerateChanged = composer.changedInstance(density) | composer.changedInstance(sheetController);
                            Object regenerateValue = composer.rememberedValue();
                            if (regenerateChanged || regenerateValue == empty) {
                                regenerateValue = new SheetActionCallback(density, sheetController, (byte) 0);
                                composer.updateRememberedValue(regenerateValue);
                            }
                            ActionButtons.secondaryButton(weight, false, buttonPadding, containerColor, contentColor, (Function0) regenerateValue, PreviewLambdas.secondaryContent, composer, 1573248, 2);
                        } else {
                            composer.startReplaceGroup(622407484);
                        }
                        composer.endGroup(false);
                        if (!(1.0F > 0.0)) {
                            RequireHelper.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        PaddingSpec buttonPadding = PaddingModifiers.paddingValues(0.0F, 12.0F, 1);
                        // The confirm button is enabled only when the current result holds at
                        // least one image.
                        boolean hasImages = !((Collection) ((FusionImageResult) resultState.getValue()).images).isEmpty();
                        // All five checks run because of the non-short-circuit |. The confirm
                        // callback is rebuilt if any of its captured inputs changes.
                        boolean confirmChanged = composer.changedInstance(context) | composer.changed(resultState) | composer.changed(pagerState) | composer.changed(args) | composer.changed(loadingState);
                        Object confirmValue = composer.rememberedValue();
                        if (confirmChanged || confirmValue == empty) {
                            confirmValue = new ConfirmAction(context, pagerState, args, resultState, loadingState);
                            composer.updateRememberedValue(confirmValue);
                        }
                        ActionButtons.primaryButton(weight, hasImages, buttonPadding, null, (Function0) confirmValue, PreviewLambdas.primaryContent, composer, 196992, 8);
                        composer.endGroup(true);
                        // The busy overlay follows the loading flag. Its callback wraps the loader
                        // and is rebuilt only when the loader instance changes.
                        boolean loading = (Boolean) loadingState.getValue();
                        boolean loaderChanged = composer.changedInstance(loader);
                        Object dismissValue = composer.rememberedValue();
                        if (loaderChanged || dismissValue == empty) {
                            dismissValue = new ResultCallback((byte) 28, loader);
                            composer.updateRememberedValue(dismissValue);
                        }
                        BusyOverlay.render(loading, (Function1) dismissValue, composer, 0);
                        // These two calls close the inner column and then the outer column, in
                        // reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
