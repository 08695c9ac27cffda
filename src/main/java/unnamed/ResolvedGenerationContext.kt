/*
 * Bundles a generation number with id-keyed style, asset and group maps, the highlighted ids and a
 * track width.
 */
package unnamed

data class ResolvedGenerationContext(
    val generation: Int,
    val userHighlightedItemIds: Set<*>,
    val styleById: LinkedHashMap<*, *>,
    val derivedStyleById: Map<*, *>,
    val assetsById: Map<*, *>,
    val groupIdByItemId: LinkedHashMap<*, *>,
    val trackWidthPx: Int,
)
