package unnamed

/**
 * An editor template event (e.g. ApplyRequestedEvent); the editor tests the concrete type.
 */
interface TemplateEvent
