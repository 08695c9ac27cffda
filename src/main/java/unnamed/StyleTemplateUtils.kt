/*
 * Reuses a stored style template equivalent to an extracted style, or else gives the extracted
 * style a new random template id.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

internal object StyleTemplateUtils {

    // Compares two styles while ignoring the id and the two leading long fields
    fun areStylesEquivalent(extracted: Style, existing: Style): Boolean =
        extracted.copy(id = "", 0L, 0L) == existing.copy(id = "", 0L, 0L)

    @OptIn(ExperimentalUuidApi::class)
    fun findOrCreateStyleTemplate(
        extracted: Style,
        existingTemplates: Map<String, Style>,
    ): Style {
        // Only styles whose id starts with "style-template:" qualify. The first match in the map's
        // iteration order wins.
        val matched = existingTemplates.values.find { style ->
            val id = style.id
            id != null && id.startsWith("style-template:") && areStylesEquivalent(style, extracted)
        }
        return matched ?: extracted.copy(
            id = "style-template:${Uuid.random()}",
        )
    }
}
