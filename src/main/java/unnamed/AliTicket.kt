/*
 * Holds six nullable string settings as mutable public fields, is serialized through
 * AliTicketSerializer, and is compared by value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = AliTicketSerializer::class)
class AliTicket {

    @JvmField
    var appKey: String? = null

    @JvmField
    var token: String? = null

    @JvmField
    var deviceId: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var workspace: String? = null

    @JvmField
    var modeType: String? = null

    /**
     * Two tickets are equal only when all six fields match, with null matching null; because the
     * fields are mutable, changing one changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliTicket) return false
        if (appKey != other.appKey) return false
        if (token != other.token) return false
        if (deviceId != other.deviceId) return false
        if (url != other.url) return false
        if (workspace != other.workspace) return false
        if (modeType != other.modeType) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 combination over the same six fields that equals compares,
     * counting a null as 0, so equal tickets hash alike.
     */
    override fun hashCode(): Int {
        var result = appKey?.hashCode() ?: 0
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (workspace?.hashCode() ?: 0)
        result = 31 * result + (modeType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AliTicket(appKey=$appKey, token=$token, deviceId=$deviceId, url=$url, workspace=$workspace, modeType=$modeType)"
    }

    companion object
}
