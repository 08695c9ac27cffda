package unnamed

/**
 * Where a packaging run failed part-way (a fetched package asset or the project's PCM audio).
 * Sealed, so a when over the stage needs no else branch.
 */
sealed interface PackagingFailStage
