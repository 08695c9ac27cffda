/*
 * Provides a composable content callback that, when invoked with a Composer, forwards every
 * captured value to ScreenLayout.Content. The incoming int argument is ignored, and the five
 * untyped function fields are cast to the typed function parameters that Content expects.
 */
package unnamed

class ContentUpdateLambda(
    private val previewParams: AvatarPreviewParams,
    private val label: String,
    private val top: Modifier2,
    private val end: ComposeBrush,
    private val bottom: Function1<*, *>,
    private val imeInset: Function1<*, *>,
    private val mediaPadding: Function1<*, *>,
    private val insetDp: Function1<*, *>,
    private val isWideLayout: Function1<*, *>,
    private val toolbarTopInsetDp: Int,
    private val appThemePreview: Short,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        // The casts are unchecked, so argument types are not verified here. The final int is built
        // from toolbarTopInsetDp with its lowest bit forced on (for example, 4 becomes 5) before
        // spreadBitPairs transforms it.
        ScreenLayout.Content(
            previewParams,
            label,
            top,
            end,
            bottom as Function1<MediaPadding, Unit>,
            imeInset as Function1<Any?, Unit>,
            mediaPadding as Function1<String, Unit>,
            insetDp as Function1<Any?, Unit>,
            isWideLayout as Function1<Any?, Unit>,
            composer, DialogComposables.spreadBitPairs(toolbarTopInsetDp or 1), appThemePreview
        )
    }
}
