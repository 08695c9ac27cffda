package unnamed

// Emits START while subscribed; otherwise emits STOP, waits, then resets the replay cache.
suspend fun flowCollectJob(collector: ry5, index: Int) {
    // Zero or negative index takes the stop path; reset follows el4.b(Long.MAX_VALUE) returning.
    if (index > 0) {
        collector.b(EmitState.START)
    } else {
        el4.b(0L)
        collector.b(EmitState.STOP)
        el4.b(Long.MAX_VALUE)
        collector.b(EmitState.STOP_AND_RESET_REPLAY_CACHE)
    }
}
