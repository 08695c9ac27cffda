/*
 * Dispatches one of twenty-five single-argument callbacks on the byte kind, casting the shared
 * target and source fields, and the argument p1, to whatever types that kind expects. Several
 * kinds register a listener or observer and return a result object built from the same pair.
 * Others, given a Throwable, tear down sessions or frame callbacks, and the rest place a measured
 * child or forward a result to a callback. Each branch casts without checking, so a target, source
 * or argument of the wrong type for the chosen kind fails with ClassCastException at invoke time.
 * Any kind outside 0 to 23 falls to the last branch, which places by z-index.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import androidx.compose.ui.window.PopupLayout
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.io.copyTo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.sequences.generateSequence
import kotlin.sequences.last

/**
 * Single-argument lambda whose behaviour is selected by [kind].
 */
class ActionLambda8(
    val target: Any?,
    val source: Any?,
    val kind: Byte
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the kind-20 lambda, with the key as target and the listener as source.
     */
    constructor(owner: ResLoadOwner, key: CacheKey2, listener: ResListener) : this(key, listener, 20)

    /**
     * Kinds 0, 1, 4, 13, 16, 17 and 18 take a composition scope argument and return a result
     * object instead of Unit. Every other kind returns Unit, except that kind 15 can return null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val scope = p1 as ComposeScope
                val context = target as Context
                // Registration goes through applicationContext rather than the given context, and
                // the returned CleanupTask receives that same context and callbacks object, with
                // code 3.
                context.applicationContext.registerComponentCallbacks(source as ConfigurationCacheCallbacks)
                return CleanupTask(context, source, 3)
            }

            1.toByte() -> {
                val scope = p1 as ComposeScope
                val context = target as Context
                // Same pattern as kind 0, but for the memory-trim listener, and the CleanupTask
                // gets code 4.
                context.applicationContext.registerComponentCallbacks(source as MemoryTrimListener)
                return CleanupTask(context, source, 4)
            }

            2.toByte() -> {
                val composable = p1 as SessionScope
                // Wraps the source session in a SwitchableFunction0 with selector 0, then pairs it
                // with target as the owner of a new SlotCollection.
                return SlotCollection(
                    target as OwnerRef,
                    SwitchableFunction0(0, source as ComposeTextInputSession)
                )
            }

            3.toByte() -> {
                val cause = p1 as Throwable
                val collection = target as SlotCollection
                // Setting disposed inside the lock, before walking the sessions, means the flag
                // and the emptied list change together for any other code synchronizing on the
                // same lock.
                synchronized(collection.lock) {
                    collection.disposed = true
                    val array = collection.sessions
                    val items = array.content
                    val limit = array.size
                    var slot = 0
                    while (slot < limit) {
                        // Entries are weak references, so a holder that has been collected yields
                        // null and is skipped by the safe calls below.
                        val holder = (items[slot] as WeakValueRef).get() as SlotHolder?
                        holder?.connection?.closeConnection()
                        holder?.connection = null
                        slot++
                    }
                    // The list is cleared only after the loop, once every live connection has been
                    // closed and its holder's connection field nulled.
                    collection.sessions.clear()
                }
                val servers = source as ComposeTextInputSession
                // The input session's active request is nulled and its queue reset only after the
                // lock has been released.
                servers.state.activeRequest.set(null)
                servers.state.requestQueue.reset()
                return Unit
            }

            4.toByte() -> {
                val scope = p1 as ComposeScope
                val popup = target as PopupLayout
                // The new placement is applied before m() is called. The returned MarkerResult(0)
                // does not depend on target or source.
                popup.setPositionProvider(source as PopupPlacement)
                popup.m()
                return MarkerResult(0)
            }

            5.toByte() -> {
                val cause = p1 as Throwable
                val invoker = target as FrameCallbackRegistry
                // Removes only the callback passed as source, holding the registry's lock so the
                // removal cannot interleave with other users of callbacks under that lock.
                synchronized(invoker.lock) { invoker.callbacks.remove(source as PendingFrameCallback) }
                return Unit
            }

            6.toByte() -> {
                val cause = p1 as Throwable
                val invoker = target as FrameCallbackImpl
                // Choreographer-backed counterpart of kind 5: the pending callback is unregistered
                // directly from the choreographer, with no lock taken.
                invoker.choreographer.removeFrameCallback(source as PendingFrameCallback)
                return Unit
            }

            7.toByte() -> {
                val button = p1 as ModifierChain
                (target as LayoutNode2)
                    .setItems(button.combine(source as ModifierChain))
                // The argument's chain is the receiver of combine and source's chain is its
                // parameter, so the argument's modifiers come first.
                return Unit
            }

            // Places at offset 0,0 and reads the layer value from source on every call, so each
            // placement pass uses the current value.
            8.toByte() -> {
                (p1 as MeasureProvider2)
                    .place(
                        target as MeasuredPlaceable,
                        0,
                        0,
                        (source as ColorPalette2Holder)
                            .layerState
                            .floatValue()
                    )
                return Unit
            }

            9.toByte() -> {
                // Collects script lines and runs each statement once it ends with ';'.
                val line = p1 as String
                // The buffer sits in a Ref so the accumulated statement survives across calls, one
                // call per line; replacing its element starts a new statement.
                val accumulator = target as Ref.ObjectRef<StringBuffer>
                // Trims every character up to and including space, control characters among them,
                // before the comment and terminator checks.
                val statement = line.trim { it <= ' ' }
                val batchTerminator = statement.endsWith(suffix = ";")
                // A line starting with -- is dropped whole, even if it ends in ';'.
                if (!statement.startsWith(prefix = "--")) {
                    // Each kept line is appended after a single space, and only terminated lines
                    // pass through cutChars first. For example, the lines "CREATE TABLE t" and "(a
                    // INT);" build the buffer across two calls, and the buffer is executed once
                    // the second line has been appended.
                    val resolved =
                        if (batchTerminator) ResHubParams.cutChars(1, 0, statement) else statement
                    accumulator.element.append(" ").append(resolved)
                    if (batchTerminator) {
                        (source as DatabaseWrapper)
                            .execute(accumulator.element.toString())
                        // The buffer is replaced only after execute returns, so if execute throws,
                        // the partial statement stays in the buffer.
                        accumulator.element = StringBuffer()
                    }
                }
                return Unit
            }

            10.toByte() -> {
                // Places at 0,0 using the layer block from source, passing 4 through to
                // placeLayered unchanged.
                MeasureProvider2.placeLayered(
                    p1 as MeasureProvider2,
                    target as MeasuredPlaceable,
                    0,
                    0,
                    (source as LayerBlockNode).layerBlock,
                    4
                )
                return Unit
            }

            11.toByte() -> {
                val cause = p1 as IOException
                val editor = target as DiskLruEditor
                // On an IOException, the entry is detached while holding the editor's monitor, so
                // this cannot race other code synchronized on the same editor.
                synchronized(editor) { (source as DiskLruEntry).detach() }
                return Unit
            }

            12.toByte() -> {
                val buffer = p1 as OutputStream
                val file = target as ZipFile
                // Copies the entry's full contents into the given stream; closing that output is
                // left to the caller.
                file.getInputStream(source as ZipEntry)
                    .copyTo(
                        out = buffer
                    )
                return Unit
            }

            13.toByte() -> {
                val scope = p1 as ComposeScope
                val launcher = target as ActivityLauncherHolder
                // Stores the deferred callback on the holder, and the returned DisposeCallback,
                // with code 18, receives the same holder.
                launcher.pendingCallback = source as DeferredLauncherCallback
                return DisposeCallback(18, launcher)
            }

            14.toByte() -> {
                val granted = p1 as Boolean
                val state = target as ActivityLauncherHolder
                // Status is recomputed and published to statusState before granted is forwarded,
                // so the source callback runs after the state update.
                val freshStatus = state.computeStatus()
                (state.statusState as ObservableState).setValue(freshStatus)
                (source as (Any?) -> Any?).invoke(granted)
                return Unit
            }

            15.toByte() -> {
                val id = p1 as SettingsHolder
                val holder = source as ContextHolderView
                // Both animations are zeroed on every call, whether or not the pop-up settings
                // below change.
                id.animBuilder.enterAnim = 0
                id.animBuilder.exitAnim = 0
                val current = target as ItemPayload
                // Only a ForwardingWrapper target can change the pop-up settings; any other
                // payload leaves them untouched.
                if (current is ForwardingWrapper) {
                    // Unless the target is an ancestor of the current destination, pop up to the graph's start.
                    val inHierarchy = generateSequence(current, DestinationLambdas.PARENT)
                        .any { it == holder.currentDestination()?.parent }
                    if (!inHierarchy) {
                        // If no graph is set, illegalState is logged and the lambda returns null
                        // instead of Unit.
                        val resolvedGraph = holder.navGraph
                            ?: return null.also {
                                Logger3.illegalState("You must call setGraph() before calling getGraph()")
                            }
                        // Follows START_DESTINATION from the graph until the sequence ends, then
                        // pops up to that last item's id without removing it, and saves state.
                        id.popUpToId = (generateSequence(resolvedGraph, DestinationLambdas.START_DESTINATION)
                            .last() as ItemPayload).id
                        id.inclusive = false
                        id.inclusive = false
                        id.saveState = true
                    }
                }
                return Unit
            }

            16.toByte() -> {
                val scope = p1 as ComposeScope
                val controller = target as ContextHolderView
                val owner = source as ObserverRw
                val observer = controller.lifecycleObserver
                // The observer is rebound only when the owner changes, so repeated calls with the
                // same owner never add it twice. The old owner's lifecycle loses the observer
                // before the new one gains it.
                if (owner != controller.lifecycleOwner) {
                    controller.lifecycleOwner?.getLifecycle()?.removeObserver(observer)
                    controller.lifecycleOwner = owner
                    owner.getLifecycle().addObserver(observer)
                }
                return MarkerResult(7)
            }

            17.toByte() -> {
                val owner = p1 as ComposeScope
                val factory = target as EffectSubject
                // Only builds a CleanupTask with code 20 from the factory and callback; unlike
                // kind 18, nothing is registered here.
                return CleanupTask(factory, source as EffectCallback, 20)
            }

            18.toByte() -> {
                val scope = p1 as ComposeScope
                val host = target as ObservedLifecycle
                // The observer is added immediately, and the CleanupTask with code 21 receives the
                // same host and observer.
                host.addObserver(source as LifecycleObserverOw)
                return CleanupTask(host, source, 21)
            }

            19.toByte() -> {
                val event = p1 as MotionEvent
                val helper = source as TouchInteropFilter
                // Only ACTION_DOWN records the handler's result as the dispatch state; every other
                // action is forwarded and its result ignored.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val view = target as ModelKeyHolder
                        val handler = helper.onTouchEvent
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property onTouchEvent has not been initialized"
                            )

                        // The handler's result is cast to Boolean, so a handler returning any
                        // other type throws here.
                        val outcome = handler(event) as Boolean
                        view.dispatchState = if (outcome) {
                            TouchDispatchState.Dispatching
                        } else {
                            TouchDispatchState.NotDispatching
                        }
                    }

                    else -> {
                        val dispatcher = helper.onTouchEvent
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property onTouchEvent has not been initialized"
                            )

                        dispatcher(event)
                    }
                }

                return Unit
            }

            20.toByte() -> {
                val success = p1 as Boolean
                val listener = source as ResListener
                val lifecycle = target as CacheKey2
                // On success, only ResManager.app is read. On failure, state 5 completes the key
                // with error code 1010 and notifies the listener, while any other state reloads
                // through ResourceLoader with the same listener.
                when {
                    success -> ResManager.app
                    else -> when (lifecycle.state) {
                        5 -> {
                            ResManager.app
                            val error = CodeMessage().apply {
                                code = 1010
                            }
                            CacheKey2.complete(lifecycle, false, error, 4)

                            // When enabled, reading params makes an uninitialized params throw
                            // before the failure is posted.
                            if (ResManager.isEnabled()) {
                                ResManager.params
                                    ?: throw UninitializedPropertyAccessException(
                                        "lateinit property params has not been initialized"
                                    )
                            }

                            val token = ResultNotifier(listener, false, null, error, 0)

                            // Posting through MainThreadUtils delivers the failure notice for the
                            // listener inside a QueuedAction with code 22.
                            MainThreadUtils.post(QueuedAction(22, token))
                        }

                        else -> {
                            ResManager.app
                            ResourceLoader.load(lifecycle, listener)
                        }
                    }
                }

                return Unit
            }

            21.toByte() -> {
                // Same placement as kind 10, but the layer block comes from a ScaledIconHolder.
                MeasureProvider2.placeLayered(
                    p1 as MeasureProvider2,
                    target as MeasuredPlaceable,
                    0,
                    0,
                    (source as ScaledIconHolder).layerBlock,
                    4
                )
                return Unit
            }

            22.toByte() -> {
                // A success goes to target and an error goes to source, each skipped when that
                // callback is null; Painter2 and any other result type are ignored.
                when (val result = p1 as IconSource) {
                    is Painter2 -> Unit
                    is PainterSuccess -> (target as ((Any?) -> Any?)?)
                        ?.invoke(result)

                    is ErrorResult2 -> (source as ((Any?) -> Any?)?)
                        ?.invoke(result)

                    else -> Unit
                }

                return Unit
            }

            23.toByte() -> {
                val lifecycle = p1 as LifecycleHolder2
                val block = source as ContentLambda
                val observer = target as WrappedCompositionObserver
                when {
                    // Once disposed, the observer ignores all further content.
                    observer.disposed -> Unit
                    else -> {
                        val activeState = lifecycle.owner.getLifecycle()
                        // lastContent is stored before either path runs, so the newest block is
                        // kept even when nothing is set on this call.
                        observer.lastContent = block
                        // The first call only remembers the lifecycle and registers the observer.
                        // Later calls set content only while the lifecycle is at least CREATED.
                        when (observer.addedToLifecycle) {
                            null -> {
                                observer.addedToLifecycle = activeState
                                activeState.addObserver(observer)
                            }

                            else -> if (activeState
                                    .currentState()
                                    .compareTo(LifecycleState.CREATED) >= 0
                            ) {
                                // Wraps the block in a ContentSetter with code 1 inside a
                                // ContentLambda with a fixed key, then hands it to the original
                                // composition.
                                observer.original.setContent(
                                    ContentLambda(
                                        1330788943,
                                        ContentSetter(observer, block, 1),
                                        true
                                    )
                                )
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                (p1 as MeasureProvider2)
                    .place(
                        target as MeasuredPlaceable,
                        0,
                        0,
                        (source as LayerOrderNode).zIndex
                    )
                return Unit
            }
        }
    }
}
