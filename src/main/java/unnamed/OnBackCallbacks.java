/*
 * A singleton factory that wraps four Kotlin lambdas (back started, progressed, invoked and
 * cancelled) into a platform OnBackInvokedCallback through BackInvokedCallbackAdapter.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 백 콜백들
 */
public final class OnBackCallbacks {

    //Singleton
    public static final OnBackCallbacks INSTANCE = new OnBackCallbacks();

    public final OnBackInvokedCallback createCallback(
            Function1<? super BackEventCompat, Unit> onBackStarted,
            Function1<? super BackEventCompat, Unit> onBackProgressed,
            Function0<Unit> onBackInvoked,
            Function0<Unit> onBackCancelled) {

        // Each getClass call throws NullPointerException on a null lambda before any adapter is
        // built.
        onBackStarted.getClass();
        onBackProgressed.getClass();
        onBackInvoked.getClass();
        onBackCancelled.getClass();

        return new BackInvokedCallbackAdapter(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
