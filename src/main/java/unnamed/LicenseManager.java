/*
 * Builds the settings map for a license wrapper at construction: static fields set before the
 * constructor runs choose online or offline mode and, offline, which license file under the app's
 * resource directory is used. The map and a new LicenseCallback go into the wrapper stored in
 * licenseWrapper.
 */
package unnamed;

import android.content.Context;

import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseWrapper;

import java.io.File;
import java.util.HashMap;

public final class LicenseManager {
    public static LicenseManager INSTANCE;
    /**
     * 2 selects online mode and 1 offline; any other value gives the wrapper an empty map. It is
     * read once per constructor call, so later changes affect only new instances.
     */
    public static int mode = 1;
    public final Context context;
    public EffectsSDKLicenseWrapper licenseWrapper = null;
    /**
     * apiKey and apiSecret go into the map only in mode 2.
     */
    public static String apiKey = "YOUR_LICENSE_KEY";
    public static String apiSecret = "YOUR_LICENSE_SECRET";
    public static String customLicenseName = "";

    public LicenseManager(final Context context) {
        this.context = context;
        final HashMap hashMap = new HashMap<String, String>();
        final int mode = LicenseManager.mode;
        if (mode == 2) {
            hashMap.put("mode", "ONLINE");
            hashMap.put("url", "https://cv.iccvlog.com/cv_tob/v1/api/sdk/tob_license/getlicense");
            hashMap.put("key", LicenseManager.apiKey);
            hashMap.put("secret", LicenseManager.apiSecret);
            // In online mode the license file path is license.bag directly under filesDir.
            hashMap.put("licensePath", context.getFilesDir().getPath() + "/license.bag");
        }
        else if (mode == 1) {
            hashMap.put("mode", "OFFLINE");
            String customLicenseName;
            // An empty customLicenseName falls back to the built-in license file name.
            if (!LicenseManager.customLicenseName.isEmpty()) {
                customLicenseName = LicenseManager.customLicenseName;
            }
            else {
                customLicenseName = "gaishi_20241203_20251205_com.rennovel.vlogger_4.6.0_2241.licbag";
            }
            // The offline path is the resource directory, then LicenseBag.bundle, then the chosen
            // file name.
            hashMap.put("licensePath", new File(new File(this.getResourceDir(), "LicenseBag.bundle"), customLicenseName).getAbsolutePath());
        }
        this.licenseWrapper = new EffectsSDKLicenseWrapper(hashMap, new LicenseCallback());
    }

    public final String getResourceDir() {
        // Passes filesDir's absolute path plus "/assets", the platform separator and "resource" to
        // HashUtils.concat.
        return HashUtils.concat(new StringBuilder().append(this.context.getFilesDir().getAbsolutePath()).append("/assets"), File.separator, "resource");
    }
}
