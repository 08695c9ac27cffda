/*
 * A single-method callback, so a Kotlin lambda can stand in for it and be called as pending(text).
 */
package unnamed

/**
 * What the AI copy page does with the text a page it opened for a result hands back (a hot script,
 * or text extracted from a video, audio, document or link). The activity holds one per launcher and
 * drops it once the result is in.
 */
fun interface PendingLaunch {
    operator fun invoke(text: String)
}
