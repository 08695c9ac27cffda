// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin), which no registry serves.
// The media of a share request.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
