/*
 * Simulates a remote packaging-template service in memory for the ProjectApi contract.
 * updateProject creates a task, charging remainingQuota and minting an id. uploadProject flags
 * caption generation on that task, and each fetchProject poll advances per-task tick counters that
 * buildResult turns into a snapshot. The tasks map is the shared state, so a task id must come
 * from updateProject before the other two calls accept it. The two constructor flags make the ASR
 * or caption stage end in FAILED instead of DONE.
 */
package unnamed

class FakeMediaService(
    var remainingQuota: Int,
    val asrFailOnLimit: Boolean,
    val captionFailOnLimit: Boolean,
) : ProjectApi {
    /**
     * Incremented only after the quota check passes, so ids run fake_1, fake_2 and onward with no
     * gaps from rejected calls.
     */
    var idCounter = 0
    val tips = listOf("三个拍摄技巧一次讲透")

    val tasks = mutableMapOf<String, TaskState2>()
    val categories = listOf(
        PackagingTemplateCategory("hot", "热门", true, 0),
        PackagingTemplateCategory("knowledge", "知识口播", false, 1),
    )
    val templates = listOf(
        PackagingTemplate(568, "fake_basic", "清爽口播", "字幕 + 标题卡 + 关键词的基础包装", null, null, null, "free", "inline://packaging-demo.zip", "00000000000000000000000000000000"),
        PackagingTemplate(568, "fake_premium", "钻石综艺感", "高级样式 + 音效贴纸联动", null, null, null, "svip", "inline://packaging-demo.zip", "00000000000000000000000000000000"),
    )

    override suspend fun fetchProjects(userId: String, ids: List<String>?): Any {
        // A null ids list returns every template, while an empty list returns none.
        val items = if (ids == null) templates else templates.filter { it.packagingTemplateId in ids }
        return AsrSuccess(items)
    }

    // Each poll advances the simulated ASR and caption progress.
    override suspend fun fetchProject(projectId: String): Any {
        val state = tasks[projectId] ?: return ErrorResult4(1285, null)
        // asrTicks stops at 3 and generationTicks at 2, the thresholds buildResult treats as
        // finished; the tick happens before the snapshot is built, so the first poll of an audio
        // task already reports progress 25.
        if (state.hasAudio && state.asrTicks < 3) state.asrTicks++
        if (state.generationRequested && state.generationTicks < 2) state.generationTicks++
        return AsrSuccess(buildResult(state))
    }

    override suspend fun uploadProject(request: SubmitPackagingTemplateGenerationRequest): Any {
        val state = tasks[request.taskId] ?: return ErrorResult4(1285, null)
        // A retry request skips the check for a captions bucket and path.
        if (!request.retry && (request.captionsBucket.isBlank() || request.captionsPath.isBlank())) {
            return Failure5("captions target required")
        }
        state.generationRequested = true
        return AsrSuccess(buildResult(state))
    }

    override suspend fun updateProject(request: CreatePackagingTemplateTaskRequest): Any {
        val hasAudio = !request.audioBucket.isNullOrBlank()
        // Audio bucket and path must be both set or both blank, and hasAudio is derived from the
        // bucket alone.
        if (hasAudio != !request.audioPath.isNullOrBlank()) {
            return Failure5("audio pair must come together")
        }
        if (remainingQuota <= 0) {
            return ErrorResult4(1220, null)
        }
        remainingQuota--
        idCounter++
        val taskId = "fake_${idCounter}"
        tasks[taskId] = TaskState2(taskId, hasAudio)
        return AsrSuccess(CreatedTask2(taskId))
    }

    override suspend fun fetchAll(): Any = AsrSuccess(categories)

    fun buildResult(state: TaskState2): PackagingTemplateTaskSnapshot {
        val asrStatus = when {
            !state.hasAudio -> null
            // The fail flag applies only once ticks reach 3, so a failing task still reports
            // PROCESSING on earlier polls.
            asrFailOnLimit && state.asrTicks >= 3 -> AsrTaskStatus.FAILED
            state.asrTicks >= 3 -> AsrTaskStatus.DONE
            else -> AsrTaskStatus.PROCESSING
        }
        val captionStatus = when {
            !state.generationRequested -> null
            captionFailOnLimit && state.generationTicks >= 2 -> AsrTaskStatus.FAILED
            state.generationTicks >= 2 -> AsrTaskStatus.DONE
            else -> AsrTaskStatus.PROCESSING
        }
        return PackagingTemplateTaskSnapshot(
            taskId = state.taskId,
            asrStatus = asrStatus,
            asrProgress = when (asrStatus) {
                AsrTaskStatus.DONE -> 100
                // Ticks 1 and 2 give 25 and 50; at tick 3 the status is DONE, so 75 is never
                // reported.
                AsrTaskStatus.PROCESSING -> state.asrTicks * 100 / 4
                else -> 0
            },
            asrResultUrl = "fake://asr/result.json".takeIf { asrStatus == AsrTaskStatus.DONE },
            asrErrorCode = "transcoding_failed".takeIf { asrStatus == AsrTaskStatus.FAILED },
            generationStatus = captionStatus,
            generationProgress = when (captionStatus) {
                AsrTaskStatus.DONE -> 100
                // Tick 1 gives 33; at tick 2 the status is DONE and progress is 100.
                AsrTaskStatus.PROCESSING -> state.generationTicks * 100 / 3
                else -> 0
            },
            generationErrorCode = "1289".takeIf { captionStatus == AsrTaskStatus.FAILED },
            titles = if (captionStatus == AsrTaskStatus.DONE) tips else emptyList(),
            keywords = if (captionStatus == AsrTaskStatus.DONE) {
                listOf(PackagingTemplateKeyword("光线", 2000, 3500))
            } else {
                emptyList()
            },
            highlights = if (captionStatus == AsrTaskStatus.DONE) {
                listOf(PackagingTemplateHighlight(listOf("拍摄")))
            } else {
                emptyList()
            },
        )
    }
}
