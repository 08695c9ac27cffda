/*
 * Forwards an analytics error message carried in an intent extra to the analytics logger at debug
 * level, and ignores intents that lack that extra.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;

public final class AnalyticsErrorReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("APP_ANALYTICS_ERROR_MESSAGE_KEY");
        if (stringExtra == null) {
            return;
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.log(LogTag.Debug, stringExtra);
    }
}
