/*
 * Holds a WebViewProviderBoundaryInterface in a public final field, so the provider travels as one
 * object.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderAdapter {
   public final WebViewProviderBoundaryInterface provider;

   public WebViewProviderAdapter(WebViewProviderBoundaryInterface provider) {
      super();
      this.provider = provider;
   }
}
