/*
 * Builds a colour picker out of Compose UI pieces: a tinted two-dimensional panel, a hue slider
 * over a rainbow gradient, a hex text field, a modal dialog that hosts them, and round swatch and
 * action buttons, plus two hex-string helpers. Data flows down as a StyleColorSelection and hex
 * strings, and edits flow back up through the Function callbacks each composable receives. Each
 * composable keeps its own state (placed sizes, drag flags, dialog visibility) in the composer's
 * remembered slots. Those slots are read back in call order, so the sequence of rememberedValue
 * calls in each method must stay the same on every composition. Every startReusableNode must also
 * be matched by a composer.end(true).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Has no instance members: every field and composable here is static, and callers use the class
 * only as a namespace.
 */
public abstract class ColorPicker {
    // Dark colors whose swatches get a light outline so they stay visible on the dark background.
    public static final Set darkColors = SetsKt.setOf(new String[]{"000000", "333333", "1A1A1A"});
    /**
     * Outer diameter of CircleButton. It exceeds buttonContentSize by 4, which leaves a 2-unit
     * ring on each side of the centred content box for the selection ring to show in.
     */
    public static final float buttonSize;
    public static final float smallSpacing;
    public static final float buttonContentSize;
    public static final float thinBorder;
    public static final float hairline;
    /**
     * Seed colour the dialog opens with when ColorInputField's current value does not normalise to
     * a valid six-digit hex.
     */
    public static final String defaultColor;
    /**
     * Height of the header row in ColorPickerContent.
     */
    public static final float sizeMedium;
    /**
     * Start, top and end padding of the picker body. The bottom edge uses bottomPadding instead.
     */
    public static final float contentPadding;
    public static final float bottomPadding;
    /**
     * Used as the fixed height of ColorPickerPanel, whose width fills its parent.
     */
    public static final float panelWidth;
    public static final float cornerRadius;
    /**
     * Height of the visible hue track. Inside the 44-unit slider row it is vertically centred,
     * leaving 17 units above and below for the thumb.
     */
    public static final float trackHeight;
    /**
     * Far larger than half of trackHeight, so the rounded-corner shape leaves both ends of the
     * track fully round.
     */
    public static final float trackCornerRadius;
    /**
     * Height of the slider row and also the side of the square thumb box that HueSlider positions
     * along it.
     */
    public static final float sliderHeight;
    /**
     * Size of the box ColorPickerPanel moves around as its thumb. It is larger than the 10-unit
     * dot drawn centred inside it.
     */
    public static final float panelThumbSize;
    public static final float panelThumbDotSize;
    public static final float inputHeight;
    /**
     * Corner radius of the hex text field's filled background.
     */
    public static final float inputCornerRadius;
    /**
     * Vertical gap between the sections of the picker body column.
     */
    public static final float sectionSpacing;
    /**
     * Vertical gap between the panel and the hue slider inside their shared column.
     */
    public static final float rowSpacing;
    /**
     * Gradient brush painted on the hue slider's track, built once in the static initialiser.
     */
    public static final Brush hueGradient;

    static {
        // Layout sizes handed to size, padding and shape modifiers. They are assigned here rather
        // than inline, so every composable below reads them after class initialisation.
        buttonSize = 28.0F;
        smallSpacing = 6.0F;
        buttonContentSize = 24.0F;
        thinBorder = 1.0F;
        hairline = 1.0F;
        defaultColor = "#9751F2";
        sizeMedium = 44.0F;
        contentPadding = 16.0F;
        bottomPadding = 88.0F;
        panelWidth = 140.0F;
        cornerRadius = 8.0F;
        trackHeight = 10.0F;
        trackCornerRadius = 500.0F;
        sliderHeight = 44.0F;
        panelThumbSize = 44.0F;
        panelThumbDotSize = 10.0F;
        inputHeight = 40.0F;
        inputCornerRadius = 10.0F;
        sectionSpacing = 32.0F;
        rowSpacing = 16.0F;
        // Hue wheel stops: red, yellow, green, cyan, blue, magenta and back to red.
        ColorPalette2[] hueStops = new ColorPalette2[7];
        long red = ColorFactory.fromLong(4294901760L);
        hueStops[0] = new ColorPalette2(red);
        long yellow = ColorFactory.fromLong(4294967040L);
        hueStops[1] = new ColorPalette2(yellow);
        long green = ColorFactory.fromLong(4278255360L);
        hueStops[2] = new ColorPalette2(green);
        long cyan = ColorFactory.fromLong(4278255615L);
        hueStops[3] = new ColorPalette2(cyan);
        long blue = ColorFactory.fromLong(4278190335L);
        hueStops[4] = new ColorPalette2(blue);
        long magenta = ColorFactory.fromLong(4294902015L);
        hueStops[5] = new ColorPalette2(magenta);
        // Same value as the first stop, so the gradient ends on the colour it started with and the
        // track wraps around visually at its right edge.
        long redEnd = ColorFactory.fromLong(4294901760L);
        hueStops[6] = new ColorPalette2(redEnd);
        // The seven stops are spread evenly left to right across whatever width the brush fills;
        // HueSlider fills its full-width track with it.
        hueGradient = Brushes.horizontalGradient(14, CollectionsKt.listOf(hueStops));
    }

