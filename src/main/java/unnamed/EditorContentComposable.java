/*
 * Function object that forwards seven captured arguments to EditorContentRenderer.render, together
 * with the composer it is invoked with, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditorContentComposable implements Function2 {
    public final byte flags;
    public final Function2 header;
    public final Function3 body;
    public final rs3 state;
    public final Function2 footer;
    public final InsetsProvider theme;
    public final Function2 overlay;

    public EditorContentComposable(int flags, Function2 header, Function3 body, rs3 state, Function2 footer, InsetsProvider theme, Function2 overlay, int changed) {
        // Narrowing to byte keeps only the low eight bits, so a flags value of 300 becomes 44.
        this.flags = (byte) flags;
        this.header = header;
        this.body = body;
        this.state = state;
        this.footer = footer;
        this.theme = theme;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        cv3 $composer = (cv3) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only checked to be an Integer. The value passed to
        // render is always derived from the constant 24577.
        int changed = RecomposeScope2.spreadBitPairs(24577);
        EditorContentRenderer.render(this.flags, this.header, this.body, this.state, this.footer, this.theme, this.overlay, $composer, changed);
        return Unit.INSTANCE;
    }
}
