/*
 * Carries twelve settings, three of them functions, for a node of type ond. a() builds a new ond
 * holding all of them. k() pushes them into an existing one: it tracks which groups changed and
 * resyncs the object returned by X0(). Only while the node's n is true does it go on to call
 * krg.e, l1g.b and qgg.a. equals and hashCode cover the same twelve properties.
 */
package unnamed

class NodeElement2(
    private val text: qd1,
    private val style: iud,
    private val density: y26,
    private val onTextLayout: Function1<Any?, Unit>?,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val minLines: Int,
    private val overflow: Int,
    private val placeholders: List<Any?>?,
    private val onPlaceholder: Function1<Any?, Unit>?,
    private val _color: vo3?,
    private val onDraw: Function1<Any?, Unit>?

) : hq8() {
    override fun a(): cq8 {
        val node = ond()
        node.o = text
        node.p = style
        node.q = density
        node.r = onTextLayout
        node.s = maxLines
        node.t = softWrap
        node.u = minLines
        node.v = overflow
        node.w = placeholders
        node.x = onPlaceholder
        node.y = _color
        node.z = onDraw
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2) return false
        val other = other as NodeElement2
        // A differing color returns false straight away. The three functions are compared by
        // identity, so two elements built with separate but equivalent lambdas are unequal.
        return if (_color != other._color) false else text == other.text
                && style == other.style &&
                placeholders == other.placeholders &&
                density == other.density &&
                onTextLayout === other.onTextLayout &&
                onDraw === other.onDraw &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                softWrap == other.softWrap &&
                overflow == other.overflow &&
                onPlaceholder === other.onPlaceholder
    }

    override fun hashCode(): Int {
        // Folds the properties that equals compares, multiplying by 31 at each step; a null
        // property contributes 0.
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + minLines
        result = 31 * result + overflow
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholder?.hashCode() ?: 0)
        // 一个恒为 null 的成员，只占一位
        result = 31 * result
        result = 31 * result + (_color?.hashCode() ?: 0)
        result = 31 * result + (onDraw?.hashCode() ?: 0)
        return result
    }

    override fun k(node: cq8) {
        val textNode = node as ond
        // True when the color is unchanged; it has to be read before the stored color is
        // overwritten just below.
        val hasOldColor = textNode.y == _color
        textNode.y = _color
        // A changed color always forces relayout. With the same color, relayout is forced only
        // when the new style is a different instance whose a fails c against the stored style's a.
        // textNode.p still holds the old style at this point, because it is replaced further down.
        val forceRelayout = if (hasOldColor) {
            style !== textNode.p && !style.a.c(textNode.p.a)
        } else {
            true
        }
        // A differing b counts as a text change and also clears D below; a differing a alone only
        // replaces the stored text.
        val textStringChanged = textNode.o.b != text.b
        val textChanged =
            textStringChanged || textNode.o.a != text.a
        // Every flag compares the stored value with the new one before overwriting it. The style
        // flag uses e rather than !=, and the style is stored even when e reports no change.
        val styleChanged = !textNode.p.e(style)
        textNode.p = style
        val placeholdersChanged = textNode.w != placeholders
        if (placeholdersChanged) textNode.w = placeholders
        val overflowChanged = textNode.v != overflow
        if (overflowChanged) textNode.v = overflow
        val minLinesChanged = textNode.u != minLines
        if (minLinesChanged) textNode.u = minLines
        val softWrapChanged = textNode.t != softWrap
        if (softWrapChanged) textNode.t = softWrap
        val densityChanged = textNode.q != density
        if (densityChanged) textNode.q = density
        val maxLinesChanged = textNode.s != maxLines
        if (maxLinesChanged) textNode.s = maxLines
        val onTextLayoutChanged = textNode.r !== onTextLayout
        if (onTextLayoutChanged) textNode.r = onTextLayout
        val onPlaceholderChanged = textNode.x !== onPlaceholder
        if (onPlaceholderChanged) textNode.x = onPlaceholder
        val onDrawChanged = textNode.z !== onDraw
        if (onDrawChanged) textNode.z = onDraw
        if (textChanged) {
            textNode.o = text
        }
        if (textStringChanged) {
            textNode.D = null
        }
        val layoutChanged = styleChanged || placeholdersChanged || overflowChanged || minLinesChanged ||
                softWrapChanged || densityChanged || maxLinesChanged
        val callbacksChanged = onTextLayoutChanged || onPlaceholderChanged || onDrawChanged
        // When anything changed, the X0() object is resynced from the node's now-updated fields.
        // If its stored style fails e, q is shifted left two bits and l, n, o and p are reset.
        // Then q is always shifted again with 2 ored in, and the resets repeat. Example: q = 1
        // with an equal style gives 6; with a different style 1 becomes 4, then 18.
        if (textChanged || layoutChanged || callbacksChanged) {
            val paragraphCache = textNode.X0()
            paragraphCache.a = textNode.o
            val sameStyle = textNode.p.e(paragraphCache.k)
            paragraphCache.k = textNode.p
            if (!sameStyle) {
                paragraphCache.q = paragraphCache.q shl 2
                paragraphCache.l = null
                paragraphCache.n = null
                paragraphCache.p = -1
                paragraphCache.o = -1
            }
            paragraphCache.b = textNode.q
            paragraphCache.c = textNode.s
            paragraphCache.d = textNode.t
            paragraphCache.e = textNode.u
            paragraphCache.f = textNode.v
            paragraphCache.g = textNode.w
            paragraphCache.q = paragraphCache.q shl 2 or 2L
            paragraphCache.l = null
            paragraphCache.n = null
            paragraphCache.p = -1
            paragraphCache.o = -1
        }
        // With n false, nothing below runs. qgg.a may run twice in one update: once for any
        // change, and again when forceRelayout holds.
        if (textNode.n) {
            if (textChanged || (forceRelayout && textNode.C != null)) {
                krg.e(textNode)
            }
            if (textChanged || layoutChanged || callbacksChanged) {
                l1g.b(textNode)
                qgg.a(textNode)
            }
            if (forceRelayout) {
                qgg.a(textNode)
            }
        }
    }

}
