/*
 * Routes one-argument callbacks to a handler chosen by a byte id fixed at construction, so one
 * function-reference type stands for many method references. The handlers serve a toggle, a hover
 * teleprompter service, template preview, feedback, selection and library screens, a
 * prohibited-words editor, overscroll handling, group selection and a record bottom bar. The
 * constructors hand arity 1, a receiver, an owner class, a method name and a JVM signature to
 * FunctionReferenceImpl, and invoke later casts the receiver and argument to the types its branch
 * expects. Many state-changing branches update a view model's uiState with a read, copy and
 * compareAndSet loop that retries until no other writer has slipped in between. Handlers return
 * Unit or a computed value, or null when a when over an enum mapping finds no branch.
 */
package unnamed

import android.util.Log
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.ProhibitedManualEdit
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Each instance handles exactly one id, and the receiver must be the type that id's branch casts
 * to; a mismatch fails with ClassCastException when invoked.
 */
class DispatchFunction3 : FunctionReferenceImpl, Function1<Any?, Any?> {
  /**
   * Picks the branch in invoke; ids 10/13, 11/14 and 12/15 share handlers, and any id without its
   * own branch reaches the record bottom bar handler.
   */
  val dispatchId: Byte

  /**
   * Builds unbound references: id 18 names MediaUtils.isPlayableVideo and every other id names
   * AlwaysTruePredicate.test, each with that class's INSTANCE as receiver.
   */
  constructor(dispatchId: Byte) : super(
    1,
    if (dispatchId == 18.toByte()) MediaUtils.INSTANCE else AlwaysTruePredicate.INSTANCE,
    if (dispatchId == 18.toByte()) MediaUtils::class.java else AlwaysTruePredicate::class.java,
    if (dispatchId == 18.toByte()) "isPlayableVideo" else "test",
    if (dispatchId == 18.toByte()) "isPlayableVideo(Ljava/lang/String;)Z" else "test(Ljava/lang/Object;)Z",
    0
  ) {
    this.dispatchId = dispatchId
  }

