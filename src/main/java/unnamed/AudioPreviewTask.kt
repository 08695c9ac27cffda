/*
 * Runs one suspend lambda whose kind byte picks among four jobs, with the constructor arguments
 * packed into shared slots (text, target, owner, extra, taskIndex) and cast back in each branch.
 * Kind 0 runs a TaskRunner job on the IO dispatcher under the runner's semaphore, then, under the
 * runner's mutex, clears its runningTasks entry. Kinds 1 and 2 take the same preview path: check
 * the script and the selected timbre, create a preview, poll its state, then play the returned URL
 * and store it, with the view model's UI state set to true meanwhile. The remaining kind publishes
 * a user's child project ids and the summed size of their files.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by several callers; [kind] selects what it does:
 * 0 runs a queued task of a [TaskRunner], 1 and 2 preview the selected timbre's audio,
 * 3 collects a user's child projects and the size of their files.
 */
class AudioPreviewTask private constructor(
    private val kind: Byte,
    private val text: String?,
    private val target: Any?,
    private val owner: Any?,
    private val extra: Any?,
    private val taskIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Used for the preview kinds; owner must be a TalkingPhotoScriptRepository when kind is 1 and
     * a TalkingPhotoRepository when kind is 2, because each branch casts it that way.
     */
    constructor(kind: Byte, context: Context, owner: Any, scriptText: String) :
        this(kind, scriptText, context, owner, null, 0)

    /**
     * Kind 3 falls into the else branch; both holders are only written there, never read first.
     */
    constructor(user: User, childProjectIds: MutableValue<List<Long>>, childProjectsSize: MutableValue<Long>) :
        this(3, null, childProjectIds, childProjectsSize, user, 0)

    /**
     * Kind 0; key is kept in extra and is the runningTasks key removed when the job ends.
     */
    constructor(taskIndex: Int, params: TaskParams, runner: TaskRunner, text: String, key: String) :
        this(0, text, runner, params, key, taskIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val key = extra as String
                val runner = target as TaskRunner
                val mutex = runner.mutex
                try {
                    val params = owner as TaskParams
                    // The permit limits how many of the runner's jobs run inside withContext at
                    // once; TaskRunnerBlock does the work on Dispatchers.IO and its result becomes
                    // this coroutine's result.
                    return runner.semaphore.withPermit {
                        withContext(Dispatchers.IO, TaskRunnerBlock(taskIndex, params, runner, key, text as String))
                    }
                } finally {
                    // Only drop the entry if it still belongs to this coroutine
                    mutex.withLock {
                        // Compared by identity with this scope; the finally block runs on success,
                        // failure and cancellation alike, so a finished or cancelled job never
                        // leaves its own entry behind.
                        if (runner.runningTasks[key] === scope) {
                            runner.runningTasks.remove(key)
                        }
                    }
                }
            }
            1 -> {
                val scriptText = text as String
                val context = target as Context
                val repository = owner as TalkingPhotoScriptRepository
                val viewModel = repository.viewModel
                // An empty script stops here, before any network call or UI-state change.
                if (scriptText.isEmpty()) {
                    Toast.makeText(context, R.string.general_please_enter_the_script, Toast.LENGTH_SHORT).show()
                    return Unit
                }

                // first() reads the selection flow's current value; null means no timbre is
                // chosen.
                val currentTimbre = viewModel.audioSelectFlow().first()
                if (currentTimbre == null) {
                    Toast.makeText(context, R.string.general_please_select_the_timbre, Toast.LENGTH_SHORT).show()
                    return Unit
                }

                val appContext = RecorderApp.instance.applicationContext
                Toast.makeText(
                    context,
                    appContext.getString(R.string.talking_photo_preview_audio_tip),
                    Toast.LENGTH_SHORT
                ).show()

                // runCatching keeps an exception from the request, polling or playback from
                // skipping the reset to false after it; its Result is not used.
                viewModel.getUiState().value = true
                runCatching {
                    AudioPreviewPlayer.stop()

                    // Only the first 30 characters of the script are sent, followed by an
                    // ideographic full stop and a localized suffix; a 45-character script sends
                    // characters 1 to 30 plus those two parts.
                    val request = AudioPreviewRequest(
                        timbreId = currentTimbre.timbreId,
                        text = scriptText.take(30) + "\u3002" + context.getString(R.string.talking_photo_audio_preview_subfix)
                    )

                    val taskResult = repository.localStore.value.service().createPreview(request)
                    if (taskResult !is ApiResult.Success<*>) {
                        Toast.makeText(
                            context,
                            R.string.general_preview_failed_please_try_again,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Leaves only the runCatching lambda, so the UI state is still reset.
                        return@runCatching
                    }

                    // The success payload is cast to TaskId; any other type throws
                    // ClassCastException, which runCatching absorbs.
                    val taskId = (taskResult.value as TaskId).value
                    Logger.d(TalkingPhotoScriptPage.TAG, "--- taskId = $taskId")

                    var audioUrl: String? = null
                    var attemptCount = 0
                    // Poll the preview state every 1.5 s, at most 40 times, while the scope is active
                    while (scope.coroutineContext.isActive && attemptCount < 40) {
                        attemptCount++
                        delay(1500L)
                        // Each attempt fetches the service from localStore again; a failed call or
                        // a status other than success just moves on to the next attempt.
                        val stateResult = repository.localStore.value.service().queryState(taskId)
                        // as? turns a non-success result into null, and the nullable cast lets
                        // that null through.
                        val stateResponse = (stateResult as? ApiResult.Success<*>)?.value as TalkingPhotoQueryVoicePreviewStateResponse?
                        Logger.d(TalkingPhotoScriptPage.TAG, "--- audioPreviewTaskStateResponse = $stateResponse")
                        // At worst 40 waits of 1.5 s, about 60 seconds, pass before polling gives
                        // up.
                        if (stateResponse != null && "success" == stateResponse.status) {
                            audioUrl = stateResponse.preview_audio_url
                            break
                        }
                    }

                    // Null when every attempt ran out or the scope stopped being active before a
                    // success status came back.
                    if (audioUrl == null) {
                        Toast.makeText(
                            context,
                            R.string.general_preview_failed_please_try_again,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@runCatching
                    }

                    // A timbre without a speed plays at rate 1.0.
                    val speed = currentTimbre.speed ?: 1.0f
                    AudioPreviewPlayer.play(audioUrl, speed)
                    // Stored only after play is called, so the repository holds the URL of the
                    // last played preview.
                    repository.previewAudioUrl.value = audioUrl
                }
                viewModel.getUiState().value = false
                return Unit
            }
            2 -> {
                previewAudio(scope)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val childProjectIds = target as MutableValue<List<Long>>
                @Suppress("UNCHECKED_CAST")
                val childProjectsSize = owner as MutableValue<Long>

                // This branch switches no dispatcher, so the project loading and file listing run
                // on whatever dispatcher invoked the lambda.
                val projects = ProjectManager.loadProjects(extra as User)
                val childProjects = ArrayList<ProjectInfo>()
                for (project in projects) {
                    childProjects.addAll(ProjectManager.loadChildProjects(project))
                }
                // Ids are set before the size loop runs, so the two holders are updated one after
                // the other, not together.
                childProjectIds.value = childProjects.map { it.id }
                LogUtils.logCount(childProjectIds.value.size, LogCategory.Project, "load all child project : ")

                val projectFiles = ArrayList<File>()
                for (project in childProjects) {
                    // listFiles gives null for a missing or unreadable directory, which adds no
                    // files; only direct entries are listed, and subdirectories are not descended
                    // into.
                    projectFiles.addAll(
                        File(ProjectManager.projectsDir(), project.id.toString()).listFiles()?.toList() ?: emptyList()
                    )
                }
                // Plain sum of File.length; files of 1000 and 2500 bytes give 3500.
                var totalSize = 0L
                for (file in projectFiles) {
                    totalSize += file.length()
                }
                childProjectsSize.value = totalSize
                return Unit
            }
        }
    }

    /**
     * Kind 2 body: the same steps as kind 1, but owner is cast to TalkingPhotoRepository and logs
     * use TalkingPhotoPage.TAG; the reset to false after runCatching still runs when a step inside
     * throws.
     */
    private suspend fun previewAudio(scope: CoroutineScope) {
        val scriptText = text as String
        val context = target as Context
        val repository = owner as TalkingPhotoRepository
        val viewModel = repository.viewModel
        if (scriptText.isEmpty()) {
            Toast.makeText(context, R.string.general_please_enter_the_script, Toast.LENGTH_SHORT).show()
            return
        }

        val currentTimbre = viewModel.audioSelectFlow().first()
        if (currentTimbre == null) {
            Toast.makeText(context, R.string.general_please_select_the_timbre, Toast.LENGTH_SHORT).show()
            return
        }

        val appContext = RecorderApp.instance.applicationContext
        Toast.makeText(
            context,
            appContext.getString(R.string.talking_photo_preview_audio_tip),
            Toast.LENGTH_SHORT
        ).show()

        viewModel.getUiState().value = true
        runCatching {
            AudioPreviewPlayer.stop()
            val timbre = currentTimbre

            val request = AudioPreviewRequest(
                timbreId = timbre.timbreId,
                text = scriptText.take(30) + "\u3002" + context.getString(R.string.talking_photo_audio_preview_subfix)
            )

            // A non-success result shows the failure toast and ends the attempt without polling.
            val taskResult = repository.localStore.value.service().createPreview(request)
            if (taskResult !is ApiResult.Success<*>) {
                Toast.makeText(
                    context,
                    R.string.general_preview_failed_please_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                return@runCatching
            }

            val taskId = (taskResult.value as TaskId).value
            Logger.d(TalkingPhotoPage.TAG, "--- taskId = $taskId")

            var audioUrl: String? = null
            var attemptCount = 0
            // Poll the preview state every 1.5 s, at most 40 times, while the scope is active
            while (scope.coroutineContext.isActive && attemptCount < 40) {
                attemptCount++
                delay(1500L)
                // Polls the task id created above; the loop also ends as soon as the scope is
                // cancelled.
                val stateResult = repository.localStore.value.service().queryState(taskId)
                val stateResponse = (stateResult as? ApiResult.Success<*>)?.value as TalkingPhotoQueryVoicePreviewStateResponse?
                Logger.d(TalkingPhotoPage.TAG, "--- audioPreviewTaskStateResponse = $stateResponse")
                if (stateResponse != null && "success" == stateResponse.status) {
                    audioUrl = stateResponse.preview_audio_url
                    break
                }
            }

            if (audioUrl == null) {
                Toast.makeText(
                    context,
                    R.string.general_preview_failed_please_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                return@runCatching
            }

            val speed = currentTimbre.speed ?: 1.0f
            // Speed comes from the timbre read before the request, not from a fresh read of the
            // selection flow.
            AudioPreviewPlayer.play(audioUrl, speed)
            repository.previewAudioUrl.value = audioUrl
        }
        viewModel.getUiState().value = false
    }

}
