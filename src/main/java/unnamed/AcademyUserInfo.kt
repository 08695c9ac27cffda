/*
 * Holds a user's uid, token and optional group name, with equality, hashing and string form all
 * covering the three fields.
 */
package unnamed

class AcademyUserInfo(
    val uid: String,
    val token: String,
    val groupName: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcademyUserInfo) return false

        if (uid != other.uid) return false
        if (token != other.token) return false
        if (groupName != other.groupName) return false

        return true
    }

    /**
     * Fields are folded in equals order with the multiplier 31, and a null groupName adds 0.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AcademyUserInfo(uid=$uid, token=$token, groupName=$groupName)"
    }
}
