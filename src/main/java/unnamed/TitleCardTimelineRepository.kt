/*
 * Keeps a project's title segments in memory, publishes them to observers and saves them after
 * each edit. Each edit copies cachedItems and changes or replaces a segment matched by id. It then
 * calls publish, which swaps the cache and posts the list, and persist, which launches a save
 * without waiting for it. selectedItem and pendingTitle hold state that later calls such as
 * clearSelection and applyStyle act on. loadItems fills the list from storage first.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.entity.SubtitleStyle
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class TitleCardTimelineRepository(
    private val projectRepository: ProjectRepository2,
    private val styleStore: HighlightTemplateManager,
    private val transformStore: PackagingTemplateStore,
) : SubtitleEditor {

    private val itemsState = MainThreadLiveData(emptyList<TitleSegment>())
    val items: MainThreadLiveData<List<TitleSegment>> = itemsState

    /**
     * Every getter and edit reads this list. It changes only in publish, so it is current as soon
     * as an edit returns.
     */
    private var cachedItems: List<TitleSegment> = emptyList()
    private var pendingTitle: String? = null
    private var selectedItem: TitleSegment? = null

    suspend fun loadItems() {
        val items = CoroutineStarter.withContext(
            IoScheduler.dispatcher,
            DatabaseCallLambda(projectRepository.projectFileManager, null, 10.toByte()),
        ) as List<TextBlock>
        var migrated = false
        val mapped = items.map { file ->
            val segment = LinkExtractorComposables.createResolvedItem(
                file,
                StringLookupFunction(this, 0.toByte()),
                StringLookupFunction(this, 1.toByte()),
                ProviderInvoker(this, 0.toByte()),
                ProviderInvoker(this, 1.toByte()),
            )
            // Set when a loaded segment resolves to a style or transform whose id differs from the
            // one stored with its file, so that the resolved ids get written back.
            if (segment.style.id != file.styleId || segment.geometry.id != file.transformId) {
                migrated = true
            }
            segment
        }

        publish(items = mapped)
        if (migrated) {
            persist(items = mapped)
        }
    }

    public override fun getCurrentClip(): TitleSegment? {
        return selectedItem
    }

    public override fun getClips(): List<TitleSegment> {
        return cachedItems
    }

    public override fun setText(text: String) {
        pendingTitle = text
    }

    public override fun selectClip(clip: TitleSegment) {
        // toMutableList copies only the list, so setting adjusting changes the same segment object
        // that the previous list holds.
        val current = cachedItems.toMutableList()
        val selected = current.firstOrNull { it.id == clip.id }
        if (selected != null) {
            selected.adjusting = true
            publish(items = current)
            persist(items = current)
        }
    }

    /**
     * Only records the given clip as selectedItem; nothing is removed from the list.
     */
    public override fun removeClip(clip: TitleSegment) {
        selectedItem = clip
    }

    public override fun setClipDuration(clip: TitleSegment, duration: Duration) {
        val current = cachedItems.toMutableList()
        val selected = current.firstOrNull { it.id == clip.id }
        if (selected != null) {
            selected.adjusting = false
            selected.durationMs = duration.inWholeMilliseconds
            publish(items = current)
            persist(items = current)
        }
    }

    public override fun clearSelection() {
        // Both a selection and a text from setText are required. That text becomes the font name,
        // only a name that differs changes anything, and the per-clip overrides are cleared so the
        // new style applies.
        val selected = selectedItem ?: return
        val pendingFontName = pendingTitle ?: return
        val current = cachedItems.toMutableList()
        val clip = current.firstOrNull { it.id == selected.id }
        if (clip != null && clip.style.fontName != pendingFontName) {
            val updatedStyle = clip.style.copy(fontName = pendingFontName)
            clip.style = updatedStyle
            clip.fontName = null
            clip.fontPath = null
            clip.color = null
            clip.locked = false
            clip.hidden = false
            clip.tag = null
            // The changed style is stored in the style store under its own id.
            styleStore.putTemplate(updatedStyle.id, updatedStyle)
            publish(items = current)
            persist(items = current)
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    public override fun addClip(title: String, intent: KeywordInput, uid: Long): TitleSegment? {
        // A blank title and a null clip window both yield null with no change.
        if (title.isBlank()) return null

        val window = ClipRanges.computeClipWindow(ClipType.TITLE, intent, uid, null) ?: return null
        val startMs = window.startMs
        // Duration is end minus start; for example, a window of 1000..4000 ms gives 3000. The
        // segment gets new default style and transform templates and the current time.
        val segment = TitleSegment(
            Uuid.random().toString(),
            title,
            startMs,
            window.endMs - startMs,
            false,
            styleStore.createDefaultTemplate(),
            transformStore.newTemplate(),
            null,
            null,
            null,
            System.currentTimeMillis(),
            false,
            false,
            null,
        )

        val current = cachedItems.toMutableList()
        current.add(segment)
        publish(items = current)
        persist(items = current)
        return segment
    }

    public override fun setClipText(clip: TitleSegment, text: String) {
        val current = cachedItems.toMutableList()
        val selected = current.firstOrNull { it.id == clip.id } ?: return

        selected.text = text
        // A locked segment whose text is edited is marked hidden.
        if (selected.locked) selected.hidden = true
        publish(items = current)
        persist(items = current)
        val id = selected.id
        // These values are read after persist starts and feed the debug log below; templateBound
        // means a font name is set.
        val templateBound = selected.fontName != null
        val locked = selected.locked
        val hidden = selected.hidden
        val transformId = selected.geometry.id
        val sb = Registry.beginLog(
            "[BUGFIX-DELIVERY:advanced-title-edit] text updated id=",
            id,
            " advancedStylePreserved=",
            " templateBound=",
            templateBound,
        )
        Registry.appendFlags(sb, locked, " textOverride=", hidden, " transform=")
        ConversionUtils.appendAndLogDebug(sb, transformId, "packaging_template_title")
    }

    public override fun updateClip(
        clip: TitleSegment,
        style: TextStyle2,
        fontName: String?,
        fontPath: String?,
        color: String?,
        locked: Boolean,
        hidden: Boolean,
        tag: String?,
    ) {
        val current = cachedItems.toMutableList()
        val index = current.indexOfFirst { it.id == clip.id }
        if (index < 0) return

        val existing = current[index]
        // The segment is replaced by a copy rather than changed in place, so selectedItem must be
        // swapped too or it would keep the old values.
        val updated = existing.copy(
            style = style,
            fontName = fontName,
            fontPath = fontPath,
            color = color,
            locked = locked,
            hidden = hidden,
            tag = tag,
        )
        current[index] = updated
        if (selectedItem?.id == existing.id) {
            selectedItem = updated
        }
        styleStore.putTemplate(style.id, style)
        publish(items = current)
        persist(items = current)
    }

    public override fun applyStyle(style: SubtitleStyle) {
        // Works only with a selection. The style is set on selectedItem directly and then passed
        // through updateClip, which changes the list only if a segment with the same id is in
        // cachedItems.
        val selected = selectedItem ?: return
        val styleModel = SubtitleConverter.toStyleModel(style)
        val updatedStyle = selected.style.copy(
            isItalic = styleModel.isItalic,
            isUnderlined = styleModel.isUnderlined,
            letterSpacingPercent = styleModel.letterSpacingPercent,
            textColors = styleModel.textColors,
            stroke = styleModel.stroke,
            background = false,
            shadow = false,
            presetIndex = 0,
        )
        selected.style = updatedStyle
        selected.fontName = null
        selected.fontPath = null
        selected.color = null
        selected.locked = false
        selected.hidden = false
        selected.tag = null
        updateClip(
            clip = selected,
            style = updatedStyle,
            fontName = null,
            fontPath = null,
            color = null,
            locked = false,
            hidden = false,
            tag = null,
        )
    }

    /**
     * Sets the cache first, so getters called right after an edit already return this list.
     */
    fun publish(items: List<TitleSegment>) {
        cachedItems = items
        itemsState.postValue(items)
    }

    fun updateItemTiming(index: Int, clip: TitleSegment, startMs: Long, durationMs: Long) {
        val id = clip.id
        val updatedClip = clip.copy(
            startMs = startMs,
            durationMs = durationMs,
            adjusting = false,
        )
        val current = cachedItems.toMutableList()
        // index must be a valid position in cachedItems, otherwise set throws
        // IndexOutOfBoundsException; nothing checks that the segment there has the clip's id.
        current[index] = updatedClip
        if (selectedItem?.id == id) {
            selectedItem = updatedClip
        }
        publish(items = current)
        persist(items = current)
        val startTime = clip.startMs
        // The old end is start plus duration, for example 1000 + 2000 = 3000. It is logged before
        // the new range, which is built the same way.
        val endTime = clip.durationMs + startTime
        val sb = CameraHelpers.buildLongText(
            startTime,
            "\u6807\u9898\u65f6\u95f4\u66f4\u65b0 id=",
            id,
            " ",
        )
        Registry.appendLong(sb, "..", endTime, " -> ")
        Log.d("packaging_template_timeline", sb.append(startMs).append("..").append(startMs + durationMs).toString())
    }

    fun persist(items: List<TitleSegment>) {
        // Each call launches a separate save of the given list in a shared scope and returns
        // without waiting for it.
        Telemetry.logEvent("title_card")
        CoroutineStarter.startUndispatched(
            DefaultDispatchers.scope,
            null,
            MultiTaskSuspendLambda(this, items, null, 25.toByte()),
            3,
        )
    }

    fun persistTransform(clip: TitleSegment, enabled: Boolean) {
        // Nothing is stored when disabled. A transform that the user has not positioned is
        // replaced on the clip by a copy before it is stored under its id.
        if (enabled) {
            var transform = clip.geometry
            if (!transform.userPositioned) {
                transform = transform.copy()
                clip.geometry = transform
            }
            transformStore.putTemplate(transform.id, transform)
        }
    }
}
