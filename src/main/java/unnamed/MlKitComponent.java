/*
 * Holds an AtomicLong starting at -1 and a TelemetryReporter built with the API constant, the
 * main-thread holder and a StringKey. Variant 1 uses the vision key; every other variant value
 * uses the natural-language key.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class MlKitComponent {
    public final AtomicLong lastTimestamp;
    public final TelemetryReporter transport;

    public MlKitComponent(Context context, byte variant) {
        if (variant != 1) {
            lastTimestamp = new AtomicLong(-1L);
            StringKey key = new StringKey("mlkit:natural_language");
            transport = new TelemetryReporter(context, TelemetryReporter.API, key, MainThreadHolder.MAIN);
        } else {
            lastTimestamp = new AtomicLong(-1L);
            StringKey key = new StringKey("mlkit:vision");
            transport = new TelemetryReporter(context, TelemetryReporter.API, key, MainThreadHolder.MAIN);
        }
    }
}
