/*
 * Function2 that Compose calls with a Composer to run ClipContainer again with the arguments
 * captured at construction. The constructor only stores those arguments, narrowing the second
 * changed mask to a byte, and invoke passes them straight through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    
    public final ContextElement dataSource;
    public final LayoutCallback2 bridge;
    public final FloatReducer listener;
    public final VerticalBias handler;
    public final int flags;
    public final int mode;
    public final ComposableLambda2 theme;
    public final int changedState;
    public final byte flagBits;

    public ComposableInvoker4(ContextElement stateHolder, LayoutCallback2 callbacks, FloatReducer shape, VerticalBias padding, int width, int height, ComposableLambda2 content, int changed, int changed1) {
        this.dataSource = stateHolder;
        this.bridge = callbacks;
        this.listener = shape;
        this.handler = padding;
        this.flags = width;
        this.mode = height;
        this.theme = content;
        this.changedState = changed;
        // Only the low 8 bits of changed1 survive; for example 0x1FF becomes -1.
        this.flagBits = (byte)changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed mask is ORed with 1 before spreadBitPairs, and the result becomes
        // ClipContainer's changed argument, with flagBits after it.
        int changed = DialogComposables.spreadBitPairs(this.changedState | 1);
        ClipContainerKt.ClipContainer(this.dataSource, this.bridge, this.listener, this.handler, this.flags, this.mode, theme, (Composer) composer, changed, this.flagBits);
        return Unit.INSTANCE;
    }
}
