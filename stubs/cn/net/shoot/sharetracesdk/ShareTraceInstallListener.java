// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk), which no registry serves.
// The result of looking up how this install was traced.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String msg);
}
