/*
 * Packs six untyped captured values and a kind byte into one three-argument composable lambda, and
 * invoke casts those values to the types each kind expects before drawing. Kind 0 lays out a
 * padded scrolling column with a saved-work header, a share section and footer content. Kind 1
 * shows an image feedback dialog, and kind 2 draws a list inside a box in one of two layouts
 * chosen by an experiment flag. Any other kind builds video settings choices from lists and
 * ranges. Every branch keeps its callbacks in composer slots and rebuilds them only when their
 * inputs change.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Range;

import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MultiStateComposable implements Function3 {
    /**
     * Selects the branch in invoke: values 0, 1 and 2 have their own cases, and any other value
     * falls to the video settings case.
     */
    public final byte kind;
    /**
     * The six slots have no fixed type; each branch casts them differently, so callers must fill
     * them in the order that kind's case reads them, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public MultiStateComposable(
            Object first, Object second, Object third,
            Object fourth, Object fifth, Object sixth,
            byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes kind to 0. Because fifth and sixth come before fourth in the parameter list, the
     * trailing String lands in fourth, which case 0 reads as footer text.
     */
    public MultiStateComposable(Object first,
                                SavedWorkInfo second,
                                String third,
                                Function0 fifth,
                                ComposableLambda2 sixth,
                                String fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object receiver, Object first, Object second) {
        // Holds 2, the value OR-ed into the flags by case 0 when the composer reports the receiver
        // unchanged; 4 marks it as changed.
        int spacersNeeded = 2;
        // Every rememberedValue result is compared against this value. A match means the slot
        // holds nothing yet, so the block builds and stores a fresh object.
        AiCopyTracker EMPTY = BufferPools.bytePool;
        switch (this.kind) {
            case 0: {
                SavedWorkInfo ownerInfo = (SavedWorkInfo) this.second;
                String shareText = (String) this.third;
                Function0 onShare = (Function0) this.fifth;
                ComposableLambda2 content = (ComposableLambda2) this.sixth;
                String footerText = (String) this.fourth;
                SpacingProvider spacing = (SpacingProvider) receiver;
                UiComposer composer = (UiComposer) first;
                int changedFlags = (Integer) second;

                // Calling getClass on null throws NullPointerException, so this acts as a non-null
                // check on the receiver.
                spacing.getClass();
                // Bits 1 and 2 (mask 6) carry the receiver's change state. When neither is set the
                // caller did not know it, so the composer is asked, and 4 (changed) or 2
                // (unchanged) is recorded. Example: flags 0 with an unchanged spacing become 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(spacing) ? 4 : spacersNeeded;
                }
                // The 0x13 mask keeps bit 0, the receiver bits and bit 16; the value 18 (2 + 16)
                // yields false, and in that case the else branch may skip. Example: flags 18 give
                // 18 & 0x13 = 18, so false; flags 20 give 16, so true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Builds the column modifier from the inside out: SizeModifiers.bothWeight,
                    // then a solid theme background, then scrolling with state remembered in the
                    // composer, then padding from the spacing receiver.
                    ContextElement modifier = PaddingModifiers.withPadding(
                            ScrollModifiers.applyScroll(
                                    ComposeUtils.withSolidBackground(
                                            SizeModifiers.bothWeight,
                                            ThemeColors.background,
                                            StreamHelper.instance
                                    ),
                                    ScrollModifiers.rememberPromotionScroll(0, 1, composer),
                                    true
                            ),
                            spacing
                    );
                    HorizontalBias alignment = CompatHost.columnAlign;
                    ColumnPolicy column = RememberHelpers.rememberPair(
                            ArrangementDefaults.columnArrangement,
                            alignment,
                            composer,
                            48
                    );
                    // The compound key hash, the current locals and the materialized modifier are
                    // captured before the node is opened, so they can be written into it below.
                    int contentHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ContextElement combinedModifier = ModifierChain.materialize(composer, modifier);
                    ComposeNodeFactory2.companion.getClass();
                    CompositionLocalDefault factory = ComposableSlots.nodeFactory;
                    // Opens a reusable node: while inserting, a new one is created from the
                    // factory, otherwise the existing node is reused. The matching close is
                    // end(true) further down.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, locals, key hash and modifier into the node
                    // through these helpers, with the node check run before the modifier is set.
                    ColorUtilsKt.setIfChanged(composer, column, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setLocals);
                    ColorUtilsKt.setIfEnabled(composer, contentHash, ComposableSlots.setKeyHash);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.nodeCheck);
                    ColorUtilsKt.setIfChanged(composer, combinedModifier, ComposableSlots.setModifier);
                    // Children are emitted in order: a header with the saved-work info and share
                    // callback, then a share section with one 16-unit padding value, then the
                    // footer.
                    ExportSuccessKt.SavedToMyWorks(
                            this.first,
                            ownerInfo,
                            shareText,
                            onShare,
                            composer,
                            0
                    );
                    EmptyModifier horizontalModifier = EmptyModifier.INSTANCE;
                    ExportSuccessKt.ShareSection(
                            PaddingModifiers.padEachDefaults(
                                    horizontalModifier,
                                    0.0F, 16.0F, 0.0F, 0.0F,
                                    13
                            ),
                            content,
                            composer,
                            6
                    );
                    // A replace group wraps the footer. end(false) closes it, and end(true) then
                    // closes the node opened by startReusableNode, so these two ends must stay in
                    // this order.
                    composer.startReplaceGroup(-1584461528);
                    ExportSuccessKt.ExportSuccessContent(
                            48,
                            composer,
                            PaddingModifiers.padSymmetric(horizontalModifier, 16.0F, 16.0F),
                            footerText
                    );
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Skipping keeps the previously emitted content when the flags show nothing
                    // needs to run.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 reads a scope, a sheet state, a dialog state, click callbacks, a
                // six-argument handler and fusion result arguments from the six slots.
                TaskScope scope = (TaskScope) this.first;
                SheetStateHolder sheetState = (SheetStateHolder) this.second;
                ValueProvider3 dialogState = (ValueProvider3) this.third;
                ClickState callbacks = (ClickState) this.fourth;
                Function6 handler = (Function6) this.fifth;
                FusionResultArgs args = (FusionResultArgs) this.sixth;
                ClampModifiers modifier = (ClampModifiers) receiver;
                UiComposer composer = (UiComposer) first;
                int changedFlags = ((Integer) second).intValue();

                modifier.getClass();
                // Here the mask is 0x11 and the skip value is 16, so the receiver's change bits
                // are not consulted. Example: flags 16 give false, and flags 17 give 17 & 0x11 =
                // 17, so true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Uses | instead of || so that every changed call runs each time, which keeps
                    // the composer's comparisons in step from one recomposition to the next.
                    boolean stateChanged = composer.changedInstance(scope)
                            | composer.changedInstance(sheetState)
                            | composer.changed(dialogState)
                            | composer.changed(callbacks)
                            | composer.changed(handler)
                            | composer.changed(args);
                    // The dialog content lambda is rebuilt only when one of the six inputs changed
                    // or the slot is still empty; otherwise the stored lambda is reused and keeps
                    // the same identity.
                    Object dialogProvider = composer.rememberedValue();
                    if (stateChanged || dialogProvider == EMPTY) {
                        dialogProvider = new ComposableLambdaDispatcher(
                                scope,
                                sheetState,
                                callbacks,
                                handler,
                                args,
                                dialogState,
                                (byte) 6
                        );
                        composer.updateRememberedValue(dialogProvider);
                    }

                    ComposeDialogsKt.showImageFeedbackDialog(
                            (Function2) dialogProvider,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope2 boxScope = (BoxScope2) receiver;
                UiComposer composer = (UiComposer) first;
                int changedFlags = ((Integer) second).intValue();
                int insetFlag = ProjectLanguageHolder.stable;
                // Kind 2 reads a holder with spacing and elevation states plus five state
                // providers, while the box scope supplies the maximum width and height.
                ProjectLanguageHolder holder = (ProjectLanguageHolder) this.first;
                ValueProvider3 brushState = (ValueProvider3) this.second;
                ValueProvider3 projectLanguage = (ValueProvider3) this.third;
                MutableValue videoListState = (MutableValue) this.fourth;
                ValueProvider3 maxRowsLimit = (ValueProvider3) this.fifth;
                ValueProvider3 maxRowsProvider = (ValueProvider3) this.sixth;
                AlignmentBias insetsAlignment = CompatHost.boxAlign;

                boxScope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // The start and end values are seeded only once, from the box's maximum width
                    // and height, and kept in mutable state. Later size changes do not reset them
                    // here; both states are handed to the effect below.
                    Object insetsStart = composer.rememberedValue();
                    if (insetsStart == EMPTY) {
                        float startPadding = boxScope.getMaxWidth();
                        insetsStart = androidx.compose.runtime.e.e(new DpBox(startPadding));
                        composer.updateRememberedValue(insetsStart);
                    }
                    MutableValue startInsets = (MutableValue) insetsStart;

                    Object endInsets = composer.rememberedValue();
                    if (endInsets == EMPTY) {
                        float endPadding = boxScope.getMaxHeight();
                        endInsets = androidx.compose.runtime.e.e(new DpBox(endPadding));
                        composer.updateRememberedValue(endInsets);
                    }

                    MutableValue endInsetsValue = (MutableValue) endInsets;
                    IntValueState outerSpacing = holder.outerSpacing;
                    IntValueState innerSpacing = holder.innerSpacing;
                    IntValueState paddingStartState = holder.paddingStart;
                    IntValueState itemElevationState = holder.itemElevation;
                    // The current outer spacing and fresh Dp boxes of the maximum width and height
                    // are passed with the effect to rememberScopedEffectTriple.
                    Integer displayedCount = outerSpacing.current();

                    float centerPadding = boxScope.getMaxWidth();
                    DpBox centerPaddingDp = new DpBox(centerPadding);
                    float itemHeightPadding = boxScope.getMaxHeight();
                    DpBox itemHeightPaddingDp = new DpBox(itemHeightPadding);

                    // True when the holder instance changed or when receiver bits 1 to 3 equal 4,
                    // the changed mark set above; either one rebuilds the effect lambda. Example:
                    // flags 4 give 4 & 14 = 4, so rebuild.
                    boolean effectKeysMatch = composer.changedInstance(holder) | (changedFlags & 14) == 4;
                    Object effect = composer.rememberedValue();
                    if (effectKeysMatch || effect == EMPTY) {
                        effect = new SwitchingSuspendLambda(
                                holder,
                                boxScope,
                                endInsetsValue,
                                startInsets,
                                null,
                                (byte) 20
                        );
                        composer.updateRememberedValue(effect);
                    }

                    ComposeStateHelpers.rememberScopedEffectTriple(
                            displayedCount,
                            centerPaddingDp,
                            itemHeightPaddingDp,
                            (Function2) effect,
                            composer
                    );
                    // The derived visibility state is keyed by the language ordinal, with -1
                    // standing for no language, so switching languages, or to or from null,
                    // rebuilds it.
                    ProjectLanguage language = (ProjectLanguage) projectLanguage.getValue();
                    boolean languageMatch = composer.changedInt(language == null ? -1 : language.ordinal());
                    Object visibleState = composer.rememberedValue();
                    if (languageMatch || visibleState == EMPTY) {
                        visibleState = DerivedStates.derive(
                                new StateValueSupplier(projectLanguage, (byte) 3)
                        );
                        composer.updateRememberedValue(visibleState);
                    }

                    ValueProvider3 createVisible = (ValueProvider3) visibleState;
                    // The experiment flag chooses between the expanded and compact list. Each
                    // branch opens a replace group with its own key and closes it with end(false),
                    // so the composer keeps the two layouts apart.
                    boolean createExperiment = holder.isExperimentEnabled();
                    EmptyModifier insetsAligned = EmptyModifier.INSTANCE;
                    if (createExperiment) {
                        composer.startReplaceGroup(1322452923);
                        // Both branches build the same modifier chain: aligned in the box, start
                        // padding from the start state, horizontal padding from the end state,
                        // then applyAlpha with the current outer spacing.
                        ContextElement aligned = boxScope.align(insetsAligned, insetsAlignment);
                        ContextElement startOffset = SizeModifiers.paddingStart(
                                aligned,
                                ((DpBox) startInsets.getValue()).value
                        );
                        ContextElement paddedInsets = SizeModifiers.paddingHorizontal(
                                startOffset,
                                ((DpBox) endInsetsValue.getValue()).value
                        );
                        ContextElement decorated = ExportSuccessKt.applyAlpha(
                                paddedInsets,
                                outerSpacing.current()
                        );
                        List items = (List) videoListState.getValue();
                        // Throws NullPointerException if the list state holds null, before any of
                        // it reaches the renderer.
                        items.getClass();
                        int itemSpacing = itemElevationState.current();
                        long color = ColorFactory.fromArgb(paddingStartState.current());
                        float wrapContentElevation = DpValue.toDp(innerSpacing.current());
                        Number rowsLimit = (Integer) maxRowsLimit.getValue();
                        rowsLimit.getClass();
                        int outerLimit = rowsLimit.intValue();
                        // Both values come from the same derived state: enablePadding is the flag
                        // itself, and backgroundAlpha maps true to 1.0 and false to 0.0.
                        boolean enablePadding = (Boolean) createVisible.getValue();
                        float backgroundAlpha = ((Boolean) createVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
                        boolean handlerChanged = composer.changedInstance(holder);
                        Object effect2 = composer.rememberedValue();
                        if (handlerChanged || effect2 == EMPTY) {
                            effect2 = new ScreenContentLambda2(holder, (byte) 3);
                            composer.updateRememberedValue(effect2);
                        }
                        Function2 handler = (Function2) effect2;

                        // This callback has no inputs, so it is created once when the slot is
                        // empty and then reused.
                        effect2 = composer.rememberedValue();
                        if (effect2 == EMPTY) {
                            effect2 = new SwitchFunction((byte) 28);
                            composer.updateRememberedValue(effect2);
                        }
                        Function1 onPosition = (Function1) effect2;

                        // Rebuilt when either the brush state or the holder instance changes.
                        boolean renderChanged = composer.changed(brushState) | composer.changedInstance(holder);
                        effect2 = composer.rememberedValue();
                        if (renderChanged || effect2 == EMPTY) {
                            effect2 = new LanguageHolderCallback(holder, brushState, (byte) 1);
                            composer.updateRememberedValue(effect2);
                        }

                        Function1 onDelete = (Function1) effect2;
                        ComposableLambda2 trailingContent =
                                ComposeHelpersKt2.rememberLambda(
                                        -685968505,
                                        new ComposeLambdaDispatcher2(
                                                holder,
                                                brushState,
                                                (byte) 14
                                        ),
                                        composer
                                );
                        DistanceLogTag.renderExpanded(
                                decorated,
                                items,
                                itemSpacing,
                                color,
                                wrapContentElevation,
                                false,
                                outerLimit,
                                false,
                                enablePadding,
                                backgroundAlpha,
                                handler,
                                onPosition,
                                onDelete,
                                trailingContent,
                                composer,
                                196608,
                                3120,
                                128
                        );
                        composer.end(false);
                    } else {
                        // The compact layout takes its row limit from maxRowsProvider rather than
                        // maxRowsLimit and has no visibility inputs. Its three callbacks are
                        // remembered in the same way as in the expanded layout.
                        composer.startReplaceGroup(1325281208);
                        ContextElement aligned = boxScope.align(insetsAligned, insetsAlignment);
                        ContextElement startOffset = SizeModifiers.paddingStart(
                                aligned,
                                ((DpBox) startInsets.getValue()).value
                        );
                        ContextElement paddedInsets = SizeModifiers.paddingHorizontal(
                                startOffset,
                                ((DpBox) endInsetsValue.getValue()).value
                        );
                        ContextElement visibilityModifier = ExportSuccessKt.applyAlpha(
                                paddedInsets,
                                outerSpacing.current()
                        );
                        List items = (List) videoListState.getValue();
                        items.getClass();
                        int itemSpacing = itemElevationState.current();
                        long rowPadding = ColorFactory.fromArgb(paddingStartState.current());
                        float wrapContentElevation = DpValue.toDp(innerSpacing.current());
                        int outerLimit = ((Number) maxRowsProvider.getValue()).intValue();
                        boolean handlerChanged = composer.changedInstance(holder);
                        Object effect2 = composer.rememberedValue();
                        if (handlerChanged || effect2 == EMPTY) {
                            effect2 = new ScreenContentLambda2(holder, (byte) 2);
                            composer.updateRememberedValue(effect2);
                        }
                        Function2 handler = (Function2) effect2;

                        boolean backgroundChanged = composer.changed(brushState) | composer.changedInstance(holder);
                        effect2 = composer.rememberedValue();
                        if (backgroundChanged || effect2 == EMPTY) {
                            effect2 = new LanguageHolderCallback(holder, brushState, (byte) 0);
                            composer.updateRememberedValue(effect2);
                        }
                        Function1 deltaCallback = (Function1) effect2;

                        boolean flushChanged = composer.changedInstance(holder);
                        effect2 = composer.rememberedValue();
                        if (flushChanged || effect2 == EMPTY) {
                            effect2 = new ActionDispatcher7((byte) 0, holder);
                            composer.updateRememberedValue(effect2);
                        }
                        Function1 flushCallback = (Function1) effect2;

                        DistanceLogTag.renderCompact(
                                visibilityModifier,
                                items,
                                itemSpacing,
                                rowPadding,
                                wrapContentElevation,
                                false,
                                outerLimit,
                                handler,
                                deltaCallback,
                                flushCallback,
                                composer,
                                196608,
                                0
                        );
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Any other kind reads a list of countdown options to exclude, integer ranges, a
                // countdown option, a capture size and two actions.
                ArrayList locks = (ArrayList) this.first;
                Range[] sources = (Range[]) this.second;
                CountdownOption data = (CountdownOption) this.third;
                CaptureSizeInfo rawValue = (CaptureSizeInfo) this.fourth;
                CameraFragmentAction action = (CameraFragmentAction) this.fifth;
                CameraFragmentAction preset = (CameraFragmentAction) this.sixth;
                DialogInterface configuration = (DialogInterface) receiver;
                UiComposer composer = (UiComposer) first;

                // Throws NullPointerException on a null receiver before any work is done.
                configuration.getClass();
                // Offers every CountdownOption not present in locks. Duplicates in locks are
                // harmless because the list is turned into a set first; for example, an option
                // listed twice is still removed just once.
                Set next = ArraysKt.subtract(CountdownOption.values(), (Iterable) CollectionsKt.toSet(locks));
                CaptureSizeInfo[] values = CaptureSizeInfo.values();
                // Keeps each CaptureSizeInfo whose value falls inside at least one range, in
                // values() order. The break stops at the first match, so an entry covered by
                // overlapping ranges is added only once. Example: ranges 0..30 and 20..60 with
                // value 25 add it once, and an empty sources array leaves the list empty.
                ArrayList result = new ArrayList();
                for (CaptureSizeInfo info : values) {
                    for (Range range : sources) {
                        if (range.contains(Integer.valueOf(info.value))) {
                            result.add(info);
                            break;
                        }
                    }
                }

                Collection elements = (Collection) next;
                // Each handler is keyed on the dialog instance and on its own action, so changing
                // one action rebuilds only that handler. The same local is reused for the second
                // remember.
                boolean dependencyChanged = composer.changedInstance(configuration) | composer.changed(action);
                Object handler = composer.rememberedValue();
                if (dependencyChanged || handler == EMPTY) {
                    handler = new TaggedLambda4(configuration, action, (byte) 2);
                    composer.updateRememberedValue(handler);
                }
                Function1 startHandler = (Function1) handler;

                dependencyChanged = composer.changedInstance(configuration) | composer.changed(preset);
                handler = composer.rememberedValue();
                if (dependencyChanged || handler == EMPTY) {
                    handler = new TaggedLambda4(configuration, preset, (byte) 3);
                    composer.updateRememberedValue(handler);
                }

                VideoUiComposables.showVideoSettings(
                        null,
                        elements,
                        result,
                        data,
                        rawValue,
                        startHandler,
                        (Function1) handler,
                        composer,
                        0
                );
                return Unit.INSTANCE;
            }
        }
    }
}
