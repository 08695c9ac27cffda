/*
 * Runs the Java side of a JS bridge inside a WebView. When a page finishes loading, it injects the
 * bridge script from assets and flushes any startup messages. It then intercepts bridge URLs and
 * routes each reply to its callback. It shares two pieces of state with the BridgeWebView: the
 * responseCallbacks map and the startup message list. A handler registered for the fetch-queue
 * call is found again when the page answers with a return URL under the same name.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.Message;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebViewClient extends WebViewClient {
    public final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Context context = view.getContext();
        String webViewJavascriptBridgeJS;
        // Load the bridge script, skipping line comments
        try (InputStream bridgeIs = context.getAssets().open("WebViewJavascriptBridge.js");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bridgeIs))) {
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are joined with no line break, so a whole-line // comment left in would
            // comment out every script line joined after it.
            do {
                line = bufferedReader.readLine();
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    builder.append(line);
                }
            } while (line != null);
            webViewJavascriptBridgeJS = builder.toString();
        } catch (Exception e) {
            // Any read failure leaves the script null, so nothing is injected, but startup
            // messages are still queued below.
            e.printStackTrace();
            webViewJavascriptBridgeJS = null;
        }
        if (webViewJavascriptBridgeJS != null) {
            view.evaluateJavascript(webViewJavascriptBridgeJS, null);
        }
        // Startup messages are queued once and the list is then cleared, so a later page finish
        // does not send them again.
        if (this.webView.getStartupMessage() != null) {
            for (Message message : this.webView.getStartupMessage()) {
                this.webView.queueMessage(message);
            }
            this.webView.setStartupMessage(null);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Map responseCallbacks = this.webView.responseCallbacks;
        String url;
        try {
            // Decoding happens before prefix checks. If UTF-8 is unsupported or the URL cannot be
            // decoded, the URL goes to default handling.
            url = URLDecoder.decode(request.getUrl().toString(), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return super.shouldOverrideUrlLoading(view, request);
        }
        if (url.startsWith("yy://return/")) {
            // The first segment after the return prefix names the callback; a fetch-queue reply
            // yields _fetchQueue, the key registered below.
            String[] split = url.replace("yy://return/", "").split("/");
            String funcName = split.length >= 1 ? split[0] : null;
            String event = null;
            CallBackFunction cb = (CallBackFunction) responseCallbacks.get(funcName);
            if (url.startsWith("yy://return/_fetchQueue/")) {
                // Fetch-queue replies keep everything after the prefix, including slashes.
                event = url.replace("yy://return/_fetchQueue/", "");
            } else {
                String[] parts = url.replace("yy://return/", "").split("/");
                if (parts.length >= 2) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 1; i < parts.length; i++) {
                        builder.append(parts[i]);
                    }
                    event = builder.toString();
                }
            }
            // Each callback fires once and is then removed. A return URL with no matching callback
            // still returns true, so it is never loaded.
            if (cb != null) {
                cb.onCallBack(event);
                responseCallbacks.remove(funcName);
                return true;
            }
        } else if (!url.startsWith("yy://")) {
            return super.shouldOverrideUrlLoading(view, request);
        } else {
            // The queue is fetched only on the main thread; on any other thread the URL is still
            // consumed and nothing is sent.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                BridgeMessageHandler t = new BridgeMessageHandler(this.webView);
                this.webView.evaluateJavascript(JavascriptUrls.toEvaluable("javascript:WebViewJavascriptBridge._fetchQueue();"), null);
                // Stripping the object prefix gives _fetchQueue();, and removing the parenthesised
                // call leaves _fetchQueue, which matches the name parsed from a later return URL.
                responseCallbacks.put("javascript:WebViewJavascriptBridge._fetchQueue();"
                        .replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", ""), t);
            }
        }
        return true;
    }
}
