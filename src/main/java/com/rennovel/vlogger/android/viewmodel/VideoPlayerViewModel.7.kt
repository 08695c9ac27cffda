package com.rennovel.vlogger.android.viewmodel

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.entity.VideoEffectsSettings
import com.rennovel.vlogger.android.util.Constant.Key
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AppDirectories
import unnamed.AppEnv
import unnamed.AppScopes
import unnamed.AsyncRequestService
import unnamed.AudioTrackExporter
import unnamed.BaseViewModel
import unnamed.BeautyEffectController
import unnamed.CanvasBackgroundRepository
import unnamed.CaptionSource
import unnamed.Coroutines
import unnamed.DebugAssert
import unnamed.DeserializeErrorLog
import unnamed.EditorStateHolder
import unnamed.EventChannel
import unnamed.FontResponse
import unnamed.IoDispatcher
import unnamed.JsonConfig
import unnamed.KeywordInput
import unnamed.LogCategory
import unnamed.Logger
import unnamed.LongValueSource
import unnamed.MmkvPrefs
import unnamed.MutableObservableContext
import unnamed.OverlayStore
import unnamed.PendingActions
import unnamed.PlayerUiState
import unnamed.RandomIds
import unnamed.RemoteConfigStore
import unnamed.ScreenMode
import unnamed.SerializableAnnotation
import unnamed.SerializationError
import unnamed.SerializeErrorLog
import unnamed.SpeechCollectors
import unnamed.SpeechDataUploader
import unnamed.StateProvider
import unnamed.StateStream
import unnamed.SubtitleConverter
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleStyleCatalog
import unnamed.SubtitleViewModel
import unnamed.TaggedHolder
import unnamed.TaskInfo
import unnamed.TextRoleProvider
import unnamed.TextStyleModel
import unnamed.TitleCardEditor
import unnamed.TitleCardTimelineRepository
import unnamed.TitleItem
import unnamed.Transform
import unnamed.UserDataCollection
import unnamed.UserDataCollectionConfig
import unnamed.UserSession
import unnamed.VideoPlayerStore
import unnamed.ViewModelScopes

