// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin), which no registry serves.
// Share requests to Douyin.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;

public final class Share {
    private Share() {
    }

    public static class Request {
        public MediaContent mMediaContent;
    }
}
