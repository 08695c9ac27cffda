/*
 * Abstract base for factories that build an ApiClient from a Context, a Looper and callbacks. It
 * also holds five shared composable constants and a 16-bit wrap helper. buildClientCompat casts
 * its callbacks to ClientListener and forwards them to buildClient. The default buildClient throws
 * UnsupportedOperationException, so a subclass must override it for either entry point to work.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder {
    public static final ComposableLambda2 CLIENT_KEY_1;
    public static final ComposableLambda2 CLIENT_KEY_2;
    public static final ComposableLambda2 CLIENT_KEY_3;
    public static final ComposableLambda2 CLIENT_KEY_4;
    public static final ComposableLambda2 CLIENT_KEY_5;

    static {
        ComposableContentLambda5 clientKey1Block = new ComposableContentLambda5((byte) 23);
        CLIENT_KEY_1 = new ComposableLambda2(-393150696, clientKey1Block, false);
        ComposableContentLambda5 clientKey2Block = new ComposableContentLambda5((byte) 24);
        CLIENT_KEY_2 = new ComposableLambda2(-1093217066, clientKey2Block, false);
        ComposableContentLambda5 clientKey3Block = new ComposableContentLambda5((byte) 25);
        CLIENT_KEY_3 = new ComposableLambda2(-1255476388, clientKey3Block, false);
        ComposableContentSwitch clientKey4Block = new ComposableContentSwitch((byte) 0);
        CLIENT_KEY_4 = new ComposableLambda2(-586612267, clientKey4Block, false);
        ComposableContentLambda5 clientKey5Block = new ComposableContentLambda5((byte) 26);
        CLIENT_KEY_5 = new ComposableLambda2(-1474146793, clientKey5Block, false);
    }

    /**
     * Wraps any int into 0..65535. Java's % keeps the dividend's sign, so a negative remainder is
     * shifted up: -1 gives 65535, and 70000 gives 4464.
     */
    public static int toUnsigned16(int value) {
        int remainder = value % 65536;
        if (remainder >= 0) {
            return remainder;
        }
        return remainder + 65536;
    }

    public ApiClient buildClientCompat(Context context, Looper looper, SettingsBinding settingsBinding, Object obj, ConnectionCallback callbacks, FailureListener failureCallbacks) {
        // Both callback objects must also be ClientListener instances, or the casts throw
        // ClassCastException.
        return buildClient(context, looper, settingsBinding, obj, (ClientListener) callbacks, (ClientListener) failureCallbacks);
    }

    public ApiClient buildClient(Context context, Looper looper, SettingsBinding bootstrapService, Object activityManager, ClientListener observer, ClientListener responseProcessor) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
