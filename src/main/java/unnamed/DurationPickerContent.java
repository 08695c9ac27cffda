/*
 * Restart callback that reruns ButtonComposable.render with the arguments captured at
 * construction. The incoming changed value is ignored; the stored flags with bit 1 set are passed
 * through ChangedFlags.update and used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DurationPickerContent implements Function2 {
    public final boolean $enabled;
    public final int $flags;
    public final Function3 $content;
    public final UiModifier $modifier;
    public final Function0 $onClick;
    public final ColorValue $style;
    public final SpacingProvider state;
    public final byte $defaults;

    public DurationPickerContent(UiModifier hVar, boolean z, SpacingProvider spacingProvider, ColorValue colorValue, Function0 function0, Function3 function3, int i, int i2) {
        this.$modifier = hVar;
        this.$enabled = z;
        this.state = spacingProvider;
        this.$style = colorValue;
        this.$onClick = function0;
        this.$content = function3;
        this.$flags = i;
        // The int i2 is narrowed to a byte, so only its low 8 bits survive: 3 stays 3 and 257
        // becomes 1.
        this.$defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ChangedFlags.update(this.$flags | 1);
        ButtonComposable.render(this.$modifier, this.$enabled, this.state, this.$style, this.$onClick, this.$content, $composer, $changed, this.$defaults);
        return Unit.INSTANCE;
    }
}
