/*
 * Keeps the caption list, the highlight state and text style overrides in observable values, and
 * turns style edits into regenerated, published and optionally saved captions. applyStyle drives
 * the main path. It stores the style as a template in fontStore and points every caption at it. It
 * then regenerates grouped captions through regenerateFunction when shouldRegenerate allows, and
 * finally publishes, logs and persists. Highlight changes are written to styleState and handed to
 * fontStore.loadInitialHighlights on the shared scope. buildProjectSnapshot gathers captions,
 * templates and transforms together with project data into one snapshot.
 */
package unnamed

import android.graphics.Typeface

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.tedit.DenoiseStrength

class SubtitleViewModel(
    val project: SubtitleProjectController,
    val fontStore: HighlightTemplateManager,
    val transformStore: PackagingTemplateStore,
) : FontProvider {
    val scope = DefaultDispatchers.scope
    /**
     * applyStyles calls this once per group with the caption group, template style, highlights,
     * highlight style, canvas scale, language and per-caption scale, in that order.
     */
    val regenerateFunction: (
        List<CaptionTrack>,
        TextStyle2?,
        Highlights,
        TextStyle2?,
        Float,
        ProjectLanguage,
        Float,
    ) -> List<CaptionTrack> = SubtitleFactory::regenerateSubtitles

    val seekEvents = MutableLiveValue<PlaybackEvent>()
    /**
     * Fallback for resolveScale when a caption has no transform of its own.
     */
    var cachedTransform: Transform? = null
    var sizeRatio: Pair<Int, Int>? = null
    /**
     * Set by shouldRegenerate while editing, so that a pending regeneration survives until editing
     * ends.
     */
    var flagChanged = false

    val styleState = MutableLiveValue<Highlights>()
    val styleOverride = MutableLiveValue<TextStyle2>()
    val defaultStyle = MutableLiveValue<TextStyle2>()
    /**
     * Fixed width and height passed to computeScale; 1080 by 1920 gives a scale of 1080 / 1080 =
     * 1.
     */
    val canvasSize = 1080 to 1920

    val selectedSubtitle = MutableLiveValue<CaptionTrack>()
    val subtitleList = MutableLiveValue<List<CaptionTrack>>()
    override val fontFamily = MutableLiveValue<String>()
    val fontFamilyStyle = fontFamily
    override val typefaceRevision = fontStore.userTemplatesStateCopy
    val effectChannel = mutableEventFlow<PlaybackEvent>(0, 1, OverflowStrategy.DROP_OLDEST)

    val playerState = LogCategory.Player

    var lastSelectedIndex = -1

    val subtitleListFlow = subtitleList
    val styleStateFlow = styleState
    val seekEventsFlow = seekEvents
    val selectedSubtitleFlow = selectedSubtitle
    val styleOverrideFlow = styleOverride

    val defaultStyleFlow = defaultStyle

    /**
     * Templates load in the background, so they may not be present right after construction.
     */
    init {
        scope.launch {
            fontStore.loadUserTemplatesFromDisk()
        }
    }

    /**
     * Never null: yields an empty list when nothing has been published yet.
     */
    val subtitles: List<CaptionTrack>
        get() = subtitleListFlow.value ?: ArrayList()

    /**
     * The highlight state updates at once; reloading it for the current project file runs
     * asynchronously.
     */
    fun setStyleState(highlights: Highlights) {
        styleState.value = highlights
        scope.launch {
            fontStore.loadInitialHighlights(
                project.projectFile,
                highlights,
            )
        }
    }

    fun findStyle(
        styleId: String,
    ): TextStyle2? = fontStore.getTemplate(styleId)

    override fun setTypefaceName(name: String) {
        fontFamily.value = name
        // With no highlight state yet, only the name is stored.
        val highlights = styleState.value ?: return
        scope.launch {
            fontStore.loadInitialHighlights(
                project.projectFile,
                highlights,
            )
        }
    }

    fun applyStyle(
        style: TextStyle2,
        isEditing: Boolean,
    ) {
        val list = subtitles
        // Reuse the template id shared by every subtitle, otherwise fall back to the default template
        val templateIds = list.map { it.title }.distinct()
        // The shared id is reused only when the list is non-empty and every caption has the same
        // non-null title: titles [a, a] give a, while [a, b] or [a, null] give the default
        // template id.
        val templateId = if (list.isNotEmpty() && templateIds.size == 1 && templateIds.single() != null) {
            templateIds.single()!!
        } else {
            fontStore.defaultTemplate().id
        }
        val mergedStyle = style.copy(id = templateId)
        // The style is stored under that id, so every caption pointed at the id picks it up.
        fontStore.putTemplate(templateId, mergedStyle)
        val updatedList = list.map { item ->
            copyWithDefaults(
                item = item,
                newTemplate = templateId,
            )
        }
        // Regeneration runs only on a non-editing call; during editing shouldRegenerate defers it
        // instead.
        val rewrittenList =
            if (shouldRegenerate(styleOverrideFlow.value, style, isEditing)) {
                applyStyles(updatedList)
            } else {
                updatedList
            }
        // The selection is looked up by id in the new list, so it points at the rewritten caption
        // rather than the stale object.
        val selectedId = selectedSubtitle.value?.id
        val reselected = rewrittenList.firstOrNull { it.id == selectedId }
        // Set before publishing because publishSubtitles reads this font size for its playback
        // event.
        styleOverride.value = style.copy(id = templateId)
        publishSubtitles(rewrittenList)
        logSubtitleEvent()
        // Edits in progress are published but not saved; only the final non-editing call persists.
        if (!isEditing) persistSubtitles(rewrittenList)
        if (reselected != null) {
            selectSubtitle(reselected)
        }
    }

    /**
     * Reads captions, templates and transforms as they stand at call time; the numeric
     * VideoSettings and AudioSettings fields are passed as zero.
     */
    suspend fun buildProjectSnapshot(): ProjectSnapshot {
        val items = subtitleListFlow.value ?: emptyList()
        val metadata = project.projectFileManager.loadMetadata()
        val canvasInfo = project.loadCanvasInfo()
        val strength: DenoiseStrength = project.loadDenoiseStrength()
        val videoSettings = VideoSettings(0L, 0L, 0L, project.videoSource())
        val captions = items.map { toSnapshotCaption(it) }
        val audioSettings = AudioSettings(0, 0, 0, project.audioSource(), strength, "")
        // Missing template state becomes an empty map.
        val templates = fontStore.templatesByIdState.value ?: emptyMap()
        // The map is copied under the store's lock, so the snapshot never sees it mid-change.
        val transforms = synchronized(transformStore.lock) {
            transformStore.transforms.toMap()
        }
        return ProjectSnapshot(
            videoSettings,
            captions,
            audioSettings,
            null,
            null,
            templates,
            transforms,
            LayerSettings(),
            CoverSettings(null),
            EditorSettings(),
            metadata,
            canvasInfo,
        )
    }

    // Subtitles without a speaker are scaled by their own transform, or the cached one
    fun resolveScale(item: CaptionTrack): Float {
        // Captions with a speaker always get 1f.
        if (item.speaker == null) {
            val transform = item.subtitle?.let {
                transformStore.getTransform(it)
            } ?: cachedTransform
            // A missing transform gives 1.0, and a non-positive scale also falls back to 1f: x =
            // 1.5 returns 1.5f, while x = -2 returns 1f.
            val scale = transform?.scale?.x ?: 1.0
            if (scale > 0.0) {
                return scale.toFloat()
            }
        }
        return 1f
    }

    // Regenerates subtitles per group of (template, highlight style, scale)
    fun applyStyles(list: List<CaptionTrack>): List<CaptionTrack> {
        // Empty input returns at once without reading any state.
        if (list.isEmpty()) return list
        val scale = computeScale(canvasSize)
        // Without highlight state an empty Highlights is used, so every style id lookup is null.
        val itemState = styleState.value ?: Highlights(null, null)
        val language = project.projectLanguage ?: ProjectLanguage.Default
        // Highlights are looked up by start time truncated to Int, the same key that
        // removeSubtitle and resolveFontFamily use.
        val groups = list.groupBy(
            keySelector = { list ->
                val value = itemState.applied?.get(list.startMs.toInt())?.firstOrNull()
                val styleId = value?.styleId
                val value2 = resolveScale(list)
                val f: Triple<String?, String?, Float> = Triple(list.title, styleId, value2)
                f
            },
        )
        val outputList = HashMap<String?, CaptionTrack>(list.size)
        for ((key, value) in groups) {
            val (k1, k2, k3) = key
            // A null key part or an unknown template falls back to styleOverride for the template
            // and to defaultStyle for the highlight style.
            val str = k1?.let { fontStore.getTemplate(it) } ?: styleOverrideFlow.value
            val f2 = k2?.let { fontStore.getTemplate(it) } ?: defaultStyleFlow.value
            val floatValue = k3.toFloat()
            for (item in regenerateFunction.invoke(
                value,
                str,
                itemState,
                f2,
                scale,
                language,
                floatValue,
            )) {
                // Results are indexed by id, so a later group overwrites an earlier entry with the
                // same id.
                outputList[item.id] = item
            }
        }
        // Keeps the input order and length; a caption the regenerator did not return stays
        // unchanged.
        return list.map { originalSubtitle ->
            outputList[originalSubtitle.id] ?: originalSubtitle
        }
    }

    fun publishSubtitles(list: List<CaptionTrack>) {
        subtitleList.value = list
        // The list is always stored, but the font-size event is posted only when a style override
        // exists.
        val style = styleOverrideFlow.value ?: return
        val value = style.fontSize
        val listPlaybackEvent = PlaybackEvent(value)
        seekEvents.postValue(listPlaybackEvent)
    }

    fun selectSubtitle(item: CaptionTrack) {
        selectedSubtitle.value = item
    }

    // While editing, a pending regeneration is remembered and applied once editing ends
    fun shouldRegenerate(
        current: TextStyle2?,
        info: TextStyle2,
        isEditing: Boolean,
    ): Boolean {
        // A regeneration is needed when one is already pending, when no override exists, or when
        // font size or letter spacing differ.
        val shouldRegenerate = flagChanged || current == null ||
            current.fontSize != info.fontSize ||
            current.letterSpacingPercent != info.letterSpacingPercent
        // While editing the answer is always false. For example, an edit that changes the font
        // size sets flagChanged, and a later non-editing call with the same size still returns
        // true and clears the flag.
        val isEditing2 = if (isEditing) {
            flagChanged = shouldRegenerate
            false
        } else {
            flagChanged = false
            shouldRegenerate
        }
        return isEditing2
    }

    fun removeSubtitle(
        startMs: Long,
    ) {
        val key = startMs.toInt()
        val prev = styleState.value ?: return
        val group = prev.applied
        // Does nothing when there is no state or no entry for that time. The map is copied rather
        // than changed in place, so observers see a new value.
        if (group != null && group.containsKey(key)) {
            val updatedApplied = group.toMutableMap().also { it.remove(key) }
            styleState.value = prev.copy(applied = updatedApplied)
            scope.launch {
                fontStore.loadInitialHighlights(
                    project.projectFile,
                    prev.copy(applied = updatedApplied),
                )
            }
        }
    }

    fun filterSubtitles(provider: TextRoleProvider): List<CaptionTrack> {
        val all = subtitles
        // All-caption and all-highlight roles get every caption, single and section roles match by
        // id, and title and keyword roles get none.
        return when (provider) {
            AllCaptions,
            AllHighlights,
            -> all
            is SingleCaption -> all.filter { it.id == provider.listId }
            is SectionHighlights -> all.filter { it.id == provider.captionListId }
            is TitleElement,
            is KeywordElement,
            -> emptyList()
        }
    }

    override fun resolveFontFamily(provider: TextRoleProvider): TextStyle2? {
        val filterSubtitle = filterSubtitles(provider)
        val list = filterSubtitle
        // Collects the start-time keys of the role's captions, then returns the template of the
        // first highlighted style id that has one. If none matches, defaultStyle is returned.
        val keys = list.map { subtitle ->
            subtitle.startMs.toInt()
        }.toSet<Int>()
        val highlights = styleState.value
        val highlightStyles = highlights?.applied ?: emptyMap()
        val filtered = highlightStyles.filterKeys { keys.contains(it) }
        val values = filtered.values
        val first = values.asSequence()
            .flatten()
            .map { it.styleId }
            .firstOrNull { fontStore.getTemplate(it) != null }
            ?: return defaultStyleFlow.value
        val font = fontStore.getTemplate(first)
        return font ?: defaultStyleFlow.value
    }

    fun resolveFontAssetName(name: String): String {
        // Matches either the display name or the asset name; an unknown name gives the default
        // font's asset name.
        val font = project.fonts.firstOrNull { it.name == name || it.assetName == name }
        return font?.assetName ?: FontAsset.defaultFont.assetName
    }

    override fun setFontFamily(name: String) {
        fontStore.selectedTemplateState.value = name
    }

    override fun applyTextStyle(template: HighlightStyleTemplate) {
        val existing = fontStore.userTemplatesState.value?.toMutableList() ?: mutableListOf()
        // The new template goes to the front of the user list, and the whole list is then saved.
        existing.add(0, template)
        fontStore.userTemplatesState.value = existing
        fontStore.saveUserTemplates()
    }

    override fun createTypeface(style: TextStyle2): Typeface? {
        val mediaProject = project
        // Returns null when no project font has the style's font name.
        val foundFont = mediaProject.fonts.firstOrNull { it.name == style.fontName } ?: return null
        val isTtc = foundFont.assetName.endsWith(".ttc")
        // For .ttc fonts, a bold style uses createTtcTypefaceIndex1 and any other style uses
        // createTtcTypefaceIndex0.
        return if (isTtc) {
            if (style.isBold) {
                createTtcTypefaceIndex1(foundFont)
            } else {
                createTtcTypefaceIndex0(foundFont)
            }
        } else {
            foundFont.loadTypeface()
        }
    }

    fun persistSubtitles(list: List<CaptionTrack>) {
        scope.launch {
            // Saves first and only then adopts the flow's media as the project file, before
            // emitting the update.
            val flow = project.flowFactory(list,)
            project.saveProject(flow)
            project.projectFile = flow.media
            project.emitFlowUpdated(flow)
        }
    }

    fun logSubtitleEvent() {
        val properties = "subtitle"
        // Records a fixed "subtitle" event regardless of what changed.
        EventTracker.track(properties)
    }


    companion object {
        // Ratio of the width to the smaller of width and height
        fun computeScale(size: Pair<Int, Int>): Float {
            val first = size.first
            val second = size.second
            // Float division by the smaller side: 1080 by 1920 gives 1080 / 1080 = 1, while 1920
            // by 1080 gives 1920 / 1080 ≈ 1.78.
            return first * 1f / first.coerceAtMost(second)
        }
    }
}
