/*
 * Creates the lambda when the object is first accessed, under a fixed key and with tracking off,
 * as a single shared composable instance.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable lambda that stood in AppHelpers (IconPreviewContent kind 15; nothing reads it).
 * It stands apart from AppHelpers, whose theme and parsers build without IconPreviewContent.
 */
internal object AppHelpersLambdas {

    internal val DefaultLocal = composableLambdaInstance(
        -769717031,
        false,
        IconPreviewContent(15.toByte()),
    )
}
