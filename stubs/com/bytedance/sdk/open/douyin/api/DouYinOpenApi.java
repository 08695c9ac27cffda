// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin), which no registry serves.
// The connection to the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    /** Hands the request to Douyin; false when it cannot be handed over. */
    boolean share(Share.Request request);
}
