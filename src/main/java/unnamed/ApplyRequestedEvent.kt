package unnamed

import unnamed.PackagingTemplate as TemplateInfo

data class ApplyRequestedEvent(val template: TemplateInfo) : TemplateEvent {
    /**
     * Overridden so the text shows ApplyRequested instead of the class name.
     */
    override fun toString(): String = "ApplyRequested(template=$template)"
}
