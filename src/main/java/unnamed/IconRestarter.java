/*
 * One restart class serves all four social-platform icon composables, so the recompose scope can
 * rerun whichever icon it was built for with the same modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the SocialPlatformIcons icon functions: reruns the icon chosen by kind (1 TikTok,
 * 2 Xigua, 3 Kuaishou, 4 Channels) with the original changed flags, marked as forced.
 */
public final class IconRestarter implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public IconRestarter(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignoredChanged) {
        Composer composer = (Composer) composerArg;
        ((Integer) ignoredChanged).intValue();
        // Bit 0 is ORed into the captured mask before updateChangedFlags, e.g. changed 6 goes in
        // as 7; the composer's own changed argument is unboxed but never used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                SocialPlatformIcons.tikTokIcon(this.modifier, composer, flags);
                break;
            case 2:
                SocialPlatformIcons.xiguaIcon(this.modifier, composer, flags);
                break;
            case 3:
                SocialPlatformIcons.kuaishouIcon(this.modifier, composer, flags);
                break;
            // Any kind other than 1, 2 or 3 falls through to channelsIcon, so 4 and any unexpected
            // value draw the Channels icon.
            default:
                SocialPlatformIcons.channelsIcon(this.modifier, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
