/*
 * Packs several unrelated composable bodies and one callback into a single two-argument function
 * object. A constructor stores an id, a flag and up to four captured objects, and invoke switches
 * on the id to decide how to cast them and its own two arguments. In the composable cases the
 * first argument is the composer and the second an integer of change bits. In case 1 they are
 * instead a context holder and a project language, and that case restarts a coroutine. Cases 4 and
 * 5 emit layout nodes inline and remember callbacks in composer slots, so their order of calls
 * must stay the same from one composition to the next.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

// id selects which composable body invoke runs
public final class ComposeLambda14 implements Function2 {
    /**
     * Set by the constructor. invoke handles 0 to 5 as separate cases and any other value,
     * including the 6 set by a dedicated constructor, in the result-panel branch.
     */
    public final byte id;
    /**
     * Its role depends on id: in cases 0 and 5 it chooses between branches, in case 1 it is
     * captured into the launched lambda, and elsewhere it is passed on as an argument.
     */
    public final boolean flag;
    /**
     * Untyped slots whose meaning depends on id, cast back inside invoke; for example, first is a
     * Modifier2 in cases 2 and 3 but a MyVideoItem in case 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General form for any id. The caller must supply objects whose types match what invoke casts
     * for that id, or invoke fails with a ClassCastException.
     */
    public ComposeLambda14(byte id, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.id = id;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same storage as the first constructor, with the parameters in another order; third and
     * fourth are typed MutableState2, as cases 1, 4 and 5 cast them.
     */
    public ComposeLambda14(Object first, Object second, boolean flag, MutableState2 third, MutableState2 fourth, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes id at 3 for the switch row. The Function0 goes into fourth and the content lambda into
     * third, which is where case 3 reads them back.
     */
    public ComposeLambda14(Function0 fourth, Modifier2 first, boolean flag, SwitchRowConfig second, ContentLambda third, int changed) {
        this.id = 3;
        this.fourth = fourth;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes id at 6, which invoke handles in its default branch; the two Function0 values go into
     * fourth and third, in that order.
     */
    public ComposeLambda14(boolean flag, ResultItem first, Function1 second, Function0 fourth, Function0 third, int changed) {
        this.id = 6;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes id at 2 for the watermark item, using the same fourth-then-third placement of the two
     * Function0 arguments that case 2 relies on.
     */
    public ComposeLambda14(Modifier2 first, RemovedWatermarkCapture second, boolean flag, Function0 fourth, Function0 third, int changed) {
        this.id = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; the cases below
        // compare against it to decide whether a callback must be created.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        switch (this.id) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                Function0 function0 = (Function0) this.fourth;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the change integer decide whether this body must run; when
                // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false), so changing flag swaps one subtree for the other.
                    if (this.flag) {
                        composer.startReplaceGroup(1284789101);
                        // emptyState receives all three strings and the callback, while titleBlock
                        // below gets only the second string.
                        AiCoverUi2.emptyState(str, str2, str3, function0, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1285083508);
                        AiCoverUi2.titleBlock(str2, null, null, composer, 0, 6);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState2 mutableState2 = (MutableState2) this.first;
                LaunchScope launchScope = (LaunchScope) this.second;
                MutableState2 mutableState22 = (MutableState2) this.third;
                MutableState2 mutableState23 = (MutableState2) this.fourth;
                ContextHolder2 contextHolder2 = (ContextHolder2) obj;
                ProjectLanguage projectLanguage = (ProjectLanguage) obj2;
                // getClass on each argument throws NullPointerException for null, before any job
                // is cancelled.
                contextHolder2.getClass();
                projectLanguage.getClass();
                // mutableState2 holds the job from the previous call; cancelling it first means a
                // new language choice replaces the earlier work and does not run beside it.
                CoroutineElement coroutineElement = (CoroutineElement) mutableState2.getValue();
                if (coroutineElement != null) {
                    coroutineElement.cancel(null);
                }
                // The new job is stored back into the same state so that the next call can cancel
                // it.
                mutableState2.setValue(CoroutineLauncher.launch(launchScope, null, new DeliveryLambda(this.flag, projectLanguage, mutableState22, mutableState23, contextHolder2, null), 3));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier2 modifier2 = (Modifier2) this.first;
                RemovedWatermarkCapture removedWatermarkCapture = (RemovedWatermarkCapture) this.second;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = (Function0) this.third;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs = BitMaskUtils.spreadBitPairs(1);
                WatermarkRemovalComposables.watermarkItem(modifier2, removedWatermarkCapture, this.flag, function02, function03, composer2, spreadBitPairs);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function04 = (Function0) this.fourth;
                Modifier2 modifier22 = (Modifier2) this.first;
                SwitchRowConfig switchRowConfig = (SwitchRowConfig) this.second;
                ContentLambda contentLambda = (ContentLambda) this.third;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // As in case 2, the final argument is computed from a constant and not from obj2.
                int spreadBitPairs2 = BitMaskUtils.spreadBitPairs(196609);
                SwitchRowKt.switchRow(function04, modifier22, this.flag, switchRowConfig, contentLambda, composer3, spreadBitPairs2);
                return Unit.INSTANCE;
            }
            case 4: {
                BeautyParamItem beautyParamItem = (BeautyParamItem) this.first;
                BeautyParamController beautyParamController = (BeautyParamController) this.second;
                MutableState2 mutableState24 = (MutableState2) this.third;
                MutableState2 mutableState25 = (MutableState2) this.fourth;
                UiComposer composer4 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 columnModifier = Paddings.paddingSymmetric(0.0F, 24.0F, 1, modifierCompanion);
                    ColumnPolicy columnPolicy = RememberHelpers.rememberPair(new Arrangement2(8.0F, true, new AlignmentLambdas((byte) 25)), Alignments.start, composer4, 6);
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts and are written into it by the setters below.
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    ComposerState composerState = composer4.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer4, columnModifier);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeSetters.constructor;
                    // A node is created only while the composer is inserting; on recomposition
                    // useNode reuses the existing one, and the setters update it in place.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeUpdater.set(composer4, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    ComposeUpdater.set(composer4, composerState, setLocalMap);
                    Integer keyHash = hashCode;
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    ComposeUpdater.setKeyed(composer4, keyHash, setCompositeKeyHash);
                    NodeInitializer nodeInitializer = ComposeNodeSetters.initializer;
                    ComposeUpdater.init(composer4, nodeInitializer);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeUpdater.set(composer4, materialized, setModifier);
                    // Second node, nested in the column and closed by the end(true) after the
                    // button list.
                    Alignment5 rowPolicy = BoxBuilder.rememberSpec(new Arrangement2(8.0F, true, new AlignmentLambdas((byte) 25)), Alignments.top, composer4, 6);
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    ComposerState composerState2 = composer4.currentLocalMap();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer4, modifierCompanion);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUpdater.set(composer4, rowPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer4, composerState2, setLocalMap);
                    NodeHelpers.applyKeyHash(hashCode2, composer4, setCompositeKeyHash, composer4, nodeInitializer);
                    ComposeUpdater.set(composer4, materialized2, setModifier);
                    Modifier2 resetModifier = Paddings.paddingEach(modifierCompanion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The reset button receives true exactly when no beauty item is selected.
                    boolean noItem = beautyParamItem == null;
                    // The reset callback is rebuilt only when the controller instance has changed
                    // or the slot is still empty; otherwise the remembered one is reused.
                    boolean controllerChanged = composer4.changedInstance(beautyParamController);
                    Object resetAction = composer4.rememberedValue();
                    if (controllerChanged || resetAction == emptyMarker) {
                        resetAction = new BeautyResetAction(beautyParamController, (byte) 2);
                        composer4.updateRememberedValue(resetAction);
                    }
                    ResetButtons.resetButton(6, 0, composer4, resetModifier, (Function0) resetAction, noItem);
                    // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F, because 1.0 is already
                    // below the limit.
                    TextStyle4 textStyle4 = new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    Arrangement2 arrangement2 = new Arrangement2(8.0F, true, new AlignmentLambdas((byte) 25));
                    Insets2 insets2 = Paddings.paddingValues(0.0F, 0.0F, 16.0F, 0.0F, 11);
                    // Uses | and not ||, so all three changed checks run on every pass; skipping
                    // one would shift the slot reads that follow.
                    boolean paramInputsChanged = composer4.changed(beautyParamItem) | composer4.changedInstance(beautyParamController) | composer4.changedBoolean(this.flag);
                    Object paramCallback = composer4.rememberedValue();
                    if (paramInputsChanged || paramCallback == emptyMarker) {
                        paramCallback = new BeautyParamCallback(beautyParamItem, beautyParamController, this.flag, (byte) 0);
                        composer4.updateRememberedValue(paramCallback);
                    }
                    Button2.render(textStyle4, null, insets2, arrangement2, null, null, false, null, (Function1) paramCallback, composer4, 24960, 490);
                    composer4.end(true);
                    // With no item, an empty replace group takes the place of the sliders, so the
                    // end(false) below closes a group in both cases.
                    if (beautyParamItem == null) {
                        composer4.startReplaceGroup(-2137735121);
                    } else {
                        composer4.startReplaceGroup(-2137735120);
                        String stringResource = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.face_beauty_filter, composer4);
                        // The stored fraction becomes a whole percent by truncation: 0.456 * 100 =
                        // 45.6, cast to 45.
                        int filterPercent = (int) (((Number) mutableState24.getValue()).doubleValue() * 100.0d);
                        boolean filterInputsChanged = composer4.changedInstance(beautyParamController) | composer4.changed(beautyParamItem);
                        Object filterCallback = composer4.rememberedValue();
                        if (filterInputsChanged || filterCallback == emptyMarker) {
                            // The filter and makeup callbacks get the two states in swapped order
                            // and different ids (0 and 1), so each slider's callback receives its
                            // own state first.
                            filterCallback = new IntensitySliderCallback(beautyParamController, beautyParamItem, mutableState24, mutableState25, (byte) 0);
                            composer4.updateRememberedValue(filterCallback);
                        }
                        ComposeHelpers7.ComposeLabelBlock(null, stringResource, filterPercent, (Function1) filterCallback, null, composer4, 0, 17);
                        int makeupPercent = (int) (((Number) mutableState25.getValue()).doubleValue() * 100.0d);
                        boolean makeupInputsChanged = composer4.changedInstance(beautyParamController) | composer4.changed(beautyParamItem);
                        Object makeupCallback = composer4.rememberedValue();
                        if (makeupInputsChanged || makeupCallback == emptyMarker) {
                            makeupCallback = new IntensitySliderCallback(beautyParamController, beautyParamItem, mutableState25, mutableState24, (byte) 1);
                            composer4.updateRememberedValue(makeupCallback);
                        }
                        ComposeHelpers7.ComposeLabelBlock(null, "妆容", makeupPercent, (Function1) makeupCallback, null, composer4, 48, 17);
                    }
                    // Closes the replace group from either branch; the end(true) after it closes
                    // the outer column node.
                    composer4.end(false);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MyVideoItem myVideoItem = (MyVideoItem) this.first;
                MutableState2 mutableState26 = (MutableState2) this.second;
                MutableState2 mutableState27 = (MutableState2) this.third;
                MutableState2 mutableState28 = (MutableState2) this.fourth;
                UiComposer composer5 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                RowAlignment rowAlignment = Alignments.centerVertically;
                if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier2 sheetModifier = Paddings.paddingEach(Backgrounds.background(Sizes.fillWidth(modifierCompanion2, 1.0F), SheetColors.surface, CornerShapes.rounded(16.0F, 16.0F, 0.0F, 0.0F, 12)), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    // The sheet column is the parent of both optional rows below; its node is set
                    // up with the same create-or-reuse pattern as in case 4.
                    ColumnPolicy columnPolicy2 = RememberHelpers.rememberPair(Arrangement3.top, Alignments.start, composer5, 0);
                    int hashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    ComposerState composerState3 = composer5.currentLocalMap();
                    Modifier2 materialized3 = ModifierMaterializer.materialize(composer5, sheetModifier);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor nodeConstructor2 = ComposeNodeSetters.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = ComposeNodeSetters.setMeasurePolicy;
                    ComposeUpdater.set(composer5, columnPolicy2, setMeasurePolicy2);
                    NodeSetter setLocalMap2 = ComposeNodeSetters.setLocalMap;
                    ComposeUpdater.set(composer5, composerState3, setLocalMap2);
                    Integer keyHash2 = hashCode3;
                    NodeSetter setCompositeKeyHash2 = ComposeNodeSetters.setCompositeKeyHash;
                    ComposeUpdater.setKeyed(composer5, keyHash2, setCompositeKeyHash2);
                    NodeInitializer nodeInitializer2 = ComposeNodeSetters.initializer;
                    ComposeUpdater.init(composer5, nodeInitializer2);
                    NodeSetter setModifier2 = ComposeNodeSetters.setModifier;
                    ComposeUpdater.set(composer5, materialized3, setModifier2);
                    RowArrangement rowArrangement = Arrangement3.start;
                    // flag decides whether the rename row and its divider appear; the else branch
                    // opens an empty replace group, so the end(false) after it closes a group in
                    // both cases.
                    if (this.flag) {
                        composer5.startReplaceGroup(1865553321);
                        Modifier2 renameRowModifier = Sizes.height(Sizes.fillWidth(modifierCompanion2, 1.0F), 52.0F);
                        // Created once and then reused. No input comparison is made, so the action
                        // keeps the states it captured in the first composition.
                        Object renameAction = composer5.rememberedValue();
                        if (renameAction == emptyMarker) {
                            renameAction = new ActionInvoker7(mutableState26, mutableState27, (byte) 12);
                            composer5.updateRememberedValue(renameAction);
                        }
                        Modifier2 renameRowPadded = Paddings.paddingSymmetric(24.0F, 0.0F, 2, Clickables.clickable(renameRowModifier, false, null, (Function0) renameAction, 15));
                        Alignment5 renameRowPolicy = BoxBuilder.rememberSpec(rowArrangement, rowAlignment, composer5, 48);
                        int hashCode4 = Long.hashCode(composer5.compoundKeyHash);
                        ComposerState composerState4 = composer5.currentLocalMap();
                        Modifier2 materialized4 = ModifierMaterializer.materialize(composer5, renameRowPadded);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(nodeConstructor2);
                        } else {
                            composer5.useNode();
                        }
                        ComposeUpdater.set(composer5, renameRowPolicy, setMeasurePolicy2);
                        ComposeUpdater.set(composer5, composerState4, setLocalMap2);
                        NodeHelpers.applyKeyHash(hashCode4, composer5, setCompositeKeyHash2, composer5, nodeInitializer2);
                        ComposeUpdater.set(composer5, materialized4, setModifier2);
                        Modifier2 iconModifier = Sizes.size(modifierCompanion2, 24.0F);
                        IconPainter editPainter = ProjectListComposables.painterFor(com.rennovel.vlogger.R.drawable.ic_edit_20dp, 6, composer5);
                        long contentColor = ColorScheme3.content;
                        IconViews.icon(editPainter, null, iconModifier, contentColor, composer5, 440, 0);
                        TextKt2.text(LayoutHelpers.spacedString(12.0F, com.rennovel.vlogger.R.string.general_rename, composer5, composer5, modifierCompanion2), null, contentColor, TextSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131058);
                        composer5.end(true);
                        Dividers.line(Backgrounds.background(Sizes.height(Sizes.fillWidth(modifierCompanion2, 1.0F), 1.0F), ColorScheme3.divider, BasicShapes.rectangle), composer5, 0);
                    } else {
                        composer5.startReplaceGroup(1835401357);
                    }
                    composer5.end(false);
                    // The delete row appears only when PathUtils.isTerminal accepts the item;
                    // otherwise an empty replace group keeps the group count balanced.
                    if (PathUtils.isTerminal(myVideoItem)) {
                        composer5.startReplaceGroup(1867015188);
                        Modifier2 deleteRowModifier = Sizes.height(Sizes.fillWidth(modifierCompanion2, 1.0F), 52.0F);
                        Object deleteAction = composer5.rememberedValue();
                        if (deleteAction == emptyMarker) {
                            // Shares mutableState26 with the rename action but pairs it with
                            // mutableState28 and id 13, where the rename action uses
                            // mutableState27 and id 12; it is likewise created once and never
                            // rebuilt.
                            deleteAction = new ActionInvoker7(mutableState26, mutableState28, (byte) 13);
                            composer5.updateRememberedValue(deleteAction);
                        }
                        Modifier2 deleteRowPadded = Paddings.paddingSymmetric(24.0F, 0.0F, 2, Clickables.clickable(deleteRowModifier, false, null, (Function0) deleteAction, 15));
                        Alignment5 deleteRowPolicy = BoxBuilder.rememberSpec(rowArrangement, rowAlignment, composer5, 48);
                        int hashCode5 = Long.hashCode(composer5.compoundKeyHash);
                        ComposerState composerState5 = composer5.currentLocalMap();
                        Modifier2 materialized5 = ModifierMaterializer.materialize(composer5, deleteRowPadded);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(nodeConstructor2);
                        } else {
                            composer5.useNode();
                        }
                        ComposeUpdater.set(composer5, deleteRowPolicy, setMeasurePolicy2);
                        ComposeUpdater.set(composer5, composerState5, setLocalMap2);
                        NodeHelpers.applyKeyHash(hashCode5, composer5, setCompositeKeyHash2, composer5, nodeInitializer2);
                        ComposeUpdater.set(composer5, materialized5, setModifier2);
                        Modifier2 iconModifier2 = Sizes.size(modifierCompanion2, 24.0F);
                        IconPainter deletePainter = ProjectListComposables.painterFor(com.rennovel.vlogger.R.drawable.ic_delete4, 6, composer5);
                        long contentColor2 = ColorScheme3.content;
                        IconViews.icon(deletePainter, null, iconModifier2, contentColor2, composer5, 440, 0);
                        TextKt2.text(LayoutHelpers.spacedString(12.0F, com.rennovel.vlogger.R.string.my_videos_more_delete, composer5, composer5, modifierCompanion2), null, contentColor2, TextSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131058);
                        composer5.end(true);
                    } else {
                        composer5.startReplaceGroup(1835401357);
                    }
                    composer5.end(false);
                    // Closes the sheet column opened at the start of this case.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch, reached for id 6 from its dedicated constructor and for any id
                // outside 0 to 5; it forwards flag, the result item and the three callbacks to the
                // result panel.
                ResultItem resultItem = (ResultItem) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function07 = (Function0) this.fourth;
                Function0 function08 = (Function0) this.third;
                UiComposer composer6 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as cases 2 and 3: the change bits come from a constant through
                // spreadBitPairs, and the incoming integer is only null-checked.
                int spreadBitPairs3 = BitMaskUtils.spreadBitPairs(7);
                OverlayPanels.resultPanel(this.flag, resultItem, function1, function07, function08, composer6, spreadBitPairs3);
                return Unit.INSTANCE;
            }
        }
    }
}
