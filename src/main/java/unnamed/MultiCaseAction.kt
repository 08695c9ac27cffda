/*
 * Packs one of eight UI actions into a single no-argument function: kind picks the branch, and
 * subject, state, extra and enabled are reused as that branch's inputs. Each specialised
 * constructor fixes kind for its own branch. The two generic constructors take kind from the
 * caller and serve the remaining branches. invoke casts the fields to the types its branch expects
 * and usually returns Unit, but kind 5 may instead return what its launch call yields.
 */
package unnamed

import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.entity.TeleprompterSettings
import kotlin.jvm.internal.Ref

class MultiCaseAction : Function0<Any?> {
    @JvmField val kind: Byte
    @JvmField val subject: Any?
    @JvmField val state: Any?
    @JvmField val enabled: Boolean
    @JvmField val extra: Any?

    constructor(panel: PanelController, enabled: Boolean, offset: Ref.FloatRef, height: Ref.FloatRef) {
        kind = 3
        subject = panel
        this.enabled = enabled
        state = offset
        extra = height
    }

    constructor(onSubmit: Function2<*, *, *>, selection: qu8<*>, input: qu8<*>, enabled: Boolean) {
        kind = 4
        subject = onSubmit
        state = selection
        extra = input
        this.enabled = enabled
    }

    constructor(enabled: Boolean, editing: qu8<*>, focus: jec, selection: qu8<*>) {
        kind = 6
        this.enabled = enabled
        state = editing
        subject = focus
        extra = selection
    }

    constructor(enabled: Boolean, subject: Any?, extra: Any?, state: qu8<*>, kind: Byte) {
        this.kind = kind
        this.enabled = enabled
        this.subject = subject
        this.extra = extra
        this.state = state
    }

    /**
     * This overload takes extra as an ikc, the type the default branch casts extra to.
     */
    constructor(enabled: Boolean, subject: Any?, state: Any?, extra: ikc<*>, kind: Byte) {
        this.kind = kind
        this.enabled = enabled
        this.subject = subject
        this.state = state
        this.extra = extra
    }

