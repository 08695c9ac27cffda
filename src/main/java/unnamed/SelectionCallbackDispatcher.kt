package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * Runs one of two callbacks for the selected option, or runs the first callback
 * and closes the given resource when the second one allows it.
 */
class SelectionCallbackDispatcher(
    private val kind: Byte,
    private val primaryAction: () -> Unit,
    private val secondaryAction: (() -> Any?)?,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // For kind 0, p1 must be a String; any other option runs nothing, and the text
                // option needs a non-null secondaryAction.
                when (p1 as String) {
                    "CUSTOM_REFERENCE_IMAGE" -> primaryAction()
                    "CUSTOM_TEXT_DESCRIPTION" -> secondaryAction!!.invoke()
                }
                return Unit
            }
            else -> {
                val resource = p1 as TextContextMenuSession
                primaryAction()
                // With no secondaryAction the resource is always closed; when present, its result
                // must be a Boolean.
                val proceed = secondaryAction?.let { it() as Boolean } ?: true
                if (proceed) resource.close()
                return Unit
            }
        }
    }
}
