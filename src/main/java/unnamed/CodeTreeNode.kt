/*
 * All fields start empty (null children, symbol 0, both flags false) and are filled in place, so a
 * node counts as a leaf only once isLeaf is set.
 */
package unnamed

/**
 * Node of a binary code-decoding tree (TaggedDelegate.insertCode / insertNode): [zero] and [one]
 * are the children for a 0 and a 1 bit; a leaf holds the decoded [symbol].
 */
class CodeTreeNode {
    var zero: CodeTreeNode? = null
    var one: CodeTreeNode? = null
    var symbol: Int = 0
    var isLeaf: Boolean = false
    var allZeroCode: Boolean = false
}
