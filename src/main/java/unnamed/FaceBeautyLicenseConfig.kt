package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The beauty effects licence as the remote config "face_beauty_license" delivers it: online mode
 * hands the SDK a key and app id; offline mode names a licence file and carries its bytes (Base64).
 */
@Serializable
data class FaceBeautyLicenseConfig(
    @SerialName("is_online") val isOnline: Boolean = false,
    @SerialName("online_key") val onlineKey: String? = null,
    @SerialName("online_app_id") val onlineAppId: String? = null,
    @SerialName("license_name") val licenseName: String? = null,
    @SerialName("license_data") val licenseData: String? = null,
)
