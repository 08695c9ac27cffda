package com.rennovel.vlogger.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.TemplateExportEligibilityResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.AudioTrackHost
import unnamed.BaseViewModel
import unnamed.BeautyEffectController2
import unnamed.BeautyParams
import unnamed.BiEventReporter
import unnamed.CaptionStyle
import unnamed.CaptionStyleEntry
import unnamed.CaptionStyleHost
import unnamed.CaptionStyleSnapshot
import unnamed.CaptionTarget
import unnamed.ChartLayout
import unnamed.EditController
import unnamed.EditTarget
import unnamed.EffectController
import unnamed.ExportChecker
import unnamed.HighlightTemplateManager
import unnamed.KeywordHost
import unnamed.KeywordInput
import unnamed.KeywordTarget
import unnamed.MediaFetcher
import unnamed.MediaRepository
import unnamed.MembershipVerifier
import unnamed.MutableStateStore
import unnamed.PlayerController
import unnamed.PreviewController
import unnamed.ProjectHost
import unnamed.ProjectRepository
import unnamed.RenderController
import unnamed.StickerTrackHost
import unnamed.StickerTrackManager
import unnamed.StoreKind
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleViewModel
import unnamed.TextRoleProvider
import unnamed.TimelineController
import unnamed.TitleTarget
import unnamed.buildExportEligibility
import unnamed.copyWithDefaults
import unnamed.resolveStyle

