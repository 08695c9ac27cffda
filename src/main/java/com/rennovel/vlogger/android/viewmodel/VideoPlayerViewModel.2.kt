package com.rennovel.vlogger.android.viewmodel

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.HighlightExportSuccess
import kotlin.math.roundToInt
import unnamed.AppStateHolder
import unnamed.AsyncRequestService
import unnamed.BaseViewModel
import unnamed.BeautyEffectController2
import unnamed.BiEventReporter
import unnamed.CaptionTrack
import unnamed.EventFlowWrapper
import unnamed.FontProvider
import unnamed.HighlightState
import unnamed.HighlightTemplateManager
import unnamed.HighlightTemplateStore
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.PendingActions
import unnamed.RemoteFetcher
import unnamed.SettingsSyncer
import unnamed.StateProvider
import unnamed.StickerTrackManager
import unnamed.SubtitleConverter
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleViewModel
import unnamed.TaggedHolder
import unnamed.TeditProject
import unnamed.TitleCardTimelineRepository
import unnamed.UiDefaults
import unnamed.VideoPlayerStore
import unnamed.VideoRecordOrBuilder

class VideoPlayerViewModel(
    val captionState: SubtitleViewModel,
    val captionSource: AppStateHolder,
    val projectState: SubtitleProjectController,
    val cacheStore: TaggedHolder,
    captionRepository: HighlightTemplateManager,
    canvasController: TitleCardTimelineRepository,
    audioCoordinator: SubtitleRepository,
    dataSource: StickerTrackManager,
    packagingState: SettingsSyncer,
    clock: BeautyEffectController2,
    captionSource2: EventFlowWrapper,
    analyticsTracker: PendingActions,
    lazyAudioBuffer: Lazy<HighlightTemplateStore>
) : BaseViewModel(), FontProvider, StateProvider, SubtitleEditor, VideoPlayerStore, RemoteFetcher, AsyncRequestService, VideoRecordOrBuilder {


    val captionRepository: HighlightTemplateManager
    val canvasController: TitleCardTimelineRepository
    val audioCoordinator: SubtitleRepository
    val dataSource: StickerTrackManager
    val packagingState: SettingsSyncer
    val clock: BeautyEffectController2
    val captionSource2: EventFlowWrapper
    val analyticsTracker: PendingActions
    val lazyAudioBuffer: Lazy<HighlightTemplateStore>

    var isPrepared: Boolean = false
    var eligibilityChecked = false

    init {
        this.captionRepository = captionRepository
        this.canvasController = canvasController
        this.audioCoordinator = audioCoordinator
        this.dataSource = dataSource
        this.packagingState = packagingState
        this.clock = clock
        this.captionSource2 = captionSource2
        this.analyticsTracker = analyticsTracker
        this.lazyAudioBuffer = lazyAudioBuffer
    }

    // Reports which properties of the current highlight style differ from the style of its template.
    suspend fun exportHighlight() {
        // Nothing is reported while no highlight style is set.
        val currentStyle = captionState.highlightStyle.value ?: return
        val selectedTemplateId = captionState.highlightTemplateId.value
        val highlightState = captionState.highlightState.value ?: HighlightState(null, null)

        val publicTemplateStyle = selectedTemplateId?.let { templateId ->
            val publicTemplatesState = lazyAudioBuffer.value.loadCachedTemplates()
            publicTemplatesState?.templates?.find { it.templateId == templateId }?.style
        }

        val standardTemplates = captionRepository.userTemplatesStateCopy.value
        // This is false for both missing and empty payloads.
        val hasHighlights = highlightState.content?.payload?.isNotEmpty() == true

        val (templateId, templateStyle) = when {
            // With no template selected, the style is compared against the default track config
            // under a fixed id.
            selectedTemplateId == null -> "DEFAULT_HIGHLIGHT_TEMPLATE_ID" to UiDefaults.defaultTrackConfig()
            publicTemplateStyle != null -> selectedTemplateId to publicTemplateStyle
            else -> selectedTemplateId to
                    (standardTemplates?.find { it.templateId == selectedTemplateId }?.style ?: return)
        }

        // Only the first text color is compared, so changes to later entries never count as a
        // color change.
        val colorChanged = currentStyle.textColors.firstOrNull() != templateStyle.textColors.firstOrNull()
        val fontSizeChanged = currentStyle.fontSize != templateStyle.fontSize
        val letterSpacingChanged = currentStyle.letterSpacingPercent != templateStyle.letterSpacingPercent
        val boldChanged = currentStyle.isBold != templateStyle.isBold
        val italicChanged = currentStyle.isItalic != templateStyle.isItalic
        val underlineChanged = currentStyle.isUnderlined != templateStyle.isUnderlined
        val strokeColorChanged = currentStyle.stroke?.firstColor != templateStyle.stroke?.firstColor
        val strokeWidthChanged = currentStyle.stroke?.firstWidth != templateStyle.stroke?.firstWidth
        val backgroundColorChanged = currentStyle.background?.color != templateStyle.background?.color
        val fontNameChanged = currentStyle.fontName != templateStyle.fontName
        val styleChanged = colorChanged || fontSizeChanged || letterSpacingChanged || boldChanged || italicChanged ||
                underlineChanged || strokeColorChanged || strokeWidthChanged || backgroundColorChanged || fontNameChanged

        val textColorHex = if (colorChanged) {
            currentStyle.textColors.firstOrNull()?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                when (hex.length) {
                    6 -> "#$hex"
                    // An 8-digit color is read as ARGB, so dropping the first two digits keeps the
                    // RGB, e.g. "80ff0000" becomes "#FF0000". Any length other than 6 or 8 reports
                    // no color.
                    8 -> "#${hex.takeLast(6)}"
                    else -> null
                }
            }
        } else null
        // The alpha of an 8-digit color, rounded to two decimals; 6-digit colors are opaque.
        val textColorOpacity = if (colorChanged) {
            currentStyle.textColors.firstOrNull()?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                // Alpha is the first two hex digits scaled to 0..1 and rounded to two decimals,
                // e.g. "#80FFFFFF" gives 128 / 255 * 100 = 50.2, which rounds to 50 and yields
                // 0.5.
                if (hex.length != 8) 1.0f else (hex.take(2).toInt(16) / 255f * 100f).roundToInt() / 100f
            }
        } else null

        val currentFontSize = currentStyle.fontSize
        val fontSize = if (fontSizeChanged) currentFontSize.toFloat() else null

        val currentLetterSpacing = currentStyle.letterSpacingPercent
        val letterSpacing = if (letterSpacingChanged) currentLetterSpacing.toFloat() else null

        val currentStyles = mutableListOf<String>()
        if (currentStyle.isBold) currentStyles.add("bold")
        if (currentStyle.isItalic) currentStyles.add("italic")
        if (currentStyle.isUnderlined) currentStyles.add("underline")
        val templateStyles = mutableListOf<String>()
        if (templateStyle.isBold) templateStyles.add("bold")
        if (templateStyle.isItalic) templateStyles.add("italic")
        if (templateStyle.isUnderlined) templateStyles.add("underline")
        // Both lists are built in the fixed order bold, italic, underline, so list equality
        // matches set equality. Null means unchanged. An empty list means every flag was turned
        // off.
        val styles = if (currentStyles != templateStyles) {
            if (currentStyles.isEmpty()) emptyList() else currentStyles
        } else null

        val currentStrokeColor = currentStyle.stroke?.firstColor
        val strokeColor = if (currentStrokeColor != templateStyle.stroke?.firstColor) {
            currentStrokeColor?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                when (hex.length) {
                    6 -> "#$hex"
                    8 -> "#${hex.takeLast(6)}"
                    else -> null
                }
            }
        } else null

        var strokeWidth = currentStyle.stroke?.firstWidth
        // The width is null both when it matches the template and when the current style has no
        // stroke.
        strokeWidth = if (strokeWidth?.equals(templateStyle.stroke?.firstWidth) != true) strokeWidth else null

        val currentBackgroundColor = currentStyle.background?.color
        val backgroundColor = if (currentBackgroundColor != templateStyle.background?.color) {
            currentBackgroundColor?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                when (hex.length) {
                    6 -> "#$hex"
                    8 -> "#${hex.takeLast(6)}"
                    else -> null
                }
            }
        } else null
        val backgroundColorOpacity = if (currentBackgroundColor != templateStyle.background?.color) {
            currentBackgroundColor?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                if (hex.length == 8) (hex.take(2).toInt(16) / 255f * 100f).roundToInt() / 100f else 1.0f
            }
        } else null

        val currentFontName = currentStyle.fontName
        val fontFamily = if (currentFontName != templateStyle.fontName) currentFontName else null

        val operationResult = HighlightExportSuccess(
            hasHighlights,
            templateId,
            styleChanged,
            textColorHex,
            fontSize,
            textColorOpacity,
            letterSpacing,
            styles,
            strokeColor,
            strokeWidth,
            backgroundColor,
            backgroundColorOpacity,
            fontFamily
        )

        AnalyticsLogger.log(operationResult)

        // The same event object goes to both the analytics log and the BI reporter.
        BiEventReporter.recordAnalyticsEvent(operationResult, HighlightExportSuccess::class.java)
    }


    // The project is applied only while its captions still match the current tracks' timing and content.
    fun applyPackagingProject(project: TeditProject) {
        val oldTracks = captionState.subtitleListFlow.value ?: emptyList()
        // The size check must come first because zip silently truncates to the shorter list.
        if (oldTracks.size != project.captions.size) {
            Logger5.warn(captionState.playerState, "applyPackagingProject: captions changed while applying")
            return
        }

        val captionsUnchanged = oldTracks.zip(project.captions).all { (oldTrack, caption) ->
            val timelineTrack = SubtitleConverter.toTimelineTrack(oldTrack)
            val start = caption.lines.minOfOrNull { it.start }
            val end = caption.lines.maxOfOrNull { it.start + it.duration }
            // A caption with no lines has no start or end, so it counts as changed and the whole
            // project is rejected.
            start != null && end != null &&
                    timelineTrack.start == start &&
                    timelineTrack.duration == end - start &&
                    timelineTrack.items == caption.lines.flatMap { it.items }
        }
        if (!captionsUnchanged) {
            Logger5.warn(captionState.playerState, "applyPackagingProject: captions changed while applying")
            return
        }

        val updatedTracks = oldTracks.mapIndexed { index, oldTrack ->
            val caption = project.captions[index]
            // The edited flag is sticky: a track that was already edited stays edited even if the
            // caption is not user-modified.
            val updatedBlocks = (oldTrack.isEdited || caption.userModified)
            val linesEqual = oldTrack.lines == caption.lines

            if (oldTrack.advancedStyleId != caption.advancedStyleId ||
                oldTrack.advancedStyleTemplateId != caption.advancedStyleTemplateId ||
                oldTrack.transformId != caption.transformId ||
                oldTrack.isEdited != updatedBlocks ||
                !linesEqual
            ) {
                // A new track keeps the old id, language and label and takes everything else from
                // the project caption.
                CaptionTrack(
                    oldTrack.id,
                    caption.lines.toMutableList(),
                    oldTrack.language,
                    oldTrack.label,
                    caption.transformId,
                    caption.advancedStyleId,
                    caption.advancedStyleTemplateId,
                    caption.advancedStyleRequiredVipType,
                    updatedBlocks
                )
            } else {
                // An unchanged track is reused as the same instance.
                oldTrack
            }
        }

        captionState.transformStore.replaceAll(project.transforms)
        val fontStore = captionState.fontStore
        val advancedStyles = project.advancedStyles
        // The styles are published to the state, then stored in the field under its lock, and only
        // then are listeners notified, so notification sees both updated.
        fontStore.advancedStylesState.publish(advancedStyles)
        synchronized(fontStore.advancedStylesLock) {
            fontStore.advancedStyles = advancedStyles
        }
        fontStore.notifyStylesChanged()

        // The selected id is read before publishing, because publishing replaces the list the
        // selection came from.
        val selectedId = captionState.selectedSubtitle.value?.id
        captionState.publishSubtitles(updatedTracks)
        captionState.persistSubtitles(updatedTracks)
        // The selection is re-pointed to the updated track instance. If no track has that id, the
        // selection is left untouched.
        updatedTracks.firstOrNull { it.id == selectedId }?.let {
            captionState.selectSubtitle(it)
        }
    }

    companion object {
        val PLAYER_PAGE = LogCategory.Player
    }

}
