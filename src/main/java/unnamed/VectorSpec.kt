package unnamed

import androidx.compose.ui.graphics.vector.ImageVector as u27

/**
 * ImageSpec variant carrying an imageVector together with its contentDescription text.
 */
data class VectorSpec(
    val imageVector: u27,
    val contentDescription: String
) : ImageSpec()
