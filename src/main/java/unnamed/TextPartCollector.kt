/*
 * Gathers streamed text parts into shared buffers and sends a combined result downstream on each
 * idea or body update. Title and source parts only change state, which the next emitted result
 * picks up. Any other value, null included, goes to Logger3.b().
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class TextPartCollector(
    private val ideaText: StringBuilder,
    private val currentType: Ref.ObjectRef<RefineMode>,
    private val downstream: ry5<TextGenerationResult?>,
    private val bodyText: StringBuilder,
    private val captionText: StringBuilder,
    private val sourceName: Ref.ObjectRef<String?>
) : ry5<TextPartEvent?> {

    override suspend fun b(value: TextPartEvent?) {
        when (value) {
            is Idea -> {
                // The buffer is cleared before appending, so each Idea replaces the earlier idea
                // text; e.g. "Hel" then "Hello" leaves "Hello".
                ideaText.setLength(0)
                ideaText.append(value.cumulativeText)
                // Records which part changed last; buildResult reads it along with all three
                // buffers.
                currentType.element = RefineMode.IDEA
                val result = buildResult(currentType, captionText, ideaText, bodyText)
                downstream.b(result)
            }

            is Body -> {
                bodyText.setLength(0)
                bodyText.append(value.cumulativeText)
                currentType.element = RefineMode.BODY
                val result = buildResult(currentType, captionText, ideaText, bodyText)
                downstream.b(result)
            }

            is Title2 -> {
                // Replaces the caption without emitting anything.
                captionText.setLength(0)
                captionText.append(value.text)
            }

            is SourcePart -> {
                sourceName.element = value.name
            }

            else -> {
                Logger3.b()
            }
        }
    }
}
