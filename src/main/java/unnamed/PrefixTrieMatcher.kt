/*
 * Matches the longest of a fixed set of strings at a given position in the input. The constructor
 * builds a character trie whose nodes are marked where a string ends. It then collapses chains of
 * non-ending single-child nodes into multi-character edges. read walks that trie greedily and
 * hands the matched text to factory, returning the end index on success or a ParseFailure
 * otherwise.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class PrefixTrieMatcher public constructor(
    strings: Collection<String>,
    public val factory: MultiTypeHolder,
    public val context: String
) : ValueReader {

    public val root: SelectionState3 = SelectionState3()

    init {
        strings.forEach {
            require(it.isNotEmpty()) { "Found an empty string in $context" }
            var current = root
            it.forEach { char ->
                val items = current.items
                val fragment = char.toString()
                // Children are kept sorted by fragment, so the insertion point comes from a binary search.
                val index = items.binarySearch { entry -> entry.first.compareTo(fragment) }
                current = if (index < 0) {
                    val nextNode = SelectionState3()
                    items.add(-index - 1, char.toString() to nextNode)
                    nextNode
                } else {
                    items[index].second
                }
            }
            // A node that is already marked as an end means the same string was passed twice.
            require(!current.enabled) { "The string '$it' was passed several times" }
            current.enabled = true
        }
        collapse(root)
    }

    private companion object {

        private fun collapse(current: SelectionState3) {
            current.items.forEach { (_, child) -> collapse(child) }

            val collapsed = current.items.map { (fragment, child) ->
                if (!child.enabled && child.items.size == 1) {
                    val (childFragment, grandchild) = child.items.single()
                    "$fragment$childFragment" to grandchild
                } else {
                    fragment to child
                }
            }

            with(current.items) {
                clear()
                // Orders children with non-ending nodes first, then longer fragments, then
                // alphabetically. read takes the first matching fragment, so this order decides
                // the path it follows.
                addAll(collapsed.sortedWith(compareBy({ it.second.enabled }, { -it.first.length }, { it.first })))
            }
        }
    }

    override fun read(buffer: Copyable, string: String, start: Int): Any {
        var current = root
        var lastValidIndex: Int? = null
        val index = Ref.IntRef()
        index.element = start

        // Walk down the trie, remembering the last position where a complete string ended.
        while (index.element <= string.length) {
            if (current.enabled) {
                lastValidIndex = index.element
            }

            current.items.asSequence().firstOrNull { (fragment, _) ->
                string.startsWith(fragment, index.element)
            }?.let { (fragment, tree) ->
                current = tree
                index.element += fragment.length
            } ?: break
        }

        return if (lastValidIndex != null) {
            val raw = string.substring(start, lastValidIndex)
            // A null from trySet means success, and the end index is returned. With the strings ab
            // and abc, reading abcd from 0 returns 3.
            factory.trySet(buffer, raw)?.let { ParseFailure(start, SwitchLambda3(it, raw, factory, 2)) } ?: return lastValidIndex
        } else {
            ParseFailure(start, ExpectedMessageLambda(this, string, start, index))
        }
    }
}
