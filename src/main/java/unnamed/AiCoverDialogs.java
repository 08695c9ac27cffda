/*
 * Renders a full-screen loading page for one AI cover generation job from an
 * AiCoverLoadingUiState, and adds a helper that opens the template detail activity. showScreen
 * observes the controller's state and builds remembered callbacks bound to it. It passes them to
 * showContent, which lays out a top row, then either failure content or the progress status, and
 * optionally a cancel confirmation dialog. Each composable opens a restart group with a fixed key,
 * folds per-argument change bits into an int, and runs or skips its body. It then closes the group
 * and attaches a restart block. getLipstickIcon lazily builds a vector icon and caches it in a
 * static field.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Static holder for the loading-screen composables, the cached lipstick icon and the detail-screen
 * launcher; being abstract, it is never instantiated.
 */
public abstract class AiCoverDialogs {
    /**
     * Cache for getLipstickIcon; null until the first call builds it.
     */
    public static OverlayStyle lipstickIcon;

    /**
     * Shows the cancel confirmation dialog. flags carries a 3-bit slot per argument: bits 1-3 for
     * isCanceling, 4-6 for onConfirm and 7-9 for onDismiss. When a caller leaves a slot at zero,
     * this method compares that argument itself, writing 4/32/256 for changed or 2/16/128 for
     * unchanged.
     */
    public static final void showCancelConfirmDialog(boolean isCanceling, Function0 onConfirm, Function0 onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(1449211576);
        int bits;
        // (flags & 6) == 0 means the caller supplied no change information for isCanceling, so it
        // is checked here; otherwise the caller's bits are kept as they are.
        if ((flags & 6) == 0) {
            bits = (composer.changed(isCanceling) ? 4 : 2) | flags;
        } else {
            bits = flags;
        }
        if ((flags & 0x30) == 0) {
            bits |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            bits |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 picks bit 0 plus the unchanged bit of each slot. The result equals 146 (2|16|128)
        // only when all three arguments are unchanged and bit 0 is clear, which lets the body be
        // skipped. Example: a changed isCanceling gives 4|16|128 = 148, and 148 & 0x93 = 144, so
        // the body runs.
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            // While a cancel is in progress, both dialog flags derived from notCanceling become
            // false and the confirm label switches to the other literal.
            boolean notCanceling = !isCanceling;
            // Shifting by 9 moves onConfirm's slot (bits 4-6) to bits 13-15 and onDismiss's slot
            // (bits 7-9) to bits 16-18. Those are the positions of the two callbacks in
            // renderConfirmDialog's argument list, and the masks 0xe000 and 0x70000 below keep
            // only those two slots.
            int confirmText = bits << 9;
            UiRenderers.renderConfirmDialog(true, "\u786e\u8ba4\u53d6\u6d88\u751f\u6210\uff1f", "\u7ee7\u7eed\u7b49\u5f85",
                    isCanceling ? "\u53d6\u6d88\u4e2d" : "\u786e\u8ba4\u53d6\u6d88", onConfirm, onDismiss,
                    null, ImageLoaders.defaultProviderB, 0L, notCanceling, notCanceling, false,
                    composer, 0xe000 & confirmText | 0x60001b6 | confirmText & 0x70000, 4800);
        } else {
            // Nothing relevant changed, so the composer reuses what this group emitted last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; the restart block is attached only when a scope exists,
        // and it captures the original flags rather than the computed bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableInvoker(isCanceling, onConfirm, onDismiss, flags, (byte) 0);
        }
    }

