/*
 * Keeps the project's audio clips in a list that is replaced, not edited, on each change and then
 * posted to audioStore, so observers receive whole snapshots. submitAsync measures a file, asks
 * ClipRanges for a clip window and appends a new clip. updateItem rewrites one clip found by id,
 * and loadAudioItems rebuilds the list from the controller's project files. Adding and updating
 * both end in notifyAudioChanged, but loading does not.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class SettingsSyncer(private val controller: SubtitleProjectController) : AsyncRequestService {
    private val scope = DefaultDispatchers.scope
    private val durationProvider: suspend (String) -> Long? = SourceLoader(controller, null, 0)
    private val clockSource: () -> Long = LazyValueFactory2(28)
    private val updateTrigger: () -> Unit = UpdateTrigger(controller, 1)

    private val mutableAudioStore = MainThreadLiveData<List<EditableAudio>>(emptyList())
    override val audioStore: MainThreadLiveData<List<EditableAudio>> = mutableAudioStore

    private var audioItems: List<EditableAudio> = emptyList()
    private val changedFlow = rmg.a(1, 0, jo2.DROP_OLDEST)

    init {
        scope.c(null, SettingsLoop(this, null, 0), 3)
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun submitAsync(path: String, input: KeywordInput): EditableAudio? {
        // A missing or non-positive duration, such as 0 for an unreadable file, returns null
        // without touching the list.
        val dur = durationProvider(path)?.takeIf { it > 0L } ?: return null
        val (start, end) = ClipRanges.computeClipWindow(MediaType.AUDIO, input, controller.projectCreatedAt, dur) ?: return null
        // Backslashes are turned into slashes so Windows-style paths also yield a file name, for
        // example C:\a\b.mp3 gives b.mp3.
        val item = EditableAudio(
            id              = Uuid.random().toString(),
            assetPath       = path,
            displayName     = path.replace('\\', '/').substringAfterLast('/'),
            pts             = start,
            duration        = end - start,
            sourceOffsetMs  = 0L,
            sourceDurationMs= dur,
            volume          = 1f,
            volumePercent   = 100,
            loop            = false,
            createdAtMs     = clockSource(),
        )
        // The new list is assigned before posting and notifying, so both see the added clip.
        audioItems = audioItems + item
        mutableAudioStore.postValue(audioItems)
        notifyAudioChanged()
        return item
    }

    fun updateItem(id: String, transform: (EditableAudio) -> EditableAudio) {
        val idx = audioItems.indexOfFirst { it.id == id }
        // An unknown id is ignored: nothing is posted and no change is signalled.
        if (idx < 0) return
        // Copying keeps earlier snapshots already posted to audioStore unchanged.
        val updated = audioItems.toMutableList().also { it[idx] = transform(it[idx]) }
        audioItems = updated
        mutableAudioStore.postValue(audioItems)
        notifyAudioChanged()
    }

    /**
     * Clips whose duration cannot be read keep a null sourceDurationMs instead of being dropped.
     * volumePercent is clamped, so 250 becomes 200, and the fallback name splits only on '/'.
     */
    suspend fun loadAudioItems() {
        audioItems = controller.fetchProjectFiles().map { meta ->
            val dur = durationProvider(meta.assetPath)?.takeIf { it > 0L }
            EditableAudio(
                id              = meta.id,
                assetPath       = meta.assetPath,
                displayName     = meta.displayName ?: meta.assetPath.substringAfterLast('/'),
                pts             = meta.pts,
                duration        = meta.duration,
                sourceOffsetMs  = meta.sourceOffsetMs,
                sourceDurationMs= dur,
                volume          = meta.volume,
                volumePercent   = meta.volumePercent.coerceIn(0, 200),
                loop            = meta.loop,
                createdAtMs     = meta.createdAtMs,
                packagingTemplateBound = meta.packagingTemplateBound,
            )
        }
        mutableAudioStore.postValue(audioItems)
    }

    fun notifyAudioChanged() {
        Telemetry.markChanged("audio")
        changedFlow.d(Unit)
    }
}
