/*
 * Serializable overlay entry: an asset reference placed at pts for a duration, with an optional
 * transform id and display name.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The serial name matches the tedit packaging Overlay class, and two fields use snake_case keys.
 */
@Serializable
@SerialName("com.rennovel.vlogger.tedit.packaging.Overlay")
data class Overlay2(
    val id: String,
    val asset: AssetRef,
    val kind: String,
    val pts: Long,
    val duration: Long,
    @SerialName("transform_id")
    val transformId: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
) {
    override fun toString(): String =
        "Overlay(id=$id, asset=$asset, kind=$kind, pts=$pts, duration=$duration, transformId=$transformId, displayName=$displayName)"
}
