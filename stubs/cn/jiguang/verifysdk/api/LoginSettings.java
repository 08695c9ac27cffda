// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// Options of one login authorization.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) { this.autoFinish = autoFinish; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public void setAuthPageEventListener(AuthPageEventListener listener) { this.authPageEventListener = listener; }
}
