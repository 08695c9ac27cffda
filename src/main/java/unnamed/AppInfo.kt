/*
 * Every value is read once in the object's initialiser and never refreshed. If getPackageInfo
 * throws there, the object fails to initialise and every later access fails too.
 */
package unnamed

import android.content.pm.PackageInfo
import android.os.Build
import com.rennovel.vlogger.android.RecorderApp

/**
 * The running app as the package manager describes it, read once when first used (the Application
 * exists by then).
 */
object AppInfo {
    private val packageInfo: PackageInfo =
        RecorderApp.instance.packageManager.getPackageInfo(RecorderApp.instance.packageName, 0)

    @JvmField
    val packageName: String = RecorderApp.instance.packageName

    @JvmField
    val versionName: String = packageInfo.versionName ?: ""

    /**
     * toInt keeps only the low 32 bits, which hold the versionCode part; versionCodeMajor in the
     * high bits is dropped.
     */
    @JvmField
    val versionCode: Int = packageInfo.longVersionCode.toInt()

    @JvmField
    val appName: String = RecorderApp.instance.applicationInfo.loadLabel(RecorderApp.instance.packageManager).toString()

    /** The store or installer that put the app on the device; "" when unknown (e.g. adb). */
    @JvmField
    val installSource: String = try {
        // An IllegalArgumentException, thrown for a package the manager does not know, becomes "",
        // the same as a null installer.
        RecorderApp.instance.packageManager.getInstallerPackageName(packageName) ?: ""
    } catch (e: IllegalArgumentException) {
        ""
    }

    /** The Android API level of the device. */
    @JvmField
    val sdkVersion: String = Build.VERSION.SDK_INT.toString()

    /** The device model, as sent in the user agent. */
    @JvmField
    val deviceInfo: String = Build.MODEL
}
