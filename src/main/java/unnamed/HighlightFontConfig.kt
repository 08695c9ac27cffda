/*
 * Pairs a highlight unit with its font configuration for serialization.
 */
@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HighlightFontConfig(
    val highlightUnit: HighlightUnit,
    val fontConfig: FontConfig,
)
