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
        Unit unit;
        int changed = this.changed;
        Object target = this.target;
        boolean flag = this.flag;
        Function2 composableLambda = (Function2) target;
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AppMaterialTheme.ThemedButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composableLambda, composer2, flag);
        unit = Unit.INSTANCE;
        return unit;
    }
}
