package unnamed;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.List;

public final class WebViewCallback implements BindingCallback {
   public final BridgeMessageHandler host;
   public final String callbackId;

   public WebViewCallback(BridgeMessageHandler host, String callbackId) {
      this.host = host;
      this.callbackId = callbackId;
   }

   @Override
   public final void onCallBack(String data) {
      BridgeResponse response = new BridgeResponse();
      // Copying callbackId ties this response to the call that registered the callback.
      response.callbackId = this.callbackId;
      response.data = data;
      BridgeWebView webView = this.host.webView;
      int flag = BridgeWebView.f;
      // Queue the response while the bridge is still starting up
      List startupMessages = webView.startupMessage;
      // Once the startup list is null, responses are dispatched at once; before that they wait in
      // arrival order.
      if (startupMessages != null) {
         startupMessages.add(response);
         return;
      }
      webView.dispatchMessage(response);
   }
}
