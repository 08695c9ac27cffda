/*
 * Loads one video project, prepares its assets, fonts and canvas backgrounds, builds its captions,
 * and saves changes made while subtitles are edited. load() must run first, because it sets
 * project, recordVideoInfo and projectFileManager; prepare() and initSubtitles() then read them,
 * and initSubtitles() either returns captions through its callback or starts background
 * generation. Every write to the project goes through withProjectLock, which holds one Mutex
 * shared with close() and load(), so once close() succeeds later writes are dropped. Project
 * writes are batched into a save 5000 ms later by scheduleSave(), and settings are saved by
 * chaining one job after another in saveSettings().
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import com.rennovel.alignment.AlignmentNativeBridge
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.entity.VideoEffectsSettings
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import com.rennovel.vlogger.android.tedit.model.ClipArt
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.tedit.model.Subtitle
import com.rennovel.vlogger.android.tedit.model.Title
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.util.Date
import kotlin.coroutines.suspendCoroutine
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

/**
 * The update* overrides of VideoRecordOrBuilder differ only in the task and the number they pass;
 * each runs under the project lock, so none of them takes effect after a successful close().
 */
class SubtitleProjectController(
    val captionRepository: SharedStateHolder2
) : VideoRecordOrBuilder {
    val assetDecoder: AssetDecoder = AssetDecoder()

    val logTag: LogTag = LogTag.Player

    /**
     * Set only by load(); reading it earlier throws UninitializedPropertyAccessException, which is
     * why close() and hasVideoFile() check isInitialized first.
     */
    lateinit var project: Project

    /**
     * Built by load() from the loaded project and the session id; most file and caption work is
     * delegated to it.
     */
    lateinit var projectFileManager: ProjectVideoEditor

    /**
     * Set at the start of prepare() and used there for the content resolver when sticker images
     * are decoded.
     */
    lateinit var appContext: Context

    /**
     * Guards closed and serializes project writes; kotlinx Mutex is not reentrant, so a task run
     * under it must not call withProjectLock again or it will wait on itself.
     */
    val mutex: Mutex = Mutex()

    /**
     * Becomes true only when projectFileManager.close() reports success, and load() sets it back
     * to false.
     */
    var closed: Boolean = false

    var recordVideoInfo: RecordVideoInfo = RecordVideoInfo()

    /**
     * Computed in prepare(): true when the parent record has a non-empty transcript and the
     * project's model type is not AR.
     */
    var hasSourceText: Boolean = false

    /**
     * Filled by prepare(): static clip arts are decoded into bitmaps here, while animated ones go
     * into animatedStickers.
     */
    val stickerBitmaps: HashMap<ClipArt, Bitmap> = HashMap()
    val animatedStickers: HashMap<ClipArt, FileImage> = HashMap()

    val preloadedData: Lazy<Any> = lazy(LazyValueFactory(1))
    /**
     * After an online loadFonts() the default font sits at index 0; offline, the list is kept and
     * the default is added only if the list is empty.
     */
    var fonts: MutableList<Font> = ArrayList()

    /**
     * Created on first access and cast to FontRepository in loadFonts(), so the repository is only
     * built once a font fetch is made while online.
     */
    val fontRepository: Lazy<Any> = lazy(LazyValueFactory(2))

    lateinit var settings: CaptionSettings
    /**
     * Posted from setCaptionTextSource() with settings.canEditCaptions(); captionEditable exposes
     * this same store.
     */
    val mutableCaptionEditable: MutableStateStore<Boolean> = MutableStateStore(false)
    val captionEditable: MutableStateStore<Boolean> = mutableCaptionEditable

    /**
     * Latest settings save; saveSettings() hands it to the next save task before replacing it.
     */
    var saveJob: Job? = null

    /**
     * Decoded once when the controller is built. An empty stored string skips decoding, and a
     * stored JSON null, a SerializationException or an IllegalArgumentException leaves decoded
     * null; in each of these cases the defaults of VideoEffectsSettings() are used.
     */
    val videoEffectsSettings: VideoEffectsSettings = run {
        val json = PreferenceStore.get(Constant.Key.VIDEO_EFFECTS_SETTINGS, "") as String
        var decoded: VideoEffectsSettings? = null
        if (json.length > 0) {
            try {
                decoded = JsonProvider.json.decodeFromString(VideoEffectsSettings.serializer().nullable, json)
            } catch (e: SerializationException) {
                Utils.logSerializationError(
                    Utils.concat("Failed to deserialize ", VideoEffectsSettings::class.java, " object from JSON >> ", json, " <<: "),
                    e,
                    LogTag.Util
                )
            } catch (e: IllegalArgumentException) {
                Utils.logArgumentError(
                    Utils.concat("Failed to deserialize ", VideoEffectsSettings::class.java, " object from JSON >> ", json, " <<: "),
                    e,
                    LogTag.Util
                )
            }
        }
        decoded ?: VideoEffectsSettings()
    }
    /**
     * Passed as the first argument of AudioPrepareTask in prepare().
     */
    val extraClips: ArrayList<Any> = ArrayList()
    /**
     * Set to SubtitleGenerating before background generation starts and to
     * SubtitleInitialized(true) after captions are loaded from the saved caption file.
     */
    val mutableSubtitleState: MutableStateStore<Any> = MutableStateStore()
    val subtitleState: MutableStateStore<Any> = mutableSubtitleState

    companion object {
        @JvmStatic
        fun toCaptionLines(caption: TrimmableCaption): List<CaptionLine> {
            return caption.lines.map { line ->
                val start = line.startMs()
                val phrases = line.phrases
                val lastPhrase = phrases.lastOrNull()
                val duration = (if (lastPhrase != null) lastPhrase.startMs + lastPhrase.durationMs else -1L)
                    .coerceAtLeast(line.startMs()) - line.startMs()
                val words = phrases.map { phrase ->
                    CaptionWord(phrase.text, phrase.displayText, phrase.startMs, phrase.durationMs)
                }
                CaptionLine(words, start, duration)
            }
        }

        @JvmStatic
        fun applyAsrScript(project: Project, result: AsrResult) {
            val timestamps = result.timestamps.toIntArray()
            project.scriptTimestamps = timestamps
            val script = project.script
            val text = result.text
            script.updateText(text)
            val dialog = ScriptDialog.fromText(text)
            dialog.timestamps = timestamps
            script.dialogs = mutableListOf(dialog)
        }
    }

    suspend fun loadTimelineConfig(): Any? {
        return projectFileManager.loadTimelineConfig()
    }

    /**
     * When offline, the current list is kept so a previous online load is not lost. When online,
     * the list is replaced by the fetched fonts, sorted if there is more than one, and the default
     * font is then put in front, so sorting never moves it.
     */
    suspend fun loadFonts(context: Context) {
        if (!NetworkMonitor.isConnected(context)) {
            if (fonts.isEmpty()) {
                fonts.add(Font.DEFAULT)
            }
            Logger.info(VideoPlayerViewModel.TAG, "Skip font list fetch: offline, keep [%d] fonts", fonts.size)
            return
        }
        val repository = fontRepository.value as FontRepository
        fonts = repository.fetchFonts().toMutableList()
        if (fonts.size > 1) {
            fonts.sortWith(FontComparators(29))
        }
        fonts.add(0, Font.DEFAULT)
        Logger.info(VideoPlayerViewModel.TAG, "Load [%d] fonts", fonts.size)
    }

    /**
     * Does nothing once captions are confirmed, so repeated calls do not queue extra saves.
     */
    fun confirmCaptions() {
        if (settings.captionsConfirmed) {
            return
        }
        settings = settings.copy(captionsConfirmed = true)
        saveSettings()
    }

    fun saveSettings() {
        // A snapshot is taken so that later changes to settings do not alter the values this save
        // writes.
        val current = settings
        val previousJob = saveJob
        saveJob = ApplicationScope.launch(block = ProjectTask(previousJob, this, current, 25))
    }

    fun projectDirectory(): File {
        val fileManager = projectFileManager
        // The id comes from the project the file manager was built with in load().
        return ProjectStore.projectDirectory(fileManager.project.id)
    }

    /**
     * Loads the timeline config and the track list from the file manager in two IO calls, one
     * after the other. It then merges the tracks with the repository's current captions and
     * publishes the result with the project duration.
     */
    suspend fun refreshTimeline() {
        val config = withContext(Dispatchers.IO, FileManagerTask(projectFileManager, 11)) as TimelineConfig
        val tracks = withContext(Dispatchers.IO, FileManagerTask(projectFileManager, 2)) as List<*>
        val repository = captionRepository
        val merged = TrackUtils.merge(tracks, repository.captions)
        repository.updateTimeline(PlayerTimeline(config, merged, durationMs()))
    }

    suspend fun saveCaptions() {
        // Runs under the project lock, so it is skipped once the controller is closed.
        withProjectLock(CaptionSaveTask(this, 0))
    }

    // Runs the block under the project lock unless the project has been closed.
    suspend fun withProjectLock(block: suspend () -> Unit) {
        mutex.withLock {
            if (!closed) {
                block()
            }
        }
    }

    /**
     * Renames the project's record first and then the parent record. If either record is missing,
     * the method stops without error, and only the parent record is synced after saving.
     */
    suspend fun renameRecords(name: String) {
        val record = ProjectStore.findVideoRecord(project.id) ?: return
        record.name = name
        ProjectStore.saveRecord(record, true)
        val parent = ProjectStore.findVideoRecord(record.parentId) ?: return
        parent.name = name
        ProjectStore.saveRecord(parent, true)
        ProjectStore.syncRecord(parent)
    }

    // Marks the project as modified and schedules a delayed save, once per pending save.
    fun scheduleSave() {
        val fileManager = projectFileManager
        // Calls made while a save is pending, or after the file manager is released, return here,
        // so a burst of edits leads to one save 5000 ms after the first edit in it.
        synchronized(fileManager.lock) {
            if (fileManager.released || fileManager.saveScheduled) {
                return
            }
            fileManager.project.updatedAt = Date()
            fileManager.saveScheduled = true
            // Any earlier pending save is cancelled before a new one is scheduled; the scheduler
            // returns the cancel handle that is kept for the next time.
            fileManager.cancelPendingSave?.invoke()
            fileManager.cancelPendingSave = null
            fileManager.cancelPendingSave = fileManager.scheduler.invoke(5000L, AutoSaveAction(16, fileManager))
        }
    }

    /**
     * Replaces the whole background list. A null item clears all backgrounds and leaves the aspect
     * ratio unchanged. Otherwise a single background covering indexes 0 to Int.MAX_VALUE is
     * created from either the remote URL or the local path, and the aspect ratio is forced to
     * 9:16.
     */
    fun setCanvasBackground(item: BackgroundItem?): CanvasBackground? {
        val backgrounds = ArrayList<CanvasBackground>()
        var background: CanvasBackground? = null
        if (item != null) {
            val created = CanvasBackground()
            created.name = ""
            created.itemId = item.id
            created.displayName = item.title
            if (item.isRemote()) {
                created.remoteUrl = item.remoteUrl()
            } else {
                created.localPath = item.localPath()
            }
            created.startIndex = 0
            created.endIndex = Int.MAX_VALUE
            backgrounds.add(created)
            project.aspectRatio = AspectRatio.AspectRatio_9_16
            background = created
        }
        project.canvasBackgrounds = backgrounds
        scheduleSave()
        return background
    }

    /**
     * Unlike confirmCaptions(), this saves even when the value does not change.
     */
    fun setCaptionsEnabled(enabled: Boolean) {
        settings = settings.copy(captionsEnabled = enabled)
        saveSettings()
    }

    override fun getProjectId(): Long {
        return project.id
    }

    suspend fun applyTimelineConfig(config: TimelineConfig) {
        // The config is applied under the lock first; the tracks of the timeline already published
        // are reused, and tracks are loaded from disk only when no timeline exists yet.
        withProjectLock(ProjectUpdateTask(this, config, 22))
        val repository = captionRepository
        val timeline = repository.timelineState.getValue() as PlayerTimeline?
        val tracks = timeline?.tracks
            ?: TrackUtils.merge(
                withContext(Dispatchers.IO, FileManagerTask(projectFileManager, 2)) as List<*>,
                repository.captions
            )
        repository.updateTimeline(PlayerTimeline(config, tracks, durationMs()))
    }

    /**
     * The parent's pending changes are merged before the parent is committed. The child is
     * committed afterwards, including when no parent project is found.
     */
    suspend fun syncParentProject(project: Project) {
        val parent = ProjectStore.loadProject(project.parentId)
        if (parent != null) {
            if (ProjectStore.hasPendingChanges(parent)) {
                ProjectStore.mergeProject(parent)
            }
            ProjectStore.commitProject(parent)
        }
        ProjectStore.commitProject(project)
    }

    override suspend fun updateTitles(list: List<*>) {
        withProjectLock(CaptionUpdateTask(this, list, 6))
    }

    override fun currentRecordVideoInfo(): RecordVideoInfo {
        return recordVideoInfo
    }

    override suspend fun updateSubtitles(list: List<*>) {
        withProjectLock(CaptionUpdateTask(this, list, 3))
    }

    fun setCaptionTextSource(source: CaptionTextSource, force: Boolean) {
        val key = source.key
        // This reads as (!force && a source is set) || same key. Without force, a source is stored
        // only when none is set yet; with force, it replaces a different source. For example, with
        // "script" stored, a call with ASR and force false returns here, while force true switches
        // to ASR.
        if (!force && settings.textSource != null || settings.textSource == key) {
            return
        }
        Logger.info(logTag, "caption text source: %s -> %s", settings.textSource, key)
        settings = settings.withTextSource(source)
        // postValue is used, so observers see the new editability asynchronously.
        mutableCaptionEditable.postValue(settings.canEditCaptions())
        saveSettings()
    }

    override suspend fun updateClipArts(list: List<*>) {
        withProjectLock(CaptionUpdateTask(this, list, 5))
    }

    // Detects the language of an imported project from its transcript when none is set yet.
    suspend fun resolveLanguage(text: String): ProjectLanguage? {
        // Detection runs only for an imported project that has no language yet and is given
        // non-empty text; otherwise the current value is returned as is.
        val current = language()
        if (!isImported() || current != null || text.length == 0) {
            return current
        }
        var resolved = current
        // The identify task's success and failure listeners are bridged into this coroutine with
        // suspendCoroutine.
        val detected = suspendCoroutine<ProjectLanguage?> { continuation ->
            val task = LanguageIdentifierProvider.client().identify(text)
            val onSuccess = SuccessListenerAdapter(20, ContinuationCallback(continuation, 0))
            task.addSuccessListener(DirectExecutor, onSuccess)
            task.addFailureListener(FailureResumer(continuation))
        }
        // English is the only detected value accepted; any other result leaves the language null
        // and nothing is saved.
        if (detected == ProjectLanguage.English) {
            resolved = ProjectLanguage.English
        }
        if (resolved != current) {
            LogHelper.logValue("backfill project language from asr: ", resolved?.code, logTag)
            project.languageCode = resolved?.code
            scheduleSave()
        }
        return resolved
    }

    suspend fun close(): Boolean {
        // Returns false when load() never ran. Returns true when the controller is already closed.
        // Otherwise it returns the file manager's own result, and a failed close leaves closed
        // false so close() can be tried again.
        if (!::project.isInitialized) {
            return false
        }
        return mutex.withLock {
            if (closed) {
                true
            } else {
                val result = projectFileManager.close()
                if (result) {
                    closed = true
                }
                result
            }
        }
    }

    suspend fun downloadFonts(project: Project, fonts: List<Font>) {
        // Also true for an empty list, so without a loaded font list no download happens and no
        // font name is reset.
        if (fonts.all { it.name == Font.DEFAULT.name }) {
            return
        }
        val usedFonts = ArrayList<Font>()
        // Subtitles and titles are checked the same way: a font name not found in the list is
        // reset to the default in the project itself, and each font that is found is collected
        // only once.
        for (subtitle in project.subtitles) {
            // Viewed as a Title so that the same fontName field is read and written as in the
            // titles loop.
            val title: Title = subtitle
            if (title.fontName != Font.DEFAULT.name) {
                val font = fonts.firstOrNull { it.name == title.fontName }
                if (font != null) {
                    if (!usedFonts.contains(font)) {
                        usedFonts.add(font)
                    }
                } else {
                    title.fontName = Font.DEFAULT.name
                }
            }
        }
        for (title in project.titles) {
            if (title.fontName != Font.DEFAULT.name) {
                val font = fonts.firstOrNull { it.name == title.fontName }
                if (font != null) {
                    if (!usedFonts.contains(font)) {
                        usedFonts.add(font)
                    }
                } else {
                    title.fontName = Font.DEFAULT.name
                }
            }
        }
        for (font in usedFonts) {
            val directory = File(StoragePaths.filesRoot(), "fonts")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, font.fileName)
            // A zero-length file counts as a failed earlier download and is fetched again.
            if (file.exists() && file.length() != 0L) {
                continue
            }
            FileDownloader.download(font.url, file)
        }
    }

    override suspend fun updateStyles(map: Map<*, *>) {
        withProjectLock(ProjectUpdateTask(this, map, 18))
    }

    fun aspectRatio(): AspectRatio {
        return project.aspectRatio
    }

    fun canvasBackground(): CanvasBackground? {
        return project.canvasBackgrounds?.firstOrNull()
    }

    fun styleName(): String {
        return project.styleName
    }

    fun durationMs(): Long {
        return project.durationMs
    }

    fun language(): ProjectLanguage? {
        return project.language()
    }

    fun modelType(): ProjectModelResponse.Type {
        return project.modelType
    }

    /**
     * The base is 20 characters for English and 13 for any other language or none, scaled only for
     * landscape ratios. For example, English at 1.7778 gives floor(35.56) = 35 and other languages
     * give floor(23.11) = 23, while ratios at or below 1 keep the base. The ratio comes from the
     * canvas or from the recorded video, depending on useCanvasRatio.
     */
    fun maxLineLength(language: ProjectLanguage?, useCanvasRatio: Boolean): Int {
        val ratio = if (useCanvasRatio) {
            aspectRatio().value
        } else {
            recordVideoInfo.aspectRatio()
        }
        val base = when (language) {
            ProjectLanguage.English -> 20
            else -> 13
        }
        if (ratio > 1.0f) {
            return floor(base * ratio).toInt()
        }
        return base
    }

    override suspend fun updateWatermark(selection: WatermarkSelection) {
        withProjectLock(ProjectUpdateTask(this, selection, 21))
    }

    suspend fun applyAsrResult(result: AsrResult) {
        // Throws IllegalArgumentException when the result has no sentences, before any state is
        // changed.
        val sentences = requireNotNull(result.sentences) { "asr result has no sentences" }
        val fileManager = projectFileManager
        val scriptText = project.script.rawText
        val titles = project.titles
        val subtitles = project.subtitles
        val language = project.language() ?: ProjectLanguage.Default
        val presets = EffectPresets.all()
        val denoise = videoEffectsSettings.denoiseEnabled
        val enhance = videoEffectsSettings.enhanceEnabled
        val level = VideoPlayerViewModel.VideoNoiseReductionLevel.fromValue(recordVideoInfo.noiseReductionValue)
        withContext(
            Dispatchers.IO,
            AudioPrepareTask(presets, fileManager, titles, scriptText, subtitles, level, denoise, enhance, language)
        )
        // The script and language are updated before the captions are built, so maxLineLength and
        // buildCaptions use the language detected from this result.
        applyAsrScript(project, result)
        val detected = resolveLanguage(result.text)
        // Each write takes the lock on its own, so a close() between steps drops only the later
        // writes.
        withProjectLock(CaptionUpdateTask(this, sentences, 0))
        val lines = SharedStateHolder2.buildLines(project.id, sentences.toTypedArray())
        val maxLength = maxLineLength(detected, videoEffectsSettings.followCanvasRatio)
        val captions = captionRepository.buildCaptions(lines, durationMs(), detected, maxLength)
        withProjectLock(CaptionUpdateTask(this, captions, 1))
        withProjectLock(CaptionRefreshTask(this))
        // Schedules the project save and then saves the captions right away.
        scheduleSave()
        saveCaptions()
    }

    /**
     * Requires load() to have run. It prepares audio on IO, loads settings and applies them on
     * Main, decodes stickers, downloads fonts and repairs backgrounds. It writes the project back
     * under the lock only when a background field changed.
     */
    suspend fun prepare(
        context: Context,
        blurEnabled: Boolean,
        backgroundItems: List<BackgroundItem>?,
        defaultBackgroundIndex: Int
    ) {
        appContext = context.applicationContext
        val fileManager = projectFileManager
        val scriptText = project.script.rawText
        val titles = project.titles
        val subtitles = project.subtitles
        val language = project.language() ?: ProjectLanguage.Default
        val effects = videoEffectsSettings
        val denoise = effects.denoiseEnabled
        val enhance = effects.enhanceEnabled
        val level = VideoPlayerViewModel.VideoNoiseReductionLevel.fromValue(recordVideoInfo.noiseReductionValue)
        withContext(
            Dispatchers.IO,
            AudioPrepareTask(extraClips, fileManager, titles, scriptText, subtitles, level, denoise, enhance, language)
        )
        withContext(Dispatchers.IO, ProjectTask(projectFileManager, 15))
        val loadedSettings = projectFileManager.loadSettings()
        // True only when the saved settings have no caption text source but a caption file exists
        // in the project's storage directory.
        val hasCachedCaptions = loadedSettings.captionTextSource() == null &&
            CaptionFileReader.read(ProjectStore.storageRoot() + "/" + project.id) != null
        withContext(Dispatchers.Main, SettingsApplyTask(this, loadedSettings, hasCachedCaptions))

        val current = project
        val record = ProjectStore.findVideoRecord(current.parentId)
        val hasTranscript = record != null && !record.transcript.isNullOrEmpty()
        hasSourceText = hasTranscript && current.modelType != ProjectModelResponse.Type.AR

        // Only clip arts with a positive endIndex and a local file are decoded. A static image
        // that fails to decode is logged and left out, and an animated one is kept only when its
        // file exists and AssetDecoder returns an image.
        for (art in current.clipArts.filter { it.endIndex > 0 }) {
            val file = art.localFile.value
            if (file != null) {
                Logger.info(logTag, "Creating asset: %s", art)
                if (art.isStaticImage.value) {
                    val uri = Uri.fromFile(file)
                    val bitmap: Bitmap? = try {
                        val source = ImageDecoder.createSource(appContext.contentResolver, uri)
                        ImageDecoder.decodeBitmap(source, BitmapDecodeListener())
                    } catch (e: Exception) {
                        Logger.warn(LogTag.Util, "decode image error %s", e.toString())
                        null
                    }
                    if (bitmap != null) {
                        stickerBitmaps[art] = bitmap
                    }
                } else {
                    val animatedFile = art.localFile.value?.takeIf { it.exists() }
                    val image = if (animatedFile != null) AssetDecoder.decode(animatedFile) else null
                    if (image != null) {
                        animatedStickers[art] = image
                    } else {
                        Logger.warn(logTag, "Unsupported asset format: %s", art)
                    }
                }
            }
        }

        // Collects whether any background change needs to be written back to the project.
        var changed = false
        // Uses the current fonts list, so loadFonts() needs to have run for the fonts in use to be
        // kept and downloaded.
        downloadFonts(current, fonts)

        var backgroundChanged = false
        val backgrounds = project.canvasBackgrounds
        if (backgrounds != null) {
            for (background in backgrounds) {
                val localPath = background.localPath
                val itemId = background.itemId
                // Refreshes the remote URL from the remote item with the same id; a missing match
                // leaves the stored URL unchanged.
                if (!itemId.isNullOrEmpty()) {
                    val match = backgroundItems.orEmpty()
                        .filter { it.isRemote() }
                        .firstOrNull { it.id == background.itemId }
                    val url = match?.remoteUrl()
                    if (background.remoteUrl != url && url != null) {
                        background.remoteUrl = url
                        backgroundChanged = true
                    }
                }
                val remoteUrl = background.remoteUrl
                // Fall back to the default background when neither a remote url nor a usable local file exists.
                if (remoteUrl.isNullOrEmpty() &&
                    (localPath == null || localPath.isBlank() || !Utils.fileExists(localPath))
                ) {
                    background.localPath = null
                    // If backgroundItems is null or the index is out of range, the fallback is
                    // null and the background ends up with no id, name or URL, but is still
                    // counted as changed.
                    val fallback = backgroundItems?.getOrNull(defaultBackgroundIndex)
                    background.itemId = fallback?.id
                    background.displayName = fallback?.name
                    background.remoteUrl = fallback?.remoteUrl()
                    backgroundChanged = true
                }
                Logger.debug(
                    LogTag.Player,
                    "canvas background remote url " + background.remoteUrl + " local path " + background.localPath
                )
            }
        }
        if (backgroundChanged) {
            changed = true
        }
        val currentBackgrounds = current.canvasBackgrounds
        if (currentBackgrounds != null) {
            for (background in currentBackgrounds) {
                // Every background is made to match the blurEnabled value passed in.
                if (background.blurEnabled != blurEnabled) {
                    background.blurEnabled = blurEnabled
                    changed = true
                }
            }
        }
        // The parent is synced before the lock write below, so the commit sees the state from
        // before that write.
        if (project.hasParent()) {
            syncParentProject(current)
        }
        if (changed) {
            withProjectLock(ProjectUpdateTask(this, current, 14))
        }
    }

    /**
     * Returns true only when caption generation is started in the background. In the other
     * branches, onResult is called before the method returns false. The saved caption file is read
     * and published before the timeline is refreshed.
     */
    suspend fun initSubtitles(
        scope: CoroutineScope,
        onCancel: () -> Unit,
        onResult: (List<CaptionTrack>, String?, String?, String?) -> Unit
    ): Boolean {
        val projectId = project.id
        val duration = durationMs()
        val repository = captionRepository
        val savedCaptions = CaptionFileReader.read(ProjectStore.storageRoot() + "/" + projectId)?.toList()
        repository.captions = savedCaptions
        if (savedCaptions != null) {
            repository.layoutState.setValue(repository.layoutBuilder.build(duration, savedCaptions))
        }
        val hasCaptions = repository.captions != null
        refreshTimeline()

        if (!hasCaptions) {
            // An imported project whose source is SCRIPT reuses the script captions it carries.
            if (isImported() && settings.captionTextSource() == CaptionTextSource.SCRIPT) {
                Logger.debug(logTag, "init video subtitle from carried script captions")
                initSubtitlesFromScriptCaptions(onResult)
                return false
            }
            if (!isImported()) {
                Logger.debug(logTag, "init video subtitle from script")
                setCaptionTextSource(CaptionTextSources.resolve(project, false), false)
                val current = project
                val maxDuration: Long? = recordVideoInfo.durationMs
                val script = current.script
                val text = script.text

                // Split each dialog into sentence segments carrying their character timestamps.
                val segments = ArrayList<ScriptSegment>()
                for (dialog in script.dialogs) {
                    // The dialog's endIndex is inclusive, hence the +1.
                    val dialogText = text.substring(dialog.startIndex, dialog.endIndex + 1)
                    // Empty parts appear where delimiters are adjacent or where the text starts
                    // with one; before any text they are counted in leadingEmpty, and later each
                    // one adds one more character to the previous segment.
                    val parts = Subtitle.SENTENCE_DELIMITER.split(dialogText, 0)
                    val startIndex = dialog.startIndex
                    val size = parts.size
                    var offset = 0
                    var leadingEmpty = 0
                    for (index in 0 until size) {
                        val part = parts[index]
                        // offset is the position in dialogText just past the delimiter that was
                        // last taken in, so an empty part here adds one more character to the
                        // previous segment.
                        if (part.length == 0) {
                            if (offset == 0) {
                                leadingEmpty++
                            } else if (index != parts.size - 1) {
                                val last = segments.last()
                                offset++
                                val end = startIndex + offset
                                last.end = end - 1
                                last.text = text.substring(last.start, end)
                                last.timestamps = IntArray(last.end - last.start + 1)
                                dialog.timestamps.copyInto(
                                    last.timestamps, 0, last.start - startIndex, last.end + 1 - startIndex
                                )
                            }
                        } else {
                            // The chunk is capped at Int.MAX_VALUE, so the loop runs once and
                            // leadingEmpty widens the first segment back to position 0, for
                            // example ".Hi" from ".Hi." with a one-character delimiter.
                            var remaining = part.length
                            var position = offset
                            while (remaining > 0) {
                                val segment = ScriptSegment()
                                segment.text = ""
                                segment.timestamps = IntArray(0)
                                segment.end = Int.MAX_VALUE
                                var chunk = remaining.coerceAtMost(Int.MAX_VALUE)
                                if (leadingEmpty > 0) {
                                    chunk += leadingEmpty
                                    leadingEmpty = 0
                                }
                                val chunkEnd = position + chunk
                                segment.text = dialogText.substring(position, chunkEnd)
                                segment.start = startIndex + position
                                segment.end = startIndex + chunkEnd - 1
                                segment.timestamps = IntArray(segment.end - segment.start + 1)
                                dialog.timestamps.copyInto(
                                    segment.timestamps, 0, segment.start - startIndex, segment.end + 1 - startIndex
                                )
                                segments.add(segment)
                                remaining -= Int.MAX_VALUE
                                position = chunkEnd
                            }
                            // The segment is extended by the delimiter that follows it. With "Hi.
                            // Yo" split on ".", "Hi" becomes "Hi." covering 0..2; " Yo" then gets
                            // offset 7, which is past length 6, so offset falls back to 6 and the
                            // segment stays " Yo".
                            offset = position + 1
                            if (offset <= dialogText.length) {
                                val last = segments.last()
                                val end = startIndex + offset
                                last.end = end - 1
                                last.text = text.substring(last.start, end)
                                last.timestamps = IntArray(last.end - last.start + 1)
                                dialog.timestamps.copyInto(
                                    last.timestamps, 0, last.start - startIndex, last.end + 1 - startIndex
                                )
                            } else {
                                offset = position
                            }
                        }
                    }
                }

                // Each new subtitle copies the style of the project's first existing subtitle,
                // when there is one.
                val template = current.subtitles.firstOrNull()
                val maxLength = maxLineLength(current.language(), videoEffectsSettings.followCanvasRatio)
                // Subtitles starting after the recorded video's duration are hidden; with no
                // duration, any start of zero or more is allowed.
                val limit = maxDuration ?: Long.MAX_VALUE
                val subtitles = ArrayList<Subtitle>()
                val segmentor = AlignmentNativeBridge.nativeCreateTextToLineSegmentor(true)
                for (segment in segments) {
                    // The native segmentor returns the start offset of each line within the
                    // segment text; a segment with a null result produces no subtitles.
                    val lineStarts = AlignmentNativeBridge.nativeSegmentTextToLine(segmentor, segment.text, maxLength)
                    if (lineStarts != null) {
                        var lineIndex = 0
                        for (lineStart in lineStarts) {
                            val nextIndex = lineIndex + 1
                            val subtitle = Subtitle()
                            if (template != null) {
                                subtitle.textColor = template.textColor
                                subtitle.strokeColor = template.strokeColor
                                subtitle.fontSize = template.fontSize
                                subtitle.alignment = template.alignment
                                subtitle.styleName = template.styleName
                                subtitle.fontName = template.fontName
                                subtitle.bold = template.bold
                                subtitle.applyStyleRanges(template.styleRanges)
                                subtitle.shadowColor = template.shadowColor
                                subtitle.opacity = template.opacity
                                subtitle.letterSpacing = template.letterSpacing
                            }
                            // A line ends one character before the next line's start, or at the
                            // end of the segment for the last line.
                            var lineEnd = if (lineIndex == lineStarts.size - 1) {
                                segment.text.length
                            } else {
                                lineStarts[nextIndex]
                            }
                            lineEnd--
                            subtitle.text = segment.text.substring(lineStart, lineEnd + 1)
                            val segmentStart = segment.start
                            subtitle.startIndex = lineStart + segmentStart
                            subtitle.endIndex = segmentStart + lineEnd
                            val timestamps = segment.timestamps
                            // First positive timestamp from the line start on.
                            var startMs: Int
                            // When the line starts past the timestamp array, the last timestamp is
                            // used; when no positive timestamp follows, the start is -1 and the
                            // line becomes invisible.
                            if (lineStart < timestamps.size) {
                                var cursor = lineStart
                                while (true) {
                                    if (cursor >= timestamps.size) {
                                        startMs = -1
                                        break
                                    }
                                    startMs = timestamps[cursor]
                                    if (startMs > 0) {
                                        break
                                    }
                                    cursor++
                                }
                            } else {
                                startMs = timestamps.last()
                            }
                            subtitle.startMs = startMs
                            var durationMs = -1
                            if (subtitle.endIndex != Int.MAX_VALUE) {
                                // The line lasts until the timestamp at its last character, plus
                                // an 800 ms tail; a start at 1200 and an end timestamp at 2500
                                // give 2100.
                                durationMs = TimestampUtils.timestampAt(lineEnd, segment.timestamps) - startMs + 800
                            }
                            subtitle.durationMs = durationMs
                            if (subtitle.startMs >= 0) {
                                val previous = subtitles.lastOrNull { it.visible }
                                if (previous != null) {
                                    // The previous visible line is shortened so it ends by this
                                    // line's start; with 1000 + 2100 followed by a start at 2500,
                                    // it becomes 1500.
                                    previous.durationMs = previous.durationMs.coerceAtMost(subtitle.startMs - previous.startMs)
                                }
                            }
                            val start = subtitle.startMs.toLong()
                            subtitle.visible = start in 0L..limit
                            subtitles.add(subtitle)
                            lineIndex = nextIndex
                        }
                    }
                }

                // Hidden lines are built but then left out; only visible ones are split into words
                // and become tracks.
                val visibleSubtitles = subtitles.filter { it.visible }
                val tracks = visibleSubtitles.map { subtitle ->
                    val wordLanguage = language() ?: ProjectLanguage.Default
                    val words = WordSplitter.split(subtitle.text, subtitle.startMs, subtitle.durationMs, wordLanguage)
                        .toMutableList()
                    val trackLanguage = language() ?: ProjectLanguage.Default
                    CaptionTrack(words, trackLanguage)
                }
                val result = validateCaptions() as ValidationResult
                val firstError = result.errors?.values?.flatten()?.firstOrNull()?.message
                // The locally built captions have no template, so the template id and name passed
                // to onResult are null.
                onResult(tracks, null, null, firstError)
                return false
            }
            // Any other imported project starts background generation on IO, after the state has
            // been set to generating.
            mutableSubtitleState.setValue(SubtitleGenerating())
            scope.launch(Dispatchers.IO, block = SubtitleGenerateTask(this, onResult))
            return true
        }
        Logger.debug(logTag, "init video subtitle from captions")
        // With force false, ASR is stored only when no text source is set yet.
        setCaptionTextSource(CaptionTextSource.ASR, false)
        initSubtitlesFromScriptCaptions(onResult)
        mutableSubtitleState.setValue(SubtitleInitialized(true))
        return false
    }

    fun isImported(): Boolean {
        return project.isImported()
    }

    /**
     * Returns false when no project is loaded; the query is limited to one row because only the
     * existence of a video file matters.
     */
    fun hasVideoFile(context: QueryContext): Boolean {
        if (::project.isInitialized) {
            val projectId = project.id
            val query = DatabaseProvider.get()
                .boxFor(VideoFile::class)
                .query(VideoFileProperties.projectId.equal(projectId))
            query.limit = 1L
            if (query.findFirst(context.handle) != null) {
                return true
            }
        }
        return false
    }

    suspend fun restoreDraft(): Any? {
        return projectFileManager.restoreDraft()
    }

    suspend fun preparePlayback(): Any? {
        return projectFileManager.preparePlayback()
    }

    override suspend fun updateCanvasBackgrounds(list: List<*>) {
        withProjectLock(CaptionUpdateTask(this, list, 4))
    }

    /**
     * Each script caption becomes a track that keeps its template, position, color, size and bold
     * values. The first caption's template id and name are reported, and both are null when the
     * list is empty.
     */
    suspend fun initSubtitlesFromScriptCaptions(onResult: (List<CaptionTrack>, String?, String?, String?) -> Unit) {
        val captions = withContext(Dispatchers.IO, FileManagerTask(projectFileManager, 4)) as List<ScriptCaption>
        val language = language() ?: ProjectLanguage.Default
        val tracks = captions.map { caption ->
            CaptionTrack(
                caption.words.toMutableList(),
                language,
                caption.templateId,
                caption.templateName,
                caption.position,
                caption.color,
                caption.size,
                caption.bold
            )
        }
        val result = validateCaptions() as ValidationResult
        val firstError = result.errors?.values?.flatten()?.firstOrNull()?.message
        onResult(tracks, captions.firstOrNull()?.templateId, captions.firstOrNull()?.templateName, firstError)
    }

    /**
     * closed is cleared under the lock before loading, so a missing project still leaves the
     * controller reopened while the IllegalArgumentException ("Project not found") propagates.
     * recordVideoInfo falls back to a new RecordVideoInfo() when none is stored.
     */
    suspend fun load(projectId: Long, sessionId: Long) {
        mutex.withLock {
            closed = false
        }
        val loaded = requireNotNull(ProjectStore.loadProject(projectId)) { "Project not found" }
        project = loaded
        recordVideoInfo = ProjectStore.loadRecordVideoInfo(projectId) ?: RecordVideoInfo()
        projectFileManager = ProjectVideoEditor(project, sessionId)
    }

    suspend fun exportDraft(): Any? {
        return projectFileManager.exportDraft()
    }

    /**
     * Callers cast the result to ValidationResult and report only the first error message.
     */
    suspend fun validateCaptions(): Any? {
        return projectFileManager.validateCaptions()
    }

    suspend fun clearCache(): Any? {
        return projectFileManager.clearCache()
    }

    suspend fun restoreBackup(): Any? {
        return projectFileManager.restoreBackup()
    }
}
