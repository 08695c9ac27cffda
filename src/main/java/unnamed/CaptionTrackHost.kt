/*
 * Holds two untyped values and plays whichever role the chosen constructor and called members
 * imply. In owner mode primary is a mutable list that add appends name-value pairs to and toString
 * prints; in track mode secondary is cast to a PAGSubtitleTrack and primary to an optional
 * callback. Nothing checks the mode, so track members on a holder without a track throw
 * ClassCastException, as does add when primary is not an ArrayList.
 */
package unnamed

import org.libpag.PAGSubtitleTrack

/**
 * Two values kept together, the first as [secondary] and the second as [primary]. What they are
 * depends on the user: a cache and the signature it was built for, a media cache and its error
 * reporter, a subtitle track and the callback that hears which items it restyled, or an owner and
 * the list of named values printed as "Owner{name=value, ...}".
 */
class CaptionTrackHost {

    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    /** Which use built this holder; 0 for the plain pairs. */
    @JvmField
    val kind: Byte

    constructor(secondary: Any?, primary: Any?) {
        this.secondary = secondary
        this.primary = primary
        this.kind = 0
    }

    /** [flag] is accepted for the callers that pass one; it changes nothing. */
    constructor(secondary: Any?, flag: Boolean, primary: Any?, kind: Byte) {
        this.secondary = secondary
        this.primary = primary
        this.kind = kind
    }

    /** An owner with an empty list of values. */
    constructor(owner: Any?) {
        this.secondary = owner
        this.primary = ArrayList<Any?>()
        this.kind = 0
    }

    /** Appends [value] under [name] to the list of an owner. */
    fun add(value: Any?, name: String): CaptionTrackHost {
        @Suppress("UNCHECKED_CAST")
        (primary as ArrayList<Any?>).add(name to value)
        return this
    }

    // ---- subtitle track: secondary is the track, primary the callback ----

    private val track: PAGSubtitleTrack
        get() = secondary as PAGSubtitleTrack

    fun setItemLayout(itemId: Int, x: Float, y: Float, scale: Float, rotation: Float) {
        track.setItemLayout(itemId, x, y, scale, rotation)
    }

    fun getItemBlockCount(itemId: Int): Int = track.itemBlockCount(itemId)

    /**
     * Runs [change] on item [itemId] and puts its keyword styles back afterwards, since setting an
     * item's text or template drops them; the callback then hears the item id.
     */
    fun applyKeywordStylesAround(itemId: Int, change: () -> Any?) {
        // Read before change runs because the change drops them; a null or empty result means
        // nothing is restored.
        val keywordStyles = track.getItemKeywordStyles(itemId)
        change()
        if (keywordStyles != null && keywordStyles.isNotEmpty()) {
            track.setItemKeywordStyles(itemId, keywordStyles)
        }
        // The safe cast only checks for a function, so a non-function primary is skipped silently.
        @Suppress("UNCHECKED_CAST")
        (primary as? (Int) -> Any?)?.invoke(itemId)
    }

    override fun toString(): String {
        // Non-list primaries print as a plain pair, e.g. secondary "a" and primary 5 give
        // CaptionTrackHost(a, 5).
        val values = primary as? ArrayList<*> ?: return "CaptionTrackHost($secondary, $primary)"
        val owner = secondary ?: return values.toString()
        val text = StringBuilder(owner.javaClass.simpleName).append('{')
        values.forEachIndexed { index, entry ->
            if (index > 0) text.append(", ")
            // Entries from add are Pairs printed as name=value, e.g. an owner of class Foo with
            // value 3 under "x" prints Foo{x=3}.
            if (entry is Pair<*, *>) text.append(entry.first).append('=').append(entry.second) else text.append(entry)
        }
        return text.append('}').toString()
    }
}
