/*
 * Runs speech recognition for a template video: it extracts the audio, uploads it under an object
 * key scoped by environment and user, creates a remote task, then polls that task until a final
 * snapshot is available. Every phase and progress change goes into one shared state object through
 * compare-and-set retry loops. Extraction, upload and task-creation failures are logged and set
 * the phase to FAILED instead of propagating. Only a DONE snapshot with a non-blank result URL
 * stores the result and calls onResult. packageAudio drives the whole run, while
 * failIfResultMissing marks a failure unless asrJob is still active.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.orm.model.User
import kotlin.jvm.internal.Ref

class AsrPackagingProcessor(val templateId: String, val videoPath: String, val options: FavoriteState, val onResult: LambdaDispatcher4) {
    /**
     * failIfResultMissing treats a non-null, active job as still running and leaves the state
     * alone.
     */
    var asrJob: fjc? = null
    /**
     * Cleared at the start of each packageAudio run and set only on a DONE snapshot with a usable
     * result URL.
     */
    var asrResult: PackagingAsrResult? = null
    val suspendBlock: Function2<*, *, *>
    val supervisorJob: wxc
    val scope: yt2
    /**
     * Written only through compare-and-set loops in this class, so a concurrent update is retried
     * rather than overwritten.
     */
    val mutableState: mkc<PackagingTemplateAsrUiState>
    /**
     * Refers to the same object as mutableState, so readers see every update.
     */
    val state: mkc<PackagingTemplateAsrUiState>

    /**
     * reason only goes to the log; errorCode is stored in the state, and progress and the other
     * fields are kept by copy.
     */
    fun markFailed(reason: String, errorCode: String?) {
        Log.w(PackagingTemplateLogger.tagFor(PackagingTemplateModule.ASR), "ASR 进入失败态：reason=$reason")
        // Retries until the compare-and-set of the new state succeeds.
        do {
            val current: PackagingTemplateAsrUiState = mutableState.value
        } while (!mutableState.k(current, current.copy(phase = AsrPhase.FAILED, errorCode = errorCode)))
    }

    /**
     * A null job and a finished job both lead to failure with reason result_unavailable and no
     * error code.
     */
    fun failIfResultMissing() {
        val job = asrJob
        if (job != null && job.isActive) {
            return
        }
        Log.w(PackagingTemplateLogger.tagFor(PackagingTemplateModule.ASR), "ASR 结果文件不可用")
        markFailed("result_unavailable", null)
    }

    suspend fun packageAudio() {
        // Drops the result of an earlier run so that a failed rerun cannot leave a stale result
        // behind.
        asrResult = null
        HashUtils.logDebug("ASR 准备剥离音频：templateId=", templateId, "packaging_template_asr")
        // Only phase and progress change here, so an errorCode left by an earlier failure is
        // carried over by copy.
        do {
            val current: PackagingTemplateAsrUiState = mutableState.value
        } while (!mutableState.k(current, current.copy(phase = AsrPhase.PREPARING, progress = 0)))
        val extracted: ExtractedAudioInfo
        try {
            // Any Throwable from extraction, cancellation included, ends the run as FAILED with
            // reason audio_extract.
            extracted = fp2.d(xh4.b) {
                options.audioExtractor.extractAudio(videoPath)
            }
        } catch (throwable: Throwable) {
            HashUtils.logWarning("ASR 音频剥离失败：cause=", throwable::class.simpleName, "packaging_template_asset")
            markFailed("audio_extract", null)
            return
        }
        val localPath: String = extracted.localPath
        val mediaHash: String = extracted.mediaHash
        // The log records only whether the hash is non-blank, not the hash itself.
        Log.d("packaging_template_asset", "ASR 音频剥离完成：hashPresent=" + !mediaHash.isBlank())
        run {
            do {
                val current: PackagingTemplateAsrUiState = mutableState.value
            } while (!mutableState.k(current, current.copy(progress = 10)))
            // The storage path segment follows the API environment.
            val environment: PackagingEnvironment = when (ApiConfig.apiEnvironment) {
                ApiEnvironment.PROD -> PackagingEnvironment.PROD
                else -> PackagingEnvironment.DEV
            }
            val user: User? = AuthManager.currentUser
            // The key is built as "packaging_template/" + segment + "/" + user id + "/audio/" +
            // hash + ".m4a". For example, user 42 with hash abc gives
            // "packaging_template/<segment>/42/audio/abc.m4a"; with no signed-in user the id part
            // is 0.
            val videoObjectKey: String = "packaging_template/" + environment.segment + "/" + (user?.userId?.toLong() ?: 0L) + "/audio/" + mediaHash + ".m4a"
            try {
                // Upload failure ends the run with reason audio_upload, and the task is never
                // created.
                options.uploader.upload(localPath, OssUploadTarget(videoObjectKey), mediaHash)
            } catch (throwable: Throwable) {
                HashUtils.logWarning("ASR 音频上传失败：cause=", throwable::class.simpleName, "packaging_template_asset")
                markFailed("audio_upload", null)
                return
            }
            Log.d("packaging_template_asset", "ASR 音频上传完成")
            do {
                val current: PackagingTemplateAsrUiState = mutableState.value
            } while (!mutableState.k(current, current.copy(progress = 20)))
            // createResult is handled below as AsrSuccess, BusinessError or Failure5, and each
            // branch returns.
            val createResult: ExecutionResult<CreatedTask2> = options.taskApi.updateProject(CreatePackagingTemplateTaskRequest(templateId, "cnvb-tmp", videoObjectKey))
            if (createResult is AsrSuccess) {
                val createdTask: String = (createResult.data as CreatedTask2).taskId
                Log.d(PackagingTemplateLogger.tagFor(PackagingTemplateModule.ASR), HashUtils.concat("ASR 任务创建成功：taskId=", createdTask))
                Log.d(PackagingTemplateLogger.tagFor(PackagingTemplateModule.ASR), "ASR 开始轮询：taskId=$createdTask")
                do {
                    val current: PackagingTemplateAsrUiState = mutableState.value
                } while (!mutableState.k(current, current.copy(phase = AsrPhase.RECOGNIZING, progress = 22)))
                // These Ref holders let the polling lambda write the final snapshot, the last
                // polled item and the poll count back into this frame.
                val finalItem: Ref.ObjectRef<PackagingTemplateTaskSnapshot?> = Ref.ObjectRef()
                val pollItem: Ref.ObjectRef<Any?> = Ref.ObjectRef()
                val pollCount: Ref.IntRef = Ref.IntRef()
                pollCount.element = -1
                RetryPolicy2(1000L, ByteTagFunction(8), BackgroundTaskLambda(this, null, 4)).retryUntil(AsrTaskQueryLambda(this, createdTask, finalItem, pollItem, pollCount, null), CheckConnectionJob(this, null, 25))
                // finalItem stays null if the query lambda never stored a snapshot, and a null
                // snapshot leads to the failure branch below.
                val element: PackagingTemplateTaskSnapshot? = finalItem.element
                val resultUrl: String? = if (element != null) element.asrResultUrl else null
                if (element != null) {
                    // A DONE status with a null or blank URL falls through to failure, as does any
                    // other status.
                    if (element.asrStatus === AsrTaskStatus.DONE && resultUrl != null && !resultUrl.isBlank()) {
                        val success: PackagingAsrResult = PackagingAsrResult(createdTask, resultUrl)
                        asrResult = success
                        do {
                            val current: PackagingTemplateAsrUiState = mutableState.value
                        } while (!mutableState.k(current, current.copy(phase = AsrPhase.DONE, progress = 100)))
                        Log.d("packaging_template_asr", "ASR 成功：taskId=$createdTask resultPresent=true")
                        // The state is already DONE at 100 when the callback runs.
                        onResult.invoke(success)
                        return
                    }
                }
                // The log reports only whether a result URL is present, and "none" when the
                // snapshot has no error code.
                Log.w("packaging_template_asr", "ASR 终态失败：taskId=" + createdTask + " status=" + (if (element != null) element.asrStatus else null) + " resultPresent=" + (resultUrl != null && !resultUrl.isBlank()) + " errorCode=" + (if (element != null && element.asrErrorCode != null) element.asrErrorCode else "none"))
                do {
                    val current: PackagingTemplateAsrUiState = mutableState.value
                } while (!mutableState.k(current, current.copy(phase = AsrPhase.FAILED, errorCode = if (element != null) element.asrErrorCode else null)))
                return
            }
            if (createResult is BusinessError) {
                Log.w("packaging_template_asr", "ASR 任务创建业务失败：code=" + (createResult as BusinessError).code)
                // The numeric business code is stored as the error code string.
                markFailed("create_task_business_error", (createResult as BusinessError).code.toString())
                return
            }
            if (createResult is Failure5) {
                Log.w("packaging_template_asr", "ASR 任务创建失败：" + CameraUiUtils.describeResult((createResult as Failure5) as ExecutionResult<*>))
                markFailed("create_task_failure", null)
                return
            }
            // Reached only if createResult is none of the three handled kinds.
            throw NoWhenBranchMatchedException()
        }
    }

    init {
        suspendBlock = SuspendBlock(2, null, 4)
        val baseScope: yt2 = d44.a(olf.b() + jw4.a)
        supervisorJob = olf.b()
        scope = d44.a(baseScope.b + supervisorJob)
        // The run starts from a default PackagingTemplateAsrUiState.
        mutableState = jng.c(PackagingTemplateAsrUiState())
        state = mutableState
    }
}
