/*
 * A serializable temporary upload credential holding a token, a key pair and an expiry time string
 * that isExpired checks against now.
 */
package unnamed

import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class AudioBuffer(
    val token: String?,
    val expireTime: String?, // 过期时间
    val accessKeyId: String?,
    val accessKeySecret: String?,
) {
    fun isExpired(): Boolean {
        val time = expireTime ?: return true
        val date = DateUtils.parseDate(time)
        // Counts as expired when the time is missing, when parseDate returns null, or when the
        // time is before now; a time equal to now is still valid.
        return !(date != null && !date.before(Date()))
    }
    override fun toString(): String {
        return "OssUploadToken(token=$token, expireTime=$expireTime, accessKeyId=$accessKeyId, accessKeySecret=$accessKeySecret)"
    }
}
