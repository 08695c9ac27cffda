package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.Message;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BridgeMessageHandler implements CallBackFunction {
    public final BridgeWebView webView;

    public BridgeMessageHandler(final com.github.lzyzsd.jsbridge.BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onCallBack(final String s) {
        final BridgeWebView webView = this.webView;
        final Map callbacks = webView.responseCallbacks;
        ArrayList messages;
        // A batch that fails to parse is dropped whole after the stack trace is printed.
        try {
            messages = Message.toArrayList(s);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return;
        }
        if (messages.size() != 0) {
            CallBackFunction responder;
            Message message;
            String responseData;
            String responseId;
            BridgeHandler handler;
            for (int i = 0; i < messages.size(); ++i) {
                message = (Message) messages.get(i);
                responseId = message.getResponseId();
                // A non-empty response id marks a reply: its callback from responseCallbacks gets
                // its response data. The id is then removed even if no callback was found, so each id is
                // answered once.
                if (!TextUtils.isEmpty(responseId)) {
                    final CallBackFunction callback = (CallBackFunction) callbacks.get(responseId);
                    responseData = message.getResponseData();
                    if (callback != null) {
                        callback.onCallBack(responseData);
                    }
                    else {
                        final StringBuilder sb = new StringBuilder("function for ");
                        sb.append(responseId);
                        sb.append("is null!");
                        Log.w("VB_WebView", sb.toString());
                    }
                    callbacks.remove(responseId);
                }
                else {
                    final String callbackId = message.getCallbackId();
                    // Without a callback id, the request gets a responder that drops the answer
                    // instead of one bound to an id.
                    if (!TextUtils.isEmpty((CharSequence)callbackId)) {
                        responder = new WebViewCallback(this, callbackId);
                    }
                    else {
                        responder = data -> { };
                    }
                    // An empty handler name uses the default handler. An unknown name gives null, and the
                    // message is dropped silently.
                    if (TextUtils.isEmpty((CharSequence)message.getHandlerName())) {
                        handler = webView.defaultHandler;
                    }
                    else {
                        handler = webView.messageHandlers.get(message.getHandlerName());
                    }
                    if (handler != null) {
                        handler.handler(message.getData(), responder);
                    }
                }
            }
        }
    }
}
