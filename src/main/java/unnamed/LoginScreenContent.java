/*
 * A two-way UI content function for the desktop login screen, where the variant byte chooses the
 * body. Both bodies share the captured state, callbacks and activity. Variant 0 renders the screen
 * theme and nests a remembered instance of this class with variant 1 as its content. Any other
 * variant draws the login content with an action remembered from the activity.
 */
package unnamed;

import com.rennovel.vlogger.android.mine.DesktopLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final byte variant;
    public final UserCenterController $state;
    public final ResultCallbacks $callbacks;
    public final DesktopLoginActivity $activity;

    public LoginScreenContent(UserCenterController userCenterController, ResultCallbacks resultCallbacks, DesktopLoginActivity desktopLoginActivity,
                       byte b) {
        // variant selects the branch in invoke: 0 for the themed wrapper, anything else for the
        // login body.
        variant = b;
        $state = userCenterController;
        $callbacks = resultCallbacks;
        $activity = desktopLoginActivity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        DesktopLoginActivity activity = this.$activity;
        switch (variant) {
            case 0: {
                // wraps the login content (variant 1) in the screen theme
                ComposeContext composer = (ComposeContext) arg0;
                int changed = (Integer) arg1;
                // The low two bits of changed feed shouldRun. For changed = 2, bit 0 is clear and
                // the second argument is false; any other low two bits pass true. When shouldRun
                // is false, skipGroup runs and nothing is drawn in this pass.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The nested lambda is remembered under a fixed key and built with variant 1,
                    // so the theme's content runs the default branch below.
                    ScreenTheme.render(false, ComposableLambdas.remember(-1830308861, new LoginScreenContent($state, $callbacks, activity, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    boolean activityChanged = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when the activity instance changed or nothing was
                    // stored yet; otherwise the stored Function0 is reused.
                    if (activityChanged || remembered == ComposeSlots.EMPTY) {
                        remembered = new ActivityActionLambda((byte) 7, activity);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    DesktopLoginContent.render($state, $callbacks, function, null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
