/*
 * Builds a packaged project from a template by turning its caption, keyword and title tracks into
 * timed elements and its audio specs into clips placed by anchor kinds. buildLayout passes the
 * local styles and transforms maps through every track in order, so a later entry with the same id
 * overwrites an earlier one. Keyword elements are then split into titles, sound effects and
 * overlays. The result pairs an updated project copy with the overlays and all audio clips, while
 * resolveAnchorRange and anchorDurationMs turn each anchor into a start and a duration in
 * milliseconds.
 */
package unnamed

object TemplateLayoutBuilder {

    fun buildLayout(
        project: TeditProject,
        template: Template2,
        prefix: String,
        keywords: ArrayList<KeywordInput2>,
        titleTexts: List<String>?,
        targetWidth: Int,
    ): PackagingApplyResult {
        var styles = project.styles
        val video = project.video
        var transforms = project.transforms

        // Scale is targetWidth over the template frame width, e.g. 1080 over 540 gives 2.0; it
        // falls back to 1.0 when the frame or width is missing or either width is not positive,
        // and only keyword picture-in-picture transforms use it.
        val scale = template.frame?.width
            ?.takeIf { it > 0 && targetWidth > 0 }
            ?.let { srcW -> targetWidth.toDouble() / srcW.toDouble() }
            ?: 1.0

        // One caption is built per ASR entry, with the variant picked by its index; with no
        // caption track the list is empty, and it later replaces asrResult on the project copy.
        val captions: List<Caption> = template.captionTrack?.let { cap ->
            project.asrResult.mapIndexed { i, asr ->
                val variant = cap.variantAt(i)
                styles = styles + (variant.style.id to variant.style)
                // Each caption stores its transform under a prefixed per-index id, even when the
                // variant supplies one, so captions never share a transform entry; the default
                // sits at 0.5 horizontally and 0.8 vertically.
                val transformId = "$prefix-caption-transform-$i"
                val tf = variant.transform ?: Transform(
                    id = transformId,
                    scale = Scale(1.0, 1.0),
                    translation = Translation(0.5, 0.8),
                    rotation = Rotation(0.0),
                    false,
                )
                transforms = transforms + (transformId to tf.copy(id = transformId))
                Caption(
                    styleId = variant.style.id,
                    transformId = transformId,
                    lines = listOf(
                        Line(pts = asr.pts, duration = asr.duration, phrases = asr.phrases),
                    ),
                )
            }
        } ?: emptyList()

        val keywordEls: List<KeywordPackagingElement> = template.keywordTrack?.let { kt ->
            keywords.mapIndexed { i, kw ->
                val variant = kt.variantAt(i)
                styles = styles + (variant.style.id to variant.style)
                val tTf = variant.transform
                // Unlike caption transforms, keyword transforms keep their own id, so variants
                // that reuse one transform share a single map entry.
                if (tTf != null) transforms = transforms + (tTf.id to tTf)
                // The sound effect clip starts and lasts exactly as long as its keyword.
                val audio = variant.sfx?.let { sfx ->
                    AudioClip(
                        id = "$prefix-keyword-sfx-$i",
                        asset = sfx.asset,
                        kind = sfx.kind,
                        pts = kw.startMs,
                        duration = kw.durationMs,
                        volume = sfx.volume,
                        speed = sfx.speed,
                        loop = sfx.loop,
                        displayName = (sfx.asset as? InlineContent)?.name,
                    )
                }
                val overlay = variant.pip?.let { pip ->
                    val pipTf = pip.transform
                    if (pipTf != null) {
                        // Only the scale factors are multiplied; translation and rotation keep
                        // their values, and the scaled copy keeps the same id, so the overlay's
                        // transformId still points at it.
                        val scaled = if (scale == 1.0) pipTf else
                            pipTf.copy(scale = Scale(pipTf.scale.x * scale, pipTf.scale.y * scale))
                        transforms = transforms + (scaled.id to scaled)
                    }
                    Overlay2(
                        id = "$prefix-keyword-pip-$i",
                        asset = pip.asset,
                        kind = pip.kind,
                        pts = kw.startMs,
                        duration = kw.durationMs,
                        transformId = pipTf?.id,
                        displayName = (pip.asset as? InlineContent)?.name,
                    )
                }
                KeywordPackagingElement(
                    title = TextBlock(
                        id = "$prefix-keyword-$i",
                        text = kw.text,
                        pts = kw.startMs,
                        duration = kw.durationMs,
                        styleId = variant.style.id,
                        transformId = tTf?.id,
                    ),
                    audio = audio,
                    overlay = overlay,
                )
            }
        } ?: emptyList()
        val keywordTitles: List<TextBlock> = keywordEls.map { it.title }
        val keywordAudios: List<AudioClip> = keywordEls.mapNotNull { it.audio }
        val keywordOverlays: List<Overlay2> = keywordEls.mapNotNull { it.overlay }

        // An empty text list is treated like null, so no titles are built.
        val titleTexts2 = titleTexts?.takeIf { it.isNotEmpty() }
        val titles: List<TextBlock> = if (template.titleTrack != null && titleTexts2 != null) {
            // Anchors without a matching text or a resolvable range are dropped, yet ids and
            // variant choice still follow the anchor index; variants cycle by modulo, e.g. anchor
            // 3 with 2 variants uses variant 1.
            template.titleTrack.anchors.withIndex().mapNotNull { (i, anchor) ->
                val text = titleTexts2.getOrNull(i) ?: return@mapNotNull null
                val range = resolveAnchorRange(anchor, video.duration, keywords) ?: return@mapNotNull null
                val entry = template.titleTrack.variants[i % template.titleTrack.variants.size]
                styles = styles + (entry.style.id to entry.style)
                val tF = entry.transform
                if (tF != null) transforms = transforms + (tF.id to tF)
                TextBlock(
                    id = "$prefix-title-$i",
                    text = text,
                    pts = range.first,
                    duration = range.second,
                    styleId = entry.style.id,
                    transformId = tF?.id,
                )
            }
        } else emptyList()

        // Specs with no anchor or an unresolved range are skipped, so ids can have gaps; each clip
        // stays paired with its anchor for the stretch step below.
        val audios: List<AudioClip> = template.audioSpecs.mapIndexedNotNull { idx, spec ->
            val anchor = spec.anchor ?: return@mapIndexedNotNull null
            val range = resolveAnchorRange(anchor, video.duration, keywords)
                ?: return@mapIndexedNotNull null
            val clip = AudioClip(
                id = "$prefix-audio-$idx",
                asset = spec.asset,
                kind = spec.kind,
                pts = range.first,
                duration = range.second,
                volume = spec.volume,
                speed = spec.speed,
                loop = spec.loop,
                displayName = (spec.asset as? InlineContent)?.name,
            )
            anchor to clip
        }.let { pairs ->
            val duration = video.duration
            // Stretch the latest-ending non-keyword clip to the project end, then trim all clips to it.
            val extended: List<AudioClip> = pairs.map { it.second }.let { items ->
                if (duration <= 0) return@let items
                // followKeyword clips are never stretched; among the rest that start before the
                // end, the latest-ending one is lengthened, e.g. with a 10000 ms project a clip at
                // 2000 lasting 5000 grows to 8000.
                val candidates = pairs.indices.filter { pairs[it].first.kind != "followKeyword" }
                val lastIdx = candidates.filter { items[it].pts < duration }
                    .maxByOrNull { items[it].pts + items[it].duration }
                    ?: return@let items
                val last = items[lastIdx]
                val end = last.pts + last.duration
                if (end >= duration) items
                else items.mapIndexed { i, a -> if (i == lastIdx) a.copy(duration = duration - a.pts) else a }
            }
            // Clips starting at or after the end are dropped and longer ones are cut, e.g. pts
            // 9000 with duration 3000 in a 10000 ms project keeps 1000; a non-positive duration
            // leaves all clips untouched.
            if (duration > 0) {
                extended.mapNotNull { a ->
                    if (a.pts >= duration) return@mapNotNull null
                    if (a.pts + a.duration > duration) a.copy(duration = duration - a.pts) else a
                }
            } else extended
        }

        // Keyword titles come before template titles, while overlays and audio are returned beside
        // the project rather than stored in it.
        val newProject = project.copy(
            asrResult = captions,
            captions = keywordTitles + titles,
            styles = styles,
            transforms = transforms,
        )
        return PackagingApplyResult(
            project = newProject,
            overlays = keywordOverlays,
            audios = audios + keywordAudios,
        )
    }

    /**
     * Returns start and duration; followKeyword starts at the first keyword and gives null when
     * there are none, and unknown kinds also give null so callers skip them.
     */
    fun resolveAnchorRange(
        anchor: Anchor2,
        durationMs: Long,
        keywords: ArrayList<KeywordInput2>,
    ): Pair<Long, Long>? = when (anchor.kind) {
        "opening" -> 0L to anchorDurationMs(anchor)
        "fullProject" -> 0L to durationMs
        "fixedOffset" -> anchor.offsetMs to anchorDurationMs(anchor)
        "followKeyword" -> keywords.firstOrNull()?.let { it.startMs to anchorDurationMs(anchor) }
        else -> null
    }

    /**
     * Throws IllegalStateException when the duration is absent, which aborts buildLayout for
     * opening, fixedOffset and followKeyword anchors.
     */
    fun anchorDurationMs(anchor: Anchor2): Long =
        anchor.durationMs ?: error(
            "anchor.durationMs missing for type ${anchor.kind}; did this template skip TemplateJson.parse?",
        )
}
