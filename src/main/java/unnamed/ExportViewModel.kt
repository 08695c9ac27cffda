/*
 * Exports one project's recording to a finished video and then saves it to the device album.
 * createVideo gathers the mix audio, fills an EncodeConfig and runs the VideoEncoder. The mix
 * audio comes from avatar dialog voices, template music and an optional noise-reduction track. The
 * config also carries beauty, an optional canvas background, trim segments and assembled text
 * items. It chooses one caption route: a PAG caption hook when one can be built and prepared,
 * otherwise a fancy CaptionRenderer, otherwise none. The outcome is posted to exportResult.
 * loadTrimRanges has to run first, because the timeRanges it stores become the encoder's trim
 * segments. projectState, also exposed as projectData, supplies the current project to the
 * helpers. saveVideoToLocalAlbum then writes the file to the media store, makes a thumbnail, and
 * updates the export record, the project record and the origin project record.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.os.Build
import android.util.Log
import android.util.Size
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

class ExportViewModel : CloseableViewModel() {

    companion object {

        val LOG_CATEGORY = LogCategory.Player

        val RECT = RectF()

        /** 文件已存在时在名字后面追加 -序号，直到找到不存在的文件名。 */
        fun uniqueFile(file: File): File {
            val dir = file.parent
            val name = file.nameWithoutExtension
            // target starts as the original name, so a file that does not exist yet is returned
            // unchanged.
            var target = file.name
            val ext = file.extension
            // Suffixes are added to the bare name and are never stacked. For clip.jpg, when
            // clip.jpg and clip-1.jpg exist, the loop tries clip-1.jpg and then clip-2.jpg, and
            // returns clip-2.jpg.
            var suffix = 0
            while (File(dir, target).exists()) {
                suffix++
                target = "$name-$suffix.$ext"
            }
            return File(dir, target)
        }

        /** 把有效的说话人名按模板里的顺序排在前面拼成标签串；没有有效名字时返回空串。 */
        fun buildSpeakerLabel(
            ref: ExportViewModel, key: String, dialogs: ArrayList<Pair<String?, String>>
        ): String {
            val named = ArrayList<Pair<String?, String>>()
            for (pair in dialogs) {
                val firstVal = pair.first
                // A pair is kept only if its first value (the name) is non-blank and its second
                // value is a key of speakerIndex. Pairs for unknown keys are dropped before
                // ordering.
                if (firstVal != null && !firstVal.isBlank() && ref.speakerIndex.containsKey(pair.second)) {
                    named.add(pair)
                }
            }

            // The order of the names comes from PairComparator, which receives this view model as
            // its context.
            val ordered = named.sortedWith(PairComparator(10, ref))
            val nameList = ArrayList<String>()
            for (pair in ordered) {
                val firstVal = pair.first
                if (firstVal != null) {
                    nameList.add(firstVal)
                }
            }
            // The template's preferred speaker order for key, or an empty list when there is no
            // template or no entry for key.
            val nameListBy: List<String> = ref.templateBundle?.speakerOrder?.get(key) ?: emptyList()
            val validNames = ArrayList<String>()
            for (e in nameList) {
                if (!e.isBlank()) {
                    validNames.add(e)
                }
            }
            // distinct keeps the first occurrence of each name, so the comparator's order survives
            // deduplication.
            val uniqueSpeakers = validNames.distinct()
            if (uniqueSpeakers.isEmpty()) {
                return ""
            }
            val result = ArrayList<String>()
            // Names in the template order come first, then the remaining names. Example: template
            // order [B, C] and unique names [A, B] give result [B]. Then [B, B, A].distinct()
            // becomes "B,A".
            for (e in nameListBy) {
                if (uniqueSpeakers.contains(e)) {
                    result.add(e)
                }
            }
            return (result + uniqueSpeakers).distinct().joinToString(",")
        }
    }

    var speakerStyleMap: SpeakerStyleMap? = null

    var playbackSession: PlaybackSession? = null

    var beauty: Beauty? = null

    var captionTrack: CaptionTrack? = null

    var pagTextConfig: PagTextConfig? = null

    /**
     * Passed unchanged to PagCaptionHook as its layout hint.
     */
    var pagLayoutHint: Pair<Float, Float>? = null

    var exportSettings: ExportSettings? = null

    var resourceDir: File? = null

    var templateBundle: TemplateInfo? = null

    var isEditing = false

    /**
     * Holds the encoder only while createVideo is running. It is created at the start of
     * createVideo and set back to null once encode returns.
     */
    var encoder: VideoEncoder? = null

    var isPreview = false

    /**
     * The caption toggle used outside templateMode. Inside templateMode, templateSubtitlesEnabled
     * is used instead.
     */
    var subtitlesEnabled = false

    var templateMode = false

    var templateSubtitlesEnabled = false

    var isSoundMixing = false

    /**
     * Read after a failed encode to choose which of the two ExportFailure codes is posted.
     */
    var exportCancelled = false

    /**
     * Must be assigned before createVideo runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editableTitles: ArrayList<TitleItem>

    /**
     * createVideo reads this field and passes only its enabled items to the text assembler.
     */
    lateinit var editableSubtitles: ArrayList<SubtitleItem>

    var speakerNames: Map<String, Any> = emptyMap()

    val pendingExports = ArrayList<Any>()

    var subtitleEffects: List<Any> = ArrayList()

    val ticker = Ticker(ViewModelLambdas(this, 0))

    val pathCache = HashMap<String, Any>()

    val bitmapCache = HashMap<String, Any>()

    val taskGroup = TaskGroup()

    val legacyStickers = ArrayList<Any>()

    val projectState = StateHolder<Project>()

    /**
     * The same holder as projectState, not a copy, so both names see the same current project.
     */
    val projectData: StateHolder<Project> = projectState

    /**
     * Receives exactly one ExportFailure or ExportSuccess at the end of each createVideo call.
     */
    val exportResult = StateHolder<Any>()

    val recordRepository by lazy { RecordRepository() }

    val exportRecordService by lazy { ExportRecordService() }

    val templateRepository: Lazy<Any?> = lazy(LazyInitializers(24))

    var recordInfo = RecordVideoInfo()

    /**
     * A positive level turns on the noise-reduction audio. A missing value counts as 0, which
     * means off.
     */
    val noiseReductionLevel = StateHolder<Float>()

    /**
     * Caption styles keyed by styleId. The first style found for a speaker slot is looked up here.
     */
    var captionStyles: Map<String, CaptionTrack> = emptyMap()

    var resourceMap: Map<String, Any> = emptyMap()

    /**
     * Used in buildSpeakerLabel only to test membership of a dialog's key.
     */
    var speakerIndex: Map<String, Int> = emptyMap()

    var keywords: List<Any> = emptyList()

    var stickers: List<Any> = emptyList()

    /**
     * Each assetPath is resolved against resourceDir. Entries whose file is missing are skipped
     * with a warning.
     */
    var templateAudios: List<TemplateAudio> = emptyList()

    /**
     * A percentage. createVideo divides it by 100, so the default 100 gives a qualityScale of 1.0.
     */
    var beautyLevel = 100

    val tmpMatrix = Matrix()

    val sessionState: Lazy<Any?> = lazy(ViewModelLambdas(this, 2))

    val resourceProvider = LazyProvider(ResourceLambdas(7))

    var captionTextMapper: (Any?) -> Any? = DefaultLambdas.captionText

    /**
     * Millisecond ranges with an exclusive end, produced by loadTrimRanges and turned into trim
     * segments by createVideo.
     */
    var timeRanges: List<LongRange> = emptyList()

    /**
     * One loaded TemplateResources per project id, filled on first use and kept for the lifetime
     * of the view model.
     */
    val templateResourceCache = LinkedHashMap<Long, TemplateResources>()

    val titleRenderCallback = ViewModelCallbacks(this, 2)

    val emptyCaptionTrack = CaptionTrack("", 0L, 0L, "", 0, emptyList())

    fun templateResources(projectId: Long): TemplateResources {
        // Only the first call for a projectId loads anything. It loads from the folder that holds
        // the project's video file, or from an empty path if that file has no parent. Later calls
        // return the cached instance.
        return templateResourceCache.getOrPut(projectId) {
            val absolutePath = ProjectStorage.videoFile(projectId).parentFile?.absolutePath
            TemplateResourceLoader.load(absolutePath ?: "", ResourceLambdas(5), ResourceLambdas(6))
        }
    }

    /** 把导出好的视频和原视频里的 AI 元数据合成一份新文件；失败时返回 null。 */
    suspend fun getAiMetadataVideo(context: Context, sourceFile: File, encodedFile: File): File? {
        // Output goes to an "exportingVideo" folder under the app's files directory, which is
        // created when missing.
        val cachePath = String.format("%s/%s", context.filesDir, "exportingVideo")
        val cacheDir = File(cachePath)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val project = projectData.current()
        // The file name is built from the current project id. A null project gives the literal
        // text "null" in the name.
        val outputFilename = "${project?.id}-ai-metadata.mp4"

        val aiMetadataVideo = File(cachePath, outputFilename)
        // The mux runs on the IO dispatcher. Only a true result together with an existing output
        // file counts as success.
        val success = withContext(Dispatchers.IO) {
            AiMetadataMuxer.mux(sourceFile, encodedFile, aiMetadataVideo)
        }
        return if (success && aiMetadataVideo.exists()) {
            aiMetadataVideo
        } else {
            null
        }
    }

    suspend fun createVideo(
        context: Context,
        project: Project,
        inputFile: File,
        outputFile: File,
        exportStartTime: Long,
        beauty: Beauty?
    ) {
        Logger.infof(LOG_CATEGORY, "Encode %s", inputFile.absolutePath)
        encoder = VideoEncoder(1.0, 1.0, 1.0)

        val soundMixList = ArrayList<MixAudioInfo>()
        // Avatar dialog voices are mixed in only when the recording has sound mixing enabled.
        if (recordInfo.soundMixingEnabled) {
            collectAvatarAudio(project, soundMixList)
        }

        val customSoundCoder = ArrayList<MixAudioInfo>()
        if (templateAudios.isNotEmpty()) {
            val durationUs = project.duration
            val materialRoot = resourceDir

            for (n in templateAudios) {
                // With no resourceDir, or with no regular file at the asset path, the entry is
                // left out of the mix instead of failing the export.
                val file1 = if (materialRoot != null) File(materialRoot, n.assetPath) else null
                if (file1 != null && file1.isFile) {
                    val absolutePath = file1.absolutePath
                    // The music volume is scaled by 0.2 and clamped to 0..2, and any part above 1
                    // is compressed by 0.8. Volume 5 gives 1.0. Volume 7.5 gives 1.5, which
                    // becomes 0.5 × 0.8 + 1 = 1.4. Volume 10 or more gives at most 1.8.
                    var gain = (recordInfo.musicVolume * 0.2f + 0.0f).coerceIn(0.0f, 2.0f).toDouble()
                    if (gain > 1.0) {
                        gain = (gain - 1.0) * 0.8 + 1.0
                    }
                    val mixAudio = MixAudioInfo()
                    mixAudio.soundTouch = false
                    mixAudio.tempo = 0.0
                    mixAudio.pitch = 0.0
                    mixAudio.path = absolutePath
                    mixAudio.gain = gain
                    // The startUs, durationUs and inPointMs values logged below are read only
                    // after this call.
                    TemplateAudioMapper.apply(mixAudio, n, durationUs)
                    customSoundCoder.add(mixAudio)

                    Log.d(
                        "packaging_template_audio",
                        "导出混音条目 id=" + n.id + " pts=" + mixAudio.startUs +
                            "us 时长=" + mixAudio.durationUs + "us 循环=" + n.loop +
                            " 增益=" + mixAudio.gain + " 入点=" + mixAudio.inPointMs +
                            "ms SoundTouch=" + mixAudio.soundTouch
                    )
                } else {
                    Log.w(
                        "packaging_template_audio",
                        "音频素材加载失败，这一条不混：id=" + n.id + " assetPath=" + n.assetPath
                    )
                }
            }
        }

        // The noise-reduction track is added only when this level is above 0 and the project's
        // avatar audio file exists.
        val volume = noiseReductionLevel.current() ?: 0.0f

        val mixAudioInfo = if (volume > 0.0f) {
            val localFilePath = ProjectStorage.avatarAudioFile(project.id).absolutePath
            if (FileUtils.exists(localFilePath)) {
                MixAudioInfo().apply {
                    soundTouch = true
                    tempo = 0.0
                    pitch = 0.0
                    path = localFilePath
                    startUs = 0L
                }
            } else {
                Logger.warn(LOG_CATEGORY, "NoiseReduction mixAudioInfo avatarAudioFile not exists")
                null
            }
        } else {
            null
        }

        val coding = EncodeConfig()
        coding.inputPath = inputFile.absolutePath
        coding.outputPath = outputFile.absolutePath
        coding.mimeType = "video/avc"
        coding.keepAudio = true
        coding.targetBitrate = -1
        coding.avatarAudios = soundMixList
        coding.templateAudios = customSoundCoder

        // The soft-codec device list comes from remote config as JSON. Either decode error is
        // logged and leaves the list null, so a bad config does not stop the export.
        val softCodecJson = RemoteConfig.get("softCodecDeviceList", "") as String
        coding.softCodecDevices = try {
            JsonProvider.json.decodeFromString(ListSerializer(SoftCodecDevice.serializer()), softCodecJson)
        } catch (e: SerializationException) {
            Logger.error(
                LogCategory.Util,
                "Failed to deserialize " + List::class.java + " object from JSON >> " + softCodecJson + " <<: " + e
            )
            null
        } catch (e: IllegalArgumentException) {
            Logger.error(
                LogCategory.Util,
                "Failed to deserialize " + List::class.java + " object from JSON >> " + softCodecJson + " <<: " + e
            )
            null
        }

        coding.qualityScale = beautyLevel / 100.0f
        coding.beautyParams = BeautyMapper.toParams(beauty)
        // The filter, if any, is passed as its type paired with [value, alpha] as floats.
        coding.beautyFilter = if (beauty != null) {
            BeautyMapper.filterOf(beauty)?.let { (type, strength) ->
                type to floatArrayOf(strength.value.toFloat(), strength.alpha.toFloat())
            }
        } else {
            null
        }
        // Beauty is turned on when there is at least one parameter or a filter.
        coding.beautyEnabled = coding.beautyParams.isNotEmpty() || coding.beautyFilter != null

        if (mixAudioInfo != null) {
            coding.noiseReductionAudio = mixAudioInfo
            coding.noiseReductionLevel = volume
        }

        if (hasCanvasBackground()) {
            // For portrait recordings the stored width and height are swapped to give the source
            // size.
            coding.sourceSize = if (recordInfo.isPortrait()) {
                Size(recordInfo.height, recordInfo.width)
            } else {
                Size(recordInfo.width, recordInfo.height)
            }
            val canvasSize = computeCanvasSize(project)
            coding.canvasSize = Size(canvasSize.first, canvasSize.second)

            // Only the first background is rendered, on the Default dispatcher. A render exception
            // is logged and the export continues without a background.
            val background = project.backgrounds?.firstOrNull()
            if (background != null) {
                try {
                    coding.canvasBackground = withContext(Dispatchers.Default) {
                        CanvasBackgroundRenderer.render(background, canvasSize)
                    }
                } catch (e: Exception) {
                    Logger.error(LOG_CATEGORY, "canvas background load fail $e")
                }
            }
        }

        // Milliseconds become microseconds, and the length uses the inclusive last value. The
        // range 1000 until 3000 has last 2999. It gives start 1,000,000 µs, duration (2999 − 1000
        // + 1) × 1000 = 2,000,000 µs, and label "1000".
        coding.trimSegments = timeRanges.map { range ->
            TrimSegment(range.first * 1000L, (range.last - range.first + 1L) * 1000L, range.first.toString())
        }

        // Mutable boxes shared with the EncodeListener. The last-pts box starts at -1.
        val lastPtsRef = Ref.LongRef()
        lastPtsRef.element = -1L
        val elapsedRef = Ref.LongRef()
        val frameCounter = FrameCounter()
        val canvas = computeCanvasSize(project)
        val canvasWidth = canvas.first
        val canvasHeight = canvas.second
        val prepareStart = System.currentTimeMillis()

        val template = templateBundle
        // Subtitles are shown only if three things hold: the template, when present, shows
        // captions; the toggle for the current mode is on; and captionTrack is set.
        val showSubtitles = !(template != null && !template.captionsVisible ||
            (if (templateMode) !templateSubtitlesEnabled else !subtitlesEnabled) ||
            captionTrack == null)
        // Keywords are shown only outside templateMode. Titles are shown by the plain toggle, or
        // in templateMode by the template toggle.
        val showKeywords = subtitlesEnabled && !templateMode
        val showTitles = subtitlesEnabled || templateMode && templateSubtitlesEnabled
        val flags = TextTrackFlags(showSubtitles, showKeywords, showTitles)

        val style = captionTrack
        val subtitles: List<SubtitleItem> = if (showSubtitles) {
            editableSubtitles.filter { it.enabled }
        } else {
            emptyList()
        }
        val keywordItems = if (flags.keywords) keywords else emptyList()
        val titleItems: List<TitleItem> = if (flags.titles) editableTitles else emptyList()

        val plan = TextTrackAssembler.assemble(
            subtitles,
            keywordItems,
            titleItems,
            project.duration,
            StyleLambdas(this, style, 28),
            ViewModelCallbacks(this, 0),
            titleRenderCallback,
            templateBundle?.usesPackagingStyle() == true,
            speakerStyleMap?.stylesByIndex ?: emptyMap(),
            ViewModelCallbacks(this, 1),
            ProjectCallbacks(this, project, 0),
            ProjectCallbacks(this, project, 1)
        )
        // Assembly warnings are only logged. They never stop the export.
        for (warning in plan.warnings) {
            Log.w("packaging_template_export", "文字项组装留痕：$warning")
        }

        val enabledSubtitleCount = editableSubtitles.count { it.enabled }
        val keywordCount = keywords.size
        val titleCount = editableTitles.size
        val items = plan.items
        val titleItemCount = items.count { it.type == TextItemType.TITLE }
        Log.d(
            "packaging_template_export",
            "导出准备 · 文字项：" +
                TextTrackAssembler.summarize(plan, enabledSubtitleCount, keywordCount, titleCount, titleItemCount)
        )
        for (item in items) {
            Log.d("packaging_template_export", "  " + TextTrackAssembler.describe(item))
        }

        // 有文字项时优先走 PAG 文字轨，构建或准备失败则退回 fancy 画法
        val pagItems = if (items.isNotEmpty()) items else null
        val pagHook: PagCaptionHook? = if (pagItems != null) {
            // A failure to read the asset, to construct the hook or inside prepare falls back to
            // null, and so does prepare returning false. Either way the export continues without
            // the hook.
            runCatching {
                val bytes = context.assets.open("text_engine/caption_edit_skeleton.pag").use { it.readBytes() }
                // The hook receives the caption style of the first style found across all speaker
                // slots, or null when there is none.
                val firstStyleId = speakerStyleMap?.stylesByIndex?.values?.flatten()?.firstOrNull()?.styleId
                val hook = PagCaptionHook(
                    bytes,
                    pagItems,
                    pagTextConfig,
                    templateResources(project.id),
                    SuspendLambdas(this, null, 7),
                    if (firstStyleId != null) captionStyles[firstStyleId] else null,
                    pagLayoutHint
                )
                if (!hook.prepare(canvasWidth, canvasHeight)) null else hook
            }.getOrElse { e ->
                Logger.exception(
                    LOG_CATEGORY,
                    "caption pag export: hook construction/prepare failed, falling back to fancy",
                    e
                )
                null
            }
        } else {
            null
        }

        // As the warnings state, keyword and title items have no drawing path other than the hook.
        // When the hook is missing they are only counted and logged.
        if (pagHook == null) {
            val droppedKeywords = items.count { it.type == TextItemType.KEYWORD }
            val droppedTitles = items.count { it.type == TextItemType.TITLE }
            if (droppedKeywords > 0) {
                Log.w(
                    "packaging_template_export",
                    "PAG 文字轨没建起来，" + droppedKeywords +
                        " 条关键字在成片里被丢掉了——关键字只有这一条画法，没有 fancy 那样的退路。原因见上面 caption pag export 那几行"
                )
            }
            if (droppedTitles > 0) {
                Log.w(
                    "packaging_template_export",
                    "PAG 文字轨没建起来，" + droppedTitles +
                        " 张高级样式标题卡在成片里被丢掉了——它们已经从老画法（drawTitle）里排除，只有这一条画法。原因见上面 caption pag export 那几行"
                )
            }
        }

        val trackName = if (pagHook != null) "PAG" else "退回 fancy"
        val prepareEnd = System.currentTimeMillis()
        Log.d(
            "packaging_template_export",
            "导出准备完成：文字轨 " + trackName + "，文字项 " + items.size +
                " 个（字幕进列表=" + flags.subtitles + "、关键字=" + flags.keywords +
                "、标题卡=" + flags.titles + "），贴纸 " + stickers.size +
                " 张（老贴纸 " + legacyStickers.size + " 张），音频 " + templateAudios.size +
                " 条，普通标题 0 条，耗时 " + (prepareEnd - prepareStart) + "ms"
        )

        val pagUsed = pagHook != null
        val currentTemplate = templateBundle
        val hiddenByTemplate = currentTemplate != null && !currentTemplate.captionsVisible
        val captionsOn = if (templateMode) templateSubtitlesEnabled else subtitlesEnabled
        val hasStyle = captionTrack != null
        // This repeats the subtitle visibility test. A hook built only for keywords or titles
        // still leaves the caption route as None.
        val route = if (!hiddenByTemplate && captionsOn && hasStyle) {
            if (pagUsed) CaptionRoute.Pag else CaptionRoute.Fancy
        } else {
            CaptionRoute.None
        }
        Logger.infof(LOG_CATEGORY, "caption export route: %s", route)

        // Diagnostic log only. Missing minimum or maximum values are logged as -1.
        val captionItems = items.filter { it.type == TextItemType.CAPTION }
        Logger.infof(
            LOG_CATEGORY,
            "caption export timeline: captions=%d (zeroDuration=%d) firstStart=%d lastEnd=%d trims=%d trimmedTotal=%d lastTrimEnd=%d projectDuration=%d",
            captionItems.size,
            captionItems.count { it.end - it.start <= 0L },
            captionItems.minOfOrNull { it.start } ?: -1L,
            captionItems.maxOfOrNull { it.end } ?: -1L,
            timeRanges.size,
            timeRanges.sumOf { it.last - it.first + 1L },
            timeRanges.maxOfOrNull { it.last } ?: -1L,
            project.duration
        )

        // The frame drawer gets the hook even when it is null.
        coding.frameDrawer = HookLambdas(pagHook, this, 9)

        val fancyStyle = captionTrack
        // A renderer is created only for the Fancy route. Its layout is built from an empty,
        // default-language subtitle so that it picks up the design width.
        val fancyRenderer: CaptionRenderer? = if (fancyStyle != null && route == CaptionRoute.Fancy) {
            val layout = buildCaptionLayout(SubtitleItem(ArrayList(), ProjectLanguage.Default, null), fancyStyle)
            val renderer = CaptionRenderer(layout)
            // Density scales the design width to the canvas. A 1080-wide canvas with a 540 design
            // width gives a density of 2.
            renderer.density = Density(canvasWidth / renderer.layout.designWidth)
            renderer.textMeasurer = TextMeasurer(
                createFontFamilyResolver(context),
                renderer.density,
                LayoutDirection.Ltr
            )
            renderer
        } else {
            null
        }

        // The listener shares the timing boxes, the frame counter, the route and the canvas size
        // with this method.
        coding.listener = EncodeListener(
            elapsedRef, this, lastPtsRef, project, flags, pagHook, fancyRenderer,
            frameCounter, exportStartTime, route, canvasWidth, canvasHeight
        )
        coding.asyncMode = true

        val activeEncoder = encoder!!
        activeEncoder.prepare(coding)
        // encode reports success as a Boolean. A failure is then posted with the code chosen by
        // exportCancelled.
        val success = activeEncoder.encode(recordInfo.frameRate)
        encoder = null

        if (!success) {
            val failure = if (!exportCancelled) ExportFailure(10000) else ExportFailure(10001)
            exportResult.post(failure)
            return
        }
        // Only TalkingPhoto projects go through the AI metadata muxing. Other project types post
        // the encoded file directly.
        if (project.type != ProjectModelResponse.Type.TalkingPhoto) {
            exportResult.post(ExportSuccess(outputFile))
            return
        }

        val metadataVideo = getAiMetadataVideo(context, inputFile, outputFile)
        // If muxing fails, the plain encoded file is kept. On success that file is deleted and the
        // muxed cache file is posted.
        if (metadataVideo == null) {
            exportResult.post(ExportSuccess(outputFile))
        } else {
            if (outputFile.exists()) {
                outputFile.delete()
            }
            exportResult.post(ExportSuccess(metadataVideo))
        }
    }

    /**
     * Returns width, height and offset. The callers in this class use only the width and height.
     */
    fun computeCanvasSize(project: Project): Triple<Int, Int, Int> {
        val info = recordInfo
        val width = info.width
        val height = info.height
        val isPortrait = info.isPortrait()
        val ratio = project.ratio.value
        val size = CanvasSizeCalculator.compute(width, isPortrait, hasCanvasBackground(), ratio, height)
        return Triple(size.width, size.height, size.offset)
    }

    /** 把保留的字幕区间和删除区间合并成导出时间线上的区间，结果存进 timeRanges。 */
    suspend fun loadTrimRanges(project: Project, repository: CaptionRepository) {
        val captionDir = "${ProjectStorage.rootDir()}/${project.id}"
        // The trimmable caption file is optional, and null is passed to the merger when it is
        // missing.
        val trimmable = CaptionFiles.readTrimmable(captionDir)?.toList()
        val merged = CaptionMerger.merge(repository.loadCaptions(), trimmable)
        val cuts = repository.loadCuts()
        val duration = project.duration

        val durations = CaptionTiming.durations(merged)
        val kept = ArrayList<TimeSpan>()
        // Each kept start is turned into a span from that start to start plus its caption
        // duration. Starts with no caption duration are skipped.
        for (start in cuts.keptStarts) {
            val startMs = start.toLong()
            val length = durations[startMs]
            if (length != null) {
                kept.add(TimeSpan(startMs, length + startMs))
            }
        }
        val removed = cuts.removed.map { TimeSpan(it.start, it.duration + it.start) }
        // Kept and removed spans are pooled, and spans with zero or negative length are dropped.
        val spans = (kept + removed).filter { it.end > it.start }
        val captionStarts = CaptionTiming.durations(merged).keys

        val mergedSpans: List<TimeSpan> = if (spans.isNotEmpty()) {
            val sorted = spans.sortedWith(SpanComparator(19))
            val result = ArrayList<TimeSpan>()
            var current = sorted.first()
            // 开头 400ms 内且前面没有字幕时，把第一个区间拉到 0
            if (current.start in 1L until 401L && captionStarts.none { it < current.start }) {
                current = TimeSpan(0L, current.end)
            }
            for (next in sorted.drop(1)) {
                val end = current.end
                // A next span starting within 2 ms of the current end is always merged. A gap of
                // 400 ms or more always splits. A smaller gap splits only when a caption starts
                // inside it. Example: current end 1000 and next start 1100 merge unless a caption
                // starts in 1000..1099.
                if (next.start > 2L + end) {
                    if (next.start - end >= 400L) {
                        result.add(current)
                        current = next
                        continue
                    }
                    if (captionStarts.any { it >= end && it < next.start }) {
                        result.add(current)
                        current = next
                        continue
                    }
                }
                // Taking the larger end keeps a span that lies fully inside the current one from
                // shortening it.
                current = TimeSpan(current.start, maxOf(end, next.end))
            }
            result.add(current)
            result
        } else {
            emptyList()
        }

        val gaps = ArrayList<TimeSpan>()
        var cursor = 0L
        for (span in mergedSpans) {
            if (span.start > cursor) {
                gaps.add(TimeSpan(cursor, minOf(span.start, duration)))
            }
            cursor = maxOf(cursor, span.end)
            if (cursor >= duration) {
                break
            }
        }
        if (cursor < duration) {
            gaps.add(TimeSpan(cursor, duration))
        }
        gaps.filter { it.end > it.start }

        // Spans become exclusive-end ranges. TimeSpan(0, 2000) becomes 0..1999, which createVideo
        // turns back into a 2000 ms segment.
        timeRanges = mergedSpans.map { it.start until it.end }
    }

    fun hasCanvasBackground(): Boolean {
        val project = projectState.current()
        if (project != null) {
            val backgrounds = project.backgrounds
            if (backgrounds != null && backgrounds.isNotEmpty()) {
                val background: Background? = project.backgrounds?.firstOrNull()
                // Only the first background counts, and it must be enabled.
                if (background != null && background.enabled) {
                    return true
                }
            }
        }
        return false
    }

    /** 为每条有效的数字人对话取出说话人音色设置，把对应的 avatar 音频作为混音项加进列表。 */
    suspend fun collectAvatarAudio(project: Project, list: ArrayList<MixAudioInfo>) {
        // The script is synced before its dialogs are read.
        project.syncScript()
        for ((index, dialog) in project.script.dialogs.withIndex()) {
            if (dialog.isAvatar && dialog.valid) {
                // A dialog with no avatar id for its start index is looked up with -1. Dialogs
                // with no speaker or no sound settings are skipped.
                val avatarId = recordInfo.avatarIds[dialog.startIndex] ?: -1L
                val speaker = AvatarServices.speakerRepository.value.getSpeaker(avatarId)
                val settings = speaker?.soundSettings ?: continue
                Logger.debugf(
                    LOG_CATEGORY,
                    "avatarSoundSettings : tempo: %s pitch: %s gain: %s sound mixing enable: %s",
                    settings.tempo(), settings.pitch(), recordInfo.gain(), recordInfo.soundMixingEnabled
                )
                val projectDir = File(ProjectStorage.rootDir(), project.id.toString())
                // The audio file is named after the dialog's position among all script dialogs,
                // not among avatar dialogs only.
                val audioFile = File(projectDir, "avatar/avatar_$index.m4a")
                if (audioFile.exists()) {
                    val info = MixAudioInfo()
                    info.soundTouch = true
                    info.tempo = settings.tempo()
                    info.pitch = settings.pitch()
                    info.path = audioFile.absolutePath
                    info.gain = recordInfo.gain()
                    // The dialog's pts is multiplied by 1000 to get the startUs value in
                    // microseconds.
                    val pts = dialog.nearestValidPts * 1000L
                    info.startUs = pts
                    Logger.debugf(LOG_CATEGORY, "mixAudioInfo : audio path: %s timestamp: %s", info.path, pts)
                    list.add(info)
                }
            }
        }
    }

    fun buildCaptionLayout(subtitle: SubtitleItem, style: CaptionTrack): CaptionLayout {
        // Styles are chosen by the subtitle's speaker slot. Only the first style's id is used to
        // look up a caption style, which is null when not found.
        val slotStyles: List<SpeakerStyle> =
            speakerStyleMap?.stylesByIndex?.get(subtitle.speakerSlot.toInt()) ?: emptyList()
        val styleId = slotStyles.firstOrNull()?.styleId
        val speakerStyle = if (styleId != null) captionStyles[styleId] else null
        return CaptionLayouts.build(
            subtitle,
            style,
            speakerStyle,
            slotStyles,
            subtitleEffects,
            captionTextMapper,
            templateBundle?.usesPackagingStyle() == true
        )
    }

    /**
     * Opening the thumbnail output stream can throw FileNotFoundException, and that exception is
     * passed on to the caller.
     */
    @Throws(FileNotFoundException::class)
    suspend fun saveVideoToLocalAlbum(
        context: Context,
        target: File,
        source: File?,
        deleteSource: Boolean
    ): ExportRecord? {
        val project = projectState.current() ?: return null
        // When no source is given, the project's stored video file is used.
        val sourceFile = source ?: ProjectStorage.videoFile(project.id)
        if (!sourceFile.exists()) {
            Logger.warnf(LOG_CATEGORY, "The origin video %s doesn't exist", sourceFile.absolutePath)
            return null
        }
        // An unplayable source is refused before anything is written to the album.
        if (!VideoValidator.isPlayable(sourceFile.absolutePath)) {
            Logger.warnf(
                LOG_CATEGORY,
                "The origin video %s is broken (size %d), refuse to export",
                sourceFile.absolutePath, sourceFile.length()
            )
            return null
        }
        val uri = MediaStoreSaver.saveVideo(context, sourceFile, target.name, project.duration)
        if (uri == null) {
            Logger.warnf(LOG_CATEGORY, "Save video file to %s failed", target.absolutePath)
            return null
        }

        // A unique name keeps an existing thumbnail file from being overwritten.
        val thumbnailFile = uniqueFile(ProjectStorage.thumbnailFile(project.id))
        val rotation = recordInfo.rotation
        // The thumbnail is half the recording size, with the axes swapped for 90 and 270 degree
        // rotations. A 1920×1080 recording rotated 90 gives 540×960.
        val size = if (rotation != 90 && rotation != 270) {
            Size(recordInfo.width / 2, recordInfo.height / 2)
        } else {
            Size(recordInfo.height / 2, recordInfo.width / 2)
        }
        // Any thumbnail exception gives no bitmap. No image is written then, but the thumbnail
        // path is still stored in the records.
        val bitmap: Bitmap? = try {
            if (Build.VERSION.SDK_INT >= 29) {
                ThumbnailUtils.createVideoThumbnail(sourceFile, size, null)
            } else {
                ThumbnailUtils.createVideoThumbnail(sourceFile.absolutePath, 1)
            }
        } catch (e: Exception) {
            Logger.warnf(LogCategory.Util, "create thumbnail exception", sourceFile.absolutePath)
            null
        }
        Logger.debugf(LOG_CATEGORY, "Saving the thumbnail: %s", thumbnailFile.absolutePath)
        if (bitmap != null) {
            // The thumbnail is written as JPEG at quality 80.
            FileOutputStream(thumbnailFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        // The source is deleted only after the thumbnail has been taken from it.
        if (deleteSource) {
            sourceFile.delete()
        }
        Logger.debugf(LOG_CATEGORY, "Saving the video %s to %s", sourceFile, target)
        Logger.info(
            LOG_CATEGORY,
            "Save Video To Local Album Original file: " + sourceFile.absolutePath + " file size: " + sourceFile.length()
        )

        var exportRecord: ExportRecord? = null
        // The export record is created only when the project has a stored record, and that record
        // also gets the new thumbnail path.
        val record = recordRepository.findByProjectId(project.id.toString())
        if (record != null) {
            exportRecord = exportRecordService.create(
                record, target, thumbnailFile.absolutePath, project.duration, recordInfo
            )
            record.thumbnailPath = thumbnailFile.absolutePath
            ProjectStorage.saveRecord(record, true)
        }

        val originRecord = recordRepository.findByProjectId(project.originId.toString())
        if (originRecord != null) {
            originRecord.thumbnailPath = thumbnailFile.absolutePath
            // A draft origin record is saved through syncProjectRecords, and any other origin
            // record is saved directly. Both are synced afterwards.
            if (originRecord.isDraft()) {
                syncProjectRecords(originRecord)
            } else {
                ProjectStorage.saveRecord(originRecord, true)
            }
            ProjectStorage.syncRecord(originRecord)
        }
        Logger.info(LOG_CATEGORY, "saveVideoToLocalAlbum: " + target.absolutePath + " file size: " + target.length())
        return exportRecord
    }

    suspend fun syncProjectRecords(record: ProjectRecord) {
        // Does nothing when there is no current project.
        val current = projectState.current() ?: return
        val stored = ProjectStorage.loadProject(record.projectId)
        if (stored != null) {
            // Migration is run on the current project when the stored copy needs it. The stored
            // copy is saved first and the current project last.
            if (ProjectStorage.needsMigration(stored)) {
                ProjectStorage.migrate(current)
            }
            ProjectStorage.saveProject(stored)
        }
        ProjectStorage.saveProject(current)
    }
}
