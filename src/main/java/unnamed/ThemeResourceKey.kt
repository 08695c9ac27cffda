/*
 * Pairs a theme with a resource id as a key with value equality.
 */
package unnamed

import android.content.res.Resources

internal data class ThemeResourceKey(
    val theme: Resources.Theme,
    val resourceId: Int,
) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
