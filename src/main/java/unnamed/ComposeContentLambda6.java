/*
 * Compose content lambda that draws one text field. It builds a solid brush from the current theme
 * color and remembers two handler lambdas, keyed on the inputs they capture. It then passes them
 * to TextFields.basicTextField along with the stored text, style and line limit. A draw handler
 * built from enabled, painter, value and the shared mutableState decorates the modifier. An input
 * handler built from state, onChange and mutableState fills the handler argument. Despite the
 * parameter names, the first argument of invoke is the composer and the second is the boxed change
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda6 implements Function2 {

    public final int maxLines;
    public final ImageLoadPainter painter;
    public final ItemValue text;
    public final Function1 onChange;
    public final InputState state;
    public final TextStyleSpec textStyle;
    public final boolean enabled;
    public final MutableState2 mutableState;
    public final Modifier2 modifier;
    public final Function1 onValueChange;
    public final long value;

    public ComposeContentLambda6(Modifier2 modifier, boolean enabled, ImageLoadPainter painter,
            long value, ItemValue text, Function1 onValueChange, TextStyleSpec textStyle,
            int maxLines, InputState state, Function1 onChange, MutableState2 mutableState) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.painter = painter;
        this.value = value;
        this.text = text;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.state = state;
        this.onChange = onChange;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object $this$TextField, Object composer) {
        ComposerRuntime $composer = (ComposerRuntime) $this$TextField;
        ComposerRuntime c = $composer;
        int $changed = (int) ((Integer) composer).intValue();
        // The body runs unless the low two change bits equal 2, which the code treats as nothing
        // changed. Bit 0 is passed on separately.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ThemeTokens themeTokens = AppTheme.tokens;
            long baseColor = ThemeColors.resolveColor(AppTheme.current(c));
            SolidColor2 solidColor = new SolidColor2(baseColor);
            boolean key1 = enabled;
            ComposerRuntime $composer_ = c;
            boolean $dirty = $composer_.changed(key1);
            ImageLoadPainter key2 = painter;
            boolean $dirty1 = $composer_.changed(key2);
            $dirty |= $dirty1;
            long key3 = value;
            boolean $dirty2 = $composer_.changed(key3);
            $dirty |= $dirty2;
            Object value$iv = $composer_.rememberedValue();
            MutableState2 key4 = mutableState;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The draw handler is rebuilt only when enabled, painter or value changed, or on first
            // composition while the slot still holds the empty marker. Otherwise the cached
            // instance is reused, so the decorated modifier stays the same object. mutableState is
            // captured but is not a key, so a new state object alone does not rebuild it.
            if ($dirty || value$iv == empty) {
                long key3_ = key3;
                FieldModifierCallback handler = new FieldModifierCallback(key1, key4, key2, key3_);
                $composer_.updateRememberedValue(handler);
                value$iv = handler;
            }
            Function1 valueChangeHandler = (Function1) value$iv;
            Modifier2 decorated = DrawModifiers.withOnDraw(modifier, valueChangeHandler);
            InputState key6 = state;
            boolean $dirty3 = $composer_.changed(key6);
            Function1 key5 = onChange;
            boolean $dirty4 = $composer_.changed(key5);
            $dirty3 |= $dirty4;
            Object value$iv2 = $composer_.rememberedValue();
            // Same caching for the input handler, keyed on state and onChange only. mutableState
            // is again captured without being a key.
            if ($dirty3 || value$iv2 == empty) {
                SwitchLambda4 inner = new SwitchLambda4(key5, key6, key4, (byte) 25);
                $composer_.updateRememberedValue(inner);
                value$iv2 = inner;
            }
            Function1 inputHandler = (Function1) value$iv2;
            TextStyleSpec textStyle = this.textStyle;
            ItemValue text = this.text;
            TextFields.basicTextField(
                    text,
                    onValueChange,
                    decorated,
                    false,
                    textStyle,
                    null,
                    null,
                    maxLines,
                    0,
                    null,
                    inputHandler,
                    solidColor,
                    DurationFormatter.INSTANCE,
                    $composer_,
                    0x6000000,
                    196608,
                    11480);
        } else {
            // When the group is skipped, nothing is rebuilt and the previously remembered handlers
            // stay in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
