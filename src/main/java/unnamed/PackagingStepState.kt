/*
 * UNKNOWN is a separate fifth value, so a when over this enum must handle it too.
 */
package unnamed

/**
 * State of one step (speech recognition, generation) of a packaging template task, as the UI
 * sees it; PackagingTemplateUtils.toPackagingState maps the server's status onto it.
 */
enum class PackagingStepState {
    PENDING,
    PROCESSING,
    DONE,
    FAILED,
    UNKNOWN,
}
