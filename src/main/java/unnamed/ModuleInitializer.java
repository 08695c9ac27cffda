/*
 * Bootstraps a module named "common" in its constructor. It initializes the SDK with the context,
 * creates the TrueTimeProvider singleton if absent and queues two tasks through SharedHelper. Play
 * services are initialized only when optionalModules has an entry for "common".
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

public final class ModuleInitializer {
    public static final RegularImmutableMap optionalModules = RegularImmutableMap.create(1,
            new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleName;

    public ModuleInitializer(Context context, ModuleSource moduleSource) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        SdkInitializer.init(context);
        // Locking on the class means concurrent constructors create at most one shared instance.
        synchronized (TrueTimeProvider.class) {
            if (TrueTimeProvider.instance == null) {
                TrueTimeProvider.instance = new TrueTimeProvider((byte) 0);
            }
        }
        this.moduleName = "common";
        SharedHelper.getInstance();
        SharedHelper.callAsTask(new SpeechTaskCallable((byte) 8, this));
        SharedHelper.getInstance();
        // A null moduleSource throws here, after the first task has already been queued.
        Objects.requireNonNull(moduleSource);
        SharedHelper.callAsTask(new TaskCallable(moduleSource, (byte) 2));
        RegularImmutableMap regularImmutableMap = optionalModules;
        if (regularImmutableMap.containsKey("common")) {
            PlayServices.initialize(context, (String) regularImmutableMap.get("common"), false);
        }
    }
}
