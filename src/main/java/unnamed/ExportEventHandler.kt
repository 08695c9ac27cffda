/*
 * Routes the video export screen's callbacks through one handler object, picking the work by the
 * branch byte fixed at construction. Export engine events update the percentage text, show an
 * error, or hand the finished file to the view model to be saved on the IO dispatcher. The saved
 * result comes back through a new handler built with branch 4, which falls into the else branch.
 * The project branch loads the thumbnail, lays out every editable title into canvas bounds and
 * per-line positions, then shows the exporting state. The saved-media branch fills the parent
 * activity's export settings, logs and reports them, opens the share screen and finishes the
 * exporter activity.
 */
package unnamed

import android.content.Intent
import android.graphics.RectF
import android.text.Layout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.activity.VideoExporterActivity
import com.rennovel.vlogger.android.activity.VideoShareActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ExportSettingsV2
import com.rennovel.vlogger.android.bi.ExportSuccess
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One function object that serves as several callbacks; branch picks the handler. 0 handles export
 * events, 1 handles the project, 2 handles progress, 3 cancels the export, and any other
 * value handles the saved MediaResource. Each caller must pass the matching argument type, or the
 * cast in that branch throws.
 */
class ExportEventHandler(
    val fragment: VideoExporterFragment,
    val branch: Byte
) : (Any?) -> Any? {
    /**
     * Always returns Unit, whatever the branch. Each branch casts p1 to its own type, and branches
     * 0 and 2 use non-null casts, so a null argument there throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch.toInt()) {
            0 -> {
                val fragment = fragment
                // Only the three event subtypes listed are handled; any other ExportEvent falls
                // through with no effect. Progress is a fraction that gets scaled and truncated:
                // 0.375 becomes 37.5, and toInt gives the text "37%".
                when (val engineEvent = p1 as ExportEvent) {
                    is ExportProgress -> {
                        (fragment.binding.progressText as TextView).text =
                            "${(engineEvent.progress * 100.0f).toInt()}%"
                    }
                    is ExportFinished -> {
                        val video = engineEvent.file
                        Logger.debug(VideoExporterFragment.TAG, "onExportingFinished: %s", video.absolutePath)
                        val viewModel = fragment.viewModel
                        val context = fragment.requireContext()
                        // Each finished export gets its own LiveData, which saveEditedVideo
                        // receives as its output channel while running on the IO dispatcher.
                        val saveEditedVideoEvent = MainThreadLiveData<MediaResource>()
                        Logger.verbose(ExportViewModel.TAG, "Save edited video %s", video.absolutePath)
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.saveEditedVideo(saveEditedVideoEvent, context, video)
                        }
                        // The observer is tied to the fragment's view lifecycle and wraps a
                        // handler with branch 4. That value matches none of the numbered cases, so
                        // the saved MediaResource reaches the else branch below.
                        saveEditedVideoEvent.observe(
                            fragment.viewLifecycleOwner,
                            LiveDataObserver(ExportEventHandler(fragment, 0x04.toByte()), 0x1B.toByte())
                        )
                    }
                    is ExportFailed -> {
                        // The engine's error code is passed straight to the fragment with no
                        // mapping.
                        fragment.showExportError(engineEvent.errorCode)
                    }
                }
            }

            1 -> {
                val fragment = fragment
                // The cast is nullable. A null project skips everything in this branch, including
                // showExportingState.
                val exportData = p1 as Project?
                Logger.info(VideoExporterFragment.TAG, "Start exporting")
                if (exportData != null) {
                    val viewModel = fragment.viewModel
                    // The thumbnail comes from the view model's current project, not from
                    // exportData. If there is no current project the file is null, and the warning
                    // logs a null path.
                    val thumbnailFile = viewModel.currentProject.value?.let {
                        ProjectRepository.getThumbnailFile(it.projectId)
                    }
                    if (thumbnailFile != null && thumbnailFile.exists()) {
                        Logger.debug(VideoExporterFragment.TAG, "loading thumbnail %s", thumbnailFile.absolutePath)
                        val imageView = fragment.binding.thumbnailView as ImageView
                        val imageLoader = ImageLoaders.getInstance(imageView.context)
                        val requestBuilder = ImageRequestBuilder(imageView.context)
                        requestBuilder.data = thumbnailFile
                        requestBuilder.target(imageView)
                        requestBuilder.quality = 2
                        // ImageTransformFlip is always applied, and the horizontal flip is added
                        // only when the view model reports mirroring. The list is made immutable
                        // before it is handed to the request.
                        requestBuilder.transformations = ListUtils.toImmutable(buildList {
                            add(ImageTransformFlip())
                            if (viewModel.isMirrored) {
                                add(HorizontalFlipTransformation())
                            }
                        })
                        imageLoader.enqueue(requestBuilder.build())
                    } else {
                        Logger.warn(VideoExporterFragment.TAG, "thumbnail %s doesn't exist.", thumbnailFile?.absolutePath)
                    }
                    val context = fragment.requireContext()
                    // Title layout also reads currentProject rather than exportData, and it runs
                    // only when there is at least one editable title.
                    viewModel.currentProject.value?.let { projectData ->
                        if (viewModel.editableTitles.isNotEmpty()) {
                            val renderer = SubtitleTextRenderer(context, viewModel.videoSegments)
                            // The canvas width and height set the scale for title translations
                            // below, which are fractions of these values.
                            val (width, height, baseScale) = viewModel.computeCanvasSize(projectData)
                            val scale = baseScale.toFloat()
                            viewModel.editableTitles.forEach { title ->
                                val typeface = viewModel.fontLoader[title.style.fontName]!!
                                val styled = BeautyComposablesKt.toTextStyle(title.style)
                                val scaledSize = title.scaleFactor() * renderer.titleTextSize * scale
                                // Worked example: fontSize 40 and scaledSize 30 give 40 / 20 * 30
                                // = 60. That value is stored in lengthTicks and later passed to
                                // createLayout.
                                val renderedTextSize = title.style.fontSize / 20.0f * scaledSize
                                title.lengthTicks = renderedTextSize
                                val lines = title.subtitle.split("\n").toTypedArray()
                                // widest line of the title text
                                var width1 = 0f
                                // Each line of the title is measured with the same renderer paint,
                                // restyled for every line, and width1 keeps the widest result. If
                                // a measurement reaches Float.MAX_VALUE, the value is clamped and
                                // the loop stops early.
                                for (line in lines) {
                                    val paint = renderer.paint
                                    paint.textSize = renderedTextSize
                                    BeautyComposablesKt.applyStyle(paint, styled, typeface)
                                    width1 = width1.coerceAtLeast(Layout.getDesiredWidth(line, paint))
                                    if (width1 >= Float.MAX_VALUE) {
                                        width1 = Float.MAX_VALUE
                                        break
                                    }
                                }
                                // The layout width is the widest line plus a margin of twice the
                                // caption size. With scaleFactor 1, captionTextSize 10 and scale
                                // 1.5, that adds 30 to the widest line.
                                val width2 = title.scaleFactor() * renderer.captionTextSize * scale * 2.0f + width1
                                val staticLayout = renderer.createLayout(title.subtitle, width2.toInt(), title.lengthTicks, typeface, styled)
                                val layoutWidth = staticLayout.width.toFloat()
                                // The padding is added above and below the laid-out text, so the
                                // title's rectangle is taller than the StaticLayout by twice this
                                // value.
                                val padding = title.scaleFactor() * renderer.scale * scale
                                val layoutHeight = padding * 2.0f + staticLayout.height
                                val translation = title.geometry.translation
                                // The rectangle is centred on the translated point. On a canvas
                                // 1080 wide, translation.x 0.5 gives centerX 540, and a 400-wide
                                // layout then spans 340 to 740.
                                val centerX = translation.x.toFloat() * width
                                val centerY = translation.y.toFloat() * height
                                val rectLeft = centerX - layoutWidth / 2.0f
                                val rectTop = centerY - layoutHeight / 2.0f
                                title.bounds = RectF(rectLeft, rectTop, layoutWidth + rectLeft, layoutHeight + rectTop)
                                title.scale = renderer.textScale
                                // This is where the text starts vertically inside the rectangle,
                                // one padding below its top edge. All line positions below are
                                // offset by it.
                                val paddingTop = rectTop + padding
                                val keyLines = ArrayList<TextLine>()
                                val layoutWidthInt = staticLayout.width
                                var startIdx = 0
                                // Each line starts where the previous one ended, so the TextLine
                                // ranges split the layout's text into consecutive pieces with no
                                // gaps.
                                for (i in 0 until staticLayout.lineCount) {
                                    val lineWidth: Float = try {
                                        Layout.getDesiredWidth(
                                            staticLayout.text.subSequence(startIdx, staticLayout.getLineEnd(i)).toString(),
                                            staticLayout.paint
                                        )
                                    } catch (e: Exception) {
                                        // If measuring fails, the width counts as 0, so that
                                        // line's offset becomes half the layout width.
                                        0f
                                    }
                                    // lines are centered inside the layout
                                    val lineOffset = (layoutWidthInt - lineWidth) / 2.0f
                                    val baseline = staticLayout.getLineBaseline(i).toFloat()
                                    val lineEnd = staticLayout.getLineEnd(i)
                                    val lineTop = staticLayout.getLineTop(i) + paddingTop
                                    val lineBottom = staticLayout.getLineBottom(i) + paddingTop
                                    val textLine = TextLine()
                                    textLine.start = startIdx
                                    // getLineEnd is exclusive, so end holds the index of the
                                    // line's last character.
                                    textLine.end = lineEnd - 1
                                    // The x, baseline, top and bottom values are all converted
                                    // from layout-local to canvas coordinates using rectLeft and
                                    // paddingTop.
                                    textLine.x = rectLeft + lineOffset
                                    textLine.baseline = paddingTop + baseline
                                    textLine.top = lineTop
                                    textLine.bottom = lineBottom
                                    keyLines.add(textLine)
                                    startIdx = staticLayout.getLineEnd(i)
                                }
                                title.keyframes = keyLines
                            }
                        }
                    }
                    // This is reached for any non-null project, whether or not titles were laid
                    // out.
                    fragment.showExportingState()
                }
            }

            2 -> {
                val fragment = fragment
                val progress = p1 as Float
                // Only a strictly positive progress shows the view; zero or negative hides it with
                // GONE.
                val visibility = if (progress > 0) View.VISIBLE else View.GONE
                fragment.binding.progressView.visibility = visibility
            }

            3 -> {
                // The argument is ignored in this branch.
                fragment.cancelExport()
            }

            else -> {
                val fragment = fragment
                // A null resource shows the fixed error code 10002 instead of continuing.
                val mediaResource = p1 as MediaResource?
                if (mediaResource != null) {
                    // The listener must be a VideoExporterActivity or the cast throws. A null
                    // listener means nothing is reported and no navigation happens.
                    fragment.listener?.let { listenerRef ->
                        val parentActivity = listenerRef as VideoExporterActivity
                        val viewModel = parentActivity.viewModel
                        // The settings are filled only when a current project exists. Logging,
                        // reporting and navigation below still run without it, using whatever the
                        // settings object already holds.
                        viewModel.currentProject.value?.let { projectData ->
                            val activityViewModel = parentActivity.viewModel
                            val subtitleTrack = activityViewModel.captionStyle
                            with(parentActivity.exportingSettingsV2) {
                                // With no caption style, the style and font fall back to "none"
                                // and the font size to 0.
                                subtitleStyle = subtitleTrack?.id ?: "none"
                                subtitleFontSize = subtitleTrack?.fontSize ?: 0f
                                subtitleFont = subtitleTrack?.fontName ?: "none"
                                val transform = activityViewModel.videoTransform
                                // With no video transform, the offset is (0, 0) and the rotation
                                // is 0. The rotation is read from the rotation's x component.
                                val offsetX = if (transform != null) transform.translation.x.toFloat() else 0f
                                val offsetY = if (transform != null) transform.translation.y.toFloat() else 0f
                                videoOffset = Pair(offsetX, offsetY)
                                videoRotation = if (transform != null) transform.rotation.x.toFloat() else 0f
                                subtitleEnabled = activityViewModel.captionState?.enabled ?: false
                                videoMirror = activityViewModel.videoSegments.videoMirror
                                soundMixingEnabled = activityViewModel.videoSegments.enableSoundMixing
                                soundMixingGain = activityViewModel.videoSegments.soundMixingGain
                                isEdited = true
                                isRetry = false
                                fileSize = File(mediaResource.path).length()
                                // Each caption range counts inclusively. Example: remoteParentId
                                // 60000 with ranges 1000..1999 and 5000..5999 removes 2000, and
                                // 58000 / 1000 gives 58 after integer truncation.
                                durationSeconds = (projectData.remoteParentId - if (activityViewModel.captionList.isNotEmpty()) {
                                    activityViewModel.captionList.sumOf { it.last - it.first + 1L }
                                } else 0L) / 1000L
                                // Only the first sticker is used, and it is reported as
                                // "previewUrl-assetUrl".
                                val background: Background? = projectData.stickers?.firstOrNull()
                                canvasBackground = if (background != null) {
                                    "${background.previewUrl}-${background.assetUrl}"
                                } else {
                                    "none"
                                }
                                aspectRatio = projectData.previousAspectRatio
                                isSuccessful = true
                                // Project types not listed here report a null export source.
                                exportSource = when (projectData.type) {
                                    ProjectModelResponse.Type.Denoise -> "denoise_export"
                                    ProjectModelResponse.Type.FastEdit, ProjectModelResponse.Type.TalkingPhoto, ProjectModelResponse.Type.SalesVideo -> "subtitle_export"
                                    ProjectModelResponse.Type.AITrim -> "ai_trim_export"
                                    else -> null
                                }
                                isToolProject = projectData.isToolProject()
                                // Timeless titles report -1. Other titles convert milliseconds to
                                // whole seconds with truncation, so 2500 ms becomes 2.
                                titleDurations = activityViewModel.editableTitles.map { textModel ->
                                    if (textModel.timeless) -1
                                    else textModel.duration.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()
                                }
                                hasTrim = activityViewModel.captionList.isNotEmpty()
                                language = projectData.languageCode ?: ProjectLanguage.Default.code
                                val templateId = activityViewModel.packageTemplate?.packagingTemplateId
                                hasPackagingTemplate = templateId != null
                                packagingTemplateId = templateId ?: ""
                                templateState = PackagingTemplateRegistry.current
                                // This needs a template id, then checks whether any loaded
                                // registry id is in the tracked set; the template id itself is not
                                // compared.
                                usesTrackedTemplate = templateId != null &&
                                    PackagingTemplateRegistry.loadedIds.toSet().any { it in VideoExporterActivity.trackedTemplateIds }
                                // The feature labels are added in a fixed order: subtitle, beauty,
                                // audio, title_card, keyword, pip. Each is added at most once.
                                val editorList = buildList {
                                    val captionState = activityViewModel.captionState
                                    if (captionState != null && captionState.enabled) {
                                        // the subtitle list may not be initialized yet
                                        val subtitles = try {
                                            activityViewModel.editableSubtitles
                                        } catch (e: UninitializedPropertyAccessException) {
                                            null
                                        }
                                        // "subtitle" needs captions enabled and at least one
                                        // subtitle with notes set.
                                        if (subtitles != null && subtitles.any { it.notes }) {
                                            add("subtitle")
                                        }
                                    }
                                    val beauty = activityViewModel.beautySettings?.let {
                                        TimelineBuilder2.styledMakeupPair(it)
                                    }?.second
                                    // "beauty" is added when the beauty list is non-empty, or when
                                    // the second item of the styled makeup pair has a non-zero
                                    // strength or filter.
                                    if (TimelineBuilder2.beautyList(activityViewModel.beautySettings).isNotEmpty() ||
                                        beauty != null && (beauty.strength != 0.0 || beauty.filter != 0.0)
                                    ) {
                                        add("beauty")
                                    }
                                    if (activityViewModel.audioList.isNotEmpty()) {
                                        add("audio")
                                    }
                                    // the title list may not be initialized yet
                                    val titles = try {
                                        activityViewModel.editableTitles
                                    } catch (e: UninitializedPropertyAccessException) {
                                        null
                                    }
                                    if (titles != null && titles.isNotEmpty()) {
                                        add("title_card")
                                    }
                                    if (activityViewModel.keywords.isNotEmpty()) {
                                        add("keyword")
                                    }
                                    if (activityViewModel.pipList.isNotEmpty()) {
                                        add("pip")
                                    }
                                }
                                editedFeatures = editorList
                                // Subtitle assets are described only while captions are enabled;
                                // otherwise the empty string makes hasSubtitleAssets false.
                                subtitleAssets = if (activityViewModel.captionState?.enabled == true) {
                                    activityViewModel.editableSubtitles.filter { it.notes }.map { Pair(it.avatar, it.speaker) }
                                        .let { pairs ->
                                            ExportViewModel.describeAssets(activityViewModel, "dynamic_subtitle", pairs)
                                        }
                                } else ""
                                titleCardAssets = ExportViewModel.describeAssets(activityViewModel, "title_card", activityViewModel.editableTitles.map {
                                    Pair(it.fontPath, it.fontName)
                                })
                                keywordAssets = ExportViewModel.describeAssets(activityViewModel, "keyword", activityViewModel.keywords.map {
                                    Pair(it.rawKeyword, it.rawText)
                                })
                                // Each has-assets flag is true exactly when its description string
                                // is non-empty.
                                hasSubtitleAssets = subtitleAssets.isNotEmpty()
                                hasTitleCardAssets = titleCardAssets.isNotEmpty()
                                hasKeywordAssets = keywordAssets.isNotEmpty()
                                hidesTrailingPunctuation = activityViewModel.captionState?.hidesTrailingPunctuation() == true
                                val projectType = projectData.type
                                // The count branch below excludes AITrim, so the key used there is
                                // always VideoExport.
                                val featureKey = if (projectType == ProjectModelResponse.Type.AITrim) {
                                    AppFeatureType.AITrimVideoExport
                                } else {
                                    AppFeatureType.VideoExport
                                }
                                // Denoise, FastEdit, AITrim and TalkingPhoto projects record usage
                                // time as remoteParentId / 1000. All other types increment the
                                // overall count instead. Either happens only when the feature
                                // check passes.
                                if (projectType != ProjectModelResponse.Type.Denoise &&
                                    projectType != ProjectModelResponse.Type.FastEdit &&
                                    projectType != ProjectModelResponse.Type.AITrim &&
                                    projectType != ProjectModelResponse.Type.TalkingPhoto
                                ) {
                                    if (parentActivity.appFeatureViewModel.isOverallCountFeatureAvailable(featureKey)) {
                                        parentActivity.appFeatureViewModel.incrementOverallTeleprompterCount()
                                    }
                                } else {
                                    if (parentActivity.appFeatureViewModel.isOverallFeatureAvailable(featureKey)) {
                                        parentActivity.appFeatureViewModel.saveOverallUsageTime((projectData.remoteParentId / 1000L).toInt())
                                    }
                                }
                            }
                        }
                        // The settings are logged and sent before the success event, and each
                        // event goes to both AnalyticsLogger and BiEventReporter.
                        val exportSettings = parentActivity.exportingSettingsV2
                        AnalyticsLogger.log(exportSettings)
                        BiEventReporter.sendEvent(exportSettings, ExportSettingsV2::class.java)
                        val successEvent = ExportSuccess()
                        AnalyticsLogger.log(successEvent)
                        BiEventReporter.sendEvent(successEvent, ExportSuccess::class.java)
                        // The key joins the "E/" prefix with the settings id and is submitted to
                        // the event store as a single-item list.
                        val eventKey = "E/${parentActivity.exportingSettingsV2.id}"
                        BiEventReporter.eventStore.submit(listOf(eventKey))
                        val viewModelRef = parentActivity.viewModel
                        // The popup flag is true only when the policy returns a non-null result;
                        // with no current project it is false.
                        val showAuth = viewModelRef.currentProject.value?.let {
                            VoiceSampleAuthPolicy.shouldShowPopup(it.type, viewModelRef.isDebug) != null
                        } ?: false
                        val id = mediaResource.id
                        val path = mediaResource.path
                        val label = mediaResource.label
                        // The resource label is sent as the thumbnail extra.
                        val intent = VideoShareActivity::class.java.let { cls ->
                            Intent(parentActivity, cls)
                                .putExtra("video_id", id)
                                .putExtra("video_path", path)
                                .putExtra("video_thumbnail", label)
                                .putExtra("show_voice_sample_auth_popup", showAuth)
                        }
                        parentActivity.startActivity(intent)
                        // Finishing right after starting the share screen removes the exporter
                        // from the back stack.
                        parentActivity.finish()
                    }
                } else {
                    fragment.showExportError(10002)
                }
            }
        }
        // Every branch ends here; the returned Unit carries no result.
        return Unit
    }
}
