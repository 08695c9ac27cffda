/*
 * Loads the avatar list once at construction and exposes retry and list state to callers as flows.
 * The init block launches loadAvatars on a main-thread scope: a successful list is mapped and
 * emitted on the message flow, and an error result or a throw sets the error state.
 * retryAiAvatarGeneration only stores its arguments in state flows. attachContext uses an atomic
 * flag so that only one retry body runs at a time. handleInsufficientCredits turns error code 104
 * into an insufficient-equity dialog on the result flow. destroy cancels the list job and then the
 * whole scope.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.aiavatar.AiAvatarConfigs
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarPointInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarTimesInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase.AiAvatarGenerateRetryRequest
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarMapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GenerateAvatarViewModel : AiAvatarGenerateContract {
    /**
     * Starts as Idle, is exposed through errorFlow, and is changed only by loadAvatars.
     */
    private val _state = MutableStateFlow<AiAvatarCreateState>(Idle)
    private val scope = MainScope()
    private var listJob: Job? = null
    private val repository by lazyInject(ApiProvider::class.java)
    /**
     * With replay 0, a list emitted while no collector is subscribed is dropped. The one extra
     * buffer slot lets a single emission pass a slow collector without suspending.
     */
    private val _messages = MutableSharedFlow<List<AvatarResponseDto>>(replay = 0, extraBufferCapacity = 1)
    /**
     * Exposed as loadingFlow. attachContext sets it true, and both its finally block and
     * handleInsufficientCredits set it back to false.
     */
    private val retryLoading = MutableStateFlow(false)
    /**
     * Uses the same replay-0 rule, so a dialog emitted with no collector subscribed is lost.
     */
    private val retryResultFlow = MutableSharedFlow<AiAvatarEquityInsufficientDialogInfo>(replay = 0, extraBufferCapacity = 1)
    private val pendingPrompt = MutableStateFlow<String?>(null)
    private val pendingRequest = MutableStateFlow<AiAvatarGenerateRetryRequest?>(null)
    /**
     * avatarId returns this flow, so collectors see each visibility stored by
     * retryAiAvatarGeneration.
     */
    private val pendingVisibility = MutableStateFlow<GenerateVisibility?>(null)
    /**
     * Guards attachContext, which lets in only the caller that flips it from false to true.
     */
    private val retryRunning = AtomicBoolean(false)
    @Volatile private var isDestroyed = false

    init {
        listJob?.cancel()
        // MainScope dispatches on the main thread, so the load starts there once construction
        // ends.
        listJob = scope.launch { loadAvatars() }
    }

    override fun retryAiAvatarGeneration(
        prompt: String?,
        request: AiAvatarGenerateRetryRequest?,
        visibility: GenerateVisibility
    ) {
        // Only stores values; nothing is launched, and a later call overwrites all three.
        pendingPrompt.value = prompt
        pendingRequest.value = request
        pendingVisibility.value = visibility
    }

    override fun attachContext(context: Context) {
        // A second call made while the first call's coroutine has not yet reset the flag logs and
        // returns at this point.
        if (!retryRunning.compareAndSet(false, true)) {
            AppLogger.d(LogTag.TAG, "retryGenerate ignored: another retry is in flight")
            return
        }
        scope.launch {
            try {
                retryLoading.value = true
            } finally {
                // The flags are cleared even if the body throws, so later calls can run again.
                retryLoading.value = false
                retryRunning.set(false)
            }
        }
    }

    override fun destroy() {
        // Cancels the list load first; cancelling the scope then stops every other coroutine
        // launched in it.
        listJob?.cancel()
        listJob = null
        scope.cancel(null)
    }

    override fun loadingFlow(): Flow<Boolean> {
        return retryLoading
    }

    override fun resultFlow(): Flow<AiAvatarEquityInsufficientDialogInfo> {
        return retryResultFlow
    }

    override fun errorFlow(): Flow<AiAvatarCreateState> {
        return _state
    }

    override fun progressFlow(): Flow<List<AvatarResponseDto>> {
        return _messages
    }

    override fun avatarId(): Flow<GenerateVisibility?> {
        return pendingVisibility
    }

    /**
     * Reacts only to code 104; other codes change nothing. SVIP users get points info (available
     * against required custom-avatar points). FREE and VIP users get times info, where a null
     * configured count becomes 0. Other VIP types get both as null.
     */
    suspend fun handleInsufficientCredits(vipType: VipType, availablePoints: Int, error: NetworkError) {
        // 104: not enough equity to create the avatar
        if (error.code == 104) {
            retryLoading.value = false
            val data = AiAvatarEquityInsufficientDialogInfo(
                type = vipType,
                stage = AiAvatarEquityStage.CREATE_AVATAR,
                points = if (vipType == VipType.SVIP) { AiAvatarPointInsufficientInfo(availablePoints, AiAvatarConfigs.getCustomAvatarPoints()) } else null,
                times = if (vipType == VipType.FREE || vipType == VipType.VIP) { AiAvatarTimesInsufficientInfo(FeatureConfigs.aiAvatarCreateTimes.get() ?: 0) } else null
            )
            // Suspends only if a collector is subscribed and the single buffer slot is full.
            retryResultFlow.emit(data)
        }
    }

    suspend fun loadAvatars() {
        // Catching Throwable also catches CancellationException, so a cancelled load ends in the
        // error state too. Results that are neither Success nor Error change nothing.
        try {
            val result = repository.service.fetchAvatarList()
            if (result is ApiResult.Success) {
                // Each item is mapped on its own, so the list keeps the order in which the service
                // returned it.
                val dtoList = result.data.map { AiAvatarMapper.toDetailDto(it) }
                _messages.emit(dtoList)
            }
            if (result is ApiResult.Error) {
                _state.value = Error(true, AiAvatarFailReason.UNKNOWN)
            }
        } catch (e: Throwable) {
            // failures are reported as an error state
            _state.value = Error(true, AiAvatarFailReason.UNKNOWN)
        }
    }
}
