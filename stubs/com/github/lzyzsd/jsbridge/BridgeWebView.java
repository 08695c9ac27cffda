// Stand-in for com.github.lzyzsd:jsbridge (BridgeWebView), which no registry serves.
// A WebView that passes messages both ways between the page's bridge script
// (assets/WebViewJavascriptBridge.js) and native handlers: the page queues its calls and signals
// with a yy:// URL, the web view client (unnamed.BridgeWebViewClient, the tree's copy of the
// library's client) fetches the queue and hands each call to the registered handler, and answers
// and native calls go to the page through _handleMessageFromNative.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BridgeWebViewClient;
import unnamed.JavascriptUrls;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA =
            "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    /** Callbacks of native calls, by callback id, waiting for the page's answer. */
    public final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /** Native handlers the page can call, by name. */
    public final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /** Handler for page calls that name no handler. */
    public BridgeHandler defaultHandler = new DefaultHandler();
    /** Messages queued before the bridge script has loaded; null once it has. */
    public List<Message> startupMessage = new ArrayList<>();

    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.getSettings().setJavaScriptEnabled(true);
        this.setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            messageHandlers.remove(handlerName);
        }
    }

    /** Calls the page's handler of that name; its answer goes to responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        doSend(handlerName, data, responseCallback);
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        Message m = new Message();
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (responseCallback != null) {
            String callbackStr = "JAVA_CB_" + (++uniqueId) + "_" + SystemClock.currentThreadTimeMillis();
            responseCallbacks.put(callbackStr, responseCallback);
            m.setCallbackId(callbackStr);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        queueMessage(m);
    }

    /** Holds the message until the bridge script has loaded, else sends it now. */
    public void queueMessage(Message m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    /** Hands the message to the page's bridge script, on the main thread. */
    public void dispatchMessage(Message m) {
        String messageJson = m.toJson();
        // Escapes the JSON so that it survives inside the single-quoted script argument.
        messageJson = messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        messageJson = messageJson.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        messageJson = messageJson.replaceAll("(?<=[^\\\\])(\')", "\\\\\'");
        final String script = JavascriptUrls.toEvaluable(String.format(JS_HANDLE_MESSAGE_FROM_JAVA, messageJson));
        // Unlike the library's BridgeWebView, which loads the script as a URL and sends only when
        // already on the main thread (dropping the message otherwise), this evaluates the script
        // and posts calls from other threads to the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateJavascript(script, null);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(script, null));
        }
    }
}
