/*
 * Keeps the AI avatar list state. uiState joins the shared item list from ScopedViewModel with
 * per-avatar details fetched one at a time. refreshAvatars pulls the cloud list, updates new-badge
 * ids kept in MMKV, rebuilds _customAvatarList and turns 5-second polling on or off. The
 * constructor flags decide whether an initial load and the item observer start at once.
 * observeAvatars calls fetchAvatarDetail for each id whose detail is missing or not usable, and
 * each finished fetch feeds _detailMap and so uiState.
 */
package unnamed

import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarMapper
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class AiAvatarListManager(
    observeOnStart: Boolean,
    loadOnStart: Boolean
) : AiAvatarListContract {

    private val scope = createMainScope()
    private val avatarServiceLazy: Lazy<ApiProvider> = injectLazy(ApiProvider::class.java)

    private val _avatarList = MutableStateFlow(emptyList<AiAvatarDetailDto>())

    private val jobQueue = Mutex()

    private val _detailMap = MutableStateFlow(mapOf<String, AiAvatarDetailDto>())
    /**
     * For each avatar id, the thumbnail comes from the fetched detail when there is one, else from
     * the list item. The usable flag is true only for detail status "usable", and the last flag
     * turns true once any detail is stored. With duplicate ids the later item wins, because
     * associate keeps the last pair.
     */
    override val uiState: StateFlow<Map<String, AiAvatarListUseCase.AiAvatarDetail>> =
        combine(_detailMap, ScopedViewModel.items) { detailMap, avatars ->
            avatars.associate { avatar ->
                val detailDto = detailMap[avatar.avatarId]
                val thumbnailUrl = detailDto?.thumbnailUrl ?: avatar.thumbnailUrl

                avatar.avatarId to AiAvatarListUseCase.AiAvatarDetail(
                    avatar,
                    thumbnailUrl,
                    false,
                    detailDto?.status == "usable",
                    detailDto != null
                )
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /**
     * This is a cold flow, so _avatarList is written only while observeAvatars is collecting it.
     */
    private val avatarListUpdates = ScopedViewModel.items
        .map { avatars ->
            _avatarList.value = avatars
            avatars
        }

    private val _customAvatarList =
        MutableStateFlow(emptyList<AiAvatarListUseCase.AiAvatarDetail>())

    private val _isLoading = MutableStateFlow(false)
    private val _hasErr = MutableStateFlow(false)

    private val _refreshEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )

    private var _pollingJob: Job? = null

    /**
     * Holds the ids whose detail fetch is launched and not yet finished, so repeat requests for
     * the same id are dropped.
     */
    private val activeKeys = Collections.newSetFromMap(
        ConcurrentHashMap<String, Boolean>()
    )

    init {
        if (loadOnStart) loadInitialList()
        if (observeOnStart) observeAvatars()
        if (AvatarListFlags.dirty) {
            AvatarListFlags.dirty = false
        }
    }

    fun getAvatarService(): ApiProvider = avatarServiceLazy.value

    suspend fun refreshAvatars() {
        when (val response = (getAvatarService() as AvatarRepository).avatarApi.fetchAvatars()) {
            is SuccessResult -> {
                val cloudList = response.data.map(AiAvatarMapper::toDetailDto)

                AiAvatarBadgeRules.consumeEvaluationPendingForUsable()

                val usableIds = cloudList
                    .filter { it.status == "usable" }
                    .map { it.avatarId }
                    .toSet()

                // Avatars that became usable since the last refresh are marked with a "new" badge
                val seenKey = AiAvatarBadgeRules.keyFor(Constant.Key.AI_AVATAR_NEW_BADGE_SEEN_USABLE)
                val mmkv = MMKV.defaultMMKV()
                val seenStored: String? = if (mmkv.containsKey(seenKey)) {
                    mmkv.decodeString(seenKey) as String
                } else {
                    null
                }
                // With no stored set yet, every usable id is saved as seen, so the first refresh
                // marks nothing as new.
                if (seenStored == null) {
                    AiAvatarBadgeRules.saveIdSet(seenKey, usableIds)
                } else {
                    val seenIds = AiAvatarBadgeRules.parseIdSet(seenStored)
                    // Example: seen {a} and usable {a, b} give pendingNew {b}. Seen is then saved
                    // as {a, b}, and b joins the pending badge set, which is stored before the
                    // flow value changes.
                    val pendingNew = usableIds - seenIds
                    if (pendingNew.isNotEmpty()) {
                        AiAvatarBadgeRules.saveIdSet(seenKey, seenIds + pendingNew)

                        val badgeState = AiAvatarBadgeRules.pendingNewAvatarIds
                        val updatedState = badgeState.value + pendingNew
                        AiAvatarBadgeRules.saveIdSet(
                            AiAvatarBadgeRules.keyFor(Constant.Key.AI_AVATAR_NEW_BADGE_PENDING),
                            updatedState
                        )
                        badgeState.value = updatedState
                    }
                }

                // Every cloud item is listed. The fourth flag is always true, and the fifth is
                // false only while the item's status is "training".
                _customAvatarList.value = cloudList.map { item ->
                    AiAvatarListUseCase.AiAvatarDetail(
                        item,
                        item.thumbnailUrl,
                        false,
                        true,
                        item.status != "training",
                    )
                }

                // Runs after the list is published, so a refresh inside the polling loop can stop
                // its own job once nothing is training.
                updateTrainingPolling(cloudList)
            }
            is ApiError -> {
                // On error only a log line is written, and the custom list, the badges and the
                // polling stay as they were.
                Logger5.e(
                    AiAvatarListContract.TAG,
                    "refreshCustomAvatarList failed, error=${response.error}"
                )
            }
        }
    }

    fun fetchAvatarDetail(avatarId: String) {
        scope.launch {
            // Returns at once if the same id is already waiting or fetching. The key is taken
            // before waiting on the mutex, so duplicates that are still queued are dropped too.
            if (!activeKeys.add(avatarId)) return@launch

            // The mutex runs detail fetches one at a time across all ids.
            jobQueue.withLock {
                try {
                    val response = (getAvatarService() as AvatarRepository).avatarApi.fetchAvatarDetail(avatarId)
                    when (response) {
                        is SuccessResult -> {
                            val dto = response.data
                            // The map is copied and updated atomically, so a later fetch for the
                            // same id replaces its earlier detail.
                            _detailMap.updateAndGet { map -> map + (avatarId to dto) }
                        }

                        is ApiError -> {
                            Logger5.e(
                                AiAvatarListContract.TAG,
                                "fetchAvatarDetail failed, avatarId=$avatarId, error=${response.error}"
                            )
                        }
                    }
                } finally {
                    // Releasing the key in finally lets the id be fetched again later, even if the
                    // call threw.
                    activeKeys.remove(avatarId)
                }
            }
        }
    }

    fun observeAvatars() {
        scope.launch {
            // Every new list emission rechecks every id, so items that are not yet usable are
            // fetched again each time.
            avatarListUpdates.collect { avatars ->
                avatars.forEach { avatarDTO ->
                    val loginStatus =
                        _detailMap.value[avatarDTO.avatarId]?.status
                    // Ids that have no detail yet, or whose detail is not "usable", are fetched.
                    if (loginStatus != "usable") {
                        fetchAvatarDetail(avatarDTO.avatarId)
                    }
                }
            }
        }
    }

    // ======================== 数据加载与轮询 ========================

    fun loadInitialList() {
        scope.launch {
            _isLoading.value = true
            _hasErr.value = false

            refreshAvatars()

            _isLoading.value = false
        }
    }

    fun startTrainingPolling() {
        // An active job means polling already runs, so repeat calls never start a second loop.
        if (_pollingJob?.isActive == true) return
        Logger5.d(
            AiAvatarListContract.TAG,
            "training polling start, interval=5000ms"
        )
        _pollingJob = scope.launch {
            while (true) {
                // The delay comes first, so the first polled refresh happens 5 seconds after
                // start. The loop ends only when cancelled, and cancellation takes effect at the
                // next suspension.
                delay(5000L)
                refreshAvatars()
            }
        }
    }

    fun stopTrainingPolling() {
        if (_pollingJob == null) return
        Logger5.d(AiAvatarListContract.TAG, "training polling stop")
        _pollingJob?.cancel()
        _pollingJob = null
    }

    fun updateTrainingPolling(list: List<AiAvatarDetailDto>) {
        // An empty list has no training item, so it stops polling.
        val hasTraining = list.any { it.status == "training" }

        if (hasTraining) {
            startTrainingPolling()
        } else {
            stopTrainingPolling()
        }
    }
}
