/*
 * Per-avatar animation record whose identity is its avatar index alone. playCount and enabled can
 * change without affecting equals or hashCode, so a stored record keeps its hash-set or map
 * position.
 */
package unnamed;

public final class AvatarAnimationInfo {
    public final int avatarIndex;
    public int playCount;
    public boolean enabled;

    public AvatarAnimationInfo(int avatarIndex) {
        this.avatarIndex = avatarIndex;
        // Starts at 1, while enabled keeps Java's default of false.
        this.playCount = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarAnimationInfo)) {
            return false;
        }
        return this.avatarIndex == ((AvatarAnimationInfo) obj).avatarIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.avatarIndex);
    }

    @Override
    public final String toString() {
        return Strings.concatAround(this.avatarIndex, "AvatarAnimationInfo(avatarIndex=", ")");
    }
}
