/*
 * Holds header-like name and value pairs in one flat array, with names at even indices and each
 * value at the odd index after its name. Lookups by name ignore case and scan the whole array.
 * toMultimap groups the values under each name. The iterator and toString walk the pairs in order,
 * and equality compares the raw array.
 */
package unnamed

import java.util.Collections
import java.util.Locale
import java.util.TreeMap

class Headers2(
    private val namesAndValues: Array<String>,
) : Iterable<Pair<String?, String?>> {

    /**
     * Scans backward from the last pair so the latest duplicate wins: for ["A","1","a","2"],
     * lastValue("a") returns "2".
     */
    fun lastValue(name: String): String? {
        val namesAndValues = this.namesAndValues
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    /**
     * index counts pairs, so pair i's name is at 2i; an index past size() throws
     * ArrayIndexOutOfBoundsException.
     */
    fun name(index: Int): String {
        return namesAndValues[index * 2]
    }

    fun newBuilder(): SalesVideoConfigProvider {
        val builder = SalesVideoConfigProvider(2)
        // Copies every name and value in array order.
        builder.appendRetrieveCatalogsResponse.addAll(namesAndValues)
        return builder
    }

    fun toMultimap(): TreeMap<String, MutableList<String>> {
        val comparator = String.CASE_INSENSITIVE_ORDER
        // The case-insensitive comparator and lowercased keys put "Accept" and "ACCEPT" in one
        // list under "accept", with values in array order.
        val m = TreeMap<String, MutableList<String>>(comparator)
        val intRange = 0 until size()
        for (elementI in intRange) {
            val name = name(elementI)
            val lowercaseUs = name.lowercase(Locale.US)
            var values = m[lowercaseUs]
            if (values == null) {
                values = ArrayList<String>(2)
                m[lowercaseUs] = values
            }
            values.add(value(elementI))
        }
        return m
    }

    override fun equals(other: Any?): Boolean {
        // Compares raw contents, so unlike name lookups it is sensitive to case and order;
        // hashCode uses the same contents.
        return other is Headers2 && namesAndValues.contentEquals(other.namesAndValues)
    }

    /**
     * Pair i's value sits at 2i+1, right after its name.
     */
    fun value(index: Int): String {
        return namesAndValues[index * 2 + 1]
    }

    fun values(name: String): List<String> {
        var result: MutableList<String>? = null
        val intRange = 0 until size()
        for (i2 in intRange) {
            if (name.equals(name(i2), ignoreCase = true)) {
                if (result == null) {
                    result = ArrayList(2)
                }
                result.add(value(i2))
            }
        }
        // Returns a read-only list of the matches, or an empty list when nothing matches; no list
        // is allocated before the first match.
        if (result != null) {
            return Collections.unmodifiableList(result)
        }
        return emptyList()
    }

    override fun hashCode(): Int {
        return namesAndValues.contentHashCode()
    }

    override fun iterator(): Iterator<Pair<String?, String?>> {
        // The iterator walks a snapshot array of the pairs.
        val pairs = Array(size()) { idx -> name(idx) to value(idx) }
        return pairs.iterator()
    }

    fun size(): Int {
        // Integer division, so an odd trailing element is not counted as a pair.
        return namesAndValues.size / 2
    }

    override fun toString(): String {
        val result = StringBuilder()
        val intRange = 0 until size()
        for (i2 in intRange) {
            val name = name(i2)
            val value = value(i2)
            result.append(name)
            result.append(": ")
            // Names that AddressPatterns.isRedacted accepts print two block characters instead of
            // their value; each pair becomes a "name: value" line.
            val v = if (AddressPatterns.isRedacted(name)) {
                "\u2588\u2588"
            } else {
                value
            }
            result.append(v)
            result.append("\n")
        }
        val string = result.toString()
        return string
    }
}
