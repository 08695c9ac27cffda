// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// A note to share.
package com.xingin.xhssharesdk.model.sharedata;

public class XhsNote {
    private XhsVideoInfo videoInfo;

    public XhsNote setVideoInfo(XhsVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        return this;
    }
}
