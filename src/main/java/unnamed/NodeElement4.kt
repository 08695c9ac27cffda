/*
 * Creates a SettingsNode that holds the given settings and copies new settings into an existing
 * node on update. Equality and hash use only the settings.
 */
package unnamed

internal class NodeElement4(private val settings: SpacingProvider) : AbstractSessionHolder() {
    override fun create() = SettingsNode().also { it.settings = settings }
    override fun equals(other: Any?) = other is NodeElement4 && settings == other.settings
    override fun hashCode() = settings.hashCode()
    override fun update(node: ModifierNode) {
        (node as SettingsNode).settings = settings
    }
}
