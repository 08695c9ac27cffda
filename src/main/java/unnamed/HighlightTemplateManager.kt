/*
 * Keeps an in-memory map of highlight text styles keyed by id, publishes it through state stores,
 * and saves it per project through TeditProjectStore. loadTemplates must run first: it records the
 * project number and id that the save and download paths read, posts the built-in styles, and
 * replaces the map with the stored styles. putTemplate and the create methods copy the map under
 * templatesLock, post the copy and queue a save. Queued saves chain on the previous job, so they
 * run in order. startSync returns a job that waits for the saves queued so far.
 */
package unnamed

import com.rennovel.vlogger.android.entity.SubtitleStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class HighlightTemplateManager {
    private val repository = TeditProjectStore()
    private val scope = ApplicationScope.scope
    private var kmpProjectNumber: Long = 0
    /**
     * Set only by loadTemplates. The schedule methods check isInitialized, but
     * fetchDownloadedTemplates reads it directly, so calling that method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kmpTeditProjectId: String

    private val _templates = MutableStateStore<Map<String, TextStyle2>>()
    val templates: MutableStateStore<Map<String, TextStyle2>> = _templates

    private val templateCache = MutableStateStore<Map<String, TextStyle2>>()

    private val templatesLock = Any()

    /**
     * Replaced as a whole and never changed in place, so a reference read under templatesLock
     * stays a stable snapshot after the lock is released.
     */
    private var templatesById: Map<String, TextStyle2> = emptyMap()

    private var remoteSyncJob: Job? = null

    private val jobLock = Any()

    private var localSyncJob: Job? = null

    private val syncLock = Any()

    private val active = AtomicBoolean(true)

    fun getTemplate(id: String): TextStyle2? = synchronized(templatesLock) { templatesById[id] }

    fun putTemplate(id: String, style: TextStyle2) {
        // Copies the map, adds or overwrites the entry and swaps the copy in, all under the lock,
        // so concurrent puts never lose each other's entries.
        val snapshot = synchronized(templatesLock) {
            templatesById.toMutableMap().also { it[id] = style }.also { templatesById = it }
        }
        _templates.postValue(snapshot)
        scheduleRemoteSave()
    }

    fun createUserTemplate(): TextStyle2 {
        // Each call makes a fresh random id, so repeated calls add new entries rather than
        // overwrite one.
        val id = Uuid.random().toString()
        val model = TextStyle2(
            id = id,
            fontName = FontConstants.defaultResponse.name,
            fontSize = 20,
            textColors = listOf("#FFFFFFFF"),
            stroke = TextStroke(true, "#FF000000", 1.5f, null, 0.0f),
            shadow = null
        )
        putTemplate(id, model)
        return model
    }

    fun createDefaultTemplate(): TextStyle2 {
        val id = Uuid.random().toString()
        val model = TextStyle2(
            id = id,
            fontName = "4_ruizizhenyan",
            fontSize = 20,
            textColors = listOf("#FFFAE14B"),
            stroke = TextStroke(true, "#FF000000", 1.5f, null, 0.0f),
            shadow = null
        )
        putTemplate(id, model)
        return model
    }

    suspend fun loadTemplates(kmpProjectNumber: Long, teditProjectId: String): Map<String, TextStyle2> {
        this.kmpProjectNumber = kmpProjectNumber
        this.kmpTeditProjectId = teditProjectId

        // Maps each bundled subtitle style to a TextStyle2. highlightTemplate publishes this list,
        // which is kept apart from the per-project map.
        val styles: List<SubtitleStyle> = subtitleStyles()
        val loaded = styles.map { it.toTextStyle() }
        // Fails when the built-in style "07" is not present
        loaded.first { it.id == "07" }

        withContext(Dispatchers.Main) {
            highlightTemplateState.postValue(loaded)
        }

        withContext(Dispatchers.Main) {
            templateCache.postValue(emptyMap())
        }

        // Runs after the two fields above are set, because it reads them to find the downloaded
        // styles file.
        fetchDownloadedTemplates()

        val merged = repository.loadStyles(kmpProjectNumber, teditProjectId)
        // The stored styles replace the whole map, which drops any entries put before loading.
        synchronized(templatesLock) { templatesById = merged }
        withContext(Dispatchers.Main) {
            _templates.postValue(merged)
        }
        return merged
    }

    suspend fun fetchDownloadedTemplates() {
        val styles = repository.loadAdvancedStylesFile(kmpProjectNumber, kmpTeditProjectId)
        synchronized(downloadLock) { this.downloadedTemplates = styles }
        withContext(Dispatchers.Main) {
            downloadedTemplatesState.postValue(styles)
        }
    }

    private val downloadLock = Any()

    private var downloadedTemplates: Map<String, TextStyle2> = emptyMap()

    fun snapshotDownloadedTemplates(): Map<String, TextStyle2> = synchronized(downloadLock) { downloadedTemplates.toMap() }

    fun scheduleLocalSave() {
        // Without a loaded project there is nothing to save to, so puts made before loadTemplates
        // stay in memory only.
        if (!active.get() || !::kmpTeditProjectId.isInitialized) return
        val projectId = kmpTeditProjectId
        val projectNumber = kmpProjectNumber
        val styles = synchronized(templatesLock) { templatesById }
        synchronized(syncLock) {
            val previous = localSyncJob
            // Each job waits for the one it replaces, so saves of older snapshots finish before
            // newer ones and the last write wins.
            localSyncJob = scope.launch {
                previous?.join()
                repository.saveStyles(
                    kmpProjectNumber = projectNumber,
                    teditProjectId = projectId,
                    styles = styles
                )
            }
        }
    }

    fun scheduleRemoteSave() {
        if (!active.get() || !::kmpTeditProjectId.isInitialized) return
        val projectId = kmpTeditProjectId
        val projectNumber = kmpProjectNumber
        val styles = synchronized(templatesLock) { templatesById }
        synchronized(jobLock) {
            val previous = remoteSyncJob
            remoteSyncJob = scope.launch {
                previous?.join()
                repository.saveStyles(
                    kmpProjectNumber = projectNumber,
                    teditProjectId = projectId,
                    styles = styles
                )
            }
        }
    }

    fun startSync(): Job {
        val remoteJob: Job?
        synchronized(jobLock) {
            // Captures only the jobs present now. The returned job does not wait for saves
            // scheduled after this call.
            remoteJob = remoteSyncJob
        }
        val localJob: Job?
        synchronized(syncLock) {
            localJob = localSyncJob
        }
        return scope.launch {
            remoteJob?.join()
            localJob?.join()
        }
    }

    private val highlightTemplateState = MutableStateStore<List<TextStyle2>>()
    val highlightTemplate: MutableStateStore<List<TextStyle2>> = highlightTemplateState

    private val userTemplatesState = MutableStateStore<List<HighlightStyleTemplate>>()
    val userTemplates: MutableStateStore<List<HighlightStyleTemplate>> = userTemplatesState

    private val downloadedTemplatesState = MutableStateStore<Map<String, TextStyle2>>(emptyMap())

    fun saveUserTemplates() {
        try {
            // When no user templates have been posted, the elvis return exits before encoding.
            // Encoding or write errors are logged, not thrown.
            val json = PackagingRepositoryProvider.json.encodeToString(
                ListSerializer(HighlightStyleTemplate.serializer()),
                userTemplatesState.value ?: return
            )
            Logger.d(LogCategory.App, "saveUserTemplates json: $json")
            PhotoFlowDetailDataFile.putString("user_highlight_templates", json)
        } catch (e: Exception) {
            Logger.e(LogCategory.App, "Failed to save user templates: $e")
        }
    }
}
