/*
 * Declares the contract only; each implementation owns alignedText and the offset mapping that its
 * three methods share.
 */
package unnamed

/**
 * What a speech matcher (KestrelAlignerSession, LocalMatchManager) needs of the script it follows:
 * the text it aligns against and the mapping between script offsets and indices in that text
 * (ScriptLayout builds it from the script's host dialogs).
 */
interface ScriptProjectionSource {
    /**
     * findLineStart and findLineEnd return indices into this string, and toCharIndex takes one.
     */
    val alignedText: String

    /** Script offset to text index; an offset in a gap snaps forward, null when nothing follows. */
    fun findLineStart(offset: Int): Int?

    /** Script offset to text index; an offset in a gap snaps back, null when nothing precedes. */
    fun findLineEnd(offset: Int): Int?

    /** Text index back to a script offset. */
    fun toCharIndex(localIndex: Int): Int
}
