/*
 * Holds an avatar's mutable load state, which starts at LOADING. Equality, hashing and toString
 * use only avatarId, so changing the state never moves an entry within a hash set.
 */
package unnamed

class AvatarLoadInfo(val avatarId: String) {
  var loadState: AvatarLoadState = AvatarLoadState.LOADING

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AvatarLoadInfo) return false
    return this.avatarId == other.avatarId
  }

  override fun hashCode(): Int = this.avatarId.hashCode()

  override fun toString(): String {
    return "AvatarLoadInfo(avatarId=${this.avatarId})"
  }
}
