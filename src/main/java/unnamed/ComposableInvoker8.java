/*
 * Wraps one of six container composables as a two-argument function, so a stored modifier and
 * content lambda can be drawn later with a composer supplied by the caller. The variant byte picks
 * the target, and each target gets its own fixed flag word.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker8 implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final ComposableLambda content;

    public ComposableInvoker8(Modifier modifier, ComposableLambda content, int i, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bytes 0 to 4 each map to one fixed target. Every other value, including any byte from 5
        // up and any negative byte, falls through to the panel.
        switch (this.variant) {
            case 0:
                ScreenHeaderUi.Header(this.modifier, this.content, composer, DialogComposables.spreadBitPairs(391));
                return Unit.INSTANCE;
            case 1:
                SectionLayouts.Section(this.modifier, this.content, composer, DialogComposables.spreadBitPairs(49));
                return Unit.INSTANCE;
            case 2:
                ExtractMediaUtils.Container(this.modifier, this.content, composer, DialogComposables.spreadBitPairs(55));
                return Unit.INSTANCE;
            case 3:
                AiCoverHelper.Frame(this.modifier, this.content, composer, DialogComposables.spreadBitPairs(49));
                return Unit.INSTANCE;
            case 4:
                ExportSuccessKt.Card(this.modifier, this.content, composer, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
            default:
                UserCenterComposables.Panel(this.modifier, this.content, composer, DialogComposables.spreadBitPairs(55));
                return Unit.INSTANCE;
        }
    }
}
