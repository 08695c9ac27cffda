/*
 * One Function1 class serves many unrelated callbacks: the kind byte picks a branch in invoke, and
 * the four captured values are cast to whatever that branch needs. Several branches fill a list
 * scope with one tracked item per list element. Others update refs, launch suspend work on a
 * TaskScope, apply teleprompter mode options, edit text elements, seek video to a focused element,
 * gate export on storage permission, or navigate from an editor menu. A kind paired with values of
 * the wrong types fails only when invoke casts them.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref

class MultiActionLambda2 : Function1<Any?, Unit> {
    /**
     * Branch selector: values 0 to 11 pick named branches, and every other value falls through to
     * the editor-menu branch.
     */
    val kind: Byte
    /**
     * The meaning of the four captured values depends on kind; each constructor maps its
     * parameters onto them in its own order.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(kind: Byte, fourthArg: MutableValue<*>?, firstArg: Any?, secondArg: Any?, thirdArg: Any?) {
        // This parameter order differs from the field order: the second parameter becomes
        // fourthArg.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes kind 2, whose branch reads its list from the state in firstArg and its Context from
     * secondArg.
     */
    constructor(firstArg: MutableValue<*>?, fourthArg: MutableValue<*>?, secondArg: Context?, thirdArg: MutableValue<*>?) {
        this.kind = 2
        this.firstArg = firstArg
        this.fourthArg = fourthArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * General form that takes kind last, with its arguments in field order.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, kind: Byte) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Fixes kind 8, whose branch reads its item list from fourthArg.
     */
    constructor(fourthArg: MutableValue<*>?, firstArg: TaskScope?, secondArg: ItemActionController?, thirdArg: MutableValue<*>?) {
        this.kind = 8
        this.fourthArg = fourthArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Each branch casts arg and the captured values, so a mismatched pairing throws here rather
     * than at construction.
     */
    override fun invoke(arg: Any?) {
        when (kind.toInt()) {
            // Adds one item per element of the captured list, keyed by IndexedListLambda and drawn
            // by ItemContentLambda with the function, brush and state; the size is read at invoke
            // time.
            0 -> {
                val list = firstArg as List<*>
                val function = secondArg as Function4<*, *, *, *, *>?
                val brush = thirdArg as LinearGradientBrush?
                val state = fourthArg as MutableValue<*>?
                val scope = arg as ItemListScope
                val size = list.size
                val keyLambda = IndexedListLambda(list, 28)
                val content = ItemContentLambda(list, function, brush, state, 1)
                scope.addItems(size, null, keyLambda, TrackedContentLambda(-1117249557, content, true))
            }
            1 -> {
                val startRef = firstArg as Ref.LongRef
                val endRef = secondArg as Ref.LongRef
                @Suppress("UNCHECKED_CAST")
                val selectionRef = thirdArg as Ref.ObjectRef<Any?>
                val selection: ReadableValue<*> = fourthArg as MutableValue<*>
                // Collapses the range to one point: start and end both get the event's timestamp,
                // so timestamp 500 gives start 500 and end 500. The selection ref takes the
                // currently selected value.
                startRef.element = (arg as TimestampHolder).timestamp
                endRef.element = startRef.element
                selectionRef.element = (selection.value as SelectionState).selected
            }
            // Follows the kind 0 pattern, but the list comes from a state holder read at invoke
            // time, so the current contents are used.
            2 -> {
                val items = firstArg as ReadableValue<*>
                val state = fourthArg as MutableValue<*>?
                val context = secondArg as Context?
                val otherState = thirdArg as MutableValue<*>?
                val scope = arg as ItemListScope
                val value = items.value as List<*>
                val size = value.size
                val keyLambda = ListLookupLambda(value, 5)
                val content = ItemContentLambda(value, state, context, otherState, 11)
                scope.addItems(size, null, keyLambda, TrackedContentLambda(-1942245546, content, true))
            }
            3 -> {
                val items = firstArg as ReadableValue<*>
                val viewModel = secondArg as RecordingViewModel?
                val context = thirdArg as Context?
                val state = fourthArg as MutableValue<*>?
                val scope = arg as ContentListScope
                val value = items.value as List<*>
                val size = value.size
                val keyLambda = ListLookupLambda(value, 6)
                val content = ItemContentLambda(value, viewModel, context, state, 12)
                scope.addItems(size, null, keyLambda, TrackedContentLambda(802480018, content, true))
                // The footer is added only when the list has entries, so an empty list gets
                // neither items nor a footer.
                if ((items.value as List<*>).isNotEmpty()) {
                    ContentListScope.addItemDefault(scope, "footer", FooterContent.content, 2)
                }
            }
            4 -> {
                val taskScope = firstArg as TaskScope?
                val activity = secondArg as AppCompatActivity?
                val processor = thirdArg as ItemProcessor?
                val state = fourthArg as MutableValue<*>?
                val item = arg as ActionItem
                val action = ActivityItemAction(activity, 2)
                // Items that need processing run the action from a suspend lambda launched on
                // taskScope; the others run it at once on the calling thread.
                if (item.requiresProcessing) {
                    ScopeLauncher.launchDefault(taskScope, null, ItemSuspendLambda(processor, item, state, action, null, 12), 3)
                } else {
                    action.invoke(item)
                }
            }
            5 -> {
                val taskScope = firstArg as TaskScope?
                val store = secondArg as ItemStore?
                val state = fourthArg as MutableValue<*>?
                val otherState = thirdArg as MutableValue<*>?
                val item = arg as ActionItem
                // Always launched, with no check on the item.
                ScopeLauncher.launchDefault(taskScope, null, ItemSuspendLambda(item, store, state, otherState, null, 13), 3)
            }
            // Follows the kind 0 pattern, passing three callbacks to the item content.
            6 -> {
                val list = firstArg as List<*>
                val function = secondArg as Function1<*, *>?
                val function1 = thirdArg as Function1<*, *>?
                val function2 = fourthArg as Function1<*, *>?
                val scope = arg as ContentListScope
                val size = list.size
                val keyLambda = ListLookupLambda(list, 7)
                val content = ItemContentLambda(list, function, function1, function2, 13)
                scope.addItems(size, null, keyLambda, TrackedContentLambda(802480018, content, true))
            }
            7 -> {
                val voiceProvider = firstArg as Function0<*>
                val viewModel = secondArg as TeleprompterViewModel2
                @Suppress("UNCHECKED_CAST")
                val onStart = thirdArg as Function3<Any?, Any?, Any?, *>
                val state = fourthArg as MutableValue<*>?
                val option = arg as ModeOption
                // Only a TeleprompterModeOption whose mode is MODE_AI counts as AI mode; other
                // option types never do.
                val isAiMode = option is TeleprompterModeOption && option.mode == TeleprompterMode.MODE_AI
                // The voice is fetched before the option is applied, and applyModeOption runs for
                // every option.
                val voice = voiceProvider.invoke() as TtsVoice?
                viewModel.applyModeOption(option)
                if (isAiMode) {
                    // Only AI mode calls onStart, passing transcripts built from state, true and
                    // the voice, which may be null.
                    onStart.invoke(DisplayTranscripts.from(state), true, voice)
                }
            }
            8 -> {
                // Kind 8 reads its list from fourthArg, unlike kinds 2 and 3, which read it from
                // firstArg.
                val items: ReadableValue<*> = fourthArg as MutableValue<*>
                val taskScope = firstArg as TaskScope?
                val handler = secondArg as ItemActionHandler?
                val state = thirdArg as MutableValue<*>?
                val scope = arg as ContentListScope
                val value = items.value as List<*>
                val size = value.size
                val keyLambda = ListLookupLambda(value, 9)
                val content = ItemContentLambda(value, taskScope, handler, state, 14)
                scope.addItems(size, null, keyLambda, TrackedContentLambda(2039820996, content, true))
            }
            9 -> {
                val editor = firstArg as TextItemEditor
                val element = secondArg as TextElementItem
                val state = fourthArg as MutableValue<*>?
                @Suppress("UNCHECKED_CAST")
                val onUpdated = thirdArg as Function2<Any?, Any?, *>
                val text = arg as String
                val id = element.id
                // The text is written first, then the element is looked up again in state by id;
                // onUpdated is skipped if no element is found.
                editor.updateText(id, text)
                val updated = TextElementLookup.find(state, id)
                if (updated != null) {
                    onUpdated.invoke(updated, text)
                }
            }
            10 -> {
                val currentPosition = firstArg as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val onSeek = secondArg as Function1<Any?, *>
                @Suppress("UNCHECKED_CAST")
                val onFocus = thirdArg as Function1<Any?, *>
                val model = fourthArg as VideoPlayerViewModel
                val element = arg as TextElementItem
                // Editor focus changes only when a focus is resolved; otherwise the previous focus
                // stays.
                val focus = ElementFocusResolver.resolve(model, element)
                val start = element.startMs
                if (focus != null) {
                    model.editorState.focus = focus
                }
                val position = (currentPosition.invoke() as Number).toLong()
                val end = element.durationMs + start
                // The end is exclusive. Start 1000 and duration 500 give end 1500, so positions
                // 999 and 1500 seek to 1000, while 1200 keeps its place.
                val outside = position < start || position >= end
                val id = element.id
                if (outside) {
                    Log.d(
                        "packaging_template_title",
                        LogStrings.appendToString(
                            StringBuilders.startWith(position, "[BUGFIX-DELIVERY:element-focus] seek title=", id, " from="),
                            "ms to=", start, "ms"
                        )
                    )
                    onSeek.invoke(start)
                } else {
                    LogStrings.appendAndLog(
                        StringBuilders.startWith(position, "[BUGFIX-DELIVERY:element-focus] keep title=", id, " at="),
                        "ms", "packaging_template_title"
                    )
                }
                // The focus callback runs in both cases, after any seek.
                onFocus.invoke(true)
            }
            11 -> {
                val context = firstArg as Context
                @Suppress("UNCHECKED_CAST")
                val pendingAction = secondArg as Ref.ObjectRef<Any?>
                val launcher = thirdArg as PermissionLauncher
                val handler = fourthArg as ExportHandler
                val target = arg as ExportTarget
                // Without storage permission, the export is wrapped into pendingAction and the
                // permission request is launched; this branch never runs the stored action itself.
                if (!StoragePermissions.isGranted(context)) {
                    pendingAction.element = DeferredExportLambda(handler, context, target, 16)
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    handler.export(context, target)
                }
            }
            else -> {
                // Menu options are compared by equality with singleton instances; an option that
                // matches none of them does nothing.
                val navigator = firstArg as ScreenNavigator?
                val model = secondArg as VideoPlayerViewModel
                val context = thirdArg as Context?
                val launcher = fourthArg as ResultLauncher
                val option = arg as EditorMenuOption
                if (option == PanelMenuOption.instance) {
                    ScreenNavigation.navigateTo(navigator, PanelScreen(15, null, false), null, 6)
                } else if (option == PresetMenuOption.instance) {
                    ScreenNavigation.navigateTo(navigator, PresetScreen, null, 6)
                } else if (option == CanvasMenuOption.instance) {
                    // Canvas opens only when the model supports its aspect ratio; otherwise a
                    // toast is shown and no navigation happens.
                    if (!model.supportsCanvasAspectRatio()) {
                        Toasts.show(context, com.rennovel.vlogger.R.string.toast_unsupported_canvas_aspect_ratio)
                    } else {
                        ScreenNavigation.navigateTo(navigator, CanvasScreen(), null, 6)
                    }
                } else if (option == LayoutMenuOption.instance) {
                    ScreenNavigation.navigateTo(navigator, LayoutScreen, null, 6)
                } else if (option == ListMenuOption.instance) {
                    ScreenNavigation.navigateTo(navigator, ListScreen(15, null, false), null, 6)
                } else if (option == LaunchMenuOption.instance) {
                    // The launch carries a snapshot of the editor taken at click time.
                    launcher.launch(SnapshotRequest(model.editorSnapshot()))
                }
            }
        }
    }
}
