/*
 * Links a user-centre web view to native features. It keeps the scanner, dialog and pending
 * callback holder for one request, and it sends JSON replies back through a reply proxy.
 * sendCallbackResponse builds and sends each reply; dispose tears down the request's scanner and
 * dialog and signals the pending callback.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashMap;

public final class WebViewBridgeController {
    public static final LogCategory LOG_CATEGORY = LogCategory.Login;

    public MultiRoleHolder holder;
    public final UserCenterWebViewFragment webViewHost;

    public final PermissionAction nativeBridge;

    public LegacyBarcodeScanner scanner;

    public AlertDialog dialog;

    public WebViewBridgeController(UserCenterWebViewFragment webViewHost, PermissionAction nativeBridge) {
        this.webViewHost = webViewHost;
        this.nativeBridge = nativeBridge;
    }

    public static void sendCallbackResponse(JsReplyProxyHolder replyProxyHolder,
            String callbackId, String resultJson) {
        // A LinkedHashMap keeps callbackId as the first key. A null result sends ack true;
        // otherwise the text is stored under responseData.
        LinkedHashMap responseMap = new LinkedHashMap();
        HashUtils.putString(callbackId, "callbackId", responseMap);
        if (resultJson == null) {
            responseMap.put("ack", JsonPrimitives.of(Boolean.TRUE));
        } else {
            HashUtils.putString(resultJson, "responseData", responseMap);
        }
        JsonObject responseObject = new JsonObject(responseMap);
        // Delivery failures are ignored.
        try {
            String jsonString = responseObject.toString();
            if (FeatureSupport.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
                replyProxyHolder.boundary.postMessage(jsonString);
            } else {
                // Thrown into the catch below, so nothing is sent on WebViews that lack web
                // message listener support.
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
        } catch (Exception e) {
        }
    }

    public final void dispose() {
        // Read before the field is cleared, so the callback can still be signalled after the
        // controller drops the holder.
        MultiRoleHolder callbackHolder = this.holder;
        LegacyBarcodeScanner scanner = this.scanner;
        if (scanner != null) {
            scanner.finish();
        }

        this.scanner = null;
        this.holder = null;
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.dialog = null;
        if (callbackHolder != null) {
            ((Flag) callbackHolder.secondary).value = true;
            // The holder's flag is set true before its callback runs, and the callback slot is
            // cleared afterwards so this holder cannot fire it again.
            TaskLambda callback = (TaskLambda) callbackHolder.tertiary;
            if (callback != null) {
                callback.invoke();
            }

            callbackHolder.tertiary = null;
            // Clears the global holder only when it is still this one, leaving any newer holder in
            // place.
            if (Registry2.activeHolder == callbackHolder) {
                Registry2.activeHolder = null;
            }

        }
    }

}
