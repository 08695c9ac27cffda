/*
 * Packs three different one-argument callbacks into one Function1 class. Each constructor records
 * a kind tag and stores its arguments in the shared owner, handler, config, key and callback
 * fields. invoke switches on kind, casts those fields back and runs the matching action. Kind 0
 * registers a result launcher and kind 1 attaches a popup layout; both return an EffectDisposer.
 * Kind 2 finishes a task once its TaskResult arrives and returns Unit.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout
import com.rennovel.vlogger.android.RecorderApp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EffectLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Byte
    val owner: Any?
    val handler: Any?
    val config: Any?
    val key: Any?
    val callback: Any?

    constructor(
        manager: TaskManager,
        indicator: LoadingIndicator,
        task: TaskItem,
        request: TaskRequest,
        text: String,
        extraText: String,
        listener: TaskListener
    ) : super(1) {
        // For this kind, key holds the TaskItem and config holds the TaskRequest, and invoke casts
        // them back in that arrangement.
        kind = 2
        owner = manager
        handler = indicator
        key = task
        config = request
        callback = listener
    }

    constructor(
        layout: PopupLayout,
        function: Function0<*>,
        options: PopupOptions,
        tag: String,
        direction: Direction
    ) : super(1) {
        kind = 1
        owner = layout
        handler = function
        config = options
        key = tag
        callback = direction
    }

    constructor(
        holder: LauncherHolder,
        registry: ResultRegistry,
        registryKey: String,
        contract: ResultContract,
        onResult: MutableValueHolder
    ) : super(1) {
        kind = 0
        owner = holder
        handler = registry
        key = registryKey
        config = contract
        callback = onResult
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val config = this.config
        val owner = this.owner
        val handler = this.handler
        val callback = this.callback
        val key = this.key
        // Only kind 2 reads the argument o, which must then be a TaskResult; kinds 0 and 1 ignore
        // it.
        when (kind.toInt()) {
            0 -> {
                val holder = owner as LauncherHolder
                val registry = handler as ResultRegistry
                val registryKey = key as String
                val contract = config as ResultContract
                val onResult = callback as MutableValueHolder
                // The new registration is stored on the holder in place of any earlier launcher;
                // the returned disposer is tagged 0 and keeps the holder.
                holder.launcher = registry.register(registryKey, contract, ResultCallback(0.toByte(), onResult))
                return EffectDisposer(0.toByte(), holder)
            }
            1 -> {
                val layout = owner as PopupLayout
                // The layout is added first, and j is called afterwards with the stored function,
                // options, tag and direction; the returned disposer is tagged 6.
                layout.o.addView(layout, layout.p)
                layout.j(handler as Function0<Unit>, config as PopupOptions, key as String, callback as Direction)
                return EffectDisposer(6.toByte(), layout)
            }
            else -> {
                val result = o as TaskResult
                val listener = callback as TaskListener
                val task = key as TaskItem
                (handler as LoadingIndicator).dismiss()
                val success = result.isSuccess()
                val manager = owner as TaskManager
                if (success) {
                    // On success, the manager is updated from its own snapshot with a fresh
                    // TaskResult and the request's options before the listener gets onCompleted.
                    TaskManager.update(manager, manager.snapshot(), key as TaskItem, TaskResult(), (config as TaskRequest).options, 8)
                    val id = task.id
                    val app: RecorderApp = AppHolder.app
                    listener.onCompleted(task)
                } else {
                    val id = task.id
                    // On failure, the result is reported first, and then the manager handles the
                    // failure with the task and the listener.
                    TaskResults.report(result)
                    val app: RecorderApp = AppHolder.app
                    manager.handleFailure(task, listener, result)
                }
                return Unit
            }
        }
    }
}
