/*
 * Registers a JavaScript message listener named vsDesktopQrBridge on a WebView through the WebView
 * support library boundary interface. When the framework supports caching, one provider adapter
 * per WebView is kept in a weak map and reused; otherwise each call builds a new adapter. The
 * callback is wrapped in a TaggedDelegate and then a ReflectiveProxyHandler before it crosses the
 * boundary.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewQrBridge {
    /**
     * Weak keys let an entry disappear once its WebView is no longer referenced elsewhere.
     */
    public static final WeakHashMap<WebView, WebViewProviderAdapter> providerCache;

    static {
        Uri.parse("*");
        Uri.parse("");
        providerCache = new WeakHashMap<>();
    }

    public static void addQrBridgeListener(
            WebView webView,
            Set<String> flags,
            MultiCallbackAdapter multiCallbackAdapter
    ) {
        // Without listener support, the call reports through UnknownFieldHandler.unsupported and
        // registers nothing.
        if (!FeatureSupport.messageListener.isSupported()) {
            UnknownFieldHandler.unsupported("This method is not supported by the current version of the framework and the current WebView APK");
            return;
        }

        // Reuse one adapter per WebView when the framework allows it
        WebViewProviderAdapter adapter;
        if (FeatureSupport.cachingFeature.isSupported()) {
            adapter = providerCache.get(webView);
            if (adapter == null) {
                adapter = new WebViewProviderAdapter(
                        WebViewProviderHolder.factory.createWebView(webView)
                );
                providerCache.put(webView, adapter);
            }
        } else {
            adapter = new WebViewProviderAdapter(
                    WebViewProviderHolder.factory.createWebView(webView)
            );
        }

        // The set's strings become the listener's allowed origin rules, the second argument of
        // addWebMessageListener.
        String[] strings = flags.toArray(new String[0]);

        WebViewProviderBoundaryInterface provider =
                adapter.provider;

        TaggedDelegate delegate = new TaggedDelegate((byte) 0, multiCallbackAdapter);

        provider.addWebMessageListener(
                "vsDesktopQrBridge",
                strings,
                new ReflectiveProxyHandler(delegate)
        );
    }
}
