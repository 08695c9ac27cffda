package unnamed

// ResultHandler.process keeps its suspension state in a compiler-generated continuation.
