package unnamed

// ScreenState.deductCredits keeps its suspension state in a compiler-generated continuation.
