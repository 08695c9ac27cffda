/*
 * Pairs a key with a transition as a value object; equality and hashing use both, so two items
 * match only when key and transition are both equal.
 */
package unnamed

class FadeInFadeOutAnimationItem(key: bdc?, val transition: rs3) {
    val key: Any? = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeInFadeOutAnimationItem) return false
        return key == other.key && transition == other.transition
    }

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + transition.hashCode()

    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
