/*
 * Runs one of several cleanup actions, chosen by kind, and uses the three untyped slots as that
 * action's arguments. Each branch casts first, second and third to the types it expects, so the
 * values given at construction must match the kind, or run throws a ClassCastException. Kinds 0 to
 * 7 each have their own branch. Every other value, including negative ones, falls into the
 * saved-state branch.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref

class ActionRunnable5(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : Disposable {

    override fun run() {
        when (kind) {
            0.toByte() -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver4)
                (third as LoginScanScreen).release()
            }
            1.toByte() -> {
                (first as ExoPlayer).removeListener(second as PlayerListener)
                (third as MutableValue).value = false
            }
            2.toByte() -> {
                (first as SnapshotStateList<Any?>).remove(second)
                (third as TransitionStateHolder).cache.remove(second)
            }
            3.toByte() -> {
                val presenter = first as LoginScanPresenter
                // The released flag makes the presenter part run only once. The pending key is
                // read before the poll job is cancelled and before the flag is set. The key is
                // launched only when pending is set and the key is non-empty. The second launch
                // below runs on every call, whether the presenter was already released or not.
                if (!presenter.released) {
                    val key = if (presenter.pending && presenter.pendingKey.length > 0) presenter.pendingKey else null
                    val value = presenter.pendingValue
                    presenter.pollJob?.cancel(null)
                    presenter.pollJob = null
                    presenter.released = true
                    if (key != null) {
                        CoroutineStarter.startUndispatched(presenter.scope, null,
                            TaskSuspendLambda(presenter, key, value, null, 13.toByte()), 3)
                    }
                }
                CoroutineStarter.startUndispatched(second as CoroutineScope, null,
                    SwitchingSuspendLambda2(third as HttpClient, null, 28.toByte()), 3)
            }
            4.toByte() -> {
                val navigator = first as Navigator2
                val entry = second as CollectionState
                navigator.state.remove(entry)
                (third as SnapshotStateList<CollectionState>).remove(entry)
            }
            5.toByte() -> {
                val field = first as MutableValue
                // The callback fires only when the field's text differs from the stored string, so
                // equal text leads to no call.
                if ((field.value as TextFieldValue).annotatedText.text != ((second as MutableValue).value as String)) {
                    ((third as MutableValue).value as (TextFieldValue) -> Unit).invoke(field.value as TextFieldValue)
                }
            }
            6.toByte() -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEffectObserver)
                ((third as Ref.ObjectRef<*>).element as ObserverHandle?)?.dispose()
            }
            7.toByte() -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEffectObserver)
                ((third as Ref.ObjectRef<*>).element as ObserverHandleAlt?)?.dispose()
            }
            else -> {
                val holder = first as SaveableStateRegistry
                val current = holder.keyMap.remove(second)
                val owner = third as SavedStateOwnerDelegate
                // Only the owner still registered under this key writes back; if another owner has
                // replaced it, the removed mapping is dropped and the registry is left alone. An
                // empty snapshot removes the key rather than storing an empty entry.
                if (current === owner) {
                    val registry = holder.registry
                    val snapshot = owner.snapshot()
                    if (snapshot.isEmpty()) {
                        registry.remove(second)
                    } else {
                        registry.put(second, snapshot)
                    }
                }
            }
        }
    }
}
