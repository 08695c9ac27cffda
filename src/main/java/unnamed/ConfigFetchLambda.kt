/*
 * Resolves one kind of subtitle styling asset from a style source through the registry. The mode
 * byte picks art text (0), a text template (1), or transition animations (any other value). A text
 * template takes precedence: when one is present, the art-text and transition paths both return
 * null.
 */
package unnamed

class ConfigFetchLambda(
    private val mode: Byte,
    private val repository: SubtitleAssetRegistry,
    private val service: SubtitleStyleSource,
) {
    suspend operator fun invoke(): Any? = when (mode.toInt()) {
        0 -> runArtText(service)
        1 -> runTextTemplate(service)
        else -> runTransitions(service)
    }

    suspend fun runArtText(style: SubtitleStyleSource): Any? {
        // A non-null textTemplate returns null from the whole function at once. Otherwise artText
        // is used, and a missing artText also returns null.
        val artText = style.textTemplate?.let { return null }
            ?: style.artText
            ?: return null
        val ref = SubtitleAssetRef(artText.alertRef, artText.alertHash)
        return repository.resolveArtText(ref).artText
    }

    suspend fun runTextTemplate(refInfo: SubtitleStyleSource): ResolvedTextTemplate? {
        val template = refInfo.textTemplate ?: return null
        val ref = SubtitleAssetRef(template.alertRef, template.alertHash, template.version)
        val resolved = repository.resolveTextTemplate(ref)
        val textTemplate = resolved.textTemplate ?: return null
        return ResolvedTextTemplate(
            textTemplate,
            resolved.textTemplateBlockCount,
            resolved.textTemplateBaseSizePx,
            resolved.textTemplateBlockOverlapMs,
            resolved.textTemplateMaxCharsPerLine,
        )
    }

    /**
     * Returns null when a template exists, the part map is null or empty, or no transition keys
     * resolve. Each of the four lists holds at most one clip, and a key missing from the results
     * gives an empty list.
     */
    suspend fun runTransitions(style: SubtitleStyleSource): CaptionTransitionsSpec? {
        if (style.textTemplate != null) return null
        val map = style.transitionPartIds ?: return null
        if (map.isEmpty()) return null
        val refByPart = map.mapValues { (_, ref) ->
            SubtitleAssetRef(ref)
        }
        val clips = repository.resolveAnimationClips(refByPart)
        val results = clips.registeredTransitionKeys
        if (results.isEmpty()) return null
        return CaptionTransitionsSpec(
            listOfNotNull(results["enter"]),
            listOfNotNull(results["hold"]),
            listOfNotNull(results["charAnim"]),
            listOfNotNull(results["exit"]),
        )
    }
}
