/*
 * Builds a new text-editing project for an older project that has none, turning legacy titles and
 * subtitles into styles, transforms, text blocks and captions. initialize returns early when the
 * project already has a voiceId, then requires the original video file and fills four collections
 * keyed by fresh UUID strings before passing them to the store's createProject. Blocks and
 * captions reach their styles and transforms only through those ids. The created project's id is
 * then written to voiceId and the project is saved, so later calls skip the work.
 */
package unnamed

import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.tedit.model.Subtitle
import com.rennovel.vlogger.android.tedit.model.Title
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// 兼容旧 project，没有打开过 TEdit，没生成过 kmp tedit project
// 这种情况需要解析创建一份。原来有 老的编辑项目格式
@OptIn(ExperimentalUuidApi::class)
class LegacyTeditProjectInitializer(
    private val subtitleStyles: List<SubtitleStyle>,
    private val migrationContext: ProjectVideoEditor,
    private val legacyTitles: List<Title>,
    private val defaultTitleText: String,
    private val legacySubtitles: List<Subtitle>,
    private val noiseReductionLevel: VideoPlayerViewModel.VideoNoiseReductionLevel,
    // 开关状态如何初始化？
    private val denoiseEnabled: Boolean,
    private val stabilizeEnabled: Boolean,
    private val projectLanguage: ProjectLanguage,
) {
    suspend fun initialize() {
        val target = migrationContext.project

        // 存在则返回
        if (target.voiceId != null) {
            // voiceId is set only after createProject succeeds, so a repeat call after a
            // successful save logs and returns without building a second project.
            Logger.log(LogTag.Debug, "skip kmp tedit project initialization.")
            return
        }
        val videoFile = ProjectSync.getOriginalVideoFile(target.projectId)
        // A missing video file throws IllegalStateException before anything is created, leaving
        // voiceId null so a later call tries again.
        if (!videoFile.exists()) {
            error("Video file 不存在: ${videoFile.absolutePath}")
        }

        // 解析旧格式并创建项目，先解析
        val style = mutableMapOf<String, TextStyle2>()
        // Both maps are keyed by the generated id of each value; a block or caption whose styleId
        // or transformId has no entry here would point at nothing.
        val transform = mutableMapOf<String, Transform>()
        val title = mutableListOf<TextBlock>()
        val subtitle = mutableListOf<Caption>()

        // A default card is made only when there are no legacy titles and the default text has a
        // non-whitespace character; with no titles and blank text, no card is made.
        if (legacyTitles.isEmpty() && defaultTitleText.isNotBlank()) {
            // 一个默认标题
            val transform1 = Transform(
                id = Uuid.random().toString(),
                scale = Scale(1.0, 1.0),
                translation = Translation(0.5, 0.2),
                rotation = Rotation(0.0),
            )
            transform[transform1.id] = transform1

            val style1 = TextStyle2(
                id = Uuid.random().toString(),
                fontName = "4_ruizizhenyan",
                fontSize = 20,
                textColors = listOf("#FFFAE14B"),
                stroke = Stroke(
                    isEnabled = true,
                    firstColor = "#FF000000",
                    firstWidth = 1.5f,
                    secondWidth = 0f,
                ),
                background = null,
            )
            style[style1.id] = style1

            // The default card starts at zero, lasts Title.oneSecond in whole milliseconds and is
            // marked as user-modified.
            title += TextBlock(
                id = Uuid.random().toString(),
                text = defaultTitleText,
                displayTimeUs = 0,
                durationUs = Title.oneSecond.inWholeMilliseconds,
                styleId = style1.id,
                transformId = transform1.id,
                userModified = true
            )

            Logger.log(LogTag.Debug, "没有标题，默认一个创建标题")
        } else if (legacyTitles.isEmpty()) {
            Logger.log(LogTag.Debug, "没有标题、也没有默认文案，不建空标题卡")
        } else {
            // Each legacy title gives exactly one style, one transform and one block; the block
            // keeps the legacy id while the style and transform ids are new.
            legacyTitles.forEach { legacyTitle ->
                val textStyle = TextStyle2(
                    id = Uuid.random().toString(),
                    fontName = legacyTitle.fontName,
                    // 处理乱七八糟 版本字体大小问题
                    fontSize = legacyTitle.fontSize.toInt().let { fontSize ->
                        if (fontSize == 20) fontSize
                        else {
                            // The size is truncated to Int; 20 is kept as is, any other size only
                            // when it equals fontScale times 20 truncated, else it falls back to
                            // 20. Example: size 30 with scale 1.5 gives 30 == 30, kept; size 30
                            // with scale 1.0 gives 30 != 20, so 20.
                            val scale = legacyTitle.fontScale
                            if (fontSize == (scale * 20).toInt())
                                fontSize
                            else 20
                        }
                    },
                    textColors = listOf("#FFFAE14B"),
                    stroke = Stroke(
                        isEnabled = true,
                        firstColor = "#FF000000",
                        firstWidth = 1.5f,
                        secondWidth = 0f,
                    ),
                    background = null,
                )

                // 处理特殊 style 的字幕，比如新字幕
                // not new style
                if (legacyTitle.fontStyleName != "07") {
                    // Looks up the first preset whose style fontName equals the legacy
                    // fontStyleName; the name "07" skips the lookup, and with no match the
                    // computed style is stored unchanged.
                    subtitleStyles.find {
                        it.style.fontName == legacyTitle.fontStyleName
                    }?.let { st ->
                        Logger.log("handle old preset style for old style: ${legacyTitle.fontStyleName}")
                        val s = SubtitleConverter.toStyleModel(st)
                        // The converted preset supplies everything but id, fontName and fontSize,
                        // which are taken from the computed style so the block's styleId still
                        // resolves.
                        style[textStyle.id] = s.copy(
                            id = textStyle.id,
                            fontName = textStyle.fontName,
                            fontSize = textStyle.fontSize,
                        )
                    } ?: run {
                        style[textStyle.id] = textStyle
                    }
                } else {
                    style[textStyle.id] = textStyle
                }

                // The legacy scale is used on both axes, and a missing X or Y position becomes
                // 0.0.
                val textTransform = Transform(
                    id = Uuid.random().toString(),
                    scale = Scale(legacyTitle.scale, legacyTitle.scale),
                    translation = Translation(
                        legacyTitle.positionX?.toDouble() ?: 0.0,
                        legacyTitle.positionY?.toDouble() ?: 0.0
                    ),
                    rotation = Rotation(legacyTitle.rotationDegree.toDouble()),
                )

                // True only for the exact range 0 to Int.MAX_VALUE; any other start or end gives
                // false.
                val userModified =
                    legacyTitle.startPosition == 0 && legacyTitle.endPosition == Int.MAX_VALUE
                title += TextBlock(
                    id = legacyTitle.id,
                    text = legacyTitle.text,
                    displayTimeUs = legacyTitle.displayTimestampMs,
                    durationUs = legacyTitle.displayDurationMs,
                    styleId = textStyle.id,
                    transformId = textTransform.id,
                    userModified = userModified
                )

                transform[textTransform.id] = textTransform
            }

            Logger.log(LogTag.Debug, "迁移旧项目的 Titles，共 ${legacyTitles.size} 个")
        }

        if (legacySubtitles.isNotEmpty()) {
            // Only the first subtitle decides the shared style and transform; every caption below
            // points at this one pair, whatever the other subtitles carried.
            val legacySubtitle = legacySubtitles.first()
            // The size rule is the same as for titles: 20 stays, another size stays only if it
            // equals fontScale times 20 truncated, otherwise 20.
            val captionStyle = TextStyle2(
                id = Uuid.random().toString(),
                fontName = legacySubtitle.fontName,
                fontSize = legacySubtitle.fontSize.toInt().let { fontSize ->
                    if (fontSize == 20) fontSize
                    else {
                        val scale = legacySubtitle.fontScale
                        if (fontSize == (scale * 20).toInt())
                            fontSize
                        else 20
                    }
                },
                textColors = listOf("#FFFAE14B"),
                stroke = Stroke(
                    isEnabled = true,
                    firstColor = "#FF000000",
                    firstWidth = 1.5f,
                    secondWidth = 0f,
                ),
                background = null,
            )

            // 处理特殊 style 的字幕，比如新字幕
            // not new style
            if (legacySubtitle.fontStyleName != "07") {
                // Same preset lookup as for titles, matched on the first subtitle's fontStyleName.
                subtitleStyles.find {
                    it.style.fontName == legacySubtitle.fontStyleName
                }?.let { st ->
                    Logger.log("handle old preset style for old style: ${legacySubtitle.fontStyleName}")
                    val s = SubtitleConverter.toStyleModel(st)
                    style[captionStyle.id] = s.copy(
                        id = captionStyle.id,
                        fontName = captionStyle.fontName,
                        fontSize = captionStyle.fontSize,
                    )
                } ?: run {
                    style[captionStyle.id] = captionStyle
                }
            } else {
                style[captionStyle.id] = captionStyle
            }

            val captionTransform = Transform(
                id = Uuid.random().toString(),
                scale = Scale(legacySubtitle.scale, legacySubtitle.scale),
                translation = Translation(
                    legacySubtitle.positionX?.toDouble() ?: 0.0,
                    legacySubtitle.positionY?.toDouble() ?: 0.0
                ),
                rotation = Rotation(legacySubtitle.rotationDegree.toDouble()),
            )
            transform[captionTransform.id] = captionTransform

            // Each legacy subtitle becomes one Caption whose lines come from splitIntoCues over
            // its text, start, duration and the project language.
            legacySubtitles.forEach { legacySub ->
                subtitle += Caption(
                    styleId = captionStyle.id,
                    transformId = captionTransform.id,
                    lines = SubtitleConverter.splitIntoCues(
                        legacySub.text,
                        legacySub.displayTimestampMs,
                        legacySub.displayDurationMs,
                        projectLanguage,
                        )
                )
            }
            Logger.log(LogTag.Debug, "迁移旧项目的 Subtitles，共 ${legacySubtitles.size} 条")
        }

        Logger.log(LogTag.Debug, "开始初始化 kmp tedit project")
        val store = migrationContext.store
        // Beauty params come from beauty.json in the cache directory; when readBytesOrNull gives
        // null, none are passed, otherwise the bytes are read as UTF-8 and decoded.
        val kmpProject = store.createProject(
            projectId = migrationContext.projectId,
            videoPath = VideoPath(videoFile.absolutePath),
            noiseReduction = SubtitleConverter.toDenoiseStrength(noiseReductionLevel),
            // 美颜
            beautyParams =
                readBytesOrNull(File(migrationContext.cacheDir.resolve("beauty.json").absolutePath))
                    ?.let { bytes ->
                        migrationContext.scope.decodeFromString<BeautyParams?>(String(bytes, Charsets.UTF_8))
                    },
            // 文字
            cards = title,
            cues = subtitle,
            styles = style,
            transforms = transform,
            captionConfig = CaptionSettings(
                isCaptionEnabled = denoiseEnabled, // 这个是新字幕开关
                isTitleEnabled = stabilizeEnabled, // 这个是新标题开关
            )
        )
        // This link is what the early return at the top checks, so it is set before saving to make
        // the saved project skip migration next time.
        target.voiceId = kmpProject.metadata.id
        Logger.log(LogTag.Debug, "完成初始化 kmp tedit project，将 kmp tedit project ID 关联到现有项目")
        migrationContext.saveProject(migrationContext.project)
    }

}
