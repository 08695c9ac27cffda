/*
 * Packs many one-argument callbacks into a single Kotlin function reference type whose behavior is
 * picked by a byte id. Each constructor fixes the reflective metadata passed to
 * FunctionReferenceImpl: receiver, owner class, function name and JVM signature. invoke then
 * switches on the same id to run the matching body against the bound receiver. The bodies cover
 * sales-video form updates on a StateFlow-backed UI state, project file and template lookups,
 * player and activity callbacks, a toggle pair, a context menu launch and hardware key handling
 * for a text field. The id given at construction must agree with the receiver type, because every
 * branch casts receiver and argument without checking.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import com.rennovel.vlogger.android.util.Constant.Key
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

// One bound function reference class shared by many targets; dispatchId selects the target function.
class SwitchedFunctionReference : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Exposed as a plain public field. Each constructor sets it once, and every invoke reads it to
     * pick the branch, so the constructor's metadata and invoke's behavior stay tied to the same
     * value.
     */
    @JvmField
    val dispatchId: Byte

    /**
     * Binds to ProjectRepository.INSTANCE for the project file lookups. Ids 10, 11 and 12 get
     * their own name and signature, and any other id, such as 9, is described as
     * projectVideoInfoFile. All four signatures take a long and return a File, matching the
     * Number-to-Long conversion in invoke. Function references compare owner, name, signature and
     * receiver for equality, so instances with ids 9 and 10 are not equal even though they share a
     * receiver.
     */
    constructor(dispatchId: Byte) : super(
        1,
        ProjectRepository.INSTANCE,
        ProjectRepository::class.java,
        when (dispatchId.toInt()) {
            10 -> "projectVideoDenoiseFile"
            11 -> "projectPreviewVideoFile"
            12 -> "projectVideoThumbnailFile"
            else -> "projectVideoInfoFile"
        },
        when (dispatchId.toInt()) {
            10 -> "projectVideoDenoiseFile(J)Ljava/io/File;"
            11 -> "projectPreviewVideoFile(J)Ljava/io/File;"
            12 -> "projectVideoThumbnailFile(J)Ljava/io/File;"
            else -> "projectVideoInfoFile(J)Ljava/io/File;"
        },
        0,
    ) {
        this.dispatchId = dispatchId
    }

    /**
     * Passes every metadata value through unchanged. The caller must match name and signature to
     * the id whose branch invoke will run.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        dispatchId: Byte,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.dispatchId = dispatchId
    }

    /**
     * Always uses id 8 and binds the host; invoke's branch 8 then reads the host's mode and flag
     * flows.
     */
    constructor(host: VideoGenerationHost) : super(
        1,
        host,
        VideoGenerationHost::class.java,
        "setVideoMode",
        "setVideoMode(Lcom/rennovel/vlogger/android/shoppinghost/video/editor/v3/SalesVideoGenerationMode;)V",
        0,
    ) {
        this.dispatchId = 8
    }

    /**
     * Derives owner, name and signature from the id for a receiver the caller supplies: 22 for the
     * Compose holder, 25 for the field accessor, and 26 to 29 for the player activity. Every other
     * id, 20 among them, is described as ToggleController.onToggle.
     */
    constructor(dispatchId: Byte, boundReceiver: Any?) : super(
        1,
        boundReceiver,
        when (dispatchId.toInt()) {
            22 -> ComposeStateHolder::class.java
            25 -> PropertyFieldAccessor::class.java
            26, 27, 28, 29 -> VideoPlayerActivity::class.java
            else -> ToggleController::class.java
        },
        when (dispatchId.toInt()) {
            22 -> "tryShowContextMenu"
            25 -> "getterNotNull"
            26 -> "onExportQuotaResultAction"
            27 -> "handleResultEntryClick"
            28 -> "handleOneClickCaptionsChange"
            29 -> "showCanvasBackground"
            else -> "onToggle"
        },
        when (dispatchId.toInt()) {
            22 -> "tryShowContextMenu-k-4lQ0M(J)V"
            25 -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
            26 -> "onExportQuotaResultAction(Lcom/rennovel/vlogger/teditcam/exportQuota/ui/ExportQuotaDialogAction;)V"
            27 -> "handleResultEntryClick(Lcom/rennovel/vlogger/android/videoeditor/ui/workspace/result/ResultEntry;)V"
            28 -> "handleOneClickCaptionsChange(Z)V"
            29 -> "showCanvasBackground(Lcom/rennovel/vlogger/android/tedit/model/CanvasBackground;)V"
            else -> "onToggle(Z)V"
        },
        0,
    ) {
        this.dispatchId = dispatchId
    }

    /**
     * Each branch casts p1 and receiver to the types it needs, so a wrong pairing fails with
     * ClassCastException when invoked, not at construction. Most branches return Unit. The file,
     * template, accessor, controller, view-model and key-handling branches return their computed
     * value, which callers receive as Any?.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchId.toInt()) {
        0 -> run {
            val newMode = p1 as ModelMode
            val vm = receiver as SalesVideoViewModel
            val state = vm.stateFlow
            val value = state.value as SalesVideoUiState
            val current = value.modelMode
            // Selecting the mode that is already active only logs; the state is not touched, so
            // the StateFlow emits nothing new.
            if (current == newMode) {
                vm.logEvent("onModelModeSelected", "earlyReturn=unchanged current=$current")
                Unit
            } else {
                vm.logEvent("onModelModeSelected", "from=$current to=$newMode")
                // Only a switch between text description and either image-based mode counts as
                // pending, so PRESET to CUSTOM_REFERENCE_IMAGE and back switch directly. For
                // example, going from CUSTOM_TEXT_DESCRIPTION with text "red dress" to PRESET sets
                // both flags. The dialog then opens with PRESET held as pending, and the current
                // mode stays in place.
                val intendedIsPending = (current == ModelMode.CUSTOM_TEXT_DESCRIPTION && (newMode == ModelMode.CUSTOM_REFERENCE_IMAGE || newMode == ModelMode.PRESET)) ||
                    ((current == ModelMode.CUSTOM_REFERENCE_IMAGE || current == ModelMode.PRESET) && newMode == ModelMode.CUSTOM_TEXT_DESCRIPTION)
                // Only the current mode's own input counts. A blank description, or a null or
                // blank path or preset id, means nothing would be lost, so the switch happens
                // without asking.
                val hasContextToClear = when (current) {
                    ModelMode.CUSTOM_TEXT_DESCRIPTION -> value.modelTextDescription.isNotBlank()
                    ModelMode.CUSTOM_REFERENCE_IMAGE -> !value.modelReferenceLocalFilePath.isNullOrBlank()
                    ModelMode.PRESET -> !value.presetModelImageId.isNullOrBlank()
                    else -> false
                }
                if (intendedIsPending && hasContextToClear) {
                    vm.logEvent("onModelModeSelected", "showReminder=true pendingMode=$newMode")
                    state.updateState(null, value.copy(showModelReminderDialog = true, pendingModelModeAfterReminder = newMode))
                } else {
                    // switchTo builds the new mode's state, and the copy after it clears any open
                    // reminder, so a direct switch never keeps a stale pending mode.
                    state.updateState(
                        null,
                        ModelModeTransitions.switchTo(value, newMode)
                            .copy(showModelReminderDialog = false, pendingModelModeAfterReminder = null),
                    )
                }
                Unit
            }
        }

        1 -> run {
            val description = p1 as String
            val vm = receiver as SalesVideoViewModel
            // Input is cut to its first 50 characters: an 80-character paste logs inputLength=80
            // appliedLength=50 and stores only the first 50. Unlike the product description
            // branch, this one does not recheck whether generation is allowed.
            val applied = description.take(50)
            vm.logEvent("onModelTextChanged", "inputLength=${description.length} appliedLength=${applied.length}")
            val state = vm.stateFlow
            state.updateState(null, (state.value as SalesVideoUiState).copy(modelTextDescription = applied))
            Unit
        }

        2 -> run {
            val newMode = p1 as ScriptMode
            val vm = receiver as SalesVideoViewModel
            vm.logEvent("onScriptModeSelected", "newMode=$newMode")
            val state = vm.stateFlow
            state.updateState(null, (state.value as SalesVideoUiState).copy(scriptMode = newMode))
            // Runs after the state update, so the eligibility check reads the new script mode.
            vm.refreshCanGenerate()
            Unit
        }

        3 -> run {
            val newLanguage = p1 as VoiceLanguage
            val vm = receiver as SalesVideoViewModel
            val state = vm.stateFlow
            if ((state.value as SalesVideoUiState).voiceLanguage == newLanguage) {
                vm.logEvent("onVoiceLanguageSelected", "earlyReturn=unchanged current=${(state.value as SalesVideoUiState).voiceLanguage}")
                Unit
            } else {
                vm.logEvent("onVoiceLanguageSelected", "newLanguage=$newLanguage")
                // The language is stored by ordinal, so reordering the VoiceLanguage constants
                // changes which language a stored value restores.
                AppPreferences.put("sales_video_last_language", newLanguage.ordinal)
                // The compareAndSet loop retries until no other writer replaced the value between
                // its read and write, so fields changed concurrently are kept rather than
                // overwritten.
                var current: Any?
                do {
                    current = state.value
                } while (!state.compareAndSet(current, (current as SalesVideoUiState).copy(voiceLanguage = newLanguage)))
                vm.refreshCanGenerate()
                Unit
            }
        }

        4 -> run {
            // Going through Number accepts any boxed numeric argument; a Long or Double is
            // narrowed by toInt.
            val newDuration = (p1 as Number).toInt()
            val vm = receiver as SalesVideoViewModel
            vm.logEvent("onDurationSelected", "newDurationSeconds=$newDuration")
            AppPreferences.put("sales_video_last_duration", newDuration)
            val state = vm.stateFlow
            state.updateState(null, (state.value as SalesVideoUiState).copy(durationSeconds = newDuration))
            vm.refreshCanGenerate()
            Unit
        }

        5 -> run {
            val from = p1 as ImageGenerationEvent
            val vm = receiver as SalesVideoViewModel
            val guideType = (vm.stateFlow.value as SalesVideoUiState).showEquityUpgradeGuideType
            vm.logEvent("onUpgradeMembershipFromGuide", "guideType=$guideType source=$from")
            // Only the generation-limit and video-time-limit guides send an analytics event. Every
            // guide type is still dismissed and may navigate.
            when (guideType) {
                EquityGuideType.GENERATION_LIMIT -> AnalyticsLogger.log(Event.SaleAvatarV2GenerationLimitUpgradeClick)
                EquityGuideType.VIDEO_TIME_LIMIT -> AnalyticsLogger.log(Event.SaleAvatarV2VideoTimeLimitAcquirePointsClick)
                else -> {}
            }
            vm.dismissEquityGuide()
            val navigator = vm.flagRepository
            // When the event maps to no membership source, the guide is dismissed but no screen
            // opens.
            val source: MembershipCenterPageVisit.Source? = GuideSources.toMembershipSource(from)
            if (source != null) {
                val context: Context = navigator.context
                VipCenterIntents.start(context, source, null, 60)
            }
            Unit
        }

        6 -> run {
            val from = p1 as ImageGenerationEvent
            val vm = receiver as SalesVideoViewModel
            val guideType = (vm.stateFlow.value as SalesVideoUiState).showEquityUpgradeGuideType
            vm.logEvent("onGetPowerFromGuide", "guideType=$guideType source=$from")
            // Only the video-points guide reports an analytics event here. The dismissal and
            // navigation below run for every guide type.
            if (guideType == EquityGuideType.VIDEO_POINTS) {
                AnalyticsLogger.log(Event.SaleAvatarV2VideoAcquirePointsClick)
            }
            vm.dismissEquityGuide()
            val navigator = vm.flagRepository
            val source: MembershipCenterPageVisit.Source? = GuideSources.toMembershipSource(from)
            if (source != null) {
                val context: Context = navigator.context
                // Opens the points-purchase page in the in-app web view with the mapped source;
                // the empty string and numeric argument are passed as they stand.
                WebViewNavigator.start(WebViewActivity.Companion, context, Tutorials.PointsPurchaseV2.url(), "", source, 880)
            }
            Unit
        }

        7 -> run {
            val description = p1 as String
            val vm = receiver as SalesVideoViewModel
            // Uses the same 50-character cap as the model text. This field feeds the generation
            // check, so refreshCanGenerate runs after the store.
            val applied = description.take(50)
            vm.logEvent("onProductDescriptionChanged", "inputLength=${description.length} appliedLength=${applied.length}")
            val state = vm.stateFlow
            state.updateState(null, (state.value as SalesVideoUiState).copy(productDescription = applied))
            vm.refreshCanGenerate()
            Unit
        }

        8 -> run {
            val newLevel = p1 as QualityLevel
            val vm = receiver as VideoGenerationHost
            val modeFlow = vm.modeFlow
            val value = modeFlow.value as VideoModeState
            // The quality level is stored before the reminder check, so the choice applies whether
            // or not the reminder shows.
            modeFlow.updateState(null, value.copy(modelImageType = newLevel))
            val lastScriptId = vm.lastScriptId
            // Only the script ids "image" and "preset" qualify; any other id, null included, skips
            // the reminder.
            val shouldRemind = lastScriptId == "image" || lastScriptId == "preset"
            // The preference key acts as a one-time latch. The first Lite selection with a
            // qualifying script sets it and raises flagFlow to true. Every later Lite selection
            // finds it set and does nothing more.
            if (newLevel == QualityLevel.Lite && shouldRemind &&
                !(AppPreferences.get("sales_video_lite_mode_reminder_shown_v1", false) as Boolean)
            ) {
                AppPreferences.put("sales_video_lite_mode_reminder_shown_v1", true)
                vm.flagFlow.updateState(null, true)
            }
            Unit
        }

        9 -> run {
            // Converting through Number lets both Int and Long ids work; an Int 42 becomes 42L
            // before the lookup.
            val id = (p1 as Number).toLong()
            ProjectRepository.projectVideoInfoFile(id)
        }

        10 -> run {
            val id = (p1 as Number).toLong()
            ProjectRepository.projectVideoDenoiseFile(id)
        }

        11 -> run {
            val id = (p1 as Number).toLong()
            // Builds the path directly under projectsDir as "<id>/preview.mp4", so id 42 gives
            // projectsDir/42/preview.mp4. The File is returned whether or not it exists on disk.
            File(ProjectRepository.projectsDir(), "$id/preview.mp4")
        }

        12 -> run {
            val id = (p1 as Number).toLong()
            ProjectRepository.projectVideoThumbnailFile(id)
        }

        // The accessor's result is cast to Int?, so null passes through and any non-Int value
        // fails with ClassCastException. Branch 25 runs the same code.
        13 -> (receiver as PropertyFieldAccessor).getterNotNull(p1) as Int?

        14 -> run {
            // Branches 14, 15 and 16 run the same lookup by string id and return find's result
            // directly.
            val id = p1 as String
            val store = receiver as PackagingTemplateStore
            store.find(id)
        }

        15 -> run {
            val id = p1 as String
            val store = receiver as PackagingTemplateStore
            store.find(id)
        }

        16 -> run {
            val id = p1 as String
            val store = receiver as PackagingTemplateStore
            store.find(id)
        }

        17 -> run {
            // Unlike branches 19 and 21, which pass on the view model's return value, this branch
            // drops it and returns Unit.
            val newRole = p1 as RoleOption
            val vm = receiver as VideoPlayerViewModel
            vm.selectRole(newRole)
            Unit
        }

        18 -> run {
            val event = p1 as String
            val state = (receiver as VideoPlayerViewModel).controller
            // The controller's process result is returned unchanged.
            state.process(event)
        }

        19 -> run {
            val newStyle = p1 as StyleOption
            val vm = receiver as VideoPlayerViewModel
            vm.selectStyle(newStyle)
        }

        20 -> run {
            val isEnabled = p1 as Boolean
            val pair = receiver as ToggleController
            // activated and checked are separate holders, and enabling takes two steps. A first
            // enable with activated false sets activated and firstActivation to true but leaves
            // checked false. A second enable then sets checked to true. Disabling clears only
            // checked, so activated stays true.
            val left = pair.activated
            val right = pair.checked
            if (isEnabled) {
                val leftState = left as MutableValue
                if (leftState.value as Boolean) {
                    (right as MutableValue).value = true
                } else {
                    leftState.value = true
                    (pair.firstActivation as MutableValue).value = true
                }
            } else {
                (right as MutableValue).value = false
            }
            Unit
        }

        21 -> run {
            val range = p1 as LongRange
            val vm = receiver as VideoPlayerViewModel
            vm.applyRange(range)
        }

        22 -> run {
            // The pointer position arrives as its packed value and is passed unchanged to both the
            // anchor provider and the task.
            val packed = (p1 as PointerPosition).packedValue
            val vm = receiver as ComposeStateHolder
            // When no ContextMenuState is present, nothing is launched and the branch returns
            // Unit.
            val id = StateFlowFactory.currentValue(vm, StyleDefaults.local) as ContextMenuState?
            if (id != null) {
                val anchor = InstructionSubstitutionProvider(vm, packed)
                // Showing the menu is handed to a task launched on the holder's scope, built from
                // the same position, menu state and anchor.
                CoroutineLauncher.launch(vm.launchScope(), null, ShowContextMenuTask(vm, packed, id, anchor, null), 3)
            }
            Unit
        }

        23 -> run {
            val function = p1 as Function1<Any?, Any?>
            val vm = receiver as ActionDispatcher5
            // The argument must itself be a one-argument function; it is added to the receiver's
            // callbacks and the branch returns Unit.
            vm.callbacks.register(function)
            Unit
        }

        24 -> run {
            // Works on the platform KeyEvent inside the wrapper. The branch returns true when it
            // handled the key and false to let the key pass on.
            val event: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
            val handler = receiver as KeyEventHandler2
            val session = handler.selectionState
            // This holds the handler's editable flag. Character input and text-changing commands
            // are applied only when it is true.
            val consumed = handler.editable
            val charCommand = run {
                // Action 0 is KeyEvent.ACTION_DOWN, so only key presses carrying a printable or
                // dead-key character take the text path. Control characters and key releases fall
                // through to the command mapping.
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val manager = handler.deadKeyCombiner
                    val pendingAccent = manager.pendingDeadChar
                    val newAccent = event.unicodeChar
                    // A set high bit marks a dead key that combines with the next character.
                    val codePoint = if ((newAccent and Integer.MIN_VALUE) != 0) {
                        manager.pendingDeadChar = newAccent and Integer.MAX_VALUE
                        null
                    } else if (pendingAccent != null) {
                        manager.pendingDeadChar = null
                        val combinedChar = KeyCharacterMap.getDeadChar(pendingAccent, newAccent).takeIf { it != 0 } ?: newAccent
                        combinedChar
                    } else {
                        newAccent
                    }
                    // A dead key yields no code point, so charCommand stays null and the event
                    // goes on to the command mapping. appendCodePoint writes supplementary
                    // characters as surrogate pairs.
                    codePoint?.let {
                        CommitTextCommand(StringBuilder().appendCodePoint(it).toString(), 1)
                    }
                } else {
                    null
                }
            }
            when {
                charCommand != null -> {
                    // A typed character returns true only when the field is editable. A read-only
                    // field returns false so the key can be handled elsewhere.
                    if (consumed) {
                        handler.applyCommands(listOf(charCommand))
                        session.cachedX = null
                        true
                    } else {
                        false
                    }
                }

                // Events whose typeOf result is anything other than 2 stop here as unhandled.
                RightsConfigLoader.typeOf(event) != 2 -> false

                else -> {
                    val command = run {
                        // Mappings are tried in a fixed order, and the first non-null one wins:
                        // Alt rules, then Ctrl rules, then shortcut-modifier rules, then Shift and
                        // plain keys. This condition is false only when Shift and Alt are both
                        // down, which selects the select-line variants. For example, Alt+Left
                        // gives LINE_LEFT, while Shift+Alt+Left gives SELECT_LINE_LEFT.
                        val commandFromKeyMap = if (!event.isShiftPressed || !event.isAltPressed) {
                            if (event.isAltPressed) {
                                val key = KeyCodeConverter.toKey(event.keyCode)
                                when {
                                    Keys.matches(key, Keys.LEFT) -> MutableEditCommand.LINE_LEFT
                                    Keys.matches(key, Keys.RIGHT) -> MutableEditCommand.LINE_RIGHT
                                    Keys.matches(key, Keys.UP) -> MutableEditCommand.HOME
                                    Keys.matches(key, Keys.DOWN) -> MutableEditCommand.END
                                    else -> null
                                }
                            } else {
                                null
                            }
                        } else {
                            val key = KeyCodeConverter.toKey(event.keyCode)
                            when {
                                Keys.matches(key, Keys.LEFT) -> MutableEditCommand.SELECT_LINE_LEFT
                                Keys.matches(key, Keys.RIGHT) -> MutableEditCommand.SELECT_LINE_RIGHT
                                Keys.matches(key, Keys.UP) -> MutableEditCommand.SELECT_HOME
                                Keys.matches(key, Keys.DOWN) -> MutableEditCommand.SELECT_END
                                else -> null
                            }
                        }

                        // Reached only when the Alt rules gave nothing. Alt+Backspace, for
                        // instance, yields null above, then here passes over the Ctrl and Shift
                        // checks and reaches the Alt branch, giving DELETE_FROM_LINE_START.
                        commandFromKeyMap ?: run {
                            val keyMapping = KeyMappings.defaultMapping
                            val commandFromKeyMap2 = if (!event.isShiftPressed || !event.isCtrlPressed) {
                                if (event.isCtrlPressed) {
                                    val key = KeyCodeConverter.toKey(event.keyCode)
                                    when {
                                        Keys.matches(key, Keys.LEFT) -> MutableEditCommand.LEFT_WORD
                                        Keys.matches(key, Keys.RIGHT) -> MutableEditCommand.RIGHT_WORD
                                        Keys.matches(key, Keys.UP) -> MutableEditCommand.PREV_PARAGRAPH
                                        Keys.matches(key, Keys.DOWN) -> MutableEditCommand.NEXT_PARAGRAPH
                                        Keys.matches(key, Keys.H) -> MutableEditCommand.DELETE_PREV_CHAR
                                        Keys.matches(key, Keys.DELETE) -> MutableEditCommand.DELETE_NEXT_WORD
                                        Keys.matches(key, Keys.BACKSPACE) -> MutableEditCommand.DELETE_PREV_WORD
                                        Keys.matches(key, Keys.BACKSLASH) -> MutableEditCommand.DESELECT
                                        else -> null
                                    }
                                } else if (event.isShiftPressed) {
                                    val key = KeyCodeConverter.toKey(event.keyCode)
                                    when {
                                        Keys.matches(key, Keys.MOVE_HOME) -> MutableEditCommand.SELECT_LINE_START
                                        Keys.matches(key, Keys.MOVE_END) -> MutableEditCommand.SELECT_LINE_END
                                        else -> null
                                    }
                                } else if (event.isAltPressed) {
                                    val key = KeyCodeConverter.toKey(event.keyCode)
                                    when {
                                        Keys.matches(key, Keys.BACKSPACE) -> MutableEditCommand.DELETE_FROM_LINE_START
                                        Keys.matches(key, Keys.DELETE) -> MutableEditCommand.DELETE_TO_LINE_END
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                val key = KeyCodeConverter.toKey(event.keyCode)
                                when {
                                    Keys.matches(key, Keys.LEFT) -> MutableEditCommand.SELECT_LEFT_WORD
                                    Keys.matches(key, Keys.RIGHT) -> MutableEditCommand.SELECT_RIGHT_WORD
                                    Keys.matches(key, Keys.UP) -> MutableEditCommand.SELECT_PREV_PARAGRAPH
                                    Keys.matches(key, Keys.DOWN) -> MutableEditCommand.SELECT_NEXT_PARAGRAPH
                                    else -> null
                                }
                            }

                            commandFromKeyMap2 ?: run {
                                // isPressed is a check taken from the default key mapping. It is
                                // run on a fresh wrapper of the same event each time it is asked.
                                val commandFromKeyMap3 = (keyMapping.shortcutModifier as ModifierCheck).isPressed
                                // Shortcut+Shift+Z is the only shifted shortcut recognised. With
                                // Shift held, any other key gives null here and never reaches the
                                // unshifted shortcut list.
                                if ((commandFromKeyMap3.invoke(KeyEventWrapper(event)) as Boolean) && event.isShiftPressed) {
                                    val key = KeyCodeConverter.toKey(event.keyCode)
                                    if (Keys.matches(key, Keys.Z)) MutableEditCommand.REDO else null
                                } else if (commandFromKeyMap3.invoke(KeyEventWrapper(event)) as Boolean) {
                                    // This list reads the key through RightsConfigLoader.keyOf,
                                    // while the other lists use KeyCodeConverter.toKey on the key
                                    // code.
                                    val key = RightsConfigLoader.keyOf(event)
                                    when {
                                        Keys.matches(key, Keys.C) || Keys.matches(key, Keys.INSERT) -> MutableEditCommand.COPY
                                        Keys.matches(key, Keys.V) -> MutableEditCommand.PASTE
                                        Keys.matches(key, Keys.X) -> MutableEditCommand.CUT
                                        Keys.matches(key, Keys.A) -> MutableEditCommand.SELECT_ALL
                                        Keys.matches(key, Keys.Y) -> MutableEditCommand.REDO
                                        Keys.matches(key, Keys.Z) -> MutableEditCommand.UNDO
                                        else -> null
                                    }
                                } else if (event.isCtrlPressed) {
                                    // When the shortcut check is false, Ctrl maps nothing here, so
                                    // Ctrl with an arrow is covered only by the earlier Ctrl
                                    // rules.
                                    null
                                } else if (event.isShiftPressed) {
                                    val key = KeyCodeConverter.toKey(event.keyCode)
                                    when {
                                        Keys.matches(key, Keys.LEFT) -> MutableEditCommand.SELECT_LEFT_CHAR
                                        Keys.matches(key, Keys.RIGHT) -> MutableEditCommand.SELECT_RIGHT_CHAR
                                        Keys.matches(key, Keys.UP) -> MutableEditCommand.SELECT_UP
                                        Keys.matches(key, Keys.DOWN) -> MutableEditCommand.SELECT_DOWN
                                        Keys.matches(key, Keys.PAGE_UP) -> MutableEditCommand.SELECT_PAGE_UP
                                        Keys.matches(key, Keys.PAGE_DOWN) -> MutableEditCommand.SELECT_PAGE_DOWN
                                        Keys.matches(key, Keys.MOVE_HOME) -> MutableEditCommand.SELECT_LINE_START
                                        Keys.matches(key, Keys.MOVE_END) -> MutableEditCommand.SELECT_LINE_END
                                        // Shift+Insert maps to PASTE, while Insert under the
                                        // shortcut modifier maps to COPY above.
                                        Keys.matches(key, Keys.INSERT) -> MutableEditCommand.PASTE
                                        else -> null
                                    }
                                } else {
                                    val key = KeyCodeConverter.toKey(event.keyCode)
                                    when {
                                        Keys.matches(key, Keys.LEFT) -> MutableEditCommand.LEFT_CHAR
                                        Keys.matches(key, Keys.RIGHT) -> MutableEditCommand.RIGHT_CHAR
                                        Keys.matches(key, Keys.UP) -> MutableEditCommand.UP
                                        Keys.matches(key, Keys.DOWN) -> MutableEditCommand.DOWN
                                        Keys.matches(key, Keys.CENTER) -> MutableEditCommand.CENTER
                                        Keys.matches(key, Keys.PAGE_UP) -> MutableEditCommand.PAGE_UP
                                        Keys.matches(key, Keys.PAGE_DOWN) -> MutableEditCommand.PAGE_DOWN
                                        Keys.matches(key, Keys.MOVE_HOME) -> MutableEditCommand.LINE_START
                                        Keys.matches(key, Keys.MOVE_END) -> MutableEditCommand.LINE_END
                                        Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER) -> MutableEditCommand.NEW_LINE
                                        Keys.matches(key, Keys.BACKSPACE) -> MutableEditCommand.DELETE_PREV_CHAR
                                        Keys.matches(key, Keys.DELETE) -> MutableEditCommand.DELETE_NEXT_CHAR
                                        Keys.matches(key, Keys.PASTE) -> MutableEditCommand.PASTE
                                        Keys.matches(key, Keys.CUT) -> MutableEditCommand.CUT
                                        Keys.matches(key, Keys.COPY) -> MutableEditCommand.COPY
                                        Keys.matches(key, Keys.TAB) -> MutableEditCommand.TAB
                                        else -> null
                                    }
                                }
                            }
                        }
                    }

                    when {
                        // A command that edits text runs only on an editable field; a command that
                        // does not edit text also runs on a read-only one. Anything else,
                        // including no command at all, returns false.
                        command != null && (!command.editsText || consumed) -> {
                            val ref = Ref.BooleanRef()
                            // The result starts as true. The BooleanRef goes to ActionDispatcher
                            // with the command, and whatever it holds afterwards is returned.
                            ref.element = true
                            val value = handler.currentValue
                            // The cursor wraps the current value together with the offset mapping,
                            // the layout result and the selection session. The command's effects
                            // collect in the cursor and are compared with the old value
                            // afterwards.
                            val cursor = TextFieldCursor(
                                value,
                                handler.offsetMapping,
                                handler.textState.layoutResult(),
                                session,
                            )
                            ActionDispatcher(command, handler, ref, 9).invoke(cursor)
                            // onValueChange fires only when the selection or the text differs from
                            // the value before the command; a command that changes neither sends
                            // no callback.
                            val didCompose = !TextRanges.areEqual(cursor.selection, value.selection)
                            val newSelection = cursor.text
                            if (didCompose || newSelection != value.text) {
                                handler.onValueChange.invoke(
                                    EditorValue.copyWith(
                                        value,
                                        newSelection,
                                        cursor.selection,
                                        4,
                                    ),
                                )
                            }
                            // The key is marked handled even when no value change was sent.
                            handler.keyState.handled = true
                            ref.element
                        }

                        else -> false
                    }
                }
            }
        }

        // Identical to branch 13: the accessor result is cast to Int?, and a non-Int value fails.
        25 -> (receiver as PropertyFieldAccessor).getterNotNull(p1) as Int?

        26 -> run {
            val result = p1 as ParamsLambda
            val activity = receiver as VideoPlayerActivity
            activity.onExportQuotaResultAction(result)
            Unit
        }

        27 -> run {
            val event = p1 as CaptionEditMode
            // The event's kind decides both whether the lateinit handler is read and how routing
            // treats the entry.
            val editType = event.kind
            val activity = receiver as VideoPlayerActivity
            val stateHolder = activity.entryClickState
            val now = SystemClock.uptimeMillis()
            // Ignore repeated clicks within one second.
            if (now - activity.lastResultEntryClickTime >= 1000L) {
                // The timestamp is updated only for accepted clicks. With clicks at 0 ms, 600 ms
                // and 1100 ms, the first and third are accepted, since 600 - 0 < 1000 while 1100 -
                // 0 >= 1000.
                activity.lastResultEntryClickTime = now
                // Without a current project, the click still resets the debounce window but does
                // nothing else.
                if ((activity.viewModel().session.projectState as ProjectStateHolder).currentProject() != null) {
                    if (editType != EntryKind.EDIT) {
                        // Reading the lateinit handler fails when it has not been initialized yet.
                        activity.quickEditHandler
                    }
                    if (event == CaptionEditMode.TEMPLATE) {
                        AnalyticsLogger.log(Event.FastEditSubtitleClick)
                    }
                    // The recognition flag is written to the state holder before routing, so the
                    // upgrade path below, which receives this holder, sees the current value.
                    stateHolder.captionsRecognized = activity.recognitionStatus() == RecognitionSource.RECOGNIZED
                    // Routing has three expected outcomes: open the entry now, start caption
                    // recognition first, or require an upgrade.
                    val intent = EntryRouting.resolve(activity.recognitionStatus(), false, EntryPage.RESULT_PAGE, editType)
                    if (intent == EntryAllowed.INSTANCE) {
                        activity.openResultEntry(event, activity.recognitionStatus() == RecognitionSource.RECOGNIZED)
                    } else if (intent == EntryNeedsRecognition.INSTANCE) {
                        (activity.pendingResultEntry as MutableValue).value = event
                        // The clicked entry is saved in pendingResultEntry just before recognition
                        // starts and its progress is shown.
                        activity.viewModel().startCaptionRecognition()
                        activity.viewModel().showCaptionProgress()
                    } else if (intent is EntryRequiresUpgrade) {
                        // The upgrade prompt gets the feature's title resource, an action built
                        // from the activity and the event, and a reference bound to the state
                        // holder.
                        val targetType = CaptionOptionsUi.titleResOf(intent.feature)
                        activity.showFeatureUpgrade(
                            FeatureUpgradeRequest(
                                targetType,
                                ExportStarter(
                                    activity,
                                    event,
                                    22,
                                ),
                                ActionFunctionRef(2, stateHolder),
                            ),
                        )
                    } else {
                        // Any other routing result goes to Branches.unexpected, and this branch
                        // then returns null instead of Unit.
                        Branches.unexpected()
                        return@run null
                    }
                }
            }

            Unit
        }

        28 -> run {
            val apply = p1 as Boolean
            val activity = receiver as VideoPlayerActivity
            // The choice is stored even while the option is hidden.
            AppPreferences.put(Key.ONE_CLICK_CAPTIONS_LAST_CHOICE, apply)
            val ui = activity.oneClickCaptions as MutableValue
            // The visible flag is kept, and only the chosen value is replaced.
            ui.value = OneClickCaptionsState((ui.value as OneClickCaptionsState).visible, apply)
            val model = activity.viewModel()
            // The model flag is set only when the option is both visible and chosen. For example,
            // visible false with apply true stores true in the UI state but sets the model flag to
            // false.
            val effectiveValue = (ui.value as OneClickCaptionsState).visible && apply
            (model.oneClickCaptionsEnabled as MutableValue).value = effectiveValue
            // The UI refresh runs after both states are written, so the captions and toolbar read
            // the new values.
            activity.updateCaptionsUi()
            activity.updateToolbar(null)
            Unit
        }

        else -> run {
            // Handles id 29 and any id not matched above, so an unknown id fails here with
            // ClassCastException unless p1 is a CanvasBackground and receiver a
            // VideoPlayerActivity.
            val background = p1 as CanvasBackground
            val activity = receiver as VideoPlayerActivity
            activity.showCanvasBackground(background)
            Unit
        }
    }
}
