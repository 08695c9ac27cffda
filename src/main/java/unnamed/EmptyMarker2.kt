package unnamed

/**
 * Why a feature cannot be used: UseCaseMissing names the use cases it requires.
 */
interface EmptyMarker2
