/*
 * Packs five different click handlers into one no-argument function object. Each constructor fills
 * the same eight fields with different meanings and sets kind, and invoke casts the fields back by
 * kind. Kind 0 records a quota-popup click and dismisses the popup. Kinds 1 and 2 log a preset
 * click, then either put the preset text in the input or park the preset for confirmation. Kind 3
 * applies a caption text style, and every other kind value runs the teleprompter setting branch,
 * which expects the field layout of the kind-4 constructor.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class ActionTask : () -> Any? {
  /**
   * Selects the branch in invoke. The dedicated constructors fix it at 0, 3 or 4, while the
   * general constructor stores whatever the caller passes.
   */
  val kind: Byte
  /**
   * The meaning of target through extraCallback depends on kind, and each cast in invoke must
   * match the constructor that filled it.
   */
  val target: Any?
  val flag: Boolean
  val stateA: Any?
  val stateB: Any?
  val callback: Any?
  val extra: Any?
  val extraCallback: Any?

  // Used for kinds 1 and 2; the store argument is not read.
  constructor (store: ProjectStore, target: Any?, not: Boolean, stateA: MutableValue<Any?>, stateB: MutableValue<Any?>, callback: (Any?) -> Any?, extra: Any?, extraCallback: Any?, kind: Byte) {
    // Callers must pass 1 with a RewritePreset target, CancelHandle extra and InputFocus
    // extraCallback, or 2 with a TopicPreset target and two MutableValue toggles.
    this.kind = kind
    this.target = target
    // When true, kinds 1 and 2 replace the input text even if it is not blank, instead of
    // deferring to the pending preset.
    this.flag = not
    this.stateA = stateA
    this.stateB = stateB
    this.callback = callback
    this.extra = extra
    this.extraCallback = extraCallback
  }
  constructor (style: TextStyle2, persist: Boolean, onDone: () -> Any?, selected: CaptionTrack?, model: VideoPlayerViewModel, role: TextRoleProvider, onStyleApplied: (Any?) -> Any?) {
    // Kind-3 layout: stateA is onStyleApplied, stateB the selected caption, callback the view
    // model, extra the role and extraCallback onDone.
    kind = 3
    target = style
    // When persist is true, invoke writes the staged captions through persistSubtitles and also
    // emits the two debug log lines.
    flag = persist
    stateA = onStyleApplied
    stateB = selected
    callback = model
    extra = role
    extraCallback = onDone
  }
  constructor (viewModel: TeleprompterViewModel2, log: Boolean, usage: FeatureUsageViewModel, function: (Any?) -> Any?, event: SettingEvent, previewState: MutableValue<Any?>, provider: ValueProvider3) {
    // Kind-4 layout: flag gates the setting-change log, stateA holds the preview flag, and stateB
    // holds the usage model.
    kind = 4
    target = viewModel
    flag = log
    stateA = previewState
    stateB = usage
    callback = function
    extra = event
    extraCallback = provider
  }
  constructor (store: ProjectStore, source: String, detail: String, machine: TaskStateMachine, dismiss: Boolean, function: () -> Any?, state: MutableValue<Any?>) {
    // Kind-0 layout: stateB and callback carry the two strings for quota tracking, and extra holds
    // the state machine that dismissAndNotify receives.
    kind = 0
    target = store
    flag = dismiss
    stateA = state
    stateB = source
    callback = detail
    extra = machine
    extraCallback = function
  }

  /**
   * Always returns Unit; the chosen branch does all its work through side effects.
   */
  override fun invoke(): Any? {
    if (kind.toInt() == 0) {
      val store = target as ProjectStore
      QuotaTracking.trackFreeQuotaUsedUpSvipClick(store, stateB as String, callback as String)
      QuotaDialogs.dismissAndNotify(extra as TaskStateMachine, flag, extraCallback as () -> Any?, stateA as MutableValue<Any?>)
      (store as AnalyticsImpl).track("AICopyFreeQuotaUsedUpPopupShow")
    } else if (kind.toInt() == 1) {
      val preset = target as RewritePreset
      val input = stateA as MutableValue<Any?>
      val pendingPreset = stateB as MutableValue<Any?>
      val function = callback as (Any?) -> Any?
      val cancelHandle = extra as CancelHandle
      val focus = extraCallback as InputFocus
      val tagId: String = preset.biId
      val params: Map<String, String?> = mapOf("rewrite_tag_id" to tagId)
      // Null values are dropped before logging, but tagId is a non-null String, so the single
      // entry always survives.
      val filtered = LinkedHashMap<String, String?>()
      for (entry in params.entries) {
        if (entry.value != null) {
          filtered.put(entry.key, entry.value)
        }
      }
      AnalyticsLogger.logEvent("AICopyRewriteQuickTagClick", filtered)
      val defaultPreset = PTManager.defaultPreset
      // For the default preset, text that equals the preset's own text also counts as replaceable,
      // so picking it again needs no confirmation.
      if (preset == defaultPreset) {
        val currentText: String = (input.value as InputFieldValue).annotatedText.text
        // Example: with text "hello" and flag false, mode is CONFIRM and the preset is only
        // stored. With blank text or flag true, the sample is applied at once.
        val mode = if (
          !currentText.isBlank()
          && currentText != defaultPreset.text
          && !flag
        ) SubmitMode.CONFIRM else SubmitMode.FILL_DIRECT
        if (mode != SubmitMode.CONFIRM) {
          RewriteSamples.onSampleSelected(function, input, cancelHandle, focus, preset)
        } else {
          // Storing the preset in pendingPreset leaves the input text unchanged.
          pendingPreset.value = preset
        }
      } else if ((input.value as InputFieldValue).annotatedText.text.isBlank()
          || flag) {
        RewriteSamples.onSampleSelected(function, input, cancelHandle, focus, preset)
      } else {
        pendingPreset.value = preset
      }
    } else if (kind.toInt() == 2) {
      val preset = target as TopicPreset
      val text = stateA as MutableValue<Any?>
      val pendingPreset = stateB as MutableValue<Any?>
      val function = callback as (Any?) -> Any?
      val firstToggle = extra as MutableValue<Any?>
      val secondToggle = extraCallback as MutableValue<Any?>
      val params: Map<String, String?> = mapOf("preset_type" to preset.biId)
      val filtered = LinkedHashMap<String, String?>()
      for (entry in params.entries) {
        if (entry.value != null) {
          filtered.put(entry.key, entry.value)
        }
      }
      AnalyticsLogger.logEvent("AICopyWritePresetClick", filtered)
      // Same rule as kind 1 but with no default-preset case: non-blank text with flag false is
      // deferred to pendingPreset.
      if (!(text.value as String).isBlank() && !flag) {
        pendingPreset.value = preset
      } else {
        // Blankness is read before the text is overwritten, so the message goes out only when
        // existing text was replaced.
        val wasBlank: Boolean = (text.value as String).isBlank()
        text.value = preset.text
        // Both toggles are cleared every time the preset text is placed.
        firstToggle.value = false
        secondToggle.value = false
        if (!wasBlank) {
          function.invoke("已放入原文")
        }
      }
    } else if (kind.toInt() == 3) {
      val style = target as TextStyle2
      val requestedSize: Int = style.fontSize
      val onDone = extraCallback as () -> Any?
      val selected = stateB as CaptionTrack?
      val model = callback as VideoPlayerViewModel
      val role = extra as TextRoleProvider
      val onStyleApplied = stateA as (Any?) -> Any?
      if (flag) {
        val current = model.subtitleState.currentSubtitle.value as CaptionTrack?
        Log.d("packaging_template_caption", "[PT438] edit requested size=" + requestedSize + " font=" + style.fontName + " selected=" + selected?.id + " current=" + current?.id)
      }

      // Only a SingleCaption role restyles the selected caption on its own. Any other role calls
      // applyStyle on the whole track, passing the inverse of flag.
      if (role is SingleCaption) {
        val keepIndependentTemplate: Boolean = !flag
        val captions: CaptionTrackState = model.subtitleState
        val store = captions.fontStore
        val subtitles: List<CaptionTrack> = captions.subtitles
        val current: CaptionTrack? = captions.selectedSubtitle.value as CaptionTrack?
        if (current != null) {
          val selectedOldStyleId: String? = current.title
          val selectedCaptionId: String = current.id
          // The old style falls back to styleOverrideFlow when the caption has no title or the
          // store has no template for it.
          val selectedOldStyle: TextStyle2? =
            (if (selectedOldStyleId == null) null else store.getTemplate(selectedOldStyleId))
              ?: captions.styleOverrideFlow.value as TextStyle2?

          val sameStyleCount = subtitles.count { subtitle ->
            val styleId: String? = subtitle.title
            styleId != null && styleId == selectedOldStyleId
          }
          val targetStyleId: String
          // sameStyleCount includes the selected caption itself, so 1 means only this caption uses
          // the template and it is overwritten in place. Example: three captions titled T give 3,
          // so a fresh user template is created instead.
          if (selectedOldStyleId != null && sameStyleCount <= 1) {
            // copy keeps the template id equal to the key it is stored under.
            store.putTemplate(selectedOldStyleId, style.copy(id = selectedOldStyleId))
            targetStyleId = selectedOldStyleId
          } else {
            val independentStyle: TextStyle2 = store.createUserTemplate()
            val independentId: String = independentStyle.id
            store.putTemplate(independentId, style.copy(id = independentId))
            targetStyleId = independentStyle.id
          }

          // Rebuilds the list in its original order, swapping only the selected caption for a copy
          // that points at targetStyleId.
          val staged = ArrayList<CaptionTrack>(subtitles.size)
          var selectedForStage: CaptionTrack? = null
          for (subtitle in subtitles) {
            var item = subtitle
            if (item.id == selectedCaptionId) {
              item = CaptionTrackCopier.copyWithDefaults(item, targetStyleId, null, null, null, null, null, 94)
              selectedForStage = item
            }
            staged.add(item)
          }
          var stagedSubtitles: List<CaptionTrack> = staged
          val stagedCaption = selectedForStage
          // Regeneration runs only when shouldRegenerate accepts the style change and the selected
          // caption was found. Otherwise the staged list is published as is.
          if (captions.shouldRegenerate(selectedOldStyle, style, keepIndependentTemplate) && stagedCaption != null) {
            val targetStyle: TextStyle2 = style.copy(id = targetStyleId)
            val scale: Float = CaptionTrackState.computeScale(captions.canvasSize)
            val regenerateFunction = captions.regenerateFunction
            val subtitlesToRegenerate = listOf(stagedCaption)
            val transformStore = captions.transformStore
            // highlights substitutes an empty Highlights when the store is empty, while transforms
            // stays null so the old-style lookup falls back.
            val highlights: Highlights = transformStore.value as Highlights? ?: Highlights(null, null)
            val transforms: Highlights? = transformStore.value as Highlights?
            val oldStyleId: String? = transforms?.applied
              ?.get(stagedCaption.startMs.toInt())
              ?.firstOrNull()
              ?.styleId
            // Looks up the old style with the caption's start time as an Int key and takes the
            // first applied entry, falling back to defaultStyleFlow.
            val oldStyle: TextStyle2? =
              (if (oldStyleId == null) null else store.getTemplate(oldStyleId))
                ?: captions.defaultStyleFlow.value as TextStyle2?
            val language: ProjectLanguage = captions.project.language ?: ProjectLanguage.Default
            // removeSubtitle is the last argument, so it runs before regenerateFunction is
            // invoked. An empty result keeps the staged caption.
            val caption: CaptionTrack = regenerateFunction.invoke(
              subtitlesToRegenerate,
              targetStyle,
              highlights,
              oldStyle,
              scale,
              language,
              captions.removeSubtitle(stagedCaption)
            ).firstOrNull() ?: stagedCaption
            stagedSubtitles = staged.map { subtitle ->
              if (subtitle.id == selectedCaptionId) caption else subtitle
            }
          }
          // Reselecting by id makes the selection point at the regenerated object rather than the
          // staged copy.
          val finalSelection = stagedSubtitles
            .firstOrNull { subtitle -> subtitle.id == selectedCaptionId }
            ?: selectedForStage
          // Publishing always happens, and persistence follows only when flag is set.
          captions.publishSubtitles(stagedSubtitles)
          CaptionTrackState.logSubtitleEvent()
          if (flag) {
            captions.persistSubtitles(stagedSubtitles)
          }
          if (finalSelection != null) {
            captions.selectSubtitle(finalSelection)
          }
        }
      } else {
        model.subtitleState
        .applyStyle(
          style,
          !flag
        )
      }
      // Runs for both roles and also when nothing was selected, before the saved-state log and
      // onDone.
      onStyleApplied.invoke(style)
      if (flag) {
        val captionStateForLog: CaptionTrackState = model.subtitleState
        // Reads back the caption with the originally passed id so its stored size can be logged
        // beside the requested size.
        val savedSelected: CaptionTrack? = captionStateForLog.subtitles.firstOrNull { captionItem -> captionItem.id == selected?.id }
        val savedStyleId: String? = savedSelected?.title
        val savedStyle: TextStyle2? = if (savedStyleId == null) null else captionStateForLog.fontStore.getTemplate(savedStyleId)
        val current = captionStateForLog.currentSubtitle.value as CaptionTrack?
        Log.d(
          "packaging_template_caption",
          "[PT438] edit saved " + "requestedSize=" +
            requestedSize + " selectedSize=" + savedStyle?.fontSize + " selectedStyleId=" + savedSelected?.title + " font=" +
              savedStyle?.fontName + " advanced=" + savedSelected?.speaker + " current=" + current?.id
        )
      }

      onDone.invoke()
    } else {
      val viewModel = target as TeleprompterViewModel2
      val usage = stateB as FeatureUsageViewModel
      val function = callback as (Any?) -> Any?
      val event = extra as SettingEvent
      val previewState = stateA as MutableValue<Any?>
      val provider = extraCallback as ValueProvider3
      // Preview mode is selected before the setting is logged and the event is forwarded.
      if (previewState.value as Boolean) {
        viewModel.matcherDiagnostics.select(UsageMode.Preview)
      }

      if (flag) {
        // Logs only when flag is true, reading the current value from provider.
        SimpleServiceBinder.logSettingChange(viewModel, usage, SimpleServiceBinder.readSetting(provider))
      }

      // The event is forwarded regardless of flag or preview.
      function.invoke(event)
    }
    return Unit
  }
}