    /**
     * Builds one line of text from three colored spans and shows it with text size 14 and line
     * height 22, weighted to fill its row. There are no parameters, so flags alone decide whether
     * the body runs.
     */
    public static final void showCoverGeneratingNotice(int flags, Composer composer) {
        composer.startRestartGroup(-1333252103);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            AnnotatedBuilder builder = new AnnotatedBuilder();
            long color;
            // pushStyle returns an index that pop uses to close exactly this style; color is kept
            // so the third span can reuse it.
            int pushed = builder.pushStyle(new SpanStyle(color = Colors.paletteColor2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u5c01\u9762\u6b63\u5728\u751f\u6210\u4e2d\uff0c\u73b0\u5728\u53d6\u6d88\u5c06\u65e0\u6cd5\u67e5\u770b\u672c\u6b21\u7ed3\u679c\uff0c");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(pushed);
            }
            // The middle span uses a different palette color from the text on either side of it.
            int pushed1 = builder.pushStyle(new SpanStyle(Colors.paletteColor6, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u5df2\u6d88\u8017\u7684\u6743\u76ca\u4e0d\u8fd4\u8fd8");
            } finally {
                builder.pop(pushed1);
            }
            int pushed2 = builder.pushStyle(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append("\u3002");
            } finally {
                builder.pop(pushed2);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            FontFamily2 fontFamily = FontDefaults.defaultFontFamily();
            FontWeight2 weight = FontWeight2.NormalAlias;
            long size = ViewTransition.packInt(14);
            long lineHeight = ViewTransition.packInt(22);
            TextStyle style = new TextStyle(0L, size, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
            // weightHorizontal with 1.0F lets the text take the remaining horizontal space of its
            // row.
            TextKt.TextWithAnnotated(annotatedString, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F), 0L, 0L, null, 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 130556);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records only flags, since this function has no other arguments.
            scope.updateBlock = new ArgsInvoker((byte) 10, flags);
        }
    }

    /**
     * Shows the single action button of the failure view. state.canRetry chooses whether the
     * button calls onRetry or onReturnToEdit, and the button is disabled while state.isRetrying is
     * true.
     */
    public static final void showGenerateButton(AiCoverLoadingUiState state, Function0 onRetry, Function0 onReturnToEdit, Composer composer, int flags) {
        composer.startRestartGroup(-852452231);
        // Unlike the dialog, slot 0 is always recomputed here, whatever the caller passed in
        // flags.
        int bits = flags | (composer.changed(state) ? 4 : 2);
        if ((flags & 0x30) == 0) {
            bits |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            bits |= composer.changedInstance(onReturnToEdit) ? 256 : 128;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            ContextElement modifier = SizeModifiers.paddingVertical(SizeModifiers.paddingTopStart(EmptyModifier.INSTANCE, 177.0F), 40.0F);
            boolean enabled = !state.isRetrying;
            // Example: with canRetry false and isRetrying false, the button is enabled and calls
            // onReturnToEdit.
            Function0 action = state.canRetry ? onRetry : onReturnToEdit;
            ActionState cornerShape = BorderDefaults.cornerSize(20.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            ULongQuad buttonColors = ButtonDefaults.buttonColors(ThemeColors.accentColor, 0L, 0L, 0L, composer, 6, 14);
            ButtonKt.Button(action, modifier, enabled, ButtonDefaults.rememberInteractionSource(54, 28, composer), cornerShape, null, buttonColors, null, ComposeHelpersKt2.rememberDelayedState(540171913, new ComposeRouter((byte) 8, state), composer), composer, 805306416, 328);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ResultInvoker(state, onRetry, onReturnToEdit, flags, (byte) 0);
        }
    }

    /**
     * Shows the progress or terminal status: an animated placeholder, two centered text lines
     * chosen from state.phase, and a wait button only while the job is queued or generating.
     */
    public static final void showGenerationStatus(AiCoverLoadingUiState state, Function0 onWait, Composer composer, int flags) {
        composer.startRestartGroup(1727647714);
        int bits = flags | (composer.changed(state) ? 4 : 2);
        if ((flags & 0x30) == 0) {
            bits |= composer.changedInstance(onWait) ? 32 : 16;
        }
        // There are only two slots here, so the mask is 0x13 and the all-unchanged value is 18
        // (2|16).
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            CancelStatus phase = state.phase;
            // phaseActive is 1 only for QUEUED and GENERATING. It decides whether detailText keeps
            // its default and whether the wait button appears below.
            int phaseActive = phase == CancelStatus.QUEUED || phase == CancelStatus.GENERATING ? 1 : 0;
            String statusText = "\u751f\u6210\u5931\u8d25";
            String detailText = "\u661f\u8fb0\u667a\u80fd\u6b63\u5728\u52a0\u901f\u5904\u7406\u4e2d\u2026";
            // The ordinal branches depend on CancelStatus declaration order; reordering its
            // constants would attach the texts to different phases.
            if (phaseActive == 0) {
                int ordinal = phase.ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    // queued or generating keeps the default text
                } else if (ordinal == 2) {
                    detailText = "\u751f\u6210\u5b8c\u6210";
                } else if (ordinal == 3) {
                    detailText = "\u751f\u6210\u5931\u8d25";
                } else if (ordinal == 4) {
                    detailText = "\u6b63\u5728\u53d6\u6d88";
                } else if (ordinal == 5) {
                    detailText = "\u5df2\u53d6\u6d88";
                } else {
                    // An ordinal outside 0-5 logs and returns at once, before any node is emitted.
                    Logger3.logUnknownState();
                    return;
                }
            }
            // statusText is chosen separately. For ordinals 2-5 it ends up as the same literal as
            // detailText; for 0 and 1 it gets its own wait message while detailText keeps its
            // default.
            int ordinal = state.phase.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                statusText = "\u9884\u8ba1\u9700\u8981\u51e0\u5341\u79d2\uff0c\u8bf7\u7a0d\u7b49";
            } else if (ordinal == 2) {
                statusText = "\u751f\u6210\u5b8c\u6210";
            } else if (ordinal == 3) {
                // failure keeps the default text
            } else if (ordinal == 4) {
                statusText = "\u6b63\u5728\u53d6\u6d88";
            } else if (ordinal == 5) {
                statusText = "\u5df2\u53d6\u6d88";
            } else {
                Logger3.logUnknownState();
                return;
            }
            // The outer column centers its children horizontally and uses the default vertical
            // arrangement.
            HorizontalBias horizontal = CompatHost.centerHorizontally;
            ColumnMeasurePolicy column = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocals = composer.currentCompositionLocalMap();
            ContextElement modifier = ModifierChain.composeModifier(composer, EmptyModifier.INSTANCE);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            // Node emission pattern: start a node, create it on first composition or reuse the
            // existing one, then apply measure policy, composition locals, key hash, init block
            // and modifier through the slot setters.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, column, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposableSlots.setCompositionLocalMap;
            ColorUtilsKt.setIfChanged(composer, compositionLocals, setCompositionLocalMap);
            Integer keyHashBoxed = keyHash;
            ComposeNodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHashBoxed, setCompositeKeyHash);
            Icon2 initBlock = ComposableSlots.initBlock;
            ColorUtilsKt.postUpdate(composer, initBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, modifier, setModifier);
            // The same placeholder size and animation config appear in showFailedContent, so both
            // views keep the same layout above their texts.
            TaskUiKt.PagLoadingPlaceholder(SizeModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 222.0F, 200.0F), new AiCoverLoadingAnimationConfig(2), composer, 6);
            LayoutSpacers.ContentBox(composer, SizeModifiers.paddingVertical(EmptyModifier.INSTANCE, 16.0F));
            // The inner column stacks the two texts with 4.0F spacing and reuses the outer
            // column's horizontal alignment value.
            ColumnMeasurePolicy innerColumn = RememberHelpers.rememberPair(new SpacedAligned(4.0F, true, new ArgsInvoker((byte) 25)), horizontal, composer, 54);
            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap innerLocals = composer.currentCompositionLocalMap();
            ContextElement innerModifier = ModifierChain.composeModifier(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, innerColumn, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, innerLocals, setCompositionLocalMap);
            // Takes the key hash, its setter and the init block, the same inputs the outer node
            // applied in separate calls.
            ConversionUtils.applyAll(innerKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            ColorUtilsKt.setIfChanged(composer, innerModifier, setModifier);
            TextStyle hintStyle = TextStyleDefaults.hintStyle();
            TextKt.Text(detailText, null, ColorValue.textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65018);
            TextStyle subtitleStyle = TextStyleDefaults.subtitleStyle();
            TextKt.Text(statusText, null, ThemeColors.secondaryColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65018);
            // Closes the inner column node; the group and endGroup(true) that follow belong to the
            // outer column.
            composer.endGroup(true);
            // Only an active job gets spacing plus the wait button. The two branches use different
            // group keys so the composer can tell the layouts apart, and endGroup(false) below
            // closes the branch's group.
            if (phaseActive != 0) {
                ViewUtils.applyLayoutSpacing(20.0F, 1336726171, composer, composer, EmptyModifier.INSTANCE);
                // bits & 0x70 forwards onWait's slot into the button's onClick slot unchanged.
                // Slot 0 is left empty because the button receives state.isCanceling, not state,
                // so it runs its own check.
                showSecondaryButton(state.isCanceling, onWait, composer, bits & 0x70);
            } else {
                composer.startReplaceableGroup(1330212854);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchedFunction2((byte) 1, flags, state, onWait, false);
        }
    }