    constructor(actions: CopyResultActions, resultState: qu8<*>, enabled: Boolean, guardContext: GuardContext) {
        kind = 0
        subject = actions
        state = resultState
        this.enabled = enabled
        extra = guardContext
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val actions = subject as CopyResultActions
                val resultState = state as qu8<*>
                val guardContext = extra as GuardContext
                // document may be null. In that case document_id maps to null and the filter below
                // drops it. version_id comes from toString, so it is always kept.
                val document = (resultState.value as CopyResultState).document
                val documentId = document?.id
                val versionId = (resultState.value as CopyResultState).version.toString()
                val params = mapOf(
                    "document_id" to documentId,
                    "version_id" to versionId
                )
                val filtered = params.filterValues { it != null }
                AnalyticsLogger.track("AICopyResultCreateScriptClick", filtered)
                // The click is tracked before ActionGuard.runGuarded is called, whatever the guard
                // then does.
                ActionGuard.runGuarded(
                    guardContext,
                    GuardedAction.CREATE_PROJECT,
                    CreateProjectAction(resultState, actions, enabled)
                )
                return Unit
            }
            1 -> {
                val handler = subject as TemplateUseHandler
                val authorized: ikc<*> = state as qu8<*>
                val dialogState = extra as qu8<Any?>
                val click = ButtonClick()
                click.button = "ai_cover_template_use"
                AnalyticsLogger.trackClick(click)
                BiEventReporter.sendEvent(click, ButtonClick::class.java)
                // The auth dialog is chosen only when the user is not authorized and enabled is
                // true. If the user is authorized, or enabled is false, the handler proceeds at
                // once.
                val decision =
                    if (!(authorized.value as Boolean) && enabled) TemplateUseDecision.ShowAuthDialog
                    else TemplateUseDecision.Proceed
                when (decision) {
                    TemplateUseDecision.Proceed -> handler.proceed()
                    TemplateUseDecision.ShowAuthDialog -> dialogState.value = TemplateDialog.AuthRiskConfirm
                }
                return Unit
            }
            2 -> {
                val onToggle = subject as Function1<Boolean, *>
                val onClick = extra as Function0<*>
                val toggled = state as qu8<Any?>
                if (enabled) {
                    // The flag is flipped first and then read back, so onToggle receives the value
                    // after the change. When enabled is false, the toggle is left alone and
                    // onClick runs instead.
                    toggled.value = !(toggled.value as Boolean)
                    onToggle.invoke(toggled.value as Boolean)
                } else {
                    onClick.invoke()
                }
                return Unit
            }
            3 -> {
                val panel = subject as PanelController
                val offset = state as Ref.FloatRef
                val height = extra as Ref.FloatRef
                // wasExpanded is read before expandedState is written, so the block below runs
                // only when the requested expansion differs from the current one.
                val wasExpanded = panel.isExpanded()
                val scope = panel.scope
                val panelHeight = panel.panelHeight
                if (wasExpanded != enabled) {
                    panel.expandedState.value = enabled
                    panel.dragOffset.i(0.0f)
                    // This target is read from panelHeight before the new height is stored below.
                    // So when expansion and height both change, a second PanelAnimation toward the
                    // new height can follow.
                    val target = if (enabled) panelHeight.h() else 0.0f
                    fp2.c(scope, null, PanelAnimation(panel, target, null, 2.toByte()), 3)
                }
                panel.baseOffset.i(offset.element)
                val newHeight = height.element
                // The height gets its own animation only when it changed and isExpanded holds.
                // That check is made after the expansion update above.
                if (panelHeight.h() != newHeight) {
                    panelHeight.i(newHeight)
                    if (panel.isExpanded()) {
                        fp2.c(scope, null, PanelAnimation(panel, newHeight, null, 2.toByte()), 3)
                    }
                }
                return Unit
            }
            4 -> {
                val onSubmit = subject as Function2<Any?, Any?, *>
                val selection: ikc<*> = state as qu8<*>
                val input: ikc<*> = extra as qu8<*>
                val value = selection.value as Set<*>
                // Whitespace-only input counts as empty. "  hi " is sent as "hi", while "   ", or
                // any call with enabled false, sends null as the second argument. The selected set
                // is passed either way.
                val text = (input.value as String).trim()
                onSubmit.invoke(value, if (text.length > 0 && enabled) text else null)
                return Unit
            }
            5 -> {
                val scope = subject as c44
                val activity = extra as HostActivity
                val pending = state as qu8<*>
                // When enabled is true, finishing is handed to a FinishTask that receives the
                // pending state, and the launch call's result is returned. Otherwise the activity
                // finishes at once.
                return if (enabled) {
                    fp2.c(scope, xh4.b, FinishTask(activity, pending, null), 2)
                } else {
                    activity.finish()
                    Unit
                }
            }
            6 -> {
                val editing = state as qu8<Any?>
                val focus = subject as jec
                val selection = extra as qu8<Any?>
                val reason = if (enabled) "playing" else "ime_hidden"
                // Nothing changes unless editing is true. The logged reason is "playing" when
                // enabled is true and "ime_hidden" otherwise. After logging, editing is turned off
                // and selection is cleared to null.
                if (editing.value as Boolean) {
                    AppLogger.log(
                        LogCategory.View,
                        "[caption_editor] \u9000\u51fa\u7f16\u8f91 reason=$reason focused=${focus.h()}"
                    )
                    editing.value = false
                    focus.i(-1)
                    selection.value = null
                }
                return Unit
            }
            else -> {
                val editor = subject as TeleprompterViewModel
                val script = state as ScriptItem
                val useDefaultModel = extra as ikc<*>
                // The script is applied only when enabled is true, but the model update below runs
                // in both cases.
                if (enabled) {
                    TeleprompterHelper.applyScript(editor, script, true)
                }
                val useDefault = useDefaultModel.value as Boolean
                val settingsData = editor.settingsData
                val settings = settingsData.d() as TeleprompterSettings?
                if (settings != null) {
                    // A false flag selects Reverb and a true one selects Default. The settings are
                    // written back through settingsData before the recognizer switches, and a null
                    // recognizer skips the switch. With no settings present, only the optional
                    // script apply above happens.
                    settings.asrModelType = if (!useDefault) AsrModelType.Reverb else AsrModelType.Default
                    settingsData.j(settings)
                    editor.recognizer?.switchRecognitionModelType(settings.asrModelType)
                    editor.onSettingsChanged()
                }
                return Unit
            }
        }
    }
}
