// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// This device has no operator network that the SDK could verify the number on: verification is
// reported as not available, pre-login and login answer with the SDK's failure code, and no
// authorization page is shown.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The SDK's code for "the current network environment does not support verification". */
    public static final int CODE_ENVIRONMENT_NOT_SUPPORTED = 2016;
    private static final String MESSAGE_ENVIRONMENT_NOT_SUPPORTED =
            "network environment does not support number verification";

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * This stub discards the config, whereas the SDK applies it to the authorization page it
     * shows.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_ENVIRONMENT_NOT_SUPPORTED, MESSAGE_ENVIRONMENT_NOT_SUPPORTED);
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_ENVIRONMENT_NOT_SUPPORTED, MESSAGE_ENVIRONMENT_NOT_SUPPORTED, null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
