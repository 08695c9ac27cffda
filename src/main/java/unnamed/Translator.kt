/*
 * Runs one script translation job and publishes its progress. initialize stores the source
 * language, selection info, target languages and background params, and attach launches
 * startTranslation on the main scope. That method uploads the origin script, asks the server to
 * create one task per target language, polls until none is translating, then downloads and parses
 * the results. If all of that succeeds it opens the translated-script screen, and otherwise it
 * emits a failure status. Each stage reads taskListFlow and replaces the whole list, so
 * getTaskList observers see every step, and destroy cancels whatever is still running.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase.Task
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase.InitScriptInfo
import com.rennovel.vlogger.android.aiavatar.translatedscript.view.AiAvatarTranslatedScriptActivity
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class Translator() : ScriptTaskHost {

    /**
     * MainScope dispatches on the main thread. Only task creation switches to Dispatchers.IO, and
     * the other network calls run as called from here.
     */
    val scope: CoroutineScope = MainScope()

    /**
     * Target languages, one PendingTask each.
     */
    private val scriptListFlow: MutableStateFlow<List<LanguageCode>> = MutableStateFlow(emptyList())

    private val selectInfoFlow: MutableStateFlow<AiAvatarSelectInfo?> = MutableStateFlow(null)

    /**
     * Holds the current task list. Stages read it with first() and emit a fully replaced list
     * rather than mutating entries.
     */
    private val taskListFlow: MutableStateFlow<List<Task>> = MutableStateFlow(emptyList())

    private var bgParams: AiAvatarBgCreationParams? = null

    private val sourceFlow: MutableStateFlow<LanguageCode?> = MutableStateFlow(null)

    private val statusFlow: MutableStateFlow<ExportStatus> = MutableStateFlow(InProgress)

    /**
     * The repository is created on the first network call, not at construction.
     */
    private val apiLazy: Lazy<NetworkRepository> = lazy { NetworkRepository() }

    /**
     * Only stores values and starts no work. If language or info is null, a later startTranslation
     * returns without emitting any status.
     */
    override fun initialize(language: LanguageCode?, info: AiAvatarSelectInfo?, list: List<LanguageCode>, params: AiAvatarBgCreationParams?) {
        sourceFlow.value = language
        selectInfoFlow.value = info
        scriptListFlow.value = list
        bgParams = params
    }

    override fun attach(context: Context) {
        // Each call launches an independent run, so two attach calls would race on the same flows.
        scope.launch { startTranslation(context) }
    }

    override fun getStatus(): Flow<ExportStatus> {
        return statusFlow
    }

    override fun getTaskList(): Flow<List<Task>> {
        return taskListFlow
    }

    // Uploads the origin script file and resumes with the uploaded script's url.
    suspend fun uploadOriginalScripts(context: Context): String? {
        // Credentials are fetched before suspending. The three !! reads throw if a field is
        // absent, and startTranslation's runCatching turns that into an UNKNOWN failure.
        val credentials = apiLazy.value.getUploadCredentials()
        val file: File = ScriptTaskHost.originScriptFile(context)
        return suspendCancellableCoroutine<String?> { cont ->
            val strContent: String = file.path
            val user: User? = AuthManager.currentUser
            // Without a signed-in user the folder becomes
            // translation/<env>/unknown/original_scripts.
            val strUserId: String = user?.userId ?: "unknown"
            val uploadFolder = "translation/${ApiConfig.current.env}/$strUserId/original_scripts"
            LogWriter.d(ScriptTaskHost.logger, "getUploadFolder: $uploadFolder")
            val upload = UploadTask(
                2,
                "cnvb-tmp",
                credentials.accessKeyId!!,
                credentials.accessKeySecret!!,
                credentials.securityToken!!,
                uploadFolder
            )
            // The third callback resumes with the uploaded url and the fourth resumes with the
            // error. The second is left empty.
            upload.bind(
                File(strContent),
                { },
                { url -> cont.resume(url) },
                { error -> cont.resumeWithException(error) },
                null
            )
            // This is registered before start, so cancelling the coroutine, for example through
            // destroy, also cancels the upload.
            cont.invokeOnCancellation { upload.cancel() }
            upload.start()
        }
    }

    suspend fun startTranslation(context: Context) {
        // first() on a StateFlow returns the current value at once, so initialize must run before
        // attach.
        val lang: LanguageCode = sourceFlow.first() ?: return
        val info: AiAvatarSelectInfo = selectInfoFlow.first() ?: return
        statusFlow.emit(InProgress)

        var currentAllTaskList: List<Task> = taskListFlow.first()
        // The upload happens only when no tasks exist yet. A rerun with an existing list skips it
        // and resubmits that list for creation.
        if (currentAllTaskList.isEmpty()) {
            val originScriptUrl: String? = runCatching { uploadOriginalScripts(context) }.getOrNull()
            LogWriter.d(ScriptTaskHost.logger, "doStartTranslationTask originScriptUrl = $originScriptUrl")
            if (originScriptUrl.isNullOrEmpty()) {
                statusFlow.emit(TaskFailure(TranslationErrorCode.UNKNOWN))
                return
            }
            // For example, three target languages give three PendingTasks that all share the one
            // uploaded url.
            val pendingTasks: List<Task> = scriptListFlow.first().map { PendingTask(it, originScriptUrl) }
            currentAllTaskList = pendingTasks
            taskListFlow.emit(pendingTasks)
        }

        LogWriter.d(
            ScriptTaskHost.logger,
            "doStartTranslationTask before translate currentAllTaskList = ${currentAllTaskList.joinToString()}"
        )
        // The server result replaces the whole list, and is emitted even when creation partly
        // fails.
        currentAllTaskList = withContext(Dispatchers.IO) {
            apiLazy.value.createTranslationTasks(currentAllTaskList, lang)
        }
        taskListFlow.emit(currentAllTaskList)

        // Tasks still pending were not created on the server.
        val hasUncreatedTask = currentAllTaskList.any { it is PendingTask }
        LogWriter.d(
            ScriptTaskHost.logger,
            "doStartTranslationTask before loop currentAllTaskList = ${currentAllTaskList.joinToString()}"
        )
        // One uncreated task fails the whole run.
        if (hasUncreatedTask) {
            statusFlow.emit(TaskFailure(TranslationErrorCode.TASK_CREATION_FAILED))
            return
        }

        // Returns once no task is translating, or when the coroutine is no longer active.
        pollTaskStatus()

        // Re-read here because polling publishes its updates only through the flow.
        currentAllTaskList = taskListFlow.first()
        LogWriter.d(
            ScriptTaskHost.logger,
            "doStartTranslationTask before complete currentAllTaskList = ${currentAllTaskList.joinToString()}"
        )
        if (currentAllTaskList.any { it is TranslatingTask }) {
            statusFlow.emit(TaskFailure(TranslationErrorCode.TRANSLATION_FAILED))
            return
        }

        // Each translated task is saved as <taskId>.json in the translated script directory. The
        // task id serves as the key for matching download results back to tasks.
        val downloadRequests = currentAllTaskList.filterIsInstance<TranslatedTask>().map { task ->
            DownloadRequest(
                task.taskId,
                File(ScriptTaskHost.translatedScriptDir(context), task.taskId + ".json"),
                task.scriptUrl,
                4
            )
        }
        if (downloadRequests.isNotEmpty()) {
            val successes = FileDownloader.downloadAll(downloadRequests).filterIsInstance<DownloadSuccess>()
            // A task becomes CompleteTask only if its download succeeded and parsing returned a
            // pair. Otherwise it stays a TranslatedTask and fails the check below.
            currentAllTaskList = currentAllTaskList.map { task ->
                val completed: CompleteTask? = if (task is TranslatedTask) {
                    val success = successes.firstOrNull { it.request.key == task.taskId }
                    if (success != null) {
                        runCatching { ScriptTaskHost.parseScriptFile(success.request.file) }
                            .getOrNull()
                            ?.let { pair ->
                                CompleteTask(task.language, task.taskId, success.request.file, pair.first, pair.second)
                            }
                    } else {
                        null
                    }
                } else {
                    null
                }
                completed ?: task
            }
            taskListFlow.emit(currentAllTaskList)
        }

        LogWriter.d(
            ScriptTaskHost.logger,
            "doStartTranslationTask after complete currentAllTaskList = ${currentAllTaskList.joinToString()}"
        )
        // all() is true for an empty list, so an empty task list still navigates, with no scripts.
        if (currentAllTaskList.all { it is CompleteTask }) {
            val initScriptInfoList = currentAllTaskList.mapNotNull { task ->
                (task as? CompleteTask)?.let { InitScriptInfo(it.language, it.scriptFile) }
            }
            val params = bgParams
            val intent = Intent(context, AiAvatarTranslatedScriptActivity::class.java)
            intent.putExtra("avatarSelectedInfo", info)
            intent.putExtra("initScriptInfoList", ArrayList(initScriptInfoList))
            intent.putExtra("bgParams", params)
            context.startActivity(intent)
            (context as? Activity)?.finish()
            return
        }
        // Reached when any task failed to download or parse.
        statusFlow.emit(TaskFailure(TranslationErrorCode.DOWNLOAD_OR_PARSE_FAILED))
    }

    // Polls every 3 seconds until no task is still translating.
    suspend fun pollTaskStatus() {
        while (coroutineContext.isActive) {
            // The delay comes first, so the first query happens 3 seconds after polling starts.
            delay(3000L)
            val tasks = taskListFlow.first()
            if (tasks.none { it is TranslatingTask }) {
                return
            }
            val taskIds = tasks.filterIsInstance<TranslatingTask>().map { it.taskId }
            if (taskIds.isNotEmpty()) {
                // Only the ids of tasks still translating are sent.
                val result = apiLazy.value.service().queryTaskStatus(TaskStatusRequest(taskIds))
                // A non-success result leaves the list unchanged, and the next pass retries after
                // another delay.
                if (result is ApiSuccess<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val statusMap = result.data as Map<String, TaskStatus>
                    val updated = tasks.map { task ->
                        val translated: TranslatedTask? = if (task is TranslatingTask) {
                            // This id is marked translated with its existing scriptUrl, without
                            // consulting the status map.
                            if ("--originLanguageTaskId--" == task.taskId) {
                                TranslatedTask(task.language, task.taskId, task.scriptUrl)
                            } else {
                                val status = statusMap[task.taskId]
                                // A task advances only on "succeeded" with a non-null resultUrl.
                                // Any other status or a missing entry keeps it translating, so
                                // polling continues.
                                if (status != null && status.status == "succeeded") {
                                    status.resultUrl?.let { TranslatedTask(task.language, task.taskId, it) }
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                        translated ?: task
                    }
                    taskListFlow.emit(updated)
                }
            }
        }
    }

    override fun destroy() {
        // Cancels the running translation, its polling and any upload. A cancelled scope does not
        // run later launches, so attach after destroy does nothing.
        scope.cancel()
    }
}
