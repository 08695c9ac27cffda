package unnamed

import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.foundation.network.request.MobileVerificationVendor
import kotlinx.serialization.Serializable

/**
 * appVersion and versionCode default to the running app's AppInfo values when the request is
 * built; platform is fixed to android unless overridden.
 */
@Serializable
internal data class MobileVerificationRequest(
    val method: MobileVerificationMethod,
    val packageName: String,
    val vendor: MobileVerificationVendor? = null,
    val token: String? = null,
    val redactedNumber: String? = null,
    val mobileNumber: String? = null,
    val verificationCode: String? = null,
    val platform: String = "android",
    val appVersion: String = AppInfo.versionName,
    val versionCode: String = AppInfo.versionCode.toString(),
)
