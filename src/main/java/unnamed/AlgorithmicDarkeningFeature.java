/*
 * Decides whether algorithmic darkening may be used. On API 29 and later it follows the base gate
 * alone. On older platforms it also needs the current WebView package's leading version number to
 * be at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureGate2 {
    /**
     * Matches only the digits at the very start of a version name, so the name 104.0.5112.97
     * yields 104.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isAllowed() {
        boolean allowed = super.isAllowed();
        if (allowed && Build.VERSION.SDK_INT < 29) {
            WeakHashMap map = WebViewQrBridge.providerCache;
            PackageInfo packageInfoCurrentWebViewPackage = WebView.getCurrentWebViewPackage();
            // If no current WebView package is reported, the feature counts as unavailable.
            if (packageInfoCurrentWebViewPackage == null) {
                return false;
            }
            Matcher matcher = this.versionPattern.matcher(packageInfoCurrentWebViewPackage.versionName);
            if (!matcher.find()) {
                return false;
            }
            String versionName = packageInfoCurrentWebViewPackage.versionName;
            String majorVersion = versionName.substring(matcher.start(), matcher.end());
            // Example: versionName 105.0.5195.77 gives 105 and passes, while any 104.x version
            // falls through to false.
            if (Integer.parseInt(majorVersion) >= 105) {
                return true;
            }
        } else if (allowed) {
            return true;
        }
        return false;
    }
}
