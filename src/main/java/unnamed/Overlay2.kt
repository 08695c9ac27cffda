package unnamed

/**
 * toString prints "Overlay(...)" rather than the class name; transformId and displayName default
 * to null.
 */
@Serializable2
data class Overlay2(
    val id: String,
    val asset: LazyRegistry2,
    val kind: String,
    val pts: Long,
    val duration: Long,
    val transformId: String? = null,
    val displayName: String? = null,
) {
    override fun toString(): String =
        "Overlay(id=$id, asset=$asset, kind=$kind, pts=$pts, duration=$duration, transformId=$transformId, displayName=$displayName)"
}
