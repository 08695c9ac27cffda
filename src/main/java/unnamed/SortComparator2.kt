/*
 * Packs many unrelated orderings into one Comparator, picked by the kind byte; each branch casts
 * both arguments to the type it expects, so using a kind on the wrong element type throws
 * ClassCastException. Most branches compare one field, and several pass the arguments swapped to
 * sort descending. Every kind outside 0 to 28 falls back to a natural string order where digit
 * runs compare by numeric value and leading zeros and spaces are skipped, using the companion's
 * NUL helper to read past a string's end without bounds checks.
 */
package unnamed

import android.view.View
import java.io.File
import java.nio.charset.Charset

/** Comparators selected by [kind]. */
class SortComparator2(private val kind: Byte) : Comparator<Any?> {
    companion object {
        /** Returns the character at [index], or NUL past the end of [s]. */
        @JvmStatic
        fun charAtOrNul(index: Int, s: String): Char {
            // NUL doubles as the end-of-string marker the natural-order loops test for, since it
            // is neither a digit, a space nor zero.
            return if (index >= s.length) {
                0x00.toChar()
            } else {
                s[index]
            }
        }
    }

    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
        0.toByte() -> compareValues((a as VirtualBackgroundItem).order, (b as VirtualBackgroundItem).order)
        // Kinds 1 and 2 order by the pts of the first line of the first caption; first() throws
        // NoSuchElementException on an empty list.
        1.toByte() -> compareValues(((a as Caption).lines.first() as Line).pts, ((b as Caption).lines.first() as Line).pts)
        2.toByte() -> compareValues((((a as CueItem).captions().first() as Caption).lines.first() as Line).pts, (((b as CueItem).captions().first() as Caption).lines.first() as Line).pts)
        3.toByte() -> compareValues((a as IntRange).first, (b as IntRange).first)
        4.toByte() -> compareValues(((a as Pair<*, *>).first as TextRenderItem).startMs, ((b as Pair<*, *>).first as TextRenderItem).startMs)
        5.toByte() -> {
        val a = (a as String)
        val b = (b as String)
        val minLen = minOf(a.length, b.length)
        // The first four characters are ignored, so ab-x1 and cd-x1 compare equal, and strings of
        // four characters or fewer are ordered by length alone.
        var i = 4
        while (i < minLen) {
            val charA = a[i]
            val charB = b[i]
            if (charA != charB) {
                return if (charA < charB) -1 else 1
            }
            i++
        }
        // When the compared tails agree, the shorter string sorts first.
        return if (a.length == b.length) {
            0
        } else if (a.length < b.length) {
            -1
        } else {
            1
        }
        }
        // Passing b first gives descending order, so an order of 9 precedes 3; kinds 7, 8, 10, 19,
        // 21, 22 and 27 swap the same way.
        6.toByte() -> compareValues((b as OverlayRenderItem).order, (a as OverlayRenderItem).order)
        7.toByte() -> compareValues((b as CloudSpaceVideoTask).updatedAt, (a as CloudSpaceVideoTask).updatedAt)
        8.toByte() -> compareValues((b as CloudSpaceVideoTask).createdAt, (a as CloudSpaceVideoTask).createdAt)
        9.toByte() -> {
            // Higher Z first.
            val z = ViewElevation.getZ(a as View)
            val z1 = ViewElevation.getZ(b as View)
            if (z > z1) -1 else if (z < z1) 1 else 0
        }
        10.toByte() -> compareValues((b as BannerConfig2).weight, (a as BannerConfig2).weight)
        11.toByte() -> {
            val lhsSource = a as Piiscraper
            val rhsSource = b as Piiscraper
            // Ties on priority fall back to hashCode, which still returns 0 for distinct sources
            // that share a hash.
            var res = lhsSource.priority.compareTo(rhsSource.priority)
            if (res == 0) {
                res = lhsSource.hashCode().compareTo(rhsSource.hashCode())
            }
            res
        }
        12.toByte() -> {
        val lhsItemInfo: unnamed.AppInfoHolder = (a as unnamed.AppInfoHolder)
        val rhsItemInfo: unnamed.AppInfoHolder = (b as unnamed.AppInfoHolder)
        // Subtracting lhs from rhs puts the higher index first; on equal index an enabled item
        // precedes a disabled one, and two enabled or two disabled items tie.
        var result = rhsItemInfo.index - lhsItemInfo.index
        if (result == 0) {
            result = when {
                lhsItemInfo.isEnabled && rhsItemInfo.isEnabled -> 0 // both enabled equal
                lhsItemInfo.isEnabled -> -1
                rhsItemInfo.isEnabled -> 1
                else -> 0 // equal
            }
        }
        result
        }
        13.toByte() -> {
        val a: IndexedEntry = (a as IndexedEntry)
        val b: IndexedEntry = (b as IndexedEntry)
                // Ascending by index, returning the raw difference rather than just -1, 0 or 1.
                a.index - b.index
        }
        // Booleans order false before true, so non-caption overlays sort ahead of caption ones.
        14.toByte() -> compareValues((a as OverlayItem).type == OverlayType.CAPTION, (b as OverlayItem).type == OverlayType.CAPTION)
        // Kinds 15 and 16 compare file names by UTF-16 code unit, ascending and descending; kind
        // 28 puts the most recently modified file first.
        15.toByte() -> (a as File).name.compareTo((b as File).name)
        16.toByte() -> (b as File).name.compareTo((a as File).name)
        17.toByte() -> {
            // Tasks with a view first, then priority ones, then higher velocity, then shorter distance.
            val lhsTask = a as PrefetchTask
            val rhsTask = b as PrefetchTask
            val lhsView = lhsTask.recyclerView
            if ((lhsView == null) != (rhsTask.recyclerView == null)) {
                if (lhsView == null) 1 else -1
            } else if (lhsTask.isPriority != rhsTask.isPriority) {
                if (!lhsTask.isPriority) 1 else -1
            } else {
                // Velocity is rhs minus lhs so the faster task comes first, while distance is lhs
                // minus rhs so the nearer one does; velocities 5 and 3 give -2, ranking the 5 task
                // first.
                var diff = rhsTask.velocity - lhsTask.velocity
                if (diff == 0) {
                    diff = lhsTask.distance - rhsTask.distance
                }
                diff
            }
        }
        18.toByte() -> compareValues((a as Highlight).textStartIndex, (b as Highlight).textStartIndex)
        19.toByte() -> compareValues((b as AsyncTask7).quality, (a as AsyncTask7).quality)
        20.toByte() -> compareValues(FontDirectoryProvider.rank(a as Charset), FontDirectoryProvider.rank(b as Charset))
        // compareValues ranks null below any value, so with the swapped arguments pairs with a
        // null second sort last.
        21.toByte() -> compareValues((b as Pair<*, *>).second as Float?, (a as Pair<*, *>).second as Float?)
        22.toByte() -> compareValues((b as SyncedRecord).updatedAtEpochMs, (a as SyncedRecord).updatedAtEpochMs)
        23.toByte() -> compareValues((a as EditableKeyword).pts, (b as EditableKeyword).pts)
        // Kinds 24 and 25 use the first argument's own compareTo, so it must accept the second
        // argument's type.
        24.toByte() -> (a as Comparable<Any?>).compareTo(b)
        25.toByte() -> (a as Comparable<Any?>).compareTo(b)
        // A null key sorts before any string key.
        26.toByte() -> compareValues((a as Map.Entry<*, *>).key as String?, (b as Map.Entry<*, *>).key as String?)
        27.toByte() -> compareValues((b as MyVideoItem).createdTime, (a as MyVideoItem).createdTime)
        28.toByte() -> (b as File).lastModified().compareTo((a as File).lastModified())
        else -> {
        // Natural ordering: runs of digits compare by numeric value.
        val s1: String = a.toString()
        val s2: String = b.toString()
        // The markers advance separately because each side may skip a different number of padding
        // characters.
        var thisMarker = 0
        var thatMarker = 0

        while (true) {
            var thisChar = charAtOrNul(thisMarker, s1)
            var thatChar = charAtOrNul(thatMarker, s2)
            // Ignore pre-padded `0`s.
            var thisZeroLength = 0
            // Spaces and zeros are skipped together, but a space resets the count, so 0 07 records
            // one zero, not two.
            while (Character.isSpaceChar(thisChar) || thisChar == '0') {
                if (thisChar == '0') thisZeroLength++ else thisZeroLength = 0
                thisMarker++
                thisChar = charAtOrNul(thisMarker, s1)
            }

            var thatZeroLength = 0
            while (Character.isSpaceChar(thatChar) || thatChar == '0') {
                if (thatChar == '0') thatZeroLength++ else thatZeroLength = 0
                thatMarker++
                thatChar = charAtOrNul(thatMarker, s2)
            }

            // If both strings are numbers, compare the value.
            if (thisChar.isDigit() && thatChar.isDigit()) {
                // Each substring starts at a digit; the runs are walked in lockstep, and whichever
                // run ends first is smaller whatever its earlier digits, so 99 against 100 sets
                // bias 1 at the first digit, then -1 when 99 ends, and returns -1.
                val thisNumber = s1.substring(thisMarker)
                val thatNumber = s2.substring(thatMarker)
                var thisIndex = 0
                var thatIndex = 0
                var bias = 0
                while (true) {
                    val thisDigit = charAtOrNul(thisIndex, thisNumber)
                    val thatDigit = charAtOrNul(thatIndex, thatNumber)
                    if (!thisDigit.isDigit() && !thatDigit.isDigit()) {
                        break
                    }

                    // If one is not a number, it is lesser.
                    if (!thisDigit.isDigit()) {
                        bias = -1
                        break
                    }

                    if (!thatDigit.isDigit()) {
                        bias = 1
                        break
                    }

                    // The first differing digit decides between numbers of equal length.
                    if (thisDigit < thatDigit) {
                        if (bias == 0) {
                            bias = -1
                        }
                    } else if (thisDigit > thatDigit) {
                        if (bias == 0) {
                            bias = 1
                        }
                    } else if (thisDigit == 0x00.toChar() && thatDigit == 0x00.toChar()) {
                        break
                    }

                    thisIndex++
                    thatIndex++
                }

                // With equal runs only the current character is consumed below, so the rest of the
                // run is compared again on the next pass.
                if (bias != 0)
                    return bias
            }

            // Both strings ended: fewer padding zeros sorts first.
            if (thisChar == 0x00.toChar() && thatChar == 0x00.toChar()) {
                // For a0 against a00 both sides end after skipping one and two zeros, giving 1 - 2
                // = -1, so a0 sorts first.
                return thisZeroLength - thatZeroLength
            }

            // NUL is the lowest char, so a string that ends first sorts first: ab precedes abc
            // because NUL is below c.
            if (thisChar < thatChar) {
                return -1
            } else if (thisChar > thatChar) {
                // Leaving the loop means this side's character was greater, which reaches the
                // final result of 1.
                break
            }

            thatMarker++
            thisMarker++
        }

        // thisChar > thatChar
        1
        }
        }
    }
}
