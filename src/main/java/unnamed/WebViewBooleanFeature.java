/*
 * Decides whether one of three WebView capabilities is usable, chosen by the variant byte, each
 * combining the base class check with its own test. Variant 0 also requires a current WebView
 * package of a minimum version; variant 1 requires the MULTI_PROCESS feature and then asks the
 * provider statics whether multi-process is enabled. Any other variant requires the MULTI_PROFILE
 * feature before the base check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import java.util.WeakHashMap;

public final class WebViewBooleanFeature extends BaseWebViewFeature {
    public final byte variant;

    /**
     * The fixed (byte)2 goes to the base class; variant only selects the branch in
     * isFeatureSupported.
     */
    public WebViewBooleanFeature(String name, String featureKey, byte variant) {
        super(name, featureKey, ((byte)2));
        this.variant = variant;
    }

    @Override  // unnamed.BaseWebViewFeature
    public final boolean isFeatureSupported() {
        boolean supported = true;
        boolean multiProcessEnabled = false;
        switch(this.variant) {
            case 0: 
                if(!super.isFeatureSupported()) {
                    supported = false;
                }
                else {
                    WeakHashMap providerCache = WebViewQrBridge.providerCache;
                    // Needs a WebView package with version code 636700000 or newer
                    PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
                    // A null package counts as unsupported, the same as an older version.
                    if(webViewPackage == null || webViewPackage.getLongVersionCode() < 636700000L) {
                        supported = false;
                    }
                }
                return supported;
            case 1: 
                if(super.isFeatureSupported()) {
                    if(FeatureSupport.hasFeature("MULTI_PROCESS")) {
                        WeakHashMap providerCache = WebViewQrBridge.providerCache;
                        // If the provider lacks support, ErrorReporter.unsupported is called and
                        // the method returns false unless that call throws; otherwise the result
                        // is whatever the provider statics report.
                        if(!FeatureSupport.providerSupport.isAvailable()) {
                            ErrorReporter.unsupported("This method is not supported by the current version of the framework and the current WebView APK");
                        }
                        else {
                            multiProcessEnabled = WebViewProviderHolder.factory.getStatics().isMultiProcessEnabled();
                        }
                        return multiProcessEnabled;
                    }
                }
                return false;
            default: 
                // The MULTI_PROFILE check runs first, so the base check is consulted only when
                // that feature is present.
                return FeatureSupport.hasFeature("MULTI_PROFILE") ? super.isFeatureSupported() : false;
        }
    }
}
