/*
 * Runs a suspend block that lays out all caption items and layouts through the host and stores the
 * result in the shared reference element.
 */
package unnamed

import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

class CaptionLayoutBlock(
    private val ref: Ref.ObjectRef<Any?>,
    private val host: CaptionPagTrackHost,
    private val items: LinkedHashMap<Any, Any>,
    private val layouts: LinkedHashMap<Any, Any>,
    private val source: SubtitleAssetRegistry,
) {
    suspend operator fun invoke() {
        ref.element = host.layoutAllItems(items, layouts, source, mapOf())
    }
}
