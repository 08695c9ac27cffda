/*
 * A two-argument suspend lambda whose behaviour depends on mode, which is fixed by the constructor
 * used. Mode 0 writes into an IntState an index derived from the selection's current
 * BackgroundEntry, or -1 when nothing is selected. Mode 1 takes a page index as its argument and
 * copies that page's group name into the selection when it differs. invoke builds a fresh instance
 * through create and runs its body once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SyncSelectionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val mode: Byte
    /**
     * Group index: captured at construction in mode 0, set from the argument in create in mode 1.
     */
    var index: Int = 0
    val selection: MutableValue<Any?>
    /**
     * An IntState in mode 0 and the group list in mode 1; create and invokeSuspend cast it
     * according to mode.
     */
    val data: Any?

    constructor(
        list: List<AudioSelectGroupItem>,
        selection: MutableValue<Any?>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        mode = 1
        data = list
        this.selection = selection
    }

    constructor(
        index: Int,
        selection: MutableValue<Any?>,
        data: IntState,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        mode = 0
        this.index = index
        this.selection = selection
        this.data = data
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode.toInt()) {
            // Mode 0 ignores value and copies the captured index instead.
            0 -> SyncSelectionLambda(index, selection, data as IntState, completion as Continuation<Any?>)

            else -> {
                val lambda = SyncSelectionLambda(
                    data as List<AudioSelectGroupItem>,
                    selection,
                    completion as Continuation<Any?>
                )
                // The page index arrives as the lambda's argument
                lambda.index = (value as Number).toInt()
                lambda
            }
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode.toInt()) {
            0 -> (create(p1 as TaskScope, p2 as Continuation<*>) as SyncSelectionLambda)
                .invokeSuspend(Result.success(Unit))

            else -> {
                val page = (p1 as Number).toInt()
                val continuation = p2 as Continuation<*>
                (create(page, continuation) as SyncSelectionLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode.toInt()) {
            0 -> {
                // Rethrows a failed resumption before any state is written.
                result.getOrThrow()
                val offset = selection.value as BackgroundEntry?
                val groupIndex = index
                val indexState = data as IntState
                indexState.update(
                    if (offset != null) {
                        // The position passed is the index minus 1.5 times the entry's height
                        // truncated to Int; for example, index 10 and height 4.7 give 10 - 4 * 1.5
                        // = 4.
                        DistanceLogTag.indexAt(
                            offset,
                            groupIndex.toFloat() - ItemMetrics.height(offset).toInt() * 1.5f
                        )
                    } else {
                        -1
                    }
                )
            }

            else -> {
                val groupIndex = index
                result.getOrThrow()
                // An out-of-range page gives null and leaves the selection unchanged.
                val item = (data as List<AudioSelectGroupItem>).getOrNull(groupIndex)
                if (item != null) {
                    val groupLabel = item.name
                    // Writes only on change, so an equal name does not reassign the value.
                    if (selection.value as String? != groupLabel) {
                        selection.value = groupLabel
                    }
                }
            }
        }
        return Unit
    }
}