class VideoPlayerViewModel(
    val projectState: SubtitleProjectController,
    val captionState: SubtitleViewModel,
    val effectController: BeautyEffectController,
    val videoState: EditorStateHolder,
    val canvasBackgroundRepository: CanvasBackgroundRepository,
    val titleCardRepository: TitleCardTimelineRepository,
    val pendingActions: PendingActions,
    val eventChannel: EventChannel,
    val cacheStore: TaggedHolder,
    val subtitleRepository: SubtitleRepository,
    val uiState: PlayerUiState,
    val styleCatalog: SubtitleStyleCatalog
) : BaseViewModel(), CaptionSource,
    VideoPlayerStore,
    TitleCardEditor,
    SubtitleEditor,
    StateProvider,
    OverlayStore,
    AsyncRequestService {

    var hasProcessedContent = false

    fun saveSpeechDataIfEnabled() {
        if (speechDataSaved) return

        val isOn = RemoteConfigStore.isOnByKey("collecting_user_data")
        val tag = UserDataCollection.logCategory
        Logger.log(tag, "isOnByKey=$isOn")
        var isCollectUserSpeechDataEnable = false
        if (isOn) {
            val rawJson = RemoteConfigStore.getString("collecting_user_data")
            if (AppEnv.isDebug) {
                // The remote config is decoded with kotlinx serialization, so the model must be annotated
                val configClass: Class<*> = UserDataCollectionConfig::class.java
                val name = configClass.name
                if (!configClass.isPrimitive && configClass != String::class.java &&
                    !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                    !configClass.isAnnotationPresent(SerializableAnnotation::class.java)
                ) {
                    // In debug builds a missing @Serializable annotation stops here, so nothing is
                    // collected and speechDataSaved stays false until the model is fixed.
                    DebugAssert.fail("数据类 ${configClass.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                    return
                }
            }
            val data: UserDataCollectionConfig? = resolveJson(RemoteConfigStore.getString("collecting_user_data"))
            Logger.log(tag, "rawJson=$rawJson")
            Logger.log(tag, "parsed=$data")
            if (data != null) {
                isCollectUserSpeechDataEnable = data.collectSpeechData
            }
            Logger.log(tag, "isCollectUserSpeechDataEnable=$isCollectUserSpeechDataEnable")
        }
        if (!isCollectUserSpeechDataEnable) return

        val collector = SpeechCollectors.instance
        if (!collector.stateHolder.state.value.isEnabled) return

        val session = UserSession.currentUser ?: return
        val userId = session.userId ?: return

        // Speech data is gathered only for Host projects; syncDurationData accepts any type in
        // collectableTypes.
        if (projectState.currentProjectType() != ProjectModelResponse.Type.Host) return

        if (projectState.project.content.script.isEmpty()) return
        // The same dateTime and random id name both uploads, so script and audio pair up, e.g.
        // "03-07-14-05-09-<id>-script" and "03-07-14-05-09-<id>-audio.aac".
        val dateTime = SimpleDateFormat(
            "MM-dd-HH-mm-ss", Locale.CHINA
        ).format(Date())

        val random = RandomIds.next()

        // Remote folder "user_voice/<userId>/<projectId>" holds both the script and the audio.
        val prefixPath = "user_voice/$userId/${projectState.project.id}"
        val scriptName = "$dateTime-$random-script"
        val text: String = projectState.project.content.script

        // The global scope lets the upload outlive this view model, unlike syncDurationData, which
        // is cancelled with it.
        Coroutines.launch(AppScopes.global, IoDispatcher) {
            SpeechDataUploader.uploadScript(scriptName, text, prefixPath)
        }
        val fName = "$dateTime-$random-audio"
        val file = File(AppDirectories.speechDataDir(), "$fName.aac")

        Logger.logFormat(PLAYER_PAGE, "saveSpeechData %s", file.absolutePath)

        val exporter = AudioTrackExporter()
        val taskInfo = TaskInfo(file, projectState.sourceVideoFile().absolutePath)
        Coroutines.launch(AppScopes.global, IoDispatcher) {
            SpeechDataUploader.uploadAudio(exporter, taskInfo, file, prefixPath)
        }

        collector.prepare()
        // The started flag keeps start() to a single call per collector, while prepare() runs on
        // every successful save.
        if (!collector.started) {
            collector.started = true
            collector.start()
        }

        // Set only after every gate has passed, so a call that returned early (config off, no
        // user, wrong project type, empty script) is retried on the next call.
        speechDataSaved = true
    }

    /** 防止 syncDurationData 重复触发 */
    var isPrepared = false

    /** 防止 saveSpeechDataIfEnabled 重复触发 */
    var speechDataSaved = false

    fun syncDurationData() {
        if (isPrepared) return

        val isOn = RemoteConfigStore.isOnByKey("collecting_user_data")
        val tag = UserDataCollection.logCategory
        Logger.log(tag, "isOnByKey=$isOn (video)")
        // The pair is (collect video, max duration); a disabled key or an unparseable config gives
        // (false, 0s).
        val collectConfig = if (!isOn) {
            false to Duration.ZERO
        } else {
            val rawJson = RemoteConfigStore.getString("collecting_user_data")
            if (AppEnv.isDebug) {
                // The remote config is decoded with kotlinx serialization, so the model must be annotated
                val configClass: Class<*> = UserDataCollectionConfig::class.java
                val name = configClass.name
                if (!configClass.isPrimitive && configClass != String::class.java &&
                    !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                    !configClass.isAnnotationPresent(SerializableAnnotation::class.java)
                ) {
                    DebugAssert.fail("数据类 ${configClass.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                    return
                }
            }
            val data: UserDataCollectionConfig? = resolveJson(RemoteConfigStore.getString("collecting_user_data"))
            Logger.log(tag, "rawJson=$rawJson")
            Logger.log(tag, "parsed=$data")
            if (data != null) {
                // videoDurationSeconds 30 becomes a 30-second Duration.
                data.collectVideoData to data.videoDurationSeconds.toDuration(DurationUnit.SECONDS)
            } else {
                false to Duration.ZERO
            }
        }
        if (!collectConfig.first) return

        val session = UserSession.currentUser ?: return
        val userId = session.userId ?: return

        if (!UserDataCollection.collectableTypes.contains(projectState.currentProjectType())) return

        // Marked before the launch, so a second call while the upload runs returns at once; any
        // earlier return leaves it false for a retry.
        isPrepared = true

        Coroutines.launch(ViewModelScopes.of(this), IoDispatcher) {
            uploadSpeechDuration(collectConfig, userId)
        }
    }

    /**
     * UI state and the in-memory settings change first; prefs are written only if encoding
     * succeeds, so a failed encode leaves the stored value stale.
     */
    fun setVideoEffectsEnabled(enabled: Boolean) {
        (uiState.videoEffectsEnabled as MutableObservableContext).value = enabled
        val settings = projectState.videoEffectsSettings
        settings.effectsEnabled = enabled
        val key = Key.VIDEO_EFFECTS_SETTINGS
        var json: String? = null
        try {
            json = JsonConfig.json.encode(VideoEffectsSettings.serializer(), settings)
        } catch (e: SerializationError) {
            SerializeErrorLog.logSerializationError(
                "Failed to serialize ", VideoEffectsSettings::class.java, " object to JSON: ", e, LogCategory.Util
            )
        } catch (e: IllegalArgumentException) {
            SerializeErrorLog.logArgumentError(
                "Failed to serialize ", VideoEffectsSettings::class.java, " object to JSON: ", e, LogCategory.Util
            )
        }
        if (json != null) {
            MmkvPrefs.put(key, json)
        }
    }

    override fun videoStateFlow(): StateStream {
        return videoState.uiStateFlow as StateStream
    }

    override fun subtitleStateFlow(): StateStream {
        return captionState.subtitleState
    }

    fun readCacheValue(): Long {
        return (cacheStore.valueSource as LongValueSource).read()
    }

    override fun addTitle(
        name: String,
        addTextParams: KeywordInput,
        startUs: Long
    ): TitleItem {
        return titleCardRepository.addTitle(name, addTextParams, startUs)
    }

    override fun applySubtitleStyle(style: SubtitleStyle) {
        titleCardRepository.applySubtitleStyle(style)
    }

    override fun setSelectedTitleId(id: String) {
        titleCardRepository.selectedTitleId = id
    }

    override fun currentTitleItem(): TitleItem {
        return titleCardRepository.currentTitle
    }

    fun styleStateFlow(): StateStream {
        return captionState.styleState
    }

    override suspend fun saveItems(titles: List<TitleItem>): String? {
        return projectState.saveItems(titles)
    }

    override suspend fun saveSegments(segments: Map<String, String>): String? {
        return projectState.saveSegments(segments)
    }

    override fun setPlayerOption(key: String, value: Boolean) {
        subtitleRepository.setPlayerOption(key, value)
    }

    fun canEditProject(): Boolean {
        val mode = videoState.currentMode()
        // In Preview the project is editable only if it has effects or has been edited; every
        // other mode is always editable.
        if (mode == ScreenMode.Preview) {
            val state = projectState
            if (!state.videoEffectsSettings.hasEffects && !state.isEdited) return false
        }
        return true
    }

    fun getFontResponse(key: String): FontResponse {
        val repository = titleCardRepository
        val font = repository.fontStore.fonts.firstOrNull { it.id == key }
        // An unknown font id falls back to FontResponse.DEFAULT.
        if (font == null) {
            return FontResponse.DEFAULT
        }
        return font
    }

    fun getTransform(id: String): Transform = captionState.transformStore.find(id)

    fun getStyle(id: String): TextStyleModel = captionState.findTextStyle(id)

    override fun resolveTextStyle(role: TextRoleProvider): TextStyleModel {
        return captionState.resolveTextStyle(role)
    }

    /**
     * Returns the first saved style whose fills, stroke, shadow and background match, or -1 for a
     * null style, an empty list or no match.
     */
    fun findStyleIndex(style: TextStyleModel?): Int {
        val state = captionState.projectController
        if (style == null || state.subtitleStyles.isEmpty()) return -1
        state.subtitleStyles.forEachIndexed { index, saved ->
            val candidate = SubtitleConverter.toTextStyle(saved)
            // Fills are compared by their joined string form, so the same fills in a different
            // order do not match.
            if (candidate.fills.joinToString() == style.fills.joinToString() &&
                candidate.stroke == style.stroke &&
                candidate.shadow == style.shadow &&
                candidate.background == style.background
            ) return index
        }
        return -1
    }

    /**
     * Null input or a decode error yields null; the error log includes the raw JSON.
     */
    private fun resolveJson(rawJson: String?): UserDataCollectionConfig? {
        return if (rawJson != null) {
            try {
                JsonConfig.json.decode(UserDataCollectionConfig.serializer(), rawJson)
            } catch (e: SerializationError) {
                DeserializeErrorLog.logSerializationError(
                    DeserializeErrorLog.message(
                        "Failed to deserialize ", UserDataCollectionConfig::class.java,
                        " object from JSON >> ", rawJson, " <<: "
                    ),
                    e, LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                DeserializeErrorLog.logArgumentError(
                    DeserializeErrorLog.message(
                        "Failed to deserialize ", UserDataCollectionConfig::class.java,
                        " object from JSON >> ", rawJson, " <<: "
                    ),
                    e, LogCategory.Util
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * True when any track has a non-null blocks value, even if that value is empty.
     */
    fun hasSubtitleBlocks(role: TextRoleProvider): Boolean =
        captionState.tracksFor(role).any { track ->
            track.blocks != null
        }

    /**
     * Lookup order is the id map, then a linear search of the list, then the first style of the
     * catalog.
     */
    fun resolveStyle(styleId: String): SubtitleStyle {
        val repository = titleCardRepository
        val catalog = repository.styleCatalog
        val stylesById = catalog.stylesById
        val styles = catalog.styles
        val map = stylesById.current()
        if (map != null) {
            val byId = map[styleId]
            if (byId != null) {
                return SubtitleConverter.toSubtitleStyle(byId)
            }
        }
        val list = styles.current()
        if (list != null) {
            val matching = list.firstOrNull { it.id == styleId }
            if (matching != null) {
                return SubtitleConverter.toSubtitleStyle(matching)
            }
        }
        // Fall back to the first style of the catalog
        return SubtitleConverter.toSubtitleStyle(styles.current()!!.first())
    }

    companion object {
        val PLAYER_PAGE = LogCategory.Player
    }
}
