/*
 * Calls ToggleWrapper with a delayed state built from a CacheSizeComposable of result and
 * animation. It then registers a CacheSizeComposable of the same inputs and flag on the scope from
 * composer.t().
 */
package unnamed;

public abstract class ComposeWrapper2 {
    public static final void renderWrapped(final AiAvatarViewModel2 animation, final ToggleSetting result, final cv3 composer, final int flag) {
        result.getClass();
        composer.d0(1120342361);
        // With flag 0 and h and f both true this is 4|32 = 36, and 36 & 19 is 0, not 18; with both
        // false it is 2|16 = 18.
        final int used = (composer.h(animation) ? 4 : 2) | flag | (composer.f(result) ? 32 : 16);
        if (composer.S(used & 1, (used & 19) != 18)) {
            composer.X();
            if ((flag & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.q();
            AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-663336113, new CacheSizeComposable(result, animation), composer), composer, 0x30, 0x1);
        } else {composer.V();}
        aza updateScope = composer.t();
        if (updateScope != null) updateScope.d = new CacheSizeComposable(animation, result, flag);
    }
}
