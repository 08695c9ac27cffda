/*
 * A UseCaseResult carrying the use case that is not supported.
 */
package unnamed

data class UnsupportedUseCase(
    val unsupportedUseCase: UseCase,
) : UseCaseResult
