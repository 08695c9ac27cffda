/*
 * Builds an RDeliveryManager from the ResHub settings in AppHolder, or returns null when the app
 * type is not supported. Request settings go into a RequestConfig and are wrapped in
 * ResDeliveryParams. These are then combined with AppHolder's network and report delegates and
 * fresh callbacks. MMKV is initialized at most once per process before the manager is created.
 */
package unnamed

import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean

object ReshubClientFactory {

    @JvmField
    val mmkvInitialized = AtomicBoolean(false)

    @JvmStatic
    fun createClient(appInfo: AppInfo): RDeliveryManager? {
        val application = AppHolder.application
        val context = AppHolder.context
        val appLocale = if (AppHolder.isResHubInitialized) AppHolder.resHubConfig.locale else ""
        val packageName = context.packageName
        val appVersion = if (AppHolder.isResHubInitialized) AppHolder.resHubConfig else ResHubConfig("", "")
        val isRdmTest = appVersion.isRdmTest
        val customParams = appVersion.customParams
        // In test builds is_debug=1 is added. With Map plus, a key already present in customParams
        // is replaced by the added pair.
        val extensionParams = if (isRdmTest) {
            customParams + ("is_debug" to "1")
        } else customParams

        val sdkVersion = extensionParams + ("reshubSdkVersion" to "1.8.19-RC02")
        val retry = RequestConfig().apply {
            appId = "YOUR_APP_ID"
            locale = "YOUR_APP_KEY"
            language = appLocale
            userAgent = appLocale
            optIn = isRdmTest
            debug = false
            priority = 3
            // 3 * 60 * 60 = 10800 seconds, which is three hours.
            timeoutSeconds = 3 * 60 * 60
            region = packageName
            optOut = null
            country = appVersion.version
            // Only ordinals 0 and 1 get a retry count, 2 and 1 respectively. Any other type
            // records a suspicious operation, and because apply is inline, the return leaves
            // createClient with null before MMKV or the manager is touched.
            retryCount = when (EnumOrdinals.ordinalOf(appInfo.type)) {
                0 -> 2
                1 -> 1
                else -> {
                    recordSuspiciousOperation()
                    return null
                }
            }
            clientVersion = "10010"
            token = if (!"online".isBlank() && "online" != "online") "online" else null
            sdkVersion?.let { headers.putAll(it) }
            session = Session.MultiSession
            sequence = 1
        }
        val params = ResDeliveryParams(retry)

        // getAndSet flips the flag atomically, so only the first caller in the process runs
        // MMKV.initialize.
        if (!mmkvInitialized.getAndSet(true)) {
            MMKV.initialize(context)
        }
        val networkDelegate = AppHolder.networkDelegate

        val reportDelegate = AppHolder.reportDelegate
        val configCallbacks = ConfigCallbacks(11)
        val statusCallbacks = StatusCallbacks(1)
        val holder = MultiRoleHolder(networkDelegate, reportDelegate, configCallbacks, statusCallbacks)
        val initFinishCallback = InitFinishCallback(0)

        return RDeliveryManager(context, params, holder, initFinishCallback)
    }
}
