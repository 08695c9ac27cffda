/*
 * Compose content lambda that draws a quick-input panel. A header row holds a title, a note and a
 * row with one chip per preset. Below it sit a bordered text box with a placeholder and a
 * character counter. Chips and the text field build their handlers from the shared input state and
 * maxLength, and chip handlers also take onInputChange. Colours come from palette and the title
 * style from typeScale. Every container is set up the same way: compute its policy, key hash,
 * locals and materialized modifier, then apply them through the ComposableSlots setters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class QuickInputContent implements Function3 {
    public final AiCopyPalette palette;
    /**
     * maxLength feeds both handler types and the counter text.
     */
    public final int maxLength;
    public final AiCopyTypeScale typeScale;
    public final MutableValue input;
    public final Function2 onInputChange;


    public QuickInputContent(AiCopyPalette palette, int maxLength, AiCopyTypeScale typeScale, MutableValue input, Function2 onInputChange) {
        this.palette = palette;
        this.maxLength = maxLength;
        this.typeScale = typeScale;
        this.input = input;
        this.onInputChange = onInputChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ClampModifiers scope = (ClampModifiers)scopeArg;
        cv3 composer = (cv3)composerArg;
        // The second argument to S is false only when bit 4 of changed is set and bit 0 is clear.
        // For example, 16 & 17 = 16 gives false, while 17 or 0 gives true.
        int changed = (int)(((Integer)changedArg));
        scope.getClass();
        // When S returns false, V is called and the lambda returns Unit without emitting any part
        // of the panel.
        if(!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return Unit.INSTANCE;
        }
        VerticalBias centerVertically = CompatHost.centerVertically;
        Icon3 headerPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.start, centerVertically, composer, 0);
        int headerKeyHash = Long.hashCode(composer.T);
        a3a headerLocals = composer.l();
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        ContextElement headerModifier = ModifierChain.materialize(composer, modifier);
        ComposeNodeFactory2.companion.getClass();
        CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
        // Each container below repeats this order: f0, then k with nodeFactory when the composer's
        // S flag is set or o0 otherwise, then the policy, locals, key hash, onNodeCreated and
        // modifier setters.
        composer.f0();
        if(composer.S) {
            composer.k(nodeFactory);
        }
        else {
            composer.o0();
        }
        ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
        ColorUtilsKt.setIfChanged(composer, headerPolicy, setMeasurePolicy);
        ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocalMap;
        ColorUtilsKt.setIfChanged(composer, headerLocals, setLocals);
        ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
        ColorUtilsKt.setIfEnabled(composer, headerKeyHash, setKeyHash);
        Icon2 onNodeCreated = ComposableSlots.onNodeCreated;
        ColorUtilsKt.postUpdate(composer, onNodeCreated);
        ComposeNodeSetter setModifier = ComposableSlots.setModifier;
        ColorUtilsKt.setIfChanged(composer, headerModifier, setModifier);
        AiCopyPalette palette = this.palette;
        long textPrimary = palette.textPrimary;
        long accent = palette.accent;
        psd.b("快捷输入", null, textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.typeScale.titleStyle, composer, 6, 0, 65530);
        psd.b("（可多选）", null, palette.textSecondary, ViewTransition.packInt(14), null, null, 0L, null, null, ViewTransition.packInt(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
        ViewUtils.applyLayoutFlag(composer, true, modifier, 8.0f, composer);
        // The chip row gets weightHorizontal 1.0 and a scroll state remembered with 0 and 1. Its
        // arrangement is SpacedAligned with 8.0, aligned by centerVertically.
        ContextElement chipRowModifier = ColumnMeasure.applyScroll(SizeModifiers.weightHorizontal(modifier, 1.0f), ColumnMeasure.rememberPromotionScroll(0, 1, composer), false);
        Icon3 chipRowPolicy = ThemeDefaults3.rememberSpec(new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25)), centerVertically, composer, 6);
        int chipRowKeyHash = Long.hashCode(composer.T);
        a3a chipRowLocals = composer.l();
        ContextElement chipRowMaterialized = ModifierChain.materialize(composer, chipRowModifier);
        composer.f0();
        if(composer.S) {
            composer.k(nodeFactory);
        }
        else {
            composer.o0();
        }
        ColorUtilsKt.setIfChanged(composer, chipRowPolicy, setMeasurePolicy);
        ColorUtilsKt.setIfChanged(composer, chipRowLocals, setLocals);
        // ConversionUtils.applyAll receives the key hash, setKeyHash and onNodeCreated together,
        // in place of the two separate calls the other containers make.
        ConversionUtils.applyAll(chipRowKeyHash, composer, setKeyHash, composer, onNodeCreated);
        ColorUtilsKt.setIfChanged(composer, chipRowMaterialized, setModifier);
        // Balanced by the p(false) after the loop.
        composer.b0(-1115886556);
        SlotMarker empty = BufferPools.bytePool;
        // One chip per entry of PromptTemplates.polishPresets, in iteration order; an empty list
        // leaves the row with no chips.
        for(Object item: ((Iterable)PromptTemplates.polishPresets)) {
            RefinePreset preset = (RefinePreset)item;
            // input is re-read on each pass, so every chip is compared with the current text.
            String current = (String)this.input.getValue();
            // selected is the result of StringsKt.r on the current text and the preset's text. It
            // drives the chip's background, border and label colour.
            boolean selected = StringsKt.r(current, preset.text);
            ContextElement chipShape = ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(modifier, 48.0f), BorderDefaults.roundedShape(999.0f));
            long chipBackground;
            if(selected) {
                chipBackground = palette.chipSelectedBackground;
            }
            else {
                chipBackground = palette.chipBackground;
            }
            ContextElement chipBackgroundModifier = ComposeUtils.withSolidBackground(chipShape, chipBackground, BorderDefaults.roundedShape(999.0f));
            // Unselected chips add only the bare modifier, so only a selected chip gets the 1.0
            // accent border.
            ContextElement chipBorder = (selected ? Logger5.border(modifier, 1.0f, accent, BorderDefaults.roundedShape(999.0f)) : modifier);
            ContextElement chipModifier = chipBackgroundModifier.plus(chipBorder);
            boolean inputChanged = composer.f(this.input);
            boolean maxLengthChanged = composer.d(this.maxLength);
            boolean callbackChanged = composer.f(this.onInputChange);
            boolean presetChanged = composer.f(preset);
            Object onClick = composer.P();
            // The bitwise | evaluates all four composer checks every time instead of stopping at
            // the first true. A new LineLimitTextUpdater is built only when a check is true or the
            // stored slot equals the empty marker; otherwise the earlier handler is reused.
            if(inputChanged | maxLengthChanged | callbackChanged | presetChanged || onClick == empty) {
                onClick = new LineLimitTextUpdater(preset, this.maxLength, this.onInputChange, this.input);
                composer.l0(onClick);
            }
            // chipModifier already carries clip, background and border when the click handler is
            // attached.
            ContextElement chipPadded = egg.g(EventFilters.createTextNode(chipModifier, false, null, ((Function0)onClick), 15), 16.0f, 10.0f);
            gc8 chipPolicy = SelectionColors2.colorMapFor(CompatHost.chipTextAlignment, false);
            int chipKeyHash = Long.hashCode(composer.T);
            a3a chipLocals = composer.l();
            ContextElement chipMaterialized = ModifierChain.materialize(composer, chipPadded);
            composer.f0();
            if(composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, chipPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, chipLocals, setLocals);
            ColorUtilsKt.setIfEnabled(composer, chipKeyHash, setKeyHash);
            ColorUtilsKt.postUpdate(composer, onNodeCreated);
            ColorUtilsKt.setIfChanged(composer, chipMaterialized, setModifier);
            // The label turns accent for a selected chip and stays textPrimary otherwise.
            psd.b(preset.name, null, (selected ? accent : textPrimary), ViewTransition.packInt(14), null, null, 0L, null, null, ViewTransition.packInt(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // Matches this chip's f0 inside the loop, so the calls stay balanced for any number of
            // presets.
            composer.p(true);
        }
        composer.p(false);
        // These two p(true) calls match, innermost first, the chip-row f0 and the header-row f0.
        composer.p(true);
        composer.p(true);
        AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(modifier, 12.0f));
        // The chain applies weightHorizontal 1.0, paddingVertical 160, and a radius-16 shape used
        // for clip, background and the 1.0 inputBorder border, then egg.g with 16 and 12.
        ContextElement inputBoxModifier = egg.g(Logger5.border(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(modifier, 1.0f), 160.0f), BorderDefaults.roundedShape(16.0f)), palette.inputBackground, BorderDefaults.roundedShape(16.0f)), 1.0f, palette.inputBorder, BorderDefaults.roundedShape(16.0f)), 16.0f, 12.0f);
        gc8 inputPolicy = SelectionColors2.colorMapFor(CompatHost.inputTextAlignment, false);
        int inputKeyHash = Long.hashCode(composer.T);
        a3a inputLocals = composer.l();
        ContextElement inputMaterialized = ModifierChain.materialize(composer, inputBoxModifier);
        composer.f0();
        if(composer.S) {
            composer.k(nodeFactory);
        }
        else {
            composer.o0();
        }
        ColorUtilsKt.setIfChanged(composer, inputPolicy, setMeasurePolicy);
        ColorUtilsKt.setIfChanged(composer, inputLocals, setLocals);
        ColorUtilsKt.setIfEnabled(composer, inputKeyHash, setKeyHash);
        ColorUtilsKt.postUpdate(composer, onNodeCreated);
        ColorUtilsKt.setIfChanged(composer, inputMaterialized, setModifier);
        // The placeholder is emitted only while input is empty. Both branches call b0, so the
        // single p(false) after them fits either path.
        if(((String)this.input.getValue()).length() == 0) {
            composer.b0(1111453207);
            psd.b("请输入你觉得不满意的地方", null, palette.textSecondary, ViewTransition.packInt(16), null, null, 0L, null, null, ViewTransition.packInt(24), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
        }
        else {
            composer.b0(76682934);
        }
        composer.p(false);
        String text = (String)this.input.getValue();
        iud textStyle = new iud(textPrimary, ViewTransition.packInt(16), null, null, null, 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646140);
        jfc cursorBrush = new jfc(accent);
        ModifierElement fillModifier = SizeModifiers.fillMaxSize;
        boolean lengthChanged = composer.d(this.maxLength);
        boolean stateChanged = composer.f(this.input);
        Object onValueChange = composer.P();
        // Follows the same reuse rule as the chip handler. MaxLengthTextChange depends only on
        // maxLength and input, not on onInputChange.
        if(lengthChanged | stateChanged || onValueChange == empty) {
            onValueChange = new MaxLengthTextChange(this.maxLength, this.input);
            composer.l0(onValueChange);
        }
        // The text field gets fillMaxSize inside the input box, after any placeholder.
        InputFields.textField(text, ((Function1)onValueChange), fillModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush, null, composer, 384, 0, 49112);
        // Balances the input box's f0.
        composer.p(true);
        // Shows the current length over maxLength: 37 characters with maxLength 200 gives 37/200.
        // String.length counts UTF-16 units, not user-visible characters.
        psd.b(((String)this.input.getValue()).length() + "/" + this.maxLength, egg.j(SizeModifiers.weightHorizontal(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), palette.textSecondary, ViewTransition.packInt(11), null, null, 0L, null, new IntValueWrapper(6), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
        AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.paddingVertical(modifier, 8.0f));
        return Unit.INSTANCE;
    }
}
