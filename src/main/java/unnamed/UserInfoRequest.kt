@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** User info handed to a web page: profile, contact, login token and ids. */
@Serializable(with = UserInfoRequestSerializer::class)
data class UserInfoRequest(
    @JvmField
    val avatar: String?,
    @JvmField
    val name: String?,
    @JvmField
    val phone: String?,
    @JvmField
    val wxaccount: String?,
    @JvmField
    val token: String,
    @JvmField
    val uid: String,
    @JvmField
    val displayId: String? = null,
) {
    /**
     * Constructor of UserInfoRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        avatar: String?,
        name: String?,
        phone: String?,
        wxaccount: String?,
        token: String?,
        uid: String?,
        displayId: String?,
    ) : this(
        avatar = avatar.also { if ((seen0 and 0x3f) != 0x3f) throwMissingFieldException(seen0, 0x3f, UserInfoRequestSerializer.INSTANCE.descriptor) },
        name = name,
        phone = phone,
        wxaccount = wxaccount,
        token = token!!,
        uid = uid!!,
        displayId = if ((seen0 and 0x40) != 0) displayId else null,
    )
}
