/*
 * Entry points into the Chromium WebView support library boundary: one method creates a provider
 * for a given WebView, and the others return the shared statics, a drop-data content provider and
 * an array of supported feature strings.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewChromiumFactory {
  WebViewProviderBoundaryInterface createWebView(WebView webView);

  DropDataContentProviderBoundaryInterface getDropDataProvider();

  StaticsBoundaryInterface getStatics();

  String[] getSupportedFeatures2();
}
