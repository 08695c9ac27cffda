// Stand-in for Honor's ads identifier SDK (com.hihonor.ads.identifier), which no registry serves.
// The OAID comes from Honor's system service, which this device does not have: the lookup fails
// with an IOException, as the SDK does when the service cannot be bound.
package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor advertising identifier service is not available");
    }

    public static final class Info {
        public String id;
        public boolean isLimit;
    }
}
