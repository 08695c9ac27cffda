/*
 * Composable pieces for a sheet-style input dialog. They are written against a composer that
 * tracks parameter changes in bit flags and caches values in positional slots. renderConfirmDialog
 * animates a full-size scrim and an aligned, sliding sheet, and both follow the same visible flag.
 * renderAlertDialog lays out a column with a title block, a content column holding
 * renderActionButton's field, and a full-width button. renderActionButton draws a bordered text
 * field with a character counter and a submit label. Each function opens a restart group, skips
 * its body when no relevant input changed, and registers a restart block that carries its own
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class DialogComponents {
    public static final long surfaceColor = Colors.fromArgb(2785017856L);
    /**
     * Corner shape with the first two corner arguments rounded by 16 and the other two at 0;
     * renderAlertDialog clips the sheet background to it.
     */
    public static final CornerShape contentPadding = CornerShapes.roundedCorners(16.0f, 16.0f, 0.0f, 0.0f, 12);
    /**
     * renderAlertDialog passes this value to Sizes.height, which fixes the content column at 160
     * high.
     */
    public static final float dialogWidth = 160.0f;
    /**
     * Rounded shape of 8, shared by the input field's clip and its border, so both follow the same
     * outline.
     */
    public static final CornerShape spacing = CornerShapes.rounded(8.0f);
    /**
     * Packed colour value that renderActionButton paints behind the text field.
     */
    public static final long textColor = Colors.fromArgb(4294375158L);

    /**
     * Each argument has a slot in the change bits, and of the two values in a slot the higher
     * means changed and the lower unchanged: text 4/2, the constant 30 32/16, onValueChange
     * 256/128, onSubmit 2048/1024, modifier 16384/8192.
     */
    public static final void renderActionButton(final String text, final Function1 onValueChange, final Function0 onSubmit, final UiModifier modifier, ComposerImpl composerImpl, final int changedParams) {
        composerImpl.startRestartGroup(-591521094);
        // text and the constant 30 are compared here every time, whatever the caller passed in
        // changedParams.
        int flags = (composerImpl.changed(text) ? 4 : 2) | changedParams | (composerImpl.changed(30) ? 32 : 16);
        // When the caller has already put onValueChange's state in these bits, no instance
        // comparison runs; renderAlertDialog forwards its bits this way.
        if ((changedParams & 384) == 0) {
            flags |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changedParams & 3072) == 0) {
            flags |= composerImpl.changedInstance(onSubmit) ? 2048 : 1024;
        }
        int dirty = (composerImpl.changed(modifier) ? 16384 : 8192) | flags;
        // 9363 keeps bit 0 plus the low bit of each of the five slots, and the result equals 9362
        // only when every slot reads unchanged and bit 0 is clear; otherwise the body runs, else
        // it jumps to skipToGroupEnd.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Remembered values are positional: each rememberedValue call returns the next cached
            // slot, and the empty marker means the slot is new, so these reads must keep the same
            // order on every pass.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.marker;
            if (remembered == empty) {
                remembered = Strings.rememberInteractionSource(composerImpl);
            }
            ComposeState interactionSource = (ComposeState) remembered;
            boolean isFocused = (Boolean) FocusInteractions.collectIsFocusedAsState(interactionSource, composerImpl, 6).getValue();
            boolean isBlank = StringsKt.isBlank(text);
            KeyInputHandler keyInputHandler = (KeyInputHandler) composerImpl.consume(CompositionLocals.keyInputHandler);
            FocusCallback focusCallback = (FocusCallback) composerImpl.consume(CompositionLocals.focusCallback);
            UiModifier clipped = ClipModifiers.clip(modifier, spacing);
            long background = textColor;
            BrushColor rectangle = ColorPalette.rectangleShape;
            // Modifier order: clip to the rounded shape, fill with textColor, draw a 1-wide border
            // (accent while focused, neutral otherwise), then pad by 12 and 8 inside it.
            UiModifier fieldModifier = Paddings.paddingSymmetric(Borders.border(Backgrounds.background(clipped, background, rectangle), 1.0f, isFocused ? AppColors.accent : ColorValue.neutral, spacing), 12.0f, 8.0f);
            // Outer column node that holds the text field and the counter row.
            BoxLayout columnPolicy = Columns.measurePolicy(Arrangements.fieldColumn, Alignments.columnHorizontal, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerState localMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fieldModifier);
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // While inserting, a new node is created; on later passes the existing node is reused.
            // Each startReusableNode is matched by one end(true) at the bottom, innermost first.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // After the node is created or reused, the measure policy, composition locals, key
            // hash, init and modifier are pushed to it in this order.
            ComposeUpdater.set(composerImpl, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setCompositionLocals);
            ComposeUpdater.updateKeyHash(composerImpl, Integer.valueOf(hashCode), ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.apply(composerImpl, ComposeNodeSetters.initNode);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeSetters.setModifier);
            TypeStyle fieldStyle = TypeStyle.copy(TextStyleDefaults.body(), AppColors.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            UiModifier fullWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0f);
            long accent = AppColors.accent;
            SolidBrush cursorBrush = new SolidBrush(accent);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, 119);
            // The done action is rebuilt only when focusCallback or keyInputHandler changes;
            // otherwise the CleanupAction cached on the previous pass is reused.
            boolean dependenciesChanged = composerImpl.changed(focusCallback) | composerImpl.changedInstance(keyInputHandler);
            Object doneAction = composerImpl.rememberedValue();
            if (dependenciesChanged || doneAction == empty) {
                doneAction = new CleanupAction(focusCallback, keyInputHandler, (byte) 1);
                composerImpl.updateRememberedValue(doneAction);
            }
            // (dirty & 14) forwards text's bits as slot 0, and (dirty >> 3) & 112 moves
            // onValueChange's bits down one slot, e.g. changed 256 >> 3 = 32; the other int
            // arguments are fixed flags.
            TextFields.basicTextField(text, onValueChange, fullWidth, false, false, fieldStyle, keyboardOptions, new KeyboardActionSet(62, (Function1) doneAction), false, 3, 0, null, null, interactionSource, cursorBrush, ArrangementDefaults.decorationBox, composerImpl, (dirty & 14) | 806879616 | ((dirty >> 3) & 112), 224256, 7448);
            // Counter row: full width, 32 high, on the counter background.
            UiModifier counterRowModifier = Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 32.0f), AppColors.counterBackground, rectangle);
            VerticalAlign rowAlignment = Alignments.rowVertical;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.counterRow, rowAlignment, composerImpl, 54);
            int rowHashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerState rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, counterRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, rowLocalMap, ComposeNodeSetters.setCompositionLocals);
            Strings.updateCompositeKeyHash(rowHashCode, composerImpl, ComposeNodeSetters.setCompositeKeyHash, composerImpl, ComposeNodeSetters.initNode);
            ComposeUpdater.set(composerImpl, rowMaterialized, ComposeNodeSetters.setModifier);
            // Shows the current length against 30, e.g. a 7-character text yields "7 /30".
            Texts.text(Concats.concat(text.length(), " /30"), null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.caption(), composerImpl, 384, 0, 65530);
            // A spacer, a 1-wide by 13.5-high divider and a second spacer separate the counter
            // from the submit label.
            Spacers.spacer(composerImpl, Sizes.width(modifierCompanion, 12.0f));
            Boxes.box(Backgrounds.background(Sizes.width(Sizes.height(modifierCompanion, 13.5f), 1.0f), AppColors.divider, rectangle), composerImpl, 6);
            Spacers.spacer(composerImpl, Sizes.width(modifierCompanion, 12.0f));
            String submitLabel = TextResources.resolve((TextResource) StringRes.submitLabel.getValue(), composerImpl);
            TypeStyle submitStyle = TextStyleDefaults.caption();
            // Blank text gets the disabled colour and also turns clickable off, so the label only
            // reacts when there is input.
            long submitColor = isBlank ? AppColors.textDisabled : accent;
            // True only when onSubmit's slot holds the changed value 2048; 1024 (unchanged) keeps
            // the cached TaggedAction.
            boolean submitChanged = (dirty & 7168) == 2048;
            Object submitAction = composerImpl.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new TaggedAction(onSubmit, (byte) 15);
                composerImpl.updateRememberedValue(submitAction);
            }
            Texts.text(submitLabel, Clickables.clickable(modifierCompanion, !isBlank, null, (Function0) submitAction, 14), submitColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, submitStyle, composerImpl, 0, 0, 65528);
            // Closes the counter row node first, then the outer column node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps the
            // previous output.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope stores a block holding the same arguments, so this function can be
        // rerun on its own later.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposeWrapper(text, onValueChange, onSubmit, modifier, changedParams);
        }
    }

    public static final void renderConfirmDialog(final boolean visible, final String text, final boolean loading, final Function0 onDismiss, final Function1 onValueChange, final Function0 onSubmit, final Function0 onButtonClick, ComposerImpl composerImpl, final int changedParams) {
        // Calling getClass() on a null callback throws NullPointerException, so each of the four
        // is checked before composition starts.
        onDismiss.getClass();
        onValueChange.getClass();
        onSubmit.getClass();
        onButtonClick.getClass();
        composerImpl.startRestartGroup(-1420481272);
        BoxScopeImpl boxScope = BoxScopeImpl.instance;
        int dirty;
        // boxScope uses slot 0 (4/2). Then come visible 32/16, text 256/128, the constant 30,
        // loading and the four callbacks, each slot three bits higher than the one before. A slot
        // that the caller has already set skips its comparison.
        if ((changedParams & 6) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changedParams;
        } else {
            dirty = changedParams;
        }
        if ((changedParams & 48) == 0) {
            dirty |= composerImpl.changed(visible) ? 32 : 16;
        }
        if ((changedParams & 384) == 0) {
            dirty |= composerImpl.changed(text) ? 256 : 128;
        }
        if ((changedParams & 3072) == 0) {
            dirty |= composerImpl.changed(30) ? 2048 : 1024;
        }
        if ((changedParams & 24576) == 0) {
            dirty |= composerImpl.changed(loading) ? 16384 : 8192;
        }
        if ((changedParams & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((changedParams & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        if ((changedParams & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304;
        }
        if ((changedParams & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onButtonClick) ? 67108864 : 33554432;
        }
        // 38347923 keeps bit 0 and the low bit of each of the nine slots, and matching 38347922
        // means every slot is unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            // The sheet slides with a 280 tween on the standard easing, and the scrim fades with a
            // 220 tween.
            AnimationSpec sheetSpec = AnimationSpecs.tween(280, 0, EasingCurve.standard, 2);
            AnimationSpec scrimSpec = AnimationSpecs.tween(220, 0, null, 6);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            EnterTransition scrimEnter = Transitions.fadeIn(scrimSpec, 2);
            ExitTransition scrimExit = Transitions.fadeOut(scrimSpec, 2);
            ComposableContent scrimContent = ComposableLambdas.rememberLambda(1888052192, new ScrimContent(onDismiss, (byte) 1), composerImpl);
            // Moves visible's bits from slot 1 to slot 0 for animatedVisibility, e.g. changed 32
            // >> 3 = 4 and unchanged 16 >> 3 = 2.
            int visibleFlags = (dirty >> 3) & 14;
            // The scrim is composed first and fills the full size, fading in and out; its content
            // object is given onDismiss.
            AnimatedVisibilities.animatedVisibility(visible, fillMaxSize, scrimEnter, scrimExit, null, scrimContent, composerImpl, 200112 | visibleFlags, 16);
            BoxAlign sheetAlignment = Alignments.sheetPosition;
            // The sheet is placed inside the box scope by sheetPosition.
            UiModifier sheetModifier = boxScope.align(ModifierCompanion.instance, sheetAlignment);
            // The enter and exit offset functions have no dependencies, so each is created once
            // and the same instance is reused on every pass.
            Object enterOffset = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.marker;
            if (enterOffset == empty) {
                enterOffset = new ByteTagFunction((byte) 1);
                composerImpl.updateRememberedValue(enterOffset);
            }
            EnterTransition sheetEnter = Transitions.slideIn(sheetSpec, (Function1) enterOffset);
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new ByteTagFunction((byte) 1);
                composerImpl.updateRememberedValue(exitOffset);
            }
            // The sheet uses the same visible flag as the scrim; its content lambda receives text,
            // onSubmit, onButtonClick, onValueChange and loading.
            AnimatedVisibilities.animatedVisibility(visible, sheetModifier, sheetEnter, Transitions.slideOut(sheetSpec, (Function1) exitOffset), null, ComposableLambdas.rememberLambda(-1582912809, new SheetContent(text, onSubmit, onButtonClick, onValueChange, loading), composerImpl), composerImpl, visibleFlags | 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ConfirmDialogRestart(visible, text, loading, onDismiss, onValueChange, onSubmit, onButtonClick, changedParams);
        }
    }

    public static final void renderAlertDialog(final String text, final boolean loading, final Function1 onValueChange, final Function0 onSubmit, final Function0 onButtonClick, ComposerImpl composerImpl, final int changedParams) {
        composerImpl.startRestartGroup(-1241343116);
        // Every argument is compared here regardless of changedParams, and the results are ORed
        // into it.
        int dirty = changedParams | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(30) ? 32 : 16) | (composerImpl.changed(loading) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024) | (composerImpl.changedInstance(onSubmit) ? 16384 : 8192) | (composerImpl.changedInstance(onButtonClick) ? 131072 : 65536);
        // 74899 keeps bit 0 and the low bit of the six slots, and 74898 means all of them are
        // unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            // The main button is enabled only when the text is not blank and no load is in
            // progress.
            boolean buttonEnabled = !StringsKt.isBlank(text) && !loading;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The sheet background spans the full width and is clipped to the contentPadding
            // shape.
            UiModifier sheetBackground = Backgrounds.background(ClipModifiers.clip(Sizes.fillMaxWidth(modifierCompanion, 1.0f), contentPadding), ColorValue.sheetBackground, ColorPalette.rectangleShape);
            // A no-op click handler is created once and then reused from the slot; it is attached
            // to the sheet, so taps there run nothing.
            Object swallowClick = composerImpl.rememberedValue();
            if (swallowClick == ComposerEmpty.marker) {
                swallowClick = new NoOp((byte) 23);
                composerImpl.updateRememberedValue(swallowClick);
            }
            // Modifier chain: clipped background, plainClickable with the no-op, 16 padding on one
            // side, then the two inset paddings.
            UiModifier sheetModifier = InsetModifiers.insetPaddingOuter(InsetModifiers.insetPaddingInner(Paddings.paddingSides(ClickModifiers.plainClickable(1, composerImpl, sheetBackground, (Function0) swallowClick, false), 0.0f, 16.0f, 0.0f, 0.0f, 13)));
            HorizontalAlign columnAlignment = Alignments.columnHorizontal;
            BoxLayout sheetPolicy = Columns.measurePolicy(Arrangements.dialogColumn, columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerState localMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, sheetModifier);
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, sheetPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setCompositionLocals);
            ComposeUpdater.updateKeyHash(composerImpl, Integer.valueOf(hashCode), ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.apply(composerImpl, ComposeNodeSetters.initNode);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeSetters.setModifier);
            // Header column: full width, padded by 16 and 8, with its children spaced 4 apart.
            UiModifier headerModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 8.0f);
            BoxLayout headerPolicy = Columns.measurePolicy(new SpacedAligned(4.0f, true, new SpacingAlignment((byte) 25)), columnAlignment, composerImpl, 6);
            int headerHashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerState headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, headerPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, headerLocalMap, ComposeNodeSetters.setCompositionLocals);
            Strings.updateCompositeKeyHash(headerHashCode, composerImpl, ComposeNodeSetters.setCompositeKeyHash, composerImpl, ComposeNodeSetters.initNode);
            ComposeUpdater.set(composerImpl, headerMaterialized, ComposeNodeSetters.setModifier);
            String title = TextResources.resolve((TextResource) StringRes.dialogTitle.getValue(), composerImpl);
            TypeStyle titleStyle = TextStyleDefaults.title();
            Texts.text(title, null, AppColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 0, 65530);
            String subtitle = TextResources.resolve((TextResource) StringRes.dialogSubtitle.getValue(), composerImpl);
            TypeStyle subtitleStyle = TextStyleDefaults.body();
            Texts.text(subtitle, null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 384, 0, 65530);
            // Closes the header before the content column opens, so the content column is a
            // sibling of the header, not a child.
            composerImpl.end(true);
            // The content column is fixed at dialogWidth (160) high, padded by 16, with its
            // children spaced 8 apart.
            UiModifier contentModifier = Paddings.paddingAll(Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), dialogWidth), 16.0f);
            BoxLayout contentPolicy = Columns.measurePolicy(new SpacedAligned(8.0f, true, new SpacingAlignment((byte) 25)), columnAlignment, composerImpl, 6);
            int contentHashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerState contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, contentPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composerImpl, contentLocalMap, ComposeNodeSetters.setCompositionLocals);
            Strings.updateCompositeKeyHash(contentHashCode, composerImpl, ComposeNodeSetters.setCompositeKeyHash, composerImpl, ComposeNodeSetters.initNode);
            ComposeUpdater.set(composerImpl, contentMaterialized, ComposeNodeSetters.setModifier);
            // coerceAtMost(1, Float.MAX_VALUE) returns 1, so the field gets weight 1 with the fill
            // flag set.
            UiModifier fieldModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0f).then(new WeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            int shifted = dirty >> 3;
            // dirty & 126 passes text and the constant straight through as slots 0 and 1.
            // onValueChange's 1024/2048 shift to 128/256, and onSubmit's 8192/16384 shift to
            // 1024/2048. These are the slots renderActionButton checks before it compares
            // instances itself.
            renderActionButton(text, onValueChange, onSubmit, fieldModifier, composerImpl, (dirty & 126) | (shifted & 896) | (shifted & 7168));
            UiModifier buttonModifier = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 40.0f);
            CornerShape buttonShape = CornerShapes.rounded(100.0f);
            ButtonDefaultsHolder buttonDefaults = ButtonStyles.defaults;
            long accent = AppColors.accent;
            // Accent is the main colour, and accent at 0.4 alpha is the second colour.
            ButtonColorSet buttonColors = ButtonStyles.colors(accent, 0L, ColorValue.withAlpha(accent, 0.4f), 0L, composerImpl, 390, 10);
            // (dirty >> 15) & 14 moves onButtonClick's 65536/131072 to 2/4, which is slot 0 of
            // button; the content lambda receives loading.
            Buttons.button(onButtonClick, buttonModifier, buttonEnabled, ButtonStyles.elevation(54, 28, composerImpl), buttonShape, null, buttonColors, null, ComposableLambdas.rememberLambda(50589127, new ComputingPowerContent((byte) 3, loading), composerImpl), composerImpl, ((dirty >> 15) & 14) | 805306416, 328);
            // Closes the content column first, then the sheet column.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ButtonDialogContent(text, loading, onValueChange, onSubmit, onButtonClick, changedParams);
        }
    }
}
