/*
 * Handles JSON replies from a web bridge, split by mode. Mode 0 logs the data and passes Unit,
 * with the reply callback, to the bridge's closeAction. Other modes log the data, decode it into a
 * WebResponse with the shared JSON format and pass the result, with the callback, to
 * responseAction. Either action may be unset, in which case the reply is only logged.
 */
package unnamed;

import kotlin.Unit;

public final class WebViewResponseHandler implements ResponseListener3 {
    public final PlatformConfig bridge;
    public final byte mode;

    public WebViewResponseHandler(PlatformConfig webBridge, byte b) {
        this.mode = b;
        this.bridge = webBridge;
    }

    @Override
    public final void onResponse(String data, JsCallback responseCallback) {
        switch (this.mode) {
            case 0: {
                ErrorUtils.logConcat("closeWebView : response data json ", data, this.bridge.platform);
                WebBridgeAction webBridgeAction = (WebBridgeAction) this.bridge.config.modeProvider.closeAction;
                if (webBridgeAction != null) {
                    webBridgeAction.invoke(Unit.INSTANCE, responseCallback);
                }
                return;
            }
            default: {
                Logger5.d(this.bridge.platform, "browserSetting : response data json " + data);
                // Throws NullPointerException for null data before any decoding is attempted.
                data.getClass();
                Logger5.i(LogCategory.Web, "handleResponse: response json %s", data);
                Object decoded = null;
                try {
                    JsonFormat json = DateSerializerModule.lazyDefaultValue;
                    json.getClass();
                    decoded = json.decodeFromString((Serializer) WebResponse.Companion.serializer(), data);
                } catch (SerializationException e) {
                    LogCategory category = LogCategory.Util;
                    LogHelper.logError(LogHelper.buildMessage("Failed to deserialize ", WebResponse.class, " object from JSON >> ", data, " <<: "), e, category);
                } catch (IllegalArgumentException e2) {
                    LogCategory category = LogCategory.Util;
                    LogHelper.logWarning(LogHelper.buildMessage("Failed to deserialize ", WebResponse.class, " object from JSON >> ", data, " <<: "), e2, category);
                }
                if (decoded == null) {
                    Logger5.w(LogCategory.Web, "Can't parse the response: %s", data);
                } else {
                    WebResponse webResponse = (WebResponse) decoded;
                    WebBridgeAction webBridgeAction2 = (WebBridgeAction) this.bridge.config.modeProvider.responseAction;
                    if (webBridgeAction2 != null) {
                        webBridgeAction2.invoke(webResponse, responseCallback);
                    }
                }
                return;
            }
        }
    }
}
