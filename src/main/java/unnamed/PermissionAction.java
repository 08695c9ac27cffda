/*
 * Zero-argument callback whose byte id picks one of three actions on a web-view fragment. It
 * either launches the fragment's launcher with the camera permission string, opens its QR bridge,
 * or reports whether the bridge has an active session. The first two return Unit and the third
 * returns a boxed Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionAction implements Function0 {
    public final byte $id;
    public final UserCenterWebViewFragment $panelRenderer;

    public PermissionAction(UserCenterWebViewFragment userCenterWebViewFragment, byte b) {
        this.$id = b;
        this.$panelRenderer = userCenterWebViewFragment;
    }

    @Override
    public final Object invoke() {
        Object asyncWebPageLauncher;
        boolean isActive;
        // Ids 0 and 1 are matched exactly; every other byte value, not only 2, falls through to
        // the session check.
        switch (this.$id) {
            case 0:
                asyncWebPageLauncher = invoke$lambda$0(this.$panelRenderer);
                return asyncWebPageLauncher;
            case 1:
                asyncWebPageLauncher = invoke$lambda$1(this.$panelRenderer);
                return asyncWebPageLauncher;
            default:
                isActive = invoke$lambda$2(this.$panelRenderer);
                return Boolean.valueOf(isActive);
        }
    }

    private static final Unit invoke$lambda$0(UserCenterWebViewFragment userCenterWebViewFragment) {
        userCenterWebViewFragment.webPageLauncher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(UserCenterWebViewFragment userCenterWebViewFragment) {
        userCenterWebViewFragment.qrBridge.open();
        return Unit.INSTANCE;
    }

    private static final boolean invoke$lambda$2(UserCenterWebViewFragment userCenterWebViewFragment) {
        BridgeSession session = userCenterWebViewFragment.qrBridge.session;
        boolean z;
        // With no session the result is false rather than an error.
        if (session != null) {
            z = session.isActive();
        } else {
            z = false;
        }
        return z;
    }
}
