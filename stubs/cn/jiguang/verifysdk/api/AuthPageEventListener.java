// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// Events of the authorization page (opened, closed, privacy box checked, ...).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
