package com.rennovel.vlogger.android.viewmodel

import android.util.Log
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import unnamed.AllHighlights
import unnamed.AssetAction
import unnamed.AsyncRequestService
import unnamed.BaseViewModel
import unnamed.BeautyEffectController2
import unnamed.BindingItem
import unnamed.BindingSet
import unnamed.CaptionChartView
import unnamed.CaptionStyle
import unnamed.CaptionStyleStore
import unnamed.ChartLayout
import unnamed.CloudSpaceDialogBinding
import unnamed.DataRequest
import unnamed.EditorEvent
import unnamed.EditorStateHolder
import unnamed.EventTracker2
import unnamed.FontProvider
import unnamed.LogTag
import unnamed.MutableValue
import unnamed.NamedEntry
import unnamed.PathBuilder
import unnamed.ProjectRepository2
import unnamed.RemoteFetcher
import unnamed.ScreenMode
import unnamed.SessionIdentifierHandler
import unnamed.SettingsSyncer
import unnamed.StateProvider
import unnamed.StickerSink
import unnamed.SubtitleEditor
import unnamed.SubtitleRepository
import unnamed.SubtitleViewModel
import unnamed.TextRoleProvider
import unnamed.TitleCardTimelineRepository
import unnamed.VideoPlayerStore
import unnamed.VideoPrepareProgress
import unnamed.VideoRecordOrBuilder
import unnamed.copyWithDefaults
import unnamed.defaultCaptionStyle

