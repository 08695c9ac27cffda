/*
 * Captures the arguments of one composable call so that Compose can rerun the same call with a
 * fresh Composer when its scope is invalidated. The captured values are final, so every rerun uses
 * the modifier and platform of the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SocialPlatformIcons.platformIcon: reruns it with the original changed flags, marked as forced. */
public final class PlatformIconRestarter implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final String platform;

    public PlatformIconRestarter(int changed, Modifier modifier, String platform) {
        this.changed = changed;
        this.modifier = modifier;
        this.platform = platform;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the forced bit, and updateChangedFlags then rewrites the captured flags
        // for the rerun.
        SocialPlatformIcons.platformIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.platform);
        return Unit.INSTANCE;
    }
}
