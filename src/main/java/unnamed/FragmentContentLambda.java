/*
 * A Compose content lambda for an AcademyFragment whose behaviour is chosen by the mode byte. Mode
 * 0 draws the academy home screen with the fragment's repository, an ExternalAppDialogController
 * for the hosting activity and a cached action lambda. Any other mode wraps a new mode-0 lambda of
 * the same fragment in ToggleWrapper, so the two modes nest.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FragmentContentLambda implements Function2 {
    private final AcademyFragment fragment;
    private final byte mode;

    public FragmentContentLambda(AcademyFragment fragment, byte b) {
        this.mode = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                final AcademyFragment academyFragment = this.fragment;
                // The home screen is drawn only when composer.S returns true for these change
                // bits; otherwise V is called and nothing is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    AcademyRepository repository = (AcademyRepository) academyFragment.repositoryLazy.getValue();
                    FragmentActivity requireActivity = academyFragment.requireActivity();
                    // getClass fails early with NullPointerException if no activity comes back,
                    // and the cast below requires an AppCompatActivity.
                    requireActivity.getClass();
                    ExternalAppDialogController appHelpers = new ExternalAppDialogController((AppCompatActivity) requireActivity);
                    boolean fragmentChanged = composer.h(academyFragment);
                    Object obj = composer.P();
                    // The stored action lambda is reused unless h reports a change for the
                    // fragment or the slot still holds ComposerEmpty.EMPTY. In either of those
                    // cases a new mode-3 ComposeActionLambda2 is built and stored with l0.
                    if (fragmentChanged || obj == ComposerEmpty.EMPTY) {
                        obj = new ComposeActionLambda2((byte) 3, academyFragment);
                        composer.l0(obj);
                    }
                    // The bottom padding is the fixed HomeNavigation.bottomPadding plus the
                    // navigation bar padding read through the composer.
                    AcademyHomeScreens.drawAcademyHome(repository, appHelpers, (Function3) obj, SizeModifiers.defaultModifier, false, HomeNavigation.bottomPadding + HomeNavigation.getNavBarPadding(composer), composer, 221576);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                final AcademyFragment academyFragment2 = this.fragment;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // A new mode-0 lambda is created on every pass and handed to
                    // rememberDelayedState under the fixed key -2145500196.
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-2145500196, new FragmentContentLambda(academyFragment2, (byte) 0), composer), composer, 48, 1);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
