/*
 * Compose function that shows a dialog about a points balance that falls short of the amount an
 * action requires. It checks both callbacks for null and records per-argument change bits in a
 * flag word. It then either skips the body or, on a default-filling call, loads the texts from
 * string resources, remembers a default dismiss callback and uses an empty modifier. Afterwards a
 * restart object holding the same arguments is attached to the current recompose scope.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;

public abstract class InsufficientPointsDialog {
    /**
     * Colour values built once in the static block through ColorFactory.
     */
    public static final long pinkColor;
    public static final long blueColor;
    public static final long translucentBlackColor;

    static {
        pinkColor = ColorFactory.fromLong(4294963183L);
        blueColor = ColorFactory.fromLong(4293718527L);
        translucentBlackColor = ColorFactory.fromInt(0x26000000);
    }

    public static final void showInsufficientPointsDialog(int balance, int required, Function0 onConfirm, Function0 onCancel, ContextElement modifier, String title,
                                                          String subtitle, String requiredLabel, String balanceLabel, String description, String confirmText,
                                                          String cancelText, Function0 dismissContent, Composer composer, int flags, int changed) {
        onConfirm.getClass();
        onCancel.getClass();
        composer.d0(1471546585);
        // Each argument adds one of two bits depending on the composer's answer, for example 4 or
        // 2 for balance and 32 or 16 for required, and the caller's flags are ORed in too.
        int flag = (composer.d(balance) ? 4 : 2) | flags |
                (composer.d(required) ? 32 : 16) |
                (composer.h(onConfirm) ? 256 : 128);
        // onCancel is checked only when the caller left bits 0xc00 of flags clear.
        if ((flags & 0xc00) == 0) {
            flag |= composer.h(onCancel) ? 2048 : 1024;
        }
        flag |= 0x2496000;
        flag |= (changed & 0x200) == 0 && composer.f(description) ? 536870912 : 268435456;
        // When S returns false, V skips the body and control goes straight to the restart scope.
        if (composer.S(flag & 1, (flag & 0x12492493) != 306783378)) {
            composer.X();
            // Defaults apply when bit 1 of flags is clear or B() is true. description is replaced
            // only when bit 0x200 of changed is set, but the other texts are replaced whatever the
            // caller passed.
            if ((flags & 1) == 0 || composer.B()) {
                title = NatureIconHelper.getStringResource(R.string.insufficient_points_title, composer);
                subtitle = NatureIconHelper.getStringResource(R.string.insufficient_points_subtitle, composer);
                requiredLabel = NatureIconHelper.getStringResource(R.string.insufficient_points_required_this_time, composer);
                balanceLabel = NatureIconHelper.getStringResource(R.string.general_remaining_computing_power, composer);
                if ((changed & 0x200) != 0) {
                    description = NatureIconHelper.getStringResource(R.string.insufficient_points_description, composer);
                }
                confirmText = NatureIconHelper.getStringResource(R.string.insufficient_points_positive, composer);
                cancelText = NatureIconHelper.getStringResource(R.string.insufficient_points_negative, composer);

                Object remembered = composer.P();
                // A new ServiceFactory2 is made only when P() returns the bytePool sentinel, and
                // l0 then stores it for later reads of this slot.
                if (remembered == BufferPools.bytePool) {
                    remembered = new ServiceFactory2((byte) 12);
                    composer.l0(remembered);
                }
                dismissContent = (Function0) remembered;
                modifier = EmptyModifier.INSTANCE;
            } else {
                composer.V();
            }
            composer.q();

            // Dialog takes dismissContent as its dismiss callback, with the PointsBalanceContent,
            // wrapped by rememberDelayedState, as its content.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(dismissContent, new RetryPolicy(false, false, false),
                    ComposeHelpersKt2.rememberDelayedState(1696605922,
                            new PointsBalanceContent(modifier, title, subtitle, description, requiredLabel, required, balanceLabel, balance, onCancel, onConfirm, cancelText, confirmText),
                            composer), composer, 390, 0);
        } else {
            composer.V();
        }
        RecomposeScope scope = composer.t();
        // With a non-null scope, the restart object keeps every argument and both flag words, so
        // the function can be called again with them.
        if (scope != null) {
            scope.d = new InsufficientPointsDialogRestart(balance, required, onConfirm, onCancel, modifier, title, subtitle, requiredLabel, balanceLabel, description, confirmText, cancelText, dismissContent, flags, changed);
        }
    }
}
