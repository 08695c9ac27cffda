/*
 * Composable that takes the TTS input text, image painter, timbre, generate status, size and
 * modifier.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun AiAudioSelectForTtsContent(
    interactionSource: ContextElement,
    inputImageState: ImageLoadPainter,
    inputText: String,
    timbreState: Alignment2,
    generateStatus: LongCombiner,
    size: Float,
    modifier: ColorFilter2,
) {
}
