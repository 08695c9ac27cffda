/*
 * Edits a Project's denoise strength and original audio volume and keeps its saved record in step
 * with edits. Both settings live in a Video that the first accessor to need it loads from the
 * store, and every setter writes the whole Video back. Saves run through syncProject while the
 * Mutex is held and are skipped once stopped is set. The monitor guards needsSave and onCancel
 * with plain synchronized blocks, which cannot suspend. saveProjectOnce stops further saves, then
 * deletes the KMP working directory and reports the project id exactly once.
 */
package unnamed

import com.rennovel.vlogger.android.clip.entity.asr.Sentence
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.tedit.DenoiseStrength
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Editor for a [Project] backed by its KMP document in [TeditProjectStore].
 * Denoise strength and original audio volume are saved directly into the store.
 */
class ProjectVideoEditor(
  private val project: Project,
  private val projectUserId: Long = AuthManager.currentUser?.userId!!.toLong(),
) : TemplateRepository2 {
  private val json = AssetUtils.createJson {}
  private val cacheDir = AppFolders.internalFolder.resolve("${ProjectSync.projectsRoot}/${project.projectId}")
  private val dao by lazy { DatabaseProvider.create().projectDao() }
  /**
   * Cached after the first load by any getter or setter; later calls reuse it, so a change made to
   * the store by other code is not seen here.
   */
  private lateinit var video: Video
  private val store = TeditProjectStore()
  private val dispatcher = DefaultDispatchers.default
  private val transformer = ProjectAutoSaveScheduler
  private val onProjectReady: suspend (Project) -> Unit = {}
  private val onProjectIdResolved: suspend (Long) -> Unit = {}
  /**
   * Once true, saveProject, applySubtitles and flushPendingSaveNow return without saving; only
   * saveProjectOnce and stop set it.
   */
  @Volatile
  private var stopped = false
  @Volatile
  private var needsSave = false
  /**
   * Read and written only while holding lock, so the cleanup in saveProjectOnce runs once even
   * when it is called more than once.
   */
  private var done = false
  private var onCancel: (() -> Unit)? = null
  private var saveJob: Job? = null
  private val lock = Mutex()
  private val monitor = Any()

  override suspend fun fetchLatestItems(request: List<Template.Item>) = withContext(Dispatchers.IO) {
    request.forEach { item ->
      ResourceStore.templatePath(item.template, ResourceStore.ResourceType.TEMPLATE)
    }
  }

  override suspend fun fetchItemDetails(itemConfig: List<Template.Item>) = withContext(Dispatchers.IO) {
    itemConfig.forEach { item ->
      ResourceStore.storeRoot(ResourceStore.ResourceType.TEMPLATE)
    }
  }

  override suspend fun deleteItems(project0: List<ResFile>) = withContext(Dispatchers.IO) {
    saveProject(project, false)
  }

  override suspend fun saveItems(project0: List<ResFile>) = withContext(Dispatchers.IO) {
    saveItemMap(emptyMap())
  }

  /**
   * Only Remote info loads anything: nextProject gets the converted sentences from the loaded
   * document's media, and bindings gets the converted sentences read from the same KMP file.
   */
  override suspend fun fetchItemById(projectId0: TemplateInfo) = withContext(Dispatchers.IO) {
    when (projectId0) {
      is TemplateInfo.Remote -> {
        val uri = projectId0.kmpFile
        val sentences = convertSentences(store.load(projectUserId, uri, json = json).media.sentences)
        project.nextProject = sentences
        project.bindings = convertSentences(store.kmpSentences(uri, json = json))
      }
      else -> Unit
    }
  }

  override suspend fun saveItemMap(layers: Map<Long, AssembleResult>) = withContext(Dispatchers.IO) {
    ProjectSync.update(project) { this.layers = LayerListConverter().fromMap(layers) }
  }

  /**
   * Throws NullPointerException when the project has no voiceId, so callers need a KMP-backed
   * project.
   */
  fun requireKmpId(): String = this@ProjectVideoEditor.project.voiceId!!

  suspend fun initialize() = withContext(Dispatchers.IO) {
    if (project.isAsset()) {
      fetchItemById(TemplateInfo.Kmp(audioTrack = project.sources.firstOrNull(), videoFileName = project.path))
    }
  }

  suspend fun getVideoTrack(): DenoiseStrength {
    if (!::video.isInitialized) {
      video = store.loadVideo(projectUserId, requireKmpId())
    }
    return video.denoiseStrength
  }

  /**
   * With no voiceId it returns 100 and loads nothing. A stored value is clamped to 0..200, so 250
   * reads as 200.
   */
  suspend fun getVolume(): Int {
    val projectId = this@ProjectVideoEditor.project.voiceId
    if (projectId == null) return 100
    if (!::video.isInitialized) {
      video = store.loadVideo(projectUserId, projectId)
    }
    return video.originalAudioVolumePercent.coerceIn(0, 200)
  }

  /**
   * Needs a voiceId. The in-memory Video is replaced before saving, so a failed save still leaves
   * the new strength in memory.
   */
  suspend fun setDenoiseStrength(value: DenoiseStrength) {
    if (!::video.isInitialized) {
      video = store.loadVideo(projectUserId, requireKmpId())
    }
    video = video.copy(denoiseStrength = value)
    store.saveVideo(projectUserId, requireKmpId(), value = video)
  }

  /**
   * The value is clamped before storing, so -20 is saved as 0. Without a KMP id nothing is loaded
   * or saved.
   */
  suspend fun setVolume(value: Int) {
    val projectId = project.voiceId
    if (projectId == null) {
      log(LogCategory.Project, "skip saving original audio volume: project has no KMP id")
      return
    }
    if (!::video.isInitialized) {
      video = store.loadVideo(projectUserId, projectId)
    }
    video = video.copy(
      originalAudioVolumePercent = value.coerceIn(0, 200),
    )
    store.saveVideo(projectUserId, projectId, value = video)
  }

  /**
   * The flags are changed under the monitor, but the join happens outside it because join
   * suspends. The method always returns true, including on repeat calls that skip the cleanup.
   */
  suspend fun saveProjectOnce(): Boolean {
    val job = synchronized<Job?>(monitor) {
      stopped = true
      needsSave = false
      onCancel?.invoke()
      onCancel = null
      saveJob
    }
    job?.join()
    return lock.withLock {
      if (!done) {
        val kmpId = project.voiceId
        if (kmpId != null) {
          // Remove the project's KMP working directory
          val dir = CameraLauncher.parseUri(store.projectDir(projectUserId, kmpId))
          if (CopyOptions.exists(dir)) {
            CopyOptions.delete(dir)
          }
        }
        onProjectIdResolved(project.projectId)
        done = true
      }
      true
    }
  }

  /**
   * The subtitles are written to the project record before the lock is taken, even when stopped is
   * set. A full sync follows only when there is no KMP id.
   */
  suspend fun applySubtitles(project: ArrayList<Sentence>) = withContext(Dispatchers.IO) {
    ProjectSync.update(this@ProjectVideoEditor.project) { this.asms = SentenceListConverter().fromMap(project) }
    val projectId = this@ProjectVideoEditor.project.voiceId
    lock.withLock {
      if (stopped) return@withLock
      if (projectId == null) {
        syncProject(this@ProjectVideoEditor.project, false, false)
        return@withLock
      }
      log(LogCategory.Project, "update subtitles without reloading live KMP project: $projectId")
    }
  }

  suspend fun flush() = withContext(Dispatchers.IO) {
    flushPendingSaveNow()
  }

  suspend fun release() = withContext(Dispatchers.IO) {
    saveProjectOnce()
  }

  suspend fun pause() = withContext(Dispatchers.IO) {
    synchronized(monitor) {
      onCancel?.invoke()
      onCancel = null
    }
  }

  /**
   * Marks a save as pending, so the next flushPendingSaveNow will sync.
   */
  suspend fun resume() = withContext(Dispatchers.IO) {
    synchronized(monitor) {
      needsSave = true
    }
  }

  suspend fun stop() = withContext(Dispatchers.IO) {
    lock.withLock { stopped = true }
  }

  suspend fun cancel() = withContext(Dispatchers.IO) {
    saveProject(project, false)
  }

  /**
   * The flag goes into syncProject's updateCache position, so it only decides whether the parent
   * project is updated; no DAO sync happens from this path.
   */
  suspend fun saveProject(project: Project, syncTarget: Boolean = true) {
    lock.withLock {
      val dir = stopped
      if (dir) return@withLock
      syncProject(project, syncTarget, false)
    }
  }

  /**
   * Any pending save is cleared first. With syncTarget, the DAO entry found by the project id
   * string is saved. With updateCache, the parent project is loaded by localParentId, and the
   * method stops if there is none. Otherwise subtitles, stickers and clips are copied onto the
   * parent, its entry is saved in the same way, and onProjectReady is notified again.
   */
  suspend fun syncProject(project: Project, updateCache: Boolean, syncTarget: Boolean) {
    synchronized(monitor) {
      needsSave = false
      onCancel?.invoke()
      onCancel = null
    }
    onProjectReady.invoke(project)
    if (syncTarget) {
      val dir = dao.findScriptEntry(project.projectId.toString())
      if (dir != null) {
        ProjectSync.saveProject(dir, true)
      }
    }
    if (!updateCache) return
    // Copy the edited tracks onto the parent project and save it as well
    val parentProject = ProjectSync.loadProject(project.localParentId) ?: return
    parentProject.subtitles = project.subtitles
    parentProject.stickers = project.stickers
    parentProject.clips = project.clips
    if (syncTarget) {
      val dir = dao.findScriptEntry(parentProject.projectId.toString())
      if (dir != null) {
        ProjectSync.saveProject(dir, true)
      }
    }
    onProjectReady.invoke(parentProject)
  }

  /**
   * Does nothing unless needsSave is set, for example after resume. When it runs, it syncs both
   * the DAO entry and the parent project.
   */
  suspend fun flushPendingSaveNow() {
    lock.withLock {
      val dir = stopped
      if (dir) return@withLock
      if (needsSave) {
        syncProject(project, true, true)
      }
    }
  }

  companion object {
    /**
     * Keeps sentence and segment order. Lists are presized to the input size, and empty input
     * gives an empty list.
     */
    fun convertSentences(request: List<Sentence>): ArrayList<Sentence2> =
      ArrayList<Sentence2>(request.size).also { fileList ->
        request.forEach { sentence ->
          val phrase = sentence.segments
          val phrase2 = ArrayList<FilterEntry>(phrase.size)
          phrase.forEach {
            phrase2.add(FilterEntry(it.text, it.sentence, it.name, it.customPath))
          }
          fileList.add(Sentence2(sentence.text, sentence.sentence, sentence.name, phrase2))
        }
      }
  }
}