    /**
     * Renders the secondary button of the status view. It is disabled while isCanceling is true,
     * which blocks repeat taps during a cancel.
     */
    public static final void showSecondaryButton(boolean isCanceling, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1396863210);
        int bits = flags | (composer.changed(isCanceling) ? 4 : 2);
        // onClick's slot is computed here only when the caller passed none, as in the other
        // composables.
        int checked = (flags & 0x30) == 0 ? bits | (composer.changedInstance(onClick) ? 32 : 16) : bits;
        if (composer.shouldExecute(checked & 1, (checked & 0x13) != 18)) {
            ContextElement modifier = SizeModifiers.paddingVertical(SizeModifiers.paddingTopStart(EmptyModifier.INSTANCE, 177.0F), 40.0F);
            ActionState cornerShape = BorderDefaults.cornerSize(20.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            ULongQuad buttonColors = ButtonDefaults.buttonColors(Colors.paletteColor5, 0L, Colors.paletteColor3, 0L, composer, 390, 10);
            // checked >> 3 & 0xe moves onClick's change bits from slot 1 (bits 4-6) to slot 0
            // (bits 1-3), where Button takes its onClick. Example: a changed onClick sets 32, and
            // 32 >> 3 = 4, the changed value for slot 0.
            ButtonKt.Button(onClick, modifier, !isCanceling, ButtonDefaults.rememberInteractionSource(54, 28, composer), cornerShape, null, buttonColors, null, ImageLoaders.defaultProviderA, composer, checked >> 3 & 0xe | 0x30000030, 328);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda(isCanceling, onClick, flags);
        }
    }

