// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// A video file to share.
package com.xingin.xhssharesdk.model.sharedata;

import java.io.File;

public class XhsVideoResourceBean {
    private final File file;

    public XhsVideoResourceBean(File file) {
        this.file = file;
    }
}
