package unnamed

import kotlin.jvm.internal.Ref

class OnceStartCollector(
    val started: Ref.BooleanRef,
    val downstream: ValueCollector,
) : ValueCollector {

    // 양수 값이 처음 들어왔을 때 한 번만 START를 전달
    suspend fun emitStart(i: Int) {
        // Zero or negative values leave the flag unset. So 0, 3, 5 emits START once, at 3.
        if (i <= 0) return
        if (started.element) return
        started.element = true
        downstream.emit(EmitState.START)
    }

    override suspend fun emit(value: Any?) {
        // A null or non-number value fails the cast.
        emitStart((value as Number).toInt())
    }
}
