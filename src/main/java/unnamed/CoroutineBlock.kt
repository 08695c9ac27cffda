package unnamed

import java.util.concurrent.CancellationException

fun walkPaths(options: CopyOptions, root: FileConstants): Sequence<FileConstants> = sequence {
    PathWalker.collectRecursively(this, options, ArrayDeque(), root, true)
}

/** Yields the values of [nextValue] until it returns null. */
fun generateValues(nextValue: TaskLambda): Sequence<Any> = sequence {
    // Runs lazily and invokes nextValue once per element. The first null ends the sequence, so a
    // supplier that never returns null yields forever.
    var next = nextValue.invoke()
    while (next != null) {
        yield(next)
        next = nextValue.invoke()
    }
}

fun trackScroll(node: TouchScrollNode, scope: ScopeHandle): suspend TouchScope.() -> Unit = {
    val channel = node.channel
    try {
        ScrollInput.trackPointer(this, channel, node.pointerHandler)
    } catch (e: CancellationException) {
        // A cancellation is swallowed while the outer scope is still active.
        if (!ScopeState.isActive(scope)) {
            throw e
        }
    } finally {
        // Finish is posted on every exit, including failure and cancellation.
        channel.post(ScrollSignal.Finish)
    }
}
