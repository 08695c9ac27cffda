/*
 * Describes one ads key event as a serializable request. Its nine nullable fields are either set
 * one by one after the no-argument constructor or filled by the secondary constructor, which also
 * reads the device serial and app package name. Equality, hashing and the string form all cover
 * the same nine fields.
 */
package unnamed

import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.Serializable

@Serializable
class AdsKeyEventRequest() {
    var deviceId: String? = null
    var platform: String? = null
    var packageName: String? = null
    var oaid: String? = null
    var eventType: String? = null
    var userBehaviorTrackingId: String? = null
    var bdVid: String? = null
    var bdDid: String? = null
    var eventCount: Int? = null

    /**
     * Requires non-null oaid and eventType, and this path always sets platform to "Android".
     */
    constructor(
        oaid: String,
        eventType: String,
        userBehaviorTrackingId: String?,
        bdVid: String?,
        bdDid: String?,
        eventCount: Int?
    ) : this() {
        // Device serial and package name are read once, at construction.
        val deviceId = HardwareUtil.deviceSerial
        val packageName = AppInfo.packageName
        this.deviceId = deviceId
        this.platform = "Android"
        this.packageName = packageName
        this.oaid = oaid
        this.eventType = eventType
        this.userBehaviorTrackingId = userBehaviorTrackingId
        this.bdVid = bdVid
        this.bdDid = bdDid
        this.eventCount = eventCount
    }

    /**
     * Two requests are equal only when all nine fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsKeyEventRequest) return false
        if (deviceId != other.deviceId) return false
        if (platform != other.platform) return false
        if (packageName != other.packageName) return false
        if (oaid != other.oaid) return false
        if (eventType != other.eventType) return false
        if (userBehaviorTrackingId != other.userBehaviorTrackingId) return false
        if (bdVid != other.bdVid) return false
        if (bdDid != other.bdDid) return false
        if (eventCount != other.eventCount) return false
        return true
    }

    /**
     * Folds the nine fields in declaration order as 31 * result + fieldHash, with each null field
     * adding 0. A request left empty after the no-argument constructor therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + platform.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + oaid.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + (userBehaviorTrackingId?.hashCode() ?: 0)
        result = 31 * result + (bdVid?.hashCode() ?: 0)
        result = 31 * result + (bdDid?.hashCode() ?: 0)
        result = 31 * result + (eventCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AdsKeyEventRequest(deviceId=" + deviceId + ", platform=" + platform + ", packageName=" + packageName +
            ", oaid=" + oaid + ", eventType=" + eventType + ", userBehaviorTrackingId=" + userBehaviorTrackingId +
            ", bdVid=" + bdVid + ", bdDid=" + bdDid + ", eventCount=" + eventCount + ')'
}
