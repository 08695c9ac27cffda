/*
 * A mutable, serializable flag that stays false until a caller sets imported.
 */
package unnamed

import kotlinx.serialization.Serializable

/** Link import usage to report: whether a link was imported. */
@Serializable
class LinkImportUsage {
    var imported: Boolean = false
}
