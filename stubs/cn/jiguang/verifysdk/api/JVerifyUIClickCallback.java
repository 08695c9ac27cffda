// Stand-in for the JiGuang one-click login SDK (cn.jiguang.sdk:jverification), which no registry serves.
// Called when a view added to the authorization page is clicked.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
