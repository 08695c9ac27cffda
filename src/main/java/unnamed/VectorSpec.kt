/*
 * ImageSpec variant showing an ImageVector with its content description.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class VectorSpec(
    val imageVector: ImageVector,
    val contentDescription: String
) : ImageSpec()
