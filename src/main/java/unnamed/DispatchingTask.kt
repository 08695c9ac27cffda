/*
 * Bundles many unrelated zero-argument actions into one callable. Each instance holds two untyped
 * values and a state byte, and invoke casts both values to the types that state expects and runs
 * only that branch. Most branches return Unit, while states 14, 15, 17, 18 and 19 return a built
 * value. A value that does not match its state fails the cast only when invoke runs, so whoever
 * builds an instance must pair the state with matching receiver and argument types.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSource
import com.rennovel.vlogger.android.bi.GroupJoinEntryClick
import kotlin.ranges.IntRange
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small actions, selected by [state], on [receiver] and [argument].
 */
class DispatchingTask(
    val receiver: Any?,
    val argument: Any?,
    val state: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        when (state.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = receiver as Ref.ObjectRef<Any?>
                // Stores the resolved value into the shared reference's element instead of
                // returning it, so it is seen by whoever holds the same reference.
                ref.element = (argument as FlowSource).resolve(DefaultSpecs2.defaultSpec)
            }
            2 -> {
                val a = receiver as ContactItem
                val b = argument as MutableValue
                val value = b.value as PendingAction
                // Launches the pending action on a scope tied to the contact item using the IO
                // dispatcher, and clears the holder only after the launch call has read its value.
                TaskLauncher.launch(CoroutineScopes.scopeOf(a), IoDispatcher2.dispatcher, SuspendTask(value, a, null, 10), 2)
                b.value = null
            }
            3 -> {
                val a = receiver as FusionImageLoader
                val b = argument as MutableValue
                a.enabled = true
                b.value = true
            }
            4 -> {
                val a = receiver as Disposable2?
                val b = argument as MutableValue
                // The flag becomes false even when the receiver is null and there is nothing to
                // dispose.
                b.value = false
                a?.dispose()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as (Any?) -> Unit
                val entry = argument as HeadlineEntry
                // Passes the entry's action to the callback, not the entry itself.
                action.invoke(entry.action)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument as Action)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as (Any?) -> Unit
                val context = argument as Context
                // Gives the callback a PageActionInvoker built from the context, not the context
                // itself.
                action.invoke(PageActionInvoker(context, 15))
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as (Any?) -> Unit
                val callback = argument as (Any?) -> Unit
                action.invoke(ActionDispatcher8(callback, 14))
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument as MyVideoItem)
            }
            10 -> {
                // The receiver is the mode itself: its mode field tags the analytics event and its
                // ordinal chooses what to start.
                val whenSubject = receiver as FlowMode
                val self = argument as HostProjectEditFragment
                val mode = whenSubject.mode
                val source = EditMenuUi.createSourceEvent(Event.ScriptEditorStartClick, mode)
                // The click is logged to both sinks before any start call, so it is recorded even
                // for ordinals that start nothing, including any above 3.
                AnalyticsLogger.log(source)
                BiEventReporter.track(source, EventWithSource::class.java)
                // The first mode (ordinal 0) starts nothing.
                when (whenSubject.ordinal) {
                    1 -> self.startTeleprompter()
                    2 -> self.startCapture()
                    3 -> self.startHoverTeleprompter()
                }
            }
            11 -> {
                val a = receiver as ComposeView
                val self = argument as HostProjectEditFragment
                // 8 is View.GONE, so the view stops taking layout space.
                a.visibility = 8
                val d = self.projectViewModel.flagState.current()
                // current() may be null, so only an exact true triggers the update and both null
                // and false are ignored.
                if (d == true) {
                    self.projectViewModel.updateFlag(true)
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val a = receiver as OverlayPermissionAction
                val b = argument as DismissibleDialogFragment
                // Runs the action before the dialog call below. Branch 13 follows the same order
                // with a different callback type.
                a.invoke()
                b.f(false, false)
            }
            13 -> {
                val a = receiver as ActionCallback5
                val b = argument as DismissibleDialogFragment
                a.invoke()
                b.f(false, false)
            }
            14 -> {
                val descriptor = receiver as TypeDescriptor
                val schemaCache = argument as JsonFormat
                // Maps each suggested name to the index of the element that declares it, with
                // LinkedHashMap keeping declaration order.
                val key = LinkedHashMap<String, Int>()
                val fieldKey = schemaCache.enumDescriptor
                val json = schemaCache
                JsonConfigLoader.checkKind(json, descriptor)
                val count = descriptor.elementsCount
                var i = 0
                while (i < count) {
                    val annos = descriptor.getElementAnnotations(i).filterIsInstance<NamedValues>()
                    // Only an element with exactly one NamedValues annotation adds names. With
                    // none or several, singleOrNull gives null and the element is skipped.
                    val nameAnno = annos.singleOrNull()
                    if (nameAnno != null) {
                        val names = nameAnno.names
                        for (name in names) {
                            // A kind equal to DefaultPolicy labels the elements as enum values in
                            // the error message, and any other kind labels them as properties.
                            val location = if (descriptor.kind == DefaultPolicy) "enum value" else "property"
                            // A name claimed earlier throws, whether by another element or
                            // repeated in the same element's list. For example, if element 0 lists
                            // 'a' and element 2 also lists 'a', the message names element 2 and
                            // then element 0.
                            val conflict = key.containsKey(name)
                            if (!conflict) {
                                key.put(name, i)
                            } else {
                                val conflictIndex = key.getValue(name)
                                val message = "The suggested name '$name' for $location ${descriptor.getElementName(i)} is already one of the names for $location ${descriptor.getElementName(conflictIndex)} in $descriptor"
                                throw DuplicateNameException(message)
                            }
                        }
                    }
                    i++
                }
                // Returns the shared empty map instead of the empty LinkedHashMap when no element
                // declared names.
                return if (!key.isEmpty()) key else emptyMap<String, Int>()
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val a = receiver as Holder
                val b = argument as String
                // The model action's result for the string is returned as the task's result.
                return (a.actions as KestrelModelActions).invoke(b)
            }
            16 -> {
                val session = receiver as KestrelAlignerSession
                val samples = argument as FloatArray
                // With no driver, the branch returns without setting the pending flag or
                // refreshing stall status.
                val d = session.driver ?: return Unit
                // The flag is set before the push, so it stays set even if the push fails.
                session.hasPendingBound = true
                // runCatching keeps a failing push from escaping invoke. Emissions are applied
                // only on success, a failure is logged, and stall status is refreshed in both
                // cases.
                val result = runCatching { d.pushAudio(samples.toList()) }
                result.getOrNull()?.forEach { session.applyEmission(it) }
                result.exceptionOrNull()?.let {
                    Logger5.i(KestrelAlignerSession.logCategory, "kestrel pushAudio failed", it)
                }
                session.updateStallStatus()
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val a = receiver as DerivedStateImpl
                val b = argument as ListScrollState
                val mutableState: LazyLayoutBuilder = a.value as LazyLayoutBuilder
                // Pairs the current visible index range with the builder to form the item
                // provider. Branch 18 does the same for page items through an IndexWindow.
                val value: IntRange = b.layoutInfo.range.value as IntRange
                val lazyItemProvider2 = androidx.compose.foundation.lazy.layout.c(value, mutableState)
                return LazyItemProvider3(b, mutableState, lazyItemProvider2)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val a = receiver as DerivedStateImpl
                val b = argument as RecordSettings
                val mutableState: LazyPageItems = a.value as LazyPageItems
                val value: IntRange = (b.layoutInfo.range as IndexWindow).value as IntRange
                val lazyItemProvider2 = androidx.compose.foundation.lazy.layout.c(value, mutableState)
                return LazyItemProvider(b, mutableState, lazyItemProvider2)
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = receiver as KeyValueStore4
                val block = argument as ViewCallback
                // The holder starts with an empty initial map.
                return StoreStateHolder(scope, emptyMap<Any?, Any?>(), block)
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument as MineBannerConfig)
            }
            21 -> {
                val a = receiver as String?
                val b = argument as UserCenterController
                // "pages/joinGroup" is 15 characters, so index 15 is the character right after it.
                // The click is logged only when the link ends there or continues with '?', so
                // "pages/joinGroup?id=1" counts and "pages/joinGroupX" does not.
                if (a != null && a.startsWith("pages/joinGroup")) {
                    val c = a.getOrNull(15)
                    if (c == null || c == '?') {
                        val click = GroupJoinEntryClick(BiEventReporter.currentPage)
                        AnalyticsLogger.log(click)
                        BiEventReporter.track(click, GroupJoinEntryClick::class.java)
                    }
                }
                // The page opens for every link, including null, whether or not the click was
                // logged.
                AnalyticsTracker.openPage(b.activity, "gh_placeholder", a)
            }
            22 -> {
                val a = receiver as SourceHandle
                val b = argument as MutableValue
                val s = (a as UserSource).currentItem()
                // When there is no current item or its text is null, the value falls back to an
                // empty string, so the holder never receives a null text.
                b.value = OptionalValue.of(s?.text ?: "")
            }
            23 -> {
                val a = receiver as VipManager
                val freeActivity = argument as FreeActivityWrapper
                val activityId = freeActivity.activityId
                // The click is tracked before the activity's web page opens.
                a.trackSimpleEvent("UserCenterFreeActivityClick")
                (a.platform as UserCenterController).openWebPage(activityId, false)
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument as FilterEvent)
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument as ProjectLabel)
            }
            26 -> {
                val a = receiver as ProjectViewModel3
                val b = argument as MutableValue
                // The flag is set before the refresh starts.
                b.value = true
                a.refreshUserProjects(true)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Unit).invoke(argument as PlaybackEvent)
            }
            28 -> {
                val a = receiver as AiTaskViewModel
                val b = argument as MutableValue
                a.stopLoading()
                // Loading stops before the selection is cleared to an empty set.
                b.value = emptySet<Any>()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = receiver as (Any?) -> Unit
                val item = argument as ToggleState2
                // The callback fires only while finishedState reads false, and setFinished(true)
                // runs before it.
                val finished = (item.finishedState as FlagState).value as Boolean
                if (!finished) {
                    item.setFinished(true)
                    // The selection is built from the item's key, the item and its current loading
                    // flag.
                    val newAnnotation = AddCaptionSelection(item.key, item.getItem(), item.isLoading())
                    onClick.invoke(newAnnotation)
                }
            }
        }
        // Branches that build no value end here and return Unit.
        return Unit
    }

    /**
     * Fixes state 29, which no numbered case matches, so these instances run the else branch with
     * the callback as receiver and the item as argument.
     */
    constructor(item: ToggleState2, callback: (Any?) -> Unit) : this(callback, item, 29) {
    }
}
