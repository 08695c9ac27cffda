/*
 * Applies a dynamic subtitle style template to one ready subtitle track or to all of them, and
 * publishes progress, match and error state through the passed qu8 holders. It prepares the
 * template in the project output directory and compares it with each target's current style. If
 * every target already matches, it only records the match. Otherwise it applies the style to each
 * track, reports the result, commits the track changes and repositions playback. isMatchingTask is
 * raised first and is always lowered in finally, even on early return or failure.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.concurrent.CancellationException

/**
 * 应用动态字幕模板的方法
 */
private suspend fun applyDynamicSubtitle(
    option: DynamicSubtitleStyleOption,
    viewModel: VideoPlayerViewModel,
    context: Context,
    subtitleId: String?,
    applyToAll: Boolean,
    matchManager: DynamicSubtitleMatchManager,
    isEditMode: Boolean,
    onEditComplete: () -> Unit,
    subtitleTrack: CaptionTrack?,
    taskQueueIndicator: qu8<QuotaInfo?>,
    isMatchingTask: qu8<Boolean>,
    currentMatchedOption: qu8<DynamicSubtitleStyleOption?>,
    errorMessage: qu8<String?>
) {
    val resourceId = option.resourceId
    taskQueueIndicator.value = SubtitleTemplateFactory.createQuotaInfo(QuotaType.DYNAMIC_SUBTITLE, option.requiredVipType)
    // Stays true for the whole run; the finally block resets it on every exit path.
    isMatchingTask.value = true

    try {
        // A missing directory throws IllegalStateException through error(), which the generic
        // catch turns into the load-failed message.
        val outputDir = viewModel.getOutputDirectory()?.absolutePath
            ?: error("剪辑工程目录不可用")

        val resourceLoader = TemplateFontRegistry.createResourceLoader(context)
        val templateInfo = resourceLoader.prepareTemplate(
            SubtitleMapper.toTemplateResource(option),
            outputDir
        )

        val renderParams = viewModel.getRenderParams()
        val captionViewModel = viewModel.captionState
        val scaleFactor = renderParams.first

        // A null list becomes empty, and only tracks whose ready flag is true are considered.
        val subtitleTracks = captionViewModel.subtitleListFlow.value.orEmpty().filter { it.ready }
        // Single mode needs both a non-null subtitleId and applyToAll false; for example, id "a"
        // with applyToAll false keeps only ready track "a", which may leave an empty list.
        val targetTracks = if (subtitleId != null && !applyToAll) {
            subtitleTracks.filter { it.id == subtitleId }
        } else {
            subtitleTracks
        }

        // Each style is looked up from the speaker resource first, then the title style, then the
        // global override, and may end up null.
        val targetStyles = targetTracks.map { track ->
            track.speaker?.let { viewModel.findResourceById(it) }
                ?: track.title?.let { captionViewModel.findStyle(it) }
                ?: captionViewModel.styleOverrideFlow.value
        }

        // The isNotEmpty check is needed because all() on an empty list is true; without it, an
        // empty target list would be recorded as a match instead of failing below.
        if (targetStyles.isNotEmpty() && targetStyles.all { it != null && StyleTemplateUtils.areStylesEquivalent(it, templateInfo.style) }) {
            matchManager.setMatchResult(resourceId, false)
            currentMatchedOption.value = option
            if (isEditMode) {
                onEditComplete()
            }
            return
        }

        // map runs every track before any() is checked, so all tracks are applied; results false,
        // true, false still count as success.
        val success = targetTracks.map { track ->
            viewModel.applyStyleTemplate(
                id = CaptionId(track.id),
                storeKind = StoreKind.SUBTITLE,
                selectedStyleToApply = templateInfo.style,
                resourceId = resourceId,
                styleVipType = option.requiredVipType,
                totalTemplateDurationMs = templateInfo.getScaledDuration(
                    opacity = captionViewModel.sizeRatio?.first,
                    scaleFactor = scaleFactor
                ),
                speed = templateInfo.getTransformSpeed()
            )
        }.any { it }

        // With no targets, or no track accepted, this goes to the catch and is reported as a
        // failure.
        if (!success) throw IllegalStateException("没有可编辑的字幕")

        reportTemplateApply(
            templateType = "dynamic_subtitle",
            resourceId = resourceId,
            applyScope = if (subtitleId != null && !applyToAll) "single" else "global",
            error = null
        )
        val callbacks = createTemplateCallbacks(viewModel)

        viewModel.applyTrackChanges(
            targetTracks.map { CaptionId(it.id) },
            callbacks
        )

        matchManager.setMatchResult(resourceId, false)
        currentMatchedOption.value = option

        // 定位到该字幕的起始位置
        if (subtitleId != null && !applyToAll) {
            // Seeks to the separately passed subtitleTrack, not to the one in targetTracks; if it
            // is null, playback is left alone.
            subtitleTrack?.let { track ->
                viewModel.pausePlayer()
                viewModel.seekTo(track.startMs)
                captionViewModel.selectSubtitle(track)
                viewModel.startPlayer()
            }
        } else if (subtitleId == null) {
            // A non-null subtitleId with applyToAll true changes no playback.
            viewModel.startPlayer()
        }

        if (isEditMode) {
            onEditComplete()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not reported or shown as a template error.
        throw e
    } catch (e: Exception) {
        Logger.v(
            LogCategory.Codec,
            "字幕模板套用失败 %s：%s",
            resourceId,
            e.toString()
        )
        reportTemplateApply(
            templateType = "dynamic_subtitle",
            resourceId = resourceId,
            applyScope = if (subtitleId != null && !applyToAll) "single" else "global",
            error = e
        )
        errorMessage.value = context.getString(R.string.dynamic_subtitle_load_failed)
    } finally {
        isMatchingTask.value = false
    }
}
