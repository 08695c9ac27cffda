/*
 * Holds six profile strings that all default to empty. equals, hashCode and toString are written
 * out by hand over the same six fields, in declaration order.
 */
package unnamed

@SerializableAnnotation
data class MineUserMeta(
    @JvmField val nickname: String = "",
    @JvmField val avatar: String = "",
    @JvmField val mobileNumber: String = "",
    @JvmField val displayId: String = "",
    @JvmField val createdAt: String = "",
    @JvmField val groupName: String = ""
) {
    /**
     * Identity short-circuits first, and any other type, including null, is unequal. Fields are
     * then compared with ==, so content rather than reference decides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MineUserMeta) {
            return false
        }
        if (nickname != other.nickname) {
            return false
        }
        if (avatar != other.avatar) {
            return false
        }
        if (mobileNumber != other.mobileNumber) {
            return false
        }
        if (displayId != other.displayId) {
            return false
        }
        if (createdAt != other.createdAt) {
            return false
        }
        return groupName == other.groupName
    }

    override fun hashCode(): Int {
        val c = ObfuscationHelpers.hashString(
            ObfuscationHelpers.hashString(
                ObfuscationHelpers.hashString(ObfuscationHelpers.hashString(nickname.hashCode() * 31, 31, avatar), 31, mobileNumber),
                31,
                displayId
            ),
            31,
            createdAt
        )
        return c + groupName.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("MineUserMeta(nickname=")
        builder.append(nickname)
        builder.append(", avatar=")
        builder.append(avatar)
        // The labels for the last four fields use snake_case, unlike the property names.
        builder.append(", mobile_number=")
        builder.append(mobileNumber)
        builder.append(", display_id=")
        builder.append(displayId)
        builder.append(", created_at=")
        builder.append(createdAt)
        builder.append(", group_name=")
        builder.append(groupName)
        builder.append(")")
        return builder.toString()
    }
}
