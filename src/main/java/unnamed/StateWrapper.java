/*
 * Adapts a color callback: given a boxed Compose Color, it stores that Color in the MutableState
 * and then passes its ARGB int, wrapped in FontColorModified2, to the wrapped block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class StateWrapper implements Function1 {
    public final Function1 block;
    public final MutableState state;

    public StateWrapper(Function1 block, MutableState state) {
        this.block = block;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Color rawBorderColor = (Color) obj;
        long borderColor = ComposeJvm.Color.unbox_impl(rawBorderColor);
        // The state is written before block runs, so block sees the new color already stored.
        state.setValue(rawBorderColor);
        FontColorModified2 modifiedAnchor = new FontColorModified2(ComposeJvm.ColorKt.toArgb_8_81llA(borderColor));
        this.block.invoke(modifiedAnchor);
        return Unit.INSTANCE;
    }
}
