// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// Handed to a login-button listener to go on with the login.
package cn.jiguang.verifysdk.api;

public interface JVerifyLoginBtClickCallback {
}
