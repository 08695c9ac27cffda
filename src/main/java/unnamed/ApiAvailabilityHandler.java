/*
 * Android handler that reacts to one message code by rechecking API availability. For a few
 * failing status values it posts an error notification carrying a resolution intent. Any other
 * message code only logs a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends LooperHandler {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public ApiAvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        // Binds to the calling thread's looper, or to the main looper when the calling thread has
        // none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 1);
        this.apiAvailability = apiAvailability;
        // Keeps the application context instead of the passed one, so a queued message never holds
        // on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            int requiredVersion = AvailabilityCodes.REQUIRED_VERSION;
            int status = this.apiAvailability.checkAvailability(this.appContext, requiredVersion);
            int code = Availability.CODE;
            // Only these four status values lead to a notification; every other status returns
            // silently.
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                ApiAvailability apiAvailability = this.apiAvailability;
                Context context = this.appContext;
                Intent intent = apiAvailability.getErrorResolutionIntent(context, status, "");
                // When no resolution intent exists, the notification is shown with a null pending
                // intent rather than being skipped.
                apiAvailability.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
                return;
            }
            return;
        }
        Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
    }
}
