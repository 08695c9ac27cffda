// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk), which no registry
// serves. It reads the distribution channel that ByteDance's ad platform writes into the APK's
// signing block; an APK that was not distributed that way carries none, and the answer is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
