// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// Helpers of the SDK used by the tree's copies of its internals.
package com.xingin.xhssharesdk;

import java.io.File;
import java.util.UUID;

import com.xingin.xhssharesdk.model.sharedata.XhsNote;

public final class XhsShareSdkTools {
    private XhsShareSdkTools() {
    }

    /** A new id for one share session. */
    public static String generateSessionId(XhsNote note) {
        return UUID.randomUUID().toString();
    }

    /** Deletes a file, or a folder with everything in it; keepRoot keeps the folder itself. */
    public static boolean deleteFile(File file, boolean keepRoot) {
        if (file == null || !file.exists()) {
            return false;
        }
        boolean ok = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                ok &= deleteFile(child, false);
            }
        }
        if (!keepRoot) {
            ok &= file.delete();
        }
        return ok;
    }
}
