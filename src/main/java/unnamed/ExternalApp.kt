/*
 * A Model subtype for an action that opens another app. Its label comes straight from webContent,
 * so it is null when no text was given.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Action config that opens another app, named by its Android package name (through the app store);
 * webContent is the text shown for the action.
 */
@Serializable(with = ExternalAppSerializer::class)
class ExternalApp(
    val packageName: String = "",
    val webContent: String? = null,
) : Model() {
    override fun getLabel(): String? = webContent
}
