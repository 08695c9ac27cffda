/*
 * Wraps AppApiService calls for prohibited-word detection and rewrite and for AI cover image
 * tasks, turning them into ManagedProcess results. Each method builds a backend request, awaits
 * the service, and maps the response: success becomes ApiOutcome or Success, ApiError goes through
 * toErrorResult or mapHttpError, and a PercentProgress becomes a failure message. The
 * prohibited-word flow has an order: startDetection yields a taskId that is polled with
 * getDetectionStatus and then passed to submitRewrite, whose own taskId is polled with
 * getRewriteStatus. Cover image tasks are started, polled, regenerated, cancelled and deleted by
 * taskId. Only the prohibited-word methods write log lines.
 */
package unnamed

/**
 * Photo Wizard entry points:
 * - prohibited word detection + rewrite
 * - AI cover image tasks
 */
class PhotoWizardApi(
    private val service: AppApiService = ApiConfig.getApiService()
) {

    // ============================================================
    // Prohibited Word
    // ============================================================

    /**
     * Start prohibited word detection and return detection taskId.
     */
    suspend fun startDetection(request: DetectionSubmit): ManagedProcess<TaskHandle> {
        // The "cnvb-tmp" bucket appears only in this log line; the backend request carries just
        // path and industry.
        AppLog.e(
            LogCategory.App,
            "📊 PW: submitDetection request bucket=%s path=%s industry=%s",
            "cnvb-tmp",
            request.path,
            request.industry.name
        )
        // industry is sent by its name string, so renaming that constant changes the value the
        // backend receives.
        val backendRequest = ProhibitedWordDetectionRequest(path = request.path, industry = request.industry.name)
        // The when has no else branch, so it must list every response subtype; adding one means a
        // new branch here and in each method below.
        return when (val response = service.createProhibitedWordDetection(backendRequest)) {
            is SuccessResult -> {
                AppLog.e(LogCategory.App, "📊 PW: submitDetection success taskId=%s", response.value.taskId)
                // Only the taskId is kept from the response; callers pass it to getDetectionStatus
                // and later to submitRewrite.
                ApiOutcome(TaskHandle(taskId = response.value.taskId))
            }
            is ApiError -> toErrorResult(response.error)
            is PercentProgress -> OutcomeFailure("Unexpected progress response.")
        }
    }

    /**
     * Query prohibited word detection status.
     */
    suspend fun getDetectionStatus(request: DetectionStatusRequest): ManagedProcess<DetectionStatusResponse> {
        AppLog.e(LogCategory.App, "📊 PW: getDetectionStatus request taskId=%s", request.taskId)
        return when (val response = service.getProhibitedWordDetectionStatus(request.taskId)) {
            is SuccessResult -> {
                val data = response.value
                val hits = data.hits
                // A null hits list logs as 0, so the log cannot tell a missing list from an empty
                // one.
                AppLog.e(
                    LogCategory.App,
                    "📊 PW: getDetectionStatus success taskId=%s status=%s hits=%d errorCode=%s",
                    request.taskId,
                    data.taskStatus,
                    hits?.size ?: 0,
                    data.errorCode
                )
                // hits stays null when the backend omits it, and a missing violationType becomes
                // an empty string. errorKind is set only when errorCode parses as an Int and
                // toErrorKind gives something other than ErrorCode.UNKNOWN. For example, "abc" or
                // a code that maps to UNKNOWN leaves errorKind null, while errorCode still holds
                // the raw string.
                ApiOutcome(
                    DetectionStatusResponse(
                        taskStatus = ProhibitedWordStatus.create(data.taskStatus),
                        hits = hits?.map {
                            Hit(
                                start = it.start,
                                end = it.end,
                                word = it.word,
                                violationType = it.violationType ?: ""
                            )
                        },
                        errorCode = data.errorCode,
                        errorMessage = data.errorMessage,
                        errorKind = data.errorCode?.toIntOrNull()?.let { toErrorKind(it) }?.takeIf { it != ErrorCode.UNKNOWN }
                    )
                )
            }
            is ApiError -> toErrorResult(response.error)
            is PercentProgress -> OutcomeFailure("Unexpected progress response.")
        }
    }

    /**
     * Submit prohibited word rewrite task.
     */
    suspend fun submitRewrite(submit: RewriteSubmit): ManagedProcess<TaskHandle> {
        AppLog.e(LogCategory.App, "📊 PW: submitRewrite request detectionTaskId=%s", submit.detectionTaskId)
        // The rewrite is keyed by the detection taskId, so detection must already have been
        // submitted.
        val backendRequest = ProhibitedWordRewriteRequest(detectionTaskId = submit.detectionTaskId)
        return when (val response = service.createProhibitedWordRewrite(backendRequest)) {
            is SuccessResult -> {
                AppLog.e(LogCategory.App, "📊 PW: submitRewrite success taskId=%s", response.value.taskId)
                // The returned taskId belongs to the rewrite task and is what getRewriteStatus
                // expects.
                ApiOutcome(TaskHandle(taskId = response.value.taskId))
            }
            is ApiError -> toErrorResult(response.error)
            is PercentProgress -> OutcomeFailure("Unexpected progress response.")
        }
    }

    /**
     * Query rewrite status.
     */
    suspend fun getRewriteStatus(request: RewriteStatusRequest): ManagedProcess<RewriteStatus> {
        AppLog.e(LogCategory.App, "📊 PW: getRewriteStatus request taskId=%s", request.taskId)
        return when (val response = service.getProhibitedWordRewriteStatus(request.taskId)) {
            is SuccessResult -> {
                val data = response.value
                val rewrites = data.rewrites
                AppLog.e(
                    LogCategory.App,
                    "📊 PW: getRewriteStatus success taskId=%s status=%s rewrites=%d errorCode=%s",
                    request.taskId,
                    data.taskStatus,
                    rewrites?.size ?: 0,
                    data.errorCode
                )
                // Mapping follows getDetectionStatus: a null rewrites list stays null, each entry
                // keeps only start, end and text, and errorKind is derived from errorCode the same
                // way.
                ApiOutcome(
                    RewriteStatus(
                        taskStatus = ProhibitedWordStatus.create(data.taskStatus),
                        rewrites = rewrites?.map {
                            TextRewrite(start = it.start, end = it.end, text = it.text)
                        },
                        errorCode = data.errorCode,
                        errorMessage = data.errorMessage,
                        errorKind = data.errorCode?.toIntOrNull()?.let { toErrorKind(it) }?.takeIf { it != ErrorCode.UNKNOWN }
                    )
                )
            }
            is ApiError -> toErrorResult(response.error)
            is PercentProgress -> OutcomeFailure("Unexpected progress response.")
        }
    }

    // ============================================================
    // AI Cover Image
    // ============================================================

    /**
     * Start AI cover image generation task.
     */
    suspend fun startCoverImage(request: CreateAiCoverImageRequest): ManagedProcess<CreateAiCoverImageResponse> {
        // A missing cover ratio is sent as an empty string rather than left out.
        val coverRatio = request.coverRatio?.value ?: ""
        val backendRequest = CreateAiCoverImageTaskRequest(
            imageType = request.sourceType.value,
            ratio = coverRatio,
            framePath = request.framePath,
            audioPath = request.audioPath,
            templateId = request.templateId,
            referenceImageBucket = request.referenceImageBucket,
            referenceImagePath = request.referenceImagePath
        )

        // Cover image methods use Success, Failure and mapHttpError instead of the ApiOutcome,
        // OutcomeFailure and toErrorResult used by the prohibited-word methods.
        return when (val response = service.createAiCoverImageTask(backendRequest)) {
            is SuccessResult -> {
                val data = response.value
                Success(CreateAiCoverImageResponse(taskId = data.taskId))
            }
            is ApiError -> mapHttpError(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
    }

    /**
     * Query AI cover image task status.
     */
    suspend fun getTaskStatus(request: GetAiCoverImageStatusRequest): ManagedProcess<CoverImageStatusResponse> {
        return when (val response = service.getAiCoverImageTask(request.taskId)) {
            is SuccessResult -> {
                val data = response.value
                // The status is matched case-insensitively (lowercase() ignores the device
                // locale). For example, "Generating" becomes "generating" and maps to PROCESSING.
                // Any value not listed, such as "paused", falls to FAILED, so a new backend status
                // shows up as a failure.
                val state = when (data.status.lowercase()) {
                    "processing", "generating" -> TaskState.PROCESSING
                    "queuing", "queued" -> TaskState.QUEUING
                    "completed", "succeeded" -> TaskState.COMPLETED
                    "failed" -> TaskState.FAILED
                    "cancelled", "canceled" -> TaskState.CANCELED
                    "created" -> TaskState.CREATED
                    else -> TaskState.FAILED
                }
                // Apart from status, every field is copied unchanged, including nullable ones such
                // as coverImageUrl and canRetry.
                Success(
                    CoverImageStatusResponse(
                        taskId = data.taskId,
                        status = state,
                        estimatedQueueSeconds = data.estimatedQueueSeconds,
                        progressPercentage = data.progressPercentage,
                        coverImageUrl = data.coverImageUrl,
                        expirationTime = data.expirationTime,
                        errorCode = data.errorCode,
                        errorMessage = data.errorMessage,
                        canRetry = data.canRetry
                    )
                )
            }
            is ApiError -> mapHttpError(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
    }

    /**
     * Cancel AI cover image generation task.
     */
    suspend fun cancelTask(request: CancelRequest): ManagedProcess<ProgressResponse> {
        // Only the taskId is sent, and the whole response, success or error, is mapped by
        // mapProgressResponse.
        return mapProgressResponse(service.cancelAiCoverImageTask(request.taskId))
    }

    /**
     * Request regeneration with optional adjustment text.
     */
    suspend fun updateSettings(request: RegenerateCoverImageRequest): ManagedProcess<RegenerateCoverImageResponse> {
        // The body carries only adjustmentText; the taskId travels as a separate argument to the
        // service.
        val backendRequest = RegenerateAiCoverImageTaskRequest(adjustmentText = request.adjustmentText)
        return when (val response = service.regenerateAiCoverImageTask(request.taskId, backendRequest)) {
            is SuccessResult -> {
                val data = response.value
                // The caller gets back the taskId from the regenerate response for further status
                // polling.
                Success(RegenerateCoverImageResponse(taskId = data.taskId))
            }
            is ApiError -> mapHttpError(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
    }

    /**
     * Delete AI cover image task record.
     */
    suspend fun deleteTask(request: CancelAiCoverImageRequest): ManagedProcess<ProgressResponse> {
        // The taskId comes from a CancelAiCoverImageRequest, and the response is mapped by
        // mapProgressResponse as in cancelTask.
        return mapProgressResponse(service.deleteAiCoverImageTask(request.taskId))
    }
}
