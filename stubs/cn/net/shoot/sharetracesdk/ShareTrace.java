// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk), which no registry serves.
// The install trace comes from ShareTrace's service, which cannot be reached here: the lookup
// ends with the listener's error.
package cn.net.shoot.sharetracesdk;

public final class ShareTrace {
    public static final int ERROR_SERVICE_NOT_AVAILABLE = -1;

    private ShareTrace() {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener != null) {
            listener.onError(ERROR_SERVICE_NOT_AVAILABLE, "ShareTrace service is not available");
        }
    }
}
