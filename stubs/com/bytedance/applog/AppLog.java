// Stand-in for ByteDance RangersAppLog (com.bytedance.applog:RangersAppLog-Lite-cn), which no registry serves.
// AppLog reports events to ByteDance's service and hands out device ids and the OAID. There is no
// such service here: starting it keeps the settings, observers are kept, but no id, OAID or
// configuration ever arrives (as on a device that cannot reach the service), so callers waiting
// for them run into their own timeouts.
package com.bytedance.applog;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static final Instance INSTANCE = new Instance();
    private static final List<IDataObserver> dataObservers = new CopyOnWriteArrayList<>();
    private static volatile boolean encryptAndCompress;
    private static volatile InitConfig initConfig;
    private static volatile Context context;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context appContext, InitConfig config) {
        context = appContext;
        initConfig = config;
    }

    public static void addDataObserver(IDataObserver observer) {
        if (observer != null && !dataObservers.contains(observer)) {
            dataObservers.add(observer);
        }
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    private static final class Instance implements IAppLogInstance {
        private final List<IOaidObserver> oaidObservers = new CopyOnWriteArrayList<>();

        @Override
        public void removeOaidObserver(IOaidObserver observer) {
            oaidObservers.remove(observer);
        }
    }
}
