/*
 * Holds six nullable identifier strings for an activation event request, all null until set, with
 * equality, hashing and text built from every field in declaration order.
 */
package unnamed

@x2c
class ActivationEventRequest {
    public var deviceId: String? = null

    public var platform: String? = null

    public var packageName: String? = null

    public var oaid: String? = null

    public var bdVid: String? = null

    public var bdDid: String? = null

    companion object
    
    /**
     * Two requests are equal only when all six fields match pairwise, and two nulls count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivationEventRequest) return false
        if (deviceId != other.deviceId) return false
        if (platform != other.platform) return false
        if (packageName != other.packageName) return false
        if (oaid != other.oaid) return false
        if (bdVid != other.bdVid) return false
        if (bdDid != other.bdDid) return false
        return true
    }
    
    /**
     * Each field is folded in with multiplier 31, null adding 0, so a request with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (oaid?.hashCode() ?: 0)
        result = 31 * result + (bdVid?.hashCode() ?: 0)
        result = 31 * result + (bdDid?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        // Concatenation prints an unset field as the text null.
        return "ActivationEventRequest(deviceId=" + deviceId + ", platform=" + platform + ", packageName=" + packageName + ", oaid=" + oaid + ", bdVid=" + bdVid + ", bdDid=" + bdDid + ")"
    }

}
