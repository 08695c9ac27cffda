/*
 * Not declared as a fun interface, so Kotlin callers need an object expression rather than a
 * lambda.
 */
package unnamed

/**
 * Hears where the auto-scroller (TextScroller) is: the pixel offset, the line index under the
 * reading mark and that line's last character index (-1 for none).
 */
interface RecoveryCallback {
    fun onMatched(position: Int, lineIndex: Int, charIndex: Int)
}
