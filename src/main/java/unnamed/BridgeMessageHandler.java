package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class BridgeMessageHandler implements unnamed.cw2 {
    public final BridgeWebView webView;

    public BridgeMessageHandler(final com.github.lzyzsd.jsbridge.BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onCallBack(final String s) {
        final BridgeWebView webView = this.webView;
        final HashMap callbacks = webView.a;
        ArrayList messages;
        // A batch that fails to parse is dropped whole after the stack trace is printed.
        try {
            messages = unnamed.ih8.a(s);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return;
        }
        if (messages.size() != 0) {
            unnamed.cw2 responder;
            ih8 message;
            String responseData;
            String responseId;
            unnamed.um2 handler;
            for (int i = 0; i < messages.size(); ++i) {
                message = (ih8) messages.get(i);
                responseId = message.b;
                // A non-empty response id marks a reply: its callback from webView.a gets
                // message.c. The id is then removed even if no callback was found, so each id is
                // answered once.
                if (!TextUtils.isEmpty(responseId)) {
                    final unnamed.cw2 callback = (unnamed.cw2) callbacks.get(responseId);
                    responseData = message.c;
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
                    final String callbackId = message.a;
                    // Without a callback id, the request gets an xm2 responder instead of one
                    // bound to an id.
                    if (!TextUtils.isEmpty((CharSequence)callbackId)) {
                        responder = new unnamed.wm2(this, callbackId);
                    }
                    else {
                        responder = new unnamed.xm2();
                    }
                    // An empty handler name uses webView.c. An unknown name gives null, and the
                    // message is dropped silently.
                    if (TextUtils.isEmpty((CharSequence)message.e)) {
                        handler = webView.c;
                    }
                    else {
                        handler = (unnamed.um2) webView.b.get(message.e);
                    }
                    if (handler != null) {
                        handler.a(message.d, responder);
                    }
                }
            }
        }
    }
}
