/*
 * Modifier element that carries caption-style parameters for a VideoFrameNode. create copies them
 * into a new node, and equals and hashCode cover all eight properties. update compares each
 * property with the node, writes the new value, and picks the invalidations to issue. A text
 * change drops the node's cached layout. Any text or parameter change copies the node's values
 * into its layout cache and marks that cache stale. Draw and layout invalidations run only while
 * the node is attached.
 */
package unnamed

class VideoFrameElement(
    val text: String,
    val source: iud,
    val style: y26,
    val size: Int,
    val visible: Boolean,
    val startPadding: Int,
    val endPadding: Int,
    val tint: vo3?
) : AbstractSessionHolder() {

    override fun create(): ModifierNode {
        val node = VideoFrameNode()

        node.text = text;
        node.source = source;
        node.style = (style)
        node.size = (size)
        node.visible = (visible)
        node.startPadding = (startPadding)
        node.endPadding = (endPadding)
        node.tint = (tint)
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoFrameElement) {
            return false
        }
        val element = other

        if (tint != element.tint) {
            return false
        }
        if (text != element.text) {
            return false
        }
        if (source != element.source) {
            return false
        }
        if (style != element.style) {
            return false
        }
        if (size != element.size) {
            return false
        }
        if (visible != element.visible) {
            return false
        }
        if (startPadding != element.startPadding) {
            return false
        }
        if (endPadding != element.endPadding) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The chain mixes every field that equals compares, using multiplier 31, so equal elements
        // hash alike; a null tint counts as 0.
        var result = ObfuscationHelpers.hashObject(text.hashCode()*31, 31, source)

        result =  (result + style.hashCode()) * 31
        result = HashMixer.hashInt(
            size,
            result,
            31
        )
        result = ObfuscationHelpers.hashBoolean(result, 31, visible) +
                startPadding
        result =(result * 31) +
        endPadding
        result = (result * 31) + (tint?.hashCode() ?: 0)

        return result
    }

    override fun update(modifierNode: ModifierNode) {
        val node = modifierNode as VideoFrameNode

        val layoutChanged: Boolean
        val contentChanged: Boolean

        // layoutChanged is forced to true when tint differs. Otherwise it needs a different source
        // instance and a failed check between the two sources' a members.
        val areEqual: Boolean = node.tint == tint
        node.tint = tint
        if (areEqual) {
            val oldSource: iud = node.source
            layoutChanged = source !== oldSource && !source.a.c(oldSource.a)
        } else {
            layoutChanged = true
        }

        if (node.text != text) {
            node.text = text
            node.cachedLayout = null
            contentChanged = true
        } else {
            contentChanged = false
        }

        // Only the source comparison starts this flag, so a new source alone triggers the cache
        // refresh and relayout; each later field can only set it to true.
        var paramsChanged: Boolean = !node.source.e(source)
        node.source = source
        if (node.endPadding != endPadding) {
            node.endPadding = endPadding
            paramsChanged = true
        }
        if (node.startPadding != startPadding) {
            node.startPadding = startPadding
            paramsChanged = true
        }
        if (node.visible != visible) {
            node.visible = visible
            paramsChanged = true
        }
        if (node.style != style) {
            node.style = style
            paramsChanged = true
        }
        if (node.size != size) {
            node.size = size
            paramsChanged = true
        }

        val relayout: Boolean = paramsChanged

        // Example: if only startPadding changes from 4 to 8, contentChanged is false and
        // paramsChanged is true, so the cache is refreshed and, when attached, both layout
        // invalidations run.
        if(contentChanged || paramsChanged) {
           val cache  = node.layoutCache()

            cache.text = node.text
            cache.source = node.source
            cache.style = node.style
            cache.size = node.size
            cache.visible = node.visible
            cache.startPadding = node.startPadding
            cache.endPadding = node.endPadding
            // Mark the cached layout as stale before refreshing it
            cache.flags = cache.flags or 2L
            cache.invalidate() }

        if (node.attached) {
            // A source or tint change redraws only when the node has an overlay; a text change
            // always redraws.
            if (contentChanged || (layoutChanged && node.overlay != null)) {
                DrawInvalidator.invalidate(node)
            }
            // A text or parameter change invalidates through both helpers. A layout change is
            // handled separately below, so ModifierUtils.invalidate can run twice in one update.
            if (contentChanged || relayout) {
                CaptionLayoutFactory.invalidate(node)
                ModifierUtils.invalidate(node)
            }
            if (layoutChanged) {
                ModifierUtils.invalidate(node)
            }
        }
    }
}
