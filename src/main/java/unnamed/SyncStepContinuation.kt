package unnamed

// TaskPoller.queryUserRecord keeps its suspension state in a compiler-generated continuation.
