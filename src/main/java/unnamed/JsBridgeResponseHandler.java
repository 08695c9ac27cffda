/*
 * Handles a message from the JavaScript bridge in one of two modes. In mode 0 it decodes the
 * message as an OpenAppLinkResponse; on success it dismisses a dialog and opens the app link from
 * the hosting activity. Any other mode logs the message and clears the web view's history and
 * cache.
 */
package unnamed;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.rennovel.vlogger.android.activity.BaseActivity;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;

public final class JsBridgeResponseHandler implements ResponseListener3 {
    public final byte mode;
    public final Object payload;
    public final KeyEvent.Callback host;

    public JsBridgeResponseHandler(Object payload, KeyEvent.Callback host, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final void handleMessage(String data, BindingCallback callback) {
        byte mode = this.mode;
        KeyEvent.Callback host = this.host;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                // Payload and host are cast to the types this mode expects; a mismatch throws
                // ClassCastException.
                DismissibleDialog dialog = (AvatarMarkDialog) payload;
                BaseActivity activity = (BaseActivity) host;
                int i = BaseActivity.NO_FLAG;
                JsonHolder holder = JsonHolder.INSTANCE;
                Object decoded = null;
                // Both kinds of failure are logged and leave decoded null, so a malformed message
                // ends with no further action.
                try {
                    JsonCodec json = JsonHolder.json;
                    decoded = json.decode((ValueSerializer) OpenAppLinkResponse.Companion.serializer(), data);
                } catch (SerializationFailure failure) {
                    LogModule module = LogModule.Util;
                    LogUtils.logSerializationFailure(LogUtils.concat("Failed to deserialize ", OpenAppLinkResponse.class, " object from JSON >> ", data, " <<: "), failure, module);
                } catch (IllegalArgumentException e) {
                    LogModule module = LogModule.Util;
                    LogUtils.logInvalidArgument(LogUtils.concat("Failed to deserialize ", OpenAppLinkResponse.class, " object from JSON >> ", data, " <<: "), e, module);
                }
                OpenAppLinkResponse response = (OpenAppLinkResponse) decoded;
                if (response != null) {
                    String str = response.appLink;
                    // The dialog is dismissed before the link opens.
                    dialog.dismiss();
                    new AppLinkRouter(str).open(activity, MembershipCenterPageVisit.Source.QAndA);
                }
                return;
            }
            default: {
                PlatformConfig config = (PlatformConfig) payload;
                WebView webView = (BridgeWebView) host;
                Logger5.debug(config.platform, "clearCache : response data json " + data);
                webView.clearHistory();
                // Passing true also removes the cache's files on disk, not only resources held in
                // memory.
                webView.clearCache(true);
                return;
            }
        }
    }
}
