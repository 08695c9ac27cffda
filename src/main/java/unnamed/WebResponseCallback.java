/*
 * Handles a JSON reply from a page's script bridge for a CustomWebViewGroup. The reply is logged,
 * then decoded into a JsResponse with the shared serializer module. When decoding works, the view
 * group records the shouldClose flag, and its listener is told to close when that flag is true.
 * Failures are logged and end the call without any state change.
 */
package unnamed;

import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup;

public final class WebResponseCallback implements JsCallback {
    public final CustomWebViewGroup webView;

    public WebResponseCallback(CustomWebViewGroup customWebViewGroup) {
        this.webView = customWebViewGroup;
    }

    @Override
    public final void onCallBack(String str) {
        CustomWebViewGroup customWebViewGroup = this.webView;
        // Without webViewHandlers the reply is ignored entirely, including logging.
        if (customWebViewGroup.webViewHandlers != null) {
            // A null reply throws here, inside the handler check.
            str.getClass();
            Logger5.log(LogCategory.Web, "handleResponse: response json %s", str);
            // Stays null when decoding throws, which sends control to the warning branch below.
            Object obj = null;
            try {
                DateSerializerModule.lazyDefaultValue.getClass();
                obj = DateSerializerModule.lazyDefaultValue.decode(JsResponse.Companion.serializer(), str);
            } catch (SerialFormatException e) {
                LogCategory logCategory = LogCategory.Util;
                HashUtils.logSerializationFailure(HashUtils.buildMessage("Failed to deserialize ", JsResponse.class, " object from JSON >> ", str, " <<: "), e, logCategory);
            } catch (IllegalArgumentException argumentException) {
                LogCategory logCategory = LogCategory.Util;
                HashUtils.logArgumentFailure(HashUtils.buildMessage("Failed to deserialize ", JsResponse.class, " object from JSON >> ", str, " <<: "), argumentException, logCategory);
            }
            if (obj == null) {
                Logger5.warn(LogCategory.Web, "Can't parse the response: %s", str);
            } else {
                JsResponse jsResponse = (JsResponse) obj;
                // The flag is stored whether it is true or false, so a later false reply clears an
                // earlier true one.
                customWebViewGroup.shouldClosePageByNative = jsResponse.shouldClose;
                // Only a true flag triggers onClose, and it does so on every true reply.
                if (jsResponse.shouldClose) {
                    customWebViewGroup.getListener().onClose();
                }
            }
        }
    }
}