    /**
     * Draws a fixed-height, full-width panel filled with the colour of the current hue, and moves
     * a thumb over it. Tap and drag gestures report a new position through onColorChange, so the
     * caller owns the selected colour and passes it back in as style. $changed packs three bits
     * per parameter: 4 means the caller knows the argument changed, 2 that it did not, and 0 that
     * this method must compare it itself. The checks below fill in any slot left at 0.
     */
    public static final void ColorPickerPanel(StyleColorSelection style, Function2 onColorChange, Composer composer, int $changed) {
        composer.startRestartGroup(1546460732);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(style) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onColorChange) ? 32 : 16;
        }
        // Bitmask 0x13 covers bit 0 and the "unchanged" bits of both parameter slots. The value 18
        // (2 + 16) means style and onColorChange both came in unchanged, and only then may the
        // body be skipped. Any other combination re-runs it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Panel size starts as ColorValue(0) and is replaced once the panel is placed. Gesture
            // handlers and the thumb offset read this state, so they see a zero size until the
            // first layout pass.
            Object sizeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (sizeValue == empty) {
                sizeValue = androidx.compose.runtime.e.e(new ColorValue(0L));
                composer.updateRememberedValue(sizeValue);
            }
            MutableState panelSize = (MutableState) sizeValue;
            float hue = style.hue;
            // The hue colour is keyed only on style.hue. It is rebuilt by formatting a copy of the
            // style as hex and parsing that back with parseHexColor, so changes to other style
            // fields alone do not refresh the panel's fill.
            boolean hueChanged = composer.changed(hue);
            Object hueColorValue = composer.rememberedValue();
            if (hueChanged || hueColorValue == empty) {
                long parsed = parseHexColor(AuthFlowUiKt.hsvToHexString(StyleColorSelection.copy$default(style, 0.0F, 1)));
                ColorPalette2 color = new ColorPalette2(parsed);
                composer.updateRememberedValue(color);
                hueColorValue = color;
            }
            long hueColor = ((ColorPalette2) hueColorValue).value;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier sized = SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorPicker.panelWidth);
            float radius = ColorPicker.cornerRadius;
            // Clip and border use the same rounded shape, so the 1-unit border, drawn with
            // onSurface at 10% alpha, follows the clipped corners.
            Modifier bordered = BorderKt.border(ClipKt.clip(sized, RoundedCornerShapeKt.RoundedCornerShape(radius)), 1.0F,
                    ColorPalette2.withAlpha(ColorPalette2.onSurface, 0.1F), RoundedCornerShapeKt.RoundedCornerShape(radius));
            Object sizeUpdater = composer.rememberedValue();
            if (sizeUpdater == empty) {
                sizeUpdater = new SizeStateUpdater(panelSize, (byte) 3);
                composer.updateRememberedValue(sizeUpdater);
            }
            // The updater writes the placed size into panelSize. It sits after the border in the
            // chain, so it records the bordered panel's size.
            Modifier measured = NodeKt.onPlaced(bordered, (Function1) sizeUpdater);
            Float tapKey = hue;
            ColorValue tapSize = (ColorValue) panelSize.getValue();
            long tapPacked = tapSize.packedValue;
            int callbackBits = dirty & 0x70;
            int styleBits = dirty & 0xe;
            // 32 in the callback slot or 4 in the style slot means the caller reported that
            // argument as changed. Either one forces a new handler, so the handler never calls a
            // stale callback or reads a stale style.
            int tapInvalid = (callbackBits == 32 ? 1 : 0) | (styleBits == 4 ? 1 : 0);
            Object tapHandler = composer.rememberedValue();
            if (tapInvalid != 0 || tapHandler == empty) {
                tapHandler = new PointerInputTapHandler(onColorChange, style, panelSize, (byte) 1);
                composer.updateRememberedValue(tapHandler);
            }
            // Keyed on the hue and the current panel size, so the tap gesture restarts whenever
            // either changes and always works with the latest dimensions.
            Modifier withTap = SuspendingPointerInputKt.pointerInput(measured, tapKey, tapSize, (PointerInputEventHandler) tapHandler);
            Float dragKey = hue;
            ColorValue dragSize = (ColorValue) panelSize.getValue();
            long dragPacked = dragSize.packedValue;
            int dragInvalid = (callbackBits == 32 ? 1 : 0) | (styleBits == 4 ? 1 : 0);
            Object dragHandler = composer.rememberedValue();
            // Same invalidation rule as the tap handler: a new drag handler is built when
            // onColorChange or style reports changed.
            if (dragInvalid != 0 || dragHandler == empty) {
                dragHandler = new PointerInputBlockHandler(onColorChange, style, panelSize);
                composer.updateRememberedValue(dragHandler);
            }
            // Chained after the tap input, so one panel carries both gesture detectors with
            // identical keys.
            Modifier withDrag = SuspendingPointerInputKt.pointerInput(withTap, dragKey, dragSize, (PointerInputEventHandler) dragHandler);
            boolean colorChanged = composer.changed(hueColor);
            Object colorDrawer = composer.rememberedValue();
            // The fill drawer is rebuilt only when the remembered hue colour changes, so redraws
            // between hue changes reuse it.
            if (colorChanged || colorDrawer == empty) {
                colorDrawer = new ColorDrawer(hueColor, (byte) 11);
                composer.updateRememberedValue(colorDrawer);
            }
            Modifier panelModifier = DrawModifierKt.drawBehind(withDrag, (Function1) colorDrawer);
            MeasurePolicy panelPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            // Each layout node follows the same order: start a reusable node, create it on first
            // insertion or reuse it otherwise, set the measure policy, composition locals and key
            // hash, reconcile deferred attach, and finally set the modifier. The matching
            // composer.end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composer, panelPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composer, panelLocals, setLocals);
            Integer panelHash = panelKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.setKeyHash(composer, panelHash, setKeyHash);
            NodeAttachCallback onAttach = ComposeUiNodeSetters.ApplyOnDeferredAttach;
            Updater.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composer, panelMaterialized, setModifier);
            int thumbInvalid = styleBits == 4 ? 1 : 0;
            Object thumbOffset = composer.rememberedValue();
            // The thumb offset is rebuilt when style reports changed. It also captures panelSize,
            // so the thumb can be positioned against the measured panel.
            if (thumbInvalid != 0 || thumbOffset == empty) {
                thumbOffset = new SelectionOffset(style, panelSize, (byte) 4);
                composer.updateRememberedValue(thumbOffset);
            }
            // The offset comes before the size modifier, so the whole 44-unit thumb box is
            // shifted, and the dot is centred within it.
            Modifier thumbModifier = SizeKt.size(OffsetKt.offset(modifierCompanion, (Function1) thumbOffset), panelThumbSize);
            MeasurePolicy thumbPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int thumbKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ComposedModifierKt.materializeModifier(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, thumbPolicy, setMeasurePolicy);
            Updater.set(composer, thumbLocals, setLocals);
            ComposerHelpers.setKeyHashAndReconcile(thumbKeyHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, thumbMaterialized, setModifier);
            Modifier dotModifier = SizeKt.size(modifierCompanion, panelThumbDotSize);
            Object dotDrawer = composer.rememberedValue();
            // Captures nothing, so it is remembered once with no key and reused for every
            // recomposition.
            if (dotDrawer == empty) {
                dotDrawer = new StaticDrawer((byte) 11);
                composer.updateRememberedValue(dotDrawer);
            }
            BoxKt.Box(DrawModifierKt.drawBehind(dotModifier, (Function1) dotDrawer), composer, 0);
            // The first end closes the thumb box and the second closes the panel box, mirroring
            // the two startReusableNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-invokes the panel with the same arguments when state it read
        // changes, skipping the caller.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorSliderRestart(style, onColorChange, $changed, (byte) 1);
        }
    }

    /**
     * Shows the field's content in a Container and, when its showDialog state is true, a
     * ColorPickerDialog seeded from currentHex. The dialog's result goes to onHexSubmit. recentHex
     * is compared case-insensitively against the current value, which decides whether that value
     * counts as custom.
     */
    public static final void ColorInputField(String currentHex, Function1 onHexSubmit, Modifier modifier, List recentHex, boolean autoOpen, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(1743673101);
        // Every slot is compared here regardless of the incoming $changed bits. Each parameter
        // adds 4<<3i when changed or 2<<3i when not, for example 256 or 128 for modifier in slot
        // 2.
        int dirty = $changed | (composer.changed(currentHex) ? 4 : 2) | (composer.changedInstance(onHexSubmit) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)
                | (composer.changedInstance(recentHex) ? 2048 : 1024) | (composer.changedInstance(null) ? 16384 : 8192);
        // Bit 0x20 of $default means autoOpen was omitted. Its slot is then marked static
        // (0x30000) and the value becomes true in the defaults block.
        int autoOpenDefault = $default & 0x20;
        if (autoOpenDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changed(autoOpen) ? 131072 : 65536;
        }
        // 0x12493 selects the "unchanged" bit of slots 0 to 5 plus bit 0. The body is skipped only
        // when exactly those unchanged bits, 74898, are set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // Bit 1 of $changed with valid defaults means defaults were already computed in an
            // earlier pass, so the defaults group is skipped and autoOpen keeps its passed value.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (autoOpenDefault != 0) {
                autoOpen = true;
            }
            composer.endDefaults();
            String normalizedHex = normalizeHexColor(currentHex);
            boolean recentChanged = composer.changed(recentHex);
            Object upperRecent = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The uppercase copy of recentHex is rebuilt only when recentHex changes. For example
            // ["ab12cd", "FFFFFF"] becomes ["AB12CD", "FFFFFF"]. Every element must be a non-null
            // String, or the cast or toUpperCase call fails.
            if (recentChanged || upperRecent == empty) {
                Iterable recentItems = (Iterable) recentHex;
                ArrayList upperList = new ArrayList<>(CollectionsKt.l(recentItems));
                upperRecent = upperList;
                for (String hex : (Iterable<String>) recentItems) {
                    String upperHex = hex.toUpperCase(Locale.ROOT);
                    upperList.add(upperHex);
                }
                composer.updateRememberedValue(upperRecent);
            }
            List normalizedRecent = (List) upperRecent;
            // True only when currentHex normalises to six digits absent from the recent list. A
            // null or invalid currentHex gives false. For example "#ab12cd" with recent ["AB12CD"]
            // also gives false.
            boolean isCustom = normalizedHex != null && !normalizedRecent.contains(normalizedHex);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                // Dialog visibility starts false on first composition and survives recomposition
                // in this remembered state.
                dialogValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, 1, composer);
            // Both branches open a replace group with their own key, closed by the shared
            // end(false) after the if. The dialog's slots are therefore added and dropped as a
            // unit when showDialog flips.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1863376879);
                // For example "ab12cd" normalises to "AB12CD" and seeds the dialog with "#AB12CD".
                // Anything that fails normalisation falls back to defaultColor.
                String seedHex = normalizedHex != null ? "#".concat(normalizedHex) : defaultColor;
                Object dismissValue = composer.rememberedValue();
                // Captures only the showDialog holder, which never changes once remembered, so it
                // is built once.
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(showDialog, (byte) 6);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The apply callback wraps onHexSubmit and showDialog. It is rebuilt only when
                // onHexSubmit's slot reports changed (32).
                int submitInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object applyValue = composer.rememberedValue();
                if (submitInvalid != 0 || applyValue == empty) {
                    applyValue = new CallbackWithState(onHexSubmit, showDialog, (byte) 8);
                    composer.updateRememberedValue(applyValue);
                }
                // onHexSubmit fills the dialog's onReset parameter and the wrapper fills onApply.
                // dirty << 3 & 0x380 moves onHexSubmit's slot bits (0x70) into the dialog's third
                // slot, and 0x30 marks onDismiss as static.
                ColorPickerDialog(seedHex, onDismiss, onHexSubmit, (Function1) applyValue, composer, dirty << 3 & 0x380 | 0x30);
            } else {
                composer.startReplaceGroup(-1869989675);
            }
            composer.end(false);
            // The content lambda captures the derived values and showDialog, so it can open the
            // dialog and render the recent list. dirty >> 6 & 0xe moves modifier's slot into the
            // Container's first slot.
            LayoutContainerKt.Container(modifier, null, ComposableLambdas.rememberDelayedState(-1447893789,
                    new ColorInputContent(density, normalizedHex, isCustom, normalizedRecent, recentHex, scrollState, autoOpen, onHexSubmit, showDialog), composer), composer,
                    dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentInvoker2(currentHex, onHexSubmit, modifier, recentHex, autoOpen, $changed, $default);
        }
    }

    /**
     * Opens a modal dialog around an editable colour state seeded from seedHex. The dialog content
     * receives the state pair, the fonts, onReset and onApply, and onDismiss is handed to the
     * Dialog itself.
     */
    public static final void ColorPickerDialog(String seedHex, Function0 onDismiss, Function1 onReset, Function1 onApply, Composer composer, int $changed) {
        composer.startRestartGroup(1627374364);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(seedHex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onReset) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onApply) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the "unchanged" bits of all four slots. The body is skipped only
        // when all four report unchanged (1170).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LoadedFontFamily fonts = FontProvider.current();
            int seedBits = dirty & 0xe;
            int colorInvalid = seedBits == 4 ? 1 : 0;
            Object colorValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // Both states are keyed on seedHex's slot (4 = changed), so a new seed discards any
            // in-progress edit. The colour state must be created first because the hex state is
            // initialised from it.
            if (colorInvalid != 0 || colorValue == empty) {
                colorValue = androidx.compose.runtime.e.e(AuthFlowUiKt.parseHex(seedHex));
                composer.updateRememberedValue(colorValue);
            }
            State colorState = (MutableState) colorValue;
            int hexInvalid = seedBits == 4 ? 1 : 0;
            Object hexValue = composer.rememberedValue();
            if (hexInvalid != 0 || hexValue == empty) {
                hexValue = androidx.compose.runtime.e.e(AuthFlowUiKt.hsvToHexString((StyleColorSelection) colorState.getValue()));
                composer.updateRememberedValue(hexValue);
            }
            MutableState hexState = (MutableState) hexValue;
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    ComposableLambdas.rememberDelayedState(-1705314267, new SwitchingComposableLambda(fonts, colorState, hexState, onReset, onApply, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCallback(seedHex, onDismiss, onReset, onApply, $changed, (byte) 16);
        }
    }

    /**
     * Lays out the dialog body on a full-width surface-coloured column. A header row holds the
     * title and CloseButton, and below it the panel and hue slider are stacked above the hex
     * input. Every edit is forwarded through the callbacks, and onCancel goes only to the close
     * button. rememberedErrorStateHolder supplies the font families.
     */
    public static final void ColorPickerContent(LoadedFontFamily rememberedErrorStateHolder, StyleColorSelection style, String hexInput, Function2 onColorChange,
            Function2 onHexChange, Function1 onHexCommit, Function0 onCancel, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(641771380);
        // 0xc00000 marks the modifier slot as static, so it never takes part in the skip check,
        // and the body always uses the plain Modifier companion.
        int dirty = $changed | (composer.changed(rememberedErrorStateHolder) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(hexInput) ? 256 : 128)
                | (composer.changedInstance(onColorChange) ? 2048 : 1024) | (composer.changedInstance(onHexChange) ? 16384 : 8192) | (composer.changedInstance(onHexCommit) ? 131072 : 65536)
                | (composer.changedInstance(onCancel) ? 1048576 : 524288) | 0xc00000;
        Modifier resolvedModifier;
        // 0x492493 selects bit 0 and the "unchanged" bit of all eight slots. 4793490 means every
        // slot came in unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rootModifier = BackgroundKt.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorPalette2.surface, RectangleShapeKt.RectangleShape);
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composer, rootLocals, setLocals);
            Integer rootHash = rootKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.setKeyHash(composer, rootHash, setKeyHash);
            NodeAttachCallback onAttach = ComposeUiNodeSetters.ApplyOnDeferredAttach;
            Updater.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composer, rootMaterialized, setModifier);
            Modifier headerSized = SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), sizeMedium);
            Object headerDrawer = composer.rememberedValue();
            if (headerDrawer == ComposerCompanion.Empty) {
                headerDrawer = new StaticDrawer((byte) 10);
                composer.updateRememberedValue(headerDrawer);
            }
            // Padding of 22 at the start and 16 at the end. The row's SpaceBetween arrangement
            // pushes the title to the start and the close button to the end.
            Modifier headerModifier = PaddingKt.paddingWithDefaults(DrawModifierKt.drawBehind(headerSized, (Function1) headerDrawer), 22.0F, 0.0F, 16.0F, 0.0F, 10);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, headerPolicy, setMeasurePolicy);
            Updater.set(composer, headerLocals, setLocals);
            ComposerHelpers.setKeyHashAndReconcile(headerKeyHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, headerMaterialized, setModifier);
            long titleColor = ColorPalette2.onSurface;
            // The title uses the heading family at 16sp with a 24sp line height, bold and in
            // onSurface.
            FontFamily titleFont = (FontFamily) ((FontEntry) ((FontStyles) rememberedErrorStateHolder.holder.styles).heading).family;
            long titleSize = TextUnits.sp(16);
            long titleLineHeight = TextUnits.sp(24);
            FontWeight titleWeight = FontWeight.Bold;
            TextKt.Text("\u989c\u8272\u9009\u62e9", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(titleColor, titleSize, titleWeight, null, titleFont, 0L, null, null, 0, titleLineHeight, null, null, 16646104), composer, 6, 0, 65534);
            // onCancel's slot sits at bits 19 to 21, so >> 18 & 0xe moves it into CloseButton's
            // first slot. For example 0x100000 becomes 4 (changed).
            CloseButton(onCancel, composer, dirty >> 18 & 0xe);
            composer.end(true);
            resolvedModifier = modifierCompanion;
            Modifier bodyWidth = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            float padding = ColorPicker.contentPadding;
            Modifier bodyModifier = PaddingKt.padding(bodyWidth, padding, padding, padding, ColorPicker.bottomPadding);
            AlignmentFunction bodyAlignment = new AlignmentFunction((byte) 25);
            float bodySpacing = ColorPicker.sectionSpacing;
            // Children are separated by sectionSpacing and centred horizontally; the body column's
            // padding leaves 88 units at the bottom.
            ColumnMeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(bodySpacing, true, bodyAlignment), Alignments.CenterHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, bodyPolicy, setMeasurePolicy);
            Updater.set(composer, bodyLocals, setLocals);
            ComposerHelpers.setKeyHashAndReconcile(bodyKeyHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, bodyMaterialized, setModifier);
            Modifier pickerModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            AlignmentFunction pickerAlignment = new AlignmentFunction((byte) 25);
            float pickerSpacing = ColorPicker.rowSpacing;
            // Inner column that keeps the panel and slider rowSpacing apart, aligned to the start.
            ColumnMeasurePolicy pickerPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(pickerSpacing, true, pickerAlignment), start, composer, 6);
            int pickerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap pickerLocals = composer.getCurrentCompositionLocalMap();
            Modifier pickerMaterialized = ComposedModifierKt.materializeModifier(composer, pickerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, pickerPolicy, setMeasurePolicy);
            Updater.set(composer, pickerLocals, setLocals);
            ComposerHelpers.setKeyHashAndReconcile(pickerKeyHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, pickerMaterialized, setModifier);
            // style's slot (bits 4 to 6) shifted right by 3 becomes slot 0 for both children.
            // dirty >> 6 moves onColorChange's slot (0x800) to 0x20, and dirty >> 9 does the same
            // for onHexChange (0x4000). onHexChange therefore drives the hue slider.
            int styleBits = dirty >> 3 & 0xe;
            int shifted = dirty >> 6;
            ColorPickerPanel(style, onColorChange, composer, shifted & 0x70 | styleBits);
            HueSlider(style, onHexChange, composer, styleBits | dirty >> 9 & 0x70);
            // Closes the panel and slider column. The hex section is then added to the body
            // column, so it follows sectionSpacing rather than rowSpacing.
            composer.end(true);
            // hexInput's slot (bits 7 to 9) >> 6 becomes slot 0, and onHexCommit's slot >> 12
            // becomes slot 1. The fonts slot << 6 lands in slot 2.
            HexInputSection(hexInput, onHexCommit, rememberedErrorStateHolder, composer, shifted & 0xe | dirty >> 12 & 0x70 | dirty << 6 & 0x380);
            // The two ends close the body column and then the root column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(rememberedErrorStateHolder, style, hexInput, onColorChange, onHexChange, onHexCommit, onCancel, resolvedModifier, $changed);
        }
    }

    /**
     * A 32-unit rounded, clickable box that centres a CloseIcon at its default size and runs
     * onClick when tapped.
     */
    public static final void CloseButton(Function0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(-309080522);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object sourceValue = composer.rememberedValue();
            // The interaction source comes from the remembered slot, or from the helper when that
            // slot is still empty, so one source is reused across recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == ComposerCompanion.Empty ? ComposerHelpers.rememberInteractionSource(composer) : sourceValue);
            Modifier buttonModifier = ClickableKt.clickable(ClipKt.clip(SizeKt.size(ModifierCompanion.INSTANCE, 32.0F), RoundedCornerShapeKt.RoundedCornerShape(8.0F)),
                    interactionSource, null, false, null, onClick, 28);
            MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, policy, ComposeUiNodeSetters.SetMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals);
            Updater.setKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            Updater.reconcile(composer, ComposeUiNodeSetters.ApplyOnDeferredAttach);
            Updater.set(composer, materialized, ComposeUiNodeSetters.SetModifier);
            // $default = 1 tells CloseIcon to use its own 20-unit modifier instead of the null
            // passed here.
            CloseIcon(0, 1, composer, null);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickRestart(onClick, $changed, (byte) 5);
        }
    }

    /**
     * Shows a caption label above a filled, rounded single-field box holding hexInput. Every text
     * change is reported through onHexCommit. The field is controlled, so the text shown changes
     * only when the caller passes a new hexInput back.
     */
    public static final void HexInputSection(String hexInput, Function1 onHexCommit, LoadedFontFamily fonts, Composer composer, int $changed) {
        // Read before the restart group begins, so fonts must be non-null even when the body is
        // skipped.
        FontHolder fontHolder = fonts.holder;
        composer.startRestartGroup(-506683723);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(hexInput) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onHexCommit) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 of $changed selects instance equality over value equality when comparing
            // fonts.
            dirty |= (($changed & 0x200) == 0 ? composer.changed(fonts) : composer.changedInstance(fonts)) ? 256 : 128;
        }
        int unchanged = 0;
        // 0x93 covers bit 0 and the "unchanged" bits of the three slots. 146 (2 + 16 + 128) means
        // all three came in unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long textColor = ColorPalette2.onSurface;
            // The label uses onSurface at 70% alpha in the caption family at 14sp with a 22sp line
            // height. The value uses full onSurface in the body family at 16sp with a 24sp line
            // height.
            long labelColor = ColorPalette2.withAlpha(textColor, 0.7F);
            FontFamily labelFont = (FontFamily) ((FontEntry) ((FontStyles) fontHolder.styles).caption).family;
            long labelSize = TextUnits.sp(14);
            long labelLineHeight = TextUnits.sp(22);
            TextStyle labelStyle = new TextStyle(labelColor, labelSize, null, null, labelFont, 0L, null, null, 0, labelLineHeight, null, null, 16646108);
            FontFamily valueFont = (FontFamily) ((FontEntry) ((FontStyles) fontHolder.styles).body).family;
            long valueSize = TextUnits.sp(16);
            long valueLineHeight = TextUnits.sp(24);
            TextStyle valueStyle = new TextStyle(textColor, valueSize, null, null, valueFont, 0L, null, null, 0, valueLineHeight, null, null, 16646108);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(new SpacedAligned(4.0F, true, new AlignmentFunction((byte) 25)), Alignments.Start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, policy, ComposeUiNodeSetters.SetMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals);
            Updater.setKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            Updater.reconcile(composer, ComposeUiNodeSetters.ApplyOnDeferredAttach);
            Updater.set(composer, materialized, ComposeUiNodeSetters.SetModifier);
            TextKt.Text("\u8272\u503c", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0,
                    65534);
            // Order matters: the clip comes before the background so the fill follows the rounded
            // corners. The padding (12 horizontal, 8 vertical) is applied last, so it insets the
            // text inside the fill.
            Modifier fieldModifier = PaddingKt.paddingSymmetric(BackgroundKt.background(ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), inputHeight),
                    RoundedCornerShapeKt.RoundedCornerShape(ColorPicker.inputCornerRadius)), ColorFactory.fromLong(4280887598L), RectangleShapeKt.RectangleShape), 12.0F,
                    8.0F);
            // The change handler wraps onHexCommit. It is rebuilt only when that callback's slot
            // reports changed (32).
            int commitInvalid = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object onValueChange = composer.rememberedValue();
            if (commitInvalid != 0 || onValueChange == ComposerCompanion.Empty) {
                onValueChange = new TextChangeForwarder(onHexCommit, (byte) 8);
                composer.updateRememberedValue(onValueChange);
            }
            BasicTextFieldKt.BasicTextField(hexInput, (Function1) onValueChange, fieldModifier, false, false, valueStyle, null, null, true, 0, 0, null, null, null, null, null, composer,
                    dirty & 0xe | 0x6000000, 0, 65240);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HexFieldRestart(hexInput, onHexCommit, fonts, $changed);
        }
    }

    /**
     * Draws a full-width hue slider: a rounded gradient track with a circular thumb filled with
     * the hue being shown. While dragging, the thumb follows a local hue value. A launched effect
     * keyed on the incoming hue and the drag flag receives style, the drag flag and the local hue.
     * Drag events report through onHueChange.
     */
    public static final void HueSlider(StyleColorSelection style, Function2 onHueChange, Composer composer, int $changed) {
        composer.startRestartGroup(934786496);
        int styleDirty;
        if (($changed & 6) == 0) {
            styleDirty = $changed | (composer.changed(style) ? 4 : 2);
        } else {
            styleDirty = $changed;
        }
        int dirty = ($changed & 0x30) == 0 ? styleDirty | (composer.changedInstance(onHueChange) ? 32 : 16) : styleDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object widthValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (widthValue == empty) {
                // The track width stays 0 until the slider is placed; gestures and the thumb
                // offset read it from this state.
                widthValue = androidx.compose.runtime.e.e(0.0F);
                composer.updateRememberedValue(widthValue);
            }
            MutableState trackWidth = (MutableState) widthValue;
            Object hueValue = composer.rememberedValue();
            if (hueValue == empty) {
                // Seeded from style.hue only on first composition. Later style changes do not
                // overwrite it here; only the effect and drag handler, which hold this state, can
                // change it.
                hueValue = androidx.compose.runtime.e.e(style.hue);
                composer.updateRememberedValue(hueValue);
            }
            MutableState dragHue = (MutableState) hueValue;
            Object draggingValue = composer.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            MutableState dragging = (MutableState) draggingValue;
            // The displayed style replaces the incoming hue with the local drag hue, so the thumb
            // and its fill follow the local value.
            StyleColorSelection shownStyle = StyleColorSelection.copy$default(style, ((Number) dragHue.getValue()).floatValue(), 6);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            Float hueKey = style.hue;
            Boolean isDragging = (Boolean) dragging.getValue();
            int styleInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object syncEffect = composer.rememberedValue();
            if (styleInvalid != 0 || syncEffect == empty) {
                syncEffect = new HueSyncEffect(style, dragging, dragHue, null, (byte) 9);
                composer.updateRememberedValue(syncEffect);
            }
            // Relaunched whenever style.hue or the drag flag changes. The effect object is rebuilt
            // when style reports changed.
            EffectsKt.LaunchedEffect(hueKey, isDragging, (Function2) syncEffect, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float height = ColorPicker.sliderHeight;
            Modifier sized = SizeKt.height(fullWidth, height);
            Object widthUpdater = composer.rememberedValue();
            if (widthUpdater == empty) {
                widthUpdater = new SizeStateUpdater(trackWidth, (byte) 2);
                composer.updateRememberedValue(widthUpdater);
            }
            Modifier measured = NodeKt.onPlaced(sized, (Function1) widthUpdater);
            // Keying the gesture on the measured width restarts the drag detector after every
            // resize, so its position-to-hue mapping uses the current width.
            Float widthKey = ((Number) trackWidth.getValue()).floatValue();
            int callbackInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object dragHandler = composer.rememberedValue();
            // The drag handler holds onHueChange plus the drag flag, width and local hue states.
            // It is rebuilt only when the callback's slot reports changed.
            if (callbackInvalid != 0 || dragHandler == empty) {
                dragHandler = new SliderDragHandler(onHueChange, dragging, trackWidth, dragHue);
                composer.updateRememberedValue(dragHandler);
            }
            Modifier sliderModifier = SuspendingPointerInputKt.pointerInput(measured, widthKey, (PointerInputEventHandler) dragHandler);
            // CenterStart places the track and the thumb box at the left edge, vertically centred
            // in the 44-unit row.
            MeasurePolicy sliderPolicy = BoxKt.boxMeasurePolicy(Alignments.CenterStart, false);
            int sliderKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap sliderLocals = composer.getCurrentCompositionLocalMap();
            Modifier sliderMaterialized = ComposedModifierKt.materializeModifier(composer, sliderModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composer, sliderPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composer, sliderLocals, setLocals);
            Integer sliderHash = sliderKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.setKeyHash(composer, sliderHash, setKeyHash);
            NodeAttachCallback onAttach = ComposeUiNodeSetters.ApplyOnDeferredAttach;
            Updater.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composer, sliderMaterialized, setModifier);
            BoxKt.Box(BackgroundKt.backgroundBrush(ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), trackHeight),
                    RoundedCornerShapeKt.RoundedCornerShape(trackCornerRadius)), hueGradient, null, 6), composer, 0);
            // The thumb offset is rebuilt when density or the displayed style changes. It also
            // reads trackWidth, so it follows layout changes.
            boolean offsetInvalid = composer.changed(density) | composer.changed(shownStyle);
            Object thumbOffset = composer.rememberedValue();
            if (offsetInvalid || thumbOffset == empty) {
                thumbOffset = new ThumbOffset(density, shownStyle, trackWidth, (byte) 25);
                composer.updateRememberedValue(thumbOffset);
            }
            // The thumb box is sliderHeight square and offset along the track, with the 13-unit
            // dot centred inside.
            Modifier thumbModifier = SizeKt.size(OffsetKt.offset(modifierCompanion, (Function1) thumbOffset), height);
            MeasurePolicy thumbPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false);
            int thumbKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ComposedModifierKt.materializeModifier(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, thumbPolicy, setMeasurePolicy);
            Updater.set(composer, thumbLocals, setLocals);
            ComposerHelpers.setKeyHashAndReconcile(thumbKeyHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, thumbMaterialized, setModifier);
            Modifier dotSize = SizeKt.size(modifierCompanion, 13.0F);
            CornerShape circle = RoundedCornerShapeKt.CircleShape;
            // The dot is filled with the displayed hue's colour, parsed from hex, inside two
            // circular borders: 1 unit in onSurface and 2 units in surface at 65% alpha.
            BoxKt.Box(BorderKt.border(BorderKt.border(BackgroundKt.background(ClipKt.clip(dotSize, circle),
                    parseHexColor(AuthFlowUiKt.hsvToHexString(StyleColorSelection.copy$default(shownStyle, 0.0F, 1))), RectangleShapeKt.RectangleShape), 1.0F,
                    ColorPalette2.onSurface, circle), 2.0F, ColorPalette2.withAlpha(ColorPalette2.surface, 0.65F), circle), composer, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorSliderRestart(style, onHueChange, $changed, (byte) 0);
        }
    }

    /**
     * Draws a box behind which a static drawer paints. When bit 1 of $default is set, the modifier
     * is replaced by a 20-unit square and its slot is marked static (6), so a null modifier is
     * allowed in that case only.
     */
    public static final void CloseIcon(int $changed, int $default, Composer composer, Modifier modifier) {
        composer.startRestartGroup(100758909);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bit 0 and the single slot's "unchanged" bit: 2 means the modifier came in unchanged, so
        // the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = SizeKt.size(ModifierCompanion.INSTANCE, 20.0F);
            }
            Object iconDrawer = composer.rememberedValue();
            if (iconDrawer == ComposerCompanion.Empty) {
                iconDrawer = new StaticDrawer((byte) 9);
                composer.updateRememberedValue(iconDrawer);
            }
            BoxKt.Box(DrawModifierKt.drawBehind(modifier, (Function1) iconDrawer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestart(modifier, $changed, $default, (byte) 1);
        }
    }

    /**
     * Builds a buttonSize circle that runs onClick when tapped and draws a selection ring behind
     * itself. It centres a buttonContentSize box in which content is invoked, and the ring drawer
     * depends on selected.
     */
    public static final void CircleButton(boolean selected, Function0 onClick, Modifier modifier, ComposableLambda content, Composer composer, int $changed) {
        composer.startRestartGroup(1936254265);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object sourceValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The interaction source comes from the remembered slot, or from the helper while that
            // slot is empty.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty ? ComposerHelpers.rememberInteractionSource(composer) : sourceValue);
            long ringColor = ColorPalette2.withAlpha(ColorPalette2.onSurface, 0.85F);
            Modifier sized = SizeKt.size(modifier, ColorPicker.buttonSize);
            int selectedInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object ringDrawer = composer.rememberedValue();
            // The ring drawer captures selected and the 85%-alpha ring colour. It is rebuilt when
            // selected's slot reports changed (4).
            if (selectedInvalid != 0 || ringDrawer == empty) {
                ringDrawer = new SelectionRingDrawer(selected, ringColor, (byte) 1);
                composer.updateRememberedValue(ringDrawer);
            }
            // The ring is drawn behind before the circle clip is applied, so it is not cut by the
            // clip. Clickable comes after the clip, so touch feedback stays inside the circle.
            Modifier buttonModifier = ClickableKt.clickable(ClipKt.clip(DrawModifierKt.drawBehind(sized, (Function1) ringDrawer), RoundedCornerShapeKt.CircleShape),
                    interactionSource, null, false, null, onClick, 28);
            BiasAlignment center = Alignments.Center;
            MeasurePolicy outerPolicy = BoxKt.boxMeasurePolicy(center, false);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            Updater.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(composer, outerLocals, setLocals);
            Integer outerHash = outerKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            Updater.setKeyHash(composer, outerHash, setKeyHash);
            NodeAttachCallback onAttach = ComposeUiNodeSetters.ApplyOnDeferredAttach;
            Updater.reconcile(composer, onAttach);
            NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
            Updater.set(composer, outerMaterialized, setModifier);
            Modifier innerModifier = SizeKt.size(ModifierCompanion.INSTANCE, ColorPicker.buttonContentSize);
            MeasurePolicy innerPolicy = BoxKt.boxMeasurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, innerPolicy, setMeasurePolicy);
            Updater.set(composer, innerLocals, setLocals);
            ComposerHelpers.setKeyHashAndReconcile(innerKeyHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, innerMaterialized, setModifier);
            // content's slot (bits 10 to 12, e.g. 2048) shifted right by 9 becomes its first slot
            // (4).
            content.invoke(composer, Integer.valueOf(dirty >> 9 & 0xe));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart((byte) 4, $changed, modifier, onClick, content, selected);
        }
    }

    /**
     * Wraps CircleButton with ButtonContents.secondary. The modifier argument is not forwarded;
     * the body always passes the Modifier companion and marks that slot static (0x180).
     */
    public static final void SecondaryCircleButton(int $changed, Composer composer, Modifier modifier, Function0 onClick, boolean selected) {
        composer.startRestartGroup(1203219023);
        int dirty = (composer.changed(selected) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // selected and onClick keep their slots unchanged (0xe and 0x70), and content is
            // marked static with 0xc00.
            CircleButton(selected, onClick, modifierCompanion, ButtonContents.secondary, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | 0x180);
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the modifier actually used: the companion when the body
            // ran, or the incoming one when it was skipped.
            scope.block = new CircleButtonRestart(selected, onClick, resolvedModifier, $changed, (byte) 3);
        }
    }

    /**
     * Same as SecondaryCircleButton but with ButtonContents.primary, and a distinct restart tag.
     */
    public static final void PrimaryCircleButton(int $changed, Composer composer, Modifier modifier, Function0 onClick, boolean selected) {
        composer.startRestartGroup(-499575914);
        int dirty = (composer.changed(selected) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            CircleButton(selected, onClick, modifierCompanion, ButtonContents.primary, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | 0x180);
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CircleButtonRestart(selected, onClick, resolvedModifier, $changed, (byte) 2);
        }
    }

    /**
     * A CircleButton whose content fills with the colour parsed from hex. Swatches listed in
     * darkColors also get a faint outline. The parsed colour is cached and reparsed only when hex
     * reports changed.
     */
    public static final void ColorSwatch(int $changed, Composer composer, Modifier modifier, String hex, Function0 onClick, boolean selected) {
        composer.startRestartGroup(2041490088);
        int dirty = (composer.changed(hex) ? 4 : 2) | $changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        int unchanged = 0;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int hexInvalid = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object colorValue = composer.rememberedValue();
            if (hexInvalid != 0 || colorValue == ComposerCompanion.Empty) {
                // parseHexColor throws for text that is not hexadecimal, so hex must already be
                // valid here.
                long parsed = parseHexColor(hex);
                colorValue = new ColorPalette2(parsed);
                composer.updateRememberedValue(colorValue);
            }
            long swatchColor = ((ColorPalette2) colorValue).value;
            String upperHex = hex.toUpperCase(Locale.ROOT);
            // The lookup uppercases but keeps any '#'. "000000" or "000000" in
            // lowercase-equivalent form matches, while "#000000" does not and gets the transparent
            // outline.
            long outlineColor = darkColors.contains(upperHex) ? ColorPalette2.withAlpha(ColorPalette2.onSurface, 0.25F) : ColorPalette2.transparent;
            ComposableLambda content = ComposableLambdas.rememberDelayedState(-2134563839, new SwatchContent(swatchColor, outlineColor, (byte) 0), composer);
            int shifted = dirty >> 3;
            resolvedModifier = ModifierCompanion.INSTANCE;
            // dirty >> 3 moves selected's slot (0x20 to 4) and onClick's slot (0x100 to 0x20) into
            // CircleButton's first two slots.
            CircleButton(selected, onClick, resolvedModifier, content, composer, shifted & 0x70 | (shifted & 0xe | 0xc00) | 0x180);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwatchRestart(hex, selected, onClick, resolvedModifier, $changed, (byte) 5);
        }
    }

    // Parses an RGB hex string (with or without a leading '#') into an opaque color.
    public static final long parseHexColor(String hex) {
        // Only one leading '#' is removed. An empty remainder, a second '#', or any non-hex
        // character makes Long.parseLong throw NumberFormatException.
        String digits = StringsKt.removePrefix(hex, "#").toUpperCase(Locale.ROOT);
        // Masking with 0xffffff keeps the last six digits, and 0xff000000 forces full alpha. For
        // example "#12AB34" becomes 0xFF12AB34, and "80FFFFFF" loses its leading byte and stays
        // opaque.
        return ColorFactory.fromInt((int) (Long.parseLong(digits, CharsKt.checkRadix(16)) & 0xffffffL | 0xff000000L));
    }

    // Returns the six uppercase hex digits of a color, or null if the input is not a valid RGB hex string.
    public static final String normalizeHexColor(String hex) {
        if (hex != null) {
            // Surrounding whitespace is trimmed before the '#' is removed, so " #ab12cd " yields
            // "AB12CD".
            String digits = StringsKt.removePrefix(StringsKt.trim(hex).toString(), "#").toUpperCase(Locale.ROOT);
            // Any length other than six, for example "#ab12c" or an eight-digit value, returns
            // null.
            if (digits.length() == 6) {
                for (int index = 0; index < digits.length(); index++) {
                    char digit = digits.charAt(index);
                    // ':' follows '9' and 'G' follows 'F', so after uppercasing only 0 to 9 and A
                    // to F pass. "#GG0000" returns null at its first character.
                    if (('0' > digit || digit >= ':') && ('A' > digit || digit >= 'G')) {
                        return null;
                    }
                }
                return digits;
            }
        }
        return null;
    }
}
