/*
 * Picks by flag: zero refreshes from the server and returns Unit, while any other value queues a
 * placeholder insertion.
 */
package unnamed

// flag 为 0 时从服务器刷新，否则通过队列插入占位项
suspend fun AiCoverController.delayedAction(flag: Byte): Any? =
    when (flag.toInt()) {
        0 -> {
            refreshFromServer()
            Unit
        }
        else -> queue.execute { insertPlaceholderDeferred() }
    }
