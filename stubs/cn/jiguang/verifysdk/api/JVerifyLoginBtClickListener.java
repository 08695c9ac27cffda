// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// Called when the login button is pressed before the privacy box is checked.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface JVerifyLoginBtClickListener {
    void onClicked(Context context, Activity activity, List<PrivacyBean> privacyList, JVerifyLoginBtClickCallback callback);
}
