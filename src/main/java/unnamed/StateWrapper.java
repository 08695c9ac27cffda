package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateWrapper implements Function1 {
    public final Function1 block;
    public final MutableValue state;

    public StateWrapper(Function1 block, MutableValue state) {
        this.block = block;
        this.state = state;
    }

    /**
     * The raw color is stored in state before block runs, so state is updated even if block
     * throws.
     */
    @Override
    public final Object invoke(Object obj) {
        ColorValue rawBorderColor = (ColorValue) obj;
        long borderColor = rawBorderColor.a;
        state.setValue(rawBorderColor);
        FontColorModified2 modifiedAnchor = new FontColorModified2(ColorFactory.convert(borderColor));
        this.block.invoke(modifiedAnchor);
        return Unit.INSTANCE;
    }
}