    /**
     * Top-level layout for one UI state. flags from showScreen is 0, so all seven slots are
     * computed here: state in bits 1-3, then each callback three bits higher, up to onReturnToEdit
     * in bits 19-21.
     */
    public static final void showContent(AiCoverLoadingUiState state, Function0 onBackClicked, Function0 onCancelDismissed, Function0 onCancelConfirmed, Function0 onWaitInBackground, Function0 onRetry, Function0 onReturnToEdit, Composer composer, int flags) {
        // Each getClass call throws NullPointerException on a null argument before any group is
        // opened.
        state.getClass();
        boolean isCanceling = state.isCanceling;
        onBackClicked.getClass();
        onCancelDismissed.getClass();
        onCancelConfirmed.getClass();
        onWaitInBackground.getClass();
        onRetry.getClass();
        onReturnToEdit.getClass();
        composer.startRestartGroup(318297846);
        int bits = flags | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onBackClicked) ? 32 : 16)
                | (composer.changedInstance(onCancelDismissed) ? 256 : 128)
                | (composer.changedInstance(onCancelConfirmed) ? 2048 : 1024)
                | (composer.changedInstance(onWaitInBackground) ? 16384 : 8192)
                | (composer.changedInstance(onRetry) ? 131072 : 65536)
                | (composer.changedInstance(onReturnToEdit) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and each slot's unchanged bit. 599186 is
        // 2+16+128+1024+8192+65536+524288, so the body is skipped only when all seven arguments
        // are unchanged.
        if (composer.shouldExecute(bits & 1, (0x92493 & bits) != 599186)) {
            ModifierElement bothWeight = SizeModifiers.bothWeight;
            // The outer box uses bothWeight with a solid primary-color background; the column
            // inside starts from the same element with padTop applied.
            ContextElement modifier = ComposeUtils.withSolidBackground(bothWeight, ThemeColors.primaryColor, StreamHelper.instance);
            MeasurePolicy measurePolicy = SelectionColors2.colorMapFor(CompatHost.baseColor, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocals = composer.currentCompositionLocalMap();
            ContextElement innerBase = ModifierChain.composeModifier(composer, modifier);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposableSlots.setCompositionLocalMap;
            ColorUtilsKt.setIfChanged(composer, compositionLocals, setCompositionLocalMap);
            Integer keyHashBoxed = keyHash;
            ComposeNodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHashBoxed, setCompositeKeyHash);
            Icon2 initBlock = ComposableSlots.initBlock;
            ColorUtilsKt.postUpdate(composer, initBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, innerBase, setModifier);
            ContextElement padded = FontItemComposables.padTop(bothWeight);
            HorizontalBias horizontal = CompatHost.centerHorizontally;
            ColumnMeasurePolicy column = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement, horizontal, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap innerLocals = composer.currentCompositionLocalMap();
            ContextElement innerModifier = ModifierChain.composeModifier(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, column, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, innerLocals, setCompositionLocalMap);
            ConversionUtils.applyAll(innerKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            ColorUtilsKt.setIfChanged(composer, innerModifier, setModifier);
            // The top row's control is enabled only when not canceling. bits & 0x70 forwards
            // onBackClicked's slot, which is slot 1 in both functions.
            showCancelRow(!isCanceling, onBackClicked, composer, bits & 0x70);
            // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F. The same element is placed again
            // after the phase content, so both spacers get equal values and the content sits
            // between them.
            LayoutSpacers.ContentBox(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            CancelStatus phase = state.phase;
            // The mapping table turns the phase ordinal into a case number; case 1 selects the
            // failure view, and every other value falls to the status view.
            switch (StatusSwitchMappings.$EnumSwitchMapping$0[phase.ordinal()]) {
                case 1:
                    composer.startReplaceableGroup(-86936210);
                    // shifted = bits >> 12 moves onRetry (bits 16-18) to 4-6 and onReturnToEdit
                    // (bits 19-21) to 7-9, matching showFailedContent's slots 1 and 2; bits & 0xe
                    // forwards state's slot.
                    int shifted = bits >> 12;
                    showFailedContent(state, onRetry, onReturnToEdit, composer, bits & 0xe | shifted & 0x70 | shifted & 0x380);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceableGroup(-86657117);
                    // bits >> 9 & 0x70 moves onWaitInBackground from bits 13-15 to slot 1 (bits
                    // 4-6) of showGenerationStatus.
                    showGenerationStatus(state, onWaitInBackground, composer, bits & 0xe | bits >> 9 & 0x70);
                    composer.endGroup(false);
                    break;
            }
            LayoutSpacers.ContentBox(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // Closes the column; the dialog is emitted afterwards inside the outer box, so it is
            // composed after the page content.
            composer.endGroup(true);
            // showCancelConfirmation controls the dialog; the empty group with another key in the
            // else branch keeps the two cases structurally distinct.
            if (state.showCancelConfirmation) {
                composer.startReplaceableGroup(-260533231);
                // bits >> 3 & 0x3f0 moves the two cancel callbacks from bits 7-12 to the dialog's
                // slots 1 and 2 (bits 4-9). Slot 0 stays empty because isCanceling is a field of
                // state, so the dialog checks it itself.
                showCancelConfirmDialog(isCanceling, onCancelDismissed, onCancelConfirmed, composer, bits >> 3 & 0x3f0);
            } else {
                composer.startReplaceableGroup(-264840154);
            }
            composer.endGroup(false);
            // Closes the outer box node opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowContentInvoker(state, onBackClicked, onCancelDismissed, onCancelConfirmed, onWaitInBackground, onRetry, onReturnToEdit, flags);
        }
    }

    /**
     * Failure view: the same placeholder and spacing as the status view, then a title and message
     * from state with literal fallbacks, then the action button.
     */
    public static final void showFailedContent(AiCoverLoadingUiState state, Function0 onRetry, Function0 onReturnToEdit, Composer composer, int flags) {
        composer.startRestartGroup(-321719246);
        int bits = flags | (composer.changed(state) ? 4 : 2);
        if ((flags & 0x30) == 0) {
            bits |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            bits |= composer.changedInstance(onReturnToEdit) ? 256 : 128;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            HorizontalBias horizontal = CompatHost.centerHorizontally;
            ColumnMeasurePolicy column = RememberHelpers.rememberPair(ArrangementDefaults.verticalArrangement, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            ContextElement modifier = ModifierChain.composeModifier(composer, base);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, column, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposableSlots.setCompositionLocalMap;
            ColorUtilsKt.setIfChanged(composer, compositionLocals, setCompositionLocalMap);
            Integer keyHashBoxed = keyHash;
            ComposeNodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHashBoxed, setCompositeKeyHash);
            Icon2 initBlock = ComposableSlots.initBlock;
            ColorUtilsKt.postUpdate(composer, initBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, modifier, setModifier);
            TaskUiKt.PagLoadingPlaceholder(SizeModifiers.paddingSymmetric(base, 222.0F, 200.0F), new AiCoverLoadingAnimationConfig(2), composer, 6);
            LayoutSpacers.ContentBox(composer, SizeModifiers.paddingVertical(base, 16.0F));
            ColumnMeasurePolicy innerColumn = RememberHelpers.rememberPair(new SpacedAligned(4.0F, true, new ArgsInvoker((byte) 25)), horizontal, composer, 54);
            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap innerLocals = composer.currentCompositionLocalMap();
            ContextElement innerModifier = ModifierChain.composeModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, innerColumn, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, innerLocals, setCompositionLocalMap);
            ConversionUtils.applyAll(innerKeyHash, composer, setCompositeKeyHash, composer, initBlock);
            ColorUtilsKt.setIfChanged(composer, innerModifier, setModifier);
            String errorTitle = state.errorTitle;
            // Only a null errorTitle falls back to the literal; an empty string is shown as it is.
            String titleText = errorTitle == null ? "\u751f\u6210\u5931\u8d25\u2755\u672c\u6b21\u70b9\u6570\u5df2\u9000\u56de" : errorTitle;
            TextStyle hintStyle = TextStyleDefaults.hintStyle();
            TextKt.Text(titleText, null, ColorValue.textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65018);
            String errorMessage = state.errorMessage;
            // errorMessage follows the same rule and is drawn in the accent color rather than the
            // text color.
            String messageText = errorMessage == null ? "\u751f\u6210\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : errorMessage;
            TextStyle subtitleStyle = TextStyleDefaults.subtitleStyle();
            TextKt.Text(messageText, null, ThemeColors.accentColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 65018);
            ViewUtils.applyLayoutFlag(composer, true, base, 20.0F, composer);
            // bits & 0x3fe forwards slots 0-2 (state, onRetry, onReturnToEdit) in place and drops
            // bit 0.
            showGenerateButton(state, onRetry, onReturnToEdit, composer, bits & 0x3fe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ResultInvoker(state, onRetry, onReturnToEdit, flags, (byte) 1);
        }
    }

    /**
     * Entry point bound to a controller. It observes the controller's uiState and registers two
     * controller callbacks through effects. It then turns six controller methods into remembered
     * Function0 references and delegates to showContent.
     */
    public static final void showScreen(AiCoverController controller, Composer composer, int flags) {
        controller.getClass();
        composer.startRestartGroup(106349022);
        int bits = flags | (composer.changedInstance(controller) ? 4 : 2);
        // With one slot, (bits & 3) != 2 is false only when the controller is unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
            ValueProvider3 uiState = AiAvatarScreenKt.observeAsState(controller.uiState, composer);
            boolean changedController = composer.changedInstance(controller);
            // Remembered values are read by position, so these reads must happen in the same order
            // on every composition; emptyMarker marks a slot that has never been written.
            Object cached = composer.rememberedValue();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            // A new callback is built only on first composition or when a different controller
            // instance arrives; otherwise the cached one is reused.
            if (changedController || cached == emptyMarker) {
                cached = new ControllerCallback(controller, (byte) 0);
                composer.updateRememberedValue(cached);
            }
            // The effect is keyed on controller, so it restarts when a new controller instance is
            // passed.
            EffectsKt.LaunchedEffect(controller, null, (Function1) cached, composer, bits & 0xe);
            boolean changedController1 = composer.changedInstance(controller);
            Object cached1 = composer.rememberedValue();
            if (changedController1 || cached1 == emptyMarker) {
                cached1 = new ControllerCallback(controller, (byte) 1);
                composer.updateRememberedValue(cached1);
            }
            ComposeStateHelpers.rememberLambda(controller, (Function1) cached1, composer);
            // The current state is read after the effects are registered and is handed to
            // showContent on each recomposition.
            AiCoverLoadingUiState state = (AiCoverLoadingUiState) uiState.getValue();
            boolean changedAction = composer.changedInstance(controller);
            Object cachedAction = composer.rememberedValue();
            if (changedAction || cachedAction == emptyMarker) {
                // Each ActionFunction names a controller method by name and JVM signature. Caching
                // it keeps the Function0 identity stable, so showContent's changedInstance checks
                // report unchanged while the controller stays the same.
                ActionFunction action = new ActionFunction(0, controller, AiCoverController.class, "onBackClicked", "onBackClicked()V", 0, (byte) 23);
                composer.updateRememberedValue(action);
                cachedAction = action;
            }
            Function0 onBackClicked = (Function0) cachedAction;
            boolean changedDismiss = composer.changedInstance(controller);
            Object cachedDismiss = composer.rememberedValue();
            if (changedDismiss || cachedDismiss == emptyMarker) {
                ActionFunction action = new ActionFunction(0, controller, AiCoverController.class, "onCancelDismissed", "onCancelDismissed()V", 0, (byte) 24);
                composer.updateRememberedValue(action);
                cachedDismiss = action;
            }
            Function0 onCancelDismissed = (Function0) cachedDismiss;
            boolean changedCancel = composer.changedInstance(controller);
            Object cachedCancel = composer.rememberedValue();
            if (changedCancel || cachedCancel == emptyMarker) {
                ActionFunction action = new ActionFunction(0, controller, AiCoverController.class, "onCancelConfirmed", "onCancelConfirmed()V", 0, (byte) 25);
                composer.updateRememberedValue(action);
                cachedCancel = action;
            }
            Function0 onCancelConfirmed = (Function0) cachedCancel;
            boolean changedWait = composer.changedInstance(controller);
            Object cachedWait = composer.rememberedValue();
            if (changedWait || cachedWait == emptyMarker) {
                ActionFunction action = new ActionFunction(0, controller, AiCoverController.class, "onWaitInBackgroundClicked", "onWaitInBackgroundClicked()V", 0, (byte) 26);
                composer.updateRememberedValue(action);
                cachedWait = action;
            }
            Function0 onWaitInBackground = (Function0) cachedWait;
            boolean changedRetry = composer.changedInstance(controller);
            Object cachedRetry = composer.rememberedValue();
            if (changedRetry || cachedRetry == emptyMarker) {
                ActionFunction action = new ActionFunction(0, controller, AiCoverController.class, "retryGeneration", "retryGeneration()V", 0, (byte) 27);
                composer.updateRememberedValue(action);
                cachedRetry = action;
            }
            Function0 onRetry = (Function0) cachedRetry;
            boolean changedEdit = composer.changedInstance(controller);
            Object cachedEdit = composer.rememberedValue();
            if (changedEdit || cachedEdit == emptyMarker) {
                ActionFunction action = new ActionFunction(0, controller, AiCoverController.class, "onReturnToEditClicked", "onReturnToEditClicked()V", 0, (byte) 28);
                composer.updateRememberedValue(action);
                cachedEdit = action;
            }
            // Passing flags 0 makes showContent compute every change bit itself.
            showContent(state, onBackClicked, onCancelDismissed, onCancelConfirmed, onWaitInBackground, onRetry, (Function0) cachedEdit, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextChangeListener(controller, flags, (byte) 8);
        }
    }

    /**
     * Top row of the page: a padded box holding a clickable inner box that wraps an icon. enabled
     * and onClick feed the inner box's input node.
     */
    public static final void showCancelRow(boolean enabled, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(1741063853);
        int bits = flags | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            ContextElement modifier = PaddingModifiers.paddingEach(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(base, 1.0F), 52.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            Icon3 boxPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.topArrangement, CompatHost.boxAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap compositionLocals = composer.currentCompositionLocalMap();
            ContextElement innerBase = ModifierChain.composeModifier(composer, modifier);
            ComposeNodeFactory2.nodeConstructor.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposableSlots.setCompositionLocalMap;
            ColorUtilsKt.setIfChanged(composer, compositionLocals, setCompositionLocalMap);
            Integer keyHashBoxed = keyHash;
            ComposeNodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHashBoxed, setCompositeKeyHash);
            Icon2 initBlock = ComposableSlots.initBlock;
            ColorUtilsKt.postUpdate(composer, initBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, innerBase, setModifier);
            Object cached = composer.rememberedValue();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            // The interaction emitter comes from the remembered slot; when the slot is empty,
            // readIntoNew supplies one from the composer.
            EventEmitter emitter = (EventEmitter) (cached == emptyMarker ? ConversionUtils.readIntoNew(composer) : cached);
            // When enabled is false, as during canceling, the input node receives the disabled
            // flag along with the same onClick.
            ContextElement inputModifier = EventFilters.createInputNode(SizeModifiers.paddingEqual(base, 44.0F), emitter, null, enabled, null, onClick, 24);
            MeasurePolicy measurePolicy = SelectionColors2.colorMapFor(CompatHost.contentColor, false);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap innerLocals = composer.currentCompositionLocalMap();
            ContextElement innerModifier = ModifierChain.composeModifier(composer, inputModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, innerLocals, setCompositionLocalMap);
            ConversionUtils.applyAll(keyHash1, composer, setCompositeKeyHash, composer, initBlock);
            ColorUtilsKt.setIfChanged(composer, innerModifier, setModifier);
            ContextElement iconModifier = SizeModifiers.paddingEqual(base, 20.0F);
            Object cachedIcon = composer.rememberedValue();
            // The icon lambda has no key, so it is created once on first composition and reused
            // for the lifetime of this slot.
            if (cachedIcon == emptyMarker) {
                cachedIcon = new JoinFormatter((byte) 22);
                composer.updateRememberedValue(cachedIcon);
            }
            UserVipResolver.VipIconButton(54, composer, iconModifier, (Function1) cachedIcon);
            // The two endGroup(true) calls close the inner and outer box nodes in reverse order of
            // opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchableContentLambda(enabled, onClick, flags, (byte) 1);
        }
    }

    /**
     * Builds the icon once and caches it in lipstickIcon, so later calls return the stored object.
     * The field is public, so assigning null elsewhere forces a rebuild on the next call.
     */
    public static final OverlayStyle getLipstickIcon() {
        OverlayStyle existing = lipstickIcon;
        if (existing != null) {
            return existing;
        }
        // The icon uses a 24x24 size with a matching viewport, so path coordinates are in the same
        // units as the icon size.
        ImageVectorBuilder builder = new ImageVectorBuilder("IconLipstick", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(ColorValue.textColor);
        List paths = TextSplitter.emptyResult;
        // The first subpath traces the outer outline: a narrow upper part from y 1.25 down to
        // 11.25, resting on a rounded rectangle spanning x 6.25-17.75 and y 11.25-22.75.
        PathBuilder2 path = PathBuilders.exceptionMoveTo(14.692F, 1.25F);
        path.curveTo(15.106F, 1.25F, 15.442F, 1.586F, 15.442F, 2.0F);
        path.verticalLineTo(11.25F);
        path.horizontalLineTo(17.0F);
        path.curveTo(17.414F, 11.25F, 17.75F, 11.586F, 17.75F, 12.0F);
        path.verticalLineTo(22.0F);
        path.curveTo(17.75F, 22.414F, 17.414F, 22.75F, 17.0F, 22.75F);
        path.horizontalLineTo(7.0F);
        path.curveTo(6.586F, 22.75F, 6.25F, 22.414F, 6.25F, 22.0F);
        path.verticalLineTo(12.0F);
        path.curveTo(6.25F, 11.586F, 6.586F, 11.25F, 7.0F, 11.25F);
        path.horizontalLineTo(8.558F);
        path.verticalLineTo(5.728F);
        path.curveTo(8.558F, 5.069F, 8.893F, 3.952F, 9.823F, 2.999F);
        path.curveTo(10.782F, 2.018F, 12.331F, 1.25F, 14.692F, 1.25F);
        path.close();
        // The second subpath is a rectangle from (7.75, 12.75) to (16.25, 21.25), inside the lower
        // part of the outline.
        path.moveTo(7.75F, 21.25F);
        path.horizontalLineTo(16.25F);
        path.verticalLineTo(12.75F);
        path.horizontalLineTo(7.75F);
        path.verticalLineTo(21.25F);
        path.close();
        // The third subpath lies inside the upper part, between x 10.058 and 13.942 and from y
        // 2.782 down to 11.25.
        path.moveTo(13.942F, 2.782F);
        path.curveTo(12.387F, 2.919F, 11.451F, 3.478F, 10.896F, 4.047F);
        path.curveTo(10.228F, 4.73F, 10.058F, 5.477F, 10.058F, 5.728F);
        path.verticalLineTo(11.25F);
        path.horizontalLineTo(13.942F);
        path.verticalLineTo(2.782F);
        path.close();
        // All three subpaths share one path with the solid text-color fill and full alpha; how the
        // inner subpaths render depends on the fill rule that addPathWithDefaults applies.
        ImageVectorBuilder.addPathWithDefaults(builder, path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
        // Assigning and returning in one step stores the built icon for later calls.
        return lipstickIcon = builder.build();
    }

    /**
     * Opens AiCoverTemplateDetailActivity with the payload flattened into string-keyed extras; the
     * activity must read the same keys.
     */
    public static void startTemplateDetail(Context context, AiCoverTemplateDetailRoutePayload payload) {
        // Throws NullPointerException early for a null context; payload is dereferenced right
        // below, so a null payload fails too.
        context.getClass();
        Intent intent = new Intent(context, AiCoverTemplateDetailActivity.class);
        intent.putExtra("extra_ai_cover_detail_source", payload.sourceType.value);
        intent.putExtra("extra_ai_cover_detail_template_id", payload.templateId);
        intent.putExtra("extra_ai_cover_detail_template_name", payload.templateName);
        intent.putExtra("extra_ai_cover_detail_cover_image", payload.coverImage);
        // The three optional numbers are put only when non-null, so a reader sees a missing key
        // rather than a default. intValue truncates any fraction, for example 1080.7 becomes 1080.
        Number width = payload.coverImageWidth;
        if (width != null) {
            intent.putExtra("extra_ai_cover_detail_cover_image_width", width.intValue());
        }
        Number height = payload.coverImageHeight;
        if (height != null) {
            intent.putExtra("extra_ai_cover_detail_cover_image_height", height.intValue());
        }
        CoverRatio ratio = payload.coverRatio;
        // Unlike the numbers, the ratio key is always written, with a null value when coverRatio
        // is null.
        intent.putExtra("extra_ai_cover_detail_cover_ratio", ratio != null ? ratio.value : null);
        // putStringArrayListExtra needs an ArrayList, so tags are copied into one; a null tags
        // collection throws here.
        intent.putStringArrayListExtra("extra_ai_cover_detail_tags", new ArrayList<>(payload.tags));
        intent.putExtra("extra_ai_cover_detail_source_page", payload.sourcePage);
        intent.putExtra("extra_ai_cover_detail_category_id", payload.categoryId);
        // The screen value is computed from the whole payload by resolveOrientation rather than
        // read from a single field.
        intent.putExtra("extra_ai_cover_detail_template_screen", SttScriptDialogKt.resolveOrientation(payload));
        intent.putExtra("extra_ai_cover_detail_category_name", payload.categoryName);
        Number showNum = payload.showNum;
        if (showNum != null) {
            intent.putExtra("extra_ai_cover_detail_show_num", showNum.intValue());
        }
        // The intent carries no extra flags, so the given context must be able to start activities
        // on its own.
        context.startActivity(intent);
    }
}
