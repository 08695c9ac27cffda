// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin), which no registry serves.
// Douyin is not installed here, so a share request cannot be handed over and is refused.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return request -> {
            Log.w("DouYinOpenApi", "share refused: Douyin is not installed");
            return false;
        };
    }
}
