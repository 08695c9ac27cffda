package unnamed;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.Message;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.List;

public final class WebViewCallback implements CallBackFunction {
   public final BridgeMessageHandler host;
   public final String callbackId;

   public WebViewCallback(BridgeMessageHandler host, String callbackId) {
      this.host = host;
      this.callbackId = callbackId;
   }

   @Override
   public final void onCallBack(String data) {
      Message response = new Message();
      // The answer carries the call's callbackId as its responseId, which ties it to the call.
      response.setResponseId(this.callbackId);
      response.setResponseData(data);
      BridgeWebView webView = this.host.webView;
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
