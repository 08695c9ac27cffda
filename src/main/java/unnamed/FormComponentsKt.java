/*
 * Composable pieces for a prompt form: a text field with a length counter and a done label, a
 * bottom sheet shown over a scrim, a section wrapper, an aspect-ratio preview box and a small
 * badge. Each function opens a restart group and lets shouldExecute decide whether to run its body
 * or skip to the group end. Where there are arguments, it first folds a change check for each one
 * into a dirty bit mask. After the group closes, it registers a recompose block that holds its
 * original arguments and caller flags, so the runtime can call it again.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class FormComponentsKt {
    public static final long ContainerColor = ColorKt.ofLong(2785017856L);
    public static final CornerSize ItemPadding = CornerSizes.cornerSizeOf(16.0F, 16.0F, 0.0F, 0.0F, 12);
    /**
     * Corner shape used both to clip the text field box and to draw its border.
     */
    public static final CornerSize ActionButtonRow = CornerSizes.cornerSize(8.0F);
    /**
     * Background colour of the text field box.
     */
    public static final long AccentColor = ColorKt.ofLong(4294375158L);
    /**
     * FormTextField uses this value as the height of its text field box.
     */
    public static final float ItemWidth = 100;
    /**
     * Fixed preview height that RatioHint applies when the aspect is below 1.
     */
    public static final float SheetHeight = 185;
    /**
     * Corner shape that clips the RatioHint preview.
     */
    public static final CornerSize IconPadding = CornerSizes.cornerSize(16.0F);
    public static final long DividerColor = ColorKt.ofInt(436207616);
    public static final float Spacing = 8;

    /**
     * Draws a full-width column holding a text field and, under it, a row with a length counter, a
     * thin bar and a done label. The field's border uses the accent colour while focused. The done
     * label takes the accent colour and accepts taps only when value has non-blank text, and a tap
     * calls onDone. The field's keyboard done action is a FocusClearAction built from the current
     * focus and key-input locals.
     */
    public static final void FormTextField(String value, Function1 onValueChange, Function0 onDone, Composer composer,
            int changed) {
        composer.startRestartGroup(1274525442);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(100) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128)
                | (composer.changedInstance(onDone) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the low flag of each of the four slots. The result is 1170
        // (2+16+128+1024) when every slot reports unchanged. A changed value sets 4 instead of 2,
        // which breaks that match and makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // On later compositions the interaction state comes from the slot, and on the first it
            // comes from createState. Its collected value picks the border colour below.
            ComposeState interactionState = (ComposeState) (remembered == empty
                    ? ComposeHelpers.createState(composer)
                    : remembered);
            boolean focused = (Boolean) StateHelpers.collectState(interactionState, composer, 6).getValue();
            // blank and hasText are opposites: blank chooses the done label's colour and hasText
            // enables its click.
            boolean blank = StringsKt.isBlank(value);
            boolean hasText = !blank;
            KeyInputHandler keyInputHandler = (KeyInputHandler) composer.consume(CompositionLocals.LocalKeyInput);
            FocusCallback focusCallback = (FocusCallback) composer.consume(CompositionLocals.LocalFocus);
            String placeholder = IconCoverUtils.getText((TextResource) TextResources.placeholderText.getValue(),
                    composer);
            // A SuspendDelegate is built only while the slot still holds EMPTY, then stored, so
            // recompositions reuse the same instance.
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new SuspendDelegate();
                composer.updateRememberedValue(remembered1);
            }
            SuspendDelegate suspendDelegate = (SuspendDelegate) remembered1;
            Object remembered2 = composer.rememberedValue();
            // The coroutine scope is remembered the same way, so the callbacks built from it below
            // keep one stable scope across recompositions.
            if (remembered2 == empty) {
                remembered2 = EffectHelper.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered2);
            }
            CoroutineScope scope = (CoroutineScope) remembered2;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // Full width, height from ItemWidth, with the suspend delegate attached.
            Modifier fieldModifier = SuspendKt.suspendable(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), FormComponentsKt.ItemWidth),
                    suspendDelegate);
            CornerSize fieldShape = FormComponentsKt.ActionButtonRow;
            Modifier clipped = ClipModifiers.clip(fieldModifier, fieldShape);
            long fieldColor = FormComponentsKt.AccentColor;
            ColorPalette rectangle = Palettes.instance;
            // Modifier order sets the look: clip first, then the solid background, then a 1-unit
            // border whose colour follows focus, and last the padding of 12 and 8. Because the
            // padding comes last, it falls inside the border.
            Modifier containerModifier = PaddingKt.padding(
                    BorderModifiers.border(BackgroundKt.withSolidBackground(clipped, fieldColor, rectangle), 1.0F,
                            focused ? AppColors.accent : BorderColors.unfocused, fieldShape),
                    12.0F, 8.0F);
            // The column node is obtained first. Its measure policy, composition locals, key hash
            // and materialized modifier are then pushed through the node setters.
            MeasurePolicy columnPolicy = ColumnKt.Column(ArrangementDefaults.Top, Alignments.Start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, containerModifier);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setResolvedCompositionLocals;
            Updater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeInitializer applyOnDeferred = UiNodeOps.applyOnDeferred;
            Updater.init(composer, applyOnDeferred);
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set(composer, materialized, setModifier);
            // Subtitle style recoloured to the primary text colour.
            TextStyle fieldStyle = TextStyle.copy(TextStyleDefaults.subtitleStyle(), AppColors.textPrimary, 0L, null,
                    null, 0L, 0L, null, null, 16777214);
            // A weight of 1, capped at Float.MAX_VALUE, with fill set to true, lets the field take
            // the column's remaining space.
            Modifier weighted = SizeModifiers.fillMaxWidth(modifierBase, 1.0F)
                    .plus(new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // The callback handed to applyCallbackFilter is rebuilt on first composition and
            // whenever the scope or the delegate instance changes.
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(suspendDelegate);
            Object remembered3 = composer.rememberedValue();
            if (scopeChanged || remembered3 == empty) {
                remembered3 = new ScopedAction(scope, suspendDelegate, (byte) 18);
                composer.updateRememberedValue(remembered3);
            }
            Modifier focusModifier = LuminanceUtils.applyCallbackFilter(weighted, (Function1) remembered3);
            long accent;
            // The accent value is kept in a local so the done label can reuse the cursor's colour.
            SolidBrush cursorBrush = new SolidBrush(accent = AppColors.accent);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, 119);
            // The done action captures the focus callback and the key-input handler, so it is
            // rebuilt when either of them changes.
            boolean focusChanged = composer.changed(focusCallback) | composer.changedInstance(keyInputHandler);
            Object remembered4 = composer.rememberedValue();
            if (focusChanged || remembered4 == empty) {
                remembered4 = new FocusClearAction(focusCallback, keyInputHandler, (byte) 0);
                composer.updateRememberedValue(remembered4);
            }
            Function1 onDoneAction = (Function1) remembered4;
            // The changed flags pass value's bits through unchanged (dirty & 0xe). They also shift
            // onValueChange's bits down by three into slot two, so 256 becomes 32. The placeholder
            // lambda is built from value and the resolved placeholder text.
            TextFieldKt.TextField(value, onValueChange, focusModifier, false, false, fieldStyle, keyboardOptions,
                    new Options(62, onDoneAction), false, 4, 0, null, null, interactionState, cursorBrush,
                    ComposableLambdas.rememberComposableLambda(-1383807435,
                            new PlaceholderBox(value, placeholder, (byte) 0), composer),
                    composer, dirty & 0xe | 0x30180000 | dirty >> 3 & 0x70, 224256, 7448);
            // Footer row: full width, 32 high, on the surface colour, with its children centred
            // vertically.
            Modifier counterRowModifier = BackgroundKt.withSolidBackground(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 32.0F), AppColors.surface,
                    rectangle);
            RowMeasurePolicy rowPolicy = RowKt.Row(ArrangementDefaults.Start, Alignments.CenterVertically, composer,
                    54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, counterRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocalMap, setLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnDeferred);
            Updater.set(composer, rowMaterialized, setModifier);
            // The counter shows the UTF-16 length of value followed by /100, so "hello" shows
            // 5/100.
            String counter = TextConcat.concat(value.length(), "/100");
            TextStyle counterStyle = TextStyleDefaults.bodyStyle();
            TextKt.Text(counter, null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, counterStyle, composer, 384, 0, 65530);
            // A 12-unit gap, a 1 by 13.5 bar in the divider colour, and another 12-unit gap
            // separate the counter from the done label.
            DividerKt.ContentBox(composer, SizeModifiers.width(modifierBase, 12.0F));
            BoxKt.Box(BackgroundKt.withSolidBackground(
                    SizeModifiers.width(SizeModifiers.height(modifierBase, 13.5F), 1.0F), AppColors.divider,
                    rectangle), composer, 6);
            DividerKt.ContentBox(composer, SizeModifiers.width(modifierBase, 12.0F));
            String doneLabel = IconCoverUtils.getText((TextResource) TextResources.doneText.getValue(), composer);
            TextStyle doneStyle = TextStyleDefaults.bodyStyle();
            long doneColor = !blank ? accent : AppColors.textDisabled;
            // Bits 10 to 12 hold onDone's flags, and a value of 2048 means onDone was reported
            // changed. In that case a new LambdaTip wrapping the current onDone replaces the
            // remembered one.
            int doneChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered5 = composer.rememberedValue();
            if (doneChanged != 0 || remembered5 == empty) {
                remembered5 = new LambdaTip(onDone, (byte) 14);
                composer.updateRememberedValue(remembered5);
            }
            // hasText enables the click, so a blank value shows a label in the disabled colour
            // that ignores taps.
            TextKt.Text(doneLabel, ClickableKt.clickable(modifierBase, hasText, null, (Function0) remembered5, 14),
                    doneColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, doneStyle, composer, 0, 0,
                    65528);
            // Closes the row node and then the column node, the reverse of the order they were
            // opened.
            composer.end(true);
            composer.end(true);
        } else {
            // No slot reported a change and skipping is allowed, so the earlier output stays in
            // place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // When a restart scope exists, this block calls FormTextField again with the same
        // arguments and the caller's original flags.
        if (restartScope != null) {
            restartScope.updateBlock = new TextFieldRecompose(value, onValueChange, onDone, changed, (byte) 0);
        }
    }

    /**
     * Bottom-sheet overlay. A full-size scrim built with onDismiss fades in and out over 220 ms. A
     * bottom-centred sheet holding ActionContent slides vertically over 280 ms with standard
     * easing. Both animations follow the same visible flag, so they appear and disappear together.
     */
    public static final void QuotaCard(boolean visible, String prompt, Ratio ratio, String imageUrl, List items,
            Integer selectedIndex, VipState vipState, boolean enabled, Function0 onDismiss, Function1 onPromptChange,
            Function0 onPromptDone, Function1 onItemSelected, Function0 onConfirm, Function0 onVipClick, int count,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(2106447008);
        // visible takes bits 4 to 5 and prompt bits 7 to 8; the lowest slot's bits are not filled
        // here.
        int dirty0 = changed | (composer.changed(visible) ? 32 : 16) | (composer.changed(prompt) ? 256 : 128);
        boolean ratioChanged = composer.changed(ratio.ordinal());
        int flag1024 = 1024;
        int dirty1 = dirty0 | (ratioChanged ? 2048 : 1024);
        boolean imageChanged = composer.changed(imageUrl);
        int flag16384 = 16384;
        int dirty2 = dirty1 | (imageChanged ? 16384 : 8192);
        boolean itemsChanged = composer.changedInstance(items);
        int flag524288 = 524288;
        int dirty = dirty2 | (itemsChanged ? 1048576 : 524288)
                | (composer.changed(selectedIndex) ? 8388608 : 4194304)
                | (composer.changed(vipState.ordinal()) ? 67108864 : 33554432)
                | (composer.changed(enabled) ? 536870912 : 268435456);
        int dirtyHigh;
        // Each slot in the second word is checked only when the caller left its bits at zero;
        // otherwise the caller's bits pass through as given.
        if ((changed1 & 6) == 0) {
            dirtyHigh = changed1 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirtyHigh = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyHigh |= composer.changedInstance(onPromptChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyHigh |= composer.changedInstance(onPromptDone) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyHigh |= composer.changedInstance(onItemSelected) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyHigh |= !composer.changedInstance(onConfirm) ? 8192 : flag16384;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyHigh |= composer.changedInstance(onVipClick) ? 131072 : 65536;
        }
        int dirtyHighAll = (changed1 & 0x180000) == 0
                ? dirtyHigh | (composer.changed(count) ? 1048576 : flag524288)
                : dirtyHigh;
        // Each mask keeps bit 0 plus the low flag of every slot. 306783378 and 599186 are those
        // masks with bit 0 cleared, which is the all-unchanged pattern, so a change in either word
        // makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHighAll & 0x92493) != 599186)) {
            TweenSpec slideSpec = AnimationSpecs.tween(280, 0, Easings.standard, 2);
            TweenSpec fadeSpec = AnimationSpecs.tween(220, 0, null, 6);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            EnterTransition fadeIn = Transitions.fadeIn(fadeSpec, 2);
            ExitTransition fadeOut = Transitions.fadeOut(fadeSpec, 2);
            ComposableLambda scrim = ComposableLambdas.rememberComposableLambda(93299576,
                    new ScrimContent(onDismiss, (byte) 0), composer);
            // Moves visible's flags from bits 4 to 5 down to bits 1 to 2, the first slot of
            // AnimatedVisibility. For example, 32 (changed) becomes 4 and 16 becomes 2.
            int visibleFlags = dirty >> 3 & 0xe;
            AnimatedVisibilityKt.AnimatedVisibility(visible, fillMaxSize, fadeIn, fadeOut, null, scrim, composer,
                    visibleFlags | 0x30db0, 16);
            BoxAlignment bottomCenter = Alignments.BottomCenter;
            Modifier sheetModifier = BoxScopeInstance.INSTANCE.align(EmptyModifier.INSTANCE, bottomCenter);
            // Slide-in and slide-out each get their own remembered SlideOffset, created once with
            // the same kind byte.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (remembered == empty) {
                remembered = new SlideOffset((byte) 1);
                composer.updateRememberedValue(remembered);
            }
            EnterTransition slideIn = Transitions.slideInVertically(slideSpec, (Function1) remembered);
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new SlideOffset((byte) 1);
                composer.updateRememberedValue(remembered1);
            }
            AnimatedVisibilityKt.AnimatedVisibility(visible, sheetModifier, slideIn,
                    Transitions.slideOutVertically(slideSpec, (Function1) remembered1), null,
                    ComposableLambdas.rememberComposableLambda(-134768273,
                            new ActionContent(prompt, ratio, imageUrl, items, selectedIndex, vipState, enabled,
                                    onPromptChange, onPromptDone, onItemSelected, onConfirm, onVipClick, count),
                            composer),
                    composer, visibleFlags | 0x30000, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new QuotaCardRecompose(visible, prompt, ratio, imageUrl, items, selectedIndex,
                    vipState, enabled, onDismiss, onPromptChange, onPromptDone, onItemSelected, onConfirm, onVipClick,
                    count, changed, changed1);
        }
    }

    /**
     * Places ActionContent inside a full-width section, with the same inputs as the sheet but no
     * visibility animation and no dismiss callback.
     */
    public static final void ActionSection(String prompt, Ratio ratio, String imageUrl, List items,
            Integer selectedIndex, VipState vipState, boolean enabled, Function1 onPromptChange,
            Function0 onPromptDone, Function1 onItemSelected, Function0 onConfirm, Function0 onVipClick, int count,
            Composer composer, int changed) {
        composer.startRestartGroup(160049980);
        int dirty0 = changed | (composer.changed(prompt) ? 4 : 2) | (composer.changed(ratio.ordinal()) ? 32 : 16);
        int dirty1 = dirty0 | (composer.changed(imageUrl) ? 256 : 128);
        int dirty = dirty1 | (composer.changed(100) ? 2048 : 1024) | (composer.changedInstance(items) ? 16384 : 8192)
                | (composer.changed(selectedIndex) ? 131072 : 65536)
                | (composer.changed(vipState.ordinal()) ? 1048576 : 524288)
                | (composer.changed(enabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onPromptChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onPromptDone) ? 536870912 : 268435456);
        // No second caller word exists here, so the flags for the last four arguments come only
        // from fresh checks.
        int dirtyHigh = (composer.changedInstance(onItemSelected) ? 4 : 2)
                | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onVipClick) ? 256 : 128)
                | (composer.changed(count) ? 2048 : 1024);
        // The body runs when any slot in either word reports a change. The fourth slot of the
        // first word tracks the constant 100.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyHigh & 0x493) != 1170)) {
            Sections.section(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null,
                    ComposableLambdas.rememberComposableLambda(1096111634,
                            new ActionContent(prompt, ratio, imageUrl, onPromptChange, onPromptDone, items,
                                    onItemSelected, enabled, onConfirm, selectedIndex, onVipClick, vipState, count),
                            composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionSectionRecompose(prompt, ratio, imageUrl, items, selectedIndex,
                    vipState, enabled, onPromptChange, onPromptDone, onItemSelected, onConfirm, onVipClick, count,
                    changed);
        }
    }

    /**
     * Centres a preview box whose size follows the ratio and clips it to the IconPadding shape.
     * Inside, it shows the image at imageUrl, cropped to fill. With no URL, or in inspection mode,
     * it shows a solid surface-coloured box instead.
     */
    public static final void RatioHint(String imageUrl, Ratio ratio, float maxWidth, Composer composer, int changed) {
        composer.startRestartGroup(929407920);
        int dirty = changed | (composer.changed(imageUrl) ? 4 : 2) | (composer.changed(ratio.ordinal()) ? 32 : 16)
                | (composer.changed(maxWidth) ? 256 : 128);
        // 0x93 keeps bit 0 and the low flags of the three slots, and 146 is the value when all
        // three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float aspect = AiCoverUi.ratioToFloat(ratio);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier previewModifier;
            // Portrait previews use a fixed height; others fill the available width.
            if (aspect < 1.0F) {
                // For an aspect of 0.75 the box is 185 high and 138.75 wide.
                float height = FormComponentsKt.SheetHeight;
                previewModifier = SizeModifiers.width(SizeModifiers.height(modifierBase, height), height * aspect);
            } else {
                // Width is maxWidth minus 32, never below 0, and an aspect of exactly 1 also lands
                // in this branch. For maxWidth 360 and aspect 1.5 the box is 328 wide and about
                // 218.7 high.
                float width = RangesKt.coerceAtLeast(new DpValue(maxWidth - 32.0F), new DpValue(0.0F)).value;
                previewModifier = SizeModifiers.height(SizeModifiers.width(modifierBase, width), width / aspect);
            }
            Modifier boxModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            BoxMeasurePolicy outerPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setResolvedCompositionLocals;
            Updater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeInitializer applyOnDeferred = UiNodeOps.applyOnDeferred;
            Updater.init(composer, applyOnDeferred);
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set(composer, materialized, setModifier);
            Modifier clippedPreview = ClipModifiers.clip(previewModifier, FormComponentsKt.IconPadding);
            BoxMeasurePolicy innerPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, clippedPreview);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, innerPolicy, setMeasurePolicy);
            Updater.set(composer, innerLocalMap, setLocals);
            ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyOnDeferred);
            Updater.set(composer, innerMaterialized, setModifier);
            boolean showImage;
            // Each branch opens a replace group with its own key. The null-URL branch opens an
            // empty group so that both paths emit one group at this point.
            if (imageUrl != null) {
                composer.startReplaceGroup(1755500320);
                // In inspection mode the image is not loaded and the solid box is drawn instead.
                showImage = !(Boolean) composer.consume(InspectionLocals.LocalInspectionMode);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1414063691);
                composer.end(false);
                showImage = false;
            }
            if (showImage) {
                composer.startReplaceGroup(-1414028222);
                // imageUrl's change flags from slot one are forwarded to the loader.
                ImageLoaders.asyncImage(imageUrl, SizeModifiers.fillMaxSize, ContentScales.Crop, composer,
                        0x1801b0 | dirty & 0xe, 1976);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1413774084);
                BoxKt.Box(BackgroundKt.withSolidBackground(SizeModifiers.fillMaxSize, AppColors.surface,
                        Palettes.instance), composer, 6);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RatioHintRecompose(imageUrl, ratio, maxWidth, changed, (byte) 0);
        }
    }

    /**
     * Draws a 14-unit VIP type badge whose callback is created once and kept across
     * recompositions.
     */
    public static final void VipButton(int changed, Composer composer) {
        composer.startRestartGroup(1700752151);
        // The body can be skipped only when changed is 0; any bit the caller sets forces it to
        // run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier badgeModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 14.0F);
            Object remembered = composer.rememberedValue();
            if (remembered == Composables.EMPTY) {
                remembered = new ActionDispatcher((byte) 25);
                composer.updateRememberedValue(remembered);
            }
            VipTypeResolver.VipTypeBadge(54, composer, badgeModifier, (Function1) remembered);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new IndexedRecompose((byte) 11, changed);
        }
    }
}
