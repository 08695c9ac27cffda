/*
 * Keeps the project screens' lists as observable state and refills them from local storage and
 * remote services. Each loader builds a list, optionally turns it into ProjectSetItemSummary
 * values, sorts it with a SwitchComparator and posts it to its own MainThreadLiveData.
 * refreshUserProjects launches the background reload on the IO dispatcher. pinProject and
 * unpinProject call it after a successful remote call, so the lists change only after that reload
 * finishes. addProject edits the in-memory project list directly and remembers the added entry in
 * currentProject.
 */
package unnamed

import com.rennovel.foundation.network.request.ShareScriptType
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils
import com.rennovel.vlogger.android.util.Constant
import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProjectViewModel3 : CloseableViewModel() {

    companion object {
        private val logTag = LogCategory.App
        private const val refreshIntervalMs = 0x1B7740
        private var expiredCutoffMs = -1800000L
    }

    private var currentProject: ScriptEntry? = null

    private val projectRepository = ProjectSync

    /**
     * Both lazy fields defer building their values until first use. getRemoteService casts
     * lazyRemoteService's value to NetworkRepository and fails with ClassCastException if the
     * supplied object is another type.
     */
    private val lazyDataSource = lazy(ValueSupplier5(15))

    private val lazyRemoteService = lazy(ValueSupplier5(16))

    private val projectListState = MainThreadLiveData<List<ScriptEntry>?>()

    val projectList: MainThreadLiveData<List<ScriptEntry>?>
        get() = projectListState

    private val draftListState = MainThreadLiveData<List<ScriptEntry>?>()

    val draftList: MainThreadLiveData<List<ScriptEntry>?>
        get() = draftListState

    private val sortedProjectList = MainThreadLiveData<List<ScriptEntry>?>()

    private val mergedProjectList = MainThreadLiveData<List<ProjectSetItemSummary>?>()

    private val remoteScriptList = MainThreadLiveData<List<ProjectSetItemSummary>?>()

    private val shoppingVideoList = MainThreadLiveData<List<ProjectSetItemSummary>?>()

    private val localVideoList = MainThreadLiveData<List<ProjectSetItemSummary>?>()

    private val favoriteState = MainThreadLiveData<Any>()

    val favorite: MainThreadLiveData<Any>
        get() = favoriteState

    private val pinnedProjects = MainThreadLiveData<List<ScriptEntry>?>()

    val pinnedProjectsData: MainThreadLiveData<List<ScriptEntry>?>
        get() = pinnedProjects

    private val loadingState = MainThreadLiveData<Boolean>()

    val loading: MainThreadLiveData<Boolean>
        get() = loadingState

    /**
     * Read once when the view model is built, so later preference changes are not picked up by
     * this instance.
     */
    private var sortByCreatedTime =
        PreferenceKeys.getOrDefault(Constant.Key.PROJECT_SORT_BY_CREATED_TIME, false) as Boolean

    private val syncState = MainThreadLiveData<Any>()

    val sync: MainThreadLiveData<Any>
        get() = syncState

    /**
     * Works on a copy of the current list, so observers receive a new list object rather than a
     * mutated one. A null current value starts an empty list.
     */
    fun addProject(entry: ScriptEntry) {
        val data = projectListState
        val current = data.getValue()
        val copy = current?.toMutableList() ?: ArrayList<ScriptEntry>()
        // The index is the number of entries with a duration, not the position of the last one.
        // For example, [A(5), B(null), C(3)] gives index 2, so the entry lands between B and C.
        var index = copy.count { it.durationMs != null }
        copy.add(index, entry)
        currentProject = entry
        // postValue delivers asynchronously, so a getValue call right after this may still return
        // the old list.
        data.postValue(copy)
        val user = entry.owner
        // A missing owner logs a null user id instead of failing.
        val args = arrayOf<Any?>(user?.userId)
        Logger5.info(logTag, "createProject project-user:%s", *args as Array<Any>)
    }

    fun clearPinnedProjects() {
        val list = ArrayList<ScriptEntry>()
        // Stores an empty list rather than null, so hasPendingSync then runs its IO work instead
        // of returning false early.
        pinnedProjects.setValue(list)
    }

    suspend fun hasPendingSync(): Boolean {
        // No pinned list yet means nothing is checked, and the result is false.
        val items = pinnedProjects.getValue() ?: return false
        val ref = Ref.BooleanRef()
        val dispatcher = IoDispatcher2.instance
        // The action runs on the IO dispatcher and can only report back through ref. The result
        // stays false unless the action sets it.
        withContext(dispatcher, RemoveMatchingItemsAction(this, items, ref))
        return ref.element
    }

    fun stopLoading() {
        loadingState.postValue(false)
    }

    private fun getRemoteService(): NetworkRepository {
        return lazyRemoteService.value as NetworkRepository
    }

    private suspend fun loadLocalVideos(user: User) {
        val songs = UserDaoAccessor.insertUser(user)

        val summaries = ArrayList<ProjectSetItemSummary>()
        for (audio in songs) {
            val mediaUri = getMediaUri(audio)
            val localFile = getLocalFile(audio)
            // The size falls back to 0 when no local file is resolved. File.length also returns 0
            // for a file that does not exist.
            val fileSize = localFile?.length() ?: 0L
            val date = audio.createdAt
            summaries.add(ProjectSetItemSummary(mediaUri, fileSize, date))
        }
        localVideoList.postValue(summaries.sortedWith(SwitchComparator(4)))
    }

    private suspend fun loadMergedProjects(user: User) {
        val service = PlaybackTimer.getTemplateSource()
        val response = service.fetchUserTemplateDetail(user, "created_time")

        val queue = PlaybackTimer.getTracks(user)
        val remoteList = ArrayList<ProjectSetItemSummary>()
        for (template in response) {
            val uri = Uri.parse(template.uriString)
            val endTime = template.endTime
            val createdAt = template.createdAt
            remoteList.add(ProjectSetItemSummary(uri, endTime, createdAt))
        }
        val localList = ArrayList<ProjectSetItemSummary>()
        for (track in queue) {
            val uri = Uri.fromFile(PlaybackTimer.getTrackFile(track.numericId))
            val endTime = track.endTime
            val createdAt = track.createdAt
            localList.add(ProjectSetItemSummary(uri, endTime, createdAt))
        }
        // Remote templates come first and local tracks follow. The final order is whatever
        // SwitchComparator(5) produces from this combined list.
        val merged = remoteList.plus(localList)
        mergedProjectList.postValue(merged.sortedWith(SwitchComparator(5)))
    }

    private suspend fun loadFilteredProjects(user: User) {
        val userProjectsWithoutScript = projectRepository.listNoScriptProjects(user)
        val combined = ArrayList<ScriptEntry>()
        for (project in userProjectsWithoutScript) {
            val projectsWithoutTitle = projectRepository.listProjectsWithoutTitle(project)
            val filtered = ArrayList<ScriptEntry>()
            for (item in projectsWithoutTitle) {
                // Only complete projects survive. The per-project lists are concatenated first,
                // and the whole result is sorted once afterwards.
                val complete = ProjectSync.isProjectComplete(item.scriptId)
                if (complete) {
                    filtered.add(item)
                }
            }
            combined.addAll(filtered)
        }
        val sorted = combined.sortedWith(SwitchComparator(6))
        sortedProjectList.postValue(sorted)
    }

    private suspend fun loadCloudVideos(user: User) {
        val repository = TypefaceLoader.lazyRepository.value as LocalRecordRepository
        val records2 = repository.queryUserRecord(user, "_id")

        val summaries = ArrayList<ProjectSetItemSummary>()
        for (record in records2) {
            val mediaUri = SalesVideoUtils.resolveMediaUri(record)
            val localFile = SalesVideoUtils.resolveLocalFile(record)
            val fileSize = localFile?.length() ?: 0L
            val size = record.size
            // The third argument here is the record's size, where the other loaders pass a
            // timestamp or a version in that position.
            summaries.add(ProjectSetItemSummary(mediaUri, fileSize, size))
        }
        shoppingVideoList.postValue(summaries.sortedWith(SwitchComparator(7)))
    }

    private suspend fun loadRemoteScripts(user: User) {
        val source = UserRepositoryHolder.lazyRepository.value as UserRepository
        val scriptList = source.saveUser(user, "_id")

        val summaries = ArrayList<ProjectSetItemSummary>()
        for (script in scriptList) {
            val imageUri = MediaFileUtils3.resolveImageUri(script)
            val imageFile = MediaFileUtils3.resolveImageFile(script)
            val fileSize = imageFile?.length() ?: 0L
            val syncVersion = script.syncVersion
            // The third argument is the script's syncVersion.
            summaries.add(ProjectSetItemSummary(imageUri, fileSize, syncVersion))
        }
        remoteScriptList.postValue(summaries.sortedWith(SwitchComparator(8)))
    }

    suspend fun pinProject(entry: ScriptEntry): Boolean {
        val service = getRemoteService()
        val title = entry.title
        val remote = service.getService().pin(title)
        // Success triggers a background reload and returns true at once, without waiting for it.
        // An ApiError is logged. Any other result returns false without logging.
        if (remote is SuccessResult5) {
            refreshUserProjects(true)
            return true
        } else {
            if (remote is ApiError) {
                Logger5.warn(LogCategory.Project, "pin project fail")
            }
            return false
        }
    }

    /**
     * With no signed-in user the project list is cleared and nothing is launched. The loading
     * state is not touched in that case.
     */
    fun refreshUserProjects(forceRefresh: Boolean) {
        val user = currentUser
        if (user == null) {
            projectListState.postValue(emptyList<ScriptEntry>())
            return
        }

        val scope = getViewModelScope(this)
        val scriptNetworkDatasource = IoDispatcher2.instance
        val startAndForget = SuspendWorkLambda(forceRefresh, this, user)

        // Returns immediately. SuspendWorkLambda receives forceRefresh, this view model and the
        // captured user, and does the reload on the IO dispatcher inside the view model's scope.
        scope.launch(scriptNetworkDatasource, block = startAndForget)
    }

    suspend fun unpinProject(entry: ScriptEntry): Boolean {
        val service = getRemoteService()
        val title = entry.title
        val remote = service.getService().unpin(title)
        if (remote is SuccessResult5) {
            refreshUserProjects(true)
            return true
        } else {
            if (remote is ApiError) {
                Logger5.warn(LogCategory.Project, "unpin project fail")
            }
            return false
        }
    }

    suspend fun shareScript(entry: ScriptEntry): Any? {
        val project = projectRepository.getProject(entry.scriptId)
        var content: String? = null

        if (project != null) {
            val scriptItem = project.scriptItem
            if (scriptItem != null) {
                content = scriptItem.content
            }
        }
        // A missing project, missing script item, null content or whitespace-only content (for
        // example "  \n") returns null without any network call.
        if (content == null || content.trim().isEmpty()) {
            return null
        }
        // The content is sent together with the hex form of its MD5 digest, so identical text
        // always yields the same hash.
        val hash = IconFactory.toHex(md5(content))
        val script = getRemoteService()
        val shareType = ShareScriptType.Scripts
        return script.fetchShareScript(content, hash, shareType)
    }
}
