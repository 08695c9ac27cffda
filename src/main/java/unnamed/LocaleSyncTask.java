/*
 * Runs one of four startup jobs on the given context, chosen by kind. Kind 0 moves stored app
 * locales into the platform's per-app locale setting on API 33 and later, then sets
 * AppCompatDelegate.f. Kind 1 starts kind 2 on a new single-thread executor. Kind 2 calls
 * ServiceInitializer.init, and any other kind passes the context to an external static call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {
    public final byte kind;
    public final Context context;

    public LocaleSyncTask(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final void run() {
        Object systemService;
        LocaleListCompat locales;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    // The enabled state of this component records that the move has already
                    // happened.
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();
                    // 1 is PackageManager's enabled state, so any other state, including the
                    // default, lets the move run.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        if (sdkInt >= 33) {
                            DelegateSet delegates = AppCompatDelegate.g;
                            delegates.getClass();
                            DelegateSetIterator iterator = new DelegateSetIterator(delegates);
                            // Takes the locale service from the first live delegate whose k
                            // context is set. Cleared references and null contexts are skipped,
                            // and if nothing matches, systemService stays null.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    systemService = null;
                                    break;
                                }
                                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    Context k = ((AppCompatDelegateImpl) delegate).k;
                                    if (k != null) {
                                        systemService = k.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            if (systemService != null) {
                                locales = new LocaleListCompat(new LocaleListHolder(ErrorReporter.getApplicationLocales(systemService)));
                            } else {
                                // With no locale service found, LocaleListCompat.b is used
                                // instead.
                                locales = LocaleListCompat.b;
                            }
                        } else {
                            locales = AppCompatDelegate.c;
                            if (locales == null) {
                                locales = LocaleListCompat.b;
                            }
                        }
                        // Only an empty platform list is filled from LocaleStorage, so locales
                        // already set at the platform level are kept.
                        if (locales.a.localeList.isEmpty()) {
                            String tags = LocaleStorage.read(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                ErrorReporter.setApplicationLocales(localeService, LocaleListHelper.forLanguageTags(tags));
                            }
                        }
                        // The component is enabled last, so an exception above leaves it disabled
                        // and the move is tried again on a later run. The flag 1 is DONT_KILL_APP.
                        packageManager.setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // This is set on every kind-0 run, including below API 33 and when the component
                // was already enabled.
                AppCompatDelegate.f = true;
                return;
            case 1:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                // With core size 0, at most one thread and zero keep-alive, one worker starts for
                // this task and ends once the queue is empty. Each kind-1 run creates a new
                // executor.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, linkedBlockingQueue).execute(new LocaleSyncTask(context, (byte) 2));
                return;
            case 2:
                // Runs on the executor's thread when it is started through kind 1.
                ServiceInitializer.init(context, new InitListener(), ServiceInitializer.DEFAULT_OPTIONS, false);
                return;
            default:
                // Every kind above 2, and any negative byte, ends up here.
                com.unicom.online.account.kernel.an.b(context);
                return;
        }
    }
}