  /**
   * Passes every reference field through unchanged, for callers that supply their own owner, name
   * and signature.
   */
  constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    dispatchId: Byte
  ) : super(arity, receiver, owner, name, signature, flags) {
    this.dispatchId = dispatchId
  }

  /**
   * Builds bound references whose metadata depends on the id: 8 names
   * TemplateFeedbackViewModel.onApplySucceeded, 29 names RecordBottomBarView.handleEvent, and 7
   * and every other id name onPreviewTrace or onPageChanged on TemplatePreviewViewModel.
   */
  constructor(dispatchId: Byte, receiver: Any?) : super(
    1,
    receiver,
    when (dispatchId.toInt()) {
      8 -> TemplateFeedbackViewModel::class.java
      29 -> RecordBottomBarView::class.java
      else -> TemplatePreviewViewModel::class.java
    },
    when (dispatchId.toInt()) {
      7 -> "onPreviewTrace"
      8 -> "onApplySucceeded"
      29 -> "handleEvent"
      else -> "onPageChanged"
    },
    when (dispatchId.toInt()) {
      7 -> "onPreviewTrace(Ljava/lang/String;)V"
      8 -> "onApplySucceeded(Ljava/lang/String;)V"
      29 -> "handleEvent(Lcom/rennovel/vlogger/android/record/ui/RecordControlEvent;)V"
      else -> "onPageChanged(I)V"
    },
    0
  ) {
    this.dispatchId = dispatchId
  }

  override fun invoke(arg: Any?): Any? {
    when (this.dispatchId) {
      0.toByte() -> {
        // While locked holds true, nothing changes whatever value arrives.
        val enabled = arg as Boolean
        val toggle = this.receiver as ToggleState
        if (!((toggle.locked as MutableValue).getValue() as Boolean)) {
          // When turning on is refused, onTurnOn runs instead and checked is left as it was.
          if (enabled && !toggle.canTurnOn()) {
            toggle.onTurnOn?.invoke()
            return Unit
          }
          (toggle.checked as MutableValue).setValue(enabled)
        }
        return Unit
      }
      1.toByte() -> {
        val action = arg as PanelAction
        val service = this.receiver as NonAITeleprompterService
        // Ordinals 0 to 4 are handled; any other ordinal reports an unmatched branch and returns
        // null instead of Unit.
        when (action.ordinal) {
          0 -> {
            // Open is skipped while the dialog is already visible, so a second open is not issued.
            if (!service.minimizeDialog.visible) {
              service.minimizeDialog.open()
            }
          }
          1 -> {
            val settings: ScriptPromptSettings = service.teleprompterModel().scriptSettings()
            // A missing option value counts as disabled and a missing language falls back to
            // ProjectLanguage.Default.
            val optionValue = service.teleprompterModel().optionEnabled.current() as Boolean?
            val optionEnabled = optionValue ?: false
            val language = (service.teleprompterModel().language.current() as ProjectLanguage?) ?: ProjectLanguage.Default
            val onClose = DispatchAction(service, 8.toByte())
            val onChange = DispatchCallback(service, 5.toByte())
            val settingsWindow = PromptSettingsWindow(service, settings, optionEnabled, language, onClose, onChange)
            // The window is kept on the service so the close status in the status branch can
            // cancel it later.
            service.settingsWindow = settingsWindow
            settingsWindow.display()
            service.teleprompterModel().settingsShown = true
            val playState = service.teleprompterModel().playState.get()
            // Only play states 0 and 3 in NON_AI_MODE start matching once the settings window is
            // shown; other states are left alone.
            if ((playState == 0 || playState == 3) && service.teleprompterModel().mode == TeleprompterMode.NON_AI_MODE) {
              service.teleprompterModel().startRequested = true
              service.teleprompterModel().startMatch()
            }
          }
          2 -> service.teleprompterModel().finish("restart", true)
          3 -> VipCenterLauncher.launch(service, MembershipCenterPageVisit.Source.HoverTeleprompter, null, 52)
          4 -> {
            // The confirm callback dispatches id 9 back on the service, and the window is stored
            // on the service before it opens.
            val onConfirm = DispatchAction(service, 9.toByte())
            val confirmWindow = ConfirmWindow(service, service, onConfirm)
            service.confirmWindow = confirmWindow
            confirmWindow.open()
          }
          else -> {
            WhenErrors.noBranchMatched()
            return null
          }
        }
        return Unit
      }
      2.toByte() -> {
        val status = arg as TeleprompterStatus
        val service = this.receiver as NonAITeleprompterService
        val tag = LogTag.Hover
        AppLogger.debug(tag, "onStatusChanged: $status")
        // The status ordinal goes through a generated mapping table; unmapped statuses hit the
        // empty branch, so only the debug log runs.
        when (TeleprompterStatusMappings.`$EnumSwitchMapping$0`[status.ordinal]) {
          1 -> {
            // Timing resumes, usage is recorded and the screen size is reapplied only when
            // startMatch reports success; a failure only logs a warning.
            if (service.teleprompterModel().startMatch()) {
              service.usageTracker().resumeTiming()
              if (service.usageTracker().isTracked(AppFeatureType.HoverTelePrompter)) {
                service.usageTracker()
                UsageTracker.recordUse()
              }
              service.dialog.applyScreenSize(ScreenUtils.screenSize(service))
            } else {
              AppLogger.warn(tag, "start match failed.")
            }
          }
          2 -> {
            service.teleprompterModel().pause()
            service.usageTracker().pauseTiming()
          }
          3 -> {
            service.teleprompterModel().resume()
            service.usageTracker().resumeTiming()
          }
          4 -> {
            service.teleprompterModel().stop()
            service.usageTracker().pauseTiming()
          }
          5 -> {
            service.settingsWindow?.cancel()
            service.teleprompterModel().finish("close", false)
            // The service leaves the foreground and stops itself only when no client is bound; a
            // bound service keeps running after finishing.
            if (!service.isBound) {
              service.stopForeground(1)
              service.stopSelf()
            }
          }
          else -> {}
        }
        return Unit
      }
      // Ids 3 and 4 forward arg to the receiver and return its answer instead of Unit, as do ids
      // 5, 18 and 25 with their own values.
      3.toByte() -> {
        return (this.receiver as LookupTable).table.get(arg)
      }
      4.toByte() -> {
        return (this.receiver as ConditionPredicate).test(arg)
      }
      5.toByte() -> {
        // The cast only checks the receiver type; the result is true for any arg.
        this.receiver as AlwaysTruePredicate
        return true
      }
      6.toByte() -> {
        val pageIndex = (arg as Number).toInt()
        val viewModel = this.receiver as TemplatePreviewViewModel
        val environment = viewModel.environment
        val uiState = viewModel.uiState
        do {
          val current = uiState.getValue()
          val state = current as TemplatePreviewState
          // Clamps the page into the template list: with 3 templates, page 5 becomes 2 and page -1
          // becomes 0; with none the upper bound stays 0, getOrNull yields null and the favorite
          // flag is false. Each failed compareAndSet recomputes from the latest value.
          val index = pageIndex.coerceIn(0, (state.templates.size - 1).coerceAtLeast(0))
          val template = state.templates.getOrNull(index) as TemplateItem?
          val templateId = template?.id
        } while (!uiState.compareAndSet(current,
            TemplatePreviewState.copy(state, null, index, templateId != null && environment.store.isFavorite(templateId), null, null, null, false, false, 249)))
        // These later reads go back to uiState rather than the copy built in the loop.
        viewModel.onTemplateChanged((uiState.getValue() as TemplatePreviewState).currentTemplate())
        val currentIndex = (uiState.getValue() as TemplatePreviewState).currentIndex
        val currentTemplate = (uiState.getValue() as TemplatePreviewState).currentTemplate()
        val currentId = currentTemplate?.id ?: "none"
        val message = "详情页切换模板：index=$currentIndex templateId=$currentId"
        // FLOW's ordinal is looked up in the generated mapping to choose a log tag; an unmapped
        // result returns null without logging.
        val tag = when (TemplateLogCategoryMappings.`$EnumSwitchMapping$0`[TemplateLogCategory.FLOW.ordinal]) {
          1 -> "packaging_template_flow"
          2 -> "packaging_template_selection"
          3 -> "packaging_template_detail"
          4 -> "packaging_template_asr"
          5 -> "packaging_template_apply"
          6 -> "packaging_template_asset"
          7 -> "packaging_template_favorite"
          8 -> "packaging_template_feedback"
          else -> {
            WhenErrors.noBranchMatched()
            return null
          }
        }
        Log.d(tag, message)
        return Unit
      }
      7.toByte() -> {
        val trace = arg as String
        this.receiver as TemplatePreviewViewModel
        // Uses the same tag choice as the page-change branch; the receiver is cast only to check
        // its type, and the trace text is logged as given.
        val tag = when (TemplateLogCategoryMappings.`$EnumSwitchMapping$0`[TemplateLogCategory.FLOW.ordinal]) {
          1 -> "packaging_template_flow"
          2 -> "packaging_template_selection"
          3 -> "packaging_template_detail"
          4 -> "packaging_template_asr"
          5 -> "packaging_template_apply"
          6 -> "packaging_template_asset"
          7 -> "packaging_template_favorite"
          8 -> "packaging_template_feedback"
          else -> {
            WhenErrors.noBranchMatched()
            return null
          }
        }
        Log.d(tag, trace)
        return Unit
      }
      8.toByte() -> {
        val templateId = arg as String
        val viewModel = this.receiver as TemplateFeedbackViewModel
        val logger = viewModel.logger
        val feedbackJob = viewModel.feedbackJob
        // An active feedback job means a prompt is already pending, so a repeated success notice
        // is only logged.
        if (feedbackJob != null && feedbackJob.isActive) {
          logger.log(TemplateLogCategory.FEEDBACK, "反馈计时已存在，忽略重复成功通知")
        } else {
          val elapsed = (viewModel.elapsedTime.invoke() as Number).toLong()
          val now = (viewModel.currentTime.invoke() as Number).toLong()
          val record = viewModel.feedbackStore.load()
          val shouldShow: Boolean
          // A template that already has feedback never shows the prompt; otherwise the last shown
          // time decides. Example: lastShownAt three days before now leaves a difference under
          // 604800000, so shouldShow is false, while a null lastShownAt shows it.
          if (!record.feedbackTemplateIds.contains(templateId)) {
            val lastShownAt = record.lastShownAt
            // at most once every 7 days
            shouldShow = lastShownAt == null || now - lastShownAt >= 604800000L
          } else {
            shouldShow = false
          }
          logger.log(TemplateLogCategory.FEEDBACK, "应用成功触发反馈评估：shouldShow=$shouldShow")
          if (shouldShow) {
            // The launched job is stored in feedbackJob, which the active check above consults on
            // the next notice.
            viewModel.feedbackJob = CoroutineLauncher.launch(viewModel.scope, null, FeedbackPromptTask(viewModel, elapsed, templateId, null), 3)
          }
        }
        return Unit
      }
      9.toByte() -> {
        val feedbackText = arg as String
        val viewModel = this.receiver as TemplateFeedbackViewModel
        // Only the text's length is logged, not the text itself.
        viewModel.logger.log(TemplateLogCategory.FEEDBACK, "反馈意见输入更新：length=${feedbackText.length}")
        val uiState = viewModel.uiState
        do {
          val current = uiState.getValue()
        } while (!uiState.compareAndSet(current, FeedbackUiState.copy(current as FeedbackUiState, false, 0L, false, feedbackText, 7)))
        return Unit
      }
      // Ids 10 and 13 share one handler, as do 11 and 14 and 12 and 15 below.
      10.toByte(), 13.toByte() -> {
        val page = (arg as Number).toInt()
        (this.receiver as TemplateSelectionViewModel).onPageSelected(page)
        return Unit
      }
      11.toByte(), 14.toByte() -> {
        val template = arg as TemplateItem
        (this.receiver as TemplateSelectionViewModel).selectTemplate(template)
        return Unit
      }
      12.toByte(), 15.toByte() -> {
        val template = arg as TemplateItem
        (this.receiver as TemplateSelectionViewModel).previewTemplate(template)
        return Unit
      }
      16.toByte() -> {
        val category = arg as String
        val viewModel = this.receiver as TemplateLibraryViewModel
        val uiState = viewModel.uiState
        // Choosing the current category again does nothing; a new one clears both lists in state
        // before loading.
        if (category != (uiState.getValue() as TemplateLibraryState).category) {
          Log.d("packaging_template_detail", "模板库切换分类：category=$category")
          do {
            val current = uiState.getValue()
          } while (!uiState.compareAndSet(current,
              TemplateLibraryState.copy(current as TemplateLibraryState, null, category, emptyList(), emptyList(), false, 49)))
          // Cancels any earlier load and stores the new job so the next switch can cancel it in
          // turn.
          viewModel.loadJob?.cancel(null)
          viewModel.loadJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, DispatchSuspendBlock(viewModel, category, null, 12.toByte()), 3)
        }
        return Unit
      }
      17.toByte() -> {
        val time = (arg as Number).toLong()
        (this.receiver as PlaybackSeeker).seekTo(time)
        return Unit
      }
      18.toByte() -> {
        val path = arg as String
        // The receiver is not used; the path goes straight to the static check.
        return MediaUtils.isPlayableVideo(path)
      }
      19.toByte() -> {
        val newText = arg as String
        val viewModel = this.receiver as ProhibitedWordsViewModel
        // Edits are handled only while checking is enabled and no check is pending; otherwise the
        // new text is dropped and state stays as it was.
        if (viewModel.currentState().checkEnabled && viewModel.currentState().pendingCheck == null) {
          val state = viewModel.currentState()
          val oldText = state.text
          val checkedText = state.checkedText
          val violationState = state.violationState
          if (newText != oldText) {
            // The manual-edit event is reported only while the state is not yet marked edited,
            // tagged with whether violations were present.
            if (!state.edited) {
              val fromState = if (violationState == ViolationState.HAS_VIOLATIONS) "has_risk" else "no_risk"
              AppLogger.info(LogTag.App, "\uD83D\uDCCA PW: bi ProhibitedManualEdit from_state=%s", fromState)
              val edit = ProhibitedManualEdit(fromState)
              BiReporter.report(edit)
              EventTracker.track(edit, ProhibitedManualEdit::class.java)
            }
            viewModel.userEdited = true
            var highlights: List<*>
            // Text that returns exactly to the last checked text gets that check's spans back, or
            // none without violations; any other text keeps the current highlights, remapped
            // below.
            if (newText == checkedText) {
              if (violationState == ViolationState.HAS_VIOLATIONS) {
                highlights = state.violationResult?.spans ?: emptyList<Any?>()
              } else {
                highlights = emptyList<Any?>()
              }
            } else {
              highlights = state.highlights
              if (!highlights.isEmpty() && oldText != newText) {
                // shift the highlighted ranges onto the edited text, dropping the changed part
                val minLength = Math.min(oldText.length, newText.length)
                var prefixLength = 0
                while (prefixLength < minLength && oldText[prefixLength] == newText[prefixLength]) {
                  prefixLength++
                }
                var suffixLength = 0
                // The suffix is bounded by the remaining length so it never overlaps the prefix:
                // old aa and new aaa give prefix 2 and suffix 0.
                while (suffixLength < minLength - prefixLength
                    && oldText[oldText.length - 1 - suffixLength] == newText[newText.length - 1 - suffixLength]) {
                  suffixLength++
                }
                // Example: old abcdef and new abXdef give prefix 2, suffix 3, oldSuffixStart 3 and
                // delta 0; a span over 1..5 keeps 1, drops 2, keeps 3 and 4, and splits into b at
                // 1..2 and de at 3..5.
                val oldSuffixStart = oldText.length - suffixLength
                val lengthDelta = newText.length - oldText.length
                val remapped = ArrayList<Any?>()
                for (item in highlights) {
                  val span = item as HighlightSpan
                  val parts = ArrayList<Any?>()
                  var position = span.start
                  val label = span.label
                  val spanEnd = span.end
                  var runStart = -1
                  var runEnd = -1
                  while (position < spanEnd) {
                    val nextPosition = position + 1
                    // Positions before the prefix end keep their index, positions inside the old
                    // suffix shift by the length change, and positions in between become -1.
                    if (nextPosition > prefixLength) {
                      position = if (position >= oldSuffixStart) position + lengthDelta else -1
                    }
                    // A dropped position closes the current run, so one span can break into
                    // several pieces with the same label.
                    if (position < 0) {
                      if (runStart >= 0) {
                        parts.add(HighlightSpan(runStart, runEnd, newText.substring(runStart, runEnd), label))
                      }
                      runStart = -1
                      runEnd = -1
                    } else {
                      if (runStart < 0) {
                        runEnd = position + 1
                      } else {
                        // A position right after the run extends it; a gap flushes the run and
                        // starts a new one there.
                        if (position == runEnd) {
                          runEnd = position + 1
                          position = nextPosition
                          continue
                        }
                        if (runStart >= 0) {
                          parts.add(HighlightSpan(runStart, runEnd, newText.substring(runStart, runEnd), label))
                        }
                        runEnd = position + 1
                      }
                      runStart = position
                    }
                    position = nextPosition
                  }
                  if (runStart >= 0) {
                    parts.add(HighlightSpan(runStart, runEnd, newText.substring(runStart, runEnd), label))
                  }
                  remapped.addAll(parts)
                }
                highlights = remapped
              }
            }
            val uiState = viewModel.uiState
            do {
              val current = uiState.getValue()
            } while (!uiState.compareAndSet(current,
                ProhibitedWordsUiState.copy(current as ProhibitedWordsUiState, null, null, null, null, newText, null, null, highlights, null, null, null,
                false, false, false, false, true, null, null, null, null, 4062943)))
            val textChanges = viewModel.textChanges
            val currentViolationState = state.violationState
            val timestamp = (viewModel.clock.invoke() as Number).toLong()
            // Prefix and suffix are computed again for the change event. Example: abc to abXc
            // leaves 1 changed character, so TYPING; inserting XYZ leaves 3, so PASTE; abc to ac
            // gives 0, and any deletion gives 0 or less, so TYPING.
            val commonLength = Math.min(oldText.length, newText.length)
            var prefix = 0
            while (prefix < commonLength && oldText[prefix] == newText[prefix]) {
              prefix++
            }
            val suffixLimit = Math.min(oldText.length, newText.length) - prefix
            var suffix = 0
            while (suffix < suffixLimit && oldText[oldText.length - 1 - suffix] == newText[newText.length - 1 - suffix]) {
              suffix++
            }
            // more than one changed character at once counts as a paste
            val inputKind = if (newText.length - prefix - suffix > 1) InputKind.PASTE else InputKind.TYPING
            textChanges.publish(TextChangeEvent(newText, highlights, currentViolationState, checkedText, timestamp, inputKind))
            // A new check is scheduled after every accepted change.
            viewModel.scheduleCheck()
          }
        }
        return Unit
      }
      20.toByte() -> {
        // Only the display mode is written, through the retrying compareAndSet loop.
        val mode = arg as DisplayMode
        val viewModel = this.receiver as ProhibitedWordsViewModel
        val uiState = viewModel.uiState
        do {
          val current = uiState.getValue()
        } while (!uiState.compareAndSet(current,
            ProhibitedWordsUiState.copy(current as ProhibitedWordsUiState, mode, null, null, null, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, null, 4194301)))
        return Unit
      }
      21.toByte() -> {
        val text = arg as String
        val viewModel = this.receiver as ProhibitedWordsViewModel
        // Text is written only while input is enabled; otherwise the call is ignored.
        if (viewModel.currentState().inputEnabled) {
          val uiState = viewModel.uiState
          do {
            val current = uiState.getValue()
          } while (!uiState.compareAndSet(current,
              ProhibitedWordsUiState.copy(current as ProhibitedWordsUiState, null, null, null, null, text, null, null, null, null, null, null,
              false, false, false, false, false, null, null, null, null, 4194271)))
        }
        return Unit
      }
      22.toByte() -> {
        val source = arg as TextSource
        val viewModel = this.receiver as ProhibitedWordsViewModel
        val uiState = viewModel.uiState
        do {
          val current = uiState.getValue()
        } while (!uiState.compareAndSet(current,
            ProhibitedWordsUiState.copy(current as ProhibitedWordsUiState, null, null, source, null, null, null, null, null, null, null, null,
            false, false, false, false, false, null, null, null, null, 4194295)))
        return Unit
      }
      23.toByte() -> {
        val action = arg as EditAction
        (this.receiver as ProhibitedWordsViewModel).handleAction(action)
        return Unit
      }
      24.toByte() -> {
        val clipText = arg as String?
        val viewModel = this.receiver as ProhibitedWordsViewModel
        val uiState = viewModel.uiState
        // Acts only on an empty, enabled input: non-empty clipboard text becomes the text with a
        // success toast, while null or empty clipboard text leaves the text and shows a warning
        // toast.
        if (viewModel.currentState().inputEnabled && viewModel.currentState().text.length == 0) {
          if (clipText != null && clipText.length != 0) {
            do {
              val current = uiState.getValue()
              val currentState = current as ProhibitedWordsUiState
              // The toast is built inside the loop, so each retry builds a fresh one.
              val toast = viewModel.buildToast("已粘贴内容", ToastLevel.SUCCESS)
            } while (!uiState.compareAndSet(current,
                ProhibitedWordsUiState.copy(currentState, null, null, null, null, clipText, null, null, null, null, null, null,
                false, false, false, false, false, null, null, null, toast, 2097119)))
          } else {
            do {
              val current = uiState.getValue()
              val currentState = current as ProhibitedWordsUiState
              val toast = viewModel.buildToast("剪贴板没有内容", ToastLevel.WARNING)
            } while (!uiState.compareAndSet(current,
                ProhibitedWordsUiState.copy(currentState, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, false, false, null, null, null, toast, 2097151)))
          }
        }
        return Unit
      }
      25.toByte() -> {
        // Returns how much of delta the offset took, or 0 while locked; the offset never goes
        // below 0, so offset 10 with delta -30 becomes 0 and returns -10.
        val delta = (arg as Number).toFloat()
        val overscroll = this.receiver as OverscrollState
        val offset = overscroll.offset
        val limit = overscroll.limit
        val locked = overscroll.isLocked()
        var result = 0.0f
        if (!locked) {
          val newOffset = (offset.getFloatValue() + delta).coerceAtLeast(0.0f)
          val consumed = newOffset - offset.getFloatValue()
          overscroll.offset.setFloatValue(newOffset)
          val displayed: Float
          // Up to the limit the target is shown as is; beyond it the ratio over the limit is
          // clamped to 0..2 and eased by r - r²/4. Example: limit 100 and target 150 give r 0.5,
          // damped 0.4375 and 143.75 shown; a target of 300 or more shows 200.
          if (overscroll.targetOffset() <= limit.getFloatValue()) {
            displayed = overscroll.targetOffset()
          } else {
            // damp the part beyond the limit, capped at twice the limit
            val excess = Math.abs(overscroll.targetOffset() / limit.getFloatValue()) - 1.0f
            if (!(excess < 0.0f)) {
              result = excess
            }
            if (result > 2.0f) {
              result = 2.0f
            }
            val damped = result - Math.pow(result.toDouble(), 2.0).toFloat() / 4.0f
            displayed = limit.getFloatValue() * damped + limit.getFloatValue()
          }
          overscroll.displayedOffset.setFloatValue(displayed)
          // result first holds the clamped ratio and is then overwritten with the consumed amount
          // that is returned.
          result = consumed
        }
        return result
      }
      26.toByte() -> {
        val groupIndex = (arg as Number).toInt()
        val controller = this.receiver as GroupSelectionController
        val uiState = controller.uiState
        // An index outside the groups does nothing.
        val group = (uiState.getValue() as GroupSelectionState).groups.getOrNull(groupIndex) as List<*>?
        if (group != null) {
          // Toggles the whole group: if every key is already selected they are all removed,
          // otherwise all are added, and the group index is written into state.
          val keys = group.map { (it as GroupItem).key() }
          val containsAll = (uiState.getValue() as GroupSelectionState).selectedKeys.containsAll(keys)
          do {
            val current = uiState.getValue()
            val currentState = current as GroupSelectionState
          } while (!uiState.compareAndSet(current,
              GroupSelectionState.copy(currentState, null,
              if (!containsAll) currentState.selectedKeys + keys else currentState.selectedKeys - keys.toSet(), groupIndex, 0L, 9)))
          // Only a group that was just selected emits a focus event, using the time of its first
          // item not marked excluded; no such item or no time means no event.
          if (!containsAll) {
            val firstIncluded = group.firstOrNull { !(it as GroupItem).excluded } as GroupItem?
            if (firstIncluded != null) {
              val time = GroupSelectionController.timeOf(group, firstIncluded)
              if (time != null) {
                controller.onFocusTime.invoke(FocusTimeEvent(time.toLong()))
              }
            }
          }
        }
        return Unit
      }
      27.toByte() -> {
        val selected = arg as Set<*>
        val controller = this.receiver as GroupSelectionController
        val uiState = controller.uiState
        do {
          val current = uiState.getValue()
        } while (!uiState.compareAndSet(current, GroupSelectionState.copy(current as GroupSelectionState, null, selected, 0, 0L, 13)))
        return Unit
      }
      28.toByte() -> {
        val groupIndex = (arg as Number).toInt()
        val controller = this.receiver as GroupSelectionController
        val uiState = controller.uiState
        val activeGroup = controller.activeGroup
        // Choosing the group that is already active is ignored; otherwise a valid index becomes
        // active and focus moves to its first item's timeMs, whether or not that item is excluded.
        if (activeGroup == null || groupIndex != activeGroup.toInt()) {
          val group = (uiState.getValue() as GroupSelectionState).groups.getOrNull(groupIndex) as List<*>?
          if (group != null) {
            do {
              val current = uiState.getValue()
            } while (!uiState.compareAndSet(current, GroupSelectionState.copy(current as GroupSelectionState, null, null, groupIndex, 0L, 11)))
            val first = group.firstOrNull() as GroupItem?
            if (first != null) {
              val onFocusTime = controller.onFocusTime
              val time = first.timeMs
              onFocusTime.invoke(FocusTimeEvent(time))
            }
          }
        }
        return Unit
      }
      else -> {
        // Every id without its own branch lands here, including 29 from the bound constructor, and
        // expects a RecordControlEvent.
        val event = arg as RecordControlEvent
        (this.receiver as RecordBottomBarView).handleEvent(event)
        return Unit
      }
    }
  }
}
