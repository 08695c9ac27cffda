/*
 * Compose content lambda that emits a text style editor as one column. The column holds a color
 * row, three labelled sliders (font size 12 to 100, opacity 0 to 100, letter spacing -100 to 100)
 * and a row of bold, italic and underline toggles. Every control reads its current value from the
 * shared TextStyleSettings and reports edits through callbacks that are remembered in the composer
 * and rebuilt only when their captured inputs change. When mixedValues is true, the value texts
 * show mixedPlaceholder, the color field gets null and no toggle shows as selected. Each
 * startReusableNode or startReplaceGroup is closed by a matching end call in nesting order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class TextStyleEditorContent implements Function2 {

    /**
     * Applied to the outer column before fillMaxWidth and the optional scroll are chained onto it.
     */
    public final Modifier modifier;
    /**
     * When true, a vertical scroll driven by scrollState is added to the column; when false,
     * scrollState is not read.
     */
    public final boolean scrollable;
    public final ScrollState scrollState;
    public final TextStyleSettings style;
    /**
     * True when the edited items disagree; every value text then falls back to mixedPlaceholder
     * and toggle selection is forced off.
     */
    public final boolean mixedValues;
    public final String mixedPlaceholder;
    public final TextStyle labelStyle;
    public final TextStyle valueStyle;
    public final long accentColor;
    public final long trackColor;
    /**
     * Captured by every slider change callback; when it is null, no slider gets a separate finish
     * callback.
     */
    public final Function1 onStylePreview;
    /**
     * Captured by every callback the editor creates: the color input, the slider change and finish
     * handlers, and the toggles.
     */
    public final Function1 onStyleChange;
    /**
     * Passed unchanged to ColorInputField as its selectable options.
     */
    public final List colorOptions;
    /**
     * Passed as the selected colour to each of the three style toggles; toggleUnselectedColor is
     * passed as their unselected colour.
     */
    public final long toggleSelectedColor;
    public final long toggleUnselectedColor;

    public TextStyleEditorContent(Modifier modifier, boolean scrollable, ScrollState scrollState, TextStyleSettings style,
            boolean mixedValues, String mixedPlaceholder, TextStyle labelStyle, TextStyle valueStyle, long accentColor,
            long trackColor, Function1 onStylePreview, Function1 onStyleChange, List colorOptions,
            long toggleSelectedColor, long toggleUnselectedColor) {
        this.modifier = modifier;
        this.scrollable = scrollable;
        this.scrollState = scrollState;
        this.style = style;
        this.mixedValues = mixedValues;
        this.mixedPlaceholder = mixedPlaceholder;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.accentColor = accentColor;
        this.trackColor = trackColor;
        this.onStylePreview = onStylePreview;
        this.onStyleChange = onStyleChange;
        this.colorOptions = colorOptions;
        this.toggleSelectedColor = toggleSelectedColor;
        this.toggleUnselectedColor = toggleUnselectedColor;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposerImpl composerImpl = (ComposerImpl) o;
        int changed = (Integer) o2;
        // The low two bits of changed carry the caller's change state; when they equal 2 and the
        // composer is allowed to skip, the else branch jumps to the group end instead of
        // re-emitting the editor.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(this.modifier, 1.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // 16 of vertical padding around a full-width column; EmptyModifier stands in for the
            // scroll when scrollable is false, so then() adds nothing.
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(0.0F, 16.0F, 1,
                    fillWidth.then(this.scrollable ? ScrollModifiers.verticalScroll(empty, this.scrollState, true) : empty));
            // Children are spaced 16 apart and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(16.0F, true, new AlignmentFunction((byte) 25)), Alignments.START, composerImpl, 6);
            // The key hash, composition locals and materialized modifier are taken from the
            // composer before the node starts, then written into that node below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Opens the column node: a new node is created while inserting, the existing one is
            // reused on recomposition, and the final end(true) closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // Writes the measure policy, locals, key hash and modifier into the node, with a
            // verify step between them; the two rows below repeat the same steps.
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeCallback verifyNode = NodeOps.VERIFY_NODE;
            NodeUpdater.verify(composerImpl, verifyNode);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composerImpl, materialized, setModifier);

            // Font color row: label followed by the color input field
            Modifier colorRowModifier = PaddingModifiers.paddingSymmetric(0.0F, 5.0F, 1,
                    PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14));
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy colorRowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25)), rowAlignment, composerImpl, 54);
            int colorRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals colorRowLocals = composerImpl.currentCompositionLocalMap();
            Modifier colorRowMaterialized = ModifierMaterializer.materialize(composerImpl, colorRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, colorRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, colorRowLocals, setLocals);
            // Does the key-hash and verify steps in one helper call, matching the separate calls
            // made for the column.
            LayoutNodeHelpers.setKeyHashAndVerify(colorRowKeyHash, composerImpl, setKeyHash, composerImpl, verifyNode);
            NodeUpdater.set(composerImpl, colorRowMaterialized, setModifier);
            TextStyle labelStyle = this.labelStyle;
            // The label uses labelStyle; every other argument is left at its default value.
            TextKt.Text("\u5b57\u4f53\u989c\u8272", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, 6, 0, 65534);
            TextStyleSettings style = this.style;
            boolean mixed = this.mixedValues;
            // Left null unless the letter-spacing finish branch further down assigns it.
            Function1 onLetterSpacingFinished = null;
            String colorText;
            // Mixed items give the color field null; otherwise style.color is used, and a null
            // color falls back to "#FFFFFF".
            if (mixed) {
                colorText = null;
            } else {
                colorText = style.color;
                if (colorText == null) {
                    colorText = "#FFFFFF";
                }
            }
            Function1 onStyleChange = this.onStyleChange;
            // Uses the non-short-circuit | so that both changed() calls run on every pass; with
            // ||, a skipped call would shift every later slot read.
            boolean colorChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
            Object colorCallback = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            // The remembered slot holds the EMPTY marker on first composition, so a callback is
            // built then and again whenever onStyleChange or style changes.
            if (colorChanged || colorCallback == emptyMarker) {
                // Mode 0 of StyleValueCommit handles the color field; modes 1, 2 and 3 below
                // handle the end of the font-size, opacity and letter-spacing slider drags.
                colorCallback = new StyleValueCommit(onStyleChange, style, (byte) 0);
                composerImpl.updateRememberedValue(colorCallback);
            }
            Function1 onColorChange = (Function1) colorCallback;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // weight(1) gives the field the row width left after the label.
            ColorPicker.ColorInputField(colorText, onColorChange, rowScope.weight(empty, 1.0F), colorOptions, false,
                    composerImpl, 196608, 0);
            // Closes the color row node opened earlier; the outer column stays open.
            composerImpl.end(true);

            // Font size slider
            int fontSize = style.fontSize;
            ClosedFloatingPointRange<Float> fontSizeRange = RangesKt.rangeTo(12.0F, 100.0F);
            String placeholder = this.mixedPlaceholder;
            // When values differ the placeholder is shown, otherwise the plain number, for example
            // 24 becomes "24".
            String fontSizeText = mixed ? placeholder : String.valueOf(style.fontSize);
            boolean styleChanged = composerImpl.changed(style);
            Function1 onStylePreview = this.onStylePreview;
            // The three changed() calls must run in the same order on every composition because
            // each one reads the next slot.
            boolean fontSizeChanged = styleChanged | composerImpl.changed(onStylePreview) | composerImpl.changed(onStyleChange);
            Object fontSizeCallback = composerImpl.rememberedValue();
            if (fontSizeChanged || fontSizeCallback == emptyMarker) {
                // Mode 0 of StyleSliderChange serves font size; opacity and letter spacing use
                // modes 1 and 2.
                fontSizeCallback = new StyleSliderChange(style, onStylePreview, onStyleChange, (byte) 0);
                composerImpl.updateRememberedValue(fontSizeCallback);
            }
            Function1 onFontSizeChange = (Function1) fontSizeCallback;
            Function1 onFontSizeFinished;
            // Each branch opens a replace group with its own key, so a switch of onStylePreview
            // between null and non-null replaces the group instead of reading the other branch's
            // remembered slot; the null branch opens an empty group and closes it at once.
            if (onStylePreview == null) {
                composerImpl.startReplaceGroup(-956379583);
                composerImpl.end(false);
                onFontSizeFinished = null;
            } else {
                composerImpl.startReplaceGroup(-956326728);
                boolean fontSizeFinishChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
                Object fontSizeFinishCallback = composerImpl.rememberedValue();
                if (fontSizeFinishChanged || fontSizeFinishCallback == emptyMarker) {
                    fontSizeFinishCallback = new StyleValueCommit(onStyleChange, style, (byte) 1);
                    composerImpl.updateRememberedValue(fontSizeFinishCallback);
                }
                onFontSizeFinished = (Function1) fontSizeFinishCallback;
                composerImpl.end(false);
            }
            TextStyle valueStyle = this.valueStyle;
            long accentColor = this.accentColor;
            long trackColor = this.trackColor;
            // The slider gets the current value, its range, the text to show, both styles and
            // colors, and the change and finish callbacks; a null finish callback is passed
            // through unchanged.
            TeleprompterComposables.RangeSliderWithLabels("\u5b57\u4f53\u5927\u5c0f", fontSize, fontSizeRange, fontSizeText,
                    labelStyle, valueStyle, accentColor, trackColor, onFontSizeChange, onFontSizeFinished, composerImpl,
                    12582918);

            // Opacity slider
            int opacity = style.opacity;
            ClosedFloatingPointRange<Float> opacityRange = RangesKt.rangeTo(0.0F, 100.0F);
            // The percent sign is added for display only, for example 80 becomes "80%", while the
            // raw opacity is what the slider uses.
            String opacityText = mixed ? placeholder : Strings.concat(style.opacity, "%");
            boolean opacityChanged = composerImpl.changed(style) | composerImpl.changed(onStylePreview)
                    | composerImpl.changed(onStyleChange);
            Object opacityCallback = composerImpl.rememberedValue();
            if (opacityChanged || opacityCallback == emptyMarker) {
                opacityCallback = new StyleSliderChange(style, onStylePreview, onStyleChange, (byte) 1);
                composerImpl.updateRememberedValue(opacityCallback);
            }
            Function1 onOpacityChange = (Function1) opacityCallback;
            Function1 onOpacityFinished;
            if (onStylePreview == null) {
                composerImpl.startReplaceGroup(-955278463);
                composerImpl.end(false);
                onOpacityFinished = null;
            } else {
                composerImpl.startReplaceGroup(-955231436);
                boolean opacityFinishChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
                Object opacityFinishCallback = composerImpl.rememberedValue();
                if (opacityFinishChanged || opacityFinishCallback == emptyMarker) {
                    opacityFinishCallback = new StyleValueCommit(onStyleChange, style, (byte) 2);
                    composerImpl.updateRememberedValue(opacityFinishCallback);
                }
                onOpacityFinished = (Function1) opacityFinishCallback;
                composerImpl.end(false);
            }
            TeleprompterComposables.RangeSliderWithLabels("\u4e0d\u900f\u660e\u5ea6", opacity, opacityRange, opacityText,
                    labelStyle, valueStyle, accentColor, trackColor, onOpacityChange, onOpacityFinished, composerImpl,
                    12582918);

            // Letter spacing slider
            int letterSpacing = style.letterSpacing;
            // The only range that goes below zero, so a negative letter spacing can be shown and
            // chosen.
            ClosedFloatingPointRange<Float> letterSpacingRange = RangesKt.rangeTo(-100.0F, 100.0F);
            String letterSpacingText = mixed ? placeholder : String.valueOf(style.letterSpacing);
            boolean letterSpacingChanged = composerImpl.changed(style) | composerImpl.changed(onStylePreview)
                    | composerImpl.changed(onStyleChange);
            Object letterSpacingCallback = composerImpl.rememberedValue();
            if (letterSpacingChanged || letterSpacingCallback == emptyMarker) {
                letterSpacingCallback = new StyleSliderChange(style, onStylePreview, onStyleChange, (byte) 2);
                composerImpl.updateRememberedValue(letterSpacingCallback);
            }
            Function1 onLetterSpacingChange = (Function1) letterSpacingCallback;
            // Same replace-group pattern as the earlier sliders, but the result goes into
            // onLetterSpacingFinished, declared near the top, which stays null when onStylePreview
            // is null.
            if (onStylePreview == null) {
                composerImpl.startReplaceGroup(-954107903);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-954054366);
                boolean letterSpacingFinishChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
                Object letterSpacingFinishCallback = composerImpl.rememberedValue();
                if (letterSpacingFinishChanged || letterSpacingFinishCallback == emptyMarker) {
                    letterSpacingFinishCallback = new StyleValueCommit(onStyleChange, style, (byte) 3);
                    composerImpl.updateRememberedValue(letterSpacingFinishCallback);
                }
                onLetterSpacingFinished = (Function1) letterSpacingFinishCallback;
                composerImpl.end(false);
            }
            TeleprompterComposables.RangeSliderWithLabels("\u5b57\u95f4\u8ddd", letterSpacing, letterSpacingRange,
                    letterSpacingText, labelStyle, valueStyle, accentColor, trackColor, onLetterSpacingChange,
                    onLetterSpacingFinished, composerImpl, 12582918);

            // Bold / italic / underline toggle row
            Modifier toggleRowModifier = PaddingModifiers.paddingSymmetric(0.0F, 5.0F, 1,
                    PaddingModifiers.paddingSymmetric(16.0F, 0.0F, 2, SizeModifiers.fillMaxWidth(empty, 1.0F)));
            RowMeasurePolicy toggleRowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentFunction((byte) 25)), Alignments.TOP, composerImpl, 6);
            int toggleRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals toggleRowLocals = composerImpl.currentCompositionLocalMap();
            Modifier toggleRowMaterialized = ModifierMaterializer.materialize(composerImpl, toggleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, toggleRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, toggleRowLocals, setLocals);
            LayoutNodeHelpers.setKeyHashAndVerify(toggleRowKeyHash, composerImpl, setKeyHash, composerImpl, verifyNode);
            NodeUpdater.set(composerImpl, toggleRowMaterialized, setModifier);
            // The icon is built the first time the holder field is found null and is stored there,
            // so later compositions reuse the same object.
            VectorIcon boldIcon = BoldIconHolder.boldIcon;
            if (boldIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("IconStyleTextBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 224);
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder((byte) 3);
                path.moveTo(7.339F, 18.625F);
                path.verticalLineTo(5.375F);
                path.horizontalLineTo(12.2F);
                path.curveTo(13.219F, 5.375F, 14.141F, 5.692F, 14.965F, 6.327F);
                path.curveTo(15.788F, 6.962F, 16.2F, 7.816F, 16.2F, 8.891F);
                path.curveTo(16.2F, 9.638F, 16.02F, 10.247F, 15.658F, 10.718F);
                path.curveTo(15.298F, 11.189F, 14.909F, 11.531F, 14.492F, 11.744F);
                path.curveTo(15.005F, 11.921F, 15.495F, 12.271F, 15.962F, 12.793F);
                path.curveTo(16.428F, 13.316F, 16.662F, 14.019F, 16.662F, 14.904F);
                path.curveTo(16.662F, 16.182F, 16.19F, 17.122F, 15.248F, 17.723F);
                path.curveTo(14.306F, 18.324F, 13.356F, 18.625F, 12.4F, 18.625F);
                path.horizontalLineTo(7.339F);
                path.close();
                path.moveTo(9.488F, 16.633F);
                path.horizontalLineTo(12.319F);
                path.curveTo(13.106F, 16.633F, 13.663F, 16.414F, 13.988F, 15.977F);
                path.curveTo(14.314F, 15.54F, 14.477F, 15.121F, 14.477F, 14.719F);
                path.curveTo(14.477F, 14.318F, 14.314F, 13.899F, 13.988F, 13.462F);
                path.curveTo(13.663F, 13.024F, 13.091F, 12.806F, 12.273F, 12.806F);
                path.horizontalLineTo(9.488F);
                path.verticalLineTo(16.633F);
                path.close();
                path.moveTo(9.488F, 10.875F);
                path.horizontalLineTo(12.083F);
                path.curveTo(12.69F, 10.875F, 13.172F, 10.701F, 13.528F, 10.354F);
                path.curveTo(13.884F, 10.006F, 14.061F, 9.59F, 14.061F, 9.106F);
                path.curveTo(14.061F, 8.59F, 13.873F, 8.169F, 13.497F, 7.842F);
                path.curveTo(13.121F, 7.515F, 12.66F, 7.352F, 12.113F, 7.352F);
                path.horizontalLineTo(9.488F);
                path.verticalLineTo(10.875F);
                path.close();
                // The path is filled with solid black at 0.7 alpha.
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 0.7F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                boldIcon = builder.build();
                BoldIconHolder.boldIcon = boldIcon;
            }
            // Shown as selected only when the items agree and the bold flag is set.
            boolean boldSelected = !mixed && style.bold;
            Modifier boldModifier = rowScope.weight(empty, 1.0F);
            boolean boldChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
            Object boldCallback = composerImpl.rememberedValue();
            if (boldChanged || boldCallback == emptyMarker) {
                // StyleFlagToggle uses mode 2 for bold, mode 0 for italic and mode 1 for
                // underline; each change must keep the mode that matches its button.
                boldCallback = new StyleFlagToggle(onStyleChange, style, (byte) 2);
                composerImpl.updateRememberedValue(boldCallback);
            }
            Function0 onBoldClick = (Function0) boldCallback;
            long selectedColor = this.toggleSelectedColor;
            long unselectedColor = this.toggleUnselectedColor;
            // Each button gets weight(1), so the three share the row width equally.
            TeleprompterComposables.StyleToggleButton(boldIcon, "Bold", boldSelected, selectedColor, accentColor,
                    unselectedColor, onBoldClick, boldModifier, composerImpl, 48);
            VectorIcon italicIcon = ItalicIconHolder.italicIcon;
            if (italicIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("IconStyleTextItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 224);
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder((byte) 3);
                path.moveTo(6.0F, 18.25F);
                path.verticalLineTo(16.442F);
                path.horizontalLineTo(9.817F);
                path.lineTo(13.058F, 6.808F);
                path.horizontalLineTo(9.241F);
                path.verticalLineTo(5.0F);
                path.horizontalLineTo(18.394F);
                path.verticalLineTo(6.808F);
                path.horizontalLineTo(14.884F);
                path.lineTo(11.644F, 16.442F);
                path.horizontalLineTo(15.154F);
                path.verticalLineTo(18.25F);
                path.horizontalLineTo(6.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 0.7F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                italicIcon = builder.build();
                ItalicIconHolder.italicIcon = italicIcon;
            }
            boolean italicSelected = !mixed && style.italic;
            Modifier italicModifier = rowScope.weight(empty, 1.0F);
            boolean italicChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
            Object italicCallback = composerImpl.rememberedValue();
            if (italicChanged || italicCallback == emptyMarker) {
                italicCallback = new StyleFlagToggle(onStyleChange, style, (byte) 0);
                composerImpl.updateRememberedValue(italicCallback);
            }
            TeleprompterComposables.StyleToggleButton(italicIcon, "Italic", italicSelected, selectedColor, accentColor,
                    unselectedColor, (Function0) italicCallback, italicModifier, composerImpl, 48);
            VectorIcon underlineIcon = UnderlineIconHolder.underlineIcon;
            if (underlineIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("IconStyleTextUnderline", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 224);
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder((byte) 3);
                path.moveTo(5.0F, 20.712F);
                path.verticalLineTo(19.212F);
                path.horizontalLineTo(18.308F);
                path.verticalLineTo(20.712F);
                path.horizontalLineTo(5.0F);
                path.close();
                path.moveTo(8.012F, 15.699F);
                path.curveTo(7.14F, 14.755F, 6.704F, 13.49F, 6.704F, 11.904F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(8.557F);
                path.verticalLineTo(11.996F);
                path.curveTo(8.557F, 13.006F, 8.826F, 13.816F, 9.363F, 14.425F);
                path.curveTo(9.9F, 15.034F, 10.664F, 15.339F, 11.654F, 15.339F);
                path.curveTo(12.644F, 15.339F, 13.407F, 15.034F, 13.944F, 14.425F);
                path.curveTo(14.481F, 13.816F, 14.75F, 13.006F, 14.75F, 11.996F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(16.604F);
                path.verticalLineTo(11.904F);
                path.curveTo(16.604F, 13.49F, 16.167F, 14.755F, 15.295F, 15.699F);
                path.curveTo(14.423F, 16.643F, 13.209F, 17.115F, 11.654F, 17.115F);
                path.curveTo(10.099F, 17.115F, 8.885F, 16.643F, 8.012F, 15.699F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 0.7F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                underlineIcon = builder.build();
                UnderlineIconHolder.underlineIcon = underlineIcon;
            }
            // Same rule as bold and italic: mixed values always show as unselected.
            boolean underlineSelected = !mixed && style.underline;
            Modifier underlineModifier = rowScope.weight(empty, 1.0F);
            boolean underlineChanged = composerImpl.changed(onStyleChange) | composerImpl.changed(style);
            Object underlineCallback = composerImpl.rememberedValue();
            if (underlineChanged || underlineCallback == emptyMarker) {
                underlineCallback = new StyleFlagToggle(onStyleChange, style, (byte) 1);
                composerImpl.updateRememberedValue(underlineCallback);
            }
            TeleprompterComposables.StyleToggleButton(underlineIcon, "Underline", underlineSelected, selectedColor,
                    accentColor, unselectedColor, (Function0) underlineCallback, underlineModifier, composerImpl, 48);
            // Closes the toggle row first, then the outer column, undoing the two node starts that
            // are still open.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Skipping leaves the nodes and remembered callbacks from the previous composition in
            // place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
