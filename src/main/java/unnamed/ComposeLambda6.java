/*
 * Packs five composable calls into one Function2, with the byte kind choosing which one invoke
 * makes. invoke casts its first argument to Composer and hands it, the stored modifier and flag,
 * and adjusted change flags to the chosen function, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {

    /**
     * 0 to 3 select fixed targets; any other value falls through to PreviewComponents.preview.
     */
    public final byte kind;

    public final ContextElement modifier;

    public final boolean flag;

    public final int changed;

    public ComposeLambda6(boolean flag, ContextElement modifier, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ComposeLambda6(int changed, int ignored, ContextElement modifier, boolean flag) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0:
                {
                    // Kind 0 derives its flags from the constant 385 and passes the stored changed
                    // as projectScreen's first argument instead.
                    int updated = DialogComposables.updateChangedFlags(385);
                    ProjectScreens.projectScreen(changed, updated, composer, this.modifier, flag);
                    return Unit.INSTANCE;
                }
            case 1:
                // The other kinds OR bit 0 into changed before calling updateChangedFlags.
                FlagComposables.flagIcon(DialogComposables.updateChangedFlags(changed | 1), composer, this.modifier, flag);
                return Unit.INSTANCE;
            case 2:
                FlagComposables.flagRow(DialogComposables.updateChangedFlags(changed | 1), composer, this.modifier, flag);
                return Unit.INSTANCE;
            case 3:
                RadioRingHelper.radioRing(DialogComposables.updateChangedFlags(changed | 1), composer, this.modifier, flag);
                return Unit.INSTANCE;
            default:
                PreviewComponents.preview(DialogComposables.updateChangedFlags(changed | 1), composer, this.modifier, flag);
                return Unit.INSTANCE;
        }
    }
}
