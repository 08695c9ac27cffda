// Stand-in for ByteDance's ads conversion SDK (com.bytedance.ads.convert), which no registry
// serves. It reports app activations to ByteDance's ad service through AppLog; there is no such
// service here, so starting it only records the AppLog instance and nothing is reported.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.IAppLogInstance;

public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private volatile IAppLogInstance appLog;

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLogInstance) {
        this.appLog = appLogInstance;
    }
}
