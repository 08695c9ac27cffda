/*
 * Restart callback for recomposition. Compose calls it with a Composer and a changed-flags
 * integer, and it runs AppMaterialTheme.ThemedButton again with the captured changed bits, content
 * lambda and flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of AppMaterialTheme.ThemedButton: re-invokes it with the captured content and
 * flag. (R8 had merged it into DispatchLambda2 as kind 1.)
 */
public final class ThemeRestartLambda implements Function2 {
    public final boolean flag;
    public final Object target;
    public final int changed;

    public ThemeRestartLambda(int changed, Object target, boolean flag) {
        this.flag = flag;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // OR-ing 1 into changed sets Compose's force bit before updateChangedFlags, so the
        // restarted call recomposes instead of skipping. The incoming changed value is only
        // null-checked.
        AppMaterialTheme.ThemedButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Function2) this.target, (Composer) composerArg, this.flag);
        return Unit.INSTANCE;
    }
}
