/*
 * Holds three lazily built values, each produced by a ServiceFactory2 call and cast to its Compose
 * type. Plain lazy is synchronized, so each is built at most once even across threads, and a
 * failed cast throws on first access.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Empty image resources, built once on first use: a 1 x 1 bitmap, a painter drawing it and an
 * image vector with no paths.
 */
object PainterResources {
    @JvmField
    val image: Lazy<ImageBitmap> = lazy { ServiceFactory2(2).invoke() as ImageBitmap }

    @JvmField
    val painter: Lazy<Painter> = lazy { ServiceFactory2(4).invoke() as Painter }

    @JvmField
    val vector: Lazy<ImageVector> = lazy { ServiceFactory2(3).invoke() as ImageVector }
}
