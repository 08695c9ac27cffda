/*
 * Drives script generation by mirroring repository flows into observable state and starting
 * generation jobs. Two collectors started in init copy the repository's analyze state into state
 * and its task state into mode. requestScript launches generation on the IO dispatcher and
 * remembers the returned scriptId. Calls not defined here are forwarded to the SalesVideoAudioApi
 * delegate, which by default wraps the same SaleAnchorVideoGenerator. onCleared cancels the
 * pending job and destroys the delegate.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.request.SaleAnchorMode
import com.rennovel.foundation.network.request.saleanchor.SceneType
import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The default delegate receives the generator from the first parameter, so both refer to one
 * instance unless a caller overrides either argument.
 */
class ScriptGenViewModel(
    private val imageCopywritingManager: SaleAnchorVideoGenerator = SaleAnchorVideoGenerator(),
    private val delegate: SalesVideoAudioApi = SalesVideoAudioManager(imageCopywritingManager, 1),
) : CloseableViewModel(), SalesVideoAudioApi by delegate {

    /** 正在生成脚本的任务 */
    private var generationJob: Job? = null

    /**
     * Resolved on first access to value, which happens in the init collectors.
     */
    private val videoRepository: Lazy<VideoRepository> = LazyFactory.create(VideoRepository::class.java)

    private val _mode = MutableStateFlow(VoiceMode.AiAuto)
    val mode: StateFlow<VoiceMode> = _mode.asStateFlow()

    private val _quota = MutableStateFlow<Any?>(null)
    val quota: StateFlow<Any?> = _quota.asStateFlow()

    private val _settings =
        MutableStateFlow(ScriptSettings(null, ScriptLevel.Standard, ScriptLevel.Standard, false))
    val settings: StateFlow<ScriptSettings> = _settings.asStateFlow()

    private val _error = MutableStateFlow(false)
    val hasError: StateFlow<Boolean> = _error.asStateFlow()

    /**
     * Typed Any because it receives both repository emissions and the SharedInstanceProvider
     * object that requestScript sets.
     */
    private val _state = MutableStateFlow<Any>(ScriptIdle)
    val state: StateFlow<Any> = _state

    private val scriptRequester = AnchorAudioUploader()

    /** 上一次生成的 scriptId */
    private var lastScriptId: String? = null

    init {
        viewModelScope.launch {
            // Each emission replaces state, and a SceneFragment also updates lastScriptId. The
            // last id can therefore come from either this collector or requestScript.
            videoRepository.value.observePortraitAnalyzeState().collect { result ->
                _state.value = result
                (result as? SceneFragment)?.let { lastScriptId = it.scriptId }
            }
        }
        viewModelScope.launch {
            // Task state overwrites mode directly, so a later emission replaces a mode chosen
            // through setGenerateMode.
            videoRepository.value.monitorTaskState().collect { st ->
                _mode.value = st
            }
        }
    }

    suspend fun loadQuotaLimits(isSvip: Boolean): Any {
        // An exception or a null from fetchAvailableCount both become 0.
        val typed = runCatching { ProbabilityUtils.fetchAvailableCount() }.getOrNull() ?: 0

        // For SVIP requests the grayscale strategy is refreshed first, using FREE when no
        // membership status is loaded.
        if (isSvip) {
            val userType = UsageAllowanceManager.membershipStatusAlias
                .value?.userType ?: UserType.FREE
            UsageAllowanceManager.refreshGrayscaleStrategy(userType)
        }
        val membership = UsageAllowanceManager.membershipStatusAlias.value
        // A missing membership resolves to FREE. VIP and SVIP map to their matching tiers, and any
        // other VipType maps to FREE.
        val vipType = membership?.let { UserVipResolver.resolveVip(it) } ?: VipType.FREE

        val tier = when (vipType) {
            VipType.VIP -> MembershipTier.VIP
            VipType.SVIP -> MembershipTier.SVIP
            else -> MembershipTier.FREE
        }
        // Only the SVIP tier reads the svip counters; every other tier, VIP included, builds
        // FreeQuota from the free counters.
        return when (tier) {
            MembershipTier.SVIP -> {
                // Remaining time is truncated to whole seconds, so 90.7 s becomes 90, and a null
                // duration gives 0.
                val ignoreGrayResult =
                    UsageAllowanceManager.svipVideoRemainingSeconds.value?.inWholeSeconds?.toInt() ?: 0
                val canAsset = UsageAllowanceManager.svipModelRemaining.value ?: 0
                SalesVideoSvipAssets(
                    limit = typed,
                    pages = ignoreGrayResult,
                    confidence = canAsset
                )
            }

            else -> {
                val ignoreGrayResult =
                    UsageAllowanceManager.freeVideoRemainingSeconds.value?.inWholeSeconds?.toInt() ?: 0
                val canAsset = UsageAllowanceManager.freeModelRemaining.value ?: 0
                FreeQuota(
                    availableCount = typed,
                    ignoreGrayResult = ignoreGrayResult,
                    canAssetTrainee = canAsset
                )
            }
        }
    }

    companion object {
        /**
         * Builds the key from the product URI hash, the hash of one model field chosen by
         * modelImageType, and a duration suffix. preset uses presetModelImageId, image uses
         * modelImageUri, any other type uses modelDescription, and a null field counts as 0.
         * Example: product hash 12, preset id hash 7 and 30 seconds give script_cache_12_7_30s,
         * while null seconds give script_cache_12_7_auto.
         */
        fun buildCacheKey(input: InputImageInfoV3, durationSeconds: Int?): String {
            val durationPart = durationSeconds?.let { "_${it}s" } ?: "_auto"
            val modelHash = when (input.modelImageType) {
                "preset" -> input.presetModelImageId?.hashCode() ?: 0
                "image" -> input.modelImageUri?.hashCode() ?: 0
                else -> input.modelDescription?.hashCode() ?: 0
            }
            return "script_cache_${input.productImageUri.hashCode()}_$modelHash$durationPart"
        }
    }

    /**
     * Sets state to SharedInstanceProvider, then generates on the IO dispatcher at five words per
     * second. For example, 30 seconds asks for 150 words, while null passes no count. A successful
     * result becomes lastScriptId.
     */
    fun requestScript(durationSeconds: Int?, readCache: Boolean) {
        Logger5.d(
            LogCategory.SaleAnchor,
            "requestGenerateScript targetSeconds=$durationSeconds readCache=$readCache"
        )
        _state.value = SharedInstanceProvider
        generationJob = viewModelScope.launch(Dispatchers.IO) {
            val r = imageCopywritingManager.generateAnchor(
                expectedWordCount = durationSeconds?.times(5),
                readCache = readCache,
            )
            if (r.isSuccess) {
                lastScriptId = r.getOrThrow()
            }
        }
    }

    /**
     * Writes both this view model's mode and the generator's voiceModeState. The task-state
     * collector overwrites only the former.
     */
    fun setGenerateMode(mode: VoiceMode) {
        _mode.value = mode
        imageCopywritingManager.voiceModeState.value = mode
    }

    /**
     * Uploads the product image and, if present, the model image, then builds a MultiImages
     * request with expectedWordCount multiplied by five (30 becomes 150). humanImgBucket is set
     * whenever a model upload was attempted, while humanImgPath stays null if that upload failed.
     * A failed product upload makes the !! throw.
     */
    suspend fun buildMultiImageScene(
        expectedWordCount: Int?,
        input: InputImageInfoV3,
    ): SubmitAnchorCopywritingTaskRequest {
        val productBucket = scriptRequester.upload(input.productImageUri, null)
            .getOrNull()

        val modelUploadResult = input.modelImageUri
            ?.let { scriptRequester.upload(it, null) }
        val humanImgBucket = when {
            modelUploadResult != null -> "cnvb-tmp"
            else -> null
        }
        val humanImgPath = modelUploadResult?.getOrNull()

        return SubmitAnchorCopywritingTaskRequest(
            SceneType.MultiImages,
            expectedWordCount?.times(5),
            SaleAnchorMode.Uploaded,
            null,
            humanImgBucket = humanImgBucket,
            humanImgPath = humanImgPath,
            humanDescription = input.modelDescription,
            productImgBucket = productBucket!!,
            productDescription = input.productDescription,
        )
    }

    /**
     * Cancels any in-flight generation job and destroys the delegate. The viewModelScope
     * collectors are cancelled on clear as well.
     */
    override fun onCleared() {
        super.onCleared()
        generationJob?.cancel()
        delegate.destroy()
    }
}
