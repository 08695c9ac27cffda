/*
 * A serializable cloud-space benefit record. The Date fields need a contextual serializer
 * registered at runtime, totalSize, usedSize and gracePeriod have no defaults so they are
 * required, and usedSize stays mutable.
 */
@file:UseContextualSerialization(Date::class)
package unnamed

import kotlinx.serialization.UseContextualSerialization
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class UserCloudSpaceResponse(
    val benefitId: String? = null,
    val name: String? = null,
    val startDate: Date? = null,
    val expiredDate: Date? = null,
    val permanent: Boolean = false,
    val isExpired: Boolean = false,
    val totalSize: Long,
    var usedSize: Long,
    val gracePeriod: Long
) {
    companion object {
    }
}
