// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// The user id the host app hands to the SDK; none is set here.
package com.xingin.xhssharesdk;

public final class XhsSdkInject {
    private static volatile String uid;

    private XhsSdkInject() {
    }

    public static String getUid() {
        return uid;
    }
}
