/*
 * Serializable user profile data; createdAt's Date needs a contextual serializer registered in the
 * format, and groupName may be omitted.
 */
@file:UseContextualSerialization(Date::class)
package unnamed

import kotlinx.serialization.UseContextualSerialization
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class UserMetaInfoResponse(
    val avatar: String?,
    val nickname: String?,
    val mobileNumber: String?,
    val displayId: String?,
    val createdAt: Date?,
    val groupName: String? = null,
)
