/*
 * Serializable guest-login body that sends the device id, with platform defaulting to "android"
 * and device model defaulting to the resolved device model.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginAsGuestRequest (
    @SerialName("device_id")
    val deviceId: String,
    val platform: String = "android",
    @SerialName("device_model")
    val deviceModel: String = DeviceNameResolver.deviceModel.value,
){
    companion object {

    }
}
