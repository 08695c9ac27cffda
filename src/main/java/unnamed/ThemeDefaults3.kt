package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Default spec and a remembered spec for an arrangement and a vertical alignment.
 */
object ThemeDefaults3 {
    val DEFAULT_SPEC = Icon3(ArrangementDefaults.DEFAULT, Alignments.DEFAULT_VERTICAL)

    @Composable
    fun rememberSpec(arrangement: LayoutCallback2, alignment: VerticalBias): Icon3 {
        // The default pair returns the shared instance without creating a new Icon3.
        if (arrangement == ArrangementDefaults.DEFAULT && alignment == Alignments.DEFAULT_VERTICAL) {
            return DEFAULT_SPEC
        }
        // Keyed on both arguments, so a new Icon3 is built only when either of them changes.
        return remember(arrangement, alignment) {
            Icon3(arrangement, alignment)
        }
    }
}
