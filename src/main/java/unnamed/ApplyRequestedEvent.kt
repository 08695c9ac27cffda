/*
 * Event asking that the given PackagingTemplate be applied, with a compact toString.
 */
package unnamed

data class ApplyRequestedEvent(val template: PackagingTemplate) : TemplateEvent {
    override fun toString(): String = "ApplyRequested(template=$template)"
}
