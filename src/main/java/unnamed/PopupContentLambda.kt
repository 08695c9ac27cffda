/*
 * Defers a popup layout call: invoking it passes the stored callback, window flags, string and
 * direction to the layout's j method.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Lambda

class PopupContentLambda(
    val properties: PopupLayout,
    val alignment: () -> Unit,
    val composition: WindowFlags,
    val patternCompiler: String,
    val style: PopupLayoutDirection,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.properties.j(this.alignment, this.composition, this.patternCompiler, this.style)
    }
}
