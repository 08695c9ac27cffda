// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// The video part of a note.
package com.xingin.xhssharesdk.model.sharedata;

public class XhsVideoInfo {
    private final XhsVideoResourceBean video;

    public XhsVideoInfo(XhsVideoResourceBean video) {
        this.video = video;
    }
}