class VideoPlayerViewModel(
    val captionViewModel: SubtitleViewModel,
    val playerController: PlayerController,
    val editController: EditController,
    val recoverProjectUseCase: SubtitleProjectController,
    val timelineController: TimelineController,
    val getTemplateUseCase: HighlightTemplateManager,
    val effectController: EffectController,
    val captionTrackManager: StickerTrackManager,
    val materialStore: SubtitleRepository,
    val mediaRepository: MediaRepository,
    val beautyEffectController: BeautyEffectController2,
    val renderController: RenderController,
    val exportChecker: ExportChecker,
    val previewController: PreviewController,
    val verifier: MembershipVerifier,
) : BaseViewModel(),
    SubtitleEditor,
    CaptionStyleHost,
    StickerTrackHost,
    KeywordHost,
    MediaFetcher,
    AudioTrackHost,
    ProjectHost {

    var recordingStarted = false
    var isPrepared = false

    var exporting: Boolean = false
    var eligibilityChecked: Boolean = false

    fun applyStyleTemplate(
        target: EditTarget,
        styleType: StoreKind,
        style: CaptionStyle,
        advancedStyleTemplateId: String,
        requiredVipType: String?,
        centerX: Double? = null,
        centerY: Double? = null,
    ): Boolean {
        // The style kind must match the target kind. A mismatch returns false before anything is
        // changed.
        val exists = target is CaptionTarget && styleType == StoreKind.SUBTITLE ||
            target is KeywordTarget && styleType == StoreKind.KEYWORD ||
            target is TitleTarget && styleType == StoreKind.TITLE
        if (!exists) {
            return false
        }
        // The target must still exist in its own store. The later first() lookups depend on this
        // check, since first() throws when nothing matches. Titles are matched by their text
        // against target.id.
        val hasTarget = when (target) {
            is CaptionTarget -> {
                val subtitleId = target.listId
                captionViewModel.subtitles.any { it.id == subtitleId }
            }

            is KeywordTarget -> materialStore.itemList.any { it.id == target.id }
            is TitleTarget -> captionTrackManager.items.any { it.text == target.id }
            else -> false
        }
        if (!hasTarget) {
            return false
        }
        // Position is adjusted only when at least one coordinate is given. The other coordinate is
        // passed through as null.
        if (centerX != null || centerY != null) {
            when (target) {
                is CaptionTarget -> {
                    val viewItem = captionViewModel.subtitles.first { it.id == target.listId }
                    // Transform fallback order: the subtitle's own transform, then the cached
                    // transform, then one derived from the list id.
                    val currentTransform = viewItem.subtitle?.let { findTransform(it) }
                        ?: captionViewModel.cachedTransform
                        ?: ChartLayout.fromId(target.listId)
                    updateCaptionTransform(
                        subtitleId = target.listId,
                        transform = adjustTransform(currentTransform, centerX, centerY),
                    )
                }

                is KeywordTarget -> {
                    val item = materialStore.itemList.first { it.id == target.id }
                    val updatedTransform = adjustTransform(item.transform, centerX, centerY)
                    materialStore.updateItem(item.id) { keywordItem ->
                        keywordItem.copy(component = updatedTransform)
                    }
                }

                is TitleTarget -> {
                    val clip = captionTrackManager.items.first { it.text == target.id }
                    clip.geometry = adjustTransform(clip.geometry, centerX, centerY)
                    captionTrackManager.persistTransform(clip, true)
                }
            }
        }

        // Resolve the style under the manager's lock and register it by its id.
        val styleResult = synchronized(getTemplateUseCase.lock) {
            // Registering by id replaces any style already stored under the same id.
            val resolved = resolveStyle(style, getTemplateUseCase.styles)
            getTemplateUseCase.styles = getTemplateUseCase.styles + (resolved.id to resolved)
            resolved
        }
        // Publishing and persisting happen outside the lock, on the styles as they are after
        // registration.
        getTemplateUseCase.stylesState.publish(getTemplateUseCase.currentStyles())
        getTemplateUseCase.persistStyles()
        val applied = when (target) {
            is CaptionTarget -> {
                val viewItems = captionViewModel.subtitles
                // The subtitle list is read again here, so the id is looked up with firstOrNull,
                // and a missing subtitle yields false.
                val viewItem = viewItems.firstOrNull { it.id == target.listId }
                if (viewItem == null) {
                    false
                } else {
                    val updatedItems = viewItems.map { subtitle ->
                        if (subtitle.id == target.listId) {
                            subtitle.copyWithDefaults(
                                advancedStyleId = styleResult.id,
                                advancedStyleTemplateId = advancedStyleTemplateId,
                                advancedStyleRequiredVipType = requiredVipType,
                            )
                        } else {
                            subtitle
                        }
                    }
                    val styledItems = captionViewModel.applyStyles(updatedItems)
                    captionViewModel.publishSubtitles(styledItems)
                    SubtitleViewModel.logSubtitleEvent()
                    captionViewModel.persistSubtitles(styledItems)
                    // Re-selects the selected subtitle so that the selection holds the restyled
                    // copy rather than the stale one.
                    captionViewModel.let { viewModel ->
                        viewModel.selectedSubtitle.value?.id?.let { selectedId ->
                            styledItems.firstOrNull { it.id == selectedId }?.let {
                                viewModel.selectSubtitle(it)
                            }
                        }
                    }
                    android.util.Log.d(
                        "packaging_template_caption",
                        "apply style template: listId=${target.listId} advancedStyleId=${styleResult.id} " +
                            "templateId=$advancedStyleTemplateId vip=$requiredVipType",
                    )
                    true
                }
            }

            is KeywordTarget -> {
                val item = materialStore.itemList.first { it.id == target.id }
                // Current values are passed back unchanged, so only the style fields of the
                // keyword change.
                materialStore.updateItemDetails(
                    id = item.id,
                    fontSize = item.style,
                    styleId = styleResult.id,
                    advancedStyleTemplateId = advancedStyleTemplateId,
                    requiredVipType = requiredVipType,
                    packagingTemplateBound = item.packagingTemplateBound,
                    packagingTemplateTextModified = item.packagingTemplateTextModified,
                    packagingTemplateSlot = item.packagingTemplateSlot,
                )
                true
            }

            is TitleTarget -> {
                val clip = captionTrackManager.items.first { it.text == target.id }
                // The clip's existing values are passed back unchanged, so only its style fields
                // change.
                captionTrackManager.updateClip(
                    clip = clip,
                    fontSize = clip.style,
                    styleId = styleResult.id,
                    advancedStyleTemplateId = advancedStyleTemplateId,
                    requiredVipType = requiredVipType,
                    lock = clip.locked,
                    keyword = clip.hidden,
                    text = clip.tag,
                )
                true
            }

            else -> false
        }
        // The application order is recorded only when the style was actually applied.
        if (applied) {
            // This when covers every StoreKind, so each kind maps to exactly one chain key.
            val chainKey = when (styleType) {
                StoreKind.SUBTITLE -> "dynamic_subtitle"
                StoreKind.KEYWORD -> "keyword"
                StoreKind.TITLE -> "title_card"
            }
            // Move the applied template to the end of this chain's application order.
            val currentOrder = recoverProjectUseCase.settings.biTemplateApplicationOrder[chainKey].orEmpty()
            recoverProjectUseCase.settings =
                recoverProjectUseCase.settings.copy(
                    biTemplateApplicationOrder =
                        recoverProjectUseCase.settings.biTemplateApplicationOrder + (
                            chainKey to (currentOrder.filterNot { it == advancedStyleTemplateId } + advancedStyleTemplateId)
                            ),
                )
            recoverProjectUseCase.persistSettings()
        }
        return applied
    }

    fun resetStyleState() {
        beautyEffectController.resetToDefault = true
        // The beauty state is set to OFF and applied before initBeauty runs.
        beautyEffectController.stateFlow.value = BeautyParams.OFF
        beautyEffectController.applyBeautyEffects(beautyEffectController.stateFlow.value)
        beautyEffectController.initBeauty()
    }

    override fun setTypefaceName(typefaceName: String) {
        captionViewModel.setTypefaceName(typefaceName)
    }

    fun launchTask(): MutableStateStore {
        val editStore = MutableStateStore()
        // The store is returned before editOwner runs on the IO dispatcher. Callers can therefore
        // see it before its owner is set.
        viewModelScope.launch(Dispatchers.IO) {
            editStore.editOwner(this@VideoPlayerViewModel)
        }
        return editStore
    }

    override suspend fun fetch(videoPath: String, modifiedTime: KeywordInput): Any {
        return mediaRepository.fetch(videoPath, modifiedTime)
    }

    fun buildStyleSession(scope: TextRoleProvider): CaptionStyleSnapshot {
        val subtitles = captionViewModel.filterSubtitles(scope)
        val captionEntries = subtitles.map { subtitle ->
            CaptionStyleEntry(
                listId = subtitle.id,
                keywords = subtitle.title,
                styleId = subtitle.advancedStyleId,
                templateId = subtitle.advancedStyleTemplateId,
                requiredVipType = subtitle.advancedStyleRequiredVipType,
                defaultStyle = subtitle.title?.let { captionViewModel.fontStore.findStyle(it) },
                styleOverride = subtitle.edited,
            )
        }
        android.util.Log.d(
            "packaging_template_caption",
            "style session start: scope=$scope captions=${captionEntries.size}",
        )
        return CaptionStyleSnapshot(
            scope = scope,
            captions = captionEntries,
            globalStyle = captionViewModel.styleOverrideFlow.value,
            defaultStyle = captionViewModel.defaultStyleFlow.value,
            keywordStyle = captionViewModel.styleStateFlow.value?.applied.orEmpty()
                .mapValues { (_, keywords) -> keywords.map { it.advancedStyleId } },
            editOverrides = captionViewModel.textInputFlow.value,
        )
    }

    fun resetRecording() {
        recordingStarted = false
        ProjectRepository.saveRecordVideoInfo(
            recoverProjectUseCase.recordVideoInfo,
            recoverProjectUseCase.project.projectId,
        )
    }

    /**
     * Reentrancy guard: a call made while another check is running returns false at once, with no
     * logging and no verifier event.
     */
    suspend fun checkExportEligibility(): Boolean {
        if (exporting) {
            return false
        }
        exporting = true
        return try {
            val (usage, currentTemplate) = loadExportInputs()
            val currentTier = exportChecker.currentTier()
            val exportEvent = exportChecker.buildExportEvent(usage, currentTemplate)
            // If the coroutine was cancelled during loading, this throws before the eligibility
            // log and the verifier call, and the finally block still runs.
            coroutineContext.ensureActive()
            // The eligibility event is reported at most once per view model. The flag is set
            // before the event is built, so a failure while building or reporting is not retried
            // on later checks.
            if (!eligibilityChecked) {
                eligibilityChecked = true
                val eligibilityEvent = buildExportEligibility(exportEvent, currentTier)
                AnalyticsLogger.logExportEligibility(eligibilityEvent)
                BiEventReporter.reportImmediately(
                    event = eligibilityEvent,
                    type = TemplateExportEligibilityResult::class.java,
                )
            }
            verifier.handleEvent(exportEvent)
        } finally {
            exporting = false
            verifier.refreshFailed = false
            finishExportCheck()
        }
    }
}
