// Stand-in for the Alibaba Cloud intelligent speech SDK (com.alibaba.idst.nui), which no registry serves.
// Where the SDK keeps its model files, and copying them there from the app's assets.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "nui").getAbsolutePath();
    }

    /** Copies the SDK's model assets; false when the app ships none (as here). */
    public static boolean copyAssetsData(Context context) {
        return false;
    }
}
