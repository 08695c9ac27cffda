/*
 * Builds helpers around an AppInfo and tries to create an RDeliveryManager client with
 * ReshubClientFactory. On success, a PendingTaskManager's worker and this manager's
 * SessionListener are each added to the client's listeners and to its data manager's change
 * listeners, and an InitTask goes to MainThreadUtils.runOnMainThread. createSession makes
 * CacheKey2 requests that share this manager's context, storage, task queue and client. findEntry
 * looks up cached items by key in cacheIndex's map.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.rennovel.vlogger.android.RecorderApp;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PageSessionManager {
    public final AppInfo context;
    public final SharedComponentHub storage;
    public final DelegatingHelper cacheIndex;
    public final ItemCache taskQueue;
    public RDeliveryManager session;
    public final SessionListener sessionListener;
    public final DelegatingHelper pageLoader;
    public final AppHelper timer;

    public PageSessionManager(AppInfo context) {
        this.context = context;
        this.storage = new SharedComponentHub(context);
        this.cacheIndex = new DelegatingHelper(context, this.storage);
        // pageLoader takes both storage and cacheIndex, and cacheIndex takes storage, so these
        // three must be built in this order.
        this.pageLoader = new DelegatingHelper(this, this.storage, this.cacheIndex, (byte)8);
        this.timer = new AppHelper((byte)27);
        this.taskQueue = new ItemCache((byte)1);
        this.sessionListener = new SessionListener((byte)2, this);
        // session has no initializer, so it is null when the constructor reaches this check.
        if (this.session == null) {
            Object result;
            // A failure in client creation is caught into a Result. session then stays null, no
            // listener is registered, and createSession gives requests a null localInfo.
            try {
                result = ReshubClientFactory.createClient(context);
                result = Result.constructor_impl(result);
            } catch (Throwable error) {
                result = Result.constructor_impl(ResultKt.createFailure(error));
            }
            this.session = Result.isFailure_impl(result) ? null : (RDeliveryManager)result;
            Throwable throwable = Result.exceptionOrNull_impl(result);
            if (throwable != null) {
                RecorderApp app = AppHolder.app;
            }
            if (this.session != null) {
                CopyOnWriteArrayList cb1 = this.session.listeners;
                PendingTaskManager task = new PendingTaskManager(this.session, this, context);
                SessionListener cb2 = task.worker;
                cb1.add(cb2);
                CONFIG3 config = this.session.getDataManager();
                // The worker is added as a change listener on the data manager as well as on the
                // client's listener list.
                config.changeListeners.add(cb2);
                Handler appHandler = MainThreadUtils.mainHandler;
                MainThreadUtils.runOnMainThread(new InitTask((byte)1));
                SessionListener sessionListener = this.sessionListener;
                cb1.add(sessionListener);
                this.session.getDataManager().changeListeners.add(sessionListener);
            }
        }
    }

    public static CacheKey2 createSession(PageSessionManager mgr, String key, CacheItem existing, int flags) {
        // Flag bit 2 selects request mode 1, otherwise mode 5; flag bit 16 drops the existing entry
        int mode = (flags & 2) != 0 ? 1 : 5;
        boolean dropExisting = (flags & 16) != 0;
        if (dropExisting) {
            existing = null;
        }
        CacheKey2 session = new CacheKey2(mgr.context, key, mgr.storage, mgr.taskQueue, existing);
        long uptimeMillis = SystemClock.uptimeMillis();
        // SystemClock.uptimeMillis counts time since boot, not wall-clock time, so the start time
        // is only meaningful against other uptime readings.
        session.timing.startMillis = uptimeMillis;
        session.requestMode = mode;
        RDeliveryManager info = mgr.session;
        session.localInfo = info;
        return session;
    }

    public final CacheItem findEntry(String key) {
        // Empty or whitespace-only keys return null without touching the map.
        if (StringsKt.isBlank(key)) return null;
        // Assumes cacheIndex.primary holds a ConcurrentHashMap of keys to CacheItem.
        ConcurrentHashMap map = (ConcurrentHashMap)this.cacheIndex.primary;
        return (CacheItem)map.get(key);
    }
}
