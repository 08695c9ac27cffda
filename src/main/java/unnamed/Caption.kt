/*
 * Serializable caption data holding optional style, transform and advanced-style ids, nullable
 * lines and a user-edit flag; every property has a default, so any may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Caption(
    val styleId: String? = null,
    val transformId: String? = null,
    @JvmField
    val lines: List<Line?> = emptyList(),
    @JvmField
    val advancedStyleId: String? = null,
    val advancedStyleTemplateId: String? = null,
    val advancedStyleRequiredVipType: String? = null,
    val userModified: Boolean = false
) {
    companion object
}
