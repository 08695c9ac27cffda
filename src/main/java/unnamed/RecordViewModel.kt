/*
 * Holds the state of a recording screen for a scripted project. That state covers the avatars and
 * speakers on show, the script position reached, the record state, per-avatar audio preparation,
 * avatar and background downloads, and the virtual background settings. Each piece of state sits
 * in a private MutableLiveData with a public alias or flow that the screen observes; methods write
 * it with value on the main thread or with postValue from coroutines. The init block restores
 * preferences before any project exists, so project must be assigned before the avatar, script and
 * background methods run. Audio and avatar-load tasks move through states kept in plain lists and
 * maps, while downloads run in viewModelScope on Dispatchers.IO and report back through LiveData.
 */
package unnamed

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ClearScreenSession
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import com.rennovel.vlogger.android.entity.AvatarTransform
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundSettings
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.util.Constant
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class RecordViewModel : ViewModel() {
    private val lazyDefault: Any? by lazy { null }

    /**
     * Supplies the supported resolution list and the per-camera resolutions and frame rates that
     * the resolution and frame-rate getters return in original record mode.
     */
    private val resolutionConfig = ResolutionConfig()

    /**
     * Must be assigned before any method that reads the script, avatars or output folder. Only
     * getCurrentBackground checks isInitialized; the others throw
     * UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var project: Project
    /**
     * Null until set from outside. With null, isHostProject and isAiAvatarTemplate are false and
     * updateVirtualBackgroundHint posts false.
     */
    var projectType: ProjectModelResponse.Type? = null

    /**
     * The list of avatar assets contains avatars of the entire template
     */
    private val avatarAssets =
        MutableLiveData<List<AvatarAsset>>()
    /**
     * The public alias is the very same MutableLiveData instance, so code holding it can also
     * write. The same pairing is used for the other Live/LiveData pairs below.
     */
    val avatarAssetsLive = avatarAssets
    private val avatarRepository = AvatarSync

    /**
     * The list of avatar ids contains the avatars used in the project
     */
    private val avatarIds = MutableLiveData<List<String>>()
    /**
     * Ids, in project order, of avatars found in the asset list and spoken by at least one dialog.
     * A position in this list is the avatar index returned by indexOfAvatar and
     * getSelectedAvatarIndex.
     */
    val avatarIdsLive = avatarIds

    private val selectedAvatarId = MutableLiveData<String?>()
    val selectedAvatarIdLive = selectedAvatarId

    /**
     * Maps each selected avatar id to its transform, which loadAvatarList switches on; the value
     * is null when the avatar has no transform.
     */
    private val avatarTransformMap = MutableLiveData<Map<String, AvatarTransform?>?>()
    val avatarTransformMapLive = avatarTransformMap

    /**
     * Holds the handle of the speaker currently marked selected, posted by loadAvatarList and
     * loadSpeakers.
     */
    private val activeSpeakerHandle = MutableLiveData<Any?>()
    val activeSpeakerLive = activeSpeakerHandle

    private val backgroundLive = MutableLiveData<Background?>()
    val backgroundLiveData = backgroundLive

    private val avatarSpeakerLive = MutableLiveData<AvatarSpeaker?>()
    val avatarSpeakerLiveData = avatarSpeakerLive

    private val backgroundsLive = MutableLiveData<List<Background>?>()
    val backgroundsLiveData = backgroundsLive

    private val avatarLoadingLive = MutableLiveData<Any?>()
    val avatarLoadingLiveData = avatarLoadingLive

    /**
     * Custom backgrounds made by createCustomBackground; their count per file name numbers the ids
     * of new ones.
     */
    private val virtualBackgrounds = mutableListOf<VirtualBackgroundItem>()

    private val speakerLive = MutableLiveData<Any?>()
    val speakerLiveData = speakerLive

    private val pendingAvatarLive = MutableLiveData<AvatarAsset?>()

    /**
     * Written from outside; saveSelectedBackgrounds stores only their ids, and only for host
     * projects.
     */
    var selectedBackgrounds: List<VirtualBackgroundItem> = emptyList()

    private val dialogAudioLive = MutableLiveData<Any?>()
    val dialogAudioLiveData = dialogAudioLive

    /**
     * Avatar asset id to DownloadState for the current batch. downloadAvatarAssets replaces the
     * map and finishAvatarDownload mutates the same instance in place before reposting it.
     */
    private val avatarDownloadStateLive = MutableLiveData<MutableMap<String, DownloadState>?>()
    val avatarDownloadStateLive2 = avatarDownloadStateLive

    /**
     * Receives the task just moved to PREPARE by loadNextAvatarAudio, or null when no task is
     * IDLE.
     */
    private val audioLoadTaskLive = MutableLiveData<AudioLoadResult?>()
    val audioLoadTaskLive2 = audioLoadTaskLive

    /**
     * One task per avatar, speaker, emotion style and dialog index list. loadNextAvatarAudio
     * starts a new one only when none is in PREPARE or CONCAT, and updateAvatarAudioState advances
     * the states. addNewAudioLoadTask reassigns the whole list.
     */
    private var avatarAudioTasks = mutableListOf<AudioLoadResult>()

    private val recordingIndexLive = MutableLiveData<Int?>()
    val recordingIndexLiveData = recordingIndexLive

    /**
     * Starts in Preview, which matches the initial true of isPreviewLive.
     */
    private val recordStateLive = MutableLiveData(RecordState.Preview)
    val recordStateLiveData = recordStateLive

    /**
     * Position in the script text reached by recording, on the same scale as dialog start/end
     * indexes and section indexes. Null and -1 both mean no position; the readers below map null
     * to -1.
     */
    private val dialogIndexLive = MutableLiveData<Int?>()
    val dialogIndexLiveData = dialogIndexLive

    private val dialogLabelLive = MutableLiveData<Any?>()

    private val backgroundRatioLive = MutableLiveData<AspectRatio?>()
    val backgroundRatioLiveData = backgroundRatioLive

    /**
     * Exposed as a Flow through asFlow; init posts the stored or default countdown option.
     */
    private val recordCountdownLive = MutableLiveData<CountdownOption?>()
    val recordCountdownFlow = recordCountdownLive.asFlow()

    private val blueControlLive = MutableLiveData<Boolean?>()
    val blueControlFlow = blueControlLive.asFlow()

    private val videoRotationLive = MutableLiveData<Int?>()
    val videoRotationLive2 = videoRotationLive

    /**
     * Download job per avatar asset id, filled by downloadAvatarAssets.
     */
    private val downloadingAvatarJobs = LinkedHashMap<String, Job>()
    /**
     * One entry per selected avatar, appended by each loadAvatarList run.
     */
    private val avatarIndexStates = mutableListOf<AvatarAssetState>()
    /**
     * Predefined speakers reloaded by loadAvatarList and loadSpeakers. The active avatar's own
     * speaker may be inserted at position 0.
     */
    private val speakerList = mutableListOf<AvatarSpeaker>()

    private val backgroundDownloadDoneLive = MutableLiveData<Unit?>()
    val backgroundDownloadDoneLive2 = backgroundDownloadDoneLive
    private val backgroundDownloadStateLive = MutableLiveData<Pair<String, DownloadState>?>()
    val backgroundDownloadStateLive2 = backgroundDownloadStateLive
    /**
     * Keyed by the file name guessed from each background's asset id. If it is empty after a
     * batch, backgroundDownloadDoneLive fires at once.
     */
    private val pendingBackgroundDownloads = mutableMapOf<String, DownloadState>()

    /**
     * Holds at most one asset per id, as addPendingAvatar checks the id before adding.
     */
    private val pendingAvatarAssets = mutableListOf<AvatarAsset>()

    private val avatarAudioReadyLive = MutableLiveData<Boolean?>()
    val avatarAudioReadyLive2 = avatarAudioReadyLive

    var isErrorRemarkEnabled = true
    var isLanguageChecked = false
    val recordBackgroundHintLive = MutableLiveData<Boolean?>()
    /**
     * True only while recordStateLive is Preview; setRecordState keeps them in step.
     */
    val isPreviewLive = MutableLiveData<Boolean?>(true)
    var isDialogAutoPlay = false
    private val avatarsLoadedLive = MutableLiveData<Unit?>()
    val avatarsLoadedLiveData = avatarsLoadedLive
    var isGridLineEnabled = false
    var isRecordMirrored = false

    /**
     * Always assigned by init, from the stored JSON or a fresh default. Each setter below mutates
     * it in memory and then rewrites the whole object to preferences.
     */
    lateinit var virtualBackgroundSettings: VirtualBackgroundSettings
        private set

    var clearScreenSession: ClearScreenSession? = null
    /**
     * Compared against AppClock.now() in computeRecordDuration; null yields a duration of 0.
     */
    var startTime: Long? = null
    private var pendingIndexPair: Pair<String, DownloadState>? = null
    var isSkipPending = false
    var isLoadingPending = false
    var hasProjectLoaded = false
    var currentBackground: Background? = null

    init {
        // Reads the switch with default true and writes it straight back, so the preference always
        // holds a value after construction.
        isErrorRemarkEnabled = PrefStore.get("errorRemarkSwitch", true)
        PrefStore.put("errorRemarkSwitch", isErrorRemarkEnabled)
        // projectType is still null here, so this always posts false.
        updateVirtualBackgroundHint(0)
        // Restores the last chosen background for host projects. An empty string means none was
        // saved, and a parse failure is logged and treated as none.
        val jsonString = PrefStore.get(Constant.Key.SELECTED_VIRTUAL_BACKGROUND, "")
        currentBackground = if (jsonString.isNotEmpty()) {
            try {
                JsonFormat.decodeFromString<Background?>(jsonString)
            } catch (e: SerializationException) {
                Logger5.warn(LogTag.Util, "Failed to deserialize ${Background::class.java} object from JSON >> $jsonString <<: $e")
                null
            } catch (e: IllegalArgumentException) {
                Logger5.warn(LogTag.Util, "Failed to deserialize ${Background::class.java} object from JSON >> $jsonString <<: $e")
                null
            }
        } else {
            null
        }
        // Same restore pattern for the virtual background settings; settings stays null on an
        // empty or unreadable value.
        val json = PrefStore.get(Constant.Key.VIRTUAL_BACKGROUND_SETTINGS, "")
        var settings: VirtualBackgroundSettings? = null
        if (json.isNotEmpty()) {
            try {
                settings = JsonFormat.decodeFromString<VirtualBackgroundSettings?>(json)
            } catch (e: SerializationException) {
                Logger5.warn(LogTag.Util, "Failed to deserialize ${VirtualBackgroundSettings::class.java} object from JSON >> $json <<: $e")
            } catch (e: IllegalArgumentException) {
                Logger5.warn(LogTag.Util, "Failed to deserialize ${VirtualBackgroundSettings::class.java} object from JSON >> $json <<: $e")
            }
        }
        virtualBackgroundSettings = settings ?: VirtualBackgroundSettings()
        // A saved background with no saved settings switches the fresh default settings to AI
        // mode. Saved settings always keep their own mode.
        if (currentBackground != null && settings == null) {
            virtualBackgroundSettings.mode = VirtualBackgroundMode.AI
        }

        isGridLineEnabled = PrefStore.get(Constant.Key.GRID_LINE_ENABLE, false)
        isRecordMirrored = PrefStore.get(Constant.Key.RECORD_MIRROR, false)
        val countdown = PrefStore.get(Constant.Key.RECORD_COUNTDOWN_TIME, "")
        // No stored countdown falls back to ThreeSeconds. Otherwise the stored text must be a
        // CountdownOption enum name.
        if (countdown.isEmpty()) {
            recordCountdownLive.postValue(CountdownOption.ThreeSeconds)
        } else {
            recordCountdownLive.postValue(CountdownOption.valueOf(countdown))
        }
        blueControlLive.postValue(PrefStore.get(Constant.Key.RECORD_BLUE_CONTROL_ENABLE, false))
    }

    /**
     * Declared after the init block, so it is initialized only after init has run; init must not
     * touch it.
     */
    private val avatarLoadStates = mutableMapOf<Int, AvatarLoadInfo>()

    /**
     * True for Host, HostWithAR and Unscripted types, but only when the project has no parent
     * template id and is not itself a template. Reads project, so it needs project assigned.
     */
    fun isHostProject(): Boolean {
        return (projectType == ProjectModelResponse.Type.Host ||
                projectType == ProjectModelResponse.Type.HostWithAR ||
                projectType == ProjectModelResponse.Type.Unscripted) &&
            project.parentTemplateId.isNullOrEmpty() && !project.isTemplate
    }

    /**
     * Rebuilds speakers, the asset list and the selection from the project. The assets shown are
     * project avatars that both exist in the repository and are voiced by some dialog; the first
     * of them becomes the active avatar. Results are posted, because the coroutine may not run on
     * the main thread.
     */
    suspend fun loadAvatarList() {
        speakerList.apply {
            this.clear()
            this.addAll(avatarRepository.getPredefinedSpeakers())
        }
        val allAvatars = avatarRepository.getAvatars()
        // Attaches speakers to assets before any asset's speaker or activeSpeaker is read below.
        AvatarSync.linkSpeakers(speakerList, allAvatars)
        val displayAvatars = project.avatars
        val selectedAvatars = mutableListOf<Avatar>()
        // With an empty asset list nothing is selected, and only the predefined speakers can
        // supply the active handle.
        if (allAvatars.isNotEmpty()) {
            displayAvatars.forEach { avatar ->
                val key = avatar.id
                val asset = allAvatars.find { it.id == key }
                // An avatar in the project but absent from the repository, or not used by any
                // dialog, is logged and left out of the selection.
                if (asset != null &&
                    project.scriptItem.dialogs.any { it.getAvatarId() == key }
                ) {
                    avatar.isInScript = true
                    selectedAvatars.add(avatar)
                } else {
                    Logger5.warn(LogTag.Avatar, "could not find display avatar: $key")
                }
            }
            Logger5.debugf(LogTag.Avatar, "loadAvatars count %d", allAvatars.size)
        } else {
            Logger5.warn(LogTag.Avatar, "Avatar list empty!")
        }
        Logger5.debugf(
            logTag,
            "setCurrentAvatarAsset count %s",
            selectedAvatars.size
        )
        // Collects per-avatar transforms and ids for the selected avatars; the first asset found
        // becomes the active one.
        val transforms = mutableMapOf<String, AvatarTransform?>()
        var firstAsset: AvatarAsset? = null
        val selectedAvatarIds = mutableListOf<String>()
        // 遍历project.avatars，设置是否展示在avatar list里
        project.avatars.forEach {
            allAvatars.find { asset -> asset.id == it.id }?.isDisplayed = true
        }
        // The loop index i is the avatar's position in avatarIds; it also numbers the
        // AvatarAssetState entries.
        for ((i, avatar) in selectedAvatars.withIndex()) {
            val asset = allAvatars.firstOrNull {
                it.id == avatar.id
            }
            // Only the first selected avatar is marked active. asset can be null here only if
            // allAvatars changed, since selection already required a match.
            if (i == 0) {
                asset?.isActive = true
                firstAsset = asset
            }
            selectedAvatarIds.add(avatar.id)
            // The transform object from the project is enabled in place, so the project's avatar
            // sees the change too.
            val avatarTransform = avatar.transform
            avatarTransform?.run {
                isEnabled = true
            }
            transforms[avatar.id] = avatarTransform
            avatarIndexStates.add(AvatarAssetState(i))
        }
        // Runs before the active avatar's speaker is inserted. That speaker therefore escapes both
        // the rank-0 removal and the deselect pass, and keeps the selected flag set just below.
        removeEmptySpeakers()
        // The active asset is required to carry a speaker and an active speaker. Its speaker goes
        // to the front deselected, while its active speaker is the one marked selected and
        // published.
        if (firstAsset != null) {
            val firstSpeaker = firstAsset.speaker!!
            firstSpeaker.selected = false
            speakerList.add(0, firstSpeaker)
            val activeSpeaker = firstAsset.activeSpeaker!!
            activeSpeaker.selected = true
            this.activeSpeakerHandle.postValue(activeSpeaker.handle)
        } else if (speakerList.isNotEmpty()) {
            activeSpeakerHandle.postValue(speakerList[0].handle)
        }
        // All four values are posted together. With no selection, avatarIds is empty,
        // selectedAvatarId is null and the transform map is empty.
        this.avatarAssets.postValue(allAvatars)
        this.avatarIds.postValue(selectedAvatarIds)
        this.selectedAvatarId.postValue(firstAsset?.id)
        this.avatarTransformMap.postValue(transforms)
    }

    fun checkInternetConnection(context: Context) {
        Logger5.debug(logTag, "check internet connection")
        // The check runs on the IO dispatcher, so NetworkChecker must post any result instead of
        // setting LiveData values.
        viewModelScope.launch(Dispatchers.IO) {
            NetworkChecker.check(this@RecordViewModel, context)
        }
    }

    /**
     * Always pauses first. For an avatar-triggered start, the index is moved to the end of its
     * sentence. Otherwise the current index, or -1, is assigned again, which still notifies
     * observers because LiveData setValue dispatches even for an equal value.
     */
    fun startPlaybackAt(index: Int?, isTriggeredByAvatarSpeak: Boolean) {
        setRecordState(RecordState.Pause)
        if (isTriggeredByAvatarSpeak) {
            val script = index ?: -1
            val avatarIndex = adjustIndexToSentenceEnd(script)
            this.dialogIndexLive.value = avatarIndex
            return
        }
        val previousIndex = this.dialogIndexLive.value ?: -1
        this.dialogIndexLive.value = previousIndex
    }

    /**
     * Repeating the current state is a no-op, so the preview flag and hint are posted only on a
     * real change. Writes value directly, so it must be called on the main thread.
     */
    fun setRecordState(state: RecordState) {
        if (this.recordStateLive.value == state) {
            return
        }
        Logger5.debugf(logTag, "setRecordState %s", state)
        this.recordStateLive.value = state
        this.isPreviewLive.postValue(state == RecordState.Preview)
        this.recordBackgroundHintLive.postValue(false)
    }

    /**
     * Returns ready count and total, e.g. tasks READY, READY, SKIP, IDLE, ERROR give (2, 5). SKIP
     * does not count as ready here, though isAllAudioReady accepts it.
     */
    fun getAudioReadyCount(): Pair<Int, Int> {
        var readyCount = 0
        for (task in avatarAudioTasks) {
            if (task.state == AudioLoadState.READY) {
                readyCount++
            }
        }
        return Pair(readyCount, avatarAudioTasks.size)
    }

    /**
     * True when no load state is LOADING or LOADFAIL; an empty map counts as all loaded.
     */
    fun isAllAvatarLoaded(): Boolean {
        return avatarLoadStates.values.none {
            it.loadState == AvatarLoadState.LOADING || it.loadState == AvatarLoadState.LOADFAIL
        }
    }

    /**
     * Starts at most one task at a time: if any task is in PREPARE or CONCAT nothing happens.
     * Otherwise the first IDLE task moves to PREPARE and is posted for the observer to load.
     */
    fun loadNextAvatarAudio() {
        val hasLoadingTask = hasPendingAudioLoads()
        if (hasLoadingTask) {
            Logger5.debug(logTag, "has in loading avatar audio task")
            return
        }
        val nextTask = avatarAudioTasks.find { it.state == AudioLoadState.IDLE }
        nextTask?.let {
            Logger5.debug(logTag, "load next avatar audio")
            it.state = AudioLoadState.PREPARE
        }
        // Posts even when nextTask is null, which tells observers there is nothing left to start.
        audioLoadTaskLive.postValue(nextTask)
    }

    /**
     * Every task must be READY or SKIP; an empty task list gives true.
     */
    fun isAllAudioReady(): Boolean {
        return avatarAudioTasks.all {
            it.state == AudioLoadState.READY || it.state == AudioLoadState.SKIP
        }
    }

    /**
     * Requires each asset to have an activeSpeaker. The task list is first cut down to tasks
     * already started or finished, then a task is built per asset from its speaker, emotion style
     * and the indexes of the dialogs voiced by that avatar.
     */
    fun addNewAudioLoadTask(list: ArrayList<AvatarAsset>) {
        Logger5.debug(LogTag.Avatar, "add new avatar audio load task size ${avatarAudioTasks.size}")
        // Drops IDLE and ERROR tasks so the loop below re-adds only what the given assets still
        // need.
        avatarAudioTasks = avatarAudioTasks.filter {
            it.state != AudioLoadState.IDLE && it.state != AudioLoadState.ERROR
        }.toMutableList()
        Logger5.debug(LogTag.Avatar, "drop old avatar audio load task size ${avatarAudioTasks.size}")
        for (asset in list) {
            val assetId = asset.id
            val activeSpeaker = asset.activeSpeaker!!
            val speakerId = activeSpeaker.speakerId
            val activeSpeaker2 = asset.activeSpeaker!!
            val emotionStyle = activeSpeaker2.getActiveEmotionStyle()
            // Positions within project.scriptItem.dialogs whose avatar is this asset, e.g. dialogs
            // A, B, A give [0, 2] for avatar A.
            val dialogIds =
                project.scriptItem.dialogs.withIndex()
                    .filter { it.value.getAvatarId() == assetId }.map { it.index }
            val task = AudioLoadResult(assetId, speakerId, emotionStyle, dialogIds)
            // Matching relies on AudioLoadResult equality for a task built from the same four
            // values. A match already in PREPARE, CONCAT, READY or SKIP is left untouched.
            val find = avatarAudioTasks.find { it == task }
            if (find == null) {
                Logger5.debug(
                    logTag,
                    "avatar $assetId speaker $speakerId emotion $emotionStyle prepare audio"
                )
                avatarAudioTasks.add(task)
                task.state = AudioLoadState.IDLE
            } else if (find.state == AudioLoadState.ERROR) {
                Logger5.debug(
                    logTag,
                    "avatar $assetId speaker $speakerId emotion $emotionStyle is error prepare audio again"
                )
                find.state = AudioLoadState.IDLE
            } else {
                Logger5.debug(
                    logTag,
                    "avatar $assetId speaker $speakerId emotion $emotionStyle don't need prepare audio"
                )
            }
        }
    }

    /**
     * Null and -1 both count as no index; any value of 0 or more counts.
     */
    fun hasRecordIndex(): Boolean = (this.dialogIndexLive.value ?: -1) > -1

    fun isRecordingState() = this.recordStateLive.value == RecordState.Recording

    fun isPreviewState() = this.recordStateLive.value == RecordState.Preview

    /**
     * Pause and ResumeCountdown count as in progress as well as Recording; Preview and Stop do
     * not.
     */
    fun isRecordingInProgress(): Boolean {
        val state = recordStateLive.value
        return state == RecordState.Recording || state == RecordState.Pause ||
            state == RecordState.ResumeCountdown
    }

    /**
     * Moves the position back one section within the dialog that holds the current index. An
     * avatar dialog jumps to just before its start. Nothing changes when the index is outside
     * every dialog or past the dialog's last section.
     */
    fun skipToLastSection() {
        val previousIndex = this.dialogIndexLive.value ?: -1
        val dialog = findDialogAt(previousIndex)
        dialog?.let {
            if (it.isAvatar()) {
                this.dialogIndexLive.value = it.startIndex - 1
            } else {
                // With sections [10, 20, 30] and startIndex 5: a position of 15 goes to 10; 5 or
                // 10 go to 4 (startIndex - 1); 35 matches no section and leaves the index as it
                // was.
                for ((i, time) in it.sectionIndexList.withIndex()) {
                    if (previousIndex <= time) {
                        val lastSectionTime = if (i == 0) {
                            it.startIndex - 1
                        } else {
                            it.sectionIndexList[i - 1]
                        }
                        // The coercion keeps -1 as the floor when a dialog starts at 0.
                        this.dialogIndexLive.value = lastSectionTime.coerceAtLeast(-1)
                        Logger5.debug(logTag, "skip to last ${dialogIndexLiveData.value}")
                        return
                    }
                }
            }
        }
    }

    /**
     * If the character at index is a delimiter, the index moves forward across the following
     * non-delimiter characters up to the one before the next delimiter or the text end. For
     * example, with delimiters at 5 and 9 and none at 6 to 8, index 5 returns 8. Negative indexes
     * and non-delimiter characters are returned unchanged; index must be below the text length.
     */
    fun adjustIndexToSentenceEnd(index: Int): Int {
        val text = project.scriptItem.text
        if (index < 0 || !isDelimiter(text[index])) {
            return index
        }
        val length = text.length
        var i = index + 1
        var charCount = 0
        while (i < length && !isDelimiter(text[i])) {
            i++
            charCount++
        }
        return index + charCount
    }

    /**
     * Returns the first dialog whose inclusive start..end range contains index, or null.
     */
    fun findDialogAt(index: Int): ScriptDialog? {
        return project.scriptItem.dialogs.firstOrNull {
            index in it.startIndex..it.endIndex
        }
    }

    /**
     * Moves the position forward one section, capped by the sentence end of index. A null index
     * gives a cap of -1, so the result can never pass -1.
     */
    fun skipToNextSection(index: Int?) {
        val previousIndex = this.dialogIndexLive.value ?: -1
        val dialog = findDialogAt(previousIndex)
        if (dialog == null) {
            // Before any position (-1), the target is the first dialog's first section for a host
            // dialog or its end otherwise. A position outside all dialogs that is not -1 leaves
            // the index unchanged.
            if (previousIndex == -1) {
                val firstDialog = project.scriptItem.dialogs.first()
                val nextIndex = if (firstDialog.isHost()) {
                    firstDialog.sectionIndexList.first()
                } else firstDialog.endIndex
                this.dialogIndexLive.value =
                    nextIndex.coerceAtMost(adjustIndexToSentenceEnd(index ?: -1))
            }
            return
        }
        // An avatar dialog is passed in one step, straight to its end.
        if (dialog.isAvatar() && previousIndex < dialog.endIndex) {
            this.dialogIndexLive.value =
                dialog.endIndex.coerceAtMost(adjustIndexToSentenceEnd(index ?: -1))
            return
        }
        var nextIndex: Int? = null
        // With sections [10, 20, 30]: a position of 15 goes to 20 and 20 goes to 30. 30, the last
        // section, goes to the next dialog's end if it is an avatar dialog or to its first section
        // otherwise. In the final dialog it stays at endIndex.
        for ((i, time) in dialog.sectionIndexList.withIndex()) {
            if (previousIndex <= time) {
                nextIndex = if (previousIndex == time) {
                    if (i == dialog.sectionIndexList.size - 1) {
                        val currentDialogIndex = project.scriptItem.dialogs.indexOf(dialog)
                        if (currentDialogIndex < project.scriptItem.dialogs.size - 1) {
                            val nextDialog = project.scriptItem.dialogs[currentDialogIndex + 1]
                            if (nextDialog.isAvatar()) {
                                nextDialog.endIndex
                            } else {
                                nextDialog.sectionIndexList.first()
                            }
                        } else {
                            Logger5.warn(logTag, "current matched index == script endIndex")
                            dialog.endIndex
                        }
                    } else {
                        dialog.sectionIndexList[i + 1]
                    }
                } else {
                    dialog.sectionIndexList[i]
                }
                this.dialogIndexLive.value =
                    nextIndex.coerceAtMost(adjustIndexToSentenceEnd(index ?: -1))
                Logger5.debug(logTag, "skip to next ${dialogIndexLive.value}")
                break
            }
        }
    }

    fun getDialogIndex(): Int {
        return this.dialogIndexLive.value ?: -1
    }

    /**
     * Looks up the dialog holding the character after the current position; with no position (-1)
     * that is the dialog covering index 0.
     */
    fun getNextDialog(): ScriptDialog? {
        val idx = this.dialogIndexLive.value
        val nextIndex = (idx ?: -1) + 1
        return findDialogAt(nextIndex)
    }

    /**
     * True when the sentence end of index lies beyond the current position. For example, current 8
     * and index 5 adjusted to 8 gives false. A null index gives false.
     */
    fun isIndexBeforeLimit(index: Int?): Boolean {
        if (index == null) {
            return false
        }
        val script = adjustIndexToSentenceEnd(index)
        val previousIndex = this.dialogIndexLive.value
        return (previousIndex ?: -1) < script
    }

    /**
     * Prefers the selected avatar's active speaker, then the first speaker marked selected in
     * speakerList, then its first entry; null when the list is empty.
     */
    fun getActiveSpeaker(): AvatarSpeaker? {
        val selectedAsset = getSelectedAvatarAsset()
        if (selectedAsset != null && selectedAsset.activeSpeaker != null) {
            return selectedAsset.activeSpeaker
        }
        return speakerList.find {
            it.selected
        } ?: speakerList.firstOrNull()
    }

    fun getSelectedAvatarAsset(): AvatarAsset? {
        val currentAvatarId = selectedAvatarId.value ?: return null
        return findAvatarById(currentAvatarId)
    }

    /**
     * Position of the selected avatar id in avatarIds, or -1 when none is selected or it is not
     * listed.
     */
    fun getSelectedAvatarIndex(): Int {
        val currentAvatarId = selectedAvatarId.value ?: return -1
        return indexOfAvatar(currentAvatarId)
    }

    fun findAvatarById(avatarId: String): AvatarAsset? {
        val allAvatars = this.avatarAssets.value ?: return null
        val asset = allAvatars.find {
            it.id == avatarId
        }
        return asset
    }

    /**
     * Falls back to 9:16 while no ratio has been set.
     */
    fun getAspectRatioOrDefault(): AspectRatio {
        return backgroundRatioLive.value ?: AspectRatio.AspectRatio_9_16
    }

    /**
     * Runs loadAvatarList in viewModelScope on its default dispatcher.
     */
    fun refreshAvatars() {
        viewModelScope.launch {
            loadAvatarList()
        }
    }

    fun getScriptItem(): ScriptItem {
        return project.scriptItem
    }

    /**
     * Returns false when the same avatar is already registered at this index and has not failed,
     * so no second load starts. Otherwise it registers a fresh AvatarLoadInfo and returns true,
     * which also retries a failed load.
     */
    fun addAvatarLoadTask(index: Int, avatarId: String): Boolean {
        val avatarAssetState = avatarLoadStates[index]
        if (avatarAssetState != null && avatarId == avatarAssetState.avatarId &&
            avatarAssetState.loadState != AvatarLoadState.LOADFAIL
        ) {
            return false
        }
        Logger5.debug(logTag, "add new avatar load task index $index")
        avatarLoadStates[index] = AvatarLoadInfo(avatarId)
        return true
    }

    /**
     * An index never registered through addAvatarLoadTask is ignored, though the completion check
     * below still runs.
     */
    fun updateAvatarLoadState(index: Int, state: AvatarLoadState) {
        avatarLoadStates[index]?.let {
            Logger5.debug(logTag, "avatar index $index load state update $state")
            it.loadState = state
        }
        // avatarsLoadedLive fires whenever nothing is LOADING, even if some loads ended in
        // LOADFAIL; isAllAvatarLoaded is the stricter check.
        val hasLoading = avatarLoadStates.values.any { it.loadState == AvatarLoadState.LOADING }
        if (hasLoading) {
            return
        }
        avatarsLoadedLive.postValue(Unit)
    }

    /**
     * AR projects always record in FHD, and original mode uses the camera's own resolution.
     * Otherwise the stored choice applies; with nothing stored, the default is HD, or FHD for
     * devices flagged as on the allow list.
     */
    fun getRecordVideoResolution(cameraFacing: CameraFacing): CameraResolution {
        if (projectType == ProjectModelResponse.Type.AR) {
            return CameraResolution.FHD
        }
        if (resolutionConfig.recordMode == RecordMode.Original) {
            return when (cameraFacing) {
                CameraFacing.Back -> resolutionConfig.backVideoResolutionInOriginalMode
                CameraFacing.Front -> resolutionConfig.frontVideoResolutionInOriginalMode
            }
        }
        var resolution =
            CameraResolution.HD
        val resolutionStr = PrefStore.get(Constant.Key.RECORD_VIDEO_RESOLUTION_RATIO, "")
        if (resolutionStr.isEmpty()) {
            if (PrefStore.get(Constant.Key.DEVICE_IN_ALLOW_LIST, false)) {
                resolution = CameraResolution.FHD
            }
        } else {
            // A stored value must be a CameraResolution enum name.
            resolution = CameraResolution.valueOf(resolutionStr)
        }
        Logger5.debugf(
            LogTag.Camera,
            "default record video resolution : %s",
            resolution
        )
        // An unsupported choice is replaced by the first supported resolution. With an empty
        // supported list the choice is kept.
        if (!resolutionConfig.supported.contains(resolution)) {
            Logger5.debug(logTag, "selected recordVideoResolution unsupported")
            val filter = resolutionConfig.supported.getOrNull(0)
            filter?.run {
                return this
            }
        }
        return resolution
    }

    fun getOriginalVideoResolution(cameraFacing: CameraFacing): CameraResolution {
        return when (cameraFacing) {
            CameraFacing.Front -> resolutionConfig.frontVideoResolutionInOriginalMode
            CameraFacing.Back -> resolutionConfig.backVideoResolutionInOriginalMode
        }
    }

    fun getOriginalFrameRate(cameraFacing: CameraFacing): FrameRate {
        return when (cameraFacing) {
            CameraFacing.Front -> resolutionConfig.frontFrameRateInOriginalMode
            CameraFacing.Back -> resolutionConfig.backFrameRateInOriginalMode
        }
    }

    /**
     * Host projects use the background kept in this view model and restored from preferences.
     * Other projects use the first background saved in the project. Null before project is
     * assigned.
     */
    fun getCurrentBackground(): Background? {
        if (!this::project.isInitialized) {
            return null
        }
        return if (isHostProject()) {
            currentBackground
        } else project.selectedBackgroundsList.firstOrNull()
    }

    fun updateAvatarAudioState(
        avatarId: String?, speakerId: String?, styleId: String?,
        dialogIds: List<Int>?, state: AudioLoadState
    ) {
        // Any missing key value ends the call without a state change and without starting the next
        // task.
        if (avatarId.isNullOrEmpty() || speakerId.isNullOrEmpty() || dialogIds == null || styleId == null) {
            return
        }
        // Rebuilds the task key from the four values so it can match the stored task by equality.
        // An unknown task is ignored; a matched one gets the new state and loadNextAvatarAudio
        // runs, so a finished task lets the next IDLE one start.
        val task = AudioLoadResult(avatarId, speakerId, styleId, dialogIds)
        Logger5.debug(
            logTag,
            "updateAvatarAudioLoadState : $state avatarId : $avatarId speakerId : $speakerId emotionStyle : $styleId dialogIds : $dialogIds"
        )
        val result = avatarAudioTasks.find {
            it == task
        } ?: return
        result.state = state
        loadNextAvatarAudio()
    }

    /**
     * True while a task is in PREPARE or CONCAT; loadNextAvatarAudio waits on this.
     */
    fun hasPendingAudioLoads() = avatarAudioTasks.any {
        (it.state == AudioLoadState.PREPARE || it.state == AudioLoadState.CONCAT)
    }

    fun hasConcatAudio() = avatarAudioTasks.any {
        it.state == AudioLoadState.CONCAT
    }

    /**
     * True with no download map at all, or when no entry is DOWNLOADING; FAILED entries count as
     * finished.
     */
    fun isAvatarDownloadFinished(): Boolean {
        val downloadMap = avatarDownloadStateLive.value ?: return true
        return downloadMap.values.none { it == DownloadState.DOWNLOADING }
    }

    /**
     * Called from each download coroutine. For an existing folder it replaces the checksum marker:
     * old marker files are deleted, the folder digest is computed, and an empty file named "." +
     * hex + ".md5" is created. Then the asset's state is set to COMPLETED or FAILED.
     */
    fun finishAvatarDownload(avatarPath: File, avatarAssetId: String, result: Boolean) {
        var hexValue: String? = null
        if (avatarPath.exists() && avatarPath.isDirectory) {
            // Old markers are removed first, so the new file is the only one left of those
            // Md5FileFilter matches, and the next download check sees the current digest.
            val md5Files = avatarPath.listFiles(Md5FileFilter())
            if (md5Files != null) {
                for (file in md5Files) {
                    file.delete()
                }
            }

            // A null digest leaves the folder without a marker, and the log shows null for the
            // hex.
            val config = Md5Helper.digestPath(avatarPath)
            if (config != null) {
                hexValue = Hex.toHex(config)
                val md5File = File(avatarPath, "." + hexValue + ".md5")
                val createSuccess = md5File.createNewFile()
                if (!createSuccess) {
                    Logger5.warn(
                        logTag,
                        "Unable to cache the md5sum for folder $avatarPath"
                    )
                }
                Logger5.debugf(
                    logTag,
                    "The hex for folder %s is %s",
                    avatarPath.absolutePath,
                    hexValue
                )
            }
        }
        Logger5.debugf(
            LogTag.Avatar,
            "avatar %s download complete (%s)",
            avatarAssetId,
            hexValue
        )
        // The map update runs on the main dispatcher, so the callers' IO coroutines never change
        // the shared map at the same moment.
        viewModelScope.launch(Dispatchers.Main) {
            val downloadMap = avatarDownloadStateLive.value
            if (downloadMap != null) {
                downloadMap[avatarAssetId] = if (result) DownloadState.COMPLETED else DownloadState.FAILED
                avatarDownloadStateLive.postValue(downloadMap)
            }
        }
    }

    /**
     * AI avatar templates report AIAvatarRecord; every other type reports Record.
     */
    fun getFeatureType(): AppFeatureType {
        if (isAiAvatarTemplate()) {
            return AppFeatureType.AIAvatarRecord
        }
        return AppFeatureType.Record
    }

    /**
     * Removes speakers whose rank is 0 and clears selected on the rest. The index advances only
     * when nothing was removed, so no entry is skipped after a removal.
     */
    fun removeEmptySpeakers() {
        var index = 0
        while (this.speakerList.size > index) {
            if (speakerList[index].rank == 0) {
                this.speakerList.removeAt(index)
            } else {
                speakerList[index].selected = false
                index++
            }
        }
    }

    /**
     * With a record index, the state becomes Stop and the position moves to the sentence end of
     * index. Otherwise it returns to Preview with the position cleared to -1. Sets values
     * directly, so it must run on the main thread.
     */
    fun setRecordingStarted(
        index: Int?,
        hasRecordIndex: Boolean
    ) {
        if (hasRecordIndex) {
            this.setRecordState(RecordState.Stop)
            val currentIndex = index ?: -1
            val avatarIndex = adjustIndexToSentenceEnd(currentIndex)
            this.dialogIndexLive.value = avatarIndex
        } else {
            this.setRecordState(RecordState.Preview)
            dialogIndexLive.value = -1
        }
    }

    /**
     * Posts the first rotation it sees and then only changes. Because postValue is asynchronous, a
     * second call before delivery may compare against the older value.
     */
    fun setRecordRotation(rotation: Int) {
        if (this.videoRotationLive2.value == null) {
            this.videoRotationLive2.postValue(rotation)
            return
        }
        if (rotation == this.videoRotationLive2.value) {
            return
        }
        this.videoRotationLive2.postValue(rotation)
    }

    /**
     * Adds the asset only if no pending asset has the same id; the log line runs either way.
     */
    fun addPendingAvatar(asset: AvatarAsset) {
        Logger5.debug(logTag, "add pending load avatar id ${asset.id}")
        if (pendingAvatarAssets.find { it.id == asset.id } == null) {
            pendingAvatarAssets.add(asset)
        }
    }

    /**
     * The hint shows only in Preview for non-AR projects with a known type. Null or AR types,
     * Recording and every other state post false.
     */
    fun updateVirtualBackgroundHint(recordingTimeRemaining: Int?) {
        if (projectType == null || projectType == ProjectModelResponse.Type.AR) {
            recordBackgroundHintLive.postValue(false)
            return
        } else {
            if (isPreviewState()) {
                recordBackgroundHintLive.postValue(true)
                return
            }
            if (isRecordingState()) {
                // A null remaining time counts as 0 in the comparison with the script text length.
                val remainingTimeInSeconds = recordingTimeRemaining ?: 0
                val displayHint =
                    getScriptItem().text.length - remainingTimeInSeconds < 50
                if (isRecordingState() && displayHint) {
                    recordBackgroundHintLive.postValue(false)
                    return
                }
            }
        }
        recordBackgroundHintLive.postValue(false)
    }

    /**
     * Keeps the assets whose ids are in avatarIds, in asset-list order; it is empty if either list
     * is unset.
     */
    fun filterAvatarAssets(): ArrayList<AvatarAsset> {
        val avatarIds = this.avatarIds.value ?: return arrayListOf()
        val allAssets = this.avatarAssets.value ?: return arrayListOf()
        val assets = allAssets.filter { asset ->
            avatarIds.any { it == asset.id }
        }
        return ArrayList(assets)
    }

    /**
     * Also posts false to avatarAudioReadyLive. The duration is now minus startTime, or 0 without
     * a start time. It is written into any clear-screen session, which is then sent to both
     * analytics sinks.
     */
    fun computeRecordDuration(): Long {
        this.avatarAudioReadyLive.postValue(false)
        val duration = if (this.startTime == null) {
            0L
        } else {
            AppClock.now() - this.startTime!!
        }
        clearScreenSession?.let { session ->
            session.duration = duration
            AnalyticsLogger.track(session)
            Analytics2.report(session, ClearScreenSession::class.java)
        }
        return duration
    }

    /**
     * Null or empty ids and an unset avatarIds both give -1.
     */
    fun indexOfAvatar(avatarId: String?): Int {
        if (avatarId.isNullOrEmpty()) {
            return -1
        }
        val lst = avatarIds.value ?: return -1
        return lst.indexOf(avatarId)
    }

    /**
     * Returns the project's avatars whose ids appear in avatarIds, in project order.
     */
    fun getFilteredAvatars(): ArrayList<Avatar> {
        val lst = avatarIds.value ?: return arrayListOf()
        val filter = project.avatars.filter { item ->
            lst.any { id ->
                id == item.id
            }
        }
        return ArrayList(filter)
    }

    /**
     * Sets the color mode value and then stores the whole settings object. A serialization failure
     * is logged and leaves the stored preference unchanged, while the in-memory settings keep the
     * new value. The four setters below share this behaviour.
     */
    fun resetColorMode() {
        virtualBackgroundSettings.colorSettings.colorMode = 36
        val key = Constant.Key.VIRTUAL_BACKGROUND_SETTINGS
        val settings = virtualBackgroundSettings
        val json = try {
            JsonFormat.encodeToString<VirtualBackgroundSettings>(settings)
        } catch (e: SerializationException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e2"
            )
            null
        }
        if (json != null) {
            PrefStore.put(key, json)
        }
    }

    fun setVirtualBackgroundEnabled(enabled: Boolean) {
        virtualBackgroundSettings.enabled = enabled
        val key = Constant.Key.VIRTUAL_BACKGROUND_SETTINGS
        val settings = virtualBackgroundSettings
        val json = try {
            JsonFormat.encodeToString<VirtualBackgroundSettings>(settings)
        } catch (e: SerializationException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e2"
            )
            null
        }
        if (json != null) {
            PrefStore.put(key, json)
        }
    }

    fun setVirtualBackgroundMode(mode: VirtualBackgroundMode) {
        virtualBackgroundSettings.mode = mode
        val key = Constant.Key.VIRTUAL_BACKGROUND_SETTINGS
        val settings = virtualBackgroundSettings
        val json = try {
            JsonFormat.encodeToString<VirtualBackgroundSettings>(settings)
        } catch (e: SerializationException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e2"
            )
            null
        }
        if (json != null) {
            PrefStore.put(key, json)
        }
    }

    fun setBackgroundColor(color: FloatArray) {
        virtualBackgroundSettings.colorSettings.color = color
        val key = Constant.Key.VIRTUAL_BACKGROUND_SETTINGS
        val settings = virtualBackgroundSettings
        val json = try {
            JsonFormat.encodeToString<VirtualBackgroundSettings>(settings)
        } catch (e: SerializationException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e2"
            )
            null
        }
        if (json != null) {
            PrefStore.put(key, json)
        }
    }

    fun setBlurStrength(effectLevel: Background.BlurEffectStrength) {
        virtualBackgroundSettings.blurStrength = effectLevel
        val key = Constant.Key.VIRTUAL_BACKGROUND_SETTINGS
        val settings = virtualBackgroundSettings
        val json = try {
            JsonFormat.encodeToString<VirtualBackgroundSettings>(settings)
        } catch (e: SerializationException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${VirtualBackgroundSettings::class.java} object to JSON: $e2"
            )
            null
        }
        if (json != null) {
            PrefStore.put(key, json)
        }
    }

    /**
     * The version is written into the caller's object before encoding. The preference key depends
     * on whether the project is an AI avatar template.
     */
    fun saveFaceBeautySettings(settings: FaceBeautySettings) {
        settings.version = 1
        val key: Any = if (isAiAvatarTemplate()) {
            Constant.Key.AI_AVATAR_RECORD_FACE_BEAUTY_SETTINGS
        } else {
            "faceBeautySettingsSharePreferenceKey"
        }
        val json = try {
            JsonFormat.encodeToString(settings)
        } catch (e: SerializationException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${FaceBeautySettings::class.java} object to JSON: $e"
            )
            null
        } catch (e2: IllegalArgumentException) {
            Logger5.warn(
                LogTag.Util,
                "Failed to serialize ${FaceBeautySettings::class.java} object to JSON: $e2"
            )
            null
        }
        if (json != null) {
            PrefStore.put(key, json)
        }
    }

    /**
     * 是否展示错误引用需求
     *
     * 没有选择语言之前不显示
     */
    fun shouldShowErrorRemark(): Boolean {
        // Shown only when the switch is on and a language has been checked, and then only for
        // Chinese projects or ones with no language.
        if (isErrorRemarkEnabled && isLanguageChecked) {
            val lang = project.language()
            if (lang == null || lang == ProjectLanguage.Chinese) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a local custom background from an existing file; a missing file returns null and adds
     * nothing. The item's location is split into parent folder and file name, and it is appended
     * to virtualBackgrounds.
     */
    fun createCustomBackground(
        url: String,
        type: VirtualBackgroundAsset.Type = VirtualBackgroundAsset.Type.IMAGE,
        width: Int? = null,
        height: Int? = null,
        durationMill: Long? = null,
        isFullFrame: Boolean = false
    ): VirtualBackgroundItem? {
        val file = File(url)
        if (!file.exists()) {
            return null
        }
        val background = VirtualBackgroundItem()
        background.previewType = "file://"
        background.largePreviewUrl = file.parent ?: ""
        background.fileName = file.name
        background.category = "custom"
        val index = this.virtualBackgrounds.filter { it.fileName == background.fileName }
        // The suffix counts earlier custom items with the same file name: the first "bg.jpg" gets
        // id "bg.jpg_0" and the next "bg.jpg_1".
        background.id = String.format("%s_%d", file.name, index.size)
        // Video backgrounds point to a PNG thumbnail named after the video; images use their own
        // file as thumbnail.
        if (type == VirtualBackgroundAsset.Type.VIDEO) {
            background.thumbnailName = "${file.nameWithoutExtension}.png"
        } else {
            background.thumbnailName = background.fileName
        }
        background.type = type
        background.width = width
        background.height = height
        // Milliseconds become seconds, e.g. 2500 becomes 2.5; a null duration gives 0.
        background.duration = (durationMill ?: 0) / 1000f
        background.isFullFrame = isFullFrame
        virtualBackgrounds.add(background)
        return background
    }

    /**
     * Turns a background item into the single Background the project records with, stores it, then
     * starts any needed download.
     */
    fun applyBackground(background: VirtualBackgroundItem) {
        val selectedBackgrounds = mutableListOf<Background>()
        val bg = Background()
        bg.id = ""
        // The item's id goes into assetUrl; the companion helpers later find the item again by
        // comparing ids with assetUrl.
        bg.assetUrl = background.id
        bg.previewUrl = background.category
        // Remote items keep their URL as asset id and point at a file in the project output
        // folder, using the file name guessed from the URL, which downloadBackgroundAssets also
        // derives. Local items use their local path.
        if (background.isRemote()) {
            bg.assetId = background.remoteUrl()
            val fileName = URLUtil.guessFileName(background.remoteUrl(), null, null)
            val file = File(project.outputDir, fileName)
            bg.assetPath = file.absolutePath
        } else {
            bg.assetPath = background.localPath()
        }
        bg.startIndex = 0
        // The background spans the whole script text, from index 0 to the last character.
        bg.endIndex = project.scriptItem.text.length - 1
        bg.backgroundType = background.type ?: VirtualBackgroundAsset.Type.IMAGE
        bg.blurLevel = background.width ?: 0
        bg.blurAmount = background.height ?: 0
        selectedBackgrounds.add(bg)

        this.currentBackground = selectedBackgrounds.firstOrNull()
        // Host projects keep the choice in preferences, restored by init. Other projects write it
        // into the project and save on the IO dispatcher.
        if (isHostProject()) {
            val key = Constant.Key.SELECTED_VIRTUAL_BACKGROUND
            val json = try {
                JsonFormat.encodeToString<Background?>(
                    getCurrentBackground()
                )
            } catch (e: SerializationException) {
                Logger5.warn(
                    LogTag.Util,
                    "Failed to serialize ${Background::class.java} object to JSON: $e"
                )
                null
            } catch (e2: IllegalArgumentException) {
                Logger5.warn(
                    LogTag.Util,
                    "Failed to serialize ${Background::class.java} object to JSON: $e2"
                )
                null
            }
            if (json != null) {
                PrefStore.put(key, json)
            }
        } else {
            project.selectedBackgroundsList = selectedBackgrounds
            viewModelScope.launch(Dispatchers.IO) {
                ProjectSync.saveProject(project)
            }
        }
        downloadBackgroundAssets(selectedBackgrounds)
    }

    /**
     * Starts a download for each background whose file is not yet in the project output folder. A
     * background that is already present gets its assetPath set and is reported COMPLETED.
     */
    fun downloadBackgroundAssets(backgrounds: List<Background>) {
        this.pendingBackgroundDownloads.clear()
        for (background in backgrounds) {
            // Backgrounds without an asset id have nothing to fetch and are skipped.
            val backgroundId = background.assetId ?: continue
            val fileName = URLUtil.guessFileName(backgroundId, null, null)
            Logger5.debug(logTag, "background asset file name $fileName")
            val file = File(project.outputDir, fileName)
            if (!file.exists()) {
                // The pending map is keyed by file name, while state updates are posted keyed by
                // assetUrl, the item id.
                this.pendingBackgroundDownloads[fileName] = DownloadState.DOWNLOADING
                background.assetUrl?.let {
                    this.backgroundDownloadStateLive2.postValue(
                        Pair(it, DownloadState.DOWNLOADING)
                    )
                }
                viewModelScope.launch(Dispatchers.IO) {
                    BackgroundDownloader.download(this@RecordViewModel, backgroundId, fileName, background)
                }
            } else {
                background.assetUrl?.let {
                    this.backgroundDownloadStateLive2.postValue(Pair(it, DownloadState.COMPLETED))
                }
                background.assetPath = file.absolutePath
            }
        }
        // With nothing to download, done is posted right away; otherwise completion is left to
        // BackgroundDownloader.
        if (this.pendingBackgroundDownloads.isEmpty()) {
            this.backgroundDownloadDoneLive.postValue(Unit)
        }
    }

    /**
     * Host projects refresh just the current background; others refresh every background saved in
     * the project.
     */
    fun refreshBackgroundList() {
        if (isHostProject()) {
            val selectedBackgrounds = ArrayList<Background>()
            getCurrentBackground()?.let {
                selectedBackgrounds.add(it)
            }
            downloadBackgroundAssets(selectedBackgrounds)
            return
        }
        downloadBackgroundAssets(project.selectedBackgroundsList)
    }

    /**
     * Replaces the job map and the state map for a new batch. The new map is set with value, so it
     * must be called on the main thread, and the loop below mutates that same instance.
     */
    fun downloadAvatarAssets(context: Context, avatarAssets: List<AvatarAsset>) {
        this.downloadingAvatarJobs.clear()
        val downloadMap = LinkedHashMap<String, DownloadState>()
        this.avatarDownloadStateLive2.value = downloadMap
        for (avatarAsset in avatarAssets) {
            val assetBaseDir = avatarAsset.getAssetBaseDir(context)
            val assetBase = File(assetBaseDir)
            Logger5.debugf(
                logTag,
                "downloadAvatarAsset %s under %s",
                avatarAsset.name,
                assetBase
            )
            // A new folder always downloads. An existing one is skipped when its recorded checksum
            // equals the asset's md5; a skipped asset gets no state entry and never blocks
            // isAvatarDownloadFinished.
            if (!assetBase.exists()) {
                assetBase.mkdirs()
            } else {
                val md5Sum = AvatarAsset.readMd5FromFile(assetBase)
                if (md5Sum == avatarAsset.md5) {
                    Logger5.debug(logTag, "The md5 checksum is equal. Skip downloading")
                    continue
                }
            }
            // Files chosen by CacheFileFilter for this asset are deleted before downloading again.
            assetBase.list(CacheFileFilter(avatarAsset))?.forEach { filename ->
                val file = File(assetBase, filename)
                Logger5.debugf(logTag, "Delete %s", file.absolutePath)
                file.delete()
            }
            val assetDir = File(avatarAsset.getAssetBaseDir(context))
            val assetList = avatarAsset.assetList
            // Each relative asset path is joined to the asset host with "/", and the file is saved
            // under the same relative name inside the asset folder.
            val downloadList = assetList.map {
                val fileUrl = avatarAsset.host + "/" + it
                DownloadedFile.create(fileUrl, it, assetDir)
            }
            val assetId = avatarAsset.id
            // The job stores its result through finishAvatarDownload, which records COMPLETED or
            // FAILED.
            this.downloadingAvatarJobs[assetId] = viewModelScope.launch(Dispatchers.IO) {
                val success = DownloadedFile.downloadAll(downloadList)
                finishAvatarDownload(assetDir, assetId, success)
            }
            // Marks the asset DOWNLOADING in the same map the job will later update.
            val currentDownloadMap = (this.avatarDownloadStateLive2.value
                ?: LinkedHashMap())
            currentDownloadMap[assetId] = DownloadState.DOWNLOADING
            this.avatarDownloadStateLive2.postValue(currentDownloadMap)
        }
    }

    /**
     * Host projects store the selected background ids as a JSON list in preferences; other
     * projects save the whole project on the IO dispatcher.
     */
    fun saveSelectedBackgrounds() {
        if (isHostProject()) {
            val key = Constant.Key.SELECTED_VIRTUAL_BACKGROUND_LIST
            val ids = selectedBackgrounds.map { background -> background.id }
            val json = try {
                JsonFormat.encodeToString<List<String>>(ids)
            } catch (e: SerializationException) {
                Logger5.warn(
                    LogTag.Util,
                    "Failed to serialize ${List::class.java} object to JSON: $e"
                )
                null
            } catch (e2: IllegalArgumentException) {
                Logger5.warn(
                    LogTag.Util,
                    "Failed to serialize ${List::class.java} object to JSON: $e2"
                )
                null
            }
            if (json != null) {
                PrefStore.put(key, json)
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            ProjectSync.saveProject(project)
        }
    }

    fun isAiAvatarTemplate() = projectType == ProjectModelResponse.Type.AIAvatarTemplate

    /**
     * Reloads speakers and assets but keeps the checked, displayed and active flags of assets
     * already held, matched by id. The active avatar's speaker is placed first and its active
     * speaker is marked selected. Unlike loadAvatarList, it does not remove rank-0 speakers or
     * rebuild avatarIds.
     */
    suspend fun loadSpeakers() {
        speakerList.apply {
            this.clear()
            this.addAll(avatarRepository.getPredefinedSpeakers())
        }
        val allAssets = avatarRepository.getAvatars()
        AvatarSync.linkSpeakers(speakerList, allAssets)
        if (allAssets.isNotEmpty()) {
            val currentAssets = this@RecordViewModel.avatarAssets.value
            if (currentAssets != null) {
                // Flags are copied only when assets are already loaded; the first load keeps the
                // repository's flags.
                for (asset in allAssets.withIndex()) {
                    val currentAsset = currentAssets.find {
                        it.id == asset.value.id
                    }
                    if (currentAsset != null) {
                        asset.value.isChecked = currentAsset.isChecked
                        asset.value.isDisplayed = currentAsset.isDisplayed
                        asset.value.isActive = currentAsset.isActive
                    }
                }
            }
            // Only the first active asset is used; with none active, the selection and the active
            // handle stay as they were.
            val activeAvatar = allAssets.find {
                it.isActive
            }
            if (activeAvatar != null) {
                activeAvatar.speaker?.let {
                    Logger5.debug(logTag, "add default speaker ${it.id}")
                    speakerList.add(0, it)
                }
                activeAvatar.activeSpeaker?.let {
                    Logger5.debug(logTag, "active speaker $it")
                    it.selected = true
                    Logger5.debug(logTag, "set active speaker ${it.id} selected")
                    this.activeSpeakerHandle.postValue(it.handle)
                }
                for (speaker in speakerList) {
                    Logger5.debug(logTag, "speaker list $speaker.")
                }
                this.selectedAvatarId.postValue(activeAvatar.id)
            }
            Logger5.debugf(LogTag.Avatar, "loadAvatars speakers %d", speakerList.size)
        } else {
            Logger5.warn(LogTag.Avatar, "Avatar list empty!")
        }
        this@RecordViewModel.avatarAssets.postValue(allAssets)
    }

    /**
     * With the local avatar setting on and the cache file present, assets come from that JSON file
     * only and the repository is not queried. Otherwise loadAvatarList runs in a coroutine.
     */
    fun loadAvatars() {
        Logger5.info(logTag, "loadAvatars")
        val cacheFile = File(AppDirs.baseDir(), "/avatar/avatar.json")
        if (DeviceSettings2.localAvatarEnabled && cacheFile.exists()) {
            var stream: FileInputStream? = null
            var reader: InputStreamReader? = null
            val cachedAvatars: List<CachedAvatar> = try {
                stream = FileInputStream(cacheFile)
                reader = InputStreamReader(stream)
                val json = reader.readText()
                val decoded: List<CachedAvatar>? = try {
                    JsonFormat.decodeFromString<List<CachedAvatar>>(json)
                } catch (e: SerializationException) {
                    Logger5.warn(LogTag.Util, "Failed to deserialize ${List::class.java} object from JSON >> $json <<: $e")
                    null
                } catch (e: IllegalArgumentException) {
                    Logger5.warn(LogTag.Util, "Failed to deserialize ${List::class.java} object from JSON >> $json <<: $e")
                    null
                }
                // A read or parse failure yields an empty list, which still gets posted as the
                // asset list.
                decoded ?: ArrayList()
            } catch (e: IOException) {
                e.printStackTrace()
                ArrayList()
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    stream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val avatars = cachedAvatars.map {
                AvatarAsset.fromCache(it)
            }.toMutableList()
            Logger5.debug(logTag, "avatar size = ${cachedAvatars.size}")
            avatarAssets.postValue(avatars)
            return
        }
        viewModelScope.launch {
            loadAvatarList()
        }
    }

    /**
     * 判断虚拟背景是否开启，或者项目的背景是透明图
     */
    fun isVirtualBackgroundActive(): Boolean {
        // AR projects count as active whatever the stored mode is.
        return virtualBackgroundSettings.mode != VirtualBackgroundMode.None ||
            projectType == ProjectModelResponse.Type.AR
    }

    companion object {
        val logTag = LogTag.App
        const val MAX_FILE_SIZE = 20_971_520
        val VIDEO_MIME_TYPES = arrayOf("video/mp4")
        val IMAGE_MIME_TYPES = arrayOf("image/png", "image/jpeg")
        const val RESOLUTION_LIMIT: Short = 1080
        const val FRAME_RATE_LIMIT: Byte = 25
        const val BITRATE_LIMIT = 12_000_000

        /**
         * Finds the item whose id equals the background's assetUrl, and returns null when there is
         * none. It then returns either every collected item, when filtering by collection and that
         * item is collected, or every item of that item's group.
         */
        fun filterBackgroundsByCategory(
            backgrounds: List<VirtualBackgroundItem>,
            selectedBackground: Background,
            filterByCollectionId: Boolean
        ): ArrayList<VirtualBackgroundItem>? {
            val selected =
                backgrounds.find {
                    it.id == selectedBackground.assetUrl
                }
            if (selected == null) {
                return null
            }
            val filteredList = when {
                filterByCollectionId && selected.isCollected -> backgrounds.filter { it.isCollected }
                else -> backgrounds.filter { it.groupId == selected.groupId }
            }
            return ArrayList(filteredList)
        }

        /**
         * Walks the folder depth first and appends the path of every file, not folder, to
         * foundPaths. A missing folder adds nothing, and a null listing is skipped.
         */
        fun collectLocalBackgroundPaths(virtualDir: File, foundPaths: ArrayList<String>) {
            if (virtualDir.exists()) {
                virtualDir.listFiles()?.forEach { innerDirOrFile ->
                    if (innerDirOrFile.isDirectory) {
                        collectLocalBackgroundPaths(innerDirOrFile, foundPaths)
                    } else {
                        Logger5.debug(logTag, "local background path " + innerDirOrFile.path)
                        foundPaths.add(innerDirOrFile.path)
                    }
                }
            }
        }

        /**
         * Marks the first item with this id as selected and returns it; with no match nothing is
         * marked and null is returned.
         */
        fun findAndMarkBackground(
            targetUrl: String,
            backgrounds: List<VirtualBackgroundItem>
        ): VirtualBackgroundItem? {
            backgrounds.find {
                it.id == targetUrl
            }?.isSelected = true
            return backgrounds.find {
                it.id == targetUrl
            }
        }

    }
}
