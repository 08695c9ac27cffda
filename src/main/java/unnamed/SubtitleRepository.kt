/*
 * Keeps the keyword overlay list in memory, publishes it through items, and records changes.
 * loadItems fills the list from the project controller and maps each raw entry to an
 * EditableKeyword, which can substitute a missing style or transform. addKeyword, removeItem and
 * the update methods each build a new list, assign it to itemList, post it, and then call
 * notifyChanged. notifyChanged marks the "keyword" data as changed and publishes Unit on
 * updateEvents. Each new keyword gets a default style and transform, and each is registered in its
 * template store under a fresh random UUID.
 */
package unnamed

import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
internal class SubtitleRepository(
    private val dataSource: SubtitleProjectController,
    private val styleStore: HighlightTemplateManager,
    private val effectStore: PackagingTemplateStore,
    private val segmentMapper: TaggedLambda4
) : VideoPlayerStore {

    private val scope = DefaultDispatchers.appScope
    private val sizeProvider = ProjectControllerLambda(dataSource, 2)
    private val timeProvider = ServiceFactory2(28)

    private val itemsState = MainThreadLiveData(emptyList<EditableKeyword>())
    override val items: MainThreadLiveData<List<EditableKeyword>> = itemsState

    private var itemList: List<EditableKeyword> = emptyList()
    private val updateEvents = EventFlows.create(1, 0, OverflowPolicy.DROP_OLDEST)

    init {
        CoroutineStarter.startUndispatched(scope, null, ThrottledSuspendLambda(this, null, 0), 3)
    }

    override fun updateStyle(id: String, style: TextStyle2) {
        updateItem(id, MultiActionLambda(this, style, 12))
    }

    override fun updateText(id: String, text: String?) {
        updateItem(id, ActionDispatcher6(text, 4))
    }

    /**
     * Applies the given function to the keyword with this id inside a fresh copy of the list, so
     * lists posted earlier are never mutated. An unknown id returns early, with no post and no
     * change notification.
     */
    fun updateItem(id: String, function: (EditableKeyword) -> EditableKeyword) {
        val index = itemList.indexOfFirst { it.id == id }
        if (index < 0) return

        val newList = itemList.toMutableList()
        newList[index] = function(newList[index])

        itemList = newList
        itemsState.postValue(newList)
        notifyChanged()
    }

    override fun setEnabled(id: String, enabled: Boolean) {
        updateItem(id, FlagLambda(2, enabled))
    }

    /**
     * Builds a white text style on a semi-transparent black background with 12 padding on every
     * side. The style is registered in the style store under a new UUID before it is returned.
     */
    fun createDefaultStyle(): TextStyle2 {
        val size = sizeProvider()
        val id = Uuid.random().toString()
        val width = size?.width ?: 0
        val height = size?.height ?: 0
        val timestamp = timeProvider()

        // Font size scaled to 5% of the shorter side, relative to a 360-wide reference
        val fontSize = if (width > 0 && height > 0) {
            // A 1080x1920 size gives 54*360/1080 = 18. A 1920x1080 size gives 54*360/1920 ≈ 10.1,
            // which rounds to 10. Any result below 1 is raised to 1.
            val factor = min(width, height) * 0.05 * 360.0 / width
            factor.roundToInt().coerceAtLeast(1)
        } else 18.0.roundToInt()

        val style = TextStyle2(
            id = id,
            createTime = timestamp,
            updateTime = timestamp,
            fontName = "DEFAULT",
            fontSize = fontSize,
            textColors = listOf("#FFFFFFFF"),
            stroke = null,
            background = ImageBackground(
                color = "#80000000",
                paddingTop = 12f,
                paddingBottom = 12f,
                paddingTrailing = 12f,
                paddingLeading = 12f,
                enabled = true
            ),
            shadow = null
        )
        styleStore.putTemplate(id, style)
        return style
    }

    /**
     * Creates an unscaled, unrotated transform centred at (0.5, 0.5) and marked as not positioned
     * by the user, then stores it in the effect store under its new id.
     */
    fun createDefaultEffect(): Transform {
        val id = Uuid.random().toString()
        val transform = Transform(
            id = id,
            scale = Scale(1.0, 1.0),
            translation = Translation(0.5, 0.5),
            rotation = Rotation(0.0),
            userPositioned = false
        )
        effectStore.putTemplate(id, transform)
        return transform
    }

    suspend fun loadItems() {
        val items = dataSource.uploadProjectFiles()
        var autoFixed = false
        val mapped = items.map { raw ->
            val fixed = KeywordMapping.toEditableKeyword(
                source = raw,
                onEffectRequested = StringLookupMapper(this, 1),
                onEffectAutoFixed = StringLookupMapper(this, 0),
                onStyleAutoFixed = SwitchInvoker(this, 0),
                onEffectRepaired = SwitchInvoker(this, 1)
            )
            // A differing style or transform id means the mapping substituted a new one for this
            // entry.
            val changed = fixed.style.id != raw.styleId || fixed.transform.id != raw.transformId
            if (changed) autoFixed = true
            fixed
        }

        // A load with no substitutions posts the list but does not call notifyChanged.
        itemList = mapped
        itemsState.postValue(mapped)
        // Persist again when mapping replaced a missing style or transform
        if (autoFixed) notifyChanged()
    }

    fun notifyChanged() {
        ChangeTracker.markChanged("keyword")
        updateEvents.tryPublish(Unit)
    }

    override fun updateItemDetails(
        id: String,
        style: TextStyle2,
        value1: String?,
        value2: String?,
        value3: String?,
        flag1: Boolean,
        flag2: Boolean,
        value4: String?,
    ) {
        updateItem(id, KeywordDetailsLambda(this, style, value1, value2, value3, flag1, flag2, value4))
    }

    override fun addKeyword(text: String, input: KeywordInput): EditableKeyword? {
        // Blank text, or a project for which no clip window can be computed, yields null.
        // Otherwise the text is cut to its first 50 characters.
        if (text.isBlank()) return null

        // The window's start becomes pts and its length becomes the duration, so start 2000 and
        // end 5000 give a duration of 3000.
        val range = ClipRanges.computeClipWindow(ClipCategory.KEYWORD, input, dataSource.getProjectCreatedAt(), null)
            ?: return null

        val keyword = EditableKeyword(
            id = Uuid.random().toString(),
            text = text.take(50),
            pts = range.start,
            duration = range.end - range.start,
            alwaysDisplay = false,
            style = createDefaultStyle(),
            transform = createDefaultEffect(),
            advancedStyleId = null,
            advancedStyleTemplateId = null,
            advancedStyleRequiredVipType = null,
            createdAtMs = timeProvider(),
            packagingTemplateBound = false,
            packagingTemplateTextModified = false,
            packagingTemplateSlot = null
        )

        val newList = itemList + keyword
        itemList = newList
        itemsState.postValue(newList)
        notifyChanged()
        return keyword
    }

    /**
     * An unknown id returns without any change.
     */
    override fun removeItem(id: String) {
        val keyword = itemList.firstOrNull { it.id == id } ?: return
        val transform = keyword.transform

        val newList = itemList - keyword
        // The transform template is dropped only when no remaining keyword shares it
        val shouldKeepTemplate = newList.isNotEmpty() && newList.any { it.transform.id == transform.id }

        if (!shouldKeepTemplate) {
            effectStore.removeTemplate(transform.id)
        }

        itemList = newList
        itemsState.postValue(newList)
        notifyChanged()
    }

    override fun setItemTime(time: Long, id: String) {
        updateItem(id, TimeRangeClipper(this, time, 2))
    }
}
