/*
 * Keeps the summary record of the project being edited in step with the current project, and
 * writes it out through the repository. Each edit marks projectSummary dirty and restarts a
 * five-second timer. When the timer fires, launchSaveScript runs saveProjectSummary on an IO
 * coroutine. That save copies the script item and avatars into the summary, adding a freshly
 * detected language for Host projects when asked, then saves the summary and the thumbnail.
 * refreshProjectVisibility decides whether the experience project shows, posting the answer to
 * experienceLive and templates to summaryLive.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.ProjectLanguageEvent
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.isSurrogate

/**
 * Holds the project being edited and keeps its summary saved.
 * */
class ProjectViewModel2 : CloseableViewModel() {

    companion object {
        @JvmField
        val logTag = LogTag.Project

        @JvmStatic
        fun launchSaveScript(viewModel: ProjectViewModel2) {
            val result = LiveValue<Boolean>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Both flags are false here, so a timer-driven save neither replaces surrogates
                // nor detects the language again.
                result.postValue(viewModel.saveProjectSummary(false, false))
            }
        }
    }

    /**
     * Must be assigned before isHostProject, scheduleSummaryUpdate, setProjectTitle or either save
     * runs, because reading an unassigned lateinit throws.
     */
    lateinit var projectSummary: ScriptEntry
    /**
     * Holds the pending delayed save. scheduleSummaryUpdate replaces it on every edit, and
     * saveProjectSummary compares it by identity.
     */
    var autoHideTimer: Timer? = null
    var count = 0
    val lazyValue = lazy { ValueSupplier2(24) }
    val titleData = LiveValue<String?>()
    val titleState = titleData
    val draftTitle = LiveValue<Any?>()
    val draftTitleState = draftTitle
    val sessionLive = LiveValue<Any?>()
    val sessionState = sessionLive
    val projectLive = LiveValue<ApiResult<Project?>?>()
    val projectState = projectLive
    val pageLive = LiveValue<Any?>()
    val hiddenLive = LiveValue<Any?>()
    val combinedLive = MergedLiveData(pageLive, hiddenLive) { first, second ->
        liveDataScope { CombinedMutableLiveData(first, second) { state -> } }
    }
    /**
     * Defaults to HostWithAR and is read by hideExperienceProject and by the template filter in
     * refreshProjectVisibility.
     */
    var projectType = Type.HostWithAR
    var avatarAssets: List<AvatarAsset> = ArrayList()
    val uploadStateLive = LiveValue<Any?>()
    val prepareLive = LiveValue<Any?>()
    val hideLive = LiveValue<Boolean>()
    val hideState = hideLive
    val summaryLive = LiveValue<List<ScriptEntry>>()
    val summaryState = summaryLive
    val experienceLive = LiveValue<Boolean>()
    val experienceState = experienceLive
    val progressLive = LiveValue<Any?>()
    val visibilityLive = LiveValue<Any?>()
    val visibilityState = visibilityLive

    fun isHostProject(): Boolean {
        return projectSummary.type == Type.HostWithAR || projectSummary.type == Type.Host
    }

    fun setTemporaryFlag(value: Boolean) {
        hideLive.postValue(value)
    }

    /**
     * Null or empty ids return null without scanning. Otherwise the first asset with an equal id
     * wins, so duplicate ids resolve to the earliest one.
     */
    fun findAvatarAsset(id: String?): AvatarAsset? {
        if (id.isNullOrEmpty()) {
            return null
        }

        return avatarAssets.find { it.id == id }
    }

    /**
     * Only fills a missing title. The title is built when the current project's script item has an
     * empty title but non-empty content, and it takes the first eight characters that pass
     * isSafeChar.
     */
    fun sanitizeProjectTitle() {
        val currentProject = getCurrentProject() ?: return
        val scriptItem = currentProject.scriptItem
        if (scriptItem != null && scriptItem.title.isEmpty() && scriptItem.content.isNotEmpty()) {
            val content = scriptItem.content
            val validChars = StringBuilder()
            for (c in content) {
                if (c.isSafeChar()) {
                    validChars.append(c)
                }
            }
            // coerceAtMost caps the end index at the filtered length. For example, 20 kept
            // characters give an 8-character title, 5 give all 5, and none give an empty title.
            scriptItem.title =
                validChars.toString().substring(0, 8.coerceAtMost(validChars.toString().length))
            scheduleSummaryUpdate(true)
        }
    }

    /**
     * Debounces saves. Each call marks the summary dirty, cancels any pending timer and starts a
     * new one, so only the last of several quick edits triggers a save. Passing true also
     * refreshes updatedAt.
     */
    fun scheduleSummaryUpdate(forceTitle: Boolean) {
        if (forceTitle) {
            projectSummary.updatedAt = getCurrentTimeSeconds()
        }
        projectSummary.isDirty = true
        autoHideTimer?.cancel()
        val newTimer = Timer()
        // saves the summary once edits have stopped for five seconds
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, and launchSaveScript moves the save onto an IO
                // coroutine in viewModelScope.
                launchSaveScript(this@ProjectViewModel2)
            }
        }, 5000L)
        autoHideTimer = newTimer
    }

    /**
     * A null title stores an empty title list and any other title a one-element list. The save is
     * then debounced without touching updatedAt.
     */
    fun setProjectTitle(title: String?) {
        titleData.setValue(title)
        projectSummary.setTitleList(if (title == null) emptyList() else listOf(title))
        scheduleSummaryUpdate(false)
    }

    /**
     * Returns true only when all of these hold: the project is pending sync, its per-type hidden
     * setting is false, a user is signed in, and that user has no counted local project of the
     * same type. Every return path posts the same boolean to experienceLive.
     */
    suspend fun refreshProjectVisibility(project: Project): Boolean {
        if (project.pendingSync) {
            // Types other than Host and HostWithAR count as hidden, so they never show the
            // experience project.
            val settingHidden = when (project.type) {
                Type.Host -> {
                    getMmkvValue(Constant.Key.HOST_EXPERIENCE_PROJECT_HIDDEN, false)
                }

                Type.HostWithAR -> {
                    getMmkvValue(Constant.Key.HOST_WITH_AR_EXPERIENCE_PROJECT_HIDDEN, false)
                }

                else -> true
            }

            if (settingHidden) {
                experienceLive.postValue(false)
                return false
            } else {
                // With no current user there are no local projects to compare, so the experience
                // stays hidden.
                val owner = currentUser ?: run {
                    experienceLive.postValue(false)
                    return false
                }
                // scripted entries never edited after creation do not count
                val filteredProjects = ProjectRepository.listLocalProjects(owner).filter {
                    it.type == project.type && !(it.isScripted && it.updatedAt <= it.createdAt && it.sortOrder <= it.updatedAt)
                }
                Logger5.d(
                    logTag,
                    "loaded project type : ${projectType} with count : ${filteredProjects.size}"
                )
                if (filteredProjects.isNotEmpty()) {
                    experienceLive.postValue(false)
                    return false
                } else {
                    experienceLive.postValue(true)
                    // Templates are filtered by the view model's projectType, not by the
                    // argument's project.type.
                    val fetchedTemplates = ProjectRepository.fetchTemplates().filter { it.type == projectType }
                    summaryLive.postValue(fetchedTemplates)
                    return true
                }
            }
        }
        experienceLive.postValue(false)
        return false
    }

    /**
     * Only a SuccessResult5 yields a project. Any other value in projectLive, including null,
     * gives null.
     */
    fun getCurrentProject(): Project? {
        return when (val result = projectLive.getValue()) {
            is SuccessResult5 -> result.data

            else -> null
        }
    }

    /**
     * Returns -1 when no project is loaded.
     */
    fun getProjectId(): Long {
        val project = getCurrentProject() ?: return -1
        return project.projectId
    }

    /**
     * Always hides the experience for now. Only quick record hides it persistently, by storing the
     * per-type flag that refreshProjectVisibility reads, and other types store nothing.
     */
    fun hideExperienceProject(isQuickRecord: Boolean) {
        experienceLive.postValue(false)
        if (isQuickRecord) {
            when (projectType) {
                Type.Host -> {
                    putMmkvValue(Constant.Key.HOST_EXPERIENCE_PROJECT_HIDDEN, true)
                }

                Type.HostWithAR -> {
                    putMmkvValue(Constant.Key.HOST_WITH_AR_EXPERIENCE_PROJECT_HIDDEN, true)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Starts with the generic prepare-failure message. If checkRecordingPrerequisites, run on IO,
     * returns a specific failure text, the returned helper wraps that text instead.
     */
    suspend fun showPrepareFailureToast(context: Context): Any? {
        var msgText = getStringResource(context, R.string.toast_record_prepare_failure)
        var toastResult: Any? = ProjectToastHelper(msgText)

        withContext(Dispatchers.IO) {
            checkRecordingPrerequisites(this@ProjectViewModel2, context)?.let { failure ->
                msgText = failure
                toastResult = ProjectToastHelper(failure)
            }
        }
        return toastResult
    }

    /**
     * With no script content the language is Default and no detection runs. Otherwise the method
     * suspends until the identifier task succeeds or fails, and a failure or a null result also
     * falls back to Default.
     */
    suspend fun resolveProjectLanguage(): ProjectLanguage {
        val itemContent = getCurrentProject()?.scriptItem?.content
        val language = if (itemContent == null) {
            ProjectLanguage.Default
        } else {
            suspendCoroutine<ProjectLanguage?> { continuation ->
                val task = createLanguageIdentifier().identifyLanguage(itemContent)
                task.addOnSuccessListener(Executors2.executor) { identified ->
                    continuation.resume(identified)
                }
                task.addOnFailureListener { continuation.resume(null) }
            } ?: ProjectLanguage.Default
        }

        // A changed code is written to the project and marks the summary dirty so the next save
        // includes it. The change is reported to both AnalyticsTracker and AnalyticsLogger only
        // when the project has a non-empty pid.
        if (getCurrentProject()?.languageCode != language.code) {
            Logger5.d(
                logTag,
                "language code changed : ${getCurrentProject()?.languageCode} -> ${language.code}"
            )
            getCurrentProject()?.languageCode = language.code
            projectSummary.isDirty = true
            val pid = getCurrentProject()?.pid?.takeIf { it.isNotEmpty() }
            if (pid != null) {
                val event = ProjectLanguageEvent(language.code, pid)
                AnalyticsTracker.report(event)
                AnalyticsLogger.record(event, ProjectLanguageEvent::class.java)
            }
        }
        return language
    }

    fun logEvent(event: Event) {
        AnalyticsTracker.track(event)
    }

    /**
     * Returns false only when no project is loaded, and a clean summary returns true without
     * saving. forceDraft replaces surrogates in the script content, and rebuildProject detects the
     * language again for Host projects before the summary is bound and saved.
     */
    suspend fun saveProjectSummary(forceDraft: Boolean, rebuildProject: Boolean): Boolean {
        val project = getCurrentProject() ?: return false
        val scriptItem = project.scriptItem
        // The timer is captured before the suspending work, so a timer started by an edit during
        // the save can be detected afterwards.
        val pendingTimer = autoHideTimer
        if (!projectSummary.isDirty) {
            return true
        }

        if (forceDraft) {
            // surrogate characters are replaced by spaces
            val stringBuilder = StringBuilder()
            // forceDraft requires a script item, and a null one throws here.
            val content = scriptItem!!.content
            for (element in content) {
                // Each half of a surrogate pair becomes its own space, so one character outside
                // the Basic Multilingual Plane turns into two spaces.
                if (element.isSurrogate()) {
                    stringBuilder.append(' ')
                } else {
                    stringBuilder.append(element)
                }
            }
            scriptItem.content = stringBuilder.toString()
        }
        if (rebuildProject && project.type == Type.Host) {
            // Detection is awaited before the summary is built, and it may mark the summary dirty
            // again.
            resolveProjectLanguage()
        }

        projectSummary.bindScriptItem(project.scriptItem)
        projectSummary.isScripted = false
        // This save covers the edits the captured timer was waiting on, so its pending run is
        // dropped.
        pendingTimer?.cancel()
        projectSummary.setAvatars(project.getAvatars())
        ProjectRepository.saveProject(projectSummary, false)
        ProjectRepository.saveThumbnail(project)
        // Dirty is cleared only if no edit replaced the timer during the save. Otherwise the newer
        // edit keeps the summary dirty for its own timer to save.
        if (autoHideTimer === pendingTimer) projectSummary.isDirty = false
        return true
    }

    /**
     * Acts only when the summary is both dirty and premium. It clears the summary's upload
     * counters and lock and the project's pending and local-draft flags, then touches the summary
     * in the repository.
     */
    suspend fun uploadTemporaryProject() {
        val project = getCurrentProject() ?: return

        if (!projectSummary.isDirty || !projectSummary.isPremium()) {
            return
        }

        projectSummary.pendingUpload = 0
        projectSummary.matchCountAlt = 0
        projectSummary.isLocked = false
        project.pendingUpload = false
        project.pendingSync = false
        project.localDraft = false

        ProjectRepository.touch(projectSummary)
        // The pid and the parent pid both take the summary's ownerId.
        project.setPid(projectSummary.ownerId)
        project.setParentPid(projectSummary.ownerId)
        Logger5.d(logTag, "upload temporary project")
    }
}
