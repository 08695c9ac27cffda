/*
 * Turns AppApiService responses into AsrResult values for packaging templates and their generation
 * tasks. Each TemplateRepositoryImpl method calls one endpoint and maps a SuccessResult payload
 * into domain objects. An ApiError goes through PackagingTemplateUtils.buildResult, and a
 * PercentProgress becomes a Failure. The outcome is then logged under a selection or apply tag;
 * fetchProject logs only failures. FreeTemplateFallbackDataSource forwards calls to a ProjectApi
 * and changes only fetchProjects, where it fills ids that the lookup did not return with copies of
 * a free template.
 */
package unnamed

/**
 * 包装模板远程数据源实现。
 *
 * 负责将服务端返回的 [PackagingTemplate] 映射为 UI 使用的列表/详情，并封装错误处理。
 */
internal class TemplateRepositoryImpl(
    private val service: AppApiService,
) : PackagingTemplateRemoteDataSource {

    /**
     * Categories are sorted with default ones first, because the key !isDefault puts false before
     * true, and then by ascending sortNumber, where a missing value counts as 0. Example:
     * A(default false, sort 1), B(default true, sort 5) and C(default null, sort null) come out as
     * B, C, A.
     */
    override suspend fun fetchAll(): AsrResult<List<PackagingTemplateCategory>> {
        val result: AsrResult<List<PackagingTemplateCategory>> = when (val response = service.getPackagingTemplateCategories()) {
            is SuccessResult -> {
                val items = response.data.items.orEmpty()
                    .mapNotNull { item ->
                        // id 与名称缺失或为空的分类会被丢弃
                        val id = item.id?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                        val name = item.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                        PackagingTemplateCategory(id, name, item.isDefault == true, item.sortNumber ?: 0)
                    }
                    .sortedWith(compareBy<PackagingTemplateCategory> { !it.isDefault }.thenBy { it.sortNumber })
                AsrSuccess(items)
            }

            is ApiError -> PackagingTemplateUtils.buildResult(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
        // The count is read from AsrSuccess.templates, so any failed result is logged with
        // count=0.
        PackagingTemplateUtils.logResult(
            "packaging_template_selection",
            message = "加载模板分类 count=${(result as? AsrSuccess<List<PackagingTemplateCategory>>)?.templates?.size ?: 0}",
            result = result,
        )
        return result
    }

    /**
     * Submits generation for an existing task, sending the captions bucket, path and retry flag; a
     * successful payload is converted by PackagingTemplateUtils.toUiState.
     */
    override suspend fun uploadProject(request: SubmitPackagingTemplateGenerationRequest): AsrResult<PackagingTemplateUiState> {
        val result: AsrResult<PackagingTemplateUiState> = when (val response = service.generatePackagingTemplateTask(
            taskId = request.taskId,
            request = SubmitPackagingTemplateGenerationBody(
                captionsBucket = request.captionsBucket,
                captionsPath = request.captionsPath,
                retry = request.retry,
            ),
        )) {
            is SuccessResult -> AsrSuccess(PackagingTemplateUtils.toUiState(response.data))
            is ApiError -> PackagingTemplateUtils.buildResult(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
        PackagingTemplateUtils.logResult(
            "packaging_template_apply",
            message = "提交模板生成 taskId=${request.taskId} retry=${request.retry}",
            result = result,
        )
        return result
    }

    /**
     * Creates a task from a template id and audio location; the log records only whether audioPath
     * is non-null, not its value.
     */
    override suspend fun updateProject(request: CreatePackagingTemplateTaskRequest): AsrResult<CreatedTask> {
        val result: AsrResult<CreatedTask> = when (val response = service.createPackagingTemplateTask(
            request = CreatePackagingTemplateTaskBody(
                packagingTemplateId = request.packagingTemplateId,
                audioBucket = request.audioBucket,
                audioPath = request.audioPath,
            ),
        )) {
            is SuccessResult -> AsrSuccess(CreatedTask(response.data.taskId))
            is ApiError -> PackagingTemplateUtils.buildResult(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
        PackagingTemplateUtils.logResult(
            "packaging_template_apply",
            message = "创建任务 templateId=${request.packagingTemplateId} " +
                "audioPresent=${request.audioPath != null}",
            result = result,
        )
        return result
    }

    override suspend fun fetchProjects(category: String?, ids: List<String>?): AsrResult<List<PackagingTemplate>> {
        // 当传入空的 ids 列表时，无需请求网络，直接返回空结果
        if (ids != null && ids.isEmpty()) {
            return AsrSuccess(emptyList())
        }
        // A null ids stays null, so no id filter is sent; a list such as ["a","b"] is sent as
        // "a,b".
        val normalizedIds = ids?.joinToString(",")
        val result: AsrResult<List<PackagingTemplate>> = when (val response = service.getPackagingTemplates(category, normalizedIds)) {
            is SuccessResult -> AsrSuccess(
                response.data.items.orEmpty().mapNotNull { item ->
                    // 必填字段缺失或为空的模板会被丢弃，其余字段缺省为空串
                    val id = item.packagingTemplateId?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    val name = item.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    val templateUrl = item.templateUrl?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    val configUrl = item.configUrl?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    // A missing requiredVipType defaults to "free", the same value
                    // findFreeTemplate matches, so such a template counts as free.
                    PackagingTemplate(
                        id,
                        name,
                        item.description ?: "",
                        item.coverUrl ?: "",
                        item.previewUrl ?: "",
                        item.style ?: "",
                        item.requiredVipType ?: "free",
                        templateUrl,
                        configUrl,
                    )
                },
            )

            is ApiError -> PackagingTemplateUtils.buildResult(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
        PackagingTemplateUtils.logResult(
            "packaging_template_selection",
            message = "加载模板列表 category=${category ?: "none"} idsPresent=${normalizedIds != null} count=${(result as? AsrSuccess<List<PackagingTemplate>>)?.templates?.size ?: 0}",
            result = result,
        )
        return result
    }

    override suspend fun fetchProject(id: String): AsrResult<PackagingTemplateUiState> {
        val result: AsrResult<PackagingTemplateUiState> = when (val response = service.getPackagingTemplateTask(id)) {
            is SuccessResult -> AsrSuccess(PackagingTemplateUtils.toUiState(response.data))
            is ApiError -> PackagingTemplateUtils.buildResult(response.error)
            is PercentProgress -> Failure("Unexpected progress response.")
        }
        // Successful lookups are not logged; only failures are.
        if (result !is AsrSuccess) {
            PackagingTemplateUtils.logResult(
                "packaging_template_apply",
                message = "查询任务 taskId=$id",
                result = result,
            )
        }
        return result
    }
}

/**
 * 委托给其他数据源；按 ids 查询时若有模板缺失，则用免费模板补全缺失的 id。
 */
internal class FreeTemplateFallbackDataSource(
    private val delegate: ProjectApi,
) : PackagingTemplateRemoteDataSource {
    /**
     * fetchAll, uploadProject, updateProject and fetchProject forward to the delegate unchanged.
     */
    override suspend fun fetchAll(): AsrResult<List<PackagingTemplateCategory>> =
        delegate.fetchAll()

    override suspend fun uploadProject(request: SubmitPackagingTemplateGenerationRequest): AsrResult<PackagingTemplateUiState> =
        delegate.uploadProject(request)

    override suspend fun updateProject(request: CreatePackagingTemplateTaskRequest): AsrResult<CreatedTask> =
        delegate.updateProject(request)

    /**
     * The delegate result is returned as is when ids is null or empty, when the call fails, or
     * when every requested id is present. Otherwise the list is rebuilt in the order of ids.
     * Example: ids ["a","b"] with only a returned gives [a, free template copied with id b].
     * Templates whose ids were not requested are dropped, and a repeated id yields a repeated
     * entry.
     */
    override suspend fun fetchProjects(
        category: String?,
        ids: List<String>?,
    ): AsrResult<List<PackagingTemplate>> = delegate.fetchProjects(category, ids).let { result ->
        if (ids == null || ids.isEmpty() || result !is AsrSuccess) {
            result
        } else {
            val templateMap = result.templates.associateBy { it.packagingTemplateId }
            if (templateMap.keys.containsAll(ids)) {
                result
            } else {
                // This makes a second delegate request. If it fails or finds no free template, the
                // partial result from the first call is returned.
                val template = findFreeTemplate() ?: return@let result
                AsrSuccess(ids.map { id ->
                    templateMap[id] ?: template.copy(packagingTemplateId = id)
                })
            }
        }
    }

    override suspend fun fetchProject(id: String): AsrResult<PackagingTemplateUiState> =
        delegate.fetchProject(id)

    /**
     * Calls delegate.fetchProjects with no arguments and returns the first template whose
     * requiredVipType is "free". It returns null when that call does not succeed or no template
     * matches.
     */
    private suspend fun findFreeTemplate(): PackagingTemplate? =
        (delegate.fetchProjects() as? AsrSuccess<List<PackagingTemplate>>)
            ?.templates
            ?.find {
                it.requiredVipType == "free"
            }
}
