/*
 * Backs a sales video configuration screen by keeping all screen state in one MutableStateFlow,
 * which every method reads and replaces through copy. Picking a model image, product image or logo
 * runs the file through mediaUploader and validates its metadata. On success it builds a bucket
 * and path, launches the upload on the class scope and stores the task id and path in state;
 * refreshCanGenerate then recomputes whether generation is enabled. Account refreshes load tier,
 * assets and commercial configuration into state, and checkLimitThenRun passes that refreshed
 * state to getLimitPopup to either show an upgrade guide or let the caller continue. Initial mode,
 * language and duration come from SettingsStore, and a changed duration is written back.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 销售数字人视频配置页 ViewModel
 */
class SalesVideoViewModel2(
    val accountRepository: Repository,
    val mediaUploader: TaggedHolder,
    val modelRepository: Repository,
    val taskRepository: Repository,
    val commercialRepository: Repository,
    val voiceRepository: Repository,
    val durationRepository: Repository,
    videoRepository: Repository,
    videoTaskQueue: Repository,
    videoDownloader: VideoDownloader,
    val localFilesRepository: FlagRepository,
    val LOG_TAG: Repository,
) {

    // region --- 状态 ---

    val _uiState = MutableStateFlow(
        SalesVideoConfigUiState(
            productDescription = "",
            modelMode = SettingsStore.get(
                "sales_video_last_model_mode",
                default = 0
            ).let { SalesVideoModelMode.entries.getOrElse(it) { SalesVideoModelMode.AUTO_GENERATE } },
            voiceLanguage = SettingsStore.get("sales_video_last_language", default = 0)
                .let { VoiceLanguage.entries.getOrElse(it) { VoiceLanguage.ZH } },
            durationSeconds = SettingsStore.get("sales_video_last_duration", default = 5)
                .let { if (it <= 0) 5 else it },
            scriptText = "",
            modelReferenceImageUpload = ReferenceImageUpload,
            userTier = taskRepository.currentTier(),
            commercialConfig = SalesVideoCommercialConfig.DEFAULT,
            scriptMode = ScriptMode.AUTO_GENERATE,
            durationOptions = listOf(5, 15),
        )
    )
    /**
     * Read-only view for observers; all writes go through _uiState.
     */
    val uiState: StateFlow<SalesVideoConfigUiState> = _uiState

    // endregion

    // region --- 日志辅助 ---

    /**
     * 关键节点日志格式：event=<event> <detail>
     */
    fun logEvent(event: String, detail: String) {
        // Every key step logs through here, so entries share the event=<name> prefix and the
        // SalesVideo class name.
        Logger3.e(
            tag = LOG_TAG,
            className = "SalesVideo",
            content = "event=$event $detail",
        )
    }

    /** 记录图片预处理结果与元数据 */
    fun logPreparedImage(event: String, scene: UploadKind, prepareImage: PreparedImage) {
        // The when lists each conversion status, so adding a status forces an update here.
        val prepareResult = when (prepareImage.conversionStatus) {
            SalesVideoImageConversionStatus.PASS_THROUGH -> "prepareImage=passThrough"
            SalesVideoImageConversionStatus.CONVERTED -> "prepareImage=convertedToJpeg"
            SalesVideoImageConversionStatus.CONVERT_FAILED -> "prepareImage=convertFailed"
        }
        val metadata = prepareImage.metadata
        // Example output: format=PNG fileSizeBytes=2048 widthPx=800 heightPx=600.
        val metadataText = "format=${metadata.format} fileSizeBytes=${metadata.fileSizeBytes} " +
                "widthPx=${metadata.widthPx} heightPx=${metadata.heightPx}"
        logEvent(
            event,
            "scene=$scene path=${prepareImage.localFilePath} $prepareResult metadata=$metadataText",
        )
    }

    // endregion

    // region --- CoroutineScope ---

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // endregion

    // region --- 生命周期 ---

    init {
        // The page visit is tracked once per instance, at construction.
        AnalyticsLogger.track(Event.SaleAvatarV2VideoPageVisit)
        // Duration options load in the background, so the default listOf(5, 15) stays in state
        // until this coroutine runs.
        scope.launch { refreshDurationOptions() }
    }

    // endregion

    // region --- 额度 / 配置 ---

    /**
     * 刷新用户 tier，再刷新额度与商业化配置
     */
    suspend fun refreshAccountState(revalidateLimitedTier: Boolean) {
        // Callers such as checkLimitThenRun read tier and assets together right after this
        // returns, so both must be refreshed first.
        refreshTier()
        refreshAssetsAndConfig(revalidateLimitedTier)
    }

    /** 拉取额度与商业化配置，失败时保留已有值 */
    suspend fun refreshAssetsAndConfig(revalidateLimitedTier: Boolean) {
        // Each source is wrapped in runCatching, so a failing fetch yields null and leaves its
        // field unchanged instead of aborting the refresh.
        val assets = runCatching { commercialRepository.fetchAssets(revalidateLimitedTier) }.getOrNull()
        val commercialConfig = runCatching { voiceRepository.commercialConfig.value }.getOrNull()
        _uiState.update {
            // SVIP assets are rebuilt keeping only remainingPoints, with the other two constructor
            // values set to 0; other asset types pass through unchanged, and a null fetch falls
            // back to it.userAssets.
            val nextAssets = (if (assets is SalesVideoSvipAssets) {
                SalesVideoSvipAssets(assets.remainingPoints, 0, 0)
            } else assets) ?: it.userAssets
            it.copy(
                userAssets = nextAssets,
                commercialConfig = commercialConfig ?: it.commercialConfig,
            )
        }
    }

    suspend fun refreshDurationOptions() {
        // An empty or failed options list falls back to 5 and 15 seconds.
        val options = runCatching { durationRepository.durationOptions.value }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?: listOf(5, 15)
        // Example: options [15, 5, 15] become [5, 15].
        val sortedOptions = options.distinct().sorted()
        var changedDuration: Int? = null
        _uiState.update {
            // The current duration is kept if it is still offered, otherwise the shortest option
            // is used; with durationSeconds 10 and options [5, 15], it becomes 5.
            val nextDuration = if (it.durationSeconds in sortedOptions) {
                it.durationSeconds
            } else {
                sortedOptions.firstOrNull() ?: 5
            }
            // Set inside update so that only a real change is persisted; update may rerun the
            // lambda, and the value from the final run is the one kept.
            if (nextDuration != it.durationSeconds) {
                changedDuration = nextDuration
            }
            it.copy(
                durationSeconds = nextDuration,
                durationOptions = sortedOptions,
            )
        }
        // Persisted outside update, so the side effect runs once.
        changedDuration?.let { SettingsStore.put("sales_video_last_duration", it) }
        // Runs after the duration settles, because hasDuration depends on it.
        refreshCanGenerate()
    }

    // endregion

    // region --- 账户 tier ---

    fun refreshTier() {
        // A failed lookup stores null instead of keeping the old tier; getLimitPopup then returns
        // null, which checkLimitThenRun treats as allowed.
        val tier = runCatching { taskRepository.currentTier() }.getOrNull()
        _uiState.update { it.copy(userTier = tier) }
    }

    // endregion

    // region --- 额度校验 & 升级指引 ---

    /**
     * 刷新额度后校验是否超限：超限时展示升级指引并回调 onLimited，否则回调 onAllowed。
     * 返回是否允许继续。
     */
    suspend fun checkLimitThenRun(
        logSuffix: String,
        onAllowed: () -> Unit,
        onLimited: () -> Unit,
        markPickerShowing: Boolean,
    ): Boolean {
        // isLoading stays true across the network refresh and is cleared in finally, even if the
        // refresh or a callback throws.
        _uiState.update { it.copy(isLoading = true) }
        try {
            // Passes true to revalidate the limited tier; the state read next reflects this
            // refresh.
            refreshAccountState(true)
            val state = _uiState.value
            logEvent(
                logSuffix,
                "tier=${state.userTier} assets=${state.userAssets} commercialConfig=${state.commercialConfig}"
            )
            // A non-null popup means the user lacks quota for this action.
            val limitPopup = getLimitPopup(state)
            val allowed = if (limitPopup != null) {
                val guideType = limitPopup.type
                logEvent(logSuffix, "showEquityGuide=true guideType=$guideType")
                // Closes the model picker while the guide shows, and stores the guide type and
                // data for the UI.
                _uiState.update {
                    it.copy(
                        isModelImagePickerShowing = false,
                        equityGuideType = guideType,
                        equityGuideData = limitPopup.data,
                    )
                }
                // One analytics event is tracked per guide type shown.
                when (guideType) {
                    EquityUpgradeGuideType.IMAGE_GENERATION_COUNT_LIMIT_POPUP ->
                        AnalyticsLogger.track(Event.SaleAvatarV2GenerationLimitPopupShow)
                    EquityUpgradeGuideType.VIDEO_TIME_LIMIT_POPUP ->
                        AnalyticsLogger.track(Event.SaleAvatarV2VideoTimeLimitPopupShow)
                    EquityUpgradeGuideType.VIDEO_POINTS_LIMIT_POPUP ->
                        AnalyticsLogger.track(Event.SaleAvatarV2VideoPointsLimitPopupShow)
                }
                // Both callbacks run while isLoading is still true; it resets only after they
                // return.
                onLimited()
                false
            } else {
                logEvent(logSuffix, "action=allowed")
                // Only callers that open the model picker ask for this flag to be set.
                if (markPickerShowing) {
                    _uiState.update { it.copy(isModelImagePickerShowing = true) }
                }
                onAllowed()
                true
            }
            return allowed
        } finally {
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /** 升级指引弹窗 dismiss */
    fun dismissEquityUpgradeGuideDialog() {
        logEvent("dismissEquityUpgradeGuideDialog", "action=dismiss")
        // Clearing both fields hides the guide until a later check sets them again.
        _uiState.value = _uiState.value.copy(equityGuideType = null, equityGuideData = null)
    }

    /** 首次引导弹窗中点击“立即上传”：关闭弹窗并打开选择器 */
    fun onFteDialogUploadImmediately(openPicker: () -> Unit) {
        logEvent("onFteDialogUploadImmediately", "action=openPicker")
        // The first-time dialog state is cleared before the picker callback runs.
        _uiState.value = _uiState.value.copy(showFteDialog = false, fteDialogScene = null)
        openPicker()
    }

    // endregion

    // region --- 数字人图片选择 ---

    fun onModelImagePicked(selection: ModelImageSource?) {
        // A null selection means the picker was dismissed; only the picker flag is reset.
        if (selection == null) {
            _uiState.update {
                it.copy(isModelImagePickerShowing = false)
            }
            logEvent("onModelImagePicked", "earlyReturn=cancelled")
            return
        }

        when (selection) {
            is PresetModelImage -> {
                val modelImageId = selection.id
                // A blank preset id is ignored and leaves state untouched, including the picker
                // flag.
                if (modelImageId.isBlank()) {
                    logEvent("onModelImagePicked", "earlyReturn=blankPresetId")
                    return
                }
                logEvent("onModelImagePicked", "source=preset modelImageId=$modelImageId")
                _uiState.update {
                    // Switching to a preset first clears any custom reference image, so only one
                    // model source stays set; it also clears loading and any guide dialog.
                    it.clearModelReferenceImage().copy(
                        modelMode = SalesVideoModelMode.PRESET,
                        presetModelImageId = selection.id,
                        presetThumbnailUrl = selection.thumbnailUrl,
                        presetModelImageUrl = selection.imageUrl,
                        presetModelName = selection.name,
                        isLoading = false,
                        equityGuideType = null,
                        equityGuideData = null,
                    )
                }
                // Recomputed because hasModel now depends on presetModelImageId.
                refreshCanGenerate()
            }

            is AlbumImage -> {
                if (selection.localFilePath.isBlank()) {
                    logEvent("onModelImagePicked", "earlyReturn=blankAlbumPath")
                    return
                }
                // Album images are validated and uploaded asynchronously, so state changes after
                // this method returns.
                scope.launch { onValidateAndUploadSelectedModelReferenceImage(selection.localFilePath) }
            }
        }
    }

    // endregion

    // region --- 主图上传 ---

    /**
     * 校验主图并上传
     */
    suspend fun onValidateAndUploadSelectedProductImage(path: String) {
        // This snapshot is used only by the blank-path branch to hide the validation dialog.
        val state = _uiState.value
        if (path.isBlank()) {
            logEvent("onValidateAndUploadSelectedProductImage", "earlyReturn=blankPath")
            _uiState.value = state.copy(
                showImageValidationDialog = false,
                imageValidationError = null,
                imageValidationMessage = null,
            )
            return
        }
        logEvent("onValidateAndUploadSelectedProductImage", "selected=true ext=" + path.extensionOf())

        // The conversion result supplies both the file to upload and the metadata that validation
        // checks.
        val prepareImage = mediaUploader.convertImage(path, UploadKind.PRODUCT)
        logPreparedImage("onValidateAndUploadSelectedProductImage", UploadKind.PRODUCT, prepareImage)
        val metadata = prepareImage.metadata
        // Validation is delegated to ImageUploadUtils, unlike the model reference image, which
        // applies its own rules.
        when (val validation = ImageUploadUtils.validate(metadata)) {
            ValidationOk -> {
                logEvent("onValidateAndUploadSelectedProductImage", "validation=ok")
                // The random task id links this selection in state to the upload started below.
                val taskId = generateRandomId()
                val (bucket, ossPath) = buildUploadPath(prepareImage.localFilePath, metadata.format)
                // The upload runs on the class scope, so this method does not wait for it; state
                // records the task immediately.
                scope.launch {
                    mediaUploader.startUploadTask(
                        bucket,
                        ossPath,
                        prepareImage,
                        taskId,
                        SalesVideoUploadKind.PRODUCT_IMAGE,
                    )
                }
                // Reads _uiState.value again instead of the earlier snapshot, because convertImage
                // suspends and state may have changed in the meantime.
                _uiState.value = _uiState.value.copy(
                    productImageLocalFilePath = prepareImage.localFilePath,
                    productImageUploadTaskId = taskId,
                    productImageOssBucket = bucket,
                    productImageOssPath = ossPath,
                    showImageValidationDialog = false,
                    imageValidationError = null,
                    imageValidationMessage = null,
                )
                // Generation can be enabled once a product image path is stored, if the other
                // conditions also hold.
                refreshCanGenerate()
            }
            is ErrorResult6 -> {
                val error = validation.error
                logEvent("onValidateAndUploadSelectedProductImage", "validation=error error=$error")
                // On failure the previously selected product image stays in state; only the dialog
                // fields change.
                _uiState.value = _uiState.value.copy(
                    showImageValidationDialog = true,
                    imageValidationError = error,
                    imageValidationMessage = ImageUploadUtils.getErrorMessage(error),
                )
            }
        }
    }

    // endregion

    // region --- 品牌 logo 上传 ---

    /** 品牌标志图片选择结果回调 */
    suspend fun onProductLogoPicked(localPath: String) {
        // A blank path returns silently, with no log and no state change.
        if (localPath.isBlank()) {
            return
        }

        val prepareImage = mediaUploader.convertImage(localPath, UploadKind.PRODUCT_LOGO)
        // The logo goes through the same ImageUploadUtils validation as the product image.
        when (val validation = ImageUploadUtils.validate(prepareImage.metadata)) {
            ValidationOk -> {
                val taskId = generateRandomId()
                val (bucket, path) = buildUploadPath(prepareImage.localFilePath, prepareImage.metadata.format)
                scope.launch {
                    mediaUploader.startUploadTask(
                        bucket,
                        path,
                        prepareImage,
                        taskId,
                        SalesVideoUploadKind.PRODUCT_LOGO,
                    )
                }
                // Success neither clears an open validation dialog nor refreshes the generate
                // button, since the logo is not one of its conditions.
                _uiState.update {
                    it.copy(
                        selectedLogoPath = prepareImage.localFilePath,
                        logoUploadTaskId = taskId,
                        logoOssBucket = bucket,
                        logoOssPath = path,
                    )
                }
            }
            is ErrorResult6 -> {
                val error = validation.error
                // Logo errors reuse the product-image dialog fields.
                _uiState.value = _uiState.value.copy(
                    showImageValidationDialog = true,
                    imageValidationError = error,
                    imageValidationMessage = ImageUploadUtils.getErrorMessage(error),
                )
            }
        }
    }

    // endregion

    // region --- 数字人形象图上传 ---

    /**
     * 校验模特参考图并上传
     */
    suspend fun onValidateAndUploadSelectedModelReferenceImage(path: String) {
        if (path.isBlank()) {
            logEvent("onValidateAndUploadSelectedModelReferenceImage", "earlyReturn=blankPath")
            return
        }
        logEvent("onValidateAndUploadSelectedModelReferenceImage", "selected=true ext=" + path.extensionOf())

        val prepareImage = mediaUploader.convertImage(path, UploadKind.MODEL_REFERENCE)
        logPreparedImage("onValidateAndUploadSelectedModelReferenceImage", UploadKind.MODEL_REFERENCE, prepareImage)
        val metadata = prepareImage.metadata
        val format = metadata.format
        // 仅支持 JPEG / PNG，文件不超过 100MB，宽高均小于 6000px
        val validation: ImageValidationResult = when (format) {
            // Any format other than JPEG or PNG, including NONE, gives UnsupportedFormat.
            MediaFormat2.JPEG, MediaFormat2.PNG -> when {
                // Size is checked before dimensions, so an oversized image reports FileTooLarge
                // even if its dimensions would also fail.
                metadata.fileSizeBytes > 104857600L -> ErrorResult6(FileTooLarge)
                // Both sides must be strictly below 6000: 5999x4000 passes, while 6000x4000 or
                // 8000x3000 gives DimensionTooLarge.
                metadata.widthPx < 6000 && metadata.heightPx < 6000 -> ValidationOk
                else -> ErrorResult6(DimensionTooLarge)
            }
            else -> ErrorResult6(UnsupportedFormat)
        }
        when (validation) {
            ValidationOk -> {
                logEvent("onValidateAndUploadSelectedModelReferenceImage", "validation=ok")
                val taskId = generateRandomId()
                val (bucket, ossPath) = buildUploadPath(prepareImage.localFilePath, format)
                scope.launch {
                    mediaUploader.startUploadTask(
                        bucket,
                        ossPath,
                        prepareImage,
                        taskId,
                        SalesVideoUploadKind.MODEL_REFERENCE_IMAGE,
                    )
                }
                // Success switches the mode to CUSTOM_REFERENCE_IMAGE, drops any old thumbnail and
                // error, and clears the preset so only one model source remains.
                _uiState.update {
                    it.copy(
                        modelMode = SalesVideoModelMode.CUSTOM_REFERENCE_IMAGE,
                        modelReferenceLocalFilePath = prepareImage.localFilePath,
                        modelReferenceUploadTaskId = taskId,
                        modelReferenceOssBucket = bucket,
                        modelReferenceOssPath = ossPath,
                        modelReferenceThumbnail = null,
                        showModelReferenceValidationDialog = false,
                        modelReferenceValidationError = null,
                        modelReferenceValidationMessage = null,
                    ).clearPresetModelImage()
                }
                refreshCanGenerate()
            }

            is ErrorResult6 -> {
                val error = validation.error
                logEvent("onValidateAndUploadSelectedModelReferenceImage", "validation=error error=$error")
                // A failed image leaves any earlier reference image and mode in place.
                _uiState.value = _uiState.value.copy(
                    showModelReferenceValidationDialog = true,
                    modelReferenceValidationError = error,
                    modelReferenceValidationMessage = ImageUploadUtils.getErrorMessage(error),
                )
            }
        }
    }

    // endregion

    // region --- 生成按钮状态 ---

    /** 主图已选、数字人就绪且时长有效时才允许生成 */
    fun refreshCanGenerate() {
        // Reads the current value, so callers call this after their own state update has been
        // applied.
        val state = _uiState.value
        val hasProductImage = !state.productImageLocalFilePath.isNullOrBlank()
        // PRESET mode needs an id and custom reference mode needs a selected reference image.
        // Other modes count as ready without checking any upload.
        val hasModel = when (state.modelMode) {
            SalesVideoModelMode.PRESET -> !state.presetModelImageId.isNullOrBlank()
            SalesVideoModelMode.CUSTOM_REFERENCE_IMAGE -> !state.modelReferenceLocalFilePath.isNullOrBlank()
            else -> true
        }
        val hasDuration = state.durationSeconds > 0
        // Example: with a product image set but PRESET mode and a blank preset id, generation
        // stays disabled.
        _uiState.value = state.copy(isGenerateEnabled = hasProductImage && hasModel && hasDuration)
    }

    // endregion

    // region --- 上传路径 ---

    fun buildUploadPath(
        localFilePath: String,
        format: MediaFormat2
    ): Pair<String, String> {
        // Only ordinal 3 maps to PROD; ordinal 0 and every other value map to DEV.
        val environmentKind = when (AppEnvironment.current.ordinal) {
            0 -> EnvironmentKind.DEV
            3 -> EnvironmentKind.PROD
            else -> EnvironmentKind.DEV
        }
        val environment = when (environmentKind) {
            EnvironmentKind.DEV -> "dev"
            EnvironmentKind.PROD -> "prod"
        }
        // Requires a signed-in user whose userId parses as a Long; otherwise this line throws.
        val userId = UserSession.currentUser?.userId!!.toLong()
        // NONE yields an empty extension, which the check below turns into jpeg, so every path
        // ends in .jpeg or .png.
        val ext = when (format) {
            MediaFormat2.JPEG -> "jpeg"
            MediaFormat2.PNG -> "png"
            MediaFormat2.NONE -> ""
        }.let {
            if (it.isBlank() || it == "jpg" || it == "jpeg") {
                "jpeg"
            } else {
                it
            }
        }
        // The file name is a random 64-bit value in unsigned hex, up to 16 digits, and is not
        // derived from the local file name.
        val fileName = java.lang.Long.toUnsignedString(Random.Default.nextLong(), 16)
        val bucket = "cnvb-tmp"
        // Example: dev environment, userId 42 and PNG give
        // sale_anchor_videos/dev/42/driven_images/<hex>.png in bucket cnvb-tmp.
        val path = "sale_anchor_videos/$environment/$userId/driven_images/$fileName.$ext"
        return bucket to path
    }

    // endregion

    companion object {

        /**
         * 从 URI 或本地路径中提取小写扩展名。
         * 处理 query/fragment 剥离以正确识别 content://URI 路径末尾。
         */
        @JvmStatic
        fun String.extensionOf(): String {
            val last = substringAfterLast('/')// 提取文件名
            val body = last.substringBefore('?').substringBefore('#')// 去除 URI query/fragment
            return body.substringAfterLast('.', "").lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun generateRandomId(): String {
            // Two independent random 64-bit values in unsigned hex, joined by '-'; digits are not
            // zero-padded, so the length varies.
            val raw = buildString {
                val random = Random.Default
                append(java.lang.Long.toUnsignedString(random.nextLong(), 16))
                append('-')
                append(java.lang.Long.toUnsignedString(random.nextLong(), 16))
            }
            return raw
        }

        /**
         * 根据 tier、额度与商业化配置判断是否需要展示权益不足弹窗
         */
        @JvmStatic
        fun getLimitPopup(state: SalesVideoConfigUiState): LimitPopup? {
            // A missing tier or missing assets means no popup, so the action is allowed.
            val tier = state.userTier ?: return null
            val assets = state.userAssets ?: return null
            val config = state.commercialConfig
            when (tier.ordinal) {
                0, 1 -> {
                    // Tier ordinals 0 and 1 are checked by generation count; assets of any other
                    // type skip the check.
                    val basicAssets = assets as? SalesVideoBasicAssets
                    if (basicAssets != null) {
                        // While free uses remain, nothing is charged; example: freeCount 0,
                        // costPerGeneration 10 and remainingCount 5 give required 10 > 5, so the
                        // count popup shows.
                        val required = if (basicAssets.freeCount <= 0) config.costPerGeneration else 0
                        if (required > basicAssets.remainingCount) {
                            return LimitPopup(
                                EquityUpgradeGuideType.IMAGE_GENERATION_COUNT_LIMIT_POPUP,
                                ImageGenerationLimitData(config.freeQuota, config.paidQuota),
                            )
                        }
                    }
                }
                2 -> {
                    val svipAssets = assets as? SalesVideoSvipAssets
                    if (svipAssets != null) {
                        // Example: videoSecondsLimit 0, costPerGeneration 20 and remainingPoints
                        // 15 give required 20 > 15, so the popup carries VideoPointsLimitData(20,
                        // 15).
                        val required = if (svipAssets.videoSecondsLimit <= 0) config.costPerGeneration else 0
                        val available = svipAssets.remainingPoints
                        if (required > available) {
                            return LimitPopup(
                                EquityUpgradeGuideType.VIDEO_POINTS_LIMIT_POPUP,
                                VideoPointsLimitData(required, available),
                            )
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // No shortage was found for this tier and asset type.
            return null
        }
    }
}
