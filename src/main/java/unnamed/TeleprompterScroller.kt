/*
 * Each invoke constructs a new TextScroller tied to owner, so creating it only once depends on the
 * caller's lazy wrapper.
 */
package unnamed

/**
 * Builds the auto-scroller of a teleprompter controller on first use (ScriptMatchController keeps
 * it behind a lazy): a [TextScroller] that reports its position to [owner]. [kind] is the
 * controller's lambda id (26, the scroller).
 */
class TeleprompterScroller(val kind: Int, private val owner: RecoveryCallback) : () -> Any? {
    override fun invoke(): Any? = TextScroller(owner)
}