@OptIn(ExperimentalUuidApi::class)
class VideoPlayerViewModel : BaseViewModel(),
    FontProvider,
    StateProvider,
    SubtitleEditor,
    VideoPlayerStore,
    RemoteFetcher,
    AsyncRequestService,
    VideoRecordOrBuilder {
  companion object {
    val PLAYER_PAGE = LogTag.Player
  }

  lateinit var captionList: CaptionChartView
  lateinit var audioCoordinator: SubtitleRepository
  var isPrepared = false
  var eligibilityChecked = false

  lateinit var captionState: SubtitleViewModel
  lateinit var fileStore: EditorStateHolder
  lateinit var appSettings: StickerSink
  lateinit var captionSource: PathBuilder
  lateinit var projectState: ProjectRepository2
  lateinit var captionStyleStore: CaptionStyleStore
  lateinit var packagingState: SettingsSyncer
  lateinit var captionFilter: SessionIdentifierHandler
  lateinit var captionRepository: EventTracker2
  lateinit var canvasController: TitleCardTimelineRepository
  lateinit var dataCenter: CloudSpaceDialogBinding
  lateinit var clock: BeautyEffectController2

  var pendingTaskCount = 0
  var completedSteps = 0

  lateinit var previewFlag: MutableValue

  fun applyHighlightStyle(scope: TextRoleProvider, style: CaptionStyle) {
    val vm = captionState
    val state = vm.bindingSet.value ?: BindingSet(null, null)
    val applied: Map<Int, List<BindingItem>> = state.applied ?: emptyMap()
    val targetIds = vm.filterSubtitles(scope).map { it.index.toInt() }.toSet()
    val targetBindings = applied.filterKeys { it in targetIds }.values.flatten()
    if (targetBindings.isEmpty()) {
      vm.fontStore.putStyle(style.id, style)
      if (scope == AllHighlights) {
        vm.globalCaptionStyle.publish(style)
      }
      return
    }

    val oldStyleIds = targetBindings.map { it.styleId }.distinct()
    val sharedElsewhere = applied.filterKeys { it !in targetIds }.values.flatten().any { it.styleId in oldStyleIds }
    val currentStyleShared = if (scope != AllHighlights) {
      vm.currentCaptionStyle.value?.id in oldStyleIds
    } else {
      false
    }

    // The existing style is edited in place only when nothing outside the scope uses it; otherwise a new one is forked.
    val targetStyleId = if (oldStyleIds.size == 1 && !sharedElsewhere && !currentStyleShared) {
      oldStyleIds.single()
    } else {
      val store = vm.fontStore
      val now = System.currentTimeMillis()
      val forked = defaultCaptionStyle().copy(id = Uuid.random().toString(), createdAt = now, updatedAt = now)
      // The styles map is copied, extended and swapped while the lock is held, so a concurrent
      // writer cannot drop the forked entry. Publishing and saving happen after the lock is
      // released.
      val updatedStyles = synchronized(store.stylesLock) {
        store.styles.toMutableMap().also {
          it[forked.id] = forked
          store.styles = it
        }
      }
      store.stylesState.publish(updatedStyles)
      store.saveStyles()
      forked.id
    }

    val updatedStyle = style.copy(id = targetStyleId)
    val previousStyles = oldStyleIds.mapNotNull { vm.fontStore.findStyle(it) }
    // If none of the old style ids resolve in the store, the current caption style is the
    // baseline. If that is null too, no relayout happens.
    val comparedStyles = if (previousStyles.isEmpty()) listOfNotNull(vm.currentCaptionStyle.value) else previousStyles
    // Only font size or line mode changes trigger restyling of the subtitles. Other style fields
    // are stored without relayout.
    val needsRelayout = comparedStyles.any {
      it.fontSize != updatedStyle.fontSize || it.lineMode != updatedStyle.lineMode
    }
    vm.fontStore.putStyle(targetStyleId, updatedStyle)

    val updatedApplied = applied.mapValues { (index, items) ->
      if (index in targetIds) items.map { record -> record.copy(styleId = targetStyleId) } else items
    }
    // An in-place edit leaves every binding already pointing at the target id. The state is then
    // republished but not persisted.
    val changed = updatedApplied != applied
    val newState = if (changed) state.copy(applied = updatedApplied) else state
    vm.mutableBindingSet.publish(newState)
    if (changed) {
      vm.scope.launch { vm.persistBindingSet(newState) }
    }
    if (scope == AllHighlights) {
      vm.globalCaptionStyle.publish(updatedStyle)
    }
    Log.d(
      "packaging_template_caption",
      "highlight style changed: scope=$scope captions=${targetIds.size} style=$targetStyleId forked=${targetStyleId !in oldStyleIds}"
    )

    if (needsRelayout) {
      val subtitles = vm.getSubtitles()
      val affectedIds = vm.filterSubtitles(scope).map { it.id }.toSet()
      if (affectedIds.isNotEmpty()) {
        val restyled = vm.restyleSubtitles(subtitles.filter { it.id in affectedIds }).associateBy { it.id }
        val merged = subtitles.map { restyled[it.id] ?: it }
        vm.setSubtitles(merged)
        vm.persistSubtitles(merged)
        val selectedId = vm.selectedSubtitle.value?.id
        // The selection is re-pointed at the rebuilt instance so it does not hold the stale entry.
        merged.firstOrNull { it.id == selectedId }?.let { vm.selectSubtitle(it) }
      }
    }
  }

  fun defaultCaptionTransform(): ChartLayout = captionState.defaultTransform

  fun rebuildCaptionStyles(scope: TextRoleProvider, style: BindingSet) {
    val vm = captionState
    val targetIds = vm.filterSubtitles(scope).map { it.index.toInt() }.toSet()
    val subtitleById = vm.getSubtitles().associateBy { it.index.toInt() }
    // For targeted indexes whose subtitle has a style id, advancedStyleId is set only when that
    // template has a fontRef. Otherwise the items are left as they were. A subtitle without a
    // style id clears advancedStyleId. A null applied map stays null.
    val updatedApplied: Map<Int, List<BindingItem>>? = style.applied?.mapValues { (index, items) ->
      if (index !in targetIds) {
        items
      } else {
        val subtitle = subtitleById[index]
        if (subtitle == null) {
          items
        } else {
          val styleId = subtitle.styleId
          if (styleId == null) {
            items.map { record -> record.copy(advancedStyleId = null) }
          } else {
            val fontStore = vm.fontStore
            val template = synchronized(fontStore.templatesLock) { fontStore.templates[styleId] }
            if (template?.fontRef != null) {
              items.map { record -> record.copy(advancedStyleId = styleId) }
            } else {
              items
            }
          }
        }
      }
    }

    vm.setStyleState(style.copy(applied = updatedApplied))
  }

  /**
   * When the preview is ready, this returns the repository's live aspect ratio. Otherwise it
   * returns the recorded video's aspect ratio.
   */
  fun getPlaybackSpeed(): Float {
    if (isPreviewReady()) {
      return projectState.getAspectRatio().value
    }
    return projectState.recordVideoInfo.getAspectRatio()
  }

  fun createProgressTask(task: AssetAction): VideoPrepareProgress {
    // The count is incremented before the fraction is computed. For example, the third call with 4
    // pending tasks reports 0.75. Overshooting is clamped to 1, and zero pending tasks reports 0.
    completedSteps += 1
    val progress = if (pendingTaskCount > 0) {
      (completedSteps + 0.0f) / pendingTaskCount
    } else {
      0.0f
    }
    val progressState = VideoPrepareProgress(
      task = task,
      progress = progress.coerceIn(0.0f, 1.0f),
    )
    setLoadState(progressState)
    return progressState
  }

  override fun setSessionIdentifier(key: String, value: String?) {
    captionFilter.updateText(key, value)
  }

  fun getPreviewSize(): Pair<Int, Int> {
    val repo = projectState
    val info = repo.recordVideoInfo
    // Rotated recordings swap width and height before the ratio is applied.
    val isRotated = info.isRotated()
    val videoWidth = if (isRotated) info.videoHeight else info.videoWidth
    val videoHeight = if (isRotated) info.videoWidth else info.videoHeight
    val aspectRatio = if (isPreviewReady()) repo.getAspectRatio().value else null

    // Non-positive dimensions are returned unchanged, without applying a ratio.
    if (videoWidth <= 0 || videoHeight <= 0) {
      return videoWidth to videoHeight
    }

    // Non-finite or non-positive ratios fall back to the raw size. For example, 1000x1000 at ratio
    // 2 gives 2000x1000, and at ratio 0.5 gives 1000x2000.
    val safeRatio = aspectRatio?.takeIf { it.isFinite() && it > 0f } ?: return videoWidth to videoHeight
    return when {
      safeRatio > 1f -> (videoHeight * safeRatio).toInt() to videoHeight
      safeRatio < 1f -> videoWidth to (videoWidth / safeRatio).toInt()
      else -> videoWidth to videoHeight
    }
  }

  fun updateCaptionText(index: Int, text: String, artText: List<NamedEntry>) {
    val state = captionState
    val current = state.subtitleList.value.orEmpty()
    // Out-of-range indexes are ignored silently.
    if (index !in current.indices) {
      return
    }
    // The entry is mutated first. The copy below then clears artImagePath so stale art is not
    // shown for the new text.
    current[index].setText(text, artText)

    val selectedId = state.selectedSubtitle.value?.id
    val updated = current.mapIndexed { i, entry ->
      if (i == index) entry.copyWithDefaults(artImagePath = null) else entry
    }
    state.subtitleList.publish(updated)
    Log.d("packaging_template_caption", "字幕文案实时刷新：index=$index, length=${text.length}")
    SubtitleViewModel.logSubtitleEvent()
    state.project.notifyCaptionsChanged()
    state.persistSubtitles(updated)
    updated.firstOrNull { it.id == selectedId }?.let { state.selectSubtitle(it) }
  }

  fun isPreviewReady(): Boolean {
    if (!needsAspectRatioFix() || !projectState.videoEffectsSettings.enabled) {
      return false
    }
    return isEditingAllowed()
  }

  fun updateCaptionTransform(captionId: String, transform: ChartLayout) {
    val state = captionState
    val subtitles = state.getSubtitles()
    val entry = subtitles.firstOrNull { it.id == captionId } ?: return
    val baseSubtitle = entry.subtitle
    val targetIds = if (baseSubtitle == null) {
      setOf(entry.id)
    } else {
      // The target group is every caption with the same base transform and the same end time. If
      // that somehow comes out empty, it falls back to the entry alone.
      subtitles.filter { it.subtitle == baseSubtitle && it.endMs == entry.endMs }.map { it.id }.toSet().ifEmpty { setOf(entry.id) }
    }
    val sharedCount = subtitles.count { candidate ->
      candidate.id !in targetIds && candidate.subtitle?.let { it == baseSubtitle } == true
    }
    // A transform shared with captions outside the target group is forked under a new id.
    val shouldFork = baseSubtitle != null && (sharedCount + 1) > 1
    val transformId = if (!shouldFork) baseSubtitle ?: Uuid.random().toString() else Uuid.random().toString()
    state.transformStore.putTransform(transformId, transform.copy(id = transformId))

    // An unforked edit was written under the id the captions already reference, so the subtitle
    // list needs no update.
    if (transformId == baseSubtitle) {
      return
    }

    val updated = subtitles.map { candidate ->
      if (candidate.id in targetIds) candidate.copyWithDefaults(transformKey = transformId) else candidate
    }
    state.setSubtitles(updated)
    SubtitleViewModel.logSubtitleEvent()
    state.persistSubtitles(updated)
    updated.firstOrNull { it.id == captionId }?.let { state.selectSubtitle(it) }
    Log.d("packaging_template_selection", "更新单条字幕变换 listId=$captionId transformId=$transformId forked=true")
  }

  fun canShowPreview(): Boolean {
    if (!projectState.getSettings().previewEnabled) {
      return false
    }
    val canEditState = fileStore.getPreviewState() == ScreenMode.Preview && !projectState.isLocked
    // In preview mode on an unlocked project, previewFlag decides. Otherwise the result depends on
    // editing permission.
    return if (canEditState) previewFlag.value else isEditingAllowed()
  }

  fun setCanvasBackgroundsUnmuted(muted: Boolean) {
    val repo = projectState
    val project = repo.project
    var changed = false
    // A null sticker list is a no-op. The project is marked modified only if some sticker's flag
    // actually changed.
    project.stickers?.forEach { canvasBackground ->
      if (canvasBackground.mirrored != muted) {
        canvasBackground.mirrored = muted
        changed = true
      }
    }
    if (changed) {
      repo.markProjectModified()
    }
  }

  override suspend fun fetchRemote(key: String, request: DataRequest): Any? {
    return captionRepository.fetch(key, request)
  }

  override fun onEditorEvent(event: EditorEvent) {
    packagingState.handleEvent(event)
  }

  fun canPlay(): Boolean {
    projectState.getSettings().playbackEnabled
    return isEditingAllowed()
  }
}
