/*
 * Provider whose create always returns the same stored painter.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class Success(
    val painter: Painter,
    val result: SuccessResult7,
) : ProviderFactory2 {

    override fun create(): Painter = painter
}
