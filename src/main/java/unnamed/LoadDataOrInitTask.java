/*
 * Task on a referent from WeakRefHolder that does one of two jobs, chosen by its type byte. Type 0
 * treats the referent as an RDeliveryDataManager: it loads the saved server context under the
 * storage lock, records whether loading succeeded, runs every registered listener and then the
 * Action2 payload, and logs the timing. Any other type treats the referent as a Context and the
 * payload as ResDeliveryParams: it calls the two init routines, logs any failure and then
 * initialises the UUID. If getReferent returns null, the task does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadDataOrInitTask extends WeakRefHolder {
    public final byte type;
    public final Object payload;

    /**
     * type selects the branch in run, 0 for the disk load and anything else for the init job, and
     * so decides which class payload must be.
     */
    public LoadDataOrInitTask(Object referent, Object payload, byte type) {
        super(referent);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte type = this.type;
        switch (type) {
            case 0:
                RDeliveryDataManager manager = (RDeliveryDataManager) getReferent();
                if (manager != null) {
                    Action2 action2 = (Action2) this.payload;
                    boolean loadDataFromDisk;
                    // startTime covers the whole task, listener callbacks included, while
                    // startTimeDisk below covers only the storage read.
                    long startTime = SystemClock.uptimeMillis();
                    double memSizeM = 0.0d;
                    try {
                        long startTimeDisk = SystemClock.uptimeMillis();
                        // The memory size and the server context are both read while storage is
                        // locked.
                        manager.storage.lock();
                        memSizeM = manager.memorySize();
                        // A missing key yields the empty default, and that becomes the server
                        // context.
                        String s = manager.storage.getString("mmkv_special_key_for_rdelivery_server_context", "");
                        // getClass acts as a null check: a null string throws here and ends up in
                        // the catch.
                        s.getClass();
                        manager.serverContext = s;
                        manager.storage.unlock();
                        long diskCost = SystemClock.uptimeMillis() - startTimeDisk;
                        ResDeliveryParams params = manager.params;
                        MultiTypeHolder logger = params.logger;
                        if (logger != null) {
                            String tag = LogTags.tagFor("RDelivery_DataManager", params.cacheKey);
                            Thread currentThread = Thread.currentThread();
                            currentThread.getClass();
                            logger.logIfEnabled(tag, "loadDataFromDisk cost = " + diskCost + ", threadId = " + currentThread.getId(), manager.params.enabled);
                        }
                        ResDeliveryParams params2 = manager.params;
                        MultiTypeHolder logger2 = params2.logger;
                        if (logger2 != null) {
                            logger2.logIfEnabled(LogTags.tagFor("RDelivery_DataManager", params2.cacheKey), "loadDataFromDisk serverContext = " + manager.serverContext, manager.params.enabled);
                        }
                        loadDataFromDisk = true;
                    } catch (Exception e) {
                        ResDeliveryParams params3 = manager.params;
                        MultiTypeHolder logger3 = params3.logger;
                        if (logger3 != null) {
                            logger3.logError(LogTags.tagFor("RDelivery_DataManager", params3.cacheKey), "loadDataFromDisk exception", e);
                        }
                        loadDataFromDisk = false;
                    }
                    // loaded is set before the listeners run, so they can read the outcome.
                    manager.loaded = loadDataFromDisk;
                    // notify every registered listener, then the caller's own callback
                    for (Action2 listener : (CopyOnWriteArrayList<Action2>) manager.listeners) {
                        listener.run();
                    }
                    action2.run();
                    // endTime is the elapsed time since startTime, not a point in time.
                    long endTime = SystemClock.uptimeMillis() - startTime;
                    ResDeliveryParams params4 = manager.params;
                    MultiTypeHolder logger4 = params4.logger;
                    if (logger4 != null) {
                        String tag = LogTags.tagFor("RDelivery_DataManager", params4.cacheKey);
                        // The summary goes at level 3 straight to the logger's target, without the
                        // enabled flag that the earlier messages pass.
                        String message = "loadDataFromDisk loadResult = " + loadDataFromDisk + ", cost = " + endTime + ", dataMap.size = "
                                + manager.dataMap.size() + ", memSize = " + memSizeM;
                        ((RadioRingHelper) logger4.target).log(3, tag, message);
                    }
                    return;
                }
                return;
            default:
                // For non-zero types the payload is the params and the referent is a Context.
                ResDeliveryParams params5 = (ResDeliveryParams) this.payload;
                Context context = (Context) getReferent();
                if (context != null) {
                    MultiTypeHolder logger5 = params5.logger;
                    if (logger5 != null) {
                        logger5.logIfEnabled("RDelivery_InitBuglyAndUuidTask", "InitBugly And Uuid in sub thread", true);
                    }
                    Throwable exceptionOrNull = null;
                    // Throwable is caught, so errors as well as exceptions from either init call
                    // are only logged; if the first call throws, the second is skipped.
                    try {
                        BuglyInit.INSTANCE.init(context, params5);
                        MiscHelper.TWENTY_EIGHT.initRightly(params5);
                    } catch (Throwable e) {
                        exceptionOrNull = e;
                    }
                    if (exceptionOrNull != null) {
                        MultiTypeHolder logger6 = params5.logger;
                        if (logger6 != null) {
                            logger6.logError(LogTags.tagFor("RDelivery_InitBuglyAndUuidTask", params5.cacheKey), "InitBuglyAndUuidTask err", exceptionOrNull);
                        }
                    }
                    // UUID initialisation runs even when the init calls above failed.
                    params5.initUuid(context);
                    return;
                }
                return;
        }
    }
}
